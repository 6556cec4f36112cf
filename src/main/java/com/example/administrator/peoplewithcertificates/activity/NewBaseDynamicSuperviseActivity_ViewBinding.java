/*
 * Binds the supervise activity's search box, search button, date layout, four radio buttons, radio
 * group and content frame to its fields, and sends taps on the search button to onViewClicked().
 * The constructor runs the superclass binding first and then looks up each required view in the
 * source tree; a missing or wrongly typed id makes it throw. unbind reverses this, clearing this
 * class's fields and listener before the superclass runs its own unbind. The clickable view is
 * kept in a field so unbind can detach its listener.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewBaseDynamicSuperviseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewBaseDynamicSuperviseActivity target;

    private View view7f0905e6;

    /**
     * Uses the window's decor view as the lookup root, so the lookups succeed only once the
     * activity's layout is in that window.
     */
    public NewBaseDynamicSuperviseActivity_ViewBinding(NewBaseDynamicSuperviseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewBaseDynamicSuperviseActivity_ViewBinding(final NewBaseDynamicSuperviseActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // tv_search is fetched once as a plain View and then cast, so the same object fills
        // tvSearch and is kept in view7f0905e6 for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0905e6 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap calls
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
        target.rbOperationCondition = Utils.findRequiredViewAsType(source, R.id.rb_operation_condition, "field 'rbOperationCondition'", RadioButton.class);
        target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
        target.rbCar = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rbCar'", RadioButton.class);
        target.rgSupervise = Utils.findRequiredViewAsType(source, R.id.rg_supervise, "field 'rgSupervise'", RadioGroup.class);
        target.flSuperviseContent = Utils.findRequiredViewAsType(source, R.id.fl_supervise_content, "field 'flSuperviseContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewBaseDynamicSuperviseActivity target = this.target;
        // target is nulled right after this check, so any second unbind call fails here instead of
        // clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.clSearch = null;
        target.dclDate = null;
        target.rbArea = null;
        target.rbOperationCondition = null;
        target.rbCompany = null;
        target.rbCar = null;
        target.rgSupervise = null;
        target.flSuperviseContent = null;

        // Detaching the listener drops the anonymous class's reference back to the activity.
        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;

        // The superclass runs last, mirroring the constructor where it runs first.
        super.unbind();
    }
}
