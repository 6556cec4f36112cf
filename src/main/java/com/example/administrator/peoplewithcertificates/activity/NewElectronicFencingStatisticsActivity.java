/*
 * Shows how many electronic fences each area has, loaded once when the screen opens. iniUI wires
 * the list to an adapter built on mStatisticsModels, and iniData then sends the getelectriccount
 * request. The request's callback clears and refills that same list before notifying the adapter.
 * Both the search button and a row tap start NewElectronicFencingSearchActivity. A row tap passes
 * that area's PID and CITYNAME with an empty search term; the button passes the user's PID, an
 * empty area name and the typed term. mUserInfo is read in iniUI, before any tap or request needs
 * it.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFencingStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 电子围栏设置情况 (city level): fence count per area. A tap on an area with a non-"0" count opens
 * NewElectronicFencingSearchActivity for that area; the search bar searches fences by name across the
 * user's own PID. Newer counterpart of ElectronicFencingStatisticsActivity.
 */
public class NewElectronicFencingStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_alarm)
    ListView lvAlarm;

    /**
     * Logged-in user from MyApplication; its PID scopes the search button and its USERID the
     * statistics request.
     */
    private UserInfo mUserInfo;
    /**
     * Shared with the adapter and refilled in place.
     */
    private ArrayList<ElectronicFencingStatisticsModel> mStatisticsModels = new ArrayList<>();
    private ElectronicFencingStatisticsAdapter mStatisticsAdapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_electronic_fencing_alarm;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.electronicfencingstatistics));
        etSearch.setHint("请输入围栏名称");
        // Fence set-up is not bound to a period, so the shared layout's date bar is hidden.
        dclDate.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();
        mStatisticsAdapter = new ElectronicFencingStatisticsAdapter(mStatisticsModels, context);
        lvAlarm.setAdapter(mStatisticsAdapter);
        lvAlarm.setOnItemClickListener(this);
    }

    @Override
    protected void iniData() {
        super.iniData();
        getElectricCount();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // The term is trimmed, so input of only spaces is sent as an empty name.
        startActivity(NewElectronicFencingSearchActivity.getIntent(context, mUserInfo.getPID(), "", etSearch.getText().toString().trim()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ElectronicFencingStatisticsModel model = mStatisticsModels.get(position);
        // ZS is compared as the string "0": a row with count "0" only shows a toast, while any
        // other value, including null, opens the search.
        if ("0".equals(model.getZS())) {
            toasMessage("暂无数据！");
            return;
        }
        startActivity(NewElectronicFencingSearchActivity.getIntent(context, model.getPID(), model.getCITYNAME(), ""));
    }

    /**
     * 电子围栏统计: action getelectriccount with userid; rows CITYNAME, PID, ZS.
     */
    private void getElectricCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectriccount");
        map.put("userid", mUserInfo.getUSERID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<ElectronicFencingStatisticsModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingStatisticsModel>>>() {
                }.getType());
                // The list is cleared before the result code is checked, so a failed reply leaves
                // the list empty rather than showing the previous rows.
                mStatisticsModels.clear();
                if (entity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    if (entity.getData() != null) {
                        mStatisticsModels.addAll(entity.getData());
                    }
                } else {
                    // A blank RetMsg falls back to the generic attainerror text.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainerror)));
                }
                // Runs on success and failure alike, so the list always redraws after a reply.
                mStatisticsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // A network error keeps the current rows and only shows a toast.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
