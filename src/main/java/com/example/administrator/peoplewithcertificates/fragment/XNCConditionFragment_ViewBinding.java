package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;

public class XNCConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XNCConditionFragment target;

  public XNCConditionFragment_ViewBinding(XNCConditionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.lvCompanyCarDriver = Utils.findRequiredViewAsType(source, R.id.lv_company_car_driver, "field 'lvCompanyCarDriver'", ListView.class);
    target.tvXncNum = Utils.findRequiredViewAsType(source, R.id.tv_xnc_num, "field 'tvXncNum'", TextView.class);
    target.tvSurplusEarthwork = Utils.findRequiredViewAsType(source, R.id.tv_surplus_earthwork, "field 'tvSurplusEarthwork'", TextView.class);
    target.tvAlreadyUseEarthwork = Utils.findRequiredViewAsType(source, R.id.tv_already_use_earthwork, "field 'tvAlreadyUseEarthwork'", TextView.class);
    target.tvEarthworkTotal = Utils.findRequiredViewAsType(source, R.id.tv_earthwork_total, "field 'tvEarthworkTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    XNCConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompanyCarDriver = null;
    target.tvXncNum = null;
    target.tvSurplusEarthwork = null;
    target.tvAlreadyUseEarthwork = null;
    target.tvEarthworkTotal = null;

    super.unbind();
  }
}
