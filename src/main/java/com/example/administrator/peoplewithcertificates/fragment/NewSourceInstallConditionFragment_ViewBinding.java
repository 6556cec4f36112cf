/*
 * Connects the install condition fragment's list view to its field and clears it again in unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewSourceInstallConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewSourceInstallConditionFragment target;

  public NewSourceInstallConditionFragment_ViewBinding(NewSourceInstallConditionFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Fails with the given description if the layout has no such view or it is not a ListView.
    target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", ListView.class);
  }

  @Override
  public void unbind() {
    NewSourceInstallConditionFragment target = this.target;
    // A second unbind throws, since the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInstallCondition = null;

    super.unbind();
  }
}
