/*
 * Binds the single list view of InstallManageFragment by id on construction and nulls it on
 * unbind, which throws if called twice.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class InstallManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InstallManageFragment target;

  public InstallManageFragment_ViewBinding(InstallManageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated layout lacks lv_company_car_driver or it is not a ListView, naming
    // the field in the message.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    InstallManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
