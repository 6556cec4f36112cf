/*
 * Shows a paged, searchable list of stopped vehicles and hands the tapped one back to the activity
 * that opened this screen. iniUI builds the adapter over mCarList, registers the pull and item
 * listeners, and starts the first load. The search button and pull-down both go through refresh,
 * which resets page to 1, while pull-up increments page; every path ends in getCarList, which
 * sends action "getCphStopRecord" with the typed plate text. Its callback replaces the list for
 * page 1 or appends for later pages, then notifies the adapter, so page is state shared between
 * each request and its response.
 */
package com.example.administrator.peoplewithcertificates.activity;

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
import com.example.administrator.peoplewithcertificates.adapter.SelectStopCarAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.StopCarListModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 停驶车辆列表
 */
public class SelectStopCarActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_car)
    PullToRefreshListView lvCar;

    /**
     * Created and handed to the adapter in iniUI, then only cleared or appended to, never
     * reassigned, so the adapter keeps working on the same instance that notifyDataSetChanged
     * reports on.
     */
    private SelectStopCarAdapter mStopCarAdapter;
    private ArrayList<StopCarListModel> mCarList;
    /**
     * 1-based index of the most recently requested page: refresh sets it to 1, pull-up raises it
     * before the request, and onError lowers it again when above 1.
     */
    private int page = 1;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_stop_car_list;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle("车辆列表");

        mCarList = new ArrayList<>();
        mStopCarAdapter = new SelectStopCarAdapter(mCarList, context);
        lvCar.setAdapter(mStopCarAdapter);
        lvCar.setOnRefreshListener(this);
        lvCar.setOnItemClickListener(this);

        // Loads page 1 as soon as the views and listeners are in place, using whatever the search
        // box holds, normally empty.
        refresh();

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        refresh();
    }


    /**
     * 点击选择车辆
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        // The pull-to-refresh ListView puts its loading header at position 0, so tapping the first
        // car reports position 1, which maps to index 0 of mCarList.
        intent.putExtra("data",mCarList.get(position - 1));
        // The caller receives the selected StopCarListModel under the key "data" together with
        // RESULT_OK.
        setResult(RESULT_OK,intent);
        finish();

    }


    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        refresh();

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // The page is advanced before the request, so if the request fails, onError rolls it back
        // and the next pull-up asks for the same page again.
        page++;
        getCarList();

    }

    /**
     * 刷新
     */
    private void refresh() {

        page = 1;
        getCarList();

    }

    /**
     * 获取数据
     */
    private void getCarList() {

        HashMap<String, String> map = new HashMap<>();

        map.put("action", "getCphStopRecord");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // Captured so the callback knows which page it answers even if page changes while the
        // request is pending.
        final int requestPage = page;
        map.put("page", String.valueOf(requestPage));
        // An empty search box sends an empty cph value.
        map.put("cph", etSearch.getText().toString());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String tag) {

                BaseResultEntity<ArrayList<StopCarListModel>> model = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<StopCarListModel>>>() {
                }.getType());


                // A later page requested before the list was reset belongs to the old list.
                if (requestPage > page) {
                    return;
                }

                // Page 1 replaces the whole list; the clear happens before the result code is
                // checked, so a failed refresh leaves the list empty.
                if (requestPage == 1) {
                    mCarList.clear();
                }

                ArrayList<StopCarListModel> stopCarList = (ArrayList<StopCarListModel>) model.getData();

                // Rows are added only when retCode is 0 and data is present; otherwise the server
                // message is shown, or the subfail string if that message is empty.
                if (model.getRetCode() == 0 && stopCarList != null) {

                    mCarList.addAll(stopCarList);

                } else {
                    toasMessage(TextUtils2.isEmptyreplace(model.getRetMsg(), getString(R.string.subfail)));
                }

                // Ends the pull indicator on both the success and the failure path, before the
                // adapter redraws.
                lvCar.onRefreshComplete();
                mStopCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment from a failed pull-up; a failed page-1 load leaves page at
                // 1.
                if (page > 1) {
                    page--;
                }
                lvCar.onRefreshComplete();
                toasMessage(TextUtils2.isEmptyreplace(e.getDisplayMessage(), getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity).debugRequest(map);


    }
}
