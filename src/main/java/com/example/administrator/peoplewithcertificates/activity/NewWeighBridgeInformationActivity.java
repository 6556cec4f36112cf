/*
 * Lists weighbridge records for one site and opens a record's detail when it is tapped. The list
 * can be filtered by a year, a quarter or a date range, by an alarm state, and by a plate search.
 * A filter change, a search or a pull-down resets page to 1 and calls getMineWeightList, which
 * sends all current filters to the server; a pull-up asks for the next page. Page 1 results
 * replace the shared model list, later pages are added to it, and the adapter then redraws. A
 * tapped row calls getMineWeightInfo, which passes the first returned record to the detail screen.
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
import com.example.administrator.peoplewithcertificates.adapter.WeighBridgeInformationAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeDetailModel;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeInformationModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.example.administrator.peoplewithcertificates.utils.view.PopPullDownView;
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

public class NewWeighBridgeInformationActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PopPullDownView.ImplClickedListener {

    @BindView(R.id.lv_gtj)
    PullToRefreshListView lvGtj;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    /**
     * Site id taken from the launching intent and sent as the title parameter of every list
     * request.
     */
    private String mId;
    /**
     * One-based page for the next list request. It is reset to 1 whenever the query changes.
     */
    private int page = 1;

    private WeighBridgeInformationAdapter mWeighBridgeInformationAdapter;
    private ArrayList<WeighBridgeInformationModel> mWeighBridgeInformationModels;
    private PopPullDownView mPopPullDownView;
    private String[] mAlarmState;
    /**
     * Alarm filter sent to the server. It is 1 by default and 0 or 1 when chosen in the menu. The
     * value -1 sends an empty string, so no alarm filter is applied.
     */
    private int isAlarm = 1;

    /**
     * Builds the launch intent. The five extra keys must match the ones iniUI reads back.
     */
    public static Intent getIntent(Context context, String id, String year, String quarter, String startTime, String endTime) {
        Intent intent = new Intent(context, NewWeighBridgeInformationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        return intent;
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_gtj_information;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("地磅信息");
        right_title.setText("筛选");
        etSearch.setHint("请输入车牌号");

        mAlarmState = getResources().getStringArray(R.array.alarm_state);
        mPopPullDownView = new PopPullDownView(context, mAlarmState, this);
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopPullDownView.show(NewWeighBridgeInformationActivity.this, v);
            }
        });

        Intent intent = getIntent();

        mId = intent.getStringExtra("id");
        String year = intent.getStringExtra("year");
        String quarter = intent.getStringExtra("quarter");
        String startTime = intent.getStringExtra("startTime");
        String endTime = intent.getStringExtra("endTime");

        // The date view is filled from the extras before the first request below, because
        // getMineWeightList reads year, quarter and dates from it.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(year);
        dclDate.setQuarter(quarter);
        dclDate.setStartDate(startTime);
        dclDate.setEndDate(endTime);
        setDateTitle(dclDate.getTitle());

        // The list is created before the adapter and the first request. The response handler adds
        // to this list in place, and the adapter shows the same list object.
        mWeighBridgeInformationModels = new ArrayList<WeighBridgeInformationModel>();
        mWeighBridgeInformationAdapter = new WeighBridgeInformationAdapter(mWeighBridgeInformationModels, context);
        lvGtj.setAdapter(mWeighBridgeInformationAdapter);
        lvGtj.setOnRefreshListener(this);
        lvGtj.setOnItemClickListener(this);

        getMineWeightList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        page = 1;
        getMineWeightList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh list counts its refresh header as row 0. A tap on the first record
        // therefore arrives as position 1 and maps to index 0 of the model list.
        getMineWeightInfo(mWeighBridgeInformationModels.get(position - 1).getSERIAL());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getMineWeightList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Moves to the next page before the request. If the request fails, onError moves page
        // back, so the same page is requested next time.
        page++;
        getMineWeightList();
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears quarter and date range, so only one date mode is sent at a time.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getMineWeightList();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year: the current year is passed as the fallback to isEmptyreplace for
        // when no year is set. The title then joins the year and the quarter number.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getMineWeightList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range clears year and quarter. The title shows the start and end dates on two
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getMineWeightList();
    }

    /**
     * 获取单条过磅详情并打开详情页
     */
    private void getMineWeightInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getMineWeightInfo");
        params.put("id", id);
        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity<ArrayList<WeighBridgeDetailModel>> baseModel = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<WeighBridgeDetailModel>>>() {
                }.getType());
                // Only a zero return code opens the detail screen, using the first element of
                // data. Any other code does nothing.
                if (baseModel.getRetCode() == 0) {
                    startActivity(NewWeighBridgeDetailActivity.getIntent(context, baseModel.getData().get(0)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * 获取过磅列表
     */
    private void getMineWeightList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getMineWeightList");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("title", mId);
        // starttime and endtime are always sent empty here; the chosen range goes in startdate and
        // enddate.
        params.put("starttime", "");
        params.put("endtime", "");
        params.put("isalarm", isAlarm != -1 ? String.valueOf(isAlarm) : "");
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("kctitle", etSearch.getText().toString());
        params.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity<ArrayList<WeighBridgeInformationModel>> baseModel = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<WeighBridgeInformationModel>>>() {
                }.getType());

                // The list is cleared for page 1 before the return code is checked, so a first
                // page with a non-zero code leaves the list empty rather than showing rows from
                // the previous query.
                if (page == 1) {
                    mWeighBridgeInformationModels.clear();
                }
                if (baseModel.getRetCode() == 0) {
                    try {
                        // Records are added before setData runs. They still appear if the summary
                        // JSON cannot be parsed, because that exception is only printed.
                        mWeighBridgeInformationModels.addAll(baseModel.getData());
                        setData(resulte);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shows the server's message, or the no-more-data text when that message is
                    // empty.
                    toasMessage(TextUtils2.isEmptyreplace(baseModel.getRetMsg(), getString(R.string.nomoredata)));
                }

                if (mWeighBridgeInformationAdapter != null) {
                    mWeighBridgeInformationAdapter.notifyDataSetChanged();
                }
                // Called on both success and error, so the pull gesture's refreshing state always
                // ends.
                lvGtj.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                // Only pages above 1 are stepped back, so page never drops below 1. For example, a
                // failed pull-up from page 2 to page 3 returns page to 2.
                if (page > 1) {
                    page--;
                }
                lvGtj.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * Reads the site summary from the first object of the response's title array: name, city name
     * and count, using those keys as they stand. The count is formatted into the go_weigh_num
     * string. Throws JSONException if the array or any key is missing.
     */
    private void setData(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        JSONArray titleArray = jsonObject.getJSONArray("title");
        JSONObject titleObject = titleArray.getJSONObject(0);
        String name = titleObject.getString("XMMC");
        String area = titleObject.getString("CITYNAME");
        String count = titleObject.getString("CNT");
        tvSiteName.setText(name);
        tvArea.setText(area);
        tvCarNum.setText(String.format(getString(R.string.go_weigh_num), count));
    }

    @Override
    public void onClicked(int position) {
        mPopPullDownView.dismiss();
        // Menu row 0 removes the alarm filter, and rows 1 and 2 select alarm values 1 and 0. Any
        // other row keeps the current value but still reloads page 1.
        switch (position) {
            case 0:
                isAlarm = -1;
                break;
            case 1:
                isAlarm = 1;
                break;
            case 2:
                isAlarm = 0;
                break;
        }
        page = 1;
        getMineWeightList();
    }
}
