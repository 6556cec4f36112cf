/*
 * Butter Knife binding for the historical route screen. It assigns the map, seek bar, search box
 * and play bar to the fragment and wires seven buttons to its single onViewClick handler. Each
 * clicked view is kept in a field so unbind can detach its listener. The constructor binds base
 * views through super first, and unbind releases them through super last.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;

public class HistoricalRouteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoricalRouteFragment target;

  /**
   * These seven references exist only so unbind can remove the listeners; they are not given to
   * the fragment.
   */
  private View startClickView;
  private View stopClickView;
  private View searchClickView;
  private View carLocationClickView;
  private View carLineClickView;
  private View lineClickView;
  private View hideLineClickView;

  @UiThread
  public HistoricalRouteFragment_ViewBinding(final HistoricalRouteFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each button: it holds the found view long enough to store it and attach its
    // listener.
    View view;
    // Throws if the map id is missing or is not an AMap MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editext_input'", EditText.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    // The quoted text names the method that needs this view, for use in the error if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.start, "method 'onViewClick'");
    startClickView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first click's reset
    // is posted to the main thread, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven buttons call the same method with the clicked view, so onViewClick must tell
        // them apart from the view it receives.
        target.onViewClick(p0);
      }
    });
    // The stop button is wired the same way as start.
    view = Utils.findRequiredView(source, R.id.stop, "method 'onViewClick'");
    stopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The search text, car location, car line, line and hide-line buttons below all follow the
    // same find, store and listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_location, "method 'onViewClick'");
    carLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_line, "method 'onViewClick'");
    carLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_line, "method 'onViewClick'");
    lineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_line, "method 'onViewClick'");
    hideLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoricalRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mapView = null;
    target.seekbar = null;
    target.editext_input = null;
    target.llPlay = null;

    // Removing each listener drops the anonymous class that holds the final target, so the views
    // no longer keep the fragment alive.
    startClickView.setOnClickListener(null);
    startClickView = null;
    stopClickView.setOnClickListener(null);
    stopClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    carLocationClickView.setOnClickListener(null);
    carLocationClickView = null;
    carLineClickView.setOnClickListener(null);
    carLineClickView = null;
    lineClickView.setOnClickListener(null);
    lineClickView = null;
    hideLineClickView.setOnClickListener(null);
    hideLineClickView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
