/*
 * Connects ElectronicFencingDetailInfoActivity to its layout. The constructor looks up the five
 * ItemView rows and the MapView by id and assigns them to the activity's fields. unbind sets all
 * six back to null. No click listeners are set, so nothing has to be detached.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.ItemView;

public class ElectronicFencingDetailInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ElectronicFencingDetailInfoActivity target;

    public ElectronicFencingDetailInfoActivity_ViewBinding(ElectronicFencingDetailInfoActivity target) {
        // With only an activity given, its window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicFencingDetailInfoActivity_ViewBinding(ElectronicFencingDetailInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ItemView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ItemView.class);
        target.addresstv = Utils.findRequiredViewAsType(source, R.id.addresstv, "field 'addresstv'", ItemView.class);
        target.arreartv = Utils.findRequiredViewAsType(source, R.id.arreartv, "field 'arreartv'", ItemView.class);
        target.inarreartv = Utils.findRequiredViewAsType(source, R.id.inarreartv, "field 'inarreartv'", ItemView.class);
        // A layout without the map id fails here at bind time rather than when the map is first
        // used.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        ElectronicFencingDetailInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.type = null;
        target.addresstv = null;
        target.arreartv = null;
        target.inarreartv = null;
        // Once this runs, the activity's onDestroy null check on mapView is what keeps it from
        // calling into a cleared field.
        target.mapView = null;

        super.unbind();
    }
}
