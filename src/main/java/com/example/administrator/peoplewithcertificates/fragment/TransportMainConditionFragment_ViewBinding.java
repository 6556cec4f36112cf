package com.example.administrator.peoplewithcertificates.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public class TransportMainConditionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TransportMainConditionFragment target;

  public TransportMainConditionFragment_ViewBinding(TransportMainConditionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.pcCompanyChart = Utils.findRequiredViewAsType(source, R.id.pc_company_chart, "field 'pcCompanyChart'", PieChart.class);
    target.hbcCompanyChart = Utils.findRequiredViewAsType(source, R.id.hbc_company_chart, "field 'hbcCompanyChart'", HorizontalBarChart.class);
    target.lvCompanyCondition = Utils.findRequiredViewAsType(source, R.id.lv_company_condition, "field 'lvCompanyCondition'", MyListView.class);
  }

  @Override
  public void unbind() {
    TransportMainConditionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcCompanyChart = null;
    target.hbcCompanyChart = null;
    target.lvCompanyCondition = null;

    super.unbind();
  }
}
