/*
 * Connects NewAreaAlarmActivity's annotated fields to views found under a root view and routes
 * tv_search clicks to onViewClicked; unbind nulls those fields and removes the click listener.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewAreaAlarmActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View tvSearchView;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    public NewAreaAlarmActivity_ViewBinding(NewAreaAlarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewAreaAlarmActivity_ViewBinding(final NewAreaAlarmActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the quoted field description if the id is absent or the view has
        // another type.
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_total, "field 'clTop'", LinearLayout.class);
        target.rbNoEnterPlatform = Utils.findRequiredViewAsType(source, R.id.rb_running, "field 'rbNoEnterPlatform'", RadioButton.class);
        target.rbNoReportProject = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbNoReportProject'", RadioButton.class);
        target.rgProjectState = Utils.findRequiredViewAsType(source, R.id.rg_project_state, "field 'rgProjectState'", RadioGroup.class);
        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.plvAlarmInfo = Utils.findRequiredViewAsType(source, R.id.plv_line_plate_info, "field 'plvAlarmInfo'", PullToRefreshListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);

        tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released.
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewAreaAlarmActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
        target.clTop = null;
        target.rbNoEnterPlatform = null;
        target.rbNoReportProject = null;
        target.rgProjectState = null;
        target.dclDate = null;
        target.plvAlarmInfo = null;
        target.etSearch = null;
        target.rbTotal = null;
        target.tvTotal = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;


        // The superclass clears its own bindings only after this class has cleared its fields.
        super.unbind();
    }
}
