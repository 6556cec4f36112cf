/*
 * Butter Knife binding that looks up FenceFragment's title text, two count texts and list in its
 * layout and assigns them to the fragment, clearing them again on unbind. Super runs first when
 * binding and last when unbinding.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class FenceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FenceFragment target;

  @UiThread
  public FenceFragment_ViewBinding(FenceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class, and the quoted field name appears in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class);
    target.tvInstallNum = Utils.findRequiredViewAsType(source, R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.lvInstallApply = Utils.findRequiredViewAsType(source, R.id.lv_install_apply, "field 'lvInstallApply'", ListView.class);
  }

  @Override
  public void unbind() {
    FenceFragment target = this.target;
    // After the first unbind the target is null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvInstallNum = null;
    target.tvApplyNum = null;
    target.lvInstallApply = null;

    super.unbind();
  }
}
