/*
 * Lists driver entries from the shared MyApplication.areaList through DriverAdapter, and opens a
 * DriverInfoFragment in fl_content when a row is tapped, whatever its position.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DriverAdapter;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

public class DriverFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private UserInfo mUserInfo;
    private String type;
    private DriverAdapter mDriverAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();
        mDriverAdapter = new DriverAdapter(MyApplication.areaList, context);
        lvCompanyCarDriver.setAdapter(mDriverAdapter);
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
        // Position and id are not read, so every row opens the same kind of screen.
        mActivity.addFragment(R.id.fl_content, new DriverInfoFragment(),true);
    }

    @Override
    public void onSearch(String s) {
        // Search text goes to the base handling unchanged.
        super.onSearch(s);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }

}
