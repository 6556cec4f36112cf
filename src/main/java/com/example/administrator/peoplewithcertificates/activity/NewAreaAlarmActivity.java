/*
 * Shows a paged, pull-to-refresh list of alarm records, filtered by a date selector, a search text
 * and a type tab, and opens a detail screen for a tapped record. Launch extras seed the type, pid,
 * construction id, date selector and search text. init then applies user-role overrides and checks
 * a tab, and the group's change listener starts the first load through getRouteCardPidList. Filter
 * changes, searches, pull-downs, date picks and detail returns clear mPassTime and reload from the
 * first page, while pull-up sends the last record's pass time as a cursor and appends. Each
 * response also carries a title block that setData uses to fill the header counts.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaAlarmStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewAreaAlarmStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 报警信息
 */
public class NewAreaAlarmActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cl_total)
    LinearLayout clTop;
    @BindView(R.id.rb_running)
    RadioButton rbNoEnterPlatform;
    @BindView(R.id.rb_already_complete)
    RadioButton rbNoReportProject;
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
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Rows shared by the adapter and every list response; they are replaced when a first-page
     * response arrives (mPassTime empty) and appended to otherwise.
     */
    private ArrayList<NewAreaAlarmStatisticsModel> mAlarmStatisticsModels = new ArrayList<>();
    private NewAreaAlarmStatisticsAdapter mAlarmStatisticsAdapter;

    private UserInfo mUserInfo;
    /**
     * Tab filter sent as the "type" parameter: 1 for rb_running, 2 for rb_already_complete, 3 for
     * rb_total.
     */
    private int type;
    /**
     * Paging cursor: empty means first page, otherwise the pass time of the last record received
     * so far.
     */
    private String mPassTime = "";
    private String pid;
    private String constructionId;

    /**
     * Packs the launch arguments read back in init; title becomes the initial search text and must
     * not be null, since init calls title.length() on it.
     */
    public static Intent getIntent(Context context, int type, String pid, String constructionId, String title, String year, String quarter, String startTime, String endTime) {
        Intent intent = new Intent(context, NewAreaAlarmActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("construction_id", constructionId);
        intent.putExtra("title", title);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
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
        etSearch.setHint("请输入车牌号/企业名称/工地名称");

        mUserInfo = MyApplication.getUserInfo();
        init();
    }

    private void init() {
        dclDate.registerTimeSelector(this, this);
        // A missing extra gives 3, which selects the total tab in the switch at the end of init.
        type = getIntent().getIntExtra("type", 3);
        pid = getIntent().getStringExtra("pid");
        constructionId = getIntent().getStringExtra("construction_id");
        dclDate.setYear(getIntent().getStringExtra("year"));
        dclDate.setQuarter(getIntent().getStringExtra("quarter"));
        dclDate.setStartDate(getIntent().getStringExtra("startTime"));
        dclDate.setEndDate(getIntent().getStringExtra("endTime"));
        String title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        // Places the cursor after the prefilled text, e.g. a 7-character title puts it at index 7.
        etSearch.setSelection(title.length());

        // Read after the year, quarter and dates are set, so the header shows the title for the
        // range passed in.
        setDateTitle(dclDate.getTitle());

        mAlarmStatisticsAdapter = new NewAreaAlarmStatisticsAdapter(mAlarmStatisticsModels, context);
        plvAlarmInfo.setAdapter(mAlarmStatisticsAdapter);
        plvAlarmInfo.setOnItemClickListener(this);
        plvAlarmInfo.setOnRefreshListener(this);

        //设置监听
        rgProjectState.setOnCheckedChangeListener(this);
        //控制 单位 单位类型的显示
        if (UserInfo.isGTJ(mUserInfo)||UserInfo.isMineArea(mUserInfo)) {
            // For these roles the tab group is hidden and type is forced to 1, so only the
            // rb_running filter is ever requested and tvTotal shows the single count instead.
            tvTotal.setVisibility(View.VISIBLE);
            tvArea.setGravity(Gravity.START);
            type=1;
            tvTotal.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            rgProjectState.setVisibility(View.GONE);

        }

        if (UserInfo.isMineArea(mUserInfo))
        {
            type=1;
        }

        //如果是客户显示项目 不显示顶部统计
        if (UserInfo.isCOMPANY(mUserInfo)) {
            clTop.setVisibility(View.GONE);
        }
        // Checking a button here fires onCheckedChanged, which performs the first load, whenever
        // the call changes the group's checked state.
        switch (type) {
            case 1:
                rbNoEnterPlatform.setChecked(true);
                break;
            case 2:
                rbNoReportProject.setChecked(true);
                break;

            case 3:
            default:
                rbTotal.setChecked(true);
                break;
        }
    }

    /**
     * A tap fetches the full record for the row's ALARMID and passes the row's DEAL_TYPE on as the
     * state for the detail screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 位置减去标题 的头部 就是对应的位置
        alarmInfo(mAlarmStatisticsModels.get(position - 1).getALARMID(), mAlarmStatisticsModels.get(position - 1).getDEAL_TYPE());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unrecognised id leaves type unchanged, but the list is still reloaded.
        switch (checkedId) {
            case R.id.rb_total:
                type = 3;
                break;
            case R.id.rb_running:
                type = 1;
                break;
            case R.id.rb_already_complete:
                type = 2;
                break;
        }
        // Clearing the cursor makes the response replace the rows instead of appending to them.
        mPassTime = "";
        getRouteCardPidList();
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                mPassTime = "";
                getRouteCardPidList();
                break;

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPassTime = "";
        getRouteCardPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The cursor is kept, so the request continues after the last loaded record and the
        // response is appended.
        getRouteCardPidList();
    }

    @Override
    public void onYear(String year) {
        // A year choice blanks the quarter and explicit dates, so only the year filter is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");

        setDateTitle(year);
        mPassTime = "";
        getRouteCardPidList();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter chosen without a year falls back to the current year; with year empty and
        // quarter 2 the header reads the current year followed by 第2季度.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");

        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        mPassTime = "";
        getRouteCardPidList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // An explicit range blanks year and quarter; the header shows the start and end dates on
        // two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);

        setDateTitle(startDate + "\n" + endDate);
        mPassTime = "";
        getRouteCardPidList();
    }

    /**
     * 获取报警信息
     */
    private void alarmInfo(final String alarmid, final String state) {
        // Request for one alarm's details, identified by alarmid and the current user.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "alarmInfo");
        hashMap.put("alarmid", alarmid);
        hashMap.put("userid", mUserInfo.getUSERID());

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothead) {
                BaseResultEntity<ArrayList<AlarmInfoModel>> resultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<AlarmInfoModel>>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    // Opens the first record of the returned list; request code 0x106 is what
                    // onActivityResult checks to reload after the detail screen finishes.
                    startActivityForResult(NewAlarmInfoActivity.getIntent(context, resultEntity.getData().get(0), state,alarmid), 0x106);
                } else {
                    // Falls back to the generic fetch-failure text when the server sends no
                    // message.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * 请求数据
     */
    private void getRouteCardPidList() {
        // Builds the list query from the date selector, the search box, the launch pid and
        // construction id, the cursor and the tab type.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getCameraAlarmPidList");
        hashMap.put("userid", mUserInfo.getUSERID());
        hashMap.put("year", dclDate.getYear());
        hashMap.put("quarter", dclDate.getQuarter());
        hashMap.put("startdate", dclDate.getStartDate());
        hashMap.put("enddate", dclDate.getEndDate());

        hashMap.put("title", etSearch.getText().toString());
        hashMap.put("pid", pid);

        hashMap.put("construction_id", constructionId);

        // Carries the pass-time cursor rather than a page number; it is empty for a first-page
        // request.
        hashMap.put("page", mPassTime);
        hashMap.put("type", String.valueOf(type));

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothead) {
                BaseResultEntity<ArrayList<NewAreaAlarmStatisticsModel>> resultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<NewAreaAlarmStatisticsModel>>>() {
                }.getType());

                // Rows are cleared only here, after the response arrives, so old rows stay visible
                // while a reload is in flight; they are cleared even if the result code is an
                // error.
                if (TextUtils.isEmpty(mPassTime)) {
                    mAlarmStatisticsModels.clear();
                }

                if (resultEntity.getRetCode() == 0) {
                    try {
                        ArrayList<NewAreaAlarmStatisticsModel> datas = resultEntity.getData();
                        // An empty page leaves the cursor unchanged, so a further pull-up repeats
                        // the same request.
                        if (datas != null && datas.size() > 0) {
                            mPassTime = datas.get(datas.size() - 1).getPassTime();
                            mAlarmStatisticsModels.addAll(datas);
                        }

                        // Parses the raw response again for the header block; a JSON error there
                        // is printed, and the rows already added are kept.
                        setData(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }

                // Runs on error results too, so a failed first-page reload shows the emptied list.
                if (mAlarmStatisticsAdapter != null) {
                    mAlarmStatisticsAdapter.notifyDataSetChanged();
                }

                // Stops the refresh indicator in the success path, just as onError does.
                plvAlarmInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvAlarmInfo.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Reads the first element of the response's "title" array: CITYNAME goes to tvArea and TYPE1,
     * TYPE2 and TYPE3 fill the three tab labels; getString throws JSONException if a key is
     * absent.
     */
    private void setData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray jsonArrayTitle = jsonObject.getJSONArray("title");
        JSONObject jsonObject1 = jsonArrayTitle.getJSONObject(0);
        jsonObject1.getString("PID");
        String cityName = jsonObject1.getString("CITYNAME");
        String TYPE1 = jsonObject1.getString("TYPE1");
        String TYPE2 = jsonObject1.getString("TYPE2");
        String TYPE3 = jsonObject1.getString("TYPE3");

        tvArea.setText(cityName);
        rbTotal.setText(String.format(getString(R.string.total_), TYPE1));
        rbNoEnterPlatform.setText(String.format(getString(R.string.no_into_platform_), TYPE2));
        rbNoReportProject.setText(String.format(getString(R.string.not_report_project_), TYPE3));
        // tvTotal shows TYPE2 for GTJ users and TYPE1 for mine-area users; if both checks pass,
        // the second write wins.
        if (UserInfo.isGTJ(mUserInfo)) {
            tvTotal.setText(String.format(getString(R.string.company_type_total), TYPE2));
        }
        if (UserInfo.isMineArea(mUserInfo)) {
            tvTotal.setText(String.format(getString(R.string.company_type_total), TYPE1));
        }
    }

    /**
     * Only a RESULT_OK return under request code 0x106, which alarmInfo uses, triggers a reload;
     * any other result leaves the list as is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cursor is reset here, so the reload restarts from the first page.
        if (resultCode == RESULT_OK && requestCode == 0x106) {
            mPassTime = "";
            getRouteCardPidList();
        }
    }
}
