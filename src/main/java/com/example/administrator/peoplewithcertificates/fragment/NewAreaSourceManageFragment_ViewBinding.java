/*
 * Connects NewAreaSourceManageFragment's annotated fields to views in a source view by id and
 * routes clicks on the total button to the fragment's onViewClicked. Each lookup is required, so a
 * missing id or a view of the wrong class fails at bind time. unbind nulls every bound field,
 * removes the click listener it set, and refuses a second call.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaSourceManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewAreaSourceManageFragment target;

  /**
   * Kept so unbind can remove the click listener placed on the total button.
   */
  private View rbTotalView;

  public NewAreaSourceManageFragment_ViewBinding(final NewAreaSourceManageFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    // The same view serves as the rbTotal field and as the click source, so it is fetched once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.rb_total, "field 'rbTotal' and method 'onViewClicked'");
    target.rbTotal = Utils.castView(view, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    rbTotalView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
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
  }

  @Override
  public void unbind() {
    NewAreaSourceManageFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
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

    // Removes the click listener so the view no longer calls into the fragment.
    rbTotalView.setOnClickListener(null);
    rbTotalView = null;

    super.unbind();
  }
}
