/*
 * Connects NewAreaInstallConditionActivity's annotated fields to the views with matching ids, and
 * routes taps on tv_search to onViewClicked through a debouncing listener. The one-argument
 * constructor searches the activity's decor view. The two-argument form accepts any root view and
 * first lets BaseActivity_ViewBinding bind the base fields. unbind nulls those same fields,
 * detaches the click listener and then clears the base bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaInstallConditionActivity_ViewBinding extends BaseActivity_ViewBinding{
  private NewAreaInstallConditionActivity target;

  private View viewSearch;

  public NewAreaInstallConditionActivity_ViewBinding(NewAreaInstallConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAreaInstallConditionActivity_ViewBinding(final NewAreaInstallConditionActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // A required lookup, so a missing id or a view of the wrong type fails at bind time and the
    // error names the field.
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbUsing = Utils.findRequiredViewAsType(source, R.id.rb_using, "field 'rbUsing'", RadioButton.class);
    target.rbNotUse = Utils.findRequiredViewAsType(source, R.id.rb_not_use, "field 'rbNotUse'", RadioButton.class);
    target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view itself is kept so unbind can remove its listener later.
    viewSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    NewAreaInstallConditionActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTotal = null;
    target.rbUsing = null;
    target.rbNotUse = null;
    target.rbAlreadyComplete = null;
    target.rgType = null;
    target.lvInstallCondition = null;
    target.etSearch = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    super.unbind();
  }
}
