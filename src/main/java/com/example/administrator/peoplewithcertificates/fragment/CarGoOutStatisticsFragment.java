/*
 * Shows one row per entry of the application-wide areaList. Tapping any row adds a
 * CarGoOutStatisticsInfoFragment into the host activity's fl_content container.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarGoOutStatisticsAdapter;

public class CarGoOutStatisticsFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        // The adapter is given MyApplication.areaList itself, so the rows reflect whatever that
        // list holds at this point.
        lvCompanyCarDriver.setAdapter(new CarGoOutStatisticsAdapter(MyApplication.areaList,context));
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is not passed on, so every row opens the same detail fragment.
        mActivity.addFragment(R.id.fl_content,new CarGoOutStatisticsInfoFragment(),true);
    }
}
