/*
 * Connects InstallManageInfoFragment to its layout: the constructor fills four view fields by id
 * and routes taps on tv_return_home to onViewClicked, and unbind undoes both in one pass.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class InstallManageInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InstallManageInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the return view has no field in
   * the fragment.
   */
  private View viewReturnHome;

  public InstallManageInfoFragment_ViewBinding(final InstallManageInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTakeNum = Utils.findRequiredViewAsType(source, R.id.tv_take_num, "field 'tvTakeNum'", TextView.class);
    target.tvElectronicFenceNum = Utils.findRequiredViewAsType(source, R.id.tv_electronic_fence_num, "field 'tvElectronicFenceNum'", TextView.class);
    viewReturnHome = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    // The debouncing listener drops taps that arrive while an earlier tap is still pending, so a
    // quick double tap calls onViewClicked once.
    viewReturnHome.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstallManageInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvArea = null;
    target.tvTakeNum = null;
    target.tvElectronicFenceNum = null;

    // Removing the listener stops a later tap from calling into the released fragment.
    viewReturnHome.setOnClickListener(null);
    viewReturnHome = null;

    super.unbind();
  }
}
