/*
 * Binds the list and three text views of a CarGoOutStatisticsInfoFragment layout to its fields and
 * routes clicks on tv_return_home to the fragment's onViewClicked. The return view has no field in
 * the fragment, so it is kept here only to remove its listener on unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarGoOutStatisticsInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CarGoOutStatisticsInfoFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View tvReturnHomeView;

  public CarGoOutStatisticsInfoFragment_ViewBinding(final CarGoOutStatisticsInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvGoOutCount = Utils.findRequiredViewAsType(source, R.id.tv_go_out_count, "field 'tvGoOutCount'", TextView.class);
    target.tvWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_warn_count, "field 'tvWarnCount'", TextView.class);
    // The lookup fails when binding if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHomeView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one tap finishes
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarGoOutStatisticsInfoFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvArea = null;
    target.tvGoOutCount = null;
    target.tvWarnCount = null;

    // The listener is removed so the view stops referencing the fragment through it.
    tvReturnHomeView.setOnClickListener(null);
    tvReturnHomeView = null;

    super.unbind();
  }
}
