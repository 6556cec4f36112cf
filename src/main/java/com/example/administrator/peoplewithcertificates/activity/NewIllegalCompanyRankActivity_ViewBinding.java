/*
 * Binds NewIllegalCompanyRankActivity's date layout and pull-to-refresh list view on top of the
 * base binding, and clears both fields again when unbound.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewIllegalCompanyRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewIllegalCompanyRankActivity target;

  public NewIllegalCompanyRankActivity_ViewBinding(NewIllegalCompanyRankActivity target) {
    // Uses the window's decor view as the root for every view lookup when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public NewIllegalCompanyRankActivity_ViewBinding(NewIllegalCompanyRankActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvCompanyRank = Utils.findRequiredViewAsType(source, R.id.lv_company_rank, "field 'lvCompanyRank'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    NewIllegalCompanyRankActivity target = this.target;
    // Unbind may run only once; a null target marks the bindings as already cleared and makes a
    // repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dclDate = null;
    target.lvCompanyRank = null;

    super.unbind();
  }
}
