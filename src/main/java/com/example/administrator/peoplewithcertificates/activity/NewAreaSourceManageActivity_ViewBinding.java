/*
 * Connects NewAreaSourceManageActivity to its layout: the constructor finds each bound view by id,
 * casts it and stores it in the activity's fields. It also sends tv_search clicks to onViewClicked
 * through a debouncing click listener. unbind reverses this by nulling those fields and detaching
 * the click listener before calling the base unbind. It can run only once, because a second call
 * finds target null and throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaSourceManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAreaSourceManageActivity target;

  private View tvSearch;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public NewAreaSourceManageActivity_ViewBinding(NewAreaSourceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewAreaSourceManageActivity_ViewBinding(final NewAreaSourceManageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the view is missing or of another
    // type, so layout ids and field types must stay in step with the activity.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'rbA'", RadioButton.class);
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rbB'", RadioButton.class);
    target.rbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'rbC'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rbD'", RadioButton.class);
    target.rbE = Utils.findRequiredViewAsType(source, R.id.rb_e, "field 'rbE'", RadioButton.class);
    target.rbF = Utils.findRequiredViewAsType(source, R.id.rb_f, "field 'rbF'", RadioButton.class);
    target.rbG = Utils.findRequiredViewAsType(source, R.id.rb_g, "field 'rbG'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rgType1 = Utils.findRequiredViewAsType(source, R.id.rg_type_1, "field 'rgType1'", RadioGroup.class);
    target.lvAreaCompanyTypeTotal = Utils.findRequiredViewAsType(source, R.id.lv_area_company_type_total, "field 'lvAreaCompanyTypeTotal'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener from the same view.
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAreaSourceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvArea = null;
    target.rbTotal = null;
    target.rbA = null;
    target.rbB = null;
    target.rbC = null;
    target.rbD = null;
    target.rbE = null;
    target.rbF = null;
    target.rbG = null;
    target.rgType = null;
    target.rgType1 = null;
    target.lvAreaCompanyTypeTotal = null;
    target.etSearch = null;
    target.llTop = null;

    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
