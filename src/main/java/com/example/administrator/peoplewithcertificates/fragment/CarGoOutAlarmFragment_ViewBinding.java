/*
 * Binds the pull-to-refresh list of a CarGoOutAlarmFragment layout to its field and, on unbind,
 * clears that field before releasing the base class bindings.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CarGoOutAlarmFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CarGoOutAlarmFragment target;

  public CarGoOutAlarmFragment_ViewBinding(CarGoOutAlarmFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CarGoOutAlarmFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefresh = null;

    super.unbind();
  }
}
