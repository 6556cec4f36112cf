/*
 * Shows an installation detail screen with area and count labels above a list, and a return link
 * that finishes the hosting activity.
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
import com.example.administrator.peoplewithcertificates.adapter.InstallManageDetailAdapter;

import java.util.ArrayList;

public class InstallManageInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_take_num)
    TextView tvTakeNum;
    @BindView(R.id.tv_electronic_fence_num)
    TextView tvElectronicFenceNum;

    /**
     * Backs the list adapter; its contents are set once in iniUI.
     */
    private ArrayList<String> data = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Nine empty strings give the adapter nine rows; the labels tvArea, tvTakeNum and
        // tvElectronicFenceNum are not filled here.
        for (int i = 0; i < 9; i++) data.add("");
        lvCompanyCarDriver.setAdapter(new InstallManageDetailAdapter(data,context));
        lvCompanyCarDriver.setOnItemClickListener(this);
    }


    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Ends the whole hosting activity rather than removing only this fragment.
        mActivity.finish();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_install_manage_info;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
