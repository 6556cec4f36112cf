/*
 * Binds the date bar, pull-to-refresh list and search box of a NewAlarmTotalActivity to its
 * fields, and routes clicks on the search button to onViewClicked. unbind clears all of these
 * again and may run only once. It uses the clicked view kept by the constructor to remove the
 * listener.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAlarmTotalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAlarmTotalActivity target;

  /**
   * Held only so unbind can detach the click listener from this exact view.
   */
  private View view2131297766;

  public NewAlarmTotalActivity_ViewBinding(NewAlarmTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAlarmTotalActivity_ViewBinding(final NewAlarmTotalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    // The lookup fails with an exception if plv_alarm is missing from the layout.
    target.plvAlarm = Utils.findRequiredViewAsType(source, R.id.plv_alarm, "field 'plvAlarm'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewAlarmTotalActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.plvAlarm = null;
    target.etSearch = null;

    // Removing the listener drops its reference to the activity, so a later click cannot reach the
    // activity after unbind.
    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    super.unbind();
  }
}
