/*
 * Shows a non-paged list of per-area statistics loaded with the getTwoNoPid action for a period
 * picked as a year, a quarter or a date range. The date layout holds the active period. Each time
 * callback blanks the fields of the other modes, updates the date title and reloads. Every
 * response replaces the whole list the adapter shows, so there is no page counter and no
 * pull-to-refresh handling.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewInvestigateTwoNonConditionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SuperviseAreaStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewInvestigateTwoNonConditionActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener {

    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_two_non_condition)
    ListView lvTwoNonCondition;


    /**
     * Backing list shared with the adapter; it is emptied and refilled on each response.
     */
    private ArrayList<SuperviseAreaStatisticsModel> mStatisticsModels;
    private NewInvestigateTwoNonConditionAdapter mTwoNonConditionAdapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_investigate_two_non_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("查处两非情况");
        dclDate.registerTimeSelector(this,this); //显示的时间设置和监听
        // Defaults to the current year, so the load started at the end of iniUI covers this year.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());
        mStatisticsModels = new ArrayList<>();
        mTwoNonConditionAdapter = new NewInvestigateTwoNonConditionAdapter(mStatisticsModels,context);
        lvTwoNonCondition.setAdapter(mTwoNonConditionAdapter);
        getTwoNoPid();
    }

    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getTwoNoPid();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the selected year, or uses the current year if a date range left it empty, so the
        // quarter always has a year to go with.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(),String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        getTwoNoPid();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // In range mode only startdate and enddate carry values; year and quarter are sent empty.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        getTwoNoPid();
    }

    /**
     * Sends the four period fields, blank where unused, with no page or nowtime parameters.
     */
    private void getTwoNoPid() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getTwoNoPid");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year",dclDate.getYear());
        params.put("quarter",dclDate.getQuarter());
        params.put("startdate",dclDate.getStartDate());
        params.put("enddate",dclDate.getEndDate());

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<SuperviseAreaStatisticsModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseAreaStatisticsModel>>>() {
                }.getType());
                // The list is cleared before the result code is checked, so an error result leaves
                // it empty, and a toast shows the server message or a fallback text.
                mStatisticsModels.clear();
                if (baseResultEntity.getRetCode() == 0) {
                    mStatisticsModels.addAll(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mTwoNonConditionAdapter != null) {
                    mTwoNonConditionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error also empties the list and refreshes the adapter, so rows from an
                // earlier period are not left on screen.
                mStatisticsModels.clear();
                if (mTwoNonConditionAdapter != null) {
                    mTwoNonConditionAdapter.notifyDataSetChanged();
                }
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }
}
