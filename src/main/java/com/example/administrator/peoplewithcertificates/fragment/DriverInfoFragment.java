/*
 * Shows a list of driver entries and opens DriverInfoDetailFragment in fl_content when any row is
 * tapped. iniUI hides the base header, puts eight empty strings in the list and hands it to
 * DriverInfoAdapter, so the list starts with eight placeholder rows. The return-home view, bound
 * through @OnClick, finishes the hosting activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DriverInfoAdapter;

import java.util.ArrayList;

public class DriverInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_driver_num)
    TextView tvDriverNum;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private String type;
    private ArrayList<String> list = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.fragment_driver_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The eight empty entries only give the adapter a row count; no real driver data is loaded
        // here.
        for (int i = 0; i < 8; i++) {
            list.add("");
        }
        DriverInfoAdapter driverInfoAdapter = new DriverInfoAdapter(list, context);
        lvCompanyCarDriver.setAdapter(driverInfoAdapter);
        // The fragment itself is the item listener, so row taps arrive in onItemClick below.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is not used, so every row opens the same new detail fragment.
        mActivity.addFragment(R.id.fl_content, new DriverInfoDetailFragment(), true);
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Finishing the activity closes this screen together with whatever else the activity
        // holds.
        mActivity.finish();
    }
}
