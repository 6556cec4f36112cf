/*
 * Shows a paged, pull-to-refresh list of rows fetched with the action getCameraVehOffLineEmpList
 * and filtered by the date chosen in dclDate, the search text and the pid, empid and vseqnid
 * extras. Each filter change (search, year, quarter, date range, pull down) sets page back to 1
 * and reloads, while pull up raises page and appends the next page. A page-1 response replaces the
 * list and later pages add to it. The response's "title" array fills the header texts. Tapping a
 * row requests alarmInfo for that row's ALARMID and opens NewAlarmInfoActivity with the first
 * result.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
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
import com.example.administrator.peoplewithcertificates.adapter.NewOfflineCarAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.OfflineCarModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不在线运行 车辆列表
 */
public class NewOfflineCarActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    /**
     * These views are assigned by NewOfflineCarActivity_ViewBinding from the layout ids in the
     * annotations.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_offline_car)
    PullToRefreshListView lvOffline;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_offline_num)
    TextView tvOfflineNum;

    /**
     * The adapter holds the same list instance as mOfflineCarModels, so the list is changed in
     * place and then notifyDataSetChanged is called, never replaced.
     */
    private NewOfflineCarAdapter mOfflineCarAdapter;
    private ArrayList<OfflineCarModel> mOfflineCarModels;
    /**
     * One-based page number sent with each request; a failed request rolls it back so the same
     * page is asked for again.
     */
    private int page = 1;
    /**
     * Passed only to the adapter.
     */
    private int type;
    private String mPid;
    private String mEmpid;
    /**
     * The date extras only seed dclDate in iniUI; every request reads the filter from dclDate, not
     * from these fields.
     */
    private String mYear;
    private String mQuarter;
    private String mStartDate;
    private String mEndDate;
    /**
     * Zero is sent as an empty "type" parameter in alarmInfo.
     */
    private int mAlarmType;
    private String mVseqnid;

    /**
     * The extra keys written here must match the ones read in iniUI.
     * NewOfflineCarStatisticsActivity, for example, passes type 1, alarm type 0 and empty pid and
     * empid.
     */
    public static Intent getIntent(Context context, int type, int alarmType, String pid, String empid, String vseqnid, String year, String quarter, String startDate, String endDate) {
        Intent intent = new Intent(context, NewOfflineCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("alarm_type", alarmType);
        intent.putExtra("pid", pid);
        intent.putExtra("empid", empid);
        intent.putExtra("vseqnid", vseqnid);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_offline_car;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        setTitle("不在线运行");
        etSearch.setHint("请输入车牌号");

        Intent intent = getIntent();
        // Missing int extras default to 0 and missing string extras come back null.
        type = intent.getIntExtra("type", 0);
        mAlarmType = intent.getIntExtra("alarm_type", 0);
        mPid = intent.getStringExtra("pid");
        mEmpid = intent.getStringExtra("empid");
        mYear = intent.getStringExtra("year");
        mQuarter = intent.getStringExtra("quarter");
        mStartDate = intent.getStringExtra("start_date");
        mEndDate = intent.getStringExtra("end_date");
        mVseqnid = intent.getStringExtra("vseqnid");

        // dclDate must hold the passed filter before the first request, because
        // getCameraVehOffLineEmpList reads year, quarter and dates from it.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(mYear);
        dclDate.setQuarter(mQuarter);
        dclDate.setStartDate(mStartDate);
        dclDate.setEndDate(mEndDate);
        setDateTitle(dclDate.getTitle());
        // The list and adapter must exist before the first request, whose callback adds to the
        // list and notifies the adapter.
        mOfflineCarModels = new ArrayList<>();
        mOfflineCarAdapter = new NewOfflineCarAdapter(mOfflineCarModels, context, type, mAlarmType);
        lvOffline.setAdapter(mOfflineCarAdapter);
        lvOffline.setOnItemClickListener(this);
        lvOffline.setOnRefreshListener(this);
        getCameraVehOffLineEmpList();
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search starts again from the first page so the old rows are cleared on response.
        page = 1;
        getCameraVehOffLineEmpList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull-to-refresh header occupies position 0
        alarmInfo(mOfflineCarModels.get(position - 1).getALARMID());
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
        getCameraVehOffLineEmpList();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year; with no year set the current year is used. Example: empty year
        // and quarter 2 give year set to the current year and a title of that year followed by
        // quarter 2.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getCameraVehOffLineEmpList();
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
        getCameraVehOffLineEmpList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCameraVehOffLineEmpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getCameraVehOffLineEmpList();
    }

    /**
     * Builds the request from dclDate, the search text, the id extras and page. Empty filters go
     * as empty strings, and ids absent from the intent go as null values.
     */
    private void getCameraVehOffLineEmpList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getCameraVehOffLineEmpList");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("empid", mEmpid);
        params.put("vseqnid", mVseqnid);
        params.put("title", etSearch.getText().toString());
        params.put("pid", mPid);
        params.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String method) {
                BaseResultEntity<ArrayList<OfflineCarModel>> entity =
                        gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<OfflineCarModel>>>() {
                        }.getType());
                // The list is cleared before retCode is checked, so a failed first-page reload
                // leaves it empty.
                if (page == 1) {
                    mOfflineCarModels.clear();
                }
                if (entity.getRetCode() == 0) {
                    try {
                        mOfflineCarModels.addAll(entity.getData());
                        // setData runs after the rows are added; if it throws, the rows stay and
                        // only the header texts are left unchanged.
                        setData(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Rolling back keeps the next pull up on the failed page. Example: page 3
                    // fails, page becomes 2, and the next pull up asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Every response, good or bad, refreshes the list and stops the refresh indicator.
                if (mOfflineCarAdapter != null) {
                    mOfflineCarAdapter.notifyDataSetChanged();
                }
                lvOffline.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (page > 1) {
                    page--;
                }
                lvOffline.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * Parses the raw response again and reads CompanyName and Cnt from the first element of its
     * "title" array. Throws JSONException when that array is missing or empty or either key is
     * absent.
     */
    private void setData(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONArray jsonArray = jsonObject.getJSONArray("title");
        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
        String companyName = jsonObject1.getString("CompanyName");
        String cnt = jsonObject1.getString("Cnt");
        tvCompanyName.setText(companyName);
        tvOfflineNum.setText(cnt + "次");
    }

    /**
     * 警情信息
     *
     * @param alarmid alarmid
     */
    private void alarmInfo(String alarmid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "alarmInfo");
        params.put("alarmid", alarmid);
        // An alarm type of 0 is sent as an empty string rather than "0".
        params.put("type", mAlarmType == 0 ? "" : String.valueOf(mAlarmType));
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String method) {
                BaseResultEntity<ArrayList<AlarmInfoModel>> entity =
                        gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<AlarmInfoModel>>>() {
                        }.getType());
                if (entity.getRetCode() == 0) {
                    // Only the first element of the returned list is passed on, together with the
                    // fixed value "3" and the row's alarmid.
                    startActivity(NewAlarmInfoActivity.getIntent(context, entity.getData().get(0), "3", alarmid));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

}
