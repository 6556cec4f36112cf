/*
 * Binds NewIllegalCarRankActivity's date layout and pull-to-refresh list from its layout after the
 * base binding runs, and nulls both on unbind so the activity no longer holds them.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewIllegalCarRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewIllegalCarRankActivity target;

  public NewIllegalCarRankActivity_ViewBinding(NewIllegalCarRankActivity target) {
    // Defaults the lookup root to the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public NewIllegalCarRankActivity_ViewBinding(NewIllegalCarRankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvCarRank = Utils.findRequiredViewAsType(source, R.id.lv_car_rank, "field 'lvCarRank'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewIllegalCarRankActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvCarRank = null;

    super.unbind();
  }
}
