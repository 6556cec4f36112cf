/*
 * Binds the search field, date filter layout and pull-to-refresh list into the ranking activity's
 * fields, and sends clicks on the search button to its onViewClicked. The button is kept in
 * tvSearch so unbind can detach its listener. Unbind then clears the fields and the base bindings,
 * and a second call throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewCompanyRuleRecordRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCompanyRuleRecordRankingActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tvSearch;

  public NewCompanyRuleRecordRankingActivity_ViewBinding(
      NewCompanyRuleRecordRankingActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCompanyRuleRecordRankingActivity_ViewBinding(
      final NewCompanyRuleRecordRankingActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.lvLawScore = Utils.findRequiredViewAsType(source, R.id.lv_law_score, "field 'lvLawScore'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // The debouncing listener drops a fast repeat click, so a double tap runs only one search
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewCompanyRuleRecordRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.dclDate = null;
    target.lvLawScore = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
