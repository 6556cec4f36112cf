/*
 * Connects ConstructionSiteInfoDetailActivity's annotated fields to views in its layout, and
 * routes clicks on tv_phone, tv_alarm and tv_inout to onViewClicked. The constructor looks up each
 * required view under source and assigns it to the target's field. It also keeps the three
 * clickable views so their listeners can be detached later. unbind reverses this, then defers to
 * the base binding, and it throws if called a second time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ConstructionSiteInfoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ConstructionSiteInfoDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View phoneView;
  private View alarmView;
  private View inoutView;

  public ConstructionSiteInfoDetailActivity_ViewBinding(ConstructionSiteInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionSiteInfoDetailActivity_ViewBinding(final ConstructionSiteInfoDetailActivity target,
      View source) {
    // The base class binds its own views first, before this class adds the detail-screen fields.
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, this throws, and the
    // quoted text names the field in the error.
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreteCompany = Utils.findRequiredViewAsType(source, R.id.tv_crete_company, "field 'tvCreteCompany'", TextView.class);
    target.tvWorkCompany = Utils.findRequiredViewAsType(source, R.id.tv_work_company, "field 'tvWorkCompany'", TextView.class);
    target.tvSuperviseCompany = Utils.findRequiredViewAsType(source, R.id.tv_supervise_company, "field 'tvSuperviseCompany'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvProjectLeader = Utils.findRequiredViewAsType(source, R.id.tv_project_leader, "field 'tvProjectLeader'", TextView.class);
    // tv_phone is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvInstallCompany = Utils.findRequiredViewAsType(source, R.id.tv_install_company, "field 'tvInstallCompany'", TextView.class);
    target.tvInstallAddress = Utils.findRequiredViewAsType(source, R.id.tv_install_address, "field 'tvInstallAddress'", TextView.class);
    target.tvContractDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_date, "field 'tvContractDate'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInstallState = Utils.findRequiredViewAsType(source, R.id.tv_install_state, "field 'tvInstallState'", TextView.class);
    // tv_alarm and tv_inout have no field in the activity; they are looked up only to attach click
    // forwarding.
    view = Utils.findRequiredView(source, R.id.tv_alarm, "method 'onViewClicked'");
    alarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inout, "method 'onViewClicked'");
    inoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionSiteInfoDetailActivity target = this.target;
    // A second unbind fails here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tvSiteName = null;
    target.tvAddress = null;
    target.tvCreteCompany = null;
    target.tvWorkCompany = null;
    target.tvSuperviseCompany = null;
    target.tvStartTime = null;
    target.tvCompleteTime = null;
    target.tvProjectLeader = null;
    target.tvPhone = null;
    target.tvContract = null;
    target.tvInstallCompany = null;
    target.tvInstallAddress = null;
    target.tvContractDate = null;
    target.tvService = null;
    target.tvValidityTime = null;
    target.tvState = null;
    target.tvInstallState = null;

    // Listeners are removed so the detached views can no longer call into the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
    inoutView.setOnClickListener(null);
    inoutView = null;

    // The base class is unbound last, mirroring the order used in the constructor.
    super.unbind();
  }
}
