/*
 * Shows vehicle capture counts and a list. After the base setup hides base_re, iniUI writes two
 * counts into format strings and fills the list from MyApplication.areaList with
 * CarPhotographAdapter. It shares its layout and adapter with CarInoutFragment and differs only in
 * the two string resources.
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
 * 车辆抓拍
 */
public class CarPhotographFragment extends FunctionFragment {

    @BindView(R.id.tv_photograph_num)
    TextView tvPhotographNum;
    @BindView(R.id.tv_photograph_warn_num)
    TextView tvPhotographWarnNum;
    @BindView(R.id.lv_car_photograph)
    ListView lvCarPhotograph;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // base_re is set up by the parent, so this has to follow super.iniUI.
        base_re.setVisibility(View.GONE);
        // getString needs the fragment to be attached. "12635" fills the photograph_num
        // placeholder and "135" fills photograph_warn_num.
        tvPhotographNum.setText(String.format(getString(R.string.photograph_num), "12635"));
        tvPhotographWarnNum.setText(String.format(getString(R.string.photograph_warn_num), "135"));

        lvCarPhotograph.setAdapter(new CarPhotographAdapter(MyApplication.areaList, context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_photograph;
    }
}
