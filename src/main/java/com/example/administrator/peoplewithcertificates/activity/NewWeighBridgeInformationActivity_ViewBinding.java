/*
 * Binds the list screen's views into a NewWeighBridgeInformationActivity and sends clicks on the
 * search button to its no-argument onViewClicked. Binding happens in the constructor. unbind
 * clears the fields and the search listener once, then runs the base cleanup.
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

public class NewWeighBridgeInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewWeighBridgeInformationActivity target;

  /**
   * The search button is bound only for its click and has no field on the target. This reference
   * is the only way unbind can reach it to remove the listener.
   */
  private View searchView;

  public NewWeighBridgeInformationActivity_ViewBinding(NewWeighBridgeInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWeighBridgeInformationActivity_ViewBinding(final NewWeighBridgeInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvGtj = Utils.findRequiredViewAsType(source, R.id.lv_gtj, "field 'lvGtj'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // Throws an exception if the layout has no view with this id. The view is not cast, because
    // only View's click listener is used.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewWeighBridgeInformationActivity target = this.target;
    // Stops a second unbind, which would find the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGtj = null;
    target.etSearch = null;
    target.dclDate = null;
    target.tvSiteName = null;
    target.tvArea = null;
    target.tvCarNum = null;

    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
