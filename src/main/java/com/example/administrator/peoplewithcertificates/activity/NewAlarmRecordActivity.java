/*
 * Shows a paged list of alarm records for one vehicle. iniUI reads the vehicle id, alarm time and
 * type from the extras written by getIntent, puts an adapter over a shared list, and loads page 1.
 * Pull-down resets the page to 1 and pull-up advances it; both call getSpeedAlarmList, which picks
 * the server action from the type, posts it through CombinApi, and replaces or appends rows in the
 * callback. On a failed page after the first, the counter is stepped back so the next pull-up asks
 * for the same page again.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAlarmRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmRecordModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 报警记录
 */
public class NewAlarmRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;

    private ArrayList<AlarmRecordModel> mAlarmRecordModels;
    private NewAlarmRecordAdapter mAlarmRecordAdapter;
    private int page = 1;
    private String mVehid;
    private String mAlarmtime;
    private int mType;

    /**
     * The extra keys written here must match the ones read in iniUI.
     */
    public static Intent getIntent(Context context,
                                   String vehid,
                                   String alarmTime,
                                   int type) {
        Intent intent = new Intent(context, NewAlarmRecordActivity.class);
        intent.putExtra("vehid", vehid);
        intent.putExtra("alarmtime", alarmTime);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle("报警记录");

        mVehid = getIntent().getStringExtra("vehid");
        mAlarmtime = getIntent().getStringExtra("alarmtime");
        // A missing type defaults to 0, which falls to the speed alarm request.
        mType = getIntent().getIntExtra("type", 0);

        mAlarmRecordModels = new ArrayList<>();
        // The adapter wraps this same list, so editing mAlarmRecordModels and then calling
        // notifyDataSetChanged is what updates the screen.
        mAlarmRecordAdapter = new NewAlarmRecordAdapter(mAlarmRecordModels, context);

        pullToRefresh.setAdapter(mAlarmRecordAdapter);
        pullToRefresh.setOnRefreshListener(this);

        getSpeedAlarmList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getSpeedAlarmList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request is sent; both callbacks undo this when it fails.
        page++;
        getSpeedAlarmList();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_pull_listview;
    }

    /**
     * Types 3 to 5 load the field alarm list, all others the speed alarm list.
     */
    public void getSpeedAlarmList() {
        HashMap<String, String> map = new HashMap<>();

        // The server type is mType minus 2, for example mType 4 sends type "2", while mType 2 or 6
        // takes the else branch.
        if (mType - 2 > 0 && mType - 2 < 4){
            map.put("action", "getFieldAlarmList");
            map.put("type", String.valueOf(mType - 2));
        }else{
            map.put("action", "getSpeedAlarmList");
        }
        map.put("vehid", mVehid);
        map.put("alarmtime", mAlarmtime);
        map.put("page", String.valueOf(page));

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String method) {

                BaseResultEntity<ArrayList<AlarmRecordModel>> baseModel = gson.fromJson(s,
                        new TypeToken<BaseResultEntity<ArrayList<AlarmRecordModel>>>() {
                        }.getType());

                // A first-page result replaces the list instead of adding to it; the clear happens
                // even when retCode reports an error, so a failed refresh leaves the list empty.
                if (page == 1){
                    mAlarmRecordModels.clear();
                    if (mAlarmRecordAdapter != null) {
                        mAlarmRecordAdapter.notifyDataSetChanged();
                    }
                }
                if (baseModel.getRetCode() == 0) {
                    // Pages after the first are appended to the rows already shown.
                    mAlarmRecordModels.addAll(baseModel.getData());
                    if (mAlarmRecordAdapter != null) {
                        mAlarmRecordAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Only pages above 1 are stepped back, so page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseModel.getRetMsg(), getString(R.string.attainfail)));
                }
                // Ends the refresh indicator in both branches, otherwise the pull gesture would
                // stay spinning.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (page > 1) {
                    page--;
                }
                pullToRefresh.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
