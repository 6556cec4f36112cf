/*
 * Binds StopReportRecordActivity's search box and record list to views under a source view. A
 * debounced click on tv_search calls the activity's onViewClicked. The clickable view is kept in a
 * field so unbind can detach its listener. A binding can be unbound only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class StopReportRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopReportRecordActivity target;

  private View searchView;

  public StopReportRecordActivity_ViewBinding(StopReportRecordActivity target) {
    // Uses the window's decor view as the source, which only works after the activity has set its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StopReportRecordActivity_ViewBinding(final StopReportRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.plvList = Utils.findRequiredViewAsType(source, R.id.plv_list, "field 'plvList'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StopReportRecordActivity target = this.target;
    // Clearing target first makes a repeat call throw. The fields and the listener are then
    // released before the base binding unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.plvList = null;

    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
