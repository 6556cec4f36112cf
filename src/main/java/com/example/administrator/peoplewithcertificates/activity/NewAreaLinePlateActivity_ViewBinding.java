/*
 * Butter Knife binding that connects the activity's annotated fields and its search click handler
 * to views in the window, then clears them again on unbind. The constructor looks up each field by
 * id in the source view and fails if a view is missing or has the wrong type. unbind must be
 * called only once, and the parent binding is set up first and torn down last.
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
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaLinePlateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewAreaLinePlateActivity target;

  private View viewTvSearch;

  public NewAreaLinePlateActivity_ViewBinding(NewAreaLinePlateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewAreaLinePlateActivity_ViewBinding(final NewAreaLinePlateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rbRunning = Utils.findRequiredViewAsType(source, R.id.rb_running, "field 'rbRunning'", RadioButton.class);
    target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    target.rgProjectState = Utils.findRequiredViewAsType(source, R.id.rg_project_state, "field 'rgProjectState'", RadioGroup.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.plvLinePlateInfo = Utils.findRequiredViewAsType(source, R.id.plv_line_plate_info, "field 'plvLinePlateInfo'", PullToRefreshListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    // The debouncing listener passes the tap on to onViewClicked, which starts a search from page
    // 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAreaLinePlateActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rbRunning = null;
    target.rbAlreadyComplete = null;
    target.rgProjectState = null;
    target.dclDate = null;
    target.plvLinePlateInfo = null;
    target.etSearch = null;
    target.rbTotal = null;

    // Detaching the listener drops its reference to the activity along with the view.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
