/*
 * Attaches the list and the search input of ProjectInstalCamerActivity's layout to the activity's
 * fields and sends clicks on the search icon to onViewClick. The search icon has no field on the
 * activity, so only this binding keeps it, in view2131297286, in order to detach its listener.
 * unbind reverses this once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProjectInstalCamerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectInstalCamerActivity target;

  private View view2131297286;

  public ProjectInstalCamerActivity_ViewBinding(ProjectInstalCamerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInstalCamerActivity_ViewBinding(final ProjectInstalCamerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.plist = Utils.findRequiredViewAsType(source, R.id.plist, "field 'plist'", PullToRefreshListView.class);
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    // The message names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClick'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectInstalCamerActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plist = null;
    target.editext_input = null;

    // Detaching the listener drops the anonymous instance that refers to the activity.
    view2131297286.setOnClickListener(null);
    view2131297286 = null;

    super.unbind();
  }
}
