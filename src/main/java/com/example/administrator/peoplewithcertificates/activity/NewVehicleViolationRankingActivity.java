/*
 * Shows a paged ranking of vehicle violation scores. It is filtered by a year, a year plus
 * quarter, or a start–end date range, together with the search text. The active filter lives in
 * the DateConstraintLayout dclDate. Each selection callback clears the filter fields it does not
 * use, resets `page` to 1 and reloads. Pull-down reloads page 1 and pull-up asks for the next
 * page. The response callback clears the list only when `page` is 1 and appends otherwise. Tapping
 * a row opens NewCompanyRuleRecordInfoActivity with the current filter and that row's vseqnid.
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
import com.example.administrator.peoplewithcertificates.adapter.NewCarRuleRecordRankingAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.VehicleRuleRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The activity itself listens for row taps, for filter choices from SelectTimeUtils and for
 * pull-to-refresh events. iniUI registers all three.
 */
public class NewVehicleViolationRankingActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_car_law_score)
    PullToRefreshListView lvCarLawScore;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * One list instance shared with the adapter. It is mutated in place and never replaced.
     */
    private ArrayList<VehicleRuleRecordEntity> mRuleRecordEntities;
    private NewCarRuleRecordRankingAdapter mRecordRankingAdapter;
    /**
     * The 1-based page requested next. Pull-up advances it before the request, and onError steps
     * it back.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_vehicle_violation_ranking;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("车辆违规记分");
        etSearch.setHint("请输入车辆名称");
        // Makes this activity receive the onYear, onQuarter and onDate callbacks.
        dclDate.registerTimeSelector(this, this);
        // The screen starts filtered to the current year.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getYear());
        // The list and adapter must exist before the first request, because its callback appends
        // to the list and notifies the adapter.
        mRuleRecordEntities = new ArrayList<>();
        mRecordRankingAdapter = new NewCarRuleRecordRankingAdapter(mRuleRecordEntities, context);
        lvCarLawScore.setAdapter(mRecordRankingAdapter);
        lvCarLawScore.setOnItemClickListener(this);
        lvCarLawScore.setOnRefreshListener(this);
        getvehkfrank();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search restarts from page 1 so the old results are replaced, not appended to.
        page = 1;
        getvehkfrank();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The -1 offsets the pull-to-refresh list's header row. The first data row arrives as
        // position 1 and maps to index 0.
        startActivity(NewCompanyRuleRecordInfoActivity.getIntent(context, dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate(), "",
                mRuleRecordEntities.get(position - 1).getVseqnid()));
    }

    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        // Choosing a year drops any quarter or date range, so the request filters by year alone.
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getvehkfrank();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the current year, or falls back to the current calendar year when it is empty.
        // That happens after a date range has cleared it. For example, picking quarter 2 right
        // after a range sets the year to the current year and the quarter to "2".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getvehkfrank();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range replaces the year and quarter filters completely. Both are sent as empty
        // strings.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        // The start and end dates are shown on two lines in the title.
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getvehkfrank();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A refresh always restarts from page 1, so the callback clears the list first.
        page = 1;
        getvehkfrank();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before the request. If the network call fails, onError restores the previous
        // value.
        page++;
        getvehkfrank();
    }

    /**
     * Sends every filter field on every call. Fields the active filter does not use go as empty
     * strings, as the selection callbacks left them.
     */
    private void getvehkfrank() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getvehkfrank");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("jd", dclDate.getQuarter());
        params.put("starttime", dclDate.getStartDate());
        params.put("endtime", dclDate.getEndDate());
        // The search box text is sent as the "companyname" parameter.
        params.put("companyname", etSearch.getText().toString());
        params.put("pid", MyApplication.getUserInfo().getPID());
        params.put("page", String.valueOf(page));
        params.put("nowtime", DateUtils.getCurrentDateTime());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String attach) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<VehicleRuleRecordEntity>>>() {
                }.getType());
                // The clear happens before the return code is checked. A failed first page
                // therefore leaves the list empty rather than showing stale rows.
                if (page == 1) mRuleRecordEntities.clear();
                if (baseResultEntity.getRetCode() == 0) {
                    // The raw Collection cast lets the untyped getData() result be appended
                    // without a generic cast.
                    mRuleRecordEntities.addAll((Collection) baseResultEntity.getData());
                } else {
                    // Code -1 on the first page shows a dialog naming the current filter title.
                    // Any other failure, and any failure on a later page, shows a toast instead.
                    if (page == 1 && baseResultEntity.getRetCode() == -1) {
                        DialogUtil.showTips(context, dclDate.getTitle() + "没有违规记录", "确定", null);
                    } else {
                        toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),
                                getString(R.string.attainfail)));
                    }
                }
                // The adapter is notified and the refresh indicator stopped in every outcome, so
                // the pull gesture never stays stuck.
                if (mRecordRankingAdapter != null) mRecordRankingAdapter.notifyDataSetChanged();
                lvCarLawScore.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Rolls back the increment from onPullUpToRefresh, so the next pull-up asks for
                // the same page again. Page 1 is never reduced below 1.
                if (page > 1) page--;
                lvCarLawScore.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }
}
