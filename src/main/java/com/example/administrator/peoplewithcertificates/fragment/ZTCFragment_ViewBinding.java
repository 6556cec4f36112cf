/*
 * Attaches eight views from a fragment's inflated layout to its fields and detaches them later.
 * The constructor lets the base binding run first, then looks up each view by resource id. unbind
 * drops its own reference to the fragment, nulls the same eight fields, and only then hands off to
 * the base unbind.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class ZTCFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ZTCFragment target;

  public ZTCFragment_ViewBinding(ZTCFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvInstallDeviceZtcNum = Utils.findRequiredViewAsType(source, R.id.tv_install_device_ztc_num, "field 'tvInstallDeviceZtcNum'", TextView.class);
    target.tvCatalogNum = Utils.findRequiredViewAsType(source, R.id.tv_catalog_num, "field 'tvCatalogNum'", TextView.class);
    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
  }

  @Override
  public void unbind() {
    ZTCFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here before it touches the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tvInstallDeviceZtcNum = null;
    target.tvCatalogNum = null;
    target.lvCompanyCarDriver = null;

    super.unbind();
  }
}
