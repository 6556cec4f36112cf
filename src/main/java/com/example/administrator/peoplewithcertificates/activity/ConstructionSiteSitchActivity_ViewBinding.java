/*
 * Wires the activity's views and handlers. It finds each required view by ID, assigns the
 * activity's fields, and adds item-click and click listeners that forward to the activity's
 * methods. Listener views are kept so unbind can detach them.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ConstructionSiteSitchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConstructionSiteSitchActivity target;

  private View listViewView;

  private View seachIvView;

  public ConstructionSiteSitchActivity_ViewBinding(ConstructionSiteSitchActivity target) {
    // Uses the window's decor view as the root for finding every view by ID.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionSiteSitchActivity_ViewBinding(final ConstructionSiteSitchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string only feeds the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview' and method 'onIntentCLick'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onIntentCLick(p0, p1, p2, p3);
      }
    });
    target.editext_input = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editext_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_iv, "method 'onViewClick'");
    seachIvView = view;
    // The debouncing listener drops extra taps that arrive straight after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionSiteSitchActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.editext_input = null;

    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    seachIvView.setOnClickListener(null);
    seachIvView = null;

    // The base class releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
