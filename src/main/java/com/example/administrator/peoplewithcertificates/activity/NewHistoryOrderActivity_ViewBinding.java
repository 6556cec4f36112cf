/*
 * Binds NewHistoryOrderActivity's pull-to-refresh list view from its layout after the base class
 * binds shared views, and clears that field again on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewHistoryOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewHistoryOrderActivity target;

  /**
   * With no explicit source, the window's decor view is the root searched for the list view id.
   */
  public NewHistoryOrderActivity_ViewBinding(NewHistoryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHistoryOrderActivity_ViewBinding(NewHistoryOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.plvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.plv_history_order, "field 'plvHistoryOrder'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewHistoryOrderActivity target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plvHistoryOrder = null;

    super.unbind();
  }
}
