/*
 * Shows a list of traffic violation settlement statistics for a year, a quarter or a date range.
 * The selector in dclDate calls onYear, onQuarter or onDate. Each of these leaves one way of
 * choosing the period in dclDate, clears the other fields, updates the title and calls
 * getTrafficPID. getTrafficPID sends all four period fields and refills the shared list that the
 * adapter shows.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewIllegalSettleConditionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementing ImplDateListener lets dclDate call back with whatever period the user picks.
 */
public class NewTrafficIllegalSettleConditionActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener {

    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_settle_condition)
    ListView lvSettleCondition;

    /**
     * The adapter holds this same list, so its contents are cleared and refilled in place and the
     * list is never reassigned.
     */
    private ArrayList<CityCompanyStatisticsModel> mStatisticsModels;
    private NewIllegalSettleConditionAdapter mIllegalSettleConditionAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("交通违法查处结案情况");
        // The activity is passed twice: once as the context and once as the listener that receives
        // the picked period.
        dclDate.registerTimeSelector(this, this);
        // Starts in year mode with the current year, which the first request at the end of iniUI
        // then uses.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());

        mStatisticsModels = new ArrayList<>();
        // The adapter starts with an empty list until the first reply arrives.
        mIllegalSettleConditionAdapter = new NewIllegalSettleConditionAdapter(mStatisticsModels, context);
        lvSettleCondition.setAdapter(mIllegalSettleConditionAdapter);

        getTrafficPID();
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_illegal_settle_condition;
    }

    @Override
    public void onYear(String year) {
        //年份
        dclDate.setYear(year);
        // Year mode clears the quarter and the date range, so only the year is sent.
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getTrafficPID();
    }

    @Override
    public void onQuarter(int quarter) {
        //季度
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        // Quarter mode clears the date range.
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        getTrafficPID();
    }

    @Override
    public void onDate(String startTime, String endTime) {
        // Date range mode clears the year and the quarter. The title shows the start and end dates
        // on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startTime);
        dclDate.setEndDate(endTime);
        setDateTitle(startTime + "\n" + endTime);
        getTrafficPID();
    }

    /**
     * All four period values are read from dclDate, and fields cleared by the current mode are
     * sent as empty strings.
     */
    public void getTrafficPID() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "getTrafficPID");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        CombinApi api = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String dataSorce) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // The list is cleared before the code is checked, so a non-zero code leaves the
                // list empty.
                mStatisticsModels.clear();
                switch (entity.getRetCode()) {
                    case 0:
                        //获取数据成功
                        mStatisticsModels.addAll(entity.getData());
                        // The adapter is notified for every reply, since the list was cleared.
                        if (mIllegalSettleConditionAdapter != null) {
                            mIllegalSettleConditionAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        if (mIllegalSettleConditionAdapter != null) {
                            mIllegalSettleConditionAdapter.notifyDataSetChanged();
                        }
                        // Shows the server message, or attainfail when that message is empty.
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                        break;
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure leaves the list and adapter as they were.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        api.unifiedRequest(params);
    }
}
