/*
 * Shows a paged, pull-to-refresh list of alarm records of one category (mType), filtered by a
 * year, quarter or date range, by search text, by supervision status and by the ids passed in the
 * launching intent. The search button, the radio group, the date picker and pull-down each reset
 * page to 1 and call getDynamicRegulatinList; pull-up raises page first. That request clears the
 * shared list only for page 1, appends the returned rows, fills the summary counts from the
 * response and lowers page again on failure. Tapping a row fetches its detail and opens a detail
 * screen; an OK result from the supervise screen reloads from page 1.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.adapter.NewDynamicSuperviseListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewDynamicSuperviseModel;
import com.example.administrator.peoplewithcertificates.model.SuperviseAlarmInfoModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NewDynamicSuperviseListActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView>, PopPullDownView.ImplClickedListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_already_supervise)
    RadioButton rbAlreadySupervise;
    @BindView(R.id.rb_no_supervise)
    RadioButton rbNoSupervise;
    @BindView(R.id.rg_project_state)
    RadioGroup rgProjectState;
    @BindView(R.id.plv_supervise_info)
    PullToRefreshListView plvSuperviseInfo;

    private NewDynamicSuperviseListAdapter mDynamicSuperviseListAdapter;

    /**
     * Backing list passed by reference to the adapter in iniUI; it is cleared and refilled in
     * place, so the adapter shows the new rows once notifyDataSetChanged runs.
     */
    private ArrayList<NewDynamicSuperviseModel> mDynamicSuperviseModels;
    private String mPid;
    private String mEmPid;
    /**
     * Alarm category sent as the type parameter and used to pick the title; it comes from the
     * intent and is replaced by the popup's value plus one in onClicked.
     */
    private int mType;
    private String mVehid;
    /**
     * 1-based number of the page to request; pull-up raises it before the request and a failed
     * request lowers it again, so the next pull-up retries the same page.
     */
    private int page = 1;
    private PopPullDownView mPopPullDownView;
    private String[] mAlarmType;
    private int dealtype;//督办状态：0 未督办，1 已督办，2 全部

    /**
     * The extra keys written here must match the ones read in iniUI; several differ from the
     * parameter names (empid is stored as "emPid", startdate as "startTime", enddate as
     * "endTime").
     */
    public static Intent getIntent(Context context, int type, String title, String pid, String empid, String vehid, String year, String quarter, String startdate, String enddate) {
        Intent intent = new Intent(context, NewDynamicSuperviseListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("pid", pid);
        intent.putExtra("emPid", empid);
        intent.putExtra("vehid", vehid);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startdate);
        intent.putExtra("endTime", enddate);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_dynamic_supervise_list;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入车牌号/所属企业");
        dclDate.registerTimeSelector(this, this);
        // With no "type" extra the screen falls back to category 1.
        mType = getIntent().getIntExtra("type", 1);
        mPid = getIntent().getStringExtra("pid");
        mEmPid = getIntent().getStringExtra("emPid");
        mVehid = getIntent().getStringExtra("vehid");
        dclDate.setYear(getIntent().getStringExtra("year"));
        dclDate.setQuarter(getIntent().getStringExtra("quarter"));
        dclDate.setStartDate(getIntent().getStringExtra("startTime"));
        dclDate.setEndDate(getIntent().getStringExtra("endTime"));
        // Shows whichever period the extras set (year, quarter or start/end dates) as the title of
        // the date control.
        setDateTitle(dclDate.getTitle());
        // The listener is registered before setTitle on purpose: if rbTotal was not already
        // checked, setTitle's check fires onCheckedChanged, which sets dealtype to 2 and makes the
        // first list request.
        rgProjectState.setOnCheckedChangeListener(this);
        setTitle();
        right_title.setText("报警类型");
        mAlarmType = getResources().getStringArray(R.array.alarm_type);
        // The popup is 40% of the screen width, e.g. 432 px on a 1080 px wide screen.
        mPopPullDownView = new PopPullDownView(context, (int) (0.4 * ScreenUtil.getScreenWidthPix(context)), mAlarmType, this);
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopPullDownView.show(NewDynamicSuperviseListActivity.this, v);
            }
        });
        mDynamicSuperviseModels = new ArrayList<>();
        mDynamicSuperviseListAdapter = new NewDynamicSuperviseListAdapter(mDynamicSuperviseModels, context, mType);
        plvSuperviseInfo.setAdapter(mDynamicSuperviseListAdapter);
        plvSuperviseInfo.setOnItemClickListener(this);
        plvSuperviseInfo.setOnRefreshListener(this);
    }

    private void setTitle() {
        // Maps the category to the screen title; 6 and 7 share one title, and any value outside
        // 1..9 keeps the current title.
        switch (mType) {
            case 1:
                setTitle("疑似超速");
                break;
            case 2:
                setTitle("疑似疲劳驾驶");
                break;
            case 3:
                setTitle("偏移路线预警");
                break;
            case 4:
                setTitle("限速预警");
                break;
            case 5:
                setTitle("限时预警");
                break;
            case 6:
            case 7:
                setTitle("超3天不在线");
                break;
            case 8:
                setTitle("安全到期");
                break;
            // Category 9 hides the alarm-type button and makes the status radio group invisible,
            // which keeps its space in the layout; its total is shown in tvTotal instead (see
            // setData).
            case 9:
                setTitle("未报备工程");
                right_title.setVisibility(View.GONE);
                rgProjectState.setVisibility(View.INVISIBLE);
                break;
        }
        // Checking rbTotal is what reloads the list after a category change, because it fires
        // onCheckedChanged whenever the button was not already checked.
        rbTotal.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the supervise detail screen (SUPERVISE_UPDATE) reloads the list
        // from page 1; results for any other request code are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case StartActivityResultConfig.SUPERVISE_UPDATE:
                    page = 1;
                    getDynamicRegulatinList();
                    break;
            }
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        page = 1;
        getDynamicRegulatinList();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Converts the checked button into dealtype: already supervised gives 1, not supervised 0
        // and total 2; each change then reloads from page 1.
        switch (checkedId){
            case R.id.rb_already_supervise:
                dealtype = 1;
                break;
            case R.id.rb_no_supervise:
                dealtype = 0;
                break;
            case R.id.rb_total:
                dealtype = 2;
                break;
            case 0:
                return;
        }
        page = 1;
        getDynamicRegulatinList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row index is position - 1 because the pull-to-refresh list counts its refresh header
        // as position 0.
        if (mType == 9) {
            alarmInfo(mDynamicSuperviseModels.get(position - 1).getALARMID());
        } else {
            getAlarmForm(mDynamicSuperviseModels.get(position - 1).getALARMID(), mDynamicSuperviseModels.get(position - 1).getVSEQNID(), mDynamicSuperviseModels.get(position - 1).getSTARTALARMTIME());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getDynamicRegulatinList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pre-increment, so the request asks for the next page; onNext and onError lower it again
        // on failure.
        ++page;
        getDynamicRegulatinList();
    }

    @Override
    public void onYear(String year) {
        // Picking a whole year clears the quarter and the date range, so only the year is sent in
        // the next request.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getDynamicRegulatinList();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year: if none is set, the current year is used, e.g. quarter 2 with an
        // empty year sends the current year and "2".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        page = 1;
        getDynamicRegulatinList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // An explicit range clears the year and the quarter; the title shows the start and the end
        // date on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getDynamicRegulatinList();
    }

    /**
     * 右上角报警类型popbox点击事件
     * @param type 类型
     */
    @Override
    public void onClicked(int type) {
        mPopPullDownView.dismiss();
        if (type == 7) return;//索引 7 不切换类型
        // The category is the popup's value plus one, e.g. value 8 gives category 9.
        mType = type + 1;
        if(rbTotal.isChecked()){//如果数据总数的radiobutton被选中则清除掉，在onCheckdChanged中重新添加，避免onCheckedChange 没有被触发
            rgProjectState.clearCheck();
        }
        setTitle();
    }

    /**
     * 拉链列表
     */
    private void getDynamicRegulatinList() {
        // Every filter is sent on each request; fields cleared by the date callbacks go out as
        // empty strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getDynamicRegulatinList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("title", etSearch.getText().toString());
        map.put("pid", mPid);
        map.put("empid", mEmPid);
        map.put("vehid", mVehid);
        // Status 2 (all) is sent as an empty string so the status is not filtered; 0 and 1 are
        // sent as digits.
        map.put("dealtype", dealtype==2?"":String.valueOf(dealtype));
        map.put("page", String.valueOf(page));
        map.put("type", String.valueOf(mType));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String url) {
                BaseResultEntity<ArrayList<NewDynamicSuperviseModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<NewDynamicSuperviseModel>>>() {
                }.getType());
                // The list is cleared for page 1 before the result code is checked, so a failed
                // first-page request leaves the list empty.
                if (page == 1) {
                    mDynamicSuperviseModels.clear();
                }
                if (entity.getRetCode() == 0) {
                    try {
                        // Rows are added before setData parses the summary; if setData throws
                        // JSONException, the rows stay and the counts keep their old text.
                        mDynamicSuperviseModels.addAll(entity.getData());
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Undoes the pull-up increment; page 1 is never lowered.
                    if (page > 1) --page;
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mDynamicSuperviseListAdapter != null) {
                    mDynamicSuperviseListAdapter.notifyDataSetChanged();
                }
                // Ends the refresh animation on this path, as onError does on its own.
                plvSuperviseInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvSuperviseInfo.onRefreshComplete();
                if (page > 1) --page;
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    private void setData(String result) throws JSONException {

        // The summary is read from the raw response: the first object of its "title" array. A
        // missing array or key throws JSONException, which the caller catches.
        JSONObject jsonObject = new JSONObject(result).getJSONArray("title").getJSONObject(0);
        jsonObject.getString("PID");
        String cityname = jsonObject.getString("CITYNAME");
        String total = jsonObject.getString("TYPE1");
        tvArea.setText(cityname);
        // Category 9 shows only the TYPE1 total; the other categories put TYPE1, TYPE2 and TYPE3
        // into the labels of the three status buttons through their format strings.
        if (mType == 9) {
            tvTotal.setText(total);
        } else {
            String alread = jsonObject.getString("TYPE2");
            String unsupervised = jsonObject.getString("TYPE3");
            rbTotal.setText(String.format(getString(R.string.total_), total));
            rbAlreadySupervise.setText(String.format(getString(R.string.yet_supervise), alread));
            rbNoSupervise.setText(String.format(getString(R.string.not_supervise), unsupervised));
        }
    }

    /**
     * 图表总览
     */
    private void getAlarmForm(String id, String vehid, String alarmtime) {
        // Loads the chart detail of the tapped alarm for every category except 9 and opens it with
        // the SUPERVISE_UPDATE request code, so an OK result reloads the list.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getAlarmForm");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("id", id);
        map.put("vehid", vehid);
        map.put("alarmtime", alarmtime);
        map.put("type", String.valueOf(mType));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String url) {
                BaseResultEntity<ArrayList<SuperviseAlarmInfoModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseAlarmInfoModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Only the first record of the returned list is passed to the detail screen.
                    startActivityForResult(NewSuperviseInfoActivity.getIntent(context, entity.getData().get(0), mType, id), StartActivityResultConfig.SUPERVISE_UPDATE);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 未报备
     */
    private void alarmInfo(String alarmid) {
        // Loads the detail of a category-9 record by its alarm id and opens NewAlarmInfoActivity
        // with the first returned record.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "alarmInfo");
        map.put("alarmid", alarmid);
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String url) {
                BaseResultEntity<ArrayList<AlarmInfoModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<AlarmInfoModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // onActivityResult has no case for this request code, so returning from this
                    // screen does not reload the list.
                    startActivityForResult(NewAlarmInfoActivity.getIntent(context, entity.getData().get(0), "", alarmid), 262);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

}
