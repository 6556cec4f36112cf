/*
 * Shows a paged, pull-to-refresh history of commands for one vseqnid and cmdtype, and loads page 1
 * as soon as the screen is set up. Both pull directions move the shared page counter and call
 * getCmdHistory. Its callback replaces or extends mHistoryOrderModels, notifies the adapter and
 * ends the refresh.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewHistoryOrderAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.HistoryOrderModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 指令操作历史
 */
public class NewHistoryOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.plv_history_order)
    PullToRefreshListView plvHistoryOrder;
    /**
     * vseqnid and cmdtype both come from the launch intent, and cmdtype defaults to 1 when the
     * extra is absent.
     */
    private String vseqnid;
    private int cmdtype;
    private ArrayList<HistoryOrderModel> mHistoryOrderModels;
    private NewHistoryOrderAdapter mHistoryOrderAdapter;
    /**
     * 1-based page for the next request: pull-down resets it, pull-up raises it, and a failed
     * later page steps it back.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_history_order;
    }

    /**
     * Builds the intent whose "cmdtype" and "vseqnid" extras iniUI reads.
     */
    public static Intent getIntent(Context context, int cmdtype, String vseqnid) {
        Intent intent = new Intent(context, NewHistoryOrderActivity.class);
        intent.putExtra("cmdtype", cmdtype);
        intent.putExtra("vseqnid", vseqnid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("指令操作历史");
        cmdtype = getIntent().getIntExtra("cmdtype", 1);
        vseqnid = getIntent().getStringExtra("vseqnid");
        mHistoryOrderModels = new ArrayList<>();
        mHistoryOrderAdapter = new NewHistoryOrderAdapter(mHistoryOrderModels, context);
        plvHistoryOrder.setAdapter(mHistoryOrderAdapter);
        plvHistoryOrder.setOnRefreshListener(this);

        // The first load starts only after the adapter and refresh listener are set, so its
        // callback finds the adapter in place.
        getCmdHistory();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCmdHistory();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getCmdHistory();
    }

    /**
     * Sends the user id, vseqnid, cmdtype and current page, and updates the list when the answer
     * comes back.
     */
    private void getCmdHistory() {
        String action = "getCmdHistory";
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("vseqnid", vseqnid);
        params.put("cmdtype", String.valueOf(cmdtype));
        params.put("page", String.valueOf(page));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<HistoryOrderModel>> historyOrderEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<HistoryOrderModel>>>() {
                }.getType());
                // Page 1 replaces the list, and the list is cleared before retCode is checked, so
                // a failed first page shows an empty list.
                if (page == 1) {
                    mHistoryOrderModels.clear();
                }
                if (historyOrderEntity.getRetCode() == 0) {
                    mHistoryOrderModels.addAll(historyOrderEntity.getData());
                } else {
                    // A non-zero retCode on a later page steps page back. For example, page 3
                    // returns to 2, so the next pull-up asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(historyOrderEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mHistoryOrderAdapter != null) {
                    mHistoryOrderAdapter.notifyDataSetChanged();
                }
                plvHistoryOrder.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure steps page back in the same way, while page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                plvHistoryOrder.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }
}
