/*
 * Shows a pull-to-refresh list of statistical rows loaded by a form POST to ZtcAlarmServer.aspx
 * with action "consumptivefieldcounttj" and the logged-in user's id. iniUI hides the base header,
 * fires the first request, then wires the refresh and click listeners. Each successful response
 * replaces the whole content of mXNCStatisticalEntities, which is the list handed to the adapter,
 * so the adapter is built once and afterwards only notified. Tapping a row whose AllCo is not "0"
 * pushes an XNCInfoFragment for that row into fl_content.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.XNCAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticalEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class XNCFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;

    private ArrayList<XNCStatisticalEntity> mXNCStatisticalEntities = new ArrayList<>();
    private XNCAdapter mXNCAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        getXNCStatistical();
        init();
    }

    private void init() {
        // Only pull-down is enabled: the request sends no page number, so each pull reloads the
        // full list rather than appending.
        pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getXNCStatistical();
            }
        });
        pullToRefresh.setOnItemClickListener(this);
    }

    public void getXNCStatistical() {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                // retCode 0 means success; any other code shows retMsg, passed through
                // TextUtils2.isEmptyreplace with the nomoredata string.
                BaseResultEntity<ArrayList<XNCStatisticalEntity>> resultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<XNCStatisticalEntity>>>() {
                }.getType());
                int retCode = resultEntity.getRetCode();
                if (retCode == 0) {
                    //访问数据成功
                    refreshListView(resultEntity.getData());
                } else {
                    String retMsg = resultEntity.getRetMsg();
                    retMsg = TextUtils2.isEmptyreplace(retMsg, getString(R.string.nomoredata));
                    showToast(retMsg);
                }
                // Runs after both branches, and onError does the same, so the pull indicator is
                // dismissed whatever the server answers.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
                pullToRefresh.onRefreshComplete();
            }
        }), rxFragment);
        apiPostRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        apiPostRequest.addForm("action", "consumptivefieldcounttj")
                .addForm("userid", MyApplication.getUserInfo().getUSERID());
        apiPostRequest.request();
    }

    //刷新ListView
    private void refreshListView(ArrayList<XNCStatisticalEntity> datas) {
        // Clear then addAll replaces the rows in place, keeping the same list object the adapter
        // was given.
        mXNCStatisticalEntities.clear();
        mXNCStatisticalEntities.addAll(datas);
        // The first successful load creates and attaches the adapter; later loads only notify it,
        // because it already reads from mXNCStatisticalEntities.
        if (mXNCAdapter == null) {
            mXNCAdapter = new XNCAdapter(mXNCStatisticalEntities, context);
            pullToRefresh.setAdapter(mXNCAdapter);
        } else {
            mXNCAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The refreshable list puts its header at position 0, so the row index is position - 1
        // (tap position 1 gives entity 0); rows whose AllCo is "0" ignore the tap.
        if (!mXNCStatisticalEntities.get(position - 1).getAllCo().equals("0"))
            mActivity.addFragment(R.id.fl_content, new XNCInfoFragment(mXNCStatisticalEntities.get(position - 1)), true);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_pull_listview;
    }
}
