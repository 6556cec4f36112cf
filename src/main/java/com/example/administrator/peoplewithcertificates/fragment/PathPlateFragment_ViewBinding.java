/*
 * Finds the one list view of a PathPlateFragment and stores it in the fragment. unbind clears it
 * once, after checking target, and then runs the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class PathPlateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PathPlateFragment target;

  public PathPlateFragment_ViewBinding(PathPlateFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing lv_company_car_driver or a non-ListView there makes this throw, with the quoted
    // field name in the message.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    PathPlateFragment target = this.target;
    // The null check stops a second unbind, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
