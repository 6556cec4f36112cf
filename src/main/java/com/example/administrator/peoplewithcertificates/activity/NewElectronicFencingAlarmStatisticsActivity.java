/*
 * Shows a paged, pull-to-refresh list of alarm statistics rows for the current user, filtered by a
 * date choice and by text typed in the search box. Each trigger (first display, search click, a
 * year, quarter or date-range pick, pull down, pull up) sets the page counter and calls one
 * request method. That method reads the date picker's year, quarter and range plus the search
 * text, and sends them with the page number. The response handler replaces the list on page 1 or
 * appends to it on later pages, rolls the page back on failure, and ends the refresh indicator.
 * Tapping a row with a nonzero count opens a detail list built from that row's id and the same
 * date filter.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewElectronicFencingAlarmTotalAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingAlarmStatisticsModel;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewElectronicFencingAlarmStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.plv_alarm)
    PullToRefreshListView plvAlarm;

    /**
     * 1-based page number sent with each request. Every new query resets it to 1, a pull-up raises
     * it, and a failed later page lowers it again.
     */
    private int page = 1;
    private ArrayList<ElectronicFencingAlarmStatisticsModel> mAlarmStatisticsModels;
    private NewElectronicFencingAlarmTotalAdapter mAlarmStatisticsAdapter;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @Override
    int getlayoutId() {
        return R.layout.activity_alarm_total;
    }

    /**
     * The list and adapter are created and attached before the first request, because the response
     * handler adds to mAlarmStatisticsModels and notifies the adapter.
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        etSearch.setHint("请输入工地名称");
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setText("未报备工程报警");
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());
        mAlarmStatisticsModels = new ArrayList<>();
        mAlarmStatisticsAdapter = new NewElectronicFencingAlarmTotalAdapter(mAlarmStatisticsModels, context);
        plvAlarm.setAdapter(mAlarmStatisticsAdapter);
        plvAlarm.setOnRefreshListener(this);
        plvAlarm.setOnItemClickListener(this);

        getElectricAlarmStatisticsForEle();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        page = 1;
        getElectricAlarmStatisticsForEle();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of the model list here, so position 1 reads index 0. A row
        // whose CNT is the string "0" shows a toast instead of opening the detail screen.
        if (mAlarmStatisticsModels.get(position - 1).getCNT().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        startActivity(NewAreaElectronicFencingAlarmActivity.getIntent(context, 2, "", mAlarmStatisticsModels.get(position - 1).getID(), "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // Year, quarter and range exclude each other: choosing a year clears the other three, so
        // the request carries only the year.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getElectricAlarmStatisticsForEle();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the year already set, passed through TextUtils2.isEmptyreplace with the current
        // year as its second argument, because a previous date-range pick blanks the year. A pick
        // of quarter 3 then titles the list with the year followed by 第3季度.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getElectricAlarmStatisticsForEle();
    }

    @Override
    public void onDate(String startdate, String enddate) {
        // A date range blanks year and quarter so the request filters by the range alone; the
        // title puts start and end on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startdate);
        dclDate.setEndDate(enddate);
        setDateTitle(startdate + "\n" + enddate);
        page = 1;
        getElectricAlarmStatisticsForEle();
    }

    /**
     * 电子围栏-电子围栏-获取报警统计列表
     */
    private void getElectricAlarmStatisticsForEle() {
        // Every filter key is always sent; the unused ones carry whatever the picker currently
        // holds for them.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getElectricAlarmStatisticsForEle");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("title", etSearch.getText().toString());
        map.put("type", "2");
        map.put("page", String.valueOf(page));
        map.put("nowtime", DateUtils.getCurrentDateTime());

        HttpOnNextListener mHttpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingAlarmStatisticsModel>>>() {
                }.getType();
                BaseResultEntity<ArrayList<ElectronicFencingAlarmStatisticsModel>> baseModel = gson.fromJson(result, type);
                // Page 1 clears the list before the result code is checked, so a failed refresh
                // leaves it empty rather than showing old rows.
                if (page == 1) {
                    mAlarmStatisticsModels.clear();
                }
                if (baseModel.getRetCode() == 0) {
                    mAlarmStatisticsModels.addAll(baseModel.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseModel.getRetMsg(), getString(R.string.attainfail)));
                    // Undoes the pull-up increment: if page 3 fails, page drops back to 2 so the
                    // next pull-up asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                }
                if (mAlarmStatisticsAdapter != null) {
                    mAlarmStatisticsAdapter.notifyDataSetChanged();
                }
                plvAlarm.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Ends the refresh indicator here as well as in onNext, and applies the same page
                // rollback on a network error.
                plvAlarm.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
            }
        };
        CombinApi mCombinApi = new CombinApi(mHttpOnNextListener, rxAppCompatActivity);
        mCombinApi.unifiedRequest(map);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getElectricAlarmStatisticsForEle();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Asks for the next page. The handler appends its rows, and a failure restores the old
        // page number.
        page++;
        getElectricAlarmStatisticsForEle();
    }
}
