/*
 * Connects CarInfoDetailFragment's seven view fields to the layout and sends clicks on the
 * return-home view to its onViewClicked. The constructor sets up the base class binding first, and
 * unbind clears the fields and the listener before releasing the base class last.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarInfoDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CarInfoDetailFragment target;

  /**
   * Holds the return-home view so unbind can remove its listener.
   */
  private View view7f0905db;

  /**
   * Each findRequiredViewAsType call fails if the id is missing from the layout or the view has
   * the wrong type.
   */
  public CarInfoDetailFragment_ViewBinding(final CarInfoDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSlagCar = Utils.findRequiredViewAsType(source, R.id.tv_slag_car, "field 'tvSlagCar'", TextView.class);
    target.tvConcreteCar = Utils.findRequiredViewAsType(source, R.id.tv_concrete_car, "field 'tvConcreteCar'", TextView.class);
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvNewCarNum = Utils.findRequiredViewAsType(source, R.id.tv_new_car_num, "field 'tvNewCarNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // The return-home view has no field and is looked up only to bind its click.
    view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    view7f0905db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked; the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoDetailFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvSlagCar = null;
    target.tvConcreteCar = null;
    target.lvCompanyCarDriver = null;
    target.tvCompany = null;
    target.tvNewCarNum = null;
    target.tvCarNum = null;

    // Removing the listener drops the view's reference back to the fragment.
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;

    super.unbind();
  }
}
