/*
 * Shows a paged, searchable list of routes and opens a chosen route's details on the submit
 * screen. A search tap or a pull-down resets page to 1 and calls seach, which posts the keyword
 * and page to the server. On success refreshProjectList either replaces or appends to arrayList,
 * and page advances only when the response carried rows, so a pull-up asks for the following page.
 * Tapping a row calls accordingToTheRouteIdGetDetail with that row's id and road type, and the
 * first detail returned is handed to LineRoutSubmitActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.RouteAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteLineItemEntity;
import com.example.administrator.peoplewithcertificates.model.RouteSubDetail;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class LineSearchActivity extends BaseActivity {
    String verchid;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView refreshListView;
    @BindView(R.id.statustv)
    TextView statustv;
    @BindView(R.id.seach_lin)
    View seach_lin;
    RouteAdapter projectAdapter;
    /**
     * Keyword sent as content. It starts empty and changes only when the search icon is tapped, so
     * paging and pull-down reuse the last submitted text, not whatever is in the box now.
     */
    String seachCPh = "";
    int page = 1;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线查询");
        // Pull-down restarts from page 1; pull-up sends page as it stands, which the last
        // non-empty successful response already advanced.
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                seach();
            }
        });
        refreshListView.setOnItemClickListener(onItemClickListener);
    }

    private void refreshData() {
        page = 1;
        seach();
    }

    @Override
    protected void iniData() {
        super.iniData();
        // With a non-empty verchid the search bar is hidden and the first page loads at once; with
        // an empty one nothing loads until the user searches.
        if (!TextUtils.isEmpty(verchid)) {
            seach_lin.setVisibility(View.GONE);
            refreshData();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_search;
    }

    @OnClick({R.id.seach_iv, R.id.statustv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // Trimmed, so input of only spaces searches with an empty keyword.
                seachCPh = editextInput.getText().toString().trim();
                refreshData();
                break;
        }
    }

    /**
     * Sends one page request; the response handler reads page again to decide between replacing
     * and appending.
     */
    public void seach() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "manangeGetReportSeachList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("seltype", "1");
        map.put("content", seachCPh);
        map.put("page", "" + page);

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<RouteLineItemEntity>>>() {
                }.getType();
                BaseResultEntity baseResultEntity = gson.fromJson(result, type);
                // Any retCode other than 0 leaves both the list and page unchanged and shows a
                // toast built from the server message, with the attainfail text as fallback.
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<RouteLineItemEntity> data = (ArrayList) baseResultEntity.getData();
                    // page == 1 is tested before page is increased below, so the first page
                    // replaces the list and later pages append. Example: a first load of 10 rows
                    // clears and fills the list and page becomes 2; a pull-up that returns 0 rows
                    // appends nothing, shows no more data and leaves page at 2.
                    refreshProjectList(page == 1, data);
                    if (data != null && data.size() > 0) {
                        page++;
                    } else {
                        toasMessage(R.string.nomoredata);
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Stops the pull indicator after every response, whether or not it succeeded.
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                refreshListView.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Rows shown in the list, in server order across pages; row clicks index into this list.
     */
    ArrayList<RouteLineItemEntity> arrayList = new ArrayList<>();

    /**
     * resetData clears before adding; a null result adds nothing and only refreshes the display.
     */
    public void refreshProjectList(boolean resetData, ArrayList<RouteLineItemEntity> result) {
        if (resetData) {
            arrayList.clear();
        }
        if (result != null) {
            this.arrayList.addAll(result);
        }
        // The adapter is created once, on the first call, with arrayList; later calls change that
        // same list object and only notify the adapter.
        if (projectAdapter == null) {
            projectAdapter = new RouteAdapter(arrayList, context);
            refreshListView.setAdapter(projectAdapter);
        } else {
            projectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * roadtype is final so the response callback can copy it onto the returned detail before
     * opening the submit screen.
     */
    public void accordingToTheRouteIdGetDetail(String id, final String roadtype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "manangeGetReportSeachInfo");
        map.put("id", id);
        map.put("roadtype", roadtype);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                //接口返回的详情信息是一个list
                Type type = new TypeToken<BaseResultEntity<ArrayList<RouteSubDetail>>>() {
                }.getType();
                BaseResultEntity baseResultEntity = gson.fromJson(result, type);
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<RouteSubDetail> data = (ArrayList) baseResultEntity.getData();
                    // The detail arrives as a list; a missing or empty list is reported as a
                    // failure and no screen opens.
                    if (data == null || data.isEmpty()) {
                        toasMessage(R.string.attainrouteinfofail);
                        return;
                    }
                    // Only the first entry is used; any others are ignored.
                    RouteSubDetail routeSubDetail = data.get(0);
                    routeSubDetail.setRoadtype(roadtype);
                    Intent intent = LineRoutSubmitActivity.getLineRoutSubmitActivityIntent(context, routeSubDetail, 1);
                    startActivity(intent);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainrouteinfofail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                refreshListView.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position counts the pull-to-refresh header row, so row position 1 maps to arrayList
            // index 0.
            RouteLineItemEntity routeLineItemEntity = arrayList.get(position - 1);
            // Appending an empty string turns ROAD_TYPE into text, because the request map holds
            // only strings.
            accordingToTheRouteIdGetDetail(routeLineItemEntity.getID(), routeLineItemEntity.getROAD_TYPE() + "");
        }
    };
}
