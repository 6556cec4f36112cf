/*
 * Shows a paged ranking of vehicles loaded from the server for a period the user picks as a year,
 * a quarter, or a start/end date range. The date layout holds the current period. Each time
 * callback rewrites its four fields so that only one kind of period is set, then resets page to 1
 * and reloads. Pull-down reloads page 1, and pull-up asks for the next page and appends it. The
 * request listener uses the shared page counter to decide whether to replace or append rows, and
 * rolls the counter back when a later page fails.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewIllegalCarRankAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.IllegalCarRankModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewIllegalCarRankActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_car_rank)
    PullToRefreshListView lvCarRank;


    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private ArrayList<IllegalCarRankModel> mIllegalCarRankModels;
    private NewIllegalCarRankAdapter mIllegalCarRankAdapter;
    /**
     * One-based page of results last requested; getVehicleWF reads it when it builds the request,
     * and its callbacks read it again when the response arrives.
     */
    private int page = 1;


    @Override
    int getlayoutId() {
        return R.layout.activity_illegal_car_rank;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("违法车辆排名");
        dclDate.registerTimeSelector(this, this); //显示的时间设置和监听
        // The default period is the current year, so the first load sent by iniUI asks for this
        // year's ranking.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());
        mIllegalCarRankModels = new ArrayList<>();
        mIllegalCarRankAdapter = new NewIllegalCarRankAdapter(mIllegalCarRankModels,context);
        lvCarRank.setAdapter(mIllegalCarRankAdapter);
        lvCarRank.setOnRefreshListener(this);
        // The initial load runs only after the adapter and refresh listener are set up, because
        // the response callbacks use both.
        getVehicleWF();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getVehicleWF();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The increment happens before the request is sent; onNext or onError undoes it if that
        // page fails. For example, if page 3 fails the counter drops back to 2, so the next
        // pull-up asks for 3 again.
        page++;
        getVehicleWF();
    }

    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getVehicleWF();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps a year that was already chosen and falls back to the current year when it is
        // empty, for example after a date range cleared it, so a quarter is always paired with a
        // year.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        page = 1;
        getVehicleWF();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A custom range clears year and quarter, so those two go out as empty strings and only
        // startdate and enddate describe the period.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getVehicleWF();
    }

    /**
     * Every call sends all four period fields, with the unused ones as empty strings, plus the
     * current page and a nowtime stamp.
     */
    public void getVehicleWF() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getVehicleWF");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("page", String.valueOf(page));
        params.put("nowtime", DateUtils.getCurrentDateTime());

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<IllegalCarRankModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<IllegalCarRankModel>>>() {
                }.getType());
                // Page 1 is cleared before the result code is checked, so a failed refresh of page
                // 1 leaves the list empty rather than showing the old rows.
                if (page == 1) {
                    mIllegalCarRankModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    mIllegalCarRankModels.addAll(baseResultEntity.getData());
                    if (mIllegalCarRankAdapter != null) {
                        mIllegalCarRankAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed later page rolls the counter back; page 1 is never lowered below 1.
                    if (page > 1) {
                        page--;
                    }
                    if (mIllegalCarRankAdapter != null) {
                        mIllegalCarRankAdapter.notifyDataSetChanged();
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Stops the refresh indicator on both the success branch and the error-code
                // branch.
                lvCarRank.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure keeps the existing rows and only rolls back the page counter,
                // whereas a page-1 error result empties the list.
                if (page > 1) {
                    page--;
                }
                lvCarRank.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }
}
