/*
 * Connects NewAreaBlacklistTotalActivity's search field, blacklist radio group with its company,
 * car and driver buttons, and area list to views found under a source view, and sends debounced
 * clicks on the search text to the activity's onViewClicked. The constructor fills these fields
 * after the base binding has run. unbind must then be called once to null them and detach the
 * click listener.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewAreaBlacklistTotalActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewAreaBlacklistTotalActivity target;

    private View tvSearchView;

    public NewAreaBlacklistTotalActivity_ViewBinding(NewAreaBlacklistTotalActivity target) {
        // Uses the window's decor view as the lookup root, so every required id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public NewAreaBlacklistTotalActivity_ViewBinding(NewAreaBlacklistTotalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rgBlacklist = Utils.findRequiredViewAsType(source, R.id.rg_blacklist, "field 'rgBlacklist'", RadioGroup.class);
        target.rbCompanyBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_company_blacklist, "field 'rbCompanyBlacklist'", RadioButton.class);
        target.rbCarBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_car_blacklist, "field 'rbCarBlacklist'", RadioButton.class);
        target.rbDriverBlacklist = Utils.findRequiredViewAsType(source, R.id.rb_driver_blacklist, "field 'rbDriverBlacklist'", RadioButton.class);
        target.lvAreaBlacklist = Utils.findRequiredViewAsType(source, R.id.lv_area_blacklist, "field 'lvAreaBlacklist'", ListView.class);
        // Only a click is bound for tv_search; no activity field receives this view, so
        // tvSearchView keeps it for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewAreaBlacklistTotalActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared; nulling
        // target right after makes the check hold for every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rgBlacklist = null;
        target.rbCompanyBlacklist = null;
        target.rbCarBlacklist = null;
        target.rbDriverBlacklist = null;
        target.lvAreaBlacklist = null;

        // Detaching the listener stops the view from calling back into an activity whose bindings
        // are gone.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        super.unbind();
    }
}
