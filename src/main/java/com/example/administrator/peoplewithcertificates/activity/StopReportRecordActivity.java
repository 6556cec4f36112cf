/*
 * Shows a paged list of stop-report records from the server, filtered by the plate text typed in
 * the search box. The first load, a pull-down and a tap on the search button all reset to page 1;
 * a pull-up moves to the next page. Each fetch posts the current page and search text. A page-1
 * response replaces the list, and later pages are appended. On error the page counter steps back
 * so the same page is asked for again. Tapping a row opens the detail screen for that record.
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
import com.example.administrator.peoplewithcertificates.adapter.StopReportRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.StopReportRecordModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 停运报备记录
 */
public class StopReportRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.plv_list)
    PullToRefreshListView plvList;
    /**
     * The adapter holds this same list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<StopReportRecordModel> mRecordModels;
    private StopReportRecordAdapter mRecordAdapter;
    /**
     * One-based page number sent with every request. It is changed before a fetch starts and read
     * again in the callbacks.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_stop_report_record;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("停运报备记录");

        mRecordModels = new ArrayList<>();
        mRecordAdapter = new StopReportRecordAdapter(mRecordModels, context);
        plvList.setAdapter(mRecordAdapter);
        plvList.setOnRefreshListener(this);
        plvList.setOnItemClickListener(this);

        refresh();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        refresh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request; onError lowers it again if the load fails.
        page++;
        getRecordList();
    }

    private void refresh() {
        page = 1;
        getRecordList();
    }

    private void getRecordList() {
        // The time and status filters are always sent as empty strings; only the user id, page and
        // plate text vary.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getCphStopRecordList");
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        hashMap.put("startTime", "");
        hashMap.put("endTime", "");
        hashMap.put("stdStatus", "");
        hashMap.put("endState", "");
        hashMap.put("page", String.valueOf(page));
        hashMap.put("cph", etSearch.getText().toString());
        HttpOnNextListener call = new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String action) {

                BaseResultEntity<ArrayList<StopReportRecordModel>> jsonObject =
                        gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<StopReportRecordModel>>>() {
                        }.getType());
                // Only a first-page response clears the list. For example, after three pages are
                // loaded, a pull-down fetches page 1 and drops the rest.
                if (page == 1) {
                    mRecordModels.clear();
                }
                ArrayList<StopReportRecordModel> data = jsonObject.getData();
                // A non-zero retCode or missing data shows the server message, or the subfail text
                // if that message is empty. On page 1 the list stays cleared.
                if (jsonObject.getRetCode() == 0 && data != null) {
                    mRecordModels.addAll(data);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(jsonObject.getRetMsg(), getString(R.string.subfail)));
                }
                mRecordAdapter.notifyDataSetChanged();
                // The refresh indicator is stopped on success and failure alike, so the list can
                // be pulled again.
                plvList.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment from onPullUpToRefresh. For example, if page 3 fails, page
                // returns to 2 and the next pull-up asks for 3 again. A failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                plvList.onRefreshComplete();
                toasMessage(TextUtils2.isEmptyreplace(e.getDisplayMessage(), getResources().getString(R.string.neterror)));
            }
        };
        new CombinApi(call, rxAppCompatActivity).debugRequest(hashMap);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record is read at position − 1, so the row at position 1 opens the first record.
        if (mRecordModels != null && mRecordModels.size() > 0) {
            startActivity(StopReportRecordInfoActivity.getIntent(context, mRecordModels.get(position-1)));
        }
    }
}
