/*
 * Binds a CarInoutFragment's two counter text views and its list view by id. unbind clears those
 * three fields before the parent binding releases its own.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarInoutFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CarInoutFragment target;

    public CarInoutFragment_ViewBinding(CarInoutFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // message names the field.
        target.tvPhotographNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_num, "field 'tvPhotographNum'", TextView.class);
        target.tvPhotographWarnNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_warn_num, "field 'tvPhotographWarnNum'", TextView.class);
        target.lvCarPhotograph = Utils.findRequiredViewAsType(source, R.id.lv_car_photograph, "field 'lvCarPhotograph'", ListView.class);
    }

    @Override
    public void unbind() {
        CarInoutFragment target = this.target;
        // target is nulled just below, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views of the discarded layout.
        target.tvPhotographNum = null;
        target.tvPhotographWarnNum = null;
        target.lvCarPhotograph = null;

        super.unbind();
    }
}
