/*
 * Connects NewAreaEngineeringStatisticsActivity's view fields and click handlers to the views in
 * its layout. The constructor finds each required view by id in source and assigns it to the
 * target, then attaches debouncing click listeners to the title, back image and search views, all
 * routed to target.onClick. unbind reverses this by nulling the fields, detaching the listeners
 * and then calling the base class.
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
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewAreaEngineeringStatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the fields; null after unbind marks the binding as cleared.
   */
  private NewAreaEngineeringStatisticsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewLefTitle;

  private View viewImgBack;

  private View viewTvSearch;

  public NewAreaEngineeringStatisticsActivity_ViewBinding(NewAreaEngineeringStatisticsActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewAreaEngineeringStatisticsActivity_ViewBinding(final NewAreaEngineeringStatisticsActivity target,
                                                          View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
    target.rbRunning = Utils.findRequiredViewAsType(source, R.id.rb_running, "field 'rbRunning'", RadioButton.class);
    target.rbAlreadyComplete = Utils.findRequiredViewAsType(source, R.id.rb_already_complete, "field 'rbAlreadyComplete'", RadioButton.class);
    target.rgProjectState = Utils.findRequiredViewAsType(source, R.id.rg_project_state, "field 'rgProjectState'", RadioGroup.class);
    target.dclDate = Utils.findRequiredViewAsType(source, R.id.dcl_date, "field 'dclDate'", DateConstraintLayout.class);
    target.plvProjectInfo = Utils.findRequiredViewAsType(source, R.id.plv_project_info, "field 'plvProjectInfo'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.lef_title, "method 'onClick'");
    viewLefTitle = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewAreaEngineeringStatisticsActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTop = null;
    target.tvArea = null;
    target.etSearch = null;
    target.rbTotal = null;
    target.rbRunning = null;
    target.rbAlreadyComplete = null;
    target.rgProjectState = null;
    target.dclDate = null;
    target.plvProjectInfo = null;

    // Each listener is removed before the reference is dropped, so the views stop calling into the
    // activity.
    viewLefTitle.setOnClickListener(null);
    viewLefTitle = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
