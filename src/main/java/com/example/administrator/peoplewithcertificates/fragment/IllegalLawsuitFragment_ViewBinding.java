/*
 * Binds the six views IllegalLawsuitFragment uses (a heading, four text fields and a list) from
 * the layout to its fields. unbind sets each one back to null and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class IllegalLawsuitFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IllegalLawsuitFragment target;

  public IllegalLawsuitFragment_ViewBinding(IllegalLawsuitFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing or the view is not of the
    // requested class. The layout must therefore hold all six ids.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNoEnterPlatform = Utils.findRequiredViewAsType(source, R.id.tv_no_enter_platform, "field 'tvNoEnterPlatform'", TextView.class);
    target.tvNoIntoCatalog = Utils.findRequiredViewAsType(source, R.id.tv_no_into_catalog, "field 'tvNoIntoCatalog'", TextView.class);
    target.tvNoReportProject = Utils.findRequiredViewAsType(source, R.id.tv_no_report_project, "field 'tvNoReportProject'", TextView.class);
    target.lvPhotographWarn = Utils.findRequiredViewAsType(source, R.id.lv_photograph_warn, "field 'lvPhotographWarn'", ListView.class);
  }

  @Override
  public void unbind() {
    IllegalLawsuitFragment target = this.target;
    // Throws if unbind is called a second time, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvTotal = null;
    target.tvNoEnterPlatform = null;
    target.tvNoIntoCatalog = null;
    target.tvNoReportProject = null;
    target.lvPhotographWarn = null;

    super.unbind();
  }
}
