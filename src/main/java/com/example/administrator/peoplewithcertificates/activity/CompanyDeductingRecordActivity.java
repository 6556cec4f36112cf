/*
 * Loads a company's score records from the server for a date range, lists them, and opens one
 * record's detail screen on tap. Each of the two intent builders carries the company id, name and
 * sequence value, plus either one year or an explicit start and end date. iniData turns those
 * extras into the two date fields and then requests data at once, so it relies on the views
 * already being bound. Each later search reads the dates back from the fields. A successful reply
 * refills one shared list that both the adapter and the item-click handler use.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CompanyDeductionRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyDeductingRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyDeductingRecordActivity extends BaseActivity {
    /**
     * Keys for the intent extras. A non-empty YEAR makes iniData ignore STARTDATE and ENDDATE.
     */
    private static String YEAR = "YEAR";
    private static String STARTDATE = "STARTDATE";
    private static String ENDDATE = "ENDDATE";
    private static String COMPANYNAME = "COMPANYNAME";
    private static String COMPANYID = "COMPANYID";
    private static String VSEQN = "VSEQN";
    @BindView(R.id.startdate)
    TextView startdatetv;
    @BindView(R.id.enddate)
    TextView enddatetv;
    @BindView(R.id.searchbu)
    Button searchbu;
    @BindView(R.id.listviw)
    ListView listviw;
    CompanyDeductionRecordAdapter adapter;
    /**
     * The adapter wraps this list directly and refreshView changes it in place, so onIntentClick's
     * positions always match the rows on screen.
     */
    ArrayList<CompanyDeductingRecordEntity> companyDeductingRecorEntitys = new ArrayList<>();
    private String year;
    private String companyName;
    private String companyId;
    private String vseqn;

    /**
     * Year-based launch: iniData widens the year to the whole calendar year.
     */
    public static Intent getCompanyDeductingRecordActivityIntent(Context context, String year, String companyName, String companyId, String vseqn) {
        Intent intent = new Intent(context, CompanyDeductingRecordActivity.class);
        intent.putExtra(YEAR, year);
        intent.putExtra(COMPANYNAME, companyName);
        intent.putExtra(COMPANYID, companyId);
        intent.putExtra(VSEQN, vseqn);
        return intent;
    }

    /**
     * Range-based launch: the dates are shown exactly as given, so they should use the same
     * zero-padded format the text comparison in attainDeductionRecordData relies on.
     */
    public static Intent getCompanyDeductingRecordActivityIntent(Context context, String startdate, String enddate, String companyName, String companyId, String vseqn) {
        Intent intent = new Intent(context, CompanyDeductingRecordActivity.class);
        intent.putExtra(STARTDATE, startdate);
        intent.putExtra(ENDDATE, enddate);
        intent.putExtra(COMPANYNAME, companyName);
        intent.putExtra(COMPANYID, companyId);
        intent.putExtra(VSEQN, vseqn);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_deducting_record;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        year = intent.getStringExtra(YEAR);
        companyName = intent.getStringExtra(COMPANYNAME);
        companyId = intent.getStringExtra(COMPANYID);
        vseqn = intent.getStringExtra(VSEQN);
        // An absent or empty year falls back to the explicit range; otherwise year Y becomes
        // Y-01-01 to Y-12-31.
        if (TextUtils.isEmpty(year)) {
            String startdate = intent.getStringExtra(STARTDATE);
            String enddate = intent.getStringExtra(ENDDATE);
            startdatetv.setText(startdate);
            enddatetv.setText(enddate);
        } else {
            startdatetv.setText(year + "-01-01");
            enddatetv.setText(year + "-12-31");
        }

        // The first load runs without a tap on search, using the dates just placed in the fields.
        attainDeductionRecordData();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.accumukfsearch));

    }

    /**
     * One handler serves three views: a date field opens a picker that writes into the tapped
     * TextView, and the search button reloads with whatever the fields now hold.
     */
    @OnClick({R.id.searchbu, R.id.startdate, R.id.enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchbu:
                attainDeductionRecordData();
                break;
            case R.id.startdate:
            case R.id.enddate:
                DialogUtil.showDateDialog((TextView) view);
                break;
        }
    }

    /**
     * Builds the request from the on-screen dates rather than the intent, so dates the user picks
     * take effect. The company id goes out under the key "empid".
     */
    public void attainDeductionRecordData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "gethistoryempscore");
        map.put("empid", companyId);
        String startdate = startdatetv.getText().toString();
        String enddate = enddatetv.getText().toString();
        // This is a plain string comparison, so the order is right only for same-width,
        // zero-padded dates. Equal dates pass; only an inverted range is rejected.
        if (startdate.compareTo(enddate) > 0) {
            toasMessage(getString(R.string.startdatecannogreatethanendate));
            return;
        }
        map.put("startTime", startdate);
        map.put("endTime", enddate);
        map.put("v_seqn", vseqn);
        // The year is always sent empty; even a year-based launch reaches the server as startTime
        // and endTime.
        map.put("year", "");
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                // The reply is parsed as a result wrapper around a list of records.
                BaseResultEntity<ArrayList<CompanyDeductingRecordEntity>> baseinfo = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CompanyDeductingRecordEntity>>>() {
                }.getType());
                // A null list counts as a failure: the old rows stay on screen and the
                // server message, or a generic error, is shown. An empty list clears the rows.
                if (baseinfo.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS && baseinfo.getData() != null) {
                    refreshView(baseinfo.getData());
                } else {
                    toasMessage(OtherUtils.textIsNullReplace(baseinfo.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        api.unifiedRequest(map);
    }

    /**
     * Replaces the list's contents rather than the list object, so the adapter keeps the same
     * reference. The adapter is created on the first successful load and only notified after that.
     */
    private void refreshView(ArrayList<CompanyDeductingRecordEntity> data) {
        companyDeductingRecorEntitys.clear();
        companyDeductingRecorEntitys.addAll(data);
        if (adapter == null) {
            adapter = new CompanyDeductionRecordAdapter(companyDeductingRecorEntitys, context);
            listviw.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @OnItemClick(R.id.listviw)
    public void onIntentClick(int position) {
        // Passes the record itself as an extra, so the entity must be serializable for the detail
        // screen's getSerializableExtra to read it.
        CompanyDeductingRecordEntity companyDeductingRecordEntity = companyDeductingRecorEntitys.get(position);
        startActivity(CompanyDeductingRecordDetailActivity.getCompanyDeductingRecordDetailActivityIntent(context, companyDeductingRecordEntity));
    }
}
