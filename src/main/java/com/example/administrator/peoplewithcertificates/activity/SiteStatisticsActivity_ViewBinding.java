/*
 * Connects SiteStatisticsActivity to its layout: clicks on searchlin go to onViewClicked and grid
 * item clicks go to onIntentCLick with only their position. unbind nulls both fields, detaches
 * both listeners and throws if called twice.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class SiteStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SiteStatisticsActivity target;

  /**
   * Kept so unbind can detach the search row's click listener.
   */
  private View view2131297307;

  /**
   * Kept so unbind can detach the grid's item listener.
   */
  private View view2131296704;

  public SiteStatisticsActivity_ViewBinding(SiteStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteStatisticsActivity_ViewBinding(final SiteStatisticsActivity target, View source) {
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
        target.onIntentCLick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    SiteStatisticsActivity target = this.target;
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
