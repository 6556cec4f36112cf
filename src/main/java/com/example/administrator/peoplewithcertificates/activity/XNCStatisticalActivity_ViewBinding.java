/*
 * Binds XNCStatisticalActivity's pull-to-refresh list field to the plistview view after the base
 * binding. unbind clears that field and throws if it is called twice.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XNCStatisticalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XNCStatisticalActivity target;

  public XNCStatisticalActivity_ViewBinding(XNCStatisticalActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XNCStatisticalActivity_ViewBinding(XNCStatisticalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.plistview = Utils.findRequiredViewAsType(source, R.id.plistview, "field 'plistview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    XNCStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plistview = null;

    super.unbind();
  }
}
