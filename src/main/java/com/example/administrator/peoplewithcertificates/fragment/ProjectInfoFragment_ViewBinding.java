/*
 * Connects ProjectInfoFragment to its layout. After the base binding, the constructor finds each
 * annotated view by id in source and stores it in the fragment's field. The search text view and
 * the four status radio buttons also get a click listener that forwards to onViewClick. Views that
 * carry listeners are kept in this object's own fields so unbind can detach them. If a view is
 * missing or has the wrong type, construction fails with a message naming the field and method.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProjectInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProjectInfoFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's own fields are nulled.
   */
  private View tvSearchView;
  private View rbOperationView;
  private View rbStopUseView;
  private View rbAlreadyCompleteView;
  private View rbApplyView;

  /**
   * target is final so the anonymous listeners can call back into it.
   */
  public ProjectInfoFragment_ViewBinding(final ProjectInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // Views with a click handler are first looked up untyped and then cast, so the same View gets
    // both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAlreadyInstall = Utils.findRequiredViewAsType(source, R.id.tv_already_install, "field 'tvAlreadyInstall'", TextView.class);
    target.clAreaNum = Utils.findRequiredViewAsType(source, R.id.cl_area_num, "field 'clAreaNum'", ConstraintLayout.class);
    // rbBeInstall gets no listener, matching its absence from onViewClick.
    target.rbBeInstall = Utils.findRequiredViewAsType(source, R.id.rb_be_install, "field 'rbBeInstall'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_operation, "field 'rbOperation' and method 'onViewClick'");
    target.rbOperation = Utils.castView(view, R.id.rb_operation, "field 'rbOperation'", RadioButton.class);
    rbOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stop_use, "field 'rbStopUse' and method 'onViewClick'");
    target.rbStopUse = Utils.castView(view, R.id.rb_stop_use, "field 'rbStopUse'", RadioButton.class);
    rbStopUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_already_complete, "field 'rbAlreadyComplete' and method 'onViewClick'");
    target.rbAlreadyComplete = Utils.castView(view, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    rbAlreadyCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_apply, "field 'rbApply' and method 'onViewClick'");
    target.rbApply = Utils.castView(view, R.id.rb_apply, "field 'rbApply'", RadioButton.class);
    rbApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rgAlreadyInstall = Utils.findRequiredViewAsType(source, R.id.rg_already_install, "field 'rgAlreadyInstall'", RadioGroup.class);
    target.plist = Utils.findRequiredViewAsType(source, R.id.plist, "field 'plist'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.tvArea = null;
    target.tvNum = null;
    target.tvAlreadyInstall = null;
    target.clAreaNum = null;
    target.rbBeInstall = null;
    target.rbOperation = null;
    target.rbStopUse = null;
    target.rbAlreadyComplete = null;
    target.rbApply = null;
    target.rgAlreadyInstall = null;
    target.plist = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous classes.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rbOperationView.setOnClickListener(null);
    rbOperationView = null;
    rbStopUseView.setOnClickListener(null);
    rbStopUseView = null;
    rbAlreadyCompleteView.setOnClickListener(null);
    rbAlreadyCompleteView = null;
    rbApplyView.setOnClickListener(null);
    rbApplyView = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
