/*
 * Wires the statistics screen's search field and list into the activity and routes taps on the
 * search button to the activity's no-argument onViewClicked(). The constructor fills the fields
 * and the listener, and unbind() clears them in reverse before handing off to the base binding.
 * Calling unbind() a second time throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewMineStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewMineStatisticsActivity target;

    private View view7f0905e6;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * inflated, or the required lookups below throw.
     */
    public NewMineStatisticsActivity_ViewBinding(NewMineStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMineStatisticsActivity_ViewBinding(final NewMineStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.lvMine = Utils.findRequiredViewAsType(source, R.id.lv_mine, "field 'lvMine'", ListView.class);
        View view;
        // The view is kept in a field only so unbind() can detach its listener later. The
        // debouncing listener drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0905e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewMineStatisticsActivity target = this.target;
        // The cleared target field doubles as the "already unbound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.lvMine = null;

        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;

        super.unbind();
    }
}
