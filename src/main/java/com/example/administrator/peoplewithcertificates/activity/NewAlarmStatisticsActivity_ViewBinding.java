/*
 * Binds the views of a NewAlarmStatisticsActivity to its fields and routes clicks on the search
 * button to its onViewClicked, then undoes both in unbind. The constructor looks each required
 * view up under the given root and casts it to the field's type. It keeps the clicked view so
 * unbind can detach the listener later. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewAlarmStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAlarmStatisticsActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131297766;

  public NewAlarmStatisticsActivity_ViewBinding(NewAlarmStatisticsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewAlarmStatisticsActivity_ViewBinding(final NewAlarmStatisticsActivity target,
      View source) {
    // The base class binds its own views first, so they are ready before the subclass fields
    // below.
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvAlarm = Utils.findRequiredViewAsType(source, R.id.lv_alarm, "field 'lvAlarm'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // A plain view lookup is enough here, because only the click handler is needed and no field is
    // assigned.
    View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // starts at most one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewAlarmStatisticsActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvAlarm = null;
    target.etSearch = null;
    target.tv2 = null;
    target.tv4 = null;

    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // The base class unbinds last, after this class has cleared its own references.
    super.unbind();
  }
}
