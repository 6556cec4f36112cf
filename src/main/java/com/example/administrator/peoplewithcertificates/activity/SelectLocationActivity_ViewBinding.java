/*
 * Generated view binding for SelectLocationActivity. It fills the map view, keyword field and
 * address label from the layout and routes clicks on btn_sure to onViewClicked. unbind nulls the
 * fields and detaches that click listener before the base class clears its own bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;

public class SelectLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectLocationActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View btnSureView;

    public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapOnTouchView.class);
        target.keyWordTv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordTv'", AutoCompleteTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which limits how often
        // onViewClicked runs from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectLocationActivity target = this.target;
        // A second unbind fails fast, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.keyWordTv = null;
        target.tvAddress = null;

        // Detaching the listener stops the button from calling back into the activity after
        // unbinding.
        btnSureView.setOnClickListener(null);
        btnSureView = null;

        super.unbind();
    }
}
