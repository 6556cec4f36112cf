/*
 * Shows the electronic fence alarm summary list for one date filter and lets the user drill down
 * into area-level alarms. The DateConstraintLayout holds the filter, which is a year, a year plus
 * quarter, or a start/end date range. Each picker callback resets the other filter fields, updates
 * the title and calls getElectricAlarmTisList again. That request refills mAlarmModels in place,
 * and this is the same list the adapter displays. Both a row tap and the search button open
 * NewAreaElectronicFencingAlarmActivity with the current filter: a row passes its own PID, and the
 * search button passes the logged-in user's PID plus the typed text.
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
import com.example.administrator.peoplewithcertificates.adapter.NewElectronicFencingAlarmAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingAlarmModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registering as the date listener routes picker results to onYear, onQuarter or onDate. Every
 * request and every navigation reads its filter back from dclDate.
 */
public class NewElectronicFencingAlarmActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_alarm)
    ListView lvAlarm;

    private NewElectronicFencingAlarmAdapter mAlarmAdapter;
    /**
     * This is the adapter's backing list. It is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged sees the new rows.
     */
    private ArrayList<ElectronicFencingAlarmModel> mAlarmModels;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_electronic_fencing_alarm;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        etSearch.setHint("请输入围栏名称/车牌号/企业名称");
        // The initial filter is today as both start and end date. Year and quarter keep whatever
        // values dclDate starts with.
        setDateTitle(DateUtils.getCurrentDay() + "");
        dclDate.registerTimeSelector(this, this);
        dclDate.setStartDate(String.valueOf(DateUtils.getCurrentDay()));
        dclDate.setEndDate(String.valueOf(DateUtils.getCurrentDay()));
        mAlarmModels = new ArrayList<>();
        // The adapter exists before the first request, so the response handler always has
        // something to notify.
        mAlarmAdapter = new NewElectronicFencingAlarmAdapter(mAlarmModels, context);
        lvAlarm.setAdapter(mAlarmAdapter);
        lvAlarm.setOnItemClickListener(this);
        //获取电子围栏报警列表
        getElectricAlarmTisList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Search does not filter this list locally. It hands the typed text, together with the
        // current year, quarter and date values, to the area screen.
        startActivity(NewAreaElectronicFencingAlarmActivity.getIntent(context, 3, MyApplication.getUserInfo().getPID(), "", etSearch.getText().toString(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The count arrives as a string. A row reporting "0" opens nothing and only shows a toast.
        if (mAlarmModels.get(position).getCNT().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        // A row click uses that row's PID and an empty search text, unlike the search button,
        // which uses the user's PID.
        startActivity(NewAreaElectronicFencingAlarmActivity.getIntent(context, 3, mAlarmModels.get(position).getPID(), "", "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // In year mode, quarter and dates are cleared, so only the year goes into the request.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getElectricAlarmTisList();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the selected year, with the current year passed as the replacement when none is
        // set. For example, picking quarter 2 with no year gives the title "<current year>第2季度".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        getElectricAlarmTisList();
    }

    @Override
    public void onDate(String start, String end) {
        // In range mode, year and quarter are cleared, and the title shows start and end on
        // separate lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(start);
        dclDate.setEndDate(end);
        setDateTitle(start + "\n" + end);
        getElectricAlarmTisList();
    }

    /**
     * 获取电子围栏报警列表
     */
    private void getElectricAlarmTisList() {
        // All four filter keys are always sent, and the unused ones are empty strings. "title" is
        // always sent empty.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getElectricAlarmTisList");
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        hashMap.put("year", dclDate.getYear());
        hashMap.put("quarter", dclDate.getQuarter());
        hashMap.put("startdate", dclDate.getStartDate());
        hashMap.put("enddate", dclDate.getEndDate());
        hashMap.put("title", "");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String flag) {
                BaseResultEntity<ArrayList<ElectronicFencingAlarmModel>> resultModel = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingAlarmModel>>>() {
                }.getType());
                // The list is cleared before retCode is checked, so a failed result leaves the
                // screen empty and shows the server message or a fallback. onError leaves the
                // previous rows untouched.
                mAlarmModels.clear();
                if (resultModel.getRetCode() == 0) {
                    mAlarmModels.addAll(resultModel.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultModel.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mAlarmAdapter != null)
                    mAlarmAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

}
