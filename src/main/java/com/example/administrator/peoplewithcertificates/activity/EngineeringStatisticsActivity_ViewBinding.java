/*
 * Connects an EngineeringStatisticsActivity to its layout. The constructor looks up the searchlin
 * row and the gridview and stores them in the activity's fields. A click on the row goes to
 * onViewClicked, and a grid item tap goes to onIntentCLick with the tapped position. unbind
 * reverses this and may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class EngineeringStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EngineeringStatisticsActivity target;

  private View view2131297307;

  private View view2131296704;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this binding is built, or the required lookups fail.
   */
  public EngineeringStatisticsActivity_ViewBinding(EngineeringStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringStatisticsActivity_ViewBinding(final EngineeringStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchlin, "field 'searchlin' and method 'onViewClicked'");
    target.searchlin = Utils.castView(view, R.id.searchlin, "field 'searchlin'", LinearLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridview' and method 'onIntentCLick'");
    target.gridview = Utils.castView(view, R.id.gridview, "field 'gridview'", GridView.class);
    view2131296704 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the tapped position is forwarded; the clicked view and the row id are dropped.
        target.onIntentCLick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    EngineeringStatisticsActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once. The
    // listeners are detached before super.unbind so the views stop holding the activity through
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchlin = null;
    target.gridview = null;

    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    ((AdapterView<?>) view2131296704).setOnItemClickListener(null);
    view2131296704 = null;

    super.unbind();
  }
}
