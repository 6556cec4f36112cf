/*
 * Binds the list, company and two driver text views of DriverInfoDetailFragment's layout into its
 * fields, and wires the return-home view to its onViewClicked handler; unbind later undoes both.
 * The base binding runs first. Then each view is looked up as required in source, so a missing id
 * or a view of the wrong type fails at bind time, not later. unbind may run once only: a second
 * call finds target null and throws.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class DriverInfoDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DriverInfoDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvReturnHome;

  public DriverInfoDetailFragment_ViewBinding(final DriverInfoDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDriverA = Utils.findRequiredViewAsType(source, R.id.tv_driver_a, "field 'tvDriverA'", TextView.class);
    target.tvDriverB = Utils.findRequiredViewAsType(source, R.id.tv_driver_b, "field 'tvDriverB'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHome = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvCompany = null;
    target.tvDriverA = null;
    target.tvDriverB = null;

    tvReturnHome.setOnClickListener(null);
    tvReturnHome = null;

    // The base binding is released last, after this class has dropped its own views and listener.
    super.unbind();
  }
}
