/*
 * Shows blacklist statistics in three tabs (company, vehicle and driver, sent as type 1, 2 and 3)
 * and caches each tab's list by type in mBlacklistMap. iniUI checks the company tab, which fires
 * onCheckedChanged and the first load; returning to a tab with a cached list shows it without a
 * request. Tapping a row opens NewBlacklistTotalActivity for that row's PID unless its TYPE1 count
 * is 0, and the search button opens the same screen with the user's PID and the typed text.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaBlacklistAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述 黑名单
 */
public class NewAreaBlacklistTotalActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.lv_area_blacklist)
    ListView lvAreaBlacklist;
    @BindView(R.id.rb_car_blacklist)
    RadioButton rbCarBlacklist;
    @BindView(R.id.rb_company_blacklist)
    RadioButton rbCompanyBlacklist;
    @BindView(R.id.rb_driver_blacklist)
    RadioButton rbDriverBlacklist;
    @BindView(R.id.rg_blacklist)
    RadioGroup rgBlacklist;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Current tab: 1 company, 2 car, 3 driver; also the key into mBlacklistMap.
     */
    private int type;
    private UserInfo mUserInfo;
    private NewAreaBlacklistAdapter mBlacklistAdapter;
    private ArrayList<CityCompanyStatisticsModel> mBlacklistStatisticsModels;
    /**
     * Keys are autoboxed Integer values, so get(type) with an int finds entries stored by
     * put(requestType, ...).
     */
    private Map<Object, ArrayList<CityCompanyStatisticsModel>> mBlacklistMap;


    @Override
    int getlayoutId() {
        return R.layout.activity_area_blacklist_total;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle("黑名单");

        mBlacklistMap = new HashMap<>();

        lvAreaBlacklist.setOnItemClickListener(this);
        rgBlacklist.setOnCheckedChangeListener(this);

        mUserInfo = MyApplication.getUserInfo();

        // Checking the company tab here fires onCheckedChanged, which makes the first request.
        rbCompanyBlacklist.setChecked(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list for the current type may still be loading, while an older list is shown.
        if (mBlacklistMap.get(type) == null) {
            return;
        }
        // TYPE1 must be numeric text, or parseInt throws; a count of 0 shows a no-data toast
        // instead of opening the detail list.
        if (Integer.parseInt(mBlacklistMap.get(type).get(position).getTYPE1()) == 0) {
            toasMessage("暂无数据！");
        } else {
            startActivity(NewBlacklistTotalActivity.getIntent(context, type, mBlacklistMap.get(type).get(position).getPID(), ""));
        }
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Search ignores any row and always uses the current tab type with the logged-in user's
        // PID.
        startActivity(NewBlacklistTotalActivity.getIntent(context, type, mUserInfo.getPID(), etSearch.getText().toString()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_company_blacklist:
                type = 1;
                etSearch.setHint("请输入企业名称");
                break;
            case R.id.rb_car_blacklist:
                type = 2;
                etSearch.setHint("请输入车牌号/自编号/企业名称");
                break;
            case R.id.rb_driver_blacklist:
                type = 3;
                etSearch.setHint("请输入驾驶员名称/企业名称");
                break;
        }

        // Only types without a cached list are requested; a cached list is reused until the
        // activity is recreated, and a failed request stores nothing, so selecting that tab again
        // retries.
        if (mBlacklistMap.get(type) == null) {
            getBlackList();
        } else {
            setAdapter(mBlacklistMap.get(type));
        }
    }

    private void getBlackList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getBlackList");
        hashMap.put("userid", mUserInfo.getUSERID());
        // The list request is always unfiltered; the typed search text only goes to the detail
        // screen.
        hashMap.put("title", "");
        hashMap.put("type", String.valueOf(type));
        // Captured because the user may switch tabs before the response arrives; the result is
        // cached under the type it was requested for.
        final int requestType = type;

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothead) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> resultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());

                if (resultEntity.getRetCode() == 0) {
                    // The list is stored under the type it was requested for, and shown only
                    // if that tab is still current.
                    mBlacklistMap.put(requestType, resultEntity.getData());
                    if (requestType == type) {
                        setAdapter(resultEntity.getData());
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * 黑名单列表
     */
    private void setAdapter(ArrayList<CityCompanyStatisticsModel> data) {
        // A new adapter is built on every call, including when a cached list is shown again.
        mBlacklistAdapter = new NewAreaBlacklistAdapter(data, context);
        lvAreaBlacklist.setAdapter(mBlacklistAdapter);
    }
}
