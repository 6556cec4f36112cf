/*
 * Binds the site details fragment's nine text views, close button, map view and map container into
 * its fields, and wires the close button to viewOnClick. unbind undoes all of it.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;

public class SiteDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SiteDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the close button.
   */
  private View closeView;

  public SiteDetailsFragment_ViewBinding(final SiteDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and the quoted text names the field in that error.
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.projectaddress = Utils.findRequiredViewAsType(source, R.id.projectaddress, "field 'projectaddress'", TextView.class);
    target.trafficunit = Utils.findRequiredViewAsType(source, R.id.trafficunit, "field 'trafficunit'", TextView.class);
    target.volumeoftransportationinfo = Utils.findRequiredViewAsType(source, R.id.volumeoftransportationinfo, "field 'volumeoftransportationinfo'", TextView.class);
    target.vehiclevelocityinfo = Utils.findRequiredViewAsType(source, R.id.vehiclevelocityinfo, "field 'vehiclevelocityinfo'", TextView.class);
    target.projectdateinfo = Utils.findRequiredViewAsType(source, R.id.projectdateinfo, "field 'projectdateinfo'", TextView.class);
    target.runningtimeinfo = Utils.findRequiredViewAsType(source, R.id.runningtimeinfo, "field 'runningtimeinfo'", TextView.class);
    target.cardetail = Utils.findRequiredViewAsType(source, R.id.cardetail, "field 'cardetail'", TextView.class);
    target.carcph = Utils.findRequiredViewAsType(source, R.id.carcph, "field 'carcph'", TextView.class);
    View view;
    // The close view is looked up once and used for both the field cast and the listener. Its
    // description names both uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'viewOnClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    closeView = view;
    // The listener is debounced, so repeated taps in quick succession reach viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.maplin = Utils.findRequiredViewAsType(source, R.id.maplin, "field 'maplin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiteDetailsFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectname = null;
    target.projectaddress = null;
    target.trafficunit = null;
    target.volumeoftransportationinfo = null;
    target.vehiclevelocityinfo = null;
    target.projectdateinfo = null;
    target.runningtimeinfo = null;
    target.cardetail = null;
    target.carcph = null;
    target.close = null;
    target.mapView = null;
    target.maplin = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    closeView.setOnClickListener(null);
    closeView = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
