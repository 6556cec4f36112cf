/*
 * Finds the pull-to-refresh record list after super has bound the base activity views, and stores
 * it in plvHistoryOrder. unbind nulls that field, then the base ones, and throws if it runs a
 * second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the record list (plv_history_order, shared with NewHistoryOrderActivity) on top of the base activity bindings.
 */
public class NewOrderOperateRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderOperateRecordActivity target;

  public NewOrderOperateRecordActivity_ViewBinding(NewOrderOperateRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderOperateRecordActivity_ViewBinding(NewOrderOperateRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails, quoting the field name, if the layout has no plv_history_order or that view is not a
    // PullToRefreshListView.
    target.plvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.plv_history_order, "field 'plvHistoryOrder'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewOrderOperateRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plvHistoryOrder = null;

    super.unbind();
  }
}
