/*
 * Binds the activity's search box, three radio buttons, radio group and frame layout to its
 * fields, and sends clicks on the search view to onViewClicked through a debouncing listener. The
 * superclass binds its own views first, then each view is looked up as required under the given
 * root. unbind may run once per binding; it clears these fields and the click listener and then
 * lets the superclass clear the rest.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewAreaSourceManageInstallConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewAreaSourceManageInstallConditionActivity target;

    /**
     * Kept only so unbind can detach the click listener; the search view itself is not stored on
     * the activity.
     */
    private View tvSearchView;

    public NewAreaSourceManageInstallConditionActivity_ViewBinding(NewAreaSourceManageInstallConditionActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewAreaSourceManageInstallConditionActivity_ViewBinding(final NewAreaSourceManageInstallConditionActivity target, View source) {
        super(target, source);
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rbUsingCondition = Utils.findRequiredViewAsType(source, R.id.rb_using_condition, "field 'rbUsingCondition'", RadioButton.class);
        target.rbInstallCondition = Utils.findRequiredViewAsType(source, R.id.rb_install_condition, "field 'rbInstallCondition'", RadioButton.class);
        target.rbApplyCondition = Utils.findRequiredViewAsType(source, R.id.rb_apply_condition, "field 'rbApplyCondition'", RadioButton.class);
        target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
        target.flSourceManage = Utils.findRequiredViewAsType(source, R.id.fl_source_manage, "field 'flSourceManage'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap starts one search, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewAreaSourceManageInstallConditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call hits the exception
        // above.
        this.target = null;

        target.etSearch = null;
        target.rbUsingCondition = null;
        target.rbInstallCondition = null;
        target.rbApplyCondition = null;
        target.rgState = null;
        target.flSourceManage = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        // Called last, so this class releases its own views before the base binding releases the
        // inherited ones.
        super.unbind();
    }
}
