/*
 * Attaches MyselfFragment to its inflated layout: the constructor stores eight views in the
 * fragment's fields and hooks seven click targets to onViewClicked, and unbind clears fields and
 * listeners in a single allowed call. Two targets, tv_change_password and tv_good_reputation, are
 * both fields and click targets, so each is found once and then cast; the other five are kept only
 * in private fields here.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.ShSwitchView;

public class MyselfFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyselfFragment target;

  /**
   * Each click target is remembered so unbind can detach its listener, whether or not the fragment
   * keeps a field for it.
   */
  private View viewChangePassword;

  private View viewGoodReputation;

  private View viewClHead;

  private View viewServiceAgreement;

  private View viewPrivacy;

  private View viewVersionInfo;

  private View viewExit;

  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every click target: find the view, cast it into a field if needed,
    // remember it, then attach a listener.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    // The description names both the field and the method so a missing view reports each use in
    // the thrown error.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field's name otherwise.
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    viewChangePassword = view;
    // Each listener forwards the tapped view itself so onViewClicked can tell targets apart by id;
    // debouncing drops taps that arrive while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_reputation, "field 'tvGoodReputation' and method 'onViewClicked'");
    target.tvGoodReputation = Utils.castView(view, R.id.tv_good_reputation, "field 'tvGoodReputation'", TextView.class);
    viewGoodReputation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is only a field; the fragment sets its state listener in iniUI, not here.
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ShSwitchView.class);
    view = Utils.findRequiredView(source, R.id.cl_head, "method 'onViewClicked'");
    viewClHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_info, "method 'onViewClicked'");
    viewVersionInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvDuty = null;
    target.tvVersionInfo = null;
    target.tvChangePassword = null;
    target.tvGoodReputation = null;
    target.notice = null;

    // Detaching listeners keeps a late tap from reaching onViewClicked after the view fields above
    // are nulled.
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewGoodReputation.setOnClickListener(null);
    viewGoodReputation = null;
    viewClHead.setOnClickListener(null);
    viewClHead = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewVersionInfo.setOnClickListener(null);
    viewVersionInfo = null;
    viewExit.setOnClickListener(null);
    viewExit = null;

    // The base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
