/*
 * Binds a CarManageFragment's list view, three radio buttons and radio group by id, and clears
 * them on unbind before the parent binding releases its part. unbind nulls target first, so a
 * repeated call throws.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CarManageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CarManageFragment target;

    public CarManageFragment_ViewBinding(CarManageFragment target, View source) {
        super(target, source);

        this.target = target;

        target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
        target.rbCarManage = Utils.findRequiredViewAsType(source, R.id.rb_car_manage, "field 'rbCarManage'", RadioButton.class);
        target.rbCarVerification = Utils.findRequiredViewAsType(source, R.id.rb_car_verification, "field 'rbCarVerification'", RadioButton.class);
        // Despite the tv prefix, this is checked as a RadioButton, and the lookup throws if
        // another view type sits at that id.
        target.tvAlreadyVerification = Utils.findRequiredViewAsType(source, R.id.tv_already_verification, "field 'tvAlreadyVerification'", RadioButton.class);
        target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CarManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All five fields are cleared so the fragment holds no views from the released layout.
        target.lvCompanyCarDriver = null;
        target.rbCarManage = null;
        target.rbCarVerification = null;
        target.tvAlreadyVerification = null;
        target.rgState = null;

        super.unbind();
    }
}
