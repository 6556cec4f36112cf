/*
 * Extends the base binding. super binds the five title-bar views first, then the four blacklist
 * views are bound onto the same fragment. unbind clears these four fields and then calls super, so
 * the base fields are released last. It keeps its own target field because the parent's field is
 * private.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class BlacklistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BlacklistFragment target;

  public BlacklistFragment_ViewBinding(BlacklistFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvCompanyBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_company_blacklist, "field 'tvCompanyBlacklist'", TextView.class);
    target.tvCarBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_car_blacklist, "field 'tvCarBlacklist'", TextView.class);
    target.tvPersonBlacklist = Utils.findRequiredViewAsType(source, R.id.tv_person_blacklist, "field 'tvPersonBlacklist'", TextView.class);
  }

  @Override
  public void unbind() {
    BlacklistFragment target = this.target;
    // As in the parent, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvCompanyBlacklist = null;
    target.tvCarBlacklist = null;
    target.tvPersonBlacklist = null;

    super.unbind();
  }
}
