/*
 * Shows per-area electronic fence counts in a grid for the logged-in user and opens
 * ElectronicFencingSearchActivity for an area. iniData stores the user from MyApplication and
 * requests action getelectriccount. On success, refreshView copies the rows into arrayList, the
 * list that both the grid adapter and onIntentClick read. Tapping a cell opens the search for that
 * cell's PID and city name. The search bar opens it for the user's own PID with an empty name.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFencingStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ElectronicFencingStatisticsActivity extends BaseActivity {
    @BindView(R.id.searchlin)
    LinearLayout searchlin;
    /**
     * Set in iniData and read by onViewClick, so the search bar relies on iniData having already
     * run.
     */
    UserInfo userInfo;
    @BindView(R.id.gridview)
    GridView gridview;

    int getlayoutId() {
        return R.layout.activity_electronic_fencing_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle(getString(R.string.electronicfencingstatistics));
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        // The count request uses only the user id; no area id is sent.
        attainElectronicFencingStatistics(userInfo.getUSERID());
    }

    @OnClick(R.id.searchlin)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.searchlin:
                // The empty name makes the search screen's title show only its suffix, and the
                // user's own PID sets the scope.
                startActivity(ElectronicFencingSearchActivity.getIntent(context, userInfo.getPID(), ""));
                break;
        }

    }

    ElectronicFencingStatisticsAdapter electronicFencingStatisticsAdapter;

    /**
     * Filled in place by refreshView and never reassigned, because the adapter and onIntentClick
     * share this reference.
     */
    ArrayList<ElectronicFencingStatisticsModel> arrayList = new ArrayList<>();

    public void attainElectronicFencingStatistics(String userid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "getelectriccount");
        map.put("userid", userid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String msg) {
                BaseResultEntity baseResultEntityElectronicFencingStatistics = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingStatisticsModel>>>() {
                }.getType());
                // Only the success code refreshes the grid; any other code leaves the previous
                // cells in place.
                if (baseResultEntityElectronicFencingStatistics.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    refreshView((ArrayList<ElectronicFencingStatisticsModel>) baseResultEntityElectronicFencingStatistics.getData());
                } else {
                    // Shows the server's RetMsg, or the attainerror string as the fallback passed
                    // to isEmptyreplace.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntityElectronicFencingStatistics.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);

        combinApi.unifiedRequest(map);
    }


    /**
     * Null data clears the grid. The adapter is built on the first call and only notified on later
     * calls.
     */
    private void refreshView(ArrayList<ElectronicFencingStatisticsModel> electronicFencingStatisticsModels) {
        arrayList.clear();
        if (electronicFencingStatisticsModels != null) {
            arrayList.addAll(electronicFencingStatisticsModels);
        }
        if (electronicFencingStatisticsAdapter == null) {
            electronicFencingStatisticsAdapter = new ElectronicFencingStatisticsAdapter(arrayList, context);
            gridview.setAdapter(electronicFencingStatisticsAdapter);
        } else {
            electronicFencingStatisticsAdapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.gridview)
    public void onIntentClick(int i) {
        // i is the grid position, which indexes arrayList directly because the adapter shows that
        // same list.
        ElectronicFencingStatisticsModel electronicFencingStatisticsModel = arrayList.get(i);
        // Only a ZS value of exactly "0" blocks the tap; any other string, such as "3", opens the
        // search screen.
        if (!electronicFencingStatisticsModel.getZS().equals("0")) {
            Intent intent = ElectronicFencingSearchActivity.getIntent(context, electronicFencingStatisticsModel.getPID(), electronicFencingStatisticsModel.getCITYNAME());
            startActivity(intent);
        }

    }
}
