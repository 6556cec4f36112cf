/*
 * Connects each field of NewSuperviseInfoActivity to its view in the layout by id, and sends
 * clicks on the two phone views, the alarm count and the supervise button to onViewClicked. Each
 * required lookup fails at once if the id is missing or the view has the wrong type. unbind undoes
 * all of this, and it may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class NewSuperviseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. A null value means the bindings have already been cleared.
   */
  private NewSuperviseInfoActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  private View view;
  private View view2;
  private View view3;
  private View view4;

  /**
   * With no root given, the window's decor view is used, so every id in the activity's layout can
   * be found.
   */
  public NewSuperviseInfoActivity_ViewBinding(NewSuperviseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSuperviseInfoActivity_ViewBinding(final NewSuperviseInfoActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    // The view is found as a plain View first because it needs both a typed field and a click
    // listener. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone' and method 'onViewClicked'");
    target.tvDriverPhone = Utils.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    this.view = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSafeLeader = Utils.findRequiredViewAsType(source, R.id.tv_safe_leader, "field 'tvSafeLeader'", TextView.class);
    // Same pattern as above for the leader's phone view.
    view2 = Utils.findRequiredView(source, R.id.tv_leader_phone, "field 'tvLeaderPhone' and method 'onViewClicked'");
    target.tvLeaderPhone = Utils.castView(view2, R.id.tv_leader_phone, "field 'tvLeaderPhone'", TextView.class);
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    // Same pattern for the alarm count view, which opens the alarm record list.
    view3 = Utils.findRequiredView(source, R.id.tv_alarm_num, "field 'tvAlarmNum' and method 'onViewClicked'");
    target.tvAlarmNum = Utils.castView(view3, R.id.tv_alarm_num, "field 'tvAlarmNum'", TextView.class);
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlarmDate = Utils.findRequiredViewAsType(source, R.id.tv_alarm_date, "field 'tvAlarmDate'", TextView.class);
    target.tvSuperviseDate = Utils.findRequiredViewAsType(source, R.id.tv_supervise_date, "field 'tvSuperviseDate'", TextView.class);
    target.tvSuperviseDepartment = Utils.findRequiredViewAsType(source, R.id.tv_supervise_department, "field 'tvSuperviseDepartment'", TextView.class);
    target.tvSuperviseContent = Utils.findRequiredViewAsType(source, R.id.tv_supervise_content, "field 'tvSuperviseContent'", TextView.class);
    target.gvRegisterPhoto = Utils.findRequiredViewAsType(source, R.id.gv_register_photo, "field 'gvRegisterPhoto'", MyGridView.class);
    target.llDisposeContent = Utils.findRequiredViewAsType(source, R.id.ll_dispose_content, "field 'llDisposeContent'", LinearLayout.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.photograph = Utils.findRequiredViewAsType(source, R.id.photograph, "field 'photograph'", FrameLayout.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    target.clSupervise = Utils.findRequiredViewAsType(source, R.id.cl_supervise, "field 'clSupervise'", ConstraintLayout.class);
    // Same pattern for the supervise button, so a double tap cannot pass both steps of its
    // two-press flow at once.
    view4 = Utils.findRequiredView(source, R.id.btn_supervise, "field 'btnSupervise' and method 'onViewClicked'");
    target.btnSupervise = Utils.castView(view4, R.id.btn_supervise, "field 'btnSupervise'", Button.class);
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewSuperviseInfoActivity target = this.target;
    // A second call to unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the activity no longer holds its views after unbind.
    target.tvCph = null;
    target.tvCarType = null;
    target.tvDriver = null;
    target.tvDriverPhone = null;
    target.tvCompanyName = null;
    target.tvSafeLeader = null;
    target.tvLeaderPhone = null;
    target.tvAlarmType = null;
    target.tvAlarmNum = null;
    target.tvAlarmDate = null;
    target.tvSuperviseDate = null;
    target.tvSuperviseDepartment = null;
    target.tvSuperviseContent = null;
    target.gvRegisterPhoto = null;
    target.llDisposeContent = null;
    target.etDescribe = null;
    target.photograph = null;
    target.gvPhoto = null;
    target.clSupervise = null;
    target.btnSupervise = null;

    // Each listener is removed before its reference is dropped, so a later click cannot reach
    // onViewClicked.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    // The base class bindings are cleared last.
    super.unbind();
  }
}
