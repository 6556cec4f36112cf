/*
 * Lists driver statistics for the signed-in user and lets the user open one entry's drivers or
 * search by text. iniUI fetches the list with the "getDriversMLKList" action, and the reply goes
 * to setAdapter. setAdapter stores the list in driverModels for item clicks and fills the
 * ListView. Both an item tap and the search button open NewDirectoryLibraryAreaDriverActivity: the
 * tap passes the row's PID with empty text, and the button passes the user's own PID with the
 * search-box text.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryDriverAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 驾驶员搜索
 */
public class NewDirectoryLibraryDriverSearchActivity extends BaseActivity {
    @BindView(R.id.lv_area_driver)
    ListView lvDriver;
    @BindView(R.id.et_search)
    EditText etSearch;
    private NewDirectoryLibraryDriverAdapter mDriverAdapter;
    /**
     * The same list the adapter was built with; onItemClicked indexes it by the tapped position,
     * so it must match the adapter's rows.
     */
    private ArrayList<CityCompanyStatisticsModel> driverModels;
    @Override
    int getlayoutId() {
        return R.layout.activity_dirctory_library_driver_total;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("驾驶员");
        etSearch.setHint("请输入驾驶员名称/车牌号/企业名称");
        getDriversMLKList();
    }
    /**
     * TYPE1 is parsed as an integer, and a value of 0 shows a no-data toast instead of opening the
     * next screen.
     */
    @OnItemClick(R.id.lv_area_driver)
    public void onItemClicked(int position) {

        if (Integer.parseInt(driverModels.get(position).getTYPE1())==0){
            toasMessage("暂无数据！");

            return;
        }
        startActivity(NewDirectoryLibraryAreaDriverActivity.getIntent(context, driverModels.get(position).getPID(), ""));
    }
    /**
     * Sends the user id and an empty title. On retCode 0 the data list goes to setAdapter;
     * otherwise retMsg goes through TextUtils2.isEmptyreplace with the generic failure text as the
     * second argument. Network errors show the network-error toast.
     */
    private void getDriversMLKList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getDriversMLKList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("title", "");
        Type type = new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
        }.getType();
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseResultEntity = gson.fromJson(result, type);
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<CityCompanyStatisticsModel> models = baseResultEntity.getData();
                    setAdapter(models);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));

            }

        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        startActivity(NewDirectoryLibraryAreaDriverActivity.getIntent(context,MyApplication.getUserInfo().getPID(), etSearch.getText().toString()));
    }
    /**
     * The first call creates the adapter over this list and attaches it. Later calls replace
     * driverModels and call notifyDataSetChanged on the existing adapter.
     */
    private void setAdapter(ArrayList<CityCompanyStatisticsModel> models) {
        driverModels=models;
        if (mDriverAdapter == null) {
            mDriverAdapter = new NewDirectoryLibraryDriverAdapter(models, context);
            lvDriver.setAdapter(mDriverAdapter);

        } else {
            mDriverAdapter.notifyDataSetChanged();
        }
    }


}
