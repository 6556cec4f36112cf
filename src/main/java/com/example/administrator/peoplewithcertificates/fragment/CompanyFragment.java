/*
 * Loads the cities for the logged-in user through ArearData, lists them and, on a row tap, opens
 * CompanyInfoFragment for that city. iniUI starts the load; the success callback copies the result
 * into mArrearInfoEntities, which the adapter and the click handler both read. The adapter is
 * created on the first load and only notified after that. A search containing 公司 jumps straight to
 * CompanyInfoFragment for the user's PID with an empty title; any other search reloads the cities.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CompanyAdapter;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

/**
 * 描述：公司级别的车辆运输条件
 */
public class CompanyFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private String type;
    private UserInfo mUserInfo;
    /**
     * Shared by the adapter and onItemClick; it is filled in place and never replaced.
     */
    private ArrayList<ArrearInfoEntity> mArrearInfoEntities = new ArrayList<>();
    private CompanyAdapter mCompanyAdapter;


    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        base_re.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();
        getAreaData();
    }


    /**
     * 功能：获取市
     */
    public void getAreaData() {
        // On failure the server message is shown through TextUtils2.isEmptyreplace, with the
        // network-error string as the alternative text.
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> data) {
                refreshAreaData(data);
            }

            @Override
            public void fail(int code, String msg) {
                showToast(TextUtils2.isEmptyreplace(msg, getString(R.string.neterror)));
            }
        }, rxFragment, MyApplication.getUserInfo().getUSERID());
    }

    /**
     * 功能:刷新公司数据
     */
    private void refreshAreaData(ArrayList<ArrearInfoEntity> data) {
        // The click handler reads rows by position from mArrearInfoEntities, so the adapter's
        // list is filled with the list that was loaded last.
        if (mArrearInfoEntities != data) {
            mArrearInfoEntities.clear();
            mArrearInfoEntities.addAll(data);
        }
        // The adapter is built only on the first successful load. Later loads just notify it,
        // because it was constructed with this same list object.
        if (mCompanyAdapter == null) {
            mCompanyAdapter = new CompanyAdapter(mArrearInfoEntities, context);
            lvCompanyCarDriver.setAdapter(mCompanyAdapter);
        } else {
            mCompanyAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every refresh; ListView keeps only the latest one, so the
        // repeats do no harm.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }


    /**
     * 功能：跳转查看点击公司详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mArrearInfoEntities; that city's name becomes the next screen's title
        // and its ID becomes the pid.
        mActivity.addFragment(R.id.fl_content, new CompanyInfoFragment(mArrearInfoEntities.get(position).getCityName(), mArrearInfoEntities.get(position).getID()), true);
    }

    /**
     * 功能：搜索搜索公司信息
     */
    @Override
    public void onSearch(String content) {
        super.onSearch(content);
        // content must not be null, since contains is called on it. For example, searching 建筑公司
        // opens the user's own company list, while searching a city name reloads the areas.
        if (content.contains("公司")) {
            mActivity.addFragment(R.id.fl_content, new CompanyInfoFragment("", MyApplication.getUserInfo().getPID()));
        } else {
            getAreaData();
        }
    }
}
