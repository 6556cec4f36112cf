/*
 * Connects the record list screen's four views to the activity: it fills the activity fields,
 * sends clicks on both date fields and the search button to onViewClicked, and sends list item
 * taps to onIntentClick. unbind undoes all of this, and a second call to it throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CompanyDeductingRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyDeductingRecordActivity target;

  /**
   * The views are kept so that unbind can detach their listeners after the activity's fields have
   * been cleared.
   */
  private View startdateView;
  private View enddateView;
  private View searchbuView;
  private View listviwView;

  /**
   * With no root view given, views are looked up from the window's decor view.
   */
  public CompanyDeductingRecordActivity_ViewBinding(CompanyDeductingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDeductingRecordActivity_ViewBinding(final CompanyDeductingRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdatetv' and method 'onViewClicked'");
    target.startdatetv = Utils.castView(view, R.id.startdate, "field 'startdatetv'", TextView.class);
    startdateView = view;
    // The debouncing listener stops a rapid second tap from firing the handler again before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddatetv' and method 'onViewClicked'");
    target.enddatetv = Utils.castView(view, R.id.enddate, "field 'enddatetv'", TextView.class);
    enddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchbu, "field 'searchbu' and method 'onViewClicked'");
    target.searchbu = Utils.castView(view, R.id.searchbu, "field 'searchbu'", Button.class);
    searchbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listviw, "field 'listviw' and method 'onIntentClick'");
    target.listviw = Utils.castView(view, R.id.listviw, "field 'listviw'", ListView.class);
    listviwView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDeductingRecordActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of acting on a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startdatetv = null;
    target.enddatetv = null;
    target.searchbu = null;
    target.listviw = null;

    startdateView.setOnClickListener(null);
    startdateView = null;
    enddateView.setOnClickListener(null);
    enddateView = null;
    searchbuView.setOnClickListener(null);
    searchbuView = null;
    ((AdapterView<?>) listviwView).setOnItemClickListener(null);
    listviwView = null;

    // Base class bindings are released last, after this class's own.
    super.unbind();
  }
}
