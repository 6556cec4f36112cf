/*
 * Finds the views of a NewZTCFragment's layout and stores them in the fragment's fields, then
 * clears those fields when unbound. The constructor runs the base binding before filling this
 * class's fields. unbind clears this class's fields before calling the base unbind, and a second
 * unbind throws because the stored target is already null.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class NewZTCFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields were filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private NewZTCFragment target;

  public NewZTCFragment_ViewBinding(NewZTCFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup needs the id to exist in source with the given widget type; otherwise it fails
    // with an exception whose message uses the quoted field name.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvInstallNewZtcNum = Utils.findRequiredViewAsType(source, R.id.tv_install_new_ztc_num, "field 'tvInstallNewZtcNum'", TextView.class);
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    NewZTCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any later call.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvInstallNewZtcNum = null;
    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
