/*
 * Binds the list activity's search box, pull-to-refresh list, header text views and header
 * container to its layout, and routes clicks on the search button, which has no field of its own,
 * to onViewClicked through a debouncing listener. unbind nulls those fields, detaches that
 * listener and then clears the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewMineListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMineListActivity target;

  /**
   * The only reference to the search button, kept so unbind can detach its listener.
   */
  private View tvSearchView;

  public NewMineListActivity_ViewBinding(NewMineListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewMineListActivity_ViewBinding(final NewMineListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvDiggings = Utils.findRequiredViewAsType(source, R.id.lv_diggings, "field 'lvDiggings'", PullToRefreshListView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewMineListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvDiggings = null;
    target.tvArea = null;
    target.tvMineNum = null;
    target.clTop = null;

    // Detaching drops the listener's captured reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
