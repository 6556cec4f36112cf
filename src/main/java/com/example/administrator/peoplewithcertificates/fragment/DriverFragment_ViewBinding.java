/*
 * Binds the driver ListView into DriverFragment and clears it again on unbind, which throws if
 * called a second time.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DriverFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DriverFragment target;

  public DriverFragment_ViewBinding(DriverFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no ListView with this id.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    DriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
