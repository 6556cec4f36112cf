/*
 * Butter Knife binding for the drawing-line screen. It stores the route_map MapView in the
 * target's mapView field and makes taps on btn_location call target.onViewClicked(). unbind drops
 * the map reference, detaches the click listener and then lets the base class clear its own
 * bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.peoplewithcertificates.R;

public class LocationDrawLineActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LocationDrawLineActivity target;

    /**
     * Keeps the button so that unbind can remove its listener later.
     */
    private View view2131296420;

    public LocationDrawLineActivity_ViewBinding(LocationDrawLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listener can capture it.
     */
    public LocationDrawLineActivity_ViewBinding(final LocationDrawLineActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_location, "method 'onViewClicked'");
        view2131296420 = view;
        // The debouncing listener ignores taps that come in quick succession, so a fast double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LocationDrawLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;

        // Removing the listener lets go of the captured target.
        view2131296420.setOnClickListener(null);
        view2131296420 = null;

        super.unbind();
    }
}
