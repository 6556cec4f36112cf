/*
 * Connects ProjectManageInfoFragment to its layout. After the base binding runs, it looks up each
 * annotated view by id, casts it to the field's type and stores it on the fragment. It then
 * attaches click listeners to the search, report and return buttons that forward every tap to
 * onViewClicked. The button views are kept in fields so unbind can detach their listeners. unbind
 * nulls the fragment's view fields, removes the listeners and finally lets the base binding clean
 * up.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectManageInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ProjectManageInfoFragment target;

  private View tvSearchView;
  private View tvReportView;
  private View tvReturnHomeView;

  public ProjectManageInfoFragment_ViewBinding(final ProjectManageInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a layout mismatch surfaces at bind time instead of as a later null field.
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
    target.rbNoAudit = Utils.findRequiredViewAsType(source, R.id.rb_no_audit, "field 'rbNoAudit'", RadioButton.class);
    target.tvAlreadyBack = Utils.findRequiredViewAsType(source, R.id.tv_already_back, "field 'tvAlreadyBack'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_home, "method 'onViewClicked'");
    tvReturnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectManageInfoFragment target = this.target;
    // A second unbind fails here instead of clearing fields on a fragment that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.etSearch = null;
    target.clSearch = null;
    target.rbPass = null;
    target.rbNoAudit = null;
    target.tvAlreadyBack = null;
    target.rgState = null;
    target.tvArea = null;
    target.tvProjectNum = null;
    target.clBottom = null;

    // Listeners are removed before the view references are dropped, so the buttons stop calling
    // into the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvReturnHomeView.setOnClickListener(null);
    tvReturnHomeView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
