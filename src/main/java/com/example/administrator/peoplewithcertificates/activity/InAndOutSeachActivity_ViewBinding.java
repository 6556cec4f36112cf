/*
 * Binds InAndOutSeachActivity's plistview and etSearch fields and routes clicks on the tv_search
 * view to onViewClicked; unbind undoes all three.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InAndOutSeachActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InAndOutSeachActivity target;

  /**
   * The search view is kept here so unbind can remove the listener from the same view it was
   * attached to.
   */
  private View tvSearchView;

  public InAndOutSeachActivity_ViewBinding(InAndOutSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InAndOutSeachActivity_ViewBinding(InAndOutSeachActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.plistview = Utils.findRequiredViewAsType(source, R.id.plistview, "field 'plistview'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on the previous one, so a
    // burst of taps starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InAndOutSeachActivity target = this.target;
    // Since target is nulled on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plistview = null;
    target.etSearch = null;

    // The listener is detached before the reference is dropped; after that the binding holds no
    // views.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    super.unbind();
  }
}
