/*
 * Binds the statistics screen's views and its click handler. The constructor looks up each
 * required view by id, assigns it to the activity's fields, and routes both the search and the
 * site-name buttons to onViewClicked through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewWeighBridgeStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewWeighBridgeStatisticsActivity target;

  private View tvSearchView;

  private View tvSiteNameView;

  /**
   * Uses the window's decor view as the root to search, so all ids are looked up across the whole
   * activity layout.
   */
  public NewWeighBridgeStatisticsActivity_ViewBinding(NewWeighBridgeStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWeighBridgeStatisticsActivity_ViewBinding(final NewWeighBridgeStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvWeightBridge = Utils.findRequiredViewAsType(source, R.id.lv_weight_bridge, "field 'lvWeightBridge'", PullToRefreshListView.class);
    View view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // The debouncing listener drops a click that follows too closely after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site_name, "method 'onViewClicked'");
    tvSiteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewWeighBridgeStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvWeightBridge = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSiteNameView.setOnClickListener(null);
    tvSiteNameView = null;

    super.unbind();
  }
}
