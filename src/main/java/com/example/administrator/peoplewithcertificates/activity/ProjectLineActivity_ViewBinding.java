/*
 * Binds ProjectLineActivity's views from a root view and wires its four point labels to
 * onViewClick. The constructor looks up each required view by id and assigns the activity's
 * fields. It keeps the clickable views so that unbind can remove their listeners. unbind may run
 * only once and releases everything before handing off to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;

public class ProjectLineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectLineActivity target;

  private View startingView;
  private View endingView;
  private View repairpointView;
  private View dockingView;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set or the
   * required lookups fail.
   */
  public ProjectLineActivity_ViewBinding(ProjectLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLineActivity_ViewBinding(final ProjectLineActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and its typed variant throw when an id is absent from the root, so every
    // bound id must exist in the layout.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.starting, "field 'starting' and method 'onViewClick'");
    target.starting = Utils.castView(view, R.id.starting, "field 'starting'", TextView.class);
    startingView = view;
    // Each label gets a debounced listener that forwards the clicked view, and onViewClick tells
    // the four labels apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ending, "field 'ending' and method 'onViewClick'");
    target.ending = Utils.castView(view, R.id.ending, "field 'ending'", TextView.class);
    endingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairpoint, "field 'repairpoint' and method 'onViewClick'");
    target.repairpoint = Utils.castView(view, R.id.repairpoint, "field 'repairpoint'", TextView.class);
    repairpointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.docking, "field 'docking' and method 'onViewClick'");
    target.docking = Utils.castView(view, R.id.docking, "field 'docking'", TextView.class);
    dockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ProjectLineActivity target = this.target;
    // A second unbind finds the null target and throws, so listener removal never runs on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.starting = null;
    target.ending = null;
    target.repairpoint = null;
    target.docking = null;
    target.mapView = null;

    // Listeners are cleared because each one holds the activity through the final target
    // parameter.
    startingView.setOnClickListener(null);
    startingView = null;
    endingView.setOnClickListener(null);
    endingView = null;
    repairpointView.setOnClickListener(null);
    repairpointView = null;
    dockingView.setOnClickListener(null);
    dockingView = null;

    super.unbind();
  }
}
