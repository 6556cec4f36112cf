/*
 * Binds the alarm-statistics activity's date picker, list, search box and three text views, and
 * forwards clicks on the search view to onViewClicked(). Unbind nulls those fields and detaches
 * the listener, and throws if called twice.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewElectronicFencingAlarmStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewElectronicFencingAlarmStatisticsActivity target;

    /**
     * Held only so unbind can remove the search view's click listener.
     */
    private View view2131297766;

    public NewElectronicFencingAlarmStatisticsActivity_ViewBinding(NewElectronicFencingAlarmStatisticsActivity target) {
        // Looks up views under the window's decor view, so every id must be in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewElectronicFencingAlarmStatisticsActivity_ViewBinding(final NewElectronicFencingAlarmStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
        target.plvAlarm = Utils.findRequiredViewAsType(source, R.id.plv_alarm, "field 'plvAlarm'", PullToRefreshListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        // The search view is a click target only, with no field in the activity, and its handler
        // takes no arguments.
        view2131297766 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131297766.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewElectronicFencingAlarmStatisticsActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dclDate = null;
        target.plvAlarm = null;
        target.etSearch = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;

        view2131297766.setOnClickListener(null);
        view2131297766 = null;

        // Base bindings are cleared after this class's own, the reverse of the constructor.
        super.unbind();
    }
}
