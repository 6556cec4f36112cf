/*
 * Connects NewOfflineCarActivity to its layout: the constructor looks up each required view by id,
 * assigns it to the activity's fields, and routes search-button clicks to onViewClicked through a
 * debouncing listener. unbind clears all of it and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewOfflineCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOfflineCarActivity target;

  private View tvSearch;

  public NewOfflineCarActivity_ViewBinding(NewOfflineCarActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewOfflineCarActivity_ViewBinding(NewOfflineCarActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvOffline = Utils.findRequiredViewAsType(source, R.id.plv_offline_car, "field 'lvOffline'", PullToRefreshListView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvOfflineNum = Utils.findRequiredViewAsType(source, R.id.tv_offline_num, "field 'tvOfflineNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewOfflineCarActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvOffline = null;
    target.tvCompanyName = null;
    target.tvOfflineNum = null;

    // Removing the listener stops the view from holding the activity after unbinding.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
