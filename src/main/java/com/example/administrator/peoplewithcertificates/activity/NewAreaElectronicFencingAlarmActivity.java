/*
 * Shows a paged, pull-to-refresh list of electronic-fence alarms for one area, filtered by the
 * search text, a year, quarter or date range, and the pid, fence id and type passed in through
 * getIntent. Every filter change, search, pull down or OK result resets the cursor mRecordtime to
 * empty and calls getelectricalarmlist. That response clears the list on a first page, appends the
 * rows, moves the cursor to the last row's record time and refreshes the area name and total.
 * Pulling up repeats the request with the kept cursor to append the next page. Tapping a row
 * fetches that alarm's detail and opens it for a result.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaElectronicFencingAlarmStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingNoticeItemInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NewAreaElectronicFencingAlarmActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rg_project_state)
    RadioGroup rgProjectState;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_line_plate_info)
    PullToRefreshListView plvAlarmInfo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.cl_total)
    LinearLayout clTotal;

    /**
     * Alarm type filter: 3 means no type and is sent as an empty string. It is also the default
     * when the intent carries no type.
     */
    private int type;
    private String pid;
    /**
     * Fence id from the electric_id extra, sent unchanged as electricid in every list request.
     */
    private String mElectricId;
    private boolean isClear;

    private NewAreaElectronicFencingAlarmStatisticsAdapter mAlarmStatisticsAdapter;
    private ArrayList<ElectronicFencingNoticeItemInfo> mAlarmStatisticsModels = new ArrayList<>();
    /**
     * Paging cursor sent as page. Empty asks for the first page and makes the response replace the
     * list; otherwise it holds the last loaded row's record time.
     */
    private String mRecordtime = "";

    /**
     * Builds the launch intent. The keys must match what init reads; for example, startDate is
     * stored under startTime and areaName under title.
     */
    public static Intent getIntent(Context context, int type, String pid, String electricId, String areaName, String year, String quarter, String startDate, String endDate) {
        Intent intent = new Intent(context, NewAreaElectronicFencingAlarmActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("electric_id", electricId);
        intent.putExtra("title", areaName);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startDate);
        intent.putExtra("endTime", endDate);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_area_line_plate;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        etSearch.setHint("请输入围栏名称/车牌号/企业名称");
        init();
    }

    private void init() {
        clTotal.setVisibility(View.GONE);
        tvTotal.setVisibility(View.VISIBLE);
        rgProjectState.setVisibility(View.INVISIBLE);
        dclDate.registerTimeSelector(this, this);
        // Extras are read after registerTimeSelector, and the date selector is seeded from them
        // before its title is shown.
        type = getIntent().getIntExtra("type", 3);
        pid = getIntent().getStringExtra("pid");
        mElectricId = getIntent().getStringExtra("electric_id");
        dclDate.setYear(getIntent().getStringExtra("year"));
        dclDate.setQuarter(getIntent().getStringExtra("quarter"));
        dclDate.setStartDate(getIntent().getStringExtra("startTime"));
        dclDate.setEndDate(getIntent().getStringExtra("endTime"));
        String areaName = getIntent().getStringExtra("title");
        // The area name is prefilled as search text, so the first request and every later one
        // filter by it until the user edits the box.
        etSearch.setText(areaName);
        etSearch.setSelection(areaName.length());
        setDateTitle(dclDate.getTitle());

        mAlarmStatisticsAdapter = new NewAreaElectronicFencingAlarmStatisticsAdapter(mAlarmStatisticsModels, context);
        plvAlarmInfo.setAdapter(mAlarmStatisticsAdapter);

        plvAlarmInfo.setOnItemClickListener(this);

        plvAlarmInfo.setOnRefreshListener(this);
        // Initial load with an empty cursor, i.e. the first page.
        getelectricalarmlist();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 maps the list row to the model index, so row position 1 opens the first
        // loaded alarm.
        ElectronicFencingNoticeItemInfo item = mAlarmStatisticsModels.get(position - 1);
        getelectricalarminfo(item.getALARMID());
    }

    @OnClick({R.id.rb_total, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Total drops the type filter back to 3, unchecks the state group, keeps only this
            // button checked and reloads from the first page.
            case R.id.rb_total:
                isClear = true;
                rgProjectState.clearCheck();
                rbTotal.setChecked(true);
                type = 3;
                mRecordtime = "";
                break;
            case R.id.tv_search:
                // Search keeps the current filters but restarts paging, so the results for the new
                // title replace the list.
                mRecordtime  = "";
                break;
        }
        getelectricalarmlist();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mRecordtime = "";
        getelectricalarmlist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Keeps mRecordtime, so the request asks for the page after the last loaded record and the
        // rows are appended.
        getelectricalarmlist();
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears quarter and range, so only the year goes out as a date filter.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        mRecordtime = "";
        getelectricalarmlist();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year. With an empty year and quarter 2 picked, the year becomes the
        // current year and the title reads that year followed by 第2季度.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        mRecordtime = "";
        getelectricalarmlist();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A custom range clears year and quarter; the two dates show on separate lines of the
        // title.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        mRecordtime = "";
        getelectricalarmlist();
    }

    /**
     * 获取信息
     */
    private void getelectricalarminfo(String alarmid) {
        HashMap<String, String> ma = new HashMap<String, String>();
        ma.put("action", "getelectricalarminfo");
        ma.put("alarmid", alarmid);
        ma.put("userid", MyApplication.getUserInfo().getUSERID());

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<AlarmInfoModel>> baseResulte = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<AlarmInfoModel>>>() {
                }.getType());
                if (baseResulte.getRetCode() == 0) {
                    ArrayList<AlarmInfoModel> infoModels = baseResulte.getData();
                    // Only the first model of the returned list is shown. Request code 0x106 ties
                    // the detail screen back to onActivityResult.
                    AlarmInfoModel alarmInfoModel = infoModels.get(0);
                    Intent intent = NewElectronicFencingAlarmInfoActivity.getIntent(context, alarmInfoModel, alarmid);
                    startActivityForResult(intent, 0x106);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResulte.getRetMsg(), getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(ma);
    }


    private void getelectricalarmlist() {
        HashMap<String, String> ma = new HashMap<String, String>();
        ma.put("action", "getelectricalarmlist");
        ma.put("userid",  MyApplication.getUserInfo().getUSERID());
        ma.put("title", etSearch.getText().toString());
        ma.put("state", "");
        ma.put("year", dclDate.getYear());
        ma.put("quarter", dclDate.getQuarter());
        ma.put("startdate", dclDate.getStartDate());
        ma.put("enddate", dclDate.getEndDate());
        ma.put("pid", pid);
        ma.put("electricid", mElectricId);
        ma.put("page", mRecordtime);
        // Type 3 is sent as an empty value, so the server gets no type filter; any other value is
        // sent as its number.
        ma.put("type", type != 3 ? String.valueOf(type) : "");

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<ElectronicFencingNoticeItemInfo>> baseResulte = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingNoticeItemInfo>>>() {
                }.getType());
                // This runs before the cursor moves below, so only a first-page response clears
                // old rows, even when the server reports an error.
                if (TextUtils.isEmpty(mRecordtime))
                    mAlarmStatisticsModels.clear();

                if (baseResulte.getRetCode() == 0) {
                    try {
                        ArrayList<ElectronicFencingNoticeItemInfo> baseResulteData = baseResulte.getData();
                        // The last item's record time is the paging cursor for the next request
                        if (baseResulteData != null && !baseResulteData.isEmpty()) {
                            ElectronicFencingNoticeItemInfo item = baseResulteData.get(baseResulteData.size() - 1);
                            mRecordtime = item.getRECORDTIME();
                            mAlarmStatisticsModels.addAll(baseResulteData);
                        }
                        // setData runs even when the page is empty, so the area name and total
                        // still refresh. A missing CityName or Count key throws; the exception is
                        // only printed, and the code after the try still runs.
                        setData(resulte);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResulte.getRetMsg(), getString(R.string.attainfail)));
                }
                // Notify and onRefreshComplete run for both success and error codes, and onError
                // also ends the refresh, so the pull indicator stops on every outcome.
                if (mAlarmStatisticsAdapter != null)
                    mAlarmStatisticsAdapter.notifyDataSetChanged();
                plvAlarmInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvAlarmInfo.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(ma);
    }

    private void setData(String resulte) throws JSONException {
        JSONObject jsonObject = new JSONObject(resulte);
        // Reads top-level CityName and Count from the raw response, outside BaseResultEntity. The
        // same total fills both the radio button and the plain total text.
        String area = jsonObject.getString("CityName");
        String total = jsonObject.getString("Count");
        tvArea.setText(area);
        rbTotal.setText(String.format(getString(R.string.company_type_total), total));
        tvTotal.setText(String.format(getString(R.string.company_type_total), total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen started with 0x106 reloads the list from the
        // first page.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x106) {
                mRecordtime = "";
                getelectricalarmlist();
            }
        }
    }

}
