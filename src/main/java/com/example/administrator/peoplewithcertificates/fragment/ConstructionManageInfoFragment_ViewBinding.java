/*
 * Connects ConstructionManageInfoFragment to its layout. The constructor looks up the list and the
 * two text views by id and stores them in the fragment's fields. It also sends taps on
 * tv_return_home to onViewClicked through a debouncing listener. unbind undoes all of this and can
 * run only once, because it clears target first.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ConstructionManageInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ConstructionManageInfoFragment target;

    /**
     * Holds the return-home view so that unbind can remove its click listener.
     */
    private View view2131297755;

    public ConstructionManageInfoFragment_ViewBinding(final ConstructionManageInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvConstructionNum = Utils.findRequiredViewAsType(source, R.id.tv_construction_num, "field 'tvConstructionNum'", TextView.class);
        view2131297755 = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
        view2131297755.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConstructionManageInfoFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and stops here instead of clearing the
            // fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvCompanyCarDriver = null;
        target.tvArea = null;
        target.tvConstructionNum = null;

        view2131297755.setOnClickListener(null);
        view2131297755 = null;

        // The parent's bindings are released last, after this class's own fields and listener.
        super.unbind();
    }
}
