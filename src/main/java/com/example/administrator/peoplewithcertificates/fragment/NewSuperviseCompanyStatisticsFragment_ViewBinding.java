/*
 * Binds the company statistics fragment's pull-to-refresh list by id, failing at once if it is
 * absent or of another class. unbind nulls the field and can only run once.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewSuperviseCompanyStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewSuperviseCompanyStatisticsFragment target;

  public NewSuperviseCompanyStatisticsFragment_ViewBinding(
      NewSuperviseCompanyStatisticsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException here if R.id.lv_company_supervise is missing from the layout or
    // is not a PullToRefreshListView.
    target.lvCompanySupervise = Utils.findRequiredViewAsType(source, R.id.lv_company_supervise, "field 'lvCompanySupervise'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewSuperviseCompanyStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanySupervise = null;

    super.unbind();
  }
}
