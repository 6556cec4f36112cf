/*
 * Binds the activity's views and click handlers. The constructor looks up each required view, by
 * default in the activity's decor view, and stores it in the matching activity field. Clicks on
 * rb_total and tv_search are routed to onViewClicked through debouncing listeners. unbind reverses
 * all of this and can run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewDirectoryLibraryAreaCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind, which uses it to detect a second call.
   */
  private NewDirectoryLibraryAreaCompanyActivity target;

  /**
   * Views are kept only so unbind can detach their click listeners.
   */
  private View viewRbTotal;

  private View viewTvSearch;

  public NewDirectoryLibraryAreaCompanyActivity_ViewBinding(
      NewDirectoryLibraryAreaCompanyActivity target) {
    // Uses the whole window as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryLibraryAreaCompanyActivity_ViewBinding(
      final NewDirectoryLibraryAreaCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    View view;
    // rb_total needs both a field and a click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'onViewClicked'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    viewRbTotal = view;
    // The debouncing wrapper passes each click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rbA'", RadioButton.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rbB'", RadioButton.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rbC'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rbD'", RadioButton.class);
    target.rbE = Utils.findRequiredViewAsType(source, R.id.rb_e, "field 'rbE'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.lvAreaCompanyTypeTotal = Utils.findRequiredViewAsType(source, R.id.lv_area_company_type_total, "field 'lvAreaCompanyTypeTotal'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_search has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewDirectoryLibraryAreaCompanyActivity target = this.target;
    // A second unbind throws instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rbTotal = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.rbE = null;
    target.rgType = null;
    target.lvAreaCompanyTypeTotal = null;
    target.etSearch = null;

    // Detaching the listeners drops their references to the activity.
    viewRbTotal.setOnClickListener(null);
    viewRbTotal = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    // Lets the base binding clear the fields it bound.
    super.unbind();
  }
}
