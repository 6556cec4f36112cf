/*
 * Connects the statistics screen's search bar and grid to ElectronicFencingStatisticsActivity. A
 * bar click goes to onViewClick and a cell tap goes to onIntentClick. unbind removes both
 * listeners and nulls both fields, and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ElectronicFencingStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ElectronicFencingStatisticsActivity target;

  /**
   * Holds the search bar so that unbind can remove its click listener.
   */
  private View view7f09041b;

  /**
   * Holds the grid so that unbind can remove its item listener.
   */
  private View view7f0901c0;

  public ElectronicFencingStatisticsActivity_ViewBinding(ElectronicFencingStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicFencingStatisticsActivity_ViewBinding(final ElectronicFencingStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup provides both the field and the click target, and the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.searchlin, "field 'searchlin' and method 'onViewClick'");
    target.searchlin = Utils.castView(view, R.id.searchlin, "field 'searchlin'", LinearLayout.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onIntentClick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    view7f0901c0 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 reaches onIntentClick, which uses it as an index into its list.
        target.onIntentClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicFencingStatisticsActivity target = this.target;
    // A repeated unbind fails here rather than dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlin = null;
    target.gridview = null;

    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    ((AdapterView<?>) view7f0901c0).setOnItemClickListener(null);
    view7f0901c0 = null;

    // The base class's bindings are cleared after this class's own bindings.
    super.unbind();
  }
}
