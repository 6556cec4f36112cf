/*
 * Shows vehicle entry and exit figures. After the base setup, iniUI hides the shared base_re view,
 * fills two counters from format strings, and lists MyApplication.areaList with
 * CarPhotographAdapter in the same layout that CarPhotographFragment uses.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarPhotographAdapter;

/**
 * 进出车辆
 */
public class CarInoutFragment extends FunctionFragment {

    @BindView(R.id.tv_photograph_num)
    TextView tvPhotographNum;
    @BindView(R.id.tv_photograph_warn_num)
    TextView tvPhotographWarnNum;
    @BindView(R.id.lv_car_photograph)
    ListView lvCarPhotograph;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // base_re comes from the parent class, so this line has to run after super.iniUI.
        base_re.setVisibility(View.GONE);
        // The literal count is substituted into the resource's format placeholder, for example
        // "11225" into inout_fence.
        tvPhotographNum.setText(String.format(getString(R.string.inout_fence), "11225"));
        tvPhotographWarnNum.setText(String.format(getString(R.string.warn_num), "135"));
        lvCarPhotograph.setAdapter(new CarPhotographAdapter(MyApplication.areaList, context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_photograph;
    }
}
