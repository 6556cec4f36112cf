/*
 * Connects NewSourceInstallConditionActivity's search box and list fields, plus its search click
 * handler, to layout views, and releases them on unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewSourceInstallConditionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewSourceInstallConditionActivity target;

    private View tvSearchView;

    public NewSourceInstallConditionActivity_ViewBinding(NewSourceInstallConditionActivity target) {
        // Uses the activity window's decor view as the root for view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public NewSourceInstallConditionActivity_ViewBinding(final NewSourceInstallConditionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type, so the layout must contain
        // both IDs.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", ListView.class);
        // The search button is held only here, so that unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        // Debouncing stops a burst of taps from opening several result screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewSourceInstallConditionActivity target = this.target;
        // Calling unbind twice throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.lvInstallCondition = null;

        // Removing the listener releases the view's hold on the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        // The base class's unbind runs after this class has cleared its own fields.
        super.unbind();
    }
}
