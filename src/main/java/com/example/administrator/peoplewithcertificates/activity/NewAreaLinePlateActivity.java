/*
 * Shows a paged, filterable list of route plates for one project, fetched from the server by
 * getRouteCardPidList and loaded again whenever the state radio group, the date selector, the
 * search button or a pull gesture changes the query. The query state is kept in the page and type
 * fields and in dclDate and etSearch, and each request reads all of it at send time. init must run
 * first: it copies the intent extras into that state and then checks the radio button for the
 * starting type, which goes through onCheckedChanged to the first load. Tapping a row fetches that
 * plate's details and opens NewLinePlateInfoActivity, while setData fills the area label and
 * per-state counts from each list response.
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
import com.example.administrator.peoplewithcertificates.adapter.NewLinePlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.LinePlateInfoModel;
import com.example.administrator.peoplewithcertificates.model.NewAreaLinePlateStatisticModel;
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

public class NewAreaLinePlateActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rb_running)
    RadioButton rbRunning;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rg_project_state)
    RadioGroup rgProjectState;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_line_plate_info)
    PullToRefreshListView plvLinePlateInfo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    private NewLinePlateInfoAdapter mLinePlateInfoAdapter;
    /**
     * Backing list shared with the adapter: it is cleared on a page-1 response and appended to for
     * later pages, so the adapter keeps the same instance throughout.
     */
    private ArrayList<NewAreaLinePlateStatisticModel> mLinePlateStatisticModels = new ArrayList<NewAreaLinePlateStatisticModel>();
    private UserInfo mUserInfo;
    /**
     * 1-based page sent with each list request; reset to 1 for any new filter, incremented by
     * pull-up, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * State filter sent as "type": "1" for running, "2" for completed and "" for all, as set by
     * onCheckedChanged.
     */
    private String type;
    private String pid;
    private String fileId;

    /**
     * Packs every value init reads back under matching keys: title seeds the search box, and year,
     * quarter, startTime and endTime seed the date selector.
     */
    public static Intent getIntent(Context context, String type, String pid, String fileId, String title, String year, String quarter, String startTime, String endTime) {
        Intent intent = new Intent(context, NewAreaLinePlateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("fileId", fileId);
        intent.putExtra("title", title);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线牌");
        mUserInfo = MyApplication.getUserInfo();
        init();

    }

    private void init() {
        // Registers this activity as the selector's callback, so onYear, onQuarter or onDate run
        // when the user picks a period.
        dclDate.registerTimeSelector(NewAreaLinePlateActivity.this, this);
        type = getIntent().getStringExtra("type");
        pid = getIntent().getStringExtra("pid");
        fileId = getIntent().getStringExtra("fileId");
        dclDate.setYear(getIntent().getStringExtra("year"));
        dclDate.setQuarter(getIntent().getStringExtra("quarter"));
        dclDate.setStartDate(getIntent().getStringExtra("startTime"));
        dclDate.setEndDate(getIntent().getStringExtra("endTime"));
        String title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        // The title extra must be non-null, since its length is used to put the cursor at the end
        // of the prefilled text.
        etSearch.setSelection(title.length());
        setDateTitle(dclDate.getTitle());
        // For company, clerk-of-works and mine-area users the date selector is hidden and its year
        // cleared, so their requests carry an empty year; the two branches differ only in the
        // search hint.
        if (UserInfo.isCOMPANY(mUserInfo)) {
            dclDate.setVisibility(View.GONE);
            setDateTitle("");
            dclDate.setYear("");
            etSearch.setHint("请输入车牌号/工程名称");
        } else if (UserInfo.isCLERKOFWORKS(mUserInfo) || UserInfo.isMineArea(mUserInfo)) {
            dclDate.setVisibility(View.GONE);
            setDateTitle("");
            dclDate.setYear("");
            etSearch.setHint("请输入工程名称/报备企业名称");
        } else {
            etSearch.setHint("请输入车牌号/工程名称/企业名称");
        }
        mLinePlateInfoAdapter = new NewLinePlateInfoAdapter(mLinePlateStatisticModels, context);
        plvLinePlateInfo.setAdapter(mLinePlateInfoAdapter);
        plvLinePlateInfo.setOnItemClickListener(this);
        plvLinePlateInfo.setOnRefreshListener(this);
        // The listener is registered before the radio check below, so the initial selection goes
        // through onCheckedChanged and sends the first request.
        rgProjectState.setOnCheckedChangeListener(this);
        // The type extra must be non-null, because a String switch dereferences it; any value
        // other than "1" or "2" selects the total button.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one header row of the pull-to-refresh list, so position 1 maps
        // to element 0 of mLinePlateStatisticModels.
        getecdcheckedvehinfo(mLinePlateStatisticModels.get(position - 1).getFILEID(), mLinePlateStatisticModels.get(position - 1).getVSEQNID(), mLinePlateStatisticModels.get(position - 1).getTYPE());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unknown ids leave type unchanged but still reload from page 1.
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
        }
        // A new filter restarts paging so that the page-1 response replaces the list instead of
        // appending to it.
        page = 1;
        getRouteCardPidList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_area_line_plate;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.tv_search:
                page = 1;
                getRouteCardPidList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getRouteCardPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page is advanced before the request; if that page fails, the response handlers step it
        // back so the next pull-up retries the same page.
        page++;
        getRouteCardPidList();
    }

    @Override
    public void onYear(String year) {
        // A year choice clears quarter and date range, so only one kind of period filter is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getRouteCardPidList();
    }

    @Override
    public void onQuarter(int quarter) {
        // Falls back to the current year when none is set, so a quarter is always paired with a
        // year; choosing quarter 2 with an empty year gives the current year and the title
        // "<year>第2季度".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getRouteCardPidList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range clears year and quarter; the title shows the start and end dates on two
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getRouteCardPidList();
    }

    /**
     * 路线牌详情
     *
     * @param FILEID
     * @param VSEQNID
     * @param Type
     */
    private void getecdcheckedvehinfo(String FILEID, String VSEQNID, String Type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "getecdcheckedvehinfo");
        paramsMap.put("Fileid", FILEID);
        paramsMap.put("vseqnid", VSEQNID);
        paramsMap.put("type", Type);
        CombinApi linePlateHttpApi = new CombinApi(new HttpOnNextListener() {
            private BaseResultEntity<ArrayList<LinePlateInfoModel>> linePlateInfoEntity;

            @Override
            public void onNext(String resulet, String message) {
                linePlateInfoEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<LinePlateInfoModel>>>() {
                }.getType());
                // On success only the first element of the returned data is passed to the detail
                // screen, together with this screen's pid and the row's type.
                if (linePlateInfoEntity.getRetCode() == 0) {
                    startActivity(NewLinePlateInfoActivity.getIntent(context, linePlateInfoEntity.getData().get(0), pid, Type));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(linePlateInfoEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network failures only show a toast; no detail screen opens.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        linePlateHttpApi.unifiedRequest(paramsMap);

    }

    /**
     * 获取项目施工路线牌ByPid
     */
    private void getRouteCardPidList() {
        // Every filter is read from the fields and views at send time, so callers only update
        // state and then call this.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("action", "getRouteCardPidList");
        // The user id is read again from MyApplication here rather than from mUserInfo.
        paramsMap.put("userid", MyApplication.getUserInfo().getUSERID());
        paramsMap.put("year", dclDate.getYear());
        paramsMap.put("quarter", dclDate.getQuarter());
        paramsMap.put("startdate", dclDate.getStartDate());
        paramsMap.put("enddate", dclDate.getEndDate());
        paramsMap.put("title", etSearch.getText().toString());
        paramsMap.put("pid", pid);
        paramsMap.put("fileId", fileId);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("type", type);
        CombinApi linePlateHttpApi = new CombinApi(new HttpOnNextListener() {
            private BaseResultEntity<ArrayList<NewAreaLinePlateStatisticModel>> linePlateStatisticEntity;

            @Override
            public void onNext(String resulet, String message) {
                linePlateStatisticEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<NewAreaLinePlateStatisticModel>>>() {
                }.getType());
                // The page-1 clear happens before the return code is checked, so a failed first
                // page leaves the list empty.
                if (page == 1) {
                    mLinePlateStatisticModels.clear();
                }
                if (linePlateStatisticEntity.getRetCode() == 0) {
                    try {
                        mLinePlateStatisticModels.addAll(linePlateStatisticEntity.getData());
                        // setData parses the raw response again for the summary header; a
                        // JSONException there is only logged, so the rows stay added but the
                        // labels keep their old text.
                        setData(resulet);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(linePlateStatisticEntity.getRetMsg(), getString(R.string.attainfail)));
                    // Undoing a failed later page keeps page equal to the last page actually
                    // loaded.
                    if (page > 1) {
                        page--;
                    }
                }
                if (mLinePlateInfoAdapter != null) {
                    mLinePlateInfoAdapter.notifyDataSetChanged();
                }
                // The refresh indicator is stopped whatever the outcome.
                plvLinePlateInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvLinePlateInfo.onRefreshComplete();
                // Same rollback as the failure branch, so a later pull-up asks for the same page
                // again.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        linePlateHttpApi.unifiedRequest(paramsMap);
    }

    /**
     * Reads the first object of the response's "title" array: CITYNAME goes to the area label, and
     * TYPE1, TYPE2 and TYPE3 fill the total, running and completed buttons, which match type "",
     * "1" and "2". Throws JSONException if the array is absent or empty or any key is missing.
     */
    private void setData(String resulet) throws JSONException {
        JSONObject object = new JSONObject(resulet);
        JSONArray jsonArray = object.getJSONArray("title");
        JSONObject jsonObject = jsonArray.getJSONObject(0);
        String area = jsonObject.getString("CITYNAME");
        String total = jsonObject.getString("TYPE1");
        String transportRecords = jsonObject.getString("TYPE2");
        String completeRecords = jsonObject.getString("TYPE3");
        tvArea.setText(area);
        rbTotal.setText(String.format(getString(R.string.total_), total));
        rbRunning.setText(String.format(getString(R.string.transporting), transportRecords));
        rbAlreadyComplete.setText(String.format(getString(R.string.already_complete), completeRecords));
    }


}
