/*
 * Connects ProjectPathFragment to its layout. After the base binding runs, it looks up the search
 * box and the pull-to-refresh list by id and stores them on the fragment. It then forwards taps on
 * the search and add buttons to onViewClicked through debouncing click listeners. The two button
 * views are held so unbind can remove their listeners. unbind nulls the fragment's fields,
 * detaches the listeners and then releases the base binding; a second call throws
 * IllegalStateException.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProjectPathFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectPathFragment target;

  private View tvSearchView;
  private View tvAddView;

  public ProjectPathFragment_ViewBinding(final ProjectPathFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so a layout mismatch
    // fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectPathFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.pullToRefresh = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
