/*
 * Binds EarlywarninginfoActivity's pull-to-refresh list and search input after the base bindings.
 * Clicks on the search view go to the activity's onClick, whose switch handles R.id.seach. unbind
 * clears both fields and the listener before the base class unbinds.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EarlywarninginfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EarlywarninginfoActivity target;

  private View viewSeach;

  public EarlywarninginfoActivity_ViewBinding(EarlywarninginfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarlywarninginfoActivity_ViewBinding(final EarlywarninginfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stationlist = Utils.findRequiredViewAsType(source, R.id.stationlist, "field 'stationlist'", PullToRefreshListView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The search view is required; a layout without R.id.seach makes binding throw.
    viewSeach = Utils.findRequiredView(source, R.id.seach, "method 'onClick'");
    viewSeach.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarlywarninginfoActivity target = this.target;
    // Fails on a repeated unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationlist = null;
    target.input = null;

    // Detaching the listener stops a later tap from reaching the cleared activity.
    viewSeach.setOnClickListener(null);
    viewSeach = null;

    super.unbind();
  }
}
