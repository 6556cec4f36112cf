/*
 * Shows one list row per area in MyApplication.areaList, all rows carrying the same fixed figures,
 * under a state title passed in at construction. The one-argument constructor stores the title in
 * the fragment arguments and onCreate reads it back, so a fragment rebuilt through the empty
 * constructor still has it. iniUI then hides base_re, sets the activity title, fills the row list
 * and attaches the adapter.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarStateConditionAdapter;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseModel;

import java.util.ArrayList;

/**
 * 描述：车辆运行状态各市运行占比情况（点击车辆运行状态出现）
 */
public class CarStateConditionFragment extends FunctionFragment {

    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private String state;

    /**
     * Rows are appended here in iniUI, one per area, and handed straight to
     * CarStateConditionAdapter.
     */
    private ArrayList<DynamicSuperviseModel.SuperviseContent> data = new ArrayList<>();

    public CarStateConditionFragment() {
    }

    public CarStateConditionFragment(String state) {
        this.state = state;
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getArguments().getString("state");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_state_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        base_re.setVisibility(View.GONE);
        // The state string doubles as the screen title.
        mActivity.setTitle(state);
        for (int i = 0; i < MyApplication.areaList.size(); i++) {
            // Only the city name changes from row to row; every other value is the same literal,
            // so three areas give three rows with identical figures.
            data.add(new DynamicSuperviseModel.SuperviseContent(MyApplication.areaList.get(i).getCityName(), 653, 451, "88.6%", 15154));
        }
        lvCompanyCarDriver.setAdapter(new CarStateConditionAdapter(data, context));
    }


}
