/*
 * Binds the list and the three text views of CompanyInfoFragment, and wires the tv_return_home
 * view to onViewClicked, on top of BaseFragment_ViewBinding. The clicked view is kept in
 * tvReturnHome so that unbind can remove its listener. unbind works once: it clears the target's
 * views, detaches the click listener, then lets the base class release its own bindings.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CompanyInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CompanyInfoFragment target;

  private View tvReturnHome;

  /**
   * target is final so the anonymous click listener can call onViewClicked on it.
   */
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHome = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvArea = null;
    target.tvCompanyNum = null;
    target.tvCarNum = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound fragment.
    tvReturnHome.setOnClickListener(null);
    tvReturnHome = null;

    super.unbind();
  }
}
