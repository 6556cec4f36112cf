/*
 * Wires the vehicle-condition detail activity to its layout. It looks up the required ListView,
 * assigns it to the activity, and sets the field back to null on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarConditionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarConditionDetailActivity target;

    public CarConditionDetailActivity_ViewBinding(CarConditionDetailActivity target) {
        // The decor view of the activity's window is used as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CarConditionDetailActivity_ViewBinding(CarConditionDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no R.id.lv_company_car_driver view or if that view is not a
        // ListView.
        target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    }

    @Override
    public void unbind() {
        CarConditionDetailActivity target = this.target;
        // This guard makes unbind usable once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCompanyCarDriver = null;

        super.unbind();
    }
}
