/*
 * Connects PhotographWarnFragment to its layout. After the base binding runs, the constructor
 * looks up four TextViews and one ListView by id in the source view and assigns them to the
 * fragment's fields; unbind reverses this. If a view is missing or has the wrong type,
 * construction fails with the quoted field name in the message.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class PhotographWarnFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhotographWarnFragment target;

  public PhotographWarnFragment_ViewBinding(PhotographWarnFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNoEnterPlatform = Utils.findRequiredViewAsType(source, R.id.tv_no_enter_platform, "field 'tvNoEnterPlatform'", TextView.class);
    target.tvNoIntoCatalog = Utils.findRequiredViewAsType(source, R.id.tv_no_into_catalog, "field 'tvNoIntoCatalog'", TextView.class);
    target.tvNoReportProject = Utils.findRequiredViewAsType(source, R.id.tv_no_report_project, "field 'tvNoReportProject'", TextView.class);
    target.lvPhotographWarn = Utils.findRequiredViewAsType(source, R.id.lv_photograph_warn, "field 'lvPhotographWarn'", ListView.class);
  }

  @Override
  public void unbind() {
    PhotographWarnFragment target = this.target;
    // A second unbind call fails here because the first one nulled target. Fields are cleared
    // before super.unbind so the base class releases its own views last.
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
