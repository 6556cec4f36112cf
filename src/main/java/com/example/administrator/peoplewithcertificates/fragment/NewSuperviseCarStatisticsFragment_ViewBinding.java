/*
 * Binds the car statistics fragment's pull-to-refresh list by id and throws if the view is missing
 * or has the wrong type. unbind clears that field once; a second call throws
 * IllegalStateException.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewSuperviseCarStatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewSuperviseCarStatisticsFragment target;

  public NewSuperviseCarStatisticsFragment_ViewBinding(NewSuperviseCarStatisticsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Because the field is typed as PullToRefreshListView, the layout view with this id must be
    // that class, or binding fails.
    target.lvCarSupervise = Utils.findRequiredViewAsType(source, R.id.lv_car_supervise, "field 'lvCarSupervise'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewSuperviseCarStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCarSupervise = null;

    super.unbind();
  }
}
