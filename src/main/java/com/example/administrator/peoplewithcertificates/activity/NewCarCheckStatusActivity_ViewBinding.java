/*
 * Binds the vehicle-status screen's search field, two count labels and pull-to-refresh list into
 * the activity's fields. Clicks on the search view go to the activity's no-argument
 * onViewClicked(), which starts a refresh. unbind() clears those fields, detaches the listener,
 * then releases the parent binding, and throws if called twice.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewCarCheckStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCarCheckStatusActivity target;

  private View searchView;

  public NewCarCheckStatusActivity_ViewBinding(NewCarCheckStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarCheckStatusActivity_ViewBinding(final NewCarCheckStatusActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.tvNotReportNum = Utils.findRequiredViewAsType(source, R.id.tv_not_report_num, "field 'tvNotReportNum'", TextView.class);
    target.lvCarStatus = Utils.findRequiredViewAsType(source, R.id.lv_car_status, "field 'lvCarStatus'", PullToRefreshListView.class);
    // The search view is not stored in the activity, only used for its click, so no cast is done.
    // It is kept in searchView so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewCarCheckStatusActivity target = this.target;
    // this.target is cleared right after this check, so a second call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvReportNum = null;
    target.tvNotReportNum = null;
    target.lvCarStatus = null;

    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
