/*
 * Binds StationActivity's text input and pull-to-refresh list to views under a source view, and
 * sends clicks on the right_title view and the seach view to the activity's onCLick through
 * debounced listeners. The two clickable views are kept in fields so unbind can detach their
 * listeners later. A binding can be unbound only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class StationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationActivity target;

  private View rightTitleView;

  private View searchView;

  public StationActivity_ViewBinding(StationActivity target) {
    // The default source is the activity window's decor view, so the layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StationActivity_ViewBinding(final StationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.stationlist = Utils.findRequiredViewAsType(source, R.id.stationlist, "field 'stationlist'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onCLick'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seach, "method 'onCLick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.stationlist = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
