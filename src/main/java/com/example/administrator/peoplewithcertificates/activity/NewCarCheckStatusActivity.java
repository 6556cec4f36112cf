/*
 * Shows a paged list of vehicle states filtered by the plate text in the search field, with two
 * counts above it. refresh() runs at startup, on the search button and on pull-down; it resets to
 * page 1 and advances generation. Pull-up advances page instead. Both paths send through
 * vehicleCurrentState(). Its callback drops replies from an older generation, then replaces or
 * appends rows in the list shared with the adapter. It steps page back when a later page comes
 * back empty or fails, so the next pull-up asks for that page again.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCarStatusAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewCarStatusModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class NewCarCheckStatusActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * 1-based. A response to a page-1 request replaces the list instead of appending to
     * it.
     */
    private int page = 1;
    /**
     * Advanced by refresh() so that replies to requests sent before it are ignored.
     */
    private int generation;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    @BindView(R.id.lv_car_status)
    PullToRefreshListView lvCarStatus;
    @BindView(R.id.tv_not_report_num)
    TextView tvNotReportNum;
    /**
     * Handed to the adapter in iniUI. The callback changes it in place and then calls
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<NewCarStatusModel.DetailListBean> mCarStatusModels;
    private NewCarStatusAdapter mCarStatusAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("\u8f66\u8f86\u72b6\u6001");
        etSearch.setHint("\u8bf7\u8f93\u5165\u8f66\u724c\u53f7");
        mCarStatusModels = new ArrayList<>();
        mCarStatusAdapter = new NewCarStatusAdapter(mCarStatusModels, context);
        lvCarStatus.setAdapter(mCarStatusAdapter);
        lvCarStatus.setOnRefreshListener(this);
        // Initial load; from here on, results arrive only through the callback.
        refresh();

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_check_status;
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
        // Advanced before the request is sent. For example, with page 3 loaded, a pull-up asks for
        // 4; an empty reply sets page back to 3.
        page++;
        vehicleCurrentState();
    }

    private void refresh() {
        page = 1;
        generation++;
        vehicleCurrentState();
    }

    private void vehicleCurrentState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "VehicleCurrentState");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("page", String.valueOf(page));
        // Snapshot taken at send time, because page and generation can change before the reply
        // arrives. Only generation is used to reject a reply, so two pull-ups in one generation
        // are both accepted.
        final int requestPage = page;
        final int requestGeneration = generation;
        // The plate filter is read fresh on every request, including pull-up pages.
        map.put("cph",etSearch.getText().toString());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String method) {
                if (requestGeneration != generation) {
                    return;
                }
                BaseResultEntity<NewCarStatusModel> baseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<NewCarStatusModel>>() {
                }.getType());
                // Done before retCode is checked, so a failed or empty page-1 reply leaves the
                // list empty.
                if (requestPage == 1) {
                    mCarStatusModels.clear();
                }
                NewCarStatusModel newCarStatusModel = baseResultEntity.getData();
                // Three outcomes. With retCode 0 and rows: the counts update and rows are
                // appended. With data present but no rows: the message is shown and page steps
                // back. Anything else, including a nonzero retCode that carries rows: it is
                // treated as an error.
                if(baseResultEntity.getRetCode() == 0 && newCarStatusModel != null && newCarStatusModel.getDetailList().size() > 0){
                    tvReportNum.setText(String.format(getString(R.string.report_num), String.valueOf(newCarStatusModel.getAllowReportCnt())));
                    tvNotReportNum.setText(String.format(getString(R.string.not_report_num), String.valueOf(newCarStatusModel.getUnAllowReportCnt())));
                    mCarStatusModels.addAll(newCarStatusModel.getDetailList());
                }else if(newCarStatusModel != null && newCarStatusModel.getDetailList().size() == 0){
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), "没有更多数据！"));
                    // The guard keeps page at least 1. It uses the current page, not requestPage.
                    if (page > 1) {
                        page--;
                    }
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                    if (page > 1) {
                        page--;
                    }
                }
                // Ends the pull indicator in every accepted branch. Stale replies return earlier
                // and leave this to the newer request.
                lvCarStatus.onRefreshComplete();
                mCarStatusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // Stale errors are ignored for the same reason as stale data. Here the list and
                // adapter are left untouched.
                if (requestGeneration != generation) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                lvCarStatus.onRefreshComplete();
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        combinApi.carCheckRequest(map);
    }
}
