/*
 * Lists clients ranked by deduction records for a date range and a company-name filter, and opens
 * a client's deduction details when a row is tapped. The range starts as the current year's first
 * and last day. iniData loads the user and runs the first query, and the search icon runs it
 * again. getConpanyRuleRecord checks the range and posts an action map through CombinApi; on
 * success refreshArrearDataAndViw refills the one list shared with the adapter. startDate and
 * endDate keep the range of the last successful query, and row taps pass that range on.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CompanyRuleRankingAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyRuleRecordEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述：    客户扣分记录
 */

public class CompanyRuleRecordRankingActivity extends BaseActivity {

    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.searchbu)
    Button searchbu;
    @BindView(R.id.listview)
    ListView listviw;
    @BindView(R.id.editext_input)
    EditText editext_input;
    /**
     * Backing list handed to the adapter itself. It is only ever refilled in place, so the adapter
     * and onIntentClick always see the same rows.
     */
    ArrayList<CompanyRuleRecordEntity> companyRuleRecordEntities = new ArrayList<>();
    CompanyRuleRankingAdapter companyRuleRankingAdapter;
    UserInfo userInfo;
    /**
     * Range of the last successful query, set only in onNext when retCode is 0. Both stay empty
     * until then, and they can differ from the dates now shown if the user changed them without a
     * successful search.
     */
    String startDate = "";
    String endDate = "";

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.companyruleRecordranking));

        startdate.setText(DateUtils.getCurrentYearFirstDay());
        enddate.setText(DateUtils.getCurrentYearLastDay());
    }

    @Override
    protected void iniData() {
        super.iniData();
        // userInfo must be set before the query runs, because the query reads USERID and PID from
        // it.
        userInfo = MyApplication.getUserInfo();
        getConpanyRuleRecord();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_rule_record;
    }


    @OnClick({R.id.startdate, R.id.enddate, R.id.seach_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startdate:
                // The tapped TextView is passed to the date dialog. A new date affects results
                // only when the search icon runs a query, which reads the text views.
                DialogUtil.showDateDialog((TextView) view);
                break;
            case R.id.enddate:
                DialogUtil.showDateDialog((TextView) view);
                break;
            case R.id.seach_iv:
                getConpanyRuleRecord();
                OtherUtils.hintKbTwo(activity);
                break;
        }
    }

    /**
     * 选择公司
     */
    @OnItemClick(R.id.listview)
    public void onIntentClick(int poistion) {
        // The position indexes companyRuleRecordEntities, the list the adapter draws, so it
        // matches the tapped row. The details screen gets the range of the last successful query,
        // not the dates the text views show now.
        CompanyRuleRecordEntity companyRuleRecordEntity = companyRuleRecordEntities.get(poistion);

        startActivity(CompanyDeductingRecordActivity.getCompanyDeductingRecordActivityIntent(context, startDate, endDate,
                companyRuleRecordEntity.getCompanyName(), companyRuleRecordEntity.getEmpid(), companyRuleRecordEntity.getV_seqn()));

    }

    /**
     * 校验日期后按输入的公司名查询扣分排名
     */
    private void getConpanyRuleRecord() {
        String startdatestr = startdate.getText().toString();
        String enddatastr = enddate.getText().toString();
        // Compares the two dates as plain strings, character by character, which orders them
        // correctly only if both use one fixed-width format with the most significant part first.
        // A positive result means the start sorts after the end, so no request is sent.
        int large = startdatestr.compareTo(enddatastr);
        if (large > 0) {
            toasMessage(getString(R.string.startdatecannogreatethanendate));
        } else {
            String companyname = editext_input.getText().toString();
            // year and jd are sent empty, so only the explicit start and end bound the query. An
            // empty company name is passed as it is.
            getConpanyRuleRecord(userInfo.getUSERID(), "", "", startdatestr, enddatastr, companyname, userInfo.getPID());
        }

    }


    /**
     * 公司扣分记录
     */
    public void getConpanyRuleRecord(String userid, String year, String jd, String starttime, String endtime, String companyname, String pid) {
        // Every parameter goes into the form map under a fixed key, and the action key selects the
        // server operation.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getclientkfrank");
        map.put("userid", userid);
        map.put("year", year);
        map.put("jd", jd);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("companyname", companyname);
        map.put("pid", pid);
        ApiCallBack apiCallBack = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String message) {
                // Parses the whole response into a BaseResultEntity that wraps the row list. A
                // retCode of 0 means success.
                BaseResultEntity<ArrayList<CompanyRuleRecordEntity>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<CompanyRuleRecordEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // The range is stored only here, after success, so row taps carry the range
                    // the shown rows came from.
                    startDate = starttime;
                    endDate = endtime;
                    refreshArrearDataAndViw(baseResultEntity.getData());

                } else {
                    // On failure the server's retMsg is shown. The nospecificinfo string is passed
                    // to TextUtils2.isEmptyreplace as the replacement for an empty message.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        });


        // The request is tied to rxAppCompatActivity, and its results arrive in the callback
        // above.
        new CombinApi(apiCallBack, rxAppCompatActivity).unifiedRequest(map);
    }


    /**
     * 刷新数据
     */

    private void refreshArrearDataAndViw(ArrayList<CompanyRuleRecordEntity> list) {
        // The list must be non-null, since addAll reads it. The first refill creates the adapter
        // on the shared list. Later refills only notify the adapter, because the same list object
        // was changed in place.
        companyRuleRecordEntities.clear();
        companyRuleRecordEntities.addAll(list);
        if (companyRuleRankingAdapter == null) {
            companyRuleRankingAdapter = new CompanyRuleRankingAdapter(companyRuleRecordEntities, context);
            listviw.setAdapter(companyRuleRankingAdapter);
        } else {
            companyRuleRankingAdapter.notifyDataSetChanged();

        }

    }

}
