/*
 * Binds CarOnlineFragment's single list view by id on construction, and clears it on unbind before
 * the parent binding runs its own unbind. A second unbind throws.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarOnlineFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CarOnlineFragment target;

    public CarOnlineFragment_ViewBinding(CarOnlineFragment target, View source) {
        super(target, source);

        this.target = target;

        target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    }

    @Override
    public void unbind() {
        CarOnlineFragment target = this.target;
        // target is nulled on the first unbind, so this check rejects any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCompanyCarDriver = null;

        super.unbind();
    }
}
