/*
 * Connects NewFunctionLimitActivity's annotated fields and click method to the views in its
 * layout. The constructor finds each required view, assigns it to the activity field, and routes
 * clicks on the three filter labels and the search button to onViewClicked through debounced
 * listeners. It keeps those clickable views so that unbind can later remove their listeners and
 * clear every field it set.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Extends the base binding so the base class's own views are bound by super(target, source) before
 * this class binds its fields.
 */
public class NewFunctionLimitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewFunctionLimitActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view is also stored in the activity's
   * field.
   */
  private View lockCarStateView;

  private View limitSpeedStateView;

  private View limitLiftStateView;

  private View searchView;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public NewFunctionLimitActivity_ViewBinding(NewFunctionLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFunctionLimitActivity_ViewBinding(final NewFunctionLimitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if that view is not an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lock_car_state, "field 'tvLockCarState' and method 'onViewClicked'");
    target.tvLockCarState = Utils.castView(view, R.id.tv_lock_car_state, "field 'tvLockCarState'", TextView.class);
    lockCarStateView = view;
    // The debouncing listener drops a click that comes too soon after another one, so a quick
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit_speed_state, "field 'tvLimitSpeedState' and method 'onViewClicked'");
    target.tvLimitSpeedState = Utils.castView(view, R.id.tv_limit_speed_state, "field 'tvLimitSpeedState'", TextView.class);
    limitSpeedStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_limit_lift_state, "field 'tvLimitLiftState' and method 'onViewClicked'");
    target.tvLimitLiftState = Utils.castView(view, R.id.tv_limit_lift_state, "field 'tvLimitLiftState'", TextView.class);
    limitLiftStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plvFunctionLimit = Utils.findRequiredViewAsType(source, R.id.plv_function_limit, "field 'plvFunctionLimit'", PullToRefreshListView.class);
    // The search button is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFunctionLimitActivity target = this.target;
    // A second call to unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvLockCarState = null;
    target.tvLimitSpeedState = null;
    target.tvLimitLiftState = null;
    target.plvFunctionLimit = null;

    // Removes each listener before the view reference is dropped, so the views no longer hold a
    // listener that calls into the activity.
    lockCarStateView.setOnClickListener(null);
    lockCarStateView = null;
    limitSpeedStateView.setOnClickListener(null);
    limitSpeedStateView = null;
    limitLiftStateView.setOnClickListener(null);
    limitLiftStateView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Runs last, so the base class clears its own bindings after this class has cleared its
    // fields.
    super.unbind();
  }
}
