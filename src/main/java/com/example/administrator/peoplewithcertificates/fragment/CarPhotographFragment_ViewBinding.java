/*
 * Binds CarPhotographFragment's two counter text views and list view by id, and clears them on
 * unbind before the parent binding releases its part. The ids match CarInoutFragment's binding
 * because both fragments inflate fragment_car_photograph.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarPhotographFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CarPhotographFragment target;

    public CarPhotographFragment_ViewBinding(CarPhotographFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvPhotographNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_num, "field 'tvPhotographNum'", TextView.class);
        target.tvPhotographWarnNum = Utils.findRequiredViewAsType(source, R.id.tv_photograph_warn_num, "field 'tvPhotographWarnNum'", TextView.class);
        target.lvCarPhotograph = Utils.findRequiredViewAsType(source, R.id.lv_car_photograph, "field 'lvCarPhotograph'", ListView.class);
    }

    @Override
    public void unbind() {
        CarPhotographFragment target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these three fields leaves the fragment with no references to views of the
        // released layout.
        target.tvPhotographNum = null;
        target.tvPhotographWarnNum = null;
        target.lvCarPhotograph = null;

        super.unbind();
    }
}
