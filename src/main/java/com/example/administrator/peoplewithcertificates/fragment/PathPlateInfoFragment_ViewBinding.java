/*
 * Finds the pull-to-refresh list and three text views of a PathPlateInfoFragment and writes them
 * into its fields. It also connects the tv_return_home view to the fragment's onViewClicked. The
 * clickable view is kept in its own field so that unbind can detach its listener. unbind clears
 * everything once and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PathPlateInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PathPlateInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener; the fragment has no field for this view.
   */
  private View view686d;

  public PathPlateInfoFragment_ViewBinding(final PathPlateInfoFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or has another view type.
    target.plvRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'plvRefresh'", PullToRefreshListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // The quoted text names the handler method in the error raised if tv_return_home is missing.
    view686d = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view686d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PathPlateInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.plvRefresh = null;
    target.tvArea = null;
    target.tvProjectNum = null;
    target.tvCarNum = null;

    // The listener is removed before the reference is dropped, so the view can no longer call
    // onViewClicked on an unbound fragment.
    view686d.setOnClickListener(null);
    view686d = null;

    super.unbind();
  }
}
