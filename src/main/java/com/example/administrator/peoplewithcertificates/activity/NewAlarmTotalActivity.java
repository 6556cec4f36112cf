/*
 * Shows a paged, pull-to-refresh list of per-site alarm statistics, filtered by a date choice (a
 * year, a quarter, or an explicit start and end) and by a site-name search text. Setup, the search
 * button, each date callback, pull-down and pull-up all set page and then call
 * getCameraAlarmStatisticsForCon. That method sends the filter held in dclDate and etSearch, and
 * merges the reply into mAlarmStatisticsModels, the same list the adapter displays. A reply for
 * page 1 replaces the list, and later pages append to it.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAlarmTotalAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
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

public class NewAlarmTotalActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.plv_alarm)
    PullToRefreshListView plvAlarm;
    /**
     * The adapter is built on this same list instance, so rows changed here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<CityCompanyStatisticsModel> mAlarmStatisticsModels;
    private NewAlarmTotalAdapter mAlarmStatisticsAdapter;
    /**
     * The 1-based page last requested. Every filter change resets it to 1, pull-up increments it,
     * and a failed request for a later page rolls it back.
     */
    private int page = 1;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        etSearch.setHint("请输入工地名称");
        // The activity itself receives the year, quarter and date-range callbacks below.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());

        mAlarmStatisticsModels = new ArrayList<>();
        // The adapter also gets dclDate, so it can read the current date filter.
        mAlarmStatisticsAdapter = new NewAlarmTotalAdapter(mAlarmStatisticsModels, context, dclDate);
        plvAlarm.setAdapter(mAlarmStatisticsAdapter);
        plvAlarm.setOnRefreshListener(this);
        plvAlarm.setOnItemClickListener(this);
        // Initial load of page 1 for the current year.
        getCameraAlarmStatisticsForCon();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search starts again from the first page, so the old rows are replaced rather than
        // appended to.
        page = 1;
        getCameraAlarmStatisticsForCon();

    }

    /**
     * 点击
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is offset by one because the pull-to-refresh list counts its header row as
        // position 0; tapping position 3 reads index 2. A TYPE1 of "0" only shows a "no data"
        // toast.
        if (mAlarmStatisticsModels.get(i - 1).getTYPE1().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        // Passes the row's ID with all four date fields, so the opened screen uses the same filter
        // as this list.
        startActivity(NewAreaAlarmActivity.getIntent(context, 3, "", mAlarmStatisticsModels.get(i - 1).getID(), "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_alarm_total;
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears the quarter and the explicit range, so only one kind of date
        // filter is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getCameraAlarmStatisticsForCon();
    }

    @Override
    public void onQuarter(int qua) {
        // A quarter needs a year; if the year is empty, because onDate cleared it, the current
        // year is used instead.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(qua));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        // The title reads, for example, "<year>第2季度" for quarter 2.
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getCameraAlarmStatisticsForCon();
    }

    @Override
    public void onDate(String star, String end) {
        // An explicit range clears the year and quarter; the unused filter fields are then sent as
        // empty strings.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(star);
        dclDate.setEndDate(end);
        // Start and end are shown on two lines of the title.
        setDateTitle(star + "\n" + end);
        page = 1;
        getCameraAlarmStatisticsForCon();
    }

    /**
     * 获取工地报警统计列表
     */
    private void getCameraAlarmStatisticsForCon() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraAlarmStatisticsForCon");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        // The search box text is sent as the title filter, and an empty box sends an empty string.
        map.put("title", etSearch.getText().toString());
        map.put("page", String.valueOf(page));
        map.put("nowtime", DateUtils.getCurrentDateTime());

        //发起请求
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {

                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // The list is cleared only when the reply arrives, so old rows stay visible until
                // then. On page 1, even a failed reply leaves the list empty.
                if (page == 1) {
                    mAlarmStatisticsModels.clear();
                }
                // A retCode of 0 means success; any other code shows the server message, or a
                // default text if the message is empty.
                if (baseResultEntity.getRetCode() == 0) {
                    mAlarmStatisticsModels.addAll(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                    // A failed later page steps back one. For example, if page 3 fails, page
                    // becomes 2, and the next pull-up asks for 3 again.
                    if (page > 1) page -= 1;
                }
                if (mAlarmStatisticsAdapter != null)
                    mAlarmStatisticsAdapter.notifyDataSetChanged();
                // Ends the refresh indicator on both success and failure.
                plvAlarm.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvAlarm.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
                // A network error leaves the list untouched and uses the same rollback as a failed
                // reply.
                if (page > 1) page -= 1;
            }
        }, rxAppCompatActivity).unifiedRequest(map);

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCameraAlarmStatisticsForCon();
    }

    /**
     * 上拉加载下一页
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The next page is appended in onNext, because page is no longer 1.
        page += 1;
        getCameraAlarmStatisticsForCon();
    }
}
