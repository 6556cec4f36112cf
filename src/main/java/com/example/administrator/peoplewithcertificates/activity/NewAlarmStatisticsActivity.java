/*
 * Shows alarm statistics rows for a filter held by the date control, which is set to a year, a
 * quarter or a start and end date. Each selection callback sets its own mode, clears the other
 * modes, updates the title and reloads through getCameraAlarmList, which replaces the rows.
 * Tapping a row, or the search button, opens NewAreaAlarmActivity with the current date fields.
 * The screen first loads with both start and end date set to today.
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
import com.example.administrator.peoplewithcertificates.adapter.NewAlarmStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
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
 * 报警信息
 */
public class NewAlarmStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener {
    /**
     * Hidden together with tv4 when UserInfo.isGTJ is true for the signed-in user.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_alarm)
    ListView lvAlarm;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;

    private NewAlarmStatisticsAdapter mAlarmStatisticsAdapter;

    private ArrayList<CityCompanyStatisticsModel> mAlarmStatisticsModels;
    private UserInfo mUserInfo;

    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        setTitle("报警信息");

        etSearch.setHint("请输入车牌号/企业名称/工地名称");

        mUserInfo = MyApplication.getUserInfo();
        if (UserInfo.isGTJ(mUserInfo)){
            tv2.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
        }

        // Registers this activity as the date listener, so the selector's picks arrive in onYear,
        // onQuarter and onDate.
        dclDate.registerTimeSelector(this, this);

        dclDate.setStartDate(String.valueOf(DateUtils.getCurrentDay()));
        dclDate.setEndDate(String.valueOf(DateUtils.getCurrentDay()));

        setDateTitle(dclDate.getTitle());

        mAlarmStatisticsModels = new ArrayList<>();
        // The adapter is built over the same list that getCameraAlarmList fills.
        mAlarmStatisticsAdapter = new NewAlarmStatisticsAdapter(mAlarmStatisticsModels, context, dclDate);
        lvAlarm.setAdapter(mAlarmStatisticsAdapter);
        lvAlarm.setOnItemClickListener(this);

        getCameraAlarmList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_alarm_statistics;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Passes the signed-in user's PID and the typed search text, where a row click passes the
        // row's PID and an empty text.
        startActivity(NewAreaAlarmActivity.getIntent(context,
                3,
                mUserInfo.getPID(),
                "",
                etSearch.getText().toString(),
                dclDate.getYear(),
                dclDate.getQuarter(),
                dclDate.getStartDate(),
                dclDate.getEndDate()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose TYPE1 is "0" only shows a toast and does not open the detail screen.
        if (mAlarmStatisticsModels.get(position).getTYPE1().equals("0")){
            toasMessage("暂无数据！");
            return;
        }

        // The first number depends on the user: 1 when isGTJ holds, otherwise 3.
        startActivity(NewAreaAlarmActivity.getIntent(context,
                UserInfo.isGTJ(mUserInfo) ? 1 : 3,
                mAlarmStatisticsModels.get(position).getPID(),
                "",
                "",
                dclDate.getYear(),
                dclDate.getQuarter(),
                dclDate.getStartDate(),
                dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // Year mode clears the quarter and both dates, so only the year goes out in the request.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        getCameraAlarmList();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the year already chosen and uses the current year only when it is empty, e.g.
        // after a date-range pick the year is "", so choosing quarter 2 sends the current year
        // with quarter "2".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        getCameraAlarmList();
    }

    @Override
    public void onDate(String startDay, String endDay) {
        // Range mode clears the year and quarter; the title shows the start and end dates on two
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDay);
        dclDate.setEndDate(endDay);
        setDateTitle(startDay + "\n" + endDay);
        getCameraAlarmList();
    }

    /**
     * All four date fields are always sent, and those not used by the current mode are empty
     * strings.
     */
    private void getCameraAlarmList() {
        HashMap<String, String> map = new HashMap<>();

        map.put("action", "GetCameraAlarmList");
        map.put("userid", mUserInfo.getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("title", "");

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String method) {

                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseModel = gson.fromJson(s,
                        new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>(){}.getType());

                // The list is cleared before retCode is checked, so an error result empties the
                // screen instead of leaving rows from the earlier filter.
                mAlarmStatisticsModels.clear();
                if (baseModel.getRetCode() == 0) {
                    mAlarmStatisticsModels.addAll(baseModel.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseModel.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mAlarmStatisticsAdapter != null){
                    mAlarmStatisticsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error the list is not cleared, so it keeps the rows from the
                // previous filter.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
