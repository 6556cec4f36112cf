/*
 * Binds InoutWarnFragment's four text views and its list from the layout into its fields. unbind
 * clears each one and then calls the base unbind. Unlike IllegalLawsuitFragment's binding on the
 * same layout, it does not look up tv1.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class InoutWarnFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InoutWarnFragment target;

  public InoutWarnFragment_ViewBinding(InoutWarnFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, and the message names the
    // field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNoEnterPlatform = Utils.findRequiredViewAsType(source, R.id.tv_no_enter_platform, "field 'tvNoEnterPlatform'", TextView.class);
    target.tvNoIntoCatalog = Utils.findRequiredViewAsType(source, R.id.tv_no_into_catalog, "field 'tvNoIntoCatalog'", TextView.class);
    target.tvNoReportProject = Utils.findRequiredViewAsType(source, R.id.tv_no_report_project, "field 'tvNoReportProject'", TextView.class);
    target.lvPhotographWarn = Utils.findRequiredViewAsType(source, R.id.lv_photograph_warn, "field 'lvPhotographWarn'", ListView.class);
  }

  @Override
  public void unbind() {
    InoutWarnFragment target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvNoEnterPlatform = null;
    target.tvNoIntoCatalog = null;
    target.tvNoReportProject = null;
    target.lvPhotographWarn = null;

    super.unbind();
  }
}
