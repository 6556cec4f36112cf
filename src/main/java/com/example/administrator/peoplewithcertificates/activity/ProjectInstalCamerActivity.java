/*
 * Shows a paged, pull-to-refresh list of installation entries for one pid and the logged-in user,
 * filtered by a search text, and opens a detail screen for a tapped entry. iniData reads the pid
 * from the launching intent and the user id from MyApplication, then loads page 1. A pull-down or
 * the search button reloads from page 1, and a pull-up asks for the next page. Each request goes
 * through CombinApi. On a retCode of 0, invaildata merges the parsed entries into the shared list
 * shown by the adapter and the page counter advances. Start this screen through
 * getProjectInstalCamerActivityIntent so that the pid extra is present.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ProjectInstalCAmerAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ProjectInstalInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 工程安装页面
 */

public class ProjectInstalCamerActivity extends BaseActivity {

    @BindView(R.id.plist)
    PullToRefreshListView plist;
    @BindView(R.id.editext_input)
    EditText editext_input;
    /**
     * This is the next page to request. A down refresh resets it to 1, and each successful
     * response increments it, so after page 1 loads a pull-up asks for page 2.
     */
    private int page = 1;
    /**
     * The adapter receives this list when it is created, and later loads mutate it in place before
     * notifyDataSetChanged.
     */
    ArrayList<ProjectInstalInfoEntity> projectInstalInfoEntities = new ArrayList<>();
    ProjectInstalCAmerAdapter projectInstalCAmerAdapter;
    private static String PID = "PID";
    private String pid;
    private String userId;
    /**
     * This is the search text, sent as xmmc. It stays empty until the search icon is pressed, and
     * the last search then also applies to later refreshes and page loads.
     */
    String content = "";

    @OnClick(R.id.seach_iv)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.seach_iv:
                // The text is read before the request so that the new filter goes into the request
                // map.
                content = editext_input.getText().toString();
                getInstalProjectData(true);
                OtherUtils.hintKbTwo(activity);
                break;
        }
    }

    public static Intent getProjectInstalCamerActivityIntent(Context context, String pid) {
        Intent intent = new Intent(context, ProjectInstalCamerActivity.class);
        intent.putExtra(PID, pid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.constructionsiteinfo));
        // BOTH enables both gestures: a pull-down reloads from page 1, and a pull-up appends the
        // next page.
        plist.setMode(PullToRefreshBase.Mode.BOTH);
        plist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getInstalProjectData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getInstalProjectData(false);
            }
        });
        plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position counts a header row that the pull-to-refresh list places
                // ahead of the entries, so the first entry arrives as position 1 and maps to index
                // 0.
                ProjectInstalInfoEntity projectInstalInfoEntity = projectInstalInfoEntities.get(position-1);
                Intent intent = ProjectInstalDetailActivity.getProjectInstalDetailActivityIntent(context, projectInstalInfoEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // pid and userId must be set before the first load because every request sends them.
        pid = getIntent().getStringExtra(PID);
        userId = MyApplication.getUserInfo().getUSERID();
        getInstalProjectData(true);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_instal_camer;
    }

    /**
     * 获取安装项目数据
     */
    public void getInstalProjectData(final boolean isDownRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "constructioninfohavecam");
        map.put("userid", userId);
        map.put("pid", pid);
        map.put("xmmc", content);
        // A down refresh clears the list at once through invaildata(null, true), so the old rows
        // disappear even if the request then fails.
        if (isDownRefresh) {
            page = 1;
            invaildata(null, isDownRefresh);
        }
        map.put("page", String.valueOf(page));
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String message) {
                BaseResultEntity<ArrayList<ProjectInstalInfoEntity>> baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<ProjectInstalInfoEntity>>>() {
                }.getType());
                // Only a retCode of 0 appends entries and advances page. Otherwise page stays put,
                // so the next pull-up asks for the same page, and a toast shows the server's
                // message passed through TextUtils2.isEmptyreplace with the no-more-data string.
                if (baseResultEntity.getRetCode() == 0) {
                    invaildata(baseResultEntity.getData(), isDownRefresh);
                    page++;
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
                // onRefreshComplete is called on every response path and in onError, so the pull
                // indicator always stops.
                plist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                plist.onRefreshComplete();
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Clears the list when isDownRefresh is true and appends data when it is not null. It builds
     * the adapter on the first call and otherwise only notifies it. The initial load's clear
     * creates the adapter over an empty list.
     */
    private void invaildata(ArrayList<ProjectInstalInfoEntity> data, boolean isDownRefresh) {
        if (isDownRefresh) {
            projectInstalInfoEntities.clear();
        }
        if (null != data) {
            projectInstalInfoEntities.addAll(data);
        }
        if (null == projectInstalCAmerAdapter) {
            projectInstalCAmerAdapter = new ProjectInstalCAmerAdapter(projectInstalInfoEntities, context);
            plist.setAdapter(projectInstalCAmerAdapter);
        } else {
            projectInstalCAmerAdapter.notifyDataSetChanged();
        }
    }
}
