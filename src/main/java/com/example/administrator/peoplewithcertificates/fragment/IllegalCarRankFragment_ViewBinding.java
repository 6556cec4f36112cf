/*
 * Looks up the four views IllegalCarRankFragment uses in its layout and assigns them to its
 * fields. unbind sets them back to null and then calls the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class IllegalCarRankFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IllegalCarRankFragment target;

  public IllegalCarRankFragment_ViewBinding(IllegalCarRankFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class);
    target.tvInstallNum = Utils.findRequiredViewAsType(source, R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.lvInstallApply = Utils.findRequiredViewAsType(source, R.id.lv_install_apply, "field 'lvInstallApply'", ListView.class);
  }

  @Override
  public void unbind() {
    IllegalCarRankFragment target = this.target;
    // A second unbind call throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvInstallNum = null;
    target.tvApplyNum = null;
    target.lvInstallApply = null;

    super.unbind();
  }
}
