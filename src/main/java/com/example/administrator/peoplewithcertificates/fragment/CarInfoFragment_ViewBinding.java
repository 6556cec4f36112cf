/*
 * Wires a CarInfoFragment to its inflated layout: the constructor finds a list view and three text
 * views by id, stores them in the fragment's fields, and attaches a click handler to the
 * return-home view that calls target.onViewClicked. unbind undoes this by clearing those fields
 * and the listener, then hands off to the parent binding. Each binding can be unbound only once.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CarInfoFragment target;

    /**
     * Kept so that unbind can detach the listener, which captures target.
     */
    private View view7f0905db;

    public CarInfoFragment_ViewBinding(final CarInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        View view;
        // If the layout lacks this id, findRequiredView throws and names the method in the
        // message, so the fault shows at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
        view7f0905db = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CarInfoFragment target = this.target;
        // unbind sets target to null, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCompanyCarDriver = null;
        target.tvArea = null;
        target.tvCompanyNum = null;
        target.tvCarNum = null;

        // The listener is removed before the field is cleared because this field is the only
        // handle the binding keeps on that view.
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;

        super.unbind();
    }
}
