/*
 * Shows a paged, pull-to-refresh list of per-vehicle rows fetched with the action
 * getCameraVehOffLineVeh and filtered by the date in dclDate, the search text and the empid extra.
 * The search box starts with the "title" extra. Each filter change or pull down resets page to 1
 * and reloads, and pull up appends the next page. Tapping a row opens NewOfflineCarActivity for
 * that row's VSEQNID with the date filter shown at that moment.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewOfflineCarStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.OfflineCarRankModel;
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

/**
 * 不在线运行 车辆列表
 */
public class NewOfflineCarStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    /**
     * These views are assigned by the activity's view binding from the layout ids in the
     * annotations.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_offline_company)
    PullToRefreshListView lvOffline;
    /**
     * tv1 and tv4 are header cells of the shared layout; iniUI relabels the first and hides the
     * other.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv4)
    TextView tv4;

    private NewOfflineCarStatisticsAdapter mOfflineCarStatisticsAdapter;
    private ArrayList<OfflineCarRankModel> mOfflineCarRankModels;
    /**
     * One-based page number; onError rolls it back after a failed pull up.
     */
    private int page = 1;
    private String mYear;
    private String mQuarter;
    private String mStartDate;
    private String mEndDate;
    /**
     * Sent unchanged as the "empid" parameter of each request.
     */
    private String empid;

    /**
     * The title becomes the initial search text, so the first request is already filtered by it.
     */
    public static Intent getIntent(Context context, String title, String empid, String year, String quarter, String startDate, String endDate) {
        Intent intent = new Intent(context, NewOfflineCarStatisticsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("empid", empid);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_offline_company;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle("不在线运行");
        etSearch.setHint("请输入车牌号");

        Intent intent = getIntent();
        empid = intent.getStringExtra("empid");
        mYear = intent.getStringExtra("year");
        mQuarter = intent.getStringExtra("quarter");
        mStartDate = intent.getStringExtra("start_date");
        mEndDate = intent.getStringExtra("end_date");
        // The caller must pass a non-null title: its length places the cursor at the end of the
        // prefilled text.
        String title = intent.getStringExtra("title");
        etSearch.setText(title);
        etSearch.setSelection(title.length());

        // dclDate is seeded before the first request because getCameraVehOffLineVeh reads the date
        // filter from it.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(mYear);
        dclDate.setQuarter(mQuarter);
        dclDate.setStartDate(mStartDate);
        dclDate.setEndDate(mEndDate);
        setDateTitle(dclDate.getTitle());
        tv1.setText("车牌号/自编号");
        tv1.setGravity(Gravity.CENTER);
        tv4.setVisibility(View.GONE);
        // The adapter shares this list instance, which is then only changed in place.
        mOfflineCarRankModels = new ArrayList<>();
        mOfflineCarStatisticsAdapter = new NewOfflineCarStatisticsAdapter(mOfflineCarRankModels, context);
        lvOffline.setAdapter(mOfflineCarStatisticsAdapter);
        lvOffline.setOnItemClickListener(this);
        lvOffline.setOnRefreshListener(this);
        getCameraVehOffLineVeh();
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        page = 1;
        getCameraVehOffLineVeh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull-to-refresh header occupies position 0
        context.startActivity(NewOfflineCarActivity.getIntent(context, 1, 0, "", "", mOfflineCarRankModels.get(position - 1)
                .getVSEQNID(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears quarter and date range, so only one kind of date filter is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getCameraVehOffLineVeh();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year; with no year set the current year is used. Example: empty year
        // and quarter 4 give the current year and quarter 4.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getCameraVehOffLineVeh();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range clears year and quarter, the reverse of onYear.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getCameraVehOffLineVeh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCameraVehOffLineVeh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull up asks for the next page; its rows are appended to the ones already shown.
        page++;
        getCameraVehOffLineVeh();
    }

    /**
     * Builds the request from dclDate, the search text, empid, page and the current date-time sent
     * as "nowtime", which is taken afresh on each call.
     */
    private void getCameraVehOffLineVeh() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getCameraVehOffLineVeh");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("title", etSearch.getText().toString());
        params.put("nowtime", DateUtils.getCurrentDateTime());
        params.put("page", String.valueOf(page));
        params.put("empid", empid);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String method) {
                BaseResultEntity<ArrayList<OfflineCarRankModel>> entity =
                        gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<OfflineCarRankModel>>>() {
                        }.getType());
                // The list is cleared before retCode is checked, so a failed first-page reload
                // leaves it empty.
                if (page == 1) {
                    mOfflineCarRankModels.clear();
                }
                if (entity.getRetCode() == 0) {
                    mOfflineCarRankModels.addAll(entity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Every response refreshes the list and stops the refresh indicator.
                if (mOfflineCarStatisticsAdapter != null) {
                    mOfflineCarStatisticsAdapter.notifyDataSetChanged();
                }
                lvOffline.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Rolling back keeps the next pull up on the page that failed. Example: page 2
                // fails, page becomes 1, and the next pull up asks for 2 again.
                if (page > 1) {
                    page--;
                }
                lvOffline.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

}
