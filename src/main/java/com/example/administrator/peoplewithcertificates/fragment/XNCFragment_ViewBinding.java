/*
 * Butter Knife binding that, after the base binding runs, finds the required pull_to_refresh view
 * and stores it in the fragment's pullToRefresh field.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XNCFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XNCFragment target;

  public XNCFragment_ViewBinding(XNCFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    XNCFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefresh = null;

    super.unbind();
  }
}
