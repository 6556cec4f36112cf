/*
 * Binds the detail activity's twelve text view fields to views in its layout and routes clicks on
 * the leader view to onViewClicked through a debouncing listener. unbind reverses this: it nulls
 * every field, detaches the click listener and then lets the base binding clear its own part.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewMineInfoDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMineInfoDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the leader view.
   */
  private View tvLeaderView;

  public NewMineInfoDetailActivity_ViewBinding(NewMineInfoDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewMineInfoDetailActivity_ViewBinding(final NewMineInfoDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The leader view is looked up once and serves both as the tvLeader field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_leader, "field 'tvLeader' and method 'onViewClicked'");
    target.tvLeader = Utils.castView(view, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    tvLeaderView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvServiceCode = Utils.findRequiredViewAsType(source, R.id.tv_service_code, "field 'tvServiceCode'", TextView.class);
    target.tvInstallCompany = Utils.findRequiredViewAsType(source, R.id.tv_install_company, "field 'tvInstallCompany'", TextView.class);
    target.tvInstallAddress = Utils.findRequiredViewAsType(source, R.id.tv_install_address, "field 'tvInstallAddress'", TextView.class);
    target.tvContractDate = Utils.findRequiredViewAsType(source, R.id.tv_contract_date, "field 'tvContractDate'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
    target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
    target.tvOnlineCondition = Utils.findRequiredViewAsType(source, R.id.tv_online_condition, "field 'tvOnlineCondition'", TextView.class);
    target.tvInstanllCondition = Utils.findRequiredViewAsType(source, R.id.tv_instanll_condition, "field 'tvInstanllCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMineInfoDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineName = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvLeader = null;
    target.tvServiceCode = null;
    target.tvInstallCompany = null;
    target.tvInstallAddress = null;
    target.tvContractDate = null;
    target.tvServiceDate = null;
    target.tvValidityDate = null;
    target.tvOnlineCondition = null;
    target.tvInstanllCondition = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvLeaderView.setOnClickListener(null);
    tvLeaderView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
