/*
 * Binds the report-submit form. It finds each view by id under a root view and assigns it to the
 * matching activity field, including a radio group with its two buttons, the input fields, three
 * MyListView lists, a checkbox and the layout containers. Five text views (start date, end date,
 * add car, add line, submit) all send clicks to one onViewClicked method, which receives the
 * clicked view. Every lookup is required, so a missing id or a view of the wrong class fails here
 * rather than later in the activity. unbind works only once. It nulls all the fields, detaches the
 * five listeners and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

public class NewLineReportSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewLineReportSubmitActivity target;

  /**
   * Holds the clickable views separately from the activity fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View tvStartDateView;

  private View tvEndDateView;

  private View tvAddCarView;

  private View tvAddLineView;

  private View tvSubmitView;

  public NewLineReportSubmitActivity_ViewBinding(NewLineReportSubmitActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so this must run
    // after the activity's layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public NewLineReportSubmitActivity_ViewBinding(final NewLineReportSubmitActivity target, View source) {
    // The base binding runs its own lookups first, against the same root.
    super(target, source);

    this.target = target;

    View view;
    // rbB and rbD are looked up on their own as well as inside rgType, so the activity can read or
    // set each button directly.
    target.rbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'rbB'", RadioButton.class);
    target.rbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'rbD'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etAddressStart = Utils.findRequiredViewAsType(source, R.id.et_address_start, "field 'etAddressStart'", EditText.class);
    target.etAddressEnd = Utils.findRequiredViewAsType(source, R.id.et_address_end, "field 'etAddressEnd'", EditText.class);
    target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", EditText.class);
    target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", EditText.class);
    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lvCar'", MyListView.class);
    target.cbType = Utils.findRequiredViewAsType(source, R.id.cb_type, "field 'cbType'", CheckBox.class);
    // findRequiredView and castView together both fetch the view for the field and keep it as a
    // plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // All five listeners call the same method with the clicked view, so onViewClicked has to
    // branch on that view's id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onViewClicked'");
    target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
    tvAddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is a TextView here, not a Button, so it must stay a TextView in the
    // layout or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are plain field lookups with no listener. Each must still exist in the layout, even
    // if the activity keeps it hidden.
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    target.lvLine = Utils.findRequiredViewAsType(source, R.id.lv_line, "field 'lvLine'", MyListView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.llRejectReason = Utils.findRequiredViewAsType(source, R.id.ll_reject_reason, "field 'llRejectReason'", LinearLayout.class);
    target.clCar = Utils.findRequiredViewAsType(source, R.id.cl_car, "field 'clCar'", ConstraintLayout.class);
    target.lvAccessory = Utils.findRequiredViewAsType(source, R.id.lv_accessory, "field 'lvAccessory'", MyListView.class);
  }

  @Override
  public void unbind() {
    NewLineReportSubmitActivity target = this.target;
    // Because target is cleared on the first call, calling unbind twice throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so a stale field cannot
    // be used after unbind.
    target.rbB = null;
    target.rbD = null;
    target.rgType = null;
    target.etProjectName = null;
    target.etAddressStart = null;
    target.etAddressEnd = null;
    target.etApplyName = null;
    target.etApplyPhone = null;
    target.lvCar = null;
    target.cbType = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvAddCar = null;
    target.tvAddLine = null;
    target.tvSubmit = null;
    target.tvRejectReason = null;
    target.lvLine = null;
    target.llLine = null;
    target.llRejectReason = null;
    target.clCar = null;
    target.lvAccessory = null;

    // Each listener captured the activity, so removing it stops the views from keeping the
    // activity alive.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvAddLineView.setOnClickListener(null);
    tvAddLineView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The base class unbinds last, after this subclass has released everything it set.
    super.unbind();
  }
}
