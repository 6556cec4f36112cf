package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.XNCConditionAdapter;

public class XNCConditionFragment extends FunctionFragment {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_xnc_num)
    TextView tvXncNum;
    @BindView(R.id.tv_surplus_earthwork)
    TextView tvSurplusEarthwork;
    @BindView(R.id.tv_already_use_earthwork)
    TextView tvAlreadyUseEarthwork;
    @BindView(R.id.tv_earthwork_total)
    TextView tvEarthworkTotal;
    private XNCConditionAdapter mXNCConditionAdapter;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mXNCConditionAdapter = new XNCConditionAdapter(MyApplication.areaList, context);
        lvCompanyCarDriver.setAdapter(mXNCConditionAdapter);
    }


    @Override
    int getlayoutId() {
        return R.layout.fragment_xnc_condition;
    }
}
