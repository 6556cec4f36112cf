/*
 * Connects DriverInfoFragment's list, area, company-count and driver-count views to its fields,
 * and routes clicks on the return-home view to onViewClicked. Each lookup is required, so a layout
 * lacking one of these ids, or holding a view of another type, fails when the binding is created.
 * unbind nulls the same fields, removes the listener and then lets the base binding release its
 * own views.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DriverInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DriverInfoFragment target;

  /**
   * Held only so unbind can take the listener off this exact view.
   */
  private View tvReturnHome;

  public DriverInfoFragment_ViewBinding(final DriverInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.tvDriverNum = Utils.findRequiredViewAsType(source, R.id.tv_driver_num, "field 'tvDriverNum'", TextView.class);
    // The description string is what a failed lookup reports, naming the method this view is bound
    // for.
    View view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoFragment target = this.target;
    // A null target means unbind already ran; the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvArea = null;
    target.tvCompanyNum = null;
    target.tvDriverNum = null;

    tvReturnHome.setOnClickListener(null);
    tvReturnHome = null;

    super.unbind();
  }
}
