/*
 * Shows engineering report statistics for a year, a quarter or a date range in a list, loaded from
 * the server through CombinApi with the action getEngineeringStatistics. iniUI selects the current
 * year, attaches the adapter to a shared list, registers this activity as the date listener and
 * runs the first load. onYear, onQuarter and onDate each rewrite the filter held in dclDate so
 * that only one kind of period is set, update the title and reload; the request reads its filter
 * back from dclDate. Tapping a row or the search button opens NewAreaEngineeringStatisticsActivity
 * with the current filter and a PID.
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
import com.example.administrator.peoplewithcertificates.adapter.NewAreaProjectStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * @名称: 新版工程报备活动类
 */
public class NewEngineeringStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SelectTimeUtils.ImplDateListener {

    /**
     * The adapter gets this list instance, so responses must change the list in place rather than
     * replace it.
     */
    private NewAreaProjectStatisticsAdapter mProjectStatisticsAdapter;
    private ArrayList<CityCompanyStatisticsModel> mEngineeringStatisticsModels;
    @BindView(R.id.lv_area_project_statistics)
    ListView lvAreaProjectStatistics;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.et_search)
    EditText etSearch;

    @Override
    int getlayoutId() {
        return R.layout.activity_project_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程报备信息");
        etSearch.setHint("请输入工程名称/报备企业名称");
        // Lets dclDate's time selector call back onYear, onQuarter and onDate on this activity.
        dclDate.registerTimeSelector(this, this);
        // The title and the filter both start at the current year, so the first load asks for that
        // year.
        setDateTitle(DateUtils.getCurrentYear() + "");
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        mEngineeringStatisticsModels = new ArrayList<>();
        mProjectStatisticsAdapter = new NewAreaProjectStatisticsAdapter(mEngineeringStatisticsModels, context, dclDate);
        lvAreaProjectStatistics.setAdapter(mProjectStatisticsAdapter);
        lvAreaProjectStatistics.setOnItemClickListener(this);
        // The initial load runs after the adapter is attached, so the response has a list and
        // adapter to fill.
        getEngineeringStatistics();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(NewEngineeringStatisticsActivity.this);
        String pid = MyApplication.getUserInfo().getPID();

        startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context, "",
                pid, etSearch.getText().toString(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose TYPE1 parses to 0 has nothing to show, so it only gets a toast; TYPE1 must
        // be a numeric string or parseInt throws.
        int TYPE1 = Integer.parseInt(mEngineeringStatisticsModels.get(position).getTYPE1());
        if (TYPE1 == 0) {
            toasMessage("暂无数据！");
            return;
        }
        String pid = mEngineeringStatisticsModels.get(position).getPID();
        startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context, "",
                pid, "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears the quarter and the dates, so the request sends only the year.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getEngineeringStatistics();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the selected year, or falls back to the current year when it is empty. For
        // example, after a date range has set the year to "", picking quarter 2 sets the year to
        // the current year and the title to that year + "第2季度".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        getEngineeringStatistics();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range clears the year and quarter; the title shows the start and end dates on two
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        getEngineeringStatistics();
    }

    private void getEngineeringStatistics() {
        // Unused parts of the period are sent as empty strings, and title is always empty here.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getEngineeringStatistics");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("title", "");

        HttpOnNextListener onNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity child = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // The list is cleared before retCode is checked, so a failed response also empties
                // the shown list.
                mEngineeringStatisticsModels.clear();
                // retCode 0 means success. The raw Collection cast is needed because child is
                // declared as a raw BaseResultEntity.
                if (child.getRetCode() == 0) {
                    mEngineeringStatisticsModels.addAll((Collection) child.getData());
                    if (mProjectStatisticsAdapter != null) {
                        mProjectStatisticsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the adapter is refreshed to show the now-empty list, and the
                    // server's message is shown, or attainfail if it is empty.
                    mProjectStatisticsAdapter.notifyDataSetChanged();
                    toasMessage(TextUtils2.isEmptyreplace(child.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error only a toast is shown; the list keeps its current rows.
                toasMessage(getResources().getString(R.string.neterror));
            }
        };

        // The request is sent with the activity's rx host, and the result is delivered to
        // onNextListener above.
        CombinApi childStateApi = new CombinApi(onNextListener, rxAppCompatActivity);
        childStateApi.unifiedRequest(map);
    }
}
