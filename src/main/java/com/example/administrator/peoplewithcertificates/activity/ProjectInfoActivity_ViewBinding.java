/*
 * Attaches the views of ProjectInfoActivity's layout to the activity's fields and sends clicks on
 * the search text and the apply radio button to the activity's onViewClick. The constructor first
 * lets the base binding do its part, then looks up each required view under the source view,
 * checks its type and assigns it. It keeps the two clickable views in its own fields so that
 * unbind can detach their listeners. unbind undoes everything and may run only once, because a
 * second call finds target cleared and throws.
 */
package com.example.administrator.peoplewithcertificates.activity;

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

public class ProjectInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectInfoActivity target;

  private View view2131297289;

  private View view2131297109;

  /**
   * The window's decor view is the lookup root, so each bound id must exist somewhere in the
   * activity's window.
   */
  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method so the failure points at both uses; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297289 = view;
    // The debouncing listener filters rapid repeated clicks before it forwards the click to
    // doClick.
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
    target.rbBeInstall = Utils.findRequiredViewAsType(source, R.id.rb_be_install, "field 'rbBeInstall'", RadioButton.class);
    target.rbOperation = Utils.findRequiredViewAsType(source, R.id.rb_operation, "field 'rbOperation'", RadioButton.class);
    target.rbStopUse = Utils.findRequiredViewAsType(source, R.id.rb_stop_use, "field 'rbStopUse'", RadioButton.class);
    target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_apply, "field 'rbApply' and method 'onViewClick'");
    target.rbApply = Utils.castView(view, R.id.rb_apply, "field 'rbApply'", RadioButton.class);
    view2131297109 = view;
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
    ProjectInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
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

    // Removing the listeners drops the anonymous instances that hold the activity, so these views
    // no longer keep it reachable.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;

    // The base binding clears its own fields last, after this subclass has cleared its fields.
    super.unbind();
  }
}
