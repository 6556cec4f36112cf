/*
 * Binds four views of the fragment's layout into its fields on construction, on top of the base
 * bindings set by the superclass, and nulls them again in unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectTransportConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectTransportConditionFragment target;

  public ProjectTransportConditionFragment_ViewBinding(ProjectTransportConditionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvEarthworkNum = Utils.findRequiredViewAsType(source, R.id.tv_earthwork_num, "field 'tvEarthworkNum'", TextView.class);
    target.tvPathPlate = Utils.findRequiredViewAsType(source, R.id.tv_path_plate, "field 'tvPathPlate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectTransportConditionFragment target = this.target;
    // A second call to unbind is rejected with this exception, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvProjectNum = null;
    target.tvEarthworkNum = null;
    target.tvPathPlate = null;

    super.unbind();
  }
}
