/*
 * Attaches the seven views of the route detail screen to RoutePlateDetailActivity's fields and
 * clears them on unbind. No listeners are set, so unbind only nulls the fields before the parent
 * binding releases its own views. A second unbind throws because target is already null.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;

public class RoutePlateDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoutePlateDetailActivity target;

  public RoutePlateDetailActivity_ViewBinding(RoutePlateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoutePlateDetailActivity_ViewBinding(RoutePlateDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type, so the layout
    // must contain all seven views, including the MapView under R.id.map.
    target.platentvumber = Utils.findRequiredViewAsType(source, R.id.platentvumber, "field 'platentvumber'", ItemView.class);
    target.projectnametv = Utils.findRequiredViewAsType(source, R.id.projectnametv, "field 'projectnametv'", ItemView.class);
    target.routenametv = Utils.findRequiredViewAsType(source, R.id.routenametv, "field 'routenametv'", ItemView.class);
    target.startdatetv = Utils.findRequiredViewAsType(source, R.id.startdatetv, "field 'startdatetv'", ItemView.class);
    target.enddatetv = Utils.findRequiredViewAsType(source, R.id.enddatetv, "field 'enddatetv'", ItemView.class);
    target.speedtv = Utils.findRequiredViewAsType(source, R.id.speedtv, "field 'speedtv'", ItemView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    RoutePlateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platentvumber = null;
    target.projectnametv = null;
    target.routenametv = null;
    target.startdatetv = null;
    target.enddatetv = null;
    target.speedtv = null;
    target.mapView = null;

    super.unbind();
  }
}
