/*
 * Shows project counts per area in a grid and opens ConstructionSiteSeatchListActivity either for
 * one area or from the search bar. iniData calls getEngineeringStaticsInfo, which sends action
 * bbgccount for the current user. On success, refreshAadpter copies the rows into
 * arrearEngineeringStatisticses, which is the list the grid adapter and onIntentCLick read.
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
import com.example.administrator.peoplewithcertificates.adapter.EngineeringStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.ArrearEngineeringStatistics;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class EngineeringStatisticsActivity extends BaseActivity {
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.searchlin)
    LinearLayout searchlin;

    @Override
    int getlayoutId() {
        return R.layout.activity_engineering_statistics;
    }

    @OnClick({R.id.searchlin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchlin:
                // Passes null as the second argument, unlike a cell tap, which builds an intent
                // carrying a PID and city name.
                startActivity(ConstructionSiteSeatchListActivity.class, null);
                break;
        }
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        //设置标题
        setTitle(getString(R.string.projectinfos));
    }

    @Override
    protected void iniData() {
        super.iniData();
        getEngineeringStaticsInfo();
    }

    public void getEngineeringStaticsInfo() {
        // The callback is built before the map, but order does not matter because nothing is sent
        // until unifiedRequest runs at the end.
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String msg) {
                BaseResultEntity baseResultEntityArrearEngineering = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ArrearEngineeringStatistics>>>() {
                }.getType());
                if (baseResultEntityArrearEngineering.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    refreshAadpter((ArrayList<ArrearEngineeringStatistics>) baseResultEntityArrearEngineering.getData());
                } else {
                    // On failure it shows the server's RetMsg, or dataattainfail as the fallback,
                    // through ToastUtils instead of toasMessage.
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(baseResultEntityArrearEngineering.getRetMsg(), getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error leaves the grid as it was and shows only a toast.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "bbgccount");
        // Only the action and the current user's id are sent.
        map.put("userid", MyApplication.getUserInfo().getUSERID());

        combinApi.unifiedRequest(map);
    }

    EngineeringStatisticsAdapter engineeringStatisticsAdapter;
    ArrayList<ArrearEngineeringStatistics> arrearEngineeringStatisticses = new ArrayList<>();

    /**
     * Clears the list and copies into it rather than replacing it, because the adapter created on
     * the first call keeps this list reference.
     */
    private void refreshAadpter(ArrayList<ArrearEngineeringStatistics> arrearEngineeringStatisticses1) {
        arrearEngineeringStatisticses.clear();
        arrearEngineeringStatisticses.addAll(arrearEngineeringStatisticses1);
        if (engineeringStatisticsAdapter == null) {
            engineeringStatisticsAdapter = new EngineeringStatisticsAdapter(this.arrearEngineeringStatisticses, context);
            gridview.setAdapter(engineeringStatisticsAdapter);

        } else {
            engineeringStatisticsAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.gridview)
    public void onIntentCLick(int i) {
        // Cells whose Filecnt is exactly "0" ignore taps. Any other count opens the site list for
        // that cell's PID and city name.
        if (!arrearEngineeringStatisticses.get(i).getFilecnt().equals("0")) {
            startActivity(ConstructionSiteSeatchListActivity.getIntent(context, arrearEngineeringStatisticses.get(i).getPID(), arrearEngineeringStatisticses.get(i).getCityName()));
        }
    }
}
