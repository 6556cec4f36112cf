/*
 * Looks up the statistics screen's views under a root view and assigns them to the activity's
 * fields. Clicks on tv_total, tv1, tv2, tv3 and tv_search all go to its single onViewClicked.
 * tv_search has a listener but no field, so the reference kept here is the only handle used to
 * detach it. unbind clears the ten fields, then removes the five listeners, then releases the
 * base-class bindings.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewZJSourceManageStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewZJSourceManageStatisticsActivity target;

  /**
   * The tv_total view, kept so its listener can still be removed after target.tvTotal is set to
   * null.
   */
  private View view2131297824;

  private View view2131297465;

  private View view2131297466;

  private View view2131297467;

  /**
   * The tv_search view, which the activity does not keep in any field.
   */
  private View view2131297766;

  public NewZJSourceManageStatisticsActivity_ViewBinding(NewZJSourceManageStatisticsActivity target) {
    // The decor view makes the whole window the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public NewZJSourceManageStatisticsActivity_ViewBinding(final NewZJSourceManageStatisticsActivity target,
      View source) {
    // The base binding fills BaseActivity's fields before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a missing or wrongly typed view makes ButterKnife throw, naming the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbUsingCondition = Utils.findRequiredViewAsType(source, R.id.rb_using_condition, "field 'rbUsingCondition'", RadioButton.class);
    target.rbInstallCondition = Utils.findRequiredViewAsType(source, R.id.rb_install_condition, "field 'rbInstallCondition'", RadioButton.class);
    target.rbApplyCondition = Utils.findRequiredViewAsType(source, R.id.rb_apply_condition, "field 'rbApplyCondition'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", ListView.class);
    // Each clickable header is found once, cast into its field, kept, and given a debouncing
    // listener, so a quick double tap starts only one activity.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener is bound here, since the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target first makes any later unbind throw IllegalStateException.
    NewZJSourceManageStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rbUsingCondition = null;
    target.rbInstallCondition = null;
    target.rbApplyCondition = null;
    target.rgState = null;
    target.lvInstallCondition = null;
    target.tvTotal = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // All five listeners are removed through the kept references, since the activity's fields are
    // already null.
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
