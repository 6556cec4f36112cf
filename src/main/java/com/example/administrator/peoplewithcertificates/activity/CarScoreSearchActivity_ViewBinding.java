/*
 * Connects the car score search screen's layout to its activity. Each of the four views is looked
 * up, cast and stored in the activity's field. The two date fields and the search button forward
 * clicks to onViewClick, while the list forwards item taps to onIntentViewClick. The binding keeps
 * its own references to those views so unbind can detach the listeners after clearing the
 * activity's fields.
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

public class CarScoreSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarScoreSearchActivity target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View startDateView;

  private View endDateView;

  private View searchView;

  private View listView;

  public CarScoreSearchActivity_ViewBinding(CarScoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarScoreSearchActivity_ViewBinding(final CarScoreSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, and castView
    // throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdatetv' and method 'onViewClick'");
    target.startdatetv = Utils.castView(view, R.id.startdate, "field 'startdatetv'", TextView.class);
    startDateView = view;
    // The debouncing listener drops a click that arrives before it re-enables after the previous
    // one, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddatetv' and method 'onViewClick'");
    target.enddatetv = Utils.castView(view, R.id.enddate, "field 'enddatetv'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchbu, "field 'searchbu' and method 'onViewClick'");
    target.searchbu = Utils.castView(view, R.id.searchbu, "field 'searchbu'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listviw, "field 'listviw' and method 'onIntentViewClick'");
    target.listviw = Utils.castView(view, R.id.listviw, "field 'listviw'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the activity uses it as an index into its record list.
        target.onIntentViewClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    CarScoreSearchActivity target = this.target;
    // Calling unbind twice throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startdatetv = null;
    target.enddatetv = null;
    target.searchbu = null;
    target.listviw = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
