/*
 * Requests per-site statistics with the getgdcount action, lists them and opens
 * ConstructionManageInfoFragment for a tapped row whose constcnt is not "0". iniUI starts the
 * request. A success result replaces the contents of siteStatisticsTotals, which both the adapter
 * and the click handler read, and the adapter is created once and later only notified. Any other
 * return code shows the server message, or the data-failure string if there is none.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ConstructionManageAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsTotal;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：工程消纳情况（运输市面点击工程消纳车）
 */
public class ConstructionManageFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    /**
     * The single list behind both the adapter and onItemClick; it is refilled in place and never
     * reassigned.
     */
    private ArrayList<SiteStatisticsTotal> siteStatisticsTotals = new ArrayList<>();
    private ConstructionManageAdapter mConstructionManageAdapter;


    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        getEngineeringStaticsInfo();
    }


    public void getEngineeringStaticsInfo() {
        // The callback is built first and the request map filled afterwards; nothing is sent until
        // unifiedRequest runs at the end.
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String error) {
                // The TypeToken gives Gson the generic type BaseResultEntity of an ArrayList of
                // SiteStatisticsTotal.
                BaseResultEntity<ArrayList<SiteStatisticsTotal>> baseResultEntity = gson.fromJson(resulte,
                        new TypeToken<BaseResultEntity<ArrayList<SiteStatisticsTotal>>>() {
                        }.getType());
                // Success is judged only by MuckCarConstant.RETCODE_SUNCCESS, with no size check,
                // so an empty result list empties the shown rows.
                if (baseResultEntity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    refreshAadpter(baseResultEntity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getgdcount");
        combinApi.unifiedRequest(map);
    }

    private void refreshAadpter(ArrayList<SiteStatisticsTotal> siteStatisticsTotal) {
        // The list is refilled in place, because the adapter was built on this same list object
        // and onItemClick indexes it by position.
        siteStatisticsTotals.clear();
        siteStatisticsTotals.addAll(siteStatisticsTotal);
        if (mConstructionManageAdapter == null) {
            mConstructionManageAdapter = new ConstructionManageAdapter(siteStatisticsTotals, context);
            lvCompanyCarDriver.setAdapter(mConstructionManageAdapter);
        } else {
            mConstructionManageAdapter.notifyDataSetChanged();
        }
        // The listener is reset on each refresh; ListView keeps just the latest one.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // constcnt is compared as a string and must not be null. Exactly "0" makes the tap do
        // nothing; any other value, for example "3", opens the detail fragment with the whole row.
        if (!siteStatisticsTotals.get(position).getConstcnt().equals("0"))
            mActivity.addFragment(R.id.fl_content,
                    new ConstructionManageInfoFragment(siteStatisticsTotals.get(position)), true);
    }


}
