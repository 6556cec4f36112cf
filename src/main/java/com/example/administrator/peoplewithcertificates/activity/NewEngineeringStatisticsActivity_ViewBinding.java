/*
 * Binds NewEngineeringStatisticsActivity's list, date picker layout and search box to its fields,
 * and sends clicks on the search button to onViewClicked(). The button view is kept so that
 * unbind, which may run only once, can remove its listener before it nulls the fields and releases
 * the base bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

public class NewEngineeringStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewEngineeringStatisticsActivity target;

  /**
   * Search button view, kept only so unbind can detach its listener.
   */
  private View view7f0905e6;

  public NewEngineeringStatisticsActivity_ViewBinding(NewEngineeringStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewEngineeringStatisticsActivity_ViewBinding(final NewEngineeringStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvAreaProjectStatistics = Utils.findRequiredViewAsType(source, R.id.lv_area_project_statistics, "field 'lvAreaProjectStatistics'", ListView.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search button is looked up only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0905e6 = view;
    // The debouncing listener ignores rapid repeated taps, so one tap starts a single search
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewEngineeringStatisticsActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAreaProjectStatistics = null;
    target.dclDate = null;
    target.etSearch = null;

    // Detaching the listener drops the anonymous listener that captures the activity.
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;

    super.unbind();
  }
}
