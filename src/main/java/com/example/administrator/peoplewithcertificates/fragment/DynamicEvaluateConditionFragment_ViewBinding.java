/*
 * Looks up the list and the three summary text views of DynamicEvaluateConditionFragment and
 * stores them in its fields; unbind nulls those fields again before handing off to the base
 * binding. No click handler is bound here, so there is no listener to detach and no view reference
 * kept for that. The base constructor runs first, so inherited views are set before these.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DynamicEvaluateConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DynamicEvaluateConditionFragment target;

  public DynamicEvaluateConditionFragment_ViewBinding(DynamicEvaluateConditionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvTransportationSafety = Utils.findRequiredViewAsType(source, R.id.tv_transportation_safety, "field 'tvTransportationSafety'", TextView.class);
    target.tvEnforceAction = Utils.findRequiredViewAsType(source, R.id.tv_enforce_action, "field 'tvEnforceAction'", TextView.class);
    target.tvOrganizationAction = Utils.findRequiredViewAsType(source, R.id.tv_organization_action, "field 'tvOrganizationAction'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicEvaluateConditionFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvTransportationSafety = null;
    target.tvEnforceAction = null;
    target.tvOrganizationAction = null;

    super.unbind();
  }
}
