/*
 * Finds the single list view of an OnlineRateFragment and writes it into the fragment. unbind
 * clears it after checking that it has not already run, then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class OnlineRateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OnlineRateFragment target;

  public OnlineRateFragment_ViewBinding(OnlineRateFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails with an exception naming lvCompanyCarDriver if the id is absent or is not a ListView.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    OnlineRateFragment target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
