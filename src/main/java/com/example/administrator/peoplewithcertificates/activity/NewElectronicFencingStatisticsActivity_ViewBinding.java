/*
 * Binds the statistics screen's search field, date layout and alarm list into the activity and
 * sends search button taps to onViewClicked. unbind nulls those fields and removes the listener
 * before super.unbind clears the base bindings, and it throws if it is called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewElectronicFencingStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewElectronicFencingStatisticsActivity target;

    private View tvSearch;

    public NewElectronicFencingStatisticsActivity_ViewBinding(NewElectronicFencingStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewElectronicFencingStatisticsActivity_ViewBinding(NewElectronicFencingStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.lvAlarm = Utils.findRequiredViewAsType(source, R.id.lv_alarm, "field 'lvAlarm'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        // Held only so unbind can detach the click listener, since the activity keeps no field for
        // this view.
        tvSearch = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap opens the fence search screen
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the search screen's binding, the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewElectronicFencingStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.etSearch = null;
        target.dclDate = null;
        target.lvAlarm = null;

        tvSearch.setOnClickListener(null);
        tvSearch = null;

        super.unbind();
    }
}
