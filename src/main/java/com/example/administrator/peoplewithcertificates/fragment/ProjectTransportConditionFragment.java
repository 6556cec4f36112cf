/*
 * Shows the project transport-condition list, handing MyApplication.areaList to
 * ProjectTransportConditionAdapter and hiding base_re once the view is set up.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ProjectTransportConditionAdapter;

public class ProjectTransportConditionFragment extends FunctionFragment {
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_earthwork_num)
    TextView tvEarthworkNum;
    @BindView(R.id.tv_path_plate)
    TextView tvPathPlate;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    @Override
    int getlayoutId() {
        return R.layout.fragment_project_transport_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The adapter receives MyApplication.areaList as it stands when the view is built. This
        // fragment makes no request and sets no refresh or item listener on the list.
        lvCompanyCarDriver.setAdapter(new ProjectTransportConditionAdapter(MyApplication.areaList,context));
    }
}
