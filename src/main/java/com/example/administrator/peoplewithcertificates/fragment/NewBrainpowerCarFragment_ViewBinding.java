/*
 * Connects NewBrainpowerCarFragment's list field to its view by id, failing if it is missing or
 * not a ListView, and nulls the field on unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewBrainpowerCarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewBrainpowerCarFragment target;

  public NewBrainpowerCarFragment_ViewBinding(NewBrainpowerCarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    NewBrainpowerCarFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
