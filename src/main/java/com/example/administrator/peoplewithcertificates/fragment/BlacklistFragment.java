/*
 * Shows a blacklist ListView whose rows come from MyApplication.areaList through a
 * BlacklistAdapter, with the base title bar hidden. All setup happens in iniUI, and no request is
 * made.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.BlacklistAdapter;

public class BlacklistFragment extends FunctionFragment {

    @BindView(R.id.tv_company_blacklist)
    TextView tvCompanyBlacklist;
    @BindView(R.id.tv_car_blacklist)
    TextView tvCarBlacklist;
    @BindView(R.id.tv_person_blacklist)
    TextView tvPersonBlacklist;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The adapter is built from areaList as it stands when iniUI runs. Nothing here refreshes
        // it afterwards.
        BlacklistAdapter blacklistAdapter = new BlacklistAdapter(MyApplication.areaList,context);
        lvCompanyCarDriver.setAdapter(blacklistAdapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_blacklist;
    }
}
