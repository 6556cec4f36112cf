/*
 * Loads per-row camera installation counts for the logged-in user with the "constructioncamcount"
 * action and lists them. Tapping a row opens ProjectInfoActivity for that row's pid, unless all
 * five counts are zero. iniData starts the request, and onNext parses the response into
 * CameraInstalStituationEntity objects. refreshView then refills the single list instance that the
 * adapter shares.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectInfoActivity;
import com.example.administrator.peoplewithcertificates.adapter.CameraInstalArearAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CameraInstalStituationEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CameraInstalSituationListFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_install_condition)
    ListView lvInstallCondition;
    CameraInstalArearAdapter arearAdapter;
    /**
     * The adapter holds this same object, and it is refilled in place, so it must not be replaced
     * with a new list.
     */
    ArrayList<CameraInstalStituationEntity> list = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        getInstalStateData();
    }


    public void getInstalStateData() {
        HashMap<String, String> params = new HashMap<>();
        // A logged-in user is required here, because getUSERID is called on the result without a
        // check.
        UserInfo userInfo = MyApplication.getUserInfo();
        params.put("action", "constructioncamcount");
        params.put("userid", userInfo.getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String fuc) {
                // gson is assigned in onViewCreated before iniData starts this request, so it is
                // set when the response arrives.
                BaseResultEntity baseResultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ArrayList<CameraInstalStituationEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    refreshView((ArrayList<CameraInstalStituationEntity>) baseResultEntity.getData());
                } else {
                    // On a non-zero retCode the toast is given the server message, with
                    // R.string.dataatainfail passed as the alternative text.
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.dataatainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(params);
    }

    /**
     * The first load creates the adapter and registers the click listener, so rows are not
     * clickable until data has arrived once. Later loads only notify the adapter.
     */
    private void refreshView(ArrayList<CameraInstalStituationEntity> listNew) {
        list.clear();
        list.addAll(listNew);
        if (arearAdapter == null) {
            arearAdapter = new CameraInstalArearAdapter(list, context);
            lvInstallCondition.setAdapter(arearAdapter);
            lvInstallCondition.setOnItemClickListener(this);
        } else {
            arearAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each of the five counts is a string passed to Integer.parseInt, so each must be a
        // decimal integer or the tap throws. For counts "0","3","0","1","0" the sum is 4 and the
        // project opens. With all "0" only the toast appears.
        if (Integer.parseInt(list.get(position).getYsq()) + Integer.parseInt(list.get(position).getTy())+ Integer.parseInt(list.get(position).getYaz())+ Integer.parseInt(list.get(position).getYwg())+ Integer.parseInt(list.get(position).getYxz())  == 0) {
            showToast("暂无摄像头安装！");
        } else {
            Intent intent = ProjectInfoActivity.getProjectInfoActivityIntent(context, 0, list.get(position).getPid());
            context.startActivity(intent);
        }

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_camera_instal_situation;
    }
}
