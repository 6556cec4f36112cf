/*
 * Binds the pull-to-refresh list and the search input of EarlywarninginfoFragment, and routes
 * clicks on the search view to its onClick with the clicked view, which onClick switches on by id.
 * unbind clears the fields, detaches that listener and then releases the base binding. A missing
 * or mistyped view fails when the binding is built.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class EarlywarninginfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EarlywarninginfoFragment target;

  /**
   * Held only so unbind can remove the listener it set on this view.
   */
  private View seachView;

  public EarlywarninginfoFragment_ViewBinding(final EarlywarninginfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.stationlist = Utils.findRequiredViewAsType(source, R.id.stationlist, "field 'stationlist'", PullToRefreshListView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.seach, "method 'onClick'");
    seachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is passed on so onClick can tell by its id which view fired.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarlywarninginfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, a second unbind throws at the check above.
    this.target = null;

    target.stationlist = null;
    target.input = null;

    seachView.setOnClickListener(null);
    seachView = null;

    super.unbind();
  }
}
