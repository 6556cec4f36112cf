/*
 * Binds the single ListView of ProjectManageFragment on construction and clears it on unbind.
 * unbind fails if called twice, then unbinds the base class.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectManageFragment target;

  public ProjectManageFragment_ViewBinding(ProjectManageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once with the quoted field name if the layout lacks this ListView.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    ProjectManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
