/*
 * Butter Knife binding that finds the route_map MapView in the activity's view tree, stores it in
 * the activity's mapView field, and clears that field again on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;

public class LocalInMapActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LocalInMapActivity target;

    public LocalInMapActivity_ViewBinding(LocalInMapActivity target) {
        // With no root given, the window's decor view is used as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LocalInMapActivity_ViewBinding(LocalInMapActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        LocalInMapActivity target = this.target;
        // Unbinding may happen only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;

        super.unbind();
    }
}
