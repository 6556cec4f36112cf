/*
 * Connects CarGoOutWarnFragment's annotated fields to the views of the layout, and routes clicks
 * on seven views to its onViewClicked. The constructor fills the fields and attaches listeners,
 * and unbind later clears both; the base class binding is set up first in the constructor and
 * released last in unbind. Each clickable view is kept in its own field so that unbind can detach
 * its listener.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CarGoOutWarnFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private CarGoOutWarnFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove its listener.
   */
  private View view7f0905e9;

  private View view7f0905e6;

  private View view7f0905ea;

  private View view7f0905f0;

  private View view7f0905ec;

  private View view7f0904ef;

  private View view7f090612;

  /**
   * Each findRequired call fails if the id is missing from the layout or, for typed lookups, if
   * the view has the wrong type.
   */
  public CarGoOutWarnFragment_ViewBinding(final CarGoOutWarnFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", PullToRefreshListView.class);
    target.rbNoSupervise = Utils.findRequiredViewAsType(source, R.id.rb_no_supervise, "field 'rbNoSupervise'", RadioButton.class);
    target.rbAlreadySupervise = Utils.findRequiredViewAsType(source, R.id.rb_already_supervise, "field 'rbAlreadySupervise'", RadioButton.class);
    target.rgSupervise = Utils.findRequiredViewAsType(source, R.id.rg_supervise, "field 'rgSupervise'", RadioGroup.class);
    target.gvAlarmType = Utils.findRequiredViewAsType(source, R.id.gv_alarm_type, "field 'gvAlarmType'", GridView.class);
    // The start and end time views are both fields and click sources, so each is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'tvSelectStartTime' and method 'onViewClicked'");
    target.tvSelectStartTime = Utils.castView(view, R.id.tv_select_start_time, "field 'tvSelectStartTime'", TextView.class);
    view7f0905f0 = view;
    // DebouncingOnClickListener passes on the click only when it is not a rapid repeat, then
    // forwards the clicked view so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'tvSelectEndTime' and method 'onViewClicked'");
    target.tvSelectEndTime = Utils.castView(view, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    view7f0905ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onViewClicked'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_company, "field 'tvSelectCompany' and method 'onViewClicked'");
    target.tvSelectCompany = Utils.castView(view, R.id.tv_select_company, "field 'tvSelectCompany'", TextView.class);
    view7f0905ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.dlRight = Utils.findRequiredViewAsType(source, R.id.dl_right, "field 'dlRight'", DrawerLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_search, tv_cancel and tv_sure have no field in the fragment and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0905e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarGoOutWarnFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from keeping the old view tree alive.
    target.pullToRefresh = null;
    target.rbNoSupervise = null;
    target.rbAlreadySupervise = null;
    target.rgSupervise = null;
    target.gvAlarmType = null;
    target.tvSelectStartTime = null;
    target.tvSelectEndTime = null;
    target.tvSelectArea = null;
    target.tvSelectCompany = null;
    target.llCompany = null;
    target.llMenu = null;
    target.dlRight = null;
    target.etSearch = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;

    // The base class releases its own bindings last, after this class has finished.
    super.unbind();
  }
}
