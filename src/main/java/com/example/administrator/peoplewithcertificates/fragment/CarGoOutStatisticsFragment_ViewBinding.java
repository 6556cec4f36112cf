/*
 * Binds the area ListView of a CarGoOutStatisticsFragment layout to its field and, on unbind,
 * clears that field before releasing the base class bindings.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarGoOutStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CarGoOutStatisticsFragment target;

  public CarGoOutStatisticsFragment_ViewBinding(CarGoOutStatisticsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    CarGoOutStatisticsFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
