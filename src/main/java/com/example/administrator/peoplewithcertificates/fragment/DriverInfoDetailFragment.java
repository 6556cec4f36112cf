/*
 * Shows a detail screen whose list is filled with eight empty strings through
 * DriverInfoDetailAdapter, which gives eight rows. A tap on the view bound to onViewClicked
 * finishes the host activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DriverInfoDetailAdapter;

import java.util.ArrayList;

public class DriverInfoDetailFragment extends FunctionFragment {
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_driver_a)
    TextView tvDriverA;
    @BindView(R.id.tv_driver_b)
    TextView tvDriverB;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    ArrayList<String> datas = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Every item is an empty string, so the row count is the only thing this data sets.
        for (int i = 0; i < 8; i++) {
            datas.add("");
        }
        lvCompanyCarDriver.setAdapter(new DriverInfoDetailAdapter(datas,context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_driver_info_detial;
    }

    @OnClick(2131297755)
    public void onViewClicked() {
        // Closes the whole host activity, not only this fragment.
        mActivity.finish();
    }
}
