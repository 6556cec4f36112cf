/*
 * Wires InstallApplyFragment to its inflated view: the constructor finds the two labels and the
 * list by id and stores them in the fragment's fields, and unbind later clears them again.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class InstallApplyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InstallApplyFragment target;

  public InstallApplyFragment_ViewBinding(InstallApplyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.tvInstallNum = Utils.findRequiredViewAsType(source, R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.lvInstallApply = Utils.findRequiredViewAsType(source, R.id.lv_install_apply, "field 'lvInstallApply'", ListView.class);
  }

  @Override
  public void unbind() {
    InstallApplyFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstallNum = null;
    target.tvApplyNum = null;
    target.lvInstallApply = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
