/*
 * Binds the pull-to-refresh list of NewAlarmRecordActivity to its field, and in unbind nulls it
 * before the base bindings are released; a second unbind throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAlarmRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAlarmRecordActivity target;

  public NewAlarmRecordActivity_ViewBinding(NewAlarmRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAlarmRecordActivity_ViewBinding(NewAlarmRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted description if the layout has no PullToRefreshListView with this id.
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewAlarmRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefresh = null;

    super.unbind();
  }
}
