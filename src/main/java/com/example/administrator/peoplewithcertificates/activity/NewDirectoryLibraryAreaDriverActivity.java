/*
 * Shows a paged, searchable list of drivers for an area or company and opens a driver's detail
 * screen when a row is tapped. The search box is prefilled from the "title" extra. Its text, the
 * "pid" extra, the optional "empid" extra and the current page make up each getDriversMLKPidList
 * request. A search tap or pull-down resets page to 1, and a pull-up increments it. Each
 * successful response appends rows to mDriverStatisticsModels, which is cleared first on page 1,
 * and fills the area name and head count from the response's "title" array. Tapping a row requests
 * getmlkdriver by the row's ID and starts NewDirectoryLibraryDriverInfoActivity with the first
 * returned record.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryAreaDriverAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaDriverStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DriverInfoModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDirectoryLibraryAreaDriverActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.plv_area_driver)
    PullToRefreshListView plvAreaDriver;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * 1-based page number sent with each list request; it is raised before a load-more request and
     * stepped back when that request fails, so a failed pull-up asks for the same page again next
     * time.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place and the adapter
     * notified, so this instance must never be replaced.
     */
    private ArrayList<AreaDriverStatisticsModel> mDriverStatisticsModels = new ArrayList<>();
    private NewDirectoryLibraryAreaDriverAdapter mDriverAdapter;
    /**
     * Filter from the launching intent, sent through TextUtils2.isEmptyreplace with an empty
     * fallback.
     */
    private String mPid;
    /**
     * Only the four-argument getIntent sets this; otherwise it is sent through the same empty
     * fallback as mPid.
     */
    private String empid;

    /**
     * Launch intent that also narrows by company: empid is sent with every list request and
     * companyName becomes the initial search text.
     */
    public static Intent getIntent(Context context, String pid, String empid, String companyName) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaDriverActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("empid", empid);
        intent.putExtra("title", companyName);
        return intent;
    }


    /**
     * Launch intent without empid; title is still put into the search box and so becomes the first
     * search term.
     */
    public static Intent getIntent(Context context, String pid, String title) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaDriverActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("驾驶员");
        etSearch.setHint("请输入驾驶员名称/车牌号/企业名称");
        mPid = getIntent().getStringExtra("pid");
        empid = getIntent().getStringExtra("empid");
        String title = getIntent().getStringExtra("title");
        // The title extra doubles as the initial search text, so the first request is already
        // filtered by it; the cursor is placed after it.
        etSearch.setText(title);
        etSearch.setSelection(title.length());

        plvAreaDriver.setOnItemClickListener(this);
        plvAreaDriver.setOnRefreshListener(this);
        // First load, with page still at 1.
        getDriversMLKPidList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_area_driver;
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search starts over at page 1, so the old rows are dropped when the response
        // arrives.
        page = 1;
        getDriversMLKPidList();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // position is offset by the pull-to-refresh header
        getmlkemp(mDriverStatisticsModels.get(i - 1).getID());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        page = 1;
        getDriversMLKPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Loads the next page; both failure paths in getDriversMLKPidList step page back.
        page++;
        getDriversMLKPidList();
    }

    /**
     * Fetches one driver's details by row ID and opens the driver info screen with the first
     * record of the returned list, passing mPid along; a non-zero retCode shows the server message
     * or the generic failure text.
     */
    private void getmlkemp(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkdriver");
        map.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<DriverInfoModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<DriverInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    startActivity(NewDirectoryLibraryDriverInfoActivity.getIntent(context, baseResultEntity.getData().get(0), mPid));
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

    /**
     * Requests the current page with the search text, pid, empid and user id. Example: after pages
     * 1 and 2 are loaded a pull-up sets page to 3; if the server answers with a non-zero code,
     * page goes back to 2 and the list stays as it was, while a failed page 1 empties the list.
     */
    private void getDriversMLKPidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getDriversMLKPidList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("title", etSearch.getText().toString().trim());
        map.put("pid", TextUtils2.isEmptyreplace(mPid, ""));
        map.put("empid", TextUtils2.isEmptyreplace(empid, ""));
        map.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<AreaDriverStatisticsModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<AreaDriverStatisticsModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        // Only a first page replaces the list; later pages are appended by
                        // setAdapter.
                        if (page == 1) {
                            mDriverStatisticsModels.clear();
                        }
                        setAdapter(baseResultEntity.getData());
                        // Header values are read from the raw JSON because they sit in a separate
                        // "title" array outside the parsed entity; a JSONException here is only
                        // logged, after the rows were already shown.
                        setData(resulte);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed first page means the current filter has nothing to show, so stale
                    // rows are removed; the adapter check skips this when nothing was ever
                    // displayed.
                    if (page == 1 && mDriverAdapter != null) {
                        mDriverStatisticsModels.clear();
                        mDriverAdapter.notifyDataSetChanged();
                    }
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));

                }
                // Ends the pull-to-refresh indicator after both the success and the error-code
                // branch.
                plvAreaDriver.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // The indicator must also stop on network errors, or the list stays in its
                // refreshing state.
                plvAreaDriver.onRefreshComplete();
                if (page > 1) {
                    page--;
                }

                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Reads the first object of the response's "title" array: CITYNAME fills the area label and
     * TYPE1 the count with a 人 suffix, so TYPE1 "25" is shown as "25人".
     */
    private void setData(String resultString) throws JSONException {
        JSONObject jsonObject = new JSONObject(resultString);
        JSONObject title = jsonObject.getJSONArray("title").getJSONObject(0);
        title.getString("PID");
        String areaName = title.getString("CITYNAME");
        String totalNumber = title.getString("TYPE1");
        tvArea.setText(areaName);
        tvNum.setText(totalNumber + "人");
    }

    /**
     * Appends the rows and creates the adapter on the first successful load; later loads only
     * notify it, since it wraps the same list.
     */
    private void setAdapter(ArrayList<AreaDriverStatisticsModel> data) {
        mDriverStatisticsModels.addAll(data);
        if (mDriverAdapter == null) {
            mDriverAdapter = new NewDirectoryLibraryAreaDriverAdapter(mDriverStatisticsModels, context);
            plvAreaDriver.setAdapter(mDriverAdapter);
        } else {
            mDriverAdapter.notifyDataSetChanged();
        }
    }
}
