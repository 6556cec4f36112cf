/*
 * Shows the list of reported engineering projects for one area, filtered by a state tab, a date
 * filter, search text and a pid supplied by the launching screen. Each filter change (tab, date
 * selector callback, search click, pull-down) resets page to 1 and calls
 * getEngineeringStatisticsPid, while pull-up raises page to append the next page. That request's
 * response fills mEngineeringStatisticModels, which the adapter reads, and its "title" array
 * updates the area name and per-state counts on the tabs. Tapping a row fetches that project's
 * detail through getProjectInfo and opens NewEngineeringInfoActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewProjectInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EngineeringInfoModel;
import com.example.administrator.peoplewithcertificates.model.NewAreaEngineeringStatisticModel;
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
 * 区域工程报备统计
 */
public class NewAreaEngineeringStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_running)
    RadioButton rbRunning;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rg_project_state)
    RadioGroup rgProjectState;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_project_info)
    PullToRefreshListView plvProjectInfo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    /**
     * 页数<br/>
     */
    private int page = 1;
    /**
     * 1：在建，2：完工，三个标志位来判断几个标题单选按钮
     */
    private String type;
    /**
     * 年月列表pid<br/>
     * 通过其他统计列表传送过来
     */
    private String pid;

    /**
     * 工程报备信息
     */
    private ArrayList<NewAreaEngineeringStatisticModel> mEngineeringStatisticModels=new ArrayList<>();
    /**
     * Built in init over the same list instance, so mutating mEngineeringStatisticModels and then
     * calling notifyDataSetChanged refreshes the rows.
     */
    private NewProjectInfoAdapter mProjectInfoAdapter;

    /**
     * Read once in init; its USERID goes into every list request and its role decides which
     * filters and header views stay visible.
     */
    private UserInfo mUserInfo;

    /**
     * The extra keys must match those read in init; the dates are stored under "startTime" and
     * "endTime". title becomes the initial search text and type picks the initial tab, so neither
     * should be null, because init calls title.length() and switches on type.
     */
    public static Intent getIntent(Context context, String type, String pid, String title, String year, String quarter, String startDate, String endDate) {

        Intent intent = new Intent(context, NewAreaEngineeringStatisticsActivity.class);

        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startDate);
        intent.putExtra("endTime", endDate);

        return intent;
    }

    /**
     * 初始化UI<br/>
     * 子类重写
     *
     * @param savedInstanceState
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程报备信息");
        init();
    }

    private void init() {
        // This activity is the date listener, so the selector's choices arrive in onYear,
        // onQuarter and onDate.
        dclDate.registerTimeSelector(this,this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");

        pid = intent.getStringExtra("pid");
        dclDate.setYear(intent.getStringExtra("year"));
        dclDate.setQuarter(intent.getStringExtra("quarter"));
        dclDate.setStartDate(intent.getStringExtra("startTime"));
        dclDate.setEndDate(intent.getStringExtra("endTime"));
        etSearch.setText(title);
        // Puts the cursor after the prefilled search text.
        etSearch.setSelection(title.length());
        setDateTitle(dclDate.getTitle());
        mUserInfo= MyApplication.getUserInfo();
        // Company users lose the date filter and the top area/count bar, and the year is cleared
        // so requests send an empty year. Clerk-of-works and mine-area users lose only the date
        // filter; all other users keep both.
        if (UserInfo.isCOMPANY(mUserInfo)){
            dclDate.setVisibility(View.GONE);
            setDateTitle("");
            dclDate.setYear("");
            etSearch.setHint("请输入工程名称");
            clTop.setVisibility(View.GONE);
        }else if (UserInfo.isCLERKOFWORKS(mUserInfo)||UserInfo.isMineArea(mUserInfo)){
            dclDate.setVisibility(View.GONE);
            setDateTitle("");
            dclDate.setYear("");
            etSearch.setHint("请输入工程名称"+"/"+"报备企业名称");

        }else {
            etSearch.setHint("请输入工程名称"+"/"+"报备企业名称");
        }

        mProjectInfoAdapter = new NewProjectInfoAdapter(mEngineeringStatisticModels, context,dclDate,pid);
        plvProjectInfo.setAdapter(mProjectInfoAdapter);
        plvProjectInfo.setOnItemClickListener(this);
        plvProjectInfo.setOnRefreshListener(this);
        // The listener is registered before a tab is checked below, so checking a tab that was not
        // already checked fires onCheckedChanged, which issues the first load.
        rgProjectState.setOnCheckedChangeListener(this);
        // Any value other than "1" or "2", including an empty string, selects the total tab.
        switch (type) {
            case "1":
                rbRunning.setChecked(true);
                break;
            case "2":
                rbAlreadyComplete.setChecked(true);
                break;
            default:
                rbTotal.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked tab to the type request parameter: "1" in progress, "2" completed, ""
        // for all.
        switch (checkedId) {
            case R.id.rb_running:
                type = "1";
                break;
            case R.id.rb_already_complete:
                type = "2";
                break;
            case R.id.rb_total:
                type = "";
                break;
            default:
                break;
        }
        // A new state filter must start again from the first page, or the old rows would stay
        // mixed with the new ones.
        page = 1;
        getEngineeringStatisticsPid();
    }

    /**
     * 点击事件<br/>
     * 子类重写
     *
     * @param v
     */
    @Override
    @OnClick({R.id.lef_title, R.id.img_back,R.id.tv_search})
    public void onClick(View v) {
        // The title and back image both close the screen; search reloads page 1 with whatever text
        // is in the box.
        switch (v.getId()) {
            case R.id.lef_title:
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                page=1;
                getEngineeringStatisticsPid();
                break;
        }
    }

    /**
     * 跳转到另一界面<br/>
     * 一般是列表点击事件<br/>
     *
     * @param parent
     * @param view<br/>     视图
     * @param position<br/> 对应的位置
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are one higher than indexes in the backing list, so position 1 reads element
        // 0. Only the file id and type are passed on; the detail comes from a new request.
        getProjectInfo(mEngineeringStatisticModels.get(position - 1).getFILEID(), mEngineeringStatisticModels.get(position - 1).getTYPE());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getEngineeringStatisticsPid();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raised before the request; the callbacks lower it again if this page fails.
        page++;
        getEngineeringStatisticsPid();
    }

    /**
     * 日历选择年份
     *
     * @param year
     */
    @Override
    public void onYear(String year) {
        // Choosing a year clears the quarter and the date range so only one kind of date filter is
        // sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page=1;
        getEngineeringStatisticsPid();
    }

    /**
     * 日历选择季度
     *
     * @param quarter
     */
    @Override
    public void onQuarter(int quarter) {
        // A quarter chosen with no year set falls back to the current year; for example, quarter 2
        // with an empty year sends the current year with quarter "2", and the title reads that
        // year followed by 第2季度.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page=1;
        getEngineeringStatisticsPid();
    }

    /**
     * 日历选择起始日
     *
     * @param startDate
     * @param endDate
     */
    @Override
    public void onDate(String startDate, String endDate) {
        // A custom range clears year and quarter, and the title shows the start and end dates on
        // two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page=1;
        getEngineeringStatisticsPid();
    }


    /**
     * Requests action GDinfo for one file id and type, and on retCode 0 opens the detail screen
     * with the first returned element, passing this screen's pid and the row's type along.
     */
    private void getProjectInfo(String FILEID, String TYPE) {
        // A final copy so the anonymous listener below can use it.
        final String type = TYPE;
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "GDinfo");
        params.put("Fileid", FILEID);
        params.put("type", TYPE);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String label) {
                BaseResultEntity<ArrayList<EngineeringInfoModel>> baseResultEntity=gson.fromJson(result,new TypeToken<BaseResultEntity<ArrayList<EngineeringInfoModel>>>() {}.getType());
                if (baseResultEntity.getRetCode()==0) {
                    startActivity(NewEngineeringInfoActivity.getIntent(context, baseResultEntity.getData().get(0), pid,type));
                } else {
                    // Shows the server message, or the generic failure text when that message is
                    // empty.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Sends every current filter (user, year, quarter, date range, search text, pid, page, type)
     * as one request and merges the result into the shared list.
     */
    private void getEngineeringStatisticsPid() {

        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getEngineeringStatisticsPid");
        params.put("userid", mUserInfo.getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("title", etSearch.getText().toString());
        params.put("pid", pid);
        params.put("page", String.valueOf(page));
        params.put("type", type);
        // Snapshot of the page this request asked for, since page may change before the response
        // arrives; the callbacks compare against it to decide whether to clear or roll back.
        final int requestPage = page;

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String label) {
                BaseResultEntity<ArrayList<NewAreaEngineeringStatisticModel>> baseResultEntity=gson.fromJson(result,new TypeToken<BaseResultEntity<ArrayList<NewAreaEngineeringStatisticModel>>>() {}.getType());
                // A first-page response replaces the list; the clear happens before the retCode
                // check, so a failed first page leaves the list empty.
                if(requestPage==1){
                    mEngineeringStatisticModels.clear();
                }
                if (baseResultEntity.getRetCode()==0) {
                    try {
                        mEngineeringStatisticModels.addAll(baseResultEntity.getData());
                        // Parses the raw result a second time for the header counts; a
                        // JSONException there is only logged, and the rows already appended stay.
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Rolls back only when no later request has changed page and page is above 1;
                    // for example, if page 3 fails while page is still 3, it drops to 2 so the
                    // next pull-up asks for 3 again.
                    if (page == requestPage && page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mProjectInfoAdapter != null) {
                    mProjectInfoAdapter.notifyDataSetChanged();
                }
                // Ends the refresh spinner whether the server reported success or failure.
                plvProjectInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback rule as a failed retCode, so a network error on page 2 returns
                // page to 1.
                if (page == requestPage && page > 1) {
                    page--;
                }
                plvProjectInfo.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * 填充区域、各数量的数据
     *
     * @param result
     */
    private void setData(String result) throws JSONException {
        String PID, CITYNAME, TYPE1, TYPE2, TYPE3;
        JSONArray jsonArray=new JSONObject(result).getJSONArray("title");
        JSONObject json = jsonArray.getJSONObject(0);
        PID = json.getString("PID");
        CITYNAME = json.getString("CITYNAME");
        TYPE1 = json.getString("TYPE1");
        TYPE2 = json.getString("TYPE2");
        TYPE3 = json.getString("TYPE3");

        tvArea.setText(CITYNAME);
        // String.format puts each count into its tab's label resource.
        rbTotal.setText(String.format(getString(R.string.total_), TYPE1));
        rbRunning.setText(String.format(getString(R.string.transporting), TYPE2));
        rbAlreadyComplete.setText(String.format(getString(R.string.already_complete), TYPE3));

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_area_project_statistics;
    }
}
