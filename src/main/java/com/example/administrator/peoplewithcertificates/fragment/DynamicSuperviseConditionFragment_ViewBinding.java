/*
 * Binds DynamicSuperviseConditionFragment's one list view after the base binding runs and clears
 * it again in unbind. A missing view with that id, or one that is not a ListView, fails at bind
 * time.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DynamicSuperviseConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DynamicSuperviseConditionFragment target;

  public DynamicSuperviseConditionFragment_ViewBinding(DynamicSuperviseConditionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    DynamicSuperviseConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above, not null the field
    // twice.
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
