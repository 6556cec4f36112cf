/*
 * Generated view binding for SelectLocalActivity that fills its map view and keyword field from
 * the inflated layout. It chains to the base binding first, and unbind nulls both fields before
 * letting the base class clear its own.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

public class SelectLocalActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectLocalActivity target;

    public SelectLocalActivity_ViewBinding(SelectLocalActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLocalActivity_ViewBinding(SelectLocalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapOnTouchView.class);
        target.keyWordTv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordTv'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        SelectLocalActivity target = this.target;
        // A second unbind fails fast, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.keyWordTv = null;

        super.unbind();
    }
}
