/*
 * Binds StopReportRecordInfoActivity's eight view fields to views under a source view. The two
 * commitment-file views are both fields and click targets, and their debounced listeners call the
 * same onViewClicked, which tells them apart by view id. Those two views are also kept in this
 * class so unbind can detach their listeners. unbind nulls every field, removes both listeners and
 * then lets the base binding unbind, and it may run only once.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

public class StopReportRecordInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopReportRecordInfoActivity target;

  private View tvAcknowledgmentLoadView;

  private View ivAcknowledgmentLoadView;

  public StopReportRecordInfoActivity_ViewBinding(StopReportRecordInfoActivity target) {
    // Uses the window's decor view as the source, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StopReportRecordInfoActivity_ViewBinding(final StopReportRecordInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvCph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tvCph'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStopReason = Utils.findRequiredViewAsType(source, R.id.tv_stop_reason, "field 'tvStopReason'", TextView.class);
    View view;
    // The view is found once and kept untyped for the listener, then cast for the typed field. A
    // view that is missing or of the wrong type fails here, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_acknowledgment_load, "field 'tvAcknowledgmentLoad' and method 'onViewClicked'");
    target.tvAcknowledgmentLoad = Utils.castView(view, R.id.tv_acknowledgment_load, "field 'tvAcknowledgmentLoad'", TextView.class);
    tvAcknowledgmentLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_acknowledgment_load, "field 'ivAcknowledgmentLoad' and method 'onViewClicked'");
    target.ivAcknowledgmentLoad = Utils.castView(view, R.id.iv_acknowledgment_load, "field 'ivAcknowledgmentLoad'", ImageView.class);
    ivAcknowledgmentLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is bound here; the activity sets the grid's item-click listener itself in
    // setData.
    target.gvProvePhoto = Utils.findRequiredViewAsType(source, R.id.gv_prove_photo, "field 'gvProvePhoto'", MyGridView.class);
  }

  @Override
  public void unbind() {
    StopReportRecordInfoActivity target = this.target;
    // Nulling target first means a second unbind throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCph = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvStopReason = null;
    target.tvAcknowledgmentLoad = null;
    target.ivAcknowledgmentLoad = null;
    target.gvProvePhoto = null;

    // Detaching the listeners drops the anonymous classes that refer to the activity before the
    // view references are released.
    tvAcknowledgmentLoadView.setOnClickListener(null);
    tvAcknowledgmentLoadView = null;
    ivAcknowledgmentLoadView.setOnClickListener(null);
    ivAcknowledgmentLoadView = null;

    super.unbind();
  }
}
