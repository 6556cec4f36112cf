/*
 * Detail screen for going-out statistics: binds header text views and a list, fills the list with
 * nine empty entries through CarGoOutStatisticsDetailAdapter, and finishes the host activity when
 * the return control is tapped.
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
import com.example.administrator.peoplewithcertificates.adapter.CarGoOutStatisticsDetailAdapter;

import java.util.ArrayList;

public class CarGoOutStatisticsInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_go_out_count)
    TextView tvGoOutCount;
    @BindView(R.id.tv_warn_count)
    TextView tvWarnCount;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    /**
     * Rows for the detail adapter, filled only in iniUI.
     */
    private ArrayList<String> data = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_go_out_statistics_info;
    }

    /**
     * Row taps are accepted but trigger nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Nine empty strings give the adapter nine rows; the header text views are not written
        // here.
        for (int i = 0; i < 9; i++) {
            data.add("");
        }
        lvCompanyCarDriver.setAdapter(new CarGoOutStatisticsDetailAdapter(data,context));
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Finishes the whole host activity rather than removing only this fragment.
        mActivity.finish();
    }
}
