/*
 * Fetches per-site camera installation counts for the user held by MyApplication and shows them in
 * a list, opening a site's project page when it is tapped. iniData calls getInstalStateData, which
 * sends action "constructioncamcount" with the user id through CombinApi. On a zero return code,
 * refreshView copies the rows into the shared list field, then either creates the adapter or tells
 * it the data changed. onItemClick reads that same list by position, so it only has rows after a
 * successful response.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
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

/**
 * 摄像头安装情况
 */
public class CameraInstalSituationListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Filled by the generated binding class from R.id.lv_install_condition before iniUI and
     * iniData run.
     */
    @BindView(R.id.lv_install_condition)
    ListView lvInstallCondition;
    /**
     * Null until the first successful response; refreshView uses that null to decide between
     * creating the adapter and refreshing it.
     */
    CameraInstalArearAdapter arearAdapter;
    /**
     * One list instance is handed to the adapter and only changed in place, so the adapter always
     * shows its current contents and onItemClick positions line up with adapter rows.
     */
    ArrayList<CameraInstalStituationEntity> list=new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工地摄像头安装情况" );
    }

    @Override
    protected void iniData() {
        super.iniData();
        getInstalStateData();
    }

    /**
     * The request runs asynchronously, and the result arrives in the callback below; calling this
     * again reloads the list through refreshView.
     */
    public void getInstalStateData(){
        HashMap<String, String> map = new HashMap<>();
        UserInfo userInfo = MyApplication.getUserInfo();
        map.put("action","constructioncamcount");
        map.put("userid", userInfo.getUSERID());
        ApiCallBack apiCallBack=new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String tag) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // CameraInstalStituationEntity objects rather than maps.
                BaseResultEntity<ArrayList<CameraInstalStituationEntity>> data = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<CameraInstalStituationEntity>>>(){}.getType());
// Only a return code of 0 counts as success; otherwise the server message is shown, with
// R.string.dataatainfail passed to TextUtils2.isEmptyreplace as the replacement text.
if(data.getRetCode()==0){//onSuccess
    refreshView(data.getData());
}else {
    toasMessage(TextUtils2.isEmptyreplace(data.getRetMsg(),getString(R.string.dataatainfail)));
}
            }
            @Override
            public void onError(ApiException e) {
                // On a request failure only a toast is shown, and any rows already listed stay as
                // they were.
                toasMessage(R.string.neterror);
            }
        });
        new CombinApi(apiCallBack,rxAppCompatActivity).unifiedRequest(map);
    }

    private void refreshView(ArrayList<CameraInstalStituationEntity> data) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter bound to the
        // same object.
        list.clear();
        list.addAll(data);
        // The click listener is registered only here, together with the adapter, so it is set
        // once.
        if (arearAdapter == null) {
            arearAdapter = new CameraInstalArearAdapter(list, context);
            lvInstallCondition.setAdapter(arearAdapter);
            lvInstallCondition.setOnItemClickListener(this);

        }else {
            arearAdapter.notifyDataSetChanged();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_camera_instal_situation;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each of the five count strings must be a decimal integer. For example,
        // "0","0","0","0","0" adds up to 0 and shows the no-camera toast, while
        // "0","2","0","0","0" adds up to 2 and opens the project page.
        if (Integer.parseInt( list.get(i).getYsq())+Integer.parseInt( list.get(i).getTy())+Integer.parseInt( list.get(i).getYaz())+Integer.parseInt( list.get(i).getYwg())+Integer.parseInt( list.get(i).getYxz())==0) {
            toasMessage("暂无摄像头安装！");
        } else {
            // The row's pid identifies the project, and 0 is passed as the second argument.
            Intent intent = ProjectInfoActivity.getProjectInfoActivityIntent(context, 0, list.get(i).getPid());
            context.startActivity(intent);
        }
    }
}
