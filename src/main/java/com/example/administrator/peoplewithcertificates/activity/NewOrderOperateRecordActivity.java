/*
 * Lists the user's vehicle command records with pull-to-refresh paging. iniUI binds the adapter to
 * mRecordModels and loads page 1 right away. Pulling down resets page to 1 and pulling up
 * increments it, and each pull sends getCmdOperateRecord with the current page. The callback
 * clears the list for page 1 and appends data on success; otherwise it steps page back so the same
 * page is retried later. Every reply or error ends the refresh animation.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewOrderOperateRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.OrderOperateRecordModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 操作记录: the command operations (限速/限举/锁车 and their release) made on vehicles, newest first,
 * paged like NewHistoryOrderActivity.
 */
public class NewOrderOperateRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.plv_history_order)
    PullToRefreshListView plvHistoryOrder;

    /**
     * Created in iniUI and handed to the adapter; later updates clear and add to it in place.
     */
    private ArrayList<OrderOperateRecordModel> mRecordModels;
    private NewOrderOperateRecordAdapter mRecordAdapter;
    /**
     * Page numbers start at 1. Page 1 replaces the list and higher pages append.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_history_order;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("操作记录");
        mRecordModels = new ArrayList<>();
        mRecordAdapter = new NewOrderOperateRecordAdapter(mRecordModels, context);
        plvHistoryOrder.setAdapter(mRecordAdapter);
        // BOTH enables pull-down and pull-up, which map to the two OnRefreshListener2 callbacks
        // below.
        plvHistoryOrder.setMode(PullToRefreshBase.Mode.BOTH);
        plvHistoryOrder.setOnRefreshListener(this);
        getCmdOperateRecord();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCmdOperateRecord();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // page is raised before the request; the callback steps it back if that page brings
        // nothing.
        page++;
        getCmdOperateRecord();
    }

    /**
     * Requests one page of operation records for the logged-in user.
     */
    private void getCmdOperateRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getCmdOperateRecord");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<OrderOperateRecordModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<OrderOperateRecordModel>>>() {
                }.getType());
                // The list is cleared before the result is checked, so a failed first page leaves
                // it empty.
                if (page == 1) {
                    mRecordModels.clear();
                }
                // Only a zero RetCode with a non-empty list counts as data; for example, an empty
                // page 3 sets page back to 2, so the next pull-up requests 3 again.
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    mRecordModels.addAll(entity.getData());
                } else {
                    // An empty or failed later page is asked for again on the next pull-up.
                    if (page > 1) {
                        page--;
                    }
                    // RetCode 0 with no rows and -1 both read as the end of the list; any other
                    // code shows the server's message or attainfail.
                    if (entity.getRetCode() == 0 || entity.getRetCode() == -1) {
                        toasMessage(getString(R.string.nomoredata));
                    } else {
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                    }
                }
                mRecordAdapter.notifyDataSetChanged();
                // Stops the refresh indicator whether or not rows were added.
                plvHistoryOrder.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // On a network error page is also stepped back, but the list itself is left
                // unchanged.
                if (page > 1) {
                    page--;
                }
                plvHistoryOrder.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }
}
