/*
 * Lists per-area company statistics for the logged-in user and offers a company-name search. iniUI
 * sends "getClientMLKList" with the user id. The returned rows become both the adapter's data and
 * mCityCompanyStatisticsModels, which onItemClick indexes by list position. Tapping a row opens
 * the area company screen for that row's PID, unless the row's TYPE6 count is zero. The search
 * button opens the same screen with the user's own PID and the typed name.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryCompanyAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新目录库-企业搜索
 */

public class NewDirectoryLibraryCompanySearchActivity extends BaseActivity {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lv_area_company_total)
    ListView lvAreaCompanyTotal;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Holds the rows shown in the list. onItemClick reads them by position, so they must line up
     * with what the adapter displays.
     */
    private ArrayList<CityCompanyStatisticsModel> mCityCompanyStatisticsModels;
    private NewDirectoryLibraryCompanyAdapter mCompanyAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("企业信息");
        etSearch.setHint("请输入企业名称");
        getClientMLKList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_info_total;
    }

    @OnItemClick(R.id.lv_area_company_total)
    public void onItemClick(int position) {
        // TYPE6 is parsed as an integer, so it must be numeric text. A value of "0" only shows a
        // toast, while "12" opens the row's company list.
        if (Integer.parseInt(mCityCompanyStatisticsModels.get(position).getTYPE6()) == 0) {
            toasMessage("暂无数据！");
        } else {
            // A row tap passes the row's PID with an empty search string.
            startActivity(NewDirectoryLibraryAreaCompanyActivity.getIntent(context, 0,
                    mCityCompanyStatisticsModels.get(position).getPID(), ""));
        }
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // The keyboard is closed before the next screen starts.
        KeyboardUtils.closeKeyBoard(this);
        // Search always uses the logged-in user's PID, not a row's. The trimmed input is passed as
        // the name, so "  abc " becomes "abc".
        startActivity(NewDirectoryLibraryAreaCompanyActivity.getIntent(context, 0, MyApplication.getUserInfo().getPID(), etSearch.getText().toString().trim()));
    }

    //获取目录库下所属片区企业信息统计
    private void getClientMLKList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getClientMLKList");
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        // title is sent empty, so the list is requested without a title filter value.
        hashMap.put("title", "");
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String mothead) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // A successful response goes straight to setAdapter, which also updates the
                    // rows onItemClick reads.
                    setAdapter(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        };
        CombinApi combinApi = new CombinApi(httpOnNextListener, rxAppCompatActivity);
        combinApi.unifiedRequest(hashMap);
    }

    private void setAdapter(ArrayList<CityCompanyStatisticsModel> data) {
        // The first call creates the adapter around this list. A later call reassigns the field
        // and only notifies the existing adapter, which keeps the list it was built with.
        mCityCompanyStatisticsModels = data;
        if (mCompanyAdapter == null) {
            mCompanyAdapter = new NewDirectoryLibraryCompanyAdapter(data, context);
            lvAreaCompanyTotal.setAdapter(mCompanyAdapter);
        } else {
            mCompanyAdapter.notifyDataSetChanged();
        }
    }
}
