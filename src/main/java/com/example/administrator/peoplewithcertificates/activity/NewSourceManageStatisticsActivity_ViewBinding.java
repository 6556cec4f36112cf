/*
 * Connects the statistics screen's layout views to its fields and routes clicks on the search
 * label and the eight summary labels to onViewClicked. Binding runs once in the constructor, after
 * the base class has bound its own views. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind reverses everything: it empties the activity's view
 * fields, removes the listeners, and then lets the base class clean up.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewSourceManageStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private NewSourceManageStatisticsActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners after the
     * target's own fields are nulled.
     */
    private View tvSearchView;
    private View tvTotalView;
    private View tvAView;
    private View tvBView;
    private View tvCView;
    private View tvDView;
    private View tvEView;
    private View tvFView;
    private View tvGView;

    public NewSourceManageStatisticsActivity_ViewBinding(NewSourceManageStatisticsActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewSourceManageStatisticsActivity_ViewBinding(final NewSourceManageStatisticsActivity target, View source) {
        // The base class binds first, so its views are ready before this class's fields are set.
        super(target, source);

        this.target = target;

        // The required-view lookups throw if the id is absent from the layout, so a layout without
        // any one of these views fails at bind time instead of later with a null field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // The description string names both the field and the click method, so a failure message
        // points at whichever binding needs the view.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // The debouncing listener drops a second click that comes in before the first has been
        // handled, so a double tap does not start two screens. Every such listener below forwards
        // to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio buttons, the radio group and the list view are bound with no click listener;
        // the activity attaches its own listeners to the group and list in iniUI.
        target.rbUsingCondition = Utils.findRequiredViewAsType(source, R.id.rb_using_condition, "field 'rbUsingCondition'", RadioButton.class);
        target.rbInstallCondition = Utils.findRequiredViewAsType(source, R.id.rb_install_condition, "field 'rbInstallCondition'", RadioButton.class);
        target.rbApplyCondition = Utils.findRequiredViewAsType(source, R.id.rb_apply_condition, "field 'rbApplyCondition'", RadioButton.class);
        target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
        target.lvSourceTotal = Utils.findRequiredViewAsType(source, R.id.lv_source_total, "field 'lvSourceTotal'", ListView.class);
        // The summary labels from here on start out clickable because a listener is set. The
        // activity's setIsOnClick later turns that off for every mode except install.
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
        target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        tvTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onViewClicked'");
        target.tvA = Utils.castView(view, R.id.tv_a, "field 'tvA'", TextView.class);
        tvAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_b, "field 'tvB' and method 'onViewClicked'");
        target.tvB = Utils.castView(view, R.id.tv_b, "field 'tvB'", TextView.class);
        tvBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onViewClicked'");
        target.tvC = Utils.castView(view, R.id.tv_c, "field 'tvC'", TextView.class);
        tvCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_d, "field 'tvD' and method 'onViewClicked'");
        target.tvD = Utils.castView(view, R.id.tv_d, "field 'tvD'", TextView.class);
        tvDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_e, "field 'tvE' and method 'onViewClicked'");
        target.tvE = Utils.castView(view, R.id.tv_e, "field 'tvE'", TextView.class);
        tvEView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_f, "field 'tvF' and method 'onViewClicked'");
        target.tvF = Utils.castView(view, R.id.tv_f, "field 'tvF'", TextView.class);
        tvFView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_g, "field 'tvG' and method 'onViewClicked'");
        target.tvG = Utils.castView(view, R.id.tv_g, "field 'tvG'", TextView.class);
        tvGView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is copied to a local and cleared first, so a second call finds null and
        // throws. Otherwise it would fail later on the already-nulled view fields.
        NewSourceManageStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object outlives its layout.
        target.etSearch = null;
        target.tvSearch = null;
        target.rbUsingCondition = null;
        target.rbInstallCondition = null;
        target.rbApplyCondition = null;
        target.rgState = null;
        target.lvSourceTotal = null;
        target.tvTotal = null;
        target.tvA = null;
        target.tvB = null;
        target.tvC = null;
        target.tvD = null;
        target.tvE = null;
        target.tvF = null;
        target.tvG = null;

        // Listeners are removed before the references are dropped, so a stray click can no longer
        // reach the released activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvTotalView.setOnClickListener(null);
        tvTotalView = null;
        tvAView.setOnClickListener(null);
        tvAView = null;
        tvBView.setOnClickListener(null);
        tvBView = null;
        tvCView.setOnClickListener(null);
        tvCView = null;
        tvDView.setOnClickListener(null);
        tvDView = null;
        tvEView.setOnClickListener(null);
        tvEView = null;
        tvFView.setOnClickListener(null);
        tvFView = null;
        tvGView.setOnClickListener(null);
        tvGView = null;

        // Base class bindings are released last, which mirrors the constructor's order of binding.
        super.unbind();
    }
}
