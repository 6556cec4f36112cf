/*
 * Binds the route planning screen: tv_location_key becomes the AutoCompleteTextView field tvKey,
 * and navi_view becomes the MapOnTouchView field mRouteMapView. The calculate, select-route, reset
 * and confirm buttons get only debouncing listeners that call onViewClicked, and this class keeps
 * a reference to each. unbind clears both fields, detaches the four listeners and then calls the
 * base unbind. A second unbind throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

public class PathAutoPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PathAutoPlanActivity target;

  private View view2131296385;

  private View view2131296401;

  private View view2131296399;

  private View view2131296404;

  public PathAutoPlanActivity_ViewBinding(PathAutoPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PathAutoPlanActivity_ViewBinding(final PathAutoPlanActivity target, View source) {
    // BaseActivity's fields are bound before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // The field names differ from the ids, so the id tv_location_key fills tvKey.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_location_key, "field 'tvKey'", AutoCompleteTextView.class);
    target.mRouteMapView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mRouteMapView'", MapOnTouchView.class);
    // The buttons have no activity fields, so these kept views are the only way unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onViewClicked'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selectroute, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PathAutoPlanActivity target = this.target;
    // The target is checked and cleared before anything else, so a second call fails instead of
    // repeating work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.mRouteMapView = null;

    // The listeners are removed before super.unbind() releases the base-class bindings.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;

    super.unbind();
  }
}
