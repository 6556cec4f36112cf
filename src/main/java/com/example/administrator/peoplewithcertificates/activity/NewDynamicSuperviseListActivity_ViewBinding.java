/*
 * Binds the activity's view fields by finding each required id in the given root view with a type
 * check, and wires a debounced click on the search button to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and the click
 * listener and can run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewDynamicSuperviseListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewDynamicSuperviseListActivity target;
    /**
     * Holds the search button so unbind can remove its click listener.
     */
    private View view7f0905e6;

    public NewDynamicSuperviseListActivity_ViewBinding(NewDynamicSuperviseListActivity target) {
        // Uses the activity's decor view as the root, so every bound id must be somewhere in its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public NewDynamicSuperviseListActivity_ViewBinding(final NewDynamicSuperviseListActivity target, View source) {
        // The base class binds its own views first, then this class fills the activity's fields.
        super(target, source);
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rbTotal = Utils.findRequiredViewAsType(source,R.id.rb_total,"field 'rbTotal'",RadioButton.class);
        target.rbAlreadySupervise = Utils.findRequiredViewAsType(source,R.id.rb_already_supervise,"field 'rbAlreadySupervise'",RadioButton.class);
        target.rbNoSupervise = Utils.findRequiredViewAsType(source,R.id.rb_no_supervise,"field 'rbNoSupervise'",RadioButton.class);
        target.rgProjectState = Utils.findRequiredViewAsType(source, R.id.rg_project_state, "field 'rgProjectState'", RadioGroup.class);
        target.plvSuperviseInfo = Utils.findRequiredViewAsType(source, R.id.plv_supervise_info, "field 'plvSuperviseInfo'", PullToRefreshListView.class);
        view7f0905e6 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive too quickly after one another, so a
        // fast double tap starts one search.
        view7f0905e6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewDynamicSuperviseListActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.dclDate = null;
        target.tvArea = null;
        target.tvTotal = null;
        target.rgProjectState = null;
        target.plvSuperviseInfo = null;
        target.rbAlreadySupervise = null;
        target.rbTotal = null;
        target.rbNoSupervise = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // back into the activity.
        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;

        super.unbind();
    }
}
