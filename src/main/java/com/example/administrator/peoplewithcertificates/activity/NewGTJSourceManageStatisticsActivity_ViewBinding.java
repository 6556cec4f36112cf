/*
 * Binds the statistics activity's search box, three tab buttons and tab group by id. Clicks on the
 * tv_search view go to onViewClicked through ButterKnife's DebouncingOnClickListener, which
 * ignores repeat clicks that come together. unbind clears the fields and the click listener, and
 * calling it twice throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewGTJSourceManageStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewGTJSourceManageStatisticsActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvSearch;

  public NewGTJSourceManageStatisticsActivity_ViewBinding(NewGTJSourceManageStatisticsActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can call back into the activity.
   */
  public NewGTJSourceManageStatisticsActivity_ViewBinding(final NewGTJSourceManageStatisticsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbUsingCondition = Utils.findRequiredViewAsType(source, R.id.rb_using_condition, "field 'rbUsingCondition'", RadioButton.class);
    target.rbInstallCondition = Utils.findRequiredViewAsType(source, R.id.rb_install_condition, "field 'rbInstallCondition'", RadioButton.class);
    target.rbApplyCondition = Utils.findRequiredViewAsType(source, R.id.rb_apply_condition, "field 'rbApplyCondition'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewGTJSourceManageStatisticsActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rbUsingCondition = null;
    target.rbInstallCondition = null;
    target.rbApplyCondition = null;
    target.rgState = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
