/*
 * Shows violation score records for a company or a vehicle over a period taken from the launch
 * Intent. The empid extra picks the mode: non-empty means company, empty or missing means vehicle.
 * The title, request action, request parameters and header key all follow from that mode. iniUI
 * reads the extras, attaches an adapter to a shared list and starts the request. The response
 * callback fills the header views, refills that list, then tells the adapter to redraw.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCompanyRuleRecordInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyDeductingRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//企业/车辆违规记分信息
public class NewCompanyRuleRecordInfoActivity extends BaseActivity {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_law_register)
    TextView tvLawRegister;
    @BindView(R.id.tv_law_score)
    TextView tvLawScore;
    @BindView(R.id.lv_law_score_info)
    ListView lvLawScoreInfo;
    /**
     * Period filters copied from the extras and sent unchanged as the year, jd, starttime and
     * endtime request parameters.
     */
    private String mYear;
    private String mQuarter;
    private String mStartDate;
    private String mEndDate;
    /**
     * Shared with the adapter; only the response callback changes its contents.
     */
    private ArrayList<CompanyDeductingRecordEntity> mRuleRecordEntities;
    private NewCompanyRuleRecordInfoAdapter mRecordRankingAdapter;
    /**
     * A non-empty value selects company mode; mV_seqn is sent as v_seqn in company mode and as
     * vseqnid in vehicle mode.
     */
    private String mEmpid;
    private String mV_seqn;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        mYear = intent.getStringExtra("year");
        mQuarter = intent.getStringExtra("quarter");
        mStartDate = intent.getStringExtra("start_date");
        mEndDate = intent.getStringExtra("end_date");
        mEmpid = intent.getStringExtra("empid");
        mV_seqn = intent.getStringExtra("v_seqn");
        setTitle(!TextUtils.isEmpty(mEmpid) ? "企业违规记分" : "车辆违规记分");
        mRuleRecordEntities = new ArrayList<>();
        // The list and adapter are created before the request starts, so the callback always has a
        // list to refill and an adapter to refresh.
        mRecordRankingAdapter = new NewCompanyRuleRecordInfoAdapter(mRuleRecordEntities, context);
        lvLawScoreInfo.setAdapter(mRecordRankingAdapter);
        getclientkfinfo();
    }


    private void getclientkfinfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", !TextUtils.isEmpty(mEmpid) ? "getclientkfinfo" : "getvehkfinfo");
        map.put("year", mYear);
        map.put("jd", mQuarter);
        map.put("starttime", mStartDate);
        map.put("endtime", mEndDate);
        // The user id is read from the app-wide user info at request time.
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        if (!TextUtils.isEmpty(mEmpid)) {
            // An empid of "1" is sent as an empty string; any other value is sent as given.
            map.put("empid", mEmpid.equals("1") ? "" : mEmpid);
            map.put("v_seqn", mV_seqn);
        } else {
            map.put("vseqnid", mV_seqn);
        }
        CombinApi recordApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String data, String action) {
                // The body is parsed twice: Gson turns it into the status and the record list, and
                // org.json reads the "title" header array from the same text.
                BaseResultEntity<ArrayList<CompanyDeductingRecordEntity>> resultEntity = gson.fromJson(data,
                        new TypeToken<BaseResultEntity<ArrayList<CompanyDeductingRecordEntity>>>() {
                        }.getType());
                // Cleared before the status check, so a failed response leaves an empty list
                // rather than the previous rows.
                mRuleRecordEntities.clear();
                if (resultEntity.getRetCode() == 0) {
                    try {
                        JSONArray jsonArray = new JSONObject(data).getJSONArray("title");
                        // Header values come from the first element of "title"; an empty array or
                        // a missing key throws JSONException, caught below, and because addAll
                        // comes last the list then stays empty.
                        JSONObject titleData = jsonArray.getJSONObject(0);
                        // Vehicle mode reads the "Vehicle" key and company mode reads
                        // "CompanyName", both into the same name view.
                        String companyName = titleData.getString(TextUtils.isEmpty(mEmpid) ? "Vehicle" : "CompanyName");
                        String totalCount = titleData.getString("TotalCount");
                        String totalScore = titleData.getString("TotalScore");
                        String lawRegister = String.format(getString(R.string.law_register), totalCount);
                        String lawScore = String.format(getString(R.string.law_score), totalScore);
                        tvCompanyName.setText(companyName);
                        // The formatted count string goes to TextUtils2.setTextColorSize with
                        // orange, 36, 5 and the string's full length; the score below gets the
                        // same treatment in red.
                        tvLawRegister.setText(TextUtils2.setTextColorSize(lawRegister, ContextCompat.getColor(context, R.color.orange),
                                36, 5, lawRegister.length()));
                        tvLawScore.setText(TextUtils2.setTextColorSize(lawScore, ContextCompat.getColor(context, R.color.red),
                                36, 5, lawScore.length()));
                        mRuleRecordEntities.addAll(resultEntity.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-zero retCode shows the server's message, or the generic failure text
                    // when that message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Runs on both success and failure, so the view reflects whether the list was
                // refilled or left cleared.
                if (mRecordRankingAdapter != null) {
                    mRecordRankingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures reported here show one generic network message; the list and headers
                // keep whatever they showed before.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        recordApi.unifiedRequest(map);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_company_rule_record_info;
    }

    /**
     * Builds the launch Intent; pass a non-empty empid for company mode, or null or empty for
     * vehicle mode, with v_seqn identifying the record as described for mV_seqn.
     */
    public static Intent getIntent(Context context, String year, String quarter, String startDate,
                                   String endDate, String empid, String v_seqn) {
        Intent intent = new Intent(context, NewCompanyRuleRecordInfoActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("empid", empid);
        intent.putExtra("v_seqn", v_seqn);
        return intent;
    }
}
