/*
 * Connects VehicleViolationRankingActivity to its layout: it looks up each view under the given
 * root, stores it in the activity's field and attaches listeners that forward to the activity's
 * handlers. The date fields and the search icon get debounced click listeners calling
 * onViewClicked, and the list gets an item-click listener calling onIntentClick with the row
 * position. The views that carry listeners are remembered so that unbind can detach them and clear
 * the activity's fields. unbind may run once only.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class VehicleViolationRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VehicleViolationRankingActivity target;

  private View startdateClick;
  private View enddateClick;
  private View listviewClick;
  private View seachIvClick;

  public VehicleViolationRankingActivity_ViewBinding(VehicleViolationRankingActivity target) {
    // With no root given, it binds against the activity window's decor view, so every id must be
    // found in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleViolationRankingActivity_ViewBinding(final VehicleViolationRankingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes the lookup fail, using the text here to name the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
    target.startdate = Utils.castView(view, R.id.startdate, "field 'startdate'", TextView.class);
    // Kept only so unbind can remove the listener later.
    startdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
    target.enddate = Utils.castView(view, R.id.enddate, "field 'enddate'", TextView.class);
    enddateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchbu = Utils.findRequiredViewAsType(source, R.id.searchbu, "field 'searchbu'", Button.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentClick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listviewClick = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the view and the row id are dropped.
        target.onIntentClick(p2);
      }
    });
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    // The search icon has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClicked'");
    seachIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleViolationRankingActivity target = this.target;
    // Throws if called a second time, since the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the guard above even though the rest of
    // the cleanup continues with the local copy.
    this.target = null;

    target.startdate = null;
    target.textView7 = null;
    target.enddate = null;
    target.searchbu = null;
    target.listview = null;
    target.editext_input = null;

    startdateClick.setOnClickListener(null);
    startdateClick = null;
    enddateClick.setOnClickListener(null);
    enddateClick = null;
    ((AdapterView<?>) listviewClick).setOnItemClickListener(null);
    listviewClick = null;
    seachIvClick.setOnClickListener(null);
    seachIvClick = null;

    // The base binding is released last, after this class's views and listeners.
    super.unbind();
  }
}
