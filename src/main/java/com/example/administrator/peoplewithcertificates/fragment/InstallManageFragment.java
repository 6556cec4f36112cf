/*
 * Loads the camera installation summary for the signed-in user and lists it, and tapping any row
 * opens the detail screen. iniUI starts one CombinApi request, whose callback parses the JSON
 * reply with Gson and passes the list to refreshView or shows a toast. The entity list is created
 * once and given to the adapter, so later refreshes change its contents in place instead of
 * replacing it.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.InstallManageAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CameraInstalStituationEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class InstallManageFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    //数据
    private ArrayList<CameraInstalStituationEntity> mCameraInstalStituationEntities = new ArrayList<>();
    /**
     * Stays null until the first successful response, when refreshView builds it; later responses
     * reuse it.
     */
    private InstallManageAdapter mInstallManageAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        getInstalStateData();
        lvCompanyCarDriver.setOnItemClickListener(this);

    }

    /**
     * 安装概况
     */
    public void getInstalStateData() {
        // The request map carries the action name and the current user's id and is passed whole to
        // unifiedRequest.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "constructioncamcount");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String retMsg) {
                BaseResultEntity<ArrayList<CameraInstalStituationEntity>> mBaseResultEntity =gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<CameraInstalStituationEntity>>>() { }.getType());
                // Only retCode 0 counts as success; any other code shows retMsg through
                // TextUtils2.isEmptyreplace, with the dataatainfail string as the fallback.
                if (mBaseResultEntity.getRetCode() == 0) {
                    refreshView(mBaseResultEntity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.dataatainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Request failures show only the fixed neterror toast, and the list keeps what it
                // showed before.
                showToast(R.string.neterror);
            }
        }), rxFragment).unifiedRequest(map);
    }

    private void refreshView(ArrayList<CameraInstalStituationEntity> data) {
        // Clearing and refilling the same list object keeps the adapter's reference valid, so
        // notifyDataSetChanged is enough to redraw; data must be non-null, since addAll of null
        // throws NullPointerException.
        mCameraInstalStituationEntities.clear();
        mCameraInstalStituationEntities.addAll(data);
        if (mInstallManageAdapter == null) {
            mInstallManageAdapter =new InstallManageAdapter(mCameraInstalStituationEntities, context);
            lvCompanyCarDriver.setAdapter(mInstallManageAdapter);
        } else {
            mInstallManageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped position is ignored: every row opens a new InstallManageInfoFragment in the
        // fl_content container.
        mActivity.addFragment(R.id.fl_content,new InstallManageInfoFragment(),true);
    }
}
