/*
 * Shows a paged pull-to-refresh list of in/out records, filtered by the start time, end time,
 * project name and plate number from the launching intent, and opens a detail screen for a tapped
 * record. iniData reads the filter extras and the current user, then fetches page 1 through
 * getInAndOutList. Pulling down and the search button reset page to 1, while pulling up fetches
 * the next page. Each successful response goes through refreshListView, which appends to
 * inAndOutDetailEntities and owns the single adapter over that list. Tapping a row requests that
 * record by its PASSID and starts InAndOutSeachDetailActivit with the first entity returned.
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
import com.example.administrator.peoplewithcertificates.adapter.InAndOutSeachAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.InAndOutDetailEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class InAndOutSeachActivity extends BaseActivity {

    /**
     * These extra keys are shared by getInAndOutSeachActivityIntent and iniData, and each key must
     * match on both sides or that filter arrives as null.
     */
    static String STARTIME = "STARTIME";
    static String ENDTIME = "ENDTIME";
    static String PROJECTNAME = "PROJECTNAME";
    static String PLATENUMBER = "PLATENUMBER";

    /**
     * These filters are sent with every list request, and plateNumber is later replaced by the
     * search box text.
     */
    String startTme;
    String endTime;
    String projectName;
    String plateNumber;

    /**
     * Any of the four filters may be null; iniData then reads null back, and that null is what
     * goes into the request map.
     */
    public static Intent getInAndOutSeachActivityIntent(Context context, String startTME, String endTime, String projectName, String plateNumber) {
        Intent intent = new Intent(context, InAndOutSeachActivity.class);
        intent.putExtra(STARTIME, startTME);
        intent.putExtra(ENDTIME, endTime);
        intent.putExtra(PROJECTNAME, projectName);
        intent.putExtra(PLATENUMBER, plateNumber);
        return intent;
    }

    @BindView(R.id.plistview)
    PullToRefreshListView plistview;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Backing list shown by adapter; it grows across pages and is cleared only when a page-1
     * response succeeds.
     */
    ArrayList<InAndOutDetailEntity> inAndOutDetailEntities = new ArrayList<>();
    UserInfo userInfo;
    InAndOutSeachAdapter adapter;
    /**
     * Next page to request; it starts at 1 and is incremented after each successful list response,
     * so a pull-up asks for the page after the last one loaded.
     */
    int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_in_and_out_seach;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle(getString(R.string.inandoutofthequery));

        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        plistview.setMode(PullToRefreshBase.Mode.BOTH);
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                getInAndOutList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getInAndOutList();
            }
        });

        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the pull-to-refresh list are offset by one leading row, so
                // position - 1 indexes inAndOutDetailEntities.
                getInAndOutData(inAndOutDetailEntities.get(position - 1).getPASSID());
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        startTme = intent.getStringExtra(STARTIME);
        endTime = intent.getStringExtra(ENDTIME);
        projectName = intent.getStringExtra(PROJECTNAME);
        plateNumber = intent.getStringExtra(PLATENUMBER);
        // userInfo must be set before getInAndOutList below, because the request map reads its
        // USERID.
        userInfo = MyApplication.getUserInfo();
        etSearch.setHint("请输入车牌号");
        getInAndOutList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // A new search restarts at page 1, so the next successful response replaces the rows
        // instead of appending to them.
        page = 1;
        plateNumber = etSearch.getText().toString();
        getInAndOutList();
    }

    /**
     * 跳转到出入离详情
     */
    public void getInAndOutData(String PASSID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "jcclinfo");
        map.put("userid", userInfo.getUSERID());
        map.put("passid", PASSID);

        // With a zero retCode only the first entity of the returned list is passed on; any other
        // code shows a toast built from retMsg and the attainerror string.
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String message) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<InAndOutDetailEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    InAndOutDetailEntity inAndOutDetailEntity = ((ArrayList<InAndOutDetailEntity>) baseResultEntity.getData()).get(0);
                    startActivity(InAndOutSeachDetailActivit.getInAndOutSeachDetailActivitIntent(inAndOutDetailEntity, context));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException ex) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }


    /**
     * Sends page and all four filters; whether the list is reset is decided by the response, not
     * by this call.
     */
    public void getInAndOutList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "jccl");
        map.put("userid", userInfo.getUSERID());
        map.put("page", String.valueOf(page));
        map.put("starttime", startTme);
        map.put("endtime", endTime);
        map.put("title", projectName);
        map.put("cphm", plateNumber);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String message) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<InAndOutDetailEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // The clear happens when the response arrives, not when the request is sent,
                    // so old rows stay visible until page 1 comes back. The notify right after the
                    // clear keeps the adapter in step with the emptied list.
                    if (page == 1) {
                        inAndOutDetailEntities.clear();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                    // page advances only on success. For example, the first load requests page 1
                    // and leaves page at 2, so the next pull-up requests page 2 and then leaves 3.
                    page++;
                    refreshListView((ArrayList<InAndOutDetailEntity>) baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
                // The refresh indicator is stopped on both paths, here and in onError, so a failed
                // request does not leave the list spinning.
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException ex) {
                plistview.onRefreshComplete();
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * A null data list leaves both the list and the adapter untouched. Otherwise rows are
     * appended; the adapter is created once over this.inAndOutDetailEntities and after that only
     * notified, so it keeps sharing that same list.
     */
    public void refreshListView(ArrayList<InAndOutDetailEntity> inAndOutDetailEntities) {
        if (inAndOutDetailEntities == null) {
            return;
        }
        this.inAndOutDetailEntities.addAll(inAndOutDetailEntities);
        if (adapter == null) {
            adapter = new InAndOutSeachAdapter(this.inAndOutDetailEntities, context);
            plistview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
