/*
 * Shows per-area consumption-field statistics fetched from the ZtcAlarmServer.aspx endpoint, and
 * opens XNCSearchActivity filtered to an area when its row is tapped. iniData runs the first load
 * and each pull-down repeats it; no page is sent. refreshListView rebuilds the shared entity list
 * with a null entry at index 0 ahead of the returned rows, and the click handler's offsets depend
 * on that layout.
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
import com.example.administrator.peoplewithcertificates.adapter.XNCStatisticalAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticalEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class XNCStatisticalActivity extends BaseActivity {

    @BindView(R.id.plistview)
    PullToRefreshListView plistview;
    UserInfo userInfo;
    XNCStatisticalAdapter xncStatisticalAdapter;
    /**
     * Backing list for the adapter, reused in place; after each load, index 0 holds null and data
     * rows start at index 1.
     */
    ArrayList<XNCStatisticalEntity> xncStatisticalEntities = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.activity_xncstatistical;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.xncstatistical));
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getXNCStatistical();
            }
        });
        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the list header and position 1 maps to the null entry at index 0,
                // so neither opens a search.
                if (position <= 1) {
                    return;
                }
                // position - 1 gives the entity index; e.g. position 3 is index 2, the second
                // returned row, whose PID becomes the search's area filter.
                Intent intent = XNCSearchActivity.getIntent(context
                        , xncStatisticalEntities.get(position - 1).getPID());
                startActivity(intent);
            }
        });
        // Pull-down only; each pull reloads the whole list.
        plistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        getXNCStatistical();
    }

    public void getXNCStatistical() {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String method) {
                BaseResultEntity<ArrayList<XNCStatisticalEntity>> resultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ArrayList<XNCStatisticalEntity>>>() {
                }.getType());
                // Success replaces the rows; any other code shows the server message, or the
                // no-more-data text, and keeps the old rows.
                if (resultEntity.getRetCode() == 0) {
                    refreshListView(resultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                plistview.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        // Only the action and user id are sent, with no page.
        apiPostRequest.addForm("action", "consumptivefieldcounttj")
                .addForm("userid", userInfo.getUSERID());
        apiPostRequest.request();
    }

    /**
     * Clears the list, inserts the null placeholder, then appends data. The adapter is created
     * once over this list and only notified on later loads.
     */
    public void refreshListView(ArrayList<XNCStatisticalEntity> data) {
        xncStatisticalEntities.clear();
        xncStatisticalEntities.add(null);
        xncStatisticalEntities.addAll(data);
        if (xncStatisticalAdapter == null) {
            xncStatisticalAdapter = new XNCStatisticalAdapter(xncStatisticalEntities, context);
            plistview.setAdapter(xncStatisticalAdapter);
        } else {
            xncStatisticalAdapter.notifyDataSetChanged();
        }
    }
}
