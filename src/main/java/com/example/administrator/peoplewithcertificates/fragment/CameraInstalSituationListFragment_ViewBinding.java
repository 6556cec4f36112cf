/*
 * Adds the list view of CameraInstalSituationListFragment to the base binding. unbind clears it
 * before calling super, and a second unbind throws because target is already null.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class CameraInstalSituationListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CameraInstalSituationListFragment target;

  public CameraInstalSituationListFragment_ViewBinding(CameraInstalSituationListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the combined layout lacks lv_install_condition.
    target.lvInstallCondition = Utils.findRequiredViewAsType(source, R.id.lv_install_condition, "field 'lvInstallCondition'", ListView.class);
  }

  @Override
  public void unbind() {
    CameraInstalSituationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInstallCondition = null;

    super.unbind();
  }
}
