/*
 * Connects SelectStopCarActivity to its layout: the constructor assigns etSearch and lvCar from
 * the root view and sends clicks on the search button to onViewClicked, and unbind reverses both.
 * The one-argument constructor uses the window's decor view as the root. unbind nulls target on
 * its first call, so a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SelectStopCarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectStopCarActivity target;

  /**
   * Holds the search button only so unbind can remove its click listener.
   */
  private View view2131297766;

  public SelectStopCarActivity_ViewBinding(SelectStopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectStopCarActivity_ViewBinding(final SelectStopCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a rapid double tap starts one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectStopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvCar = null;

    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    super.unbind();
  }
}
