/*
 * Shows per-city construction-site totals in a grid. iniData requests action "getgdcount" for the
 * current user; a successful response refills siteStatisticsTotals and creates the grid adapter on
 * first use. A tap on a grid cell opens ConstructionSiteInfoActivity for that city's PID and name
 * unless its count is "0", and the search row opens the same screen with no city. The click
 * handler and the adapter read the same list, so positions from the grid index straight into it.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.SiteStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsTotal;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class SiteStatisticsActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.searchlin)
    LinearLayout searchlin;
    SiteStatisticsAdapter siteStatisticsAdapter;
    /**
     * The single list that both the adapter and onIntentCLick read; it is only cleared and
     * refilled, never replaced.
     */
    ArrayList<SiteStatisticsTotal> siteStatisticsTotals = new ArrayList<SiteStatisticsTotal>();

    @Override
    int getlayoutId() {
        return R.layout.activity_sitestatistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.constructionsiteinfo));
    }

    @Override
    protected void iniData() {
        super.iniData();
        getEngineeringStaticsInfo();
    }

    /**
     * Builds the callback first and sends the request last; the response is handled in onNext or
     * onError.
     */
    public void getEngineeringStaticsInfo() {

        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String model, String TAG) {
                BaseResultEntity<ArrayList<SiteStatisticsTotal>> baseResultEntity = gson.fromJson(model, new TypeToken<BaseResultEntity<ArrayList<SiteStatisticsTotal>>>() {
                }.getType());
                // On success the grid is refilled; on any other code the server message is shown,
                // or dataattainfail if that message is empty.
                if (baseResultEntity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    refreshAadpter((ArrayList<SiteStatisticsTotal>) baseResultEntity.getData());
                } else {
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network failures keep whatever totals are already shown.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);


        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // Only the action and user id are sent, so the server decides which cities are returned.
        stringStringHashMap.put("action", "getgdcount");
        stringStringHashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        combinApi.unifiedRequest(stringStringHashMap);


    }

    /**
     * The first successful load creates the adapter and attaches it to the grid; later loads reuse
     * it and only notify, because the list instance it holds stays the same.
     */
    private void refreshAadpter(ArrayList<SiteStatisticsTotal> data) {
        siteStatisticsTotals.clear();
        siteStatisticsTotals.addAll(data);
        if (siteStatisticsAdapter == null) {
            siteStatisticsAdapter = new SiteStatisticsAdapter(siteStatisticsTotals, context);
            gridview.setAdapter(siteStatisticsAdapter);
        } else {
            siteStatisticsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.searchlin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchlin:
                startActivity(ConstructionSiteInfoActivity.class, null);
                break;
        }
    }

    @OnItemClick(R.id.gridview)
    public void onIntentCLick(int item) {
        // The count arrives as text: a cell with "0" ignores the tap, while "3" opens the site
        // list for that city.
        if (siteStatisticsTotals.get(item).getConstcnt().equals("0")) {
            return;
        }
        startActivity(ConstructionSiteInfoActivity.getIntent(context, siteStatisticsTotals.get(item).getPID(), siteStatisticsTotals.get(item).getCityName()));
    }

}
