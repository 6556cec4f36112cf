/*
 * Looks up the fourteen text views of ProjectInstalDetailActivity's layout and assigns them to the
 * activity's fields, with no click handling. The constructor lets the base binding run first and
 * then resolves each id under the source view. unbind nulls the same fourteen fields once and then
 * hands over to the base binding.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ProjectInstalDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectInstalDetailActivity target;

  /**
   * The window's decor view is the lookup root, so each id must be present in the activity's
   * window.
   */
  public ProjectInstalDetailActivity_ViewBinding(ProjectInstalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The super call binds the base class's fields before this class binds the detail views.
   */
  public ProjectInstalDetailActivity_ViewBinding(ProjectInstalDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name in the message identifies which field failed.
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreteCompany = Utils.findRequiredViewAsType(source, R.id.tv_crete_company, "field 'tvCreteCompany'", TextView.class);
    target.tvWorkCompany = Utils.findRequiredViewAsType(source, R.id.tv_work_company, "field 'tvWorkCompany'", TextView.class);
    target.tvSuperviseCompany = Utils.findRequiredViewAsType(source, R.id.tv_supervise_company, "field 'tvSuperviseCompany'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvProjectLeader = Utils.findRequiredViewAsType(source, R.id.tv_project_leader, "field 'tvProjectLeader'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvInstallCompany = Utils.findRequiredViewAsType(source, R.id.tv_install_company, "field 'tvInstallCompany'", TextView.class);
    target.tvInstallAddress = Utils.findRequiredViewAsType(source, R.id.tv_install_address, "field 'tvInstallAddress'", TextView.class);
    target.tvContractDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_date, "field 'tvContractDate'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInstalDetailActivity target = this.target;
    // This guard makes a repeated unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even while the activity object itself is still
    // referenced.
    target.tvSiteName = null;
    target.tvAddress = null;
    target.tvCreteCompany = null;
    target.tvWorkCompany = null;
    target.tvSuperviseCompany = null;
    target.tvCompleteTime = null;
    target.tvProjectLeader = null;
    target.tvContract = null;
    target.tvInstallCompany = null;
    target.tvInstallAddress = null;
    target.tvContractDate = null;
    target.tvService = null;
    target.tvValidityTime = null;
    target.tvState = null;

    // The base binding releases its own fields after this class has released the detail views.
    super.unbind();
  }
}
