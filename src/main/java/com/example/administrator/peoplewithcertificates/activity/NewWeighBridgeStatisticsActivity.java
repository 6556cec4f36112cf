/*
 * Shows a paged, pull-to-refresh list of weighbridge statistics that can be filtered by a search
 * title and by a year, a quarter or a date range. Setup in iniUI wires the list adapter, the
 * refresh and item listeners and the date selector, then loads page 1. Every trigger (search
 * button, pull down, pull up, any date choice) first sets the shared page counter and then calls
 * getWeightStatictricList, which sends all current filters plus that page. The response either
 * replaces the list (page 1) or appends to it. A tapped row opens its detail screen with the same
 * date filter.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewWeightBridgeStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.WeightBridgeStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own row-click, date-selector and two-way refresh listener, so every callback below
 * shares the page field and the date state held in dclDate.
 */
public class NewWeighBridgeStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_weight_bridge)
    PullToRefreshListView lvWeightBridge;
    /**
     * Built lazily by showDialog on first use and then reused.
     */
    private Dialog mSiteDialog;
    private ListView mLvList;
    private List<String> mSiteNameList;
    /**
     * Backing list that the adapter was created with, so the list is cleared and refilled in place
     * and never reassigned.
     */
    private ArrayList<WeightBridgeStatisticsModel> mWeightBridgeStatisticsModels;
    private NewWeightBridgeStatisticsAdapter mWeightBridgeStatisticsAdapter;
    /**
     * Page number of the most recent request, 1-based; reset to 1 by search, pull down and every
     * date change, and raised by pull up.
     */
    private int page = 1;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("地磅信息");
        etSearch.setHint("请输入矿山名称");
        mSiteNameList = new ArrayList<>();
        // The initial filter is the current year with no quarter or range, matching the year
        // written into dclDate two lines below.
        setDateTitle(DateUtils.getCurrentYear() + "");
        // Passing this activity as the listener routes the selector's year, quarter and range
        // choices to onYear, onQuarter and onDate.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        mWeightBridgeStatisticsModels = new ArrayList<>();
        mWeightBridgeStatisticsAdapter = new NewWeightBridgeStatisticsAdapter(mWeightBridgeStatisticsModels, context);
        lvWeightBridge.setAdapter(mWeightBridgeStatisticsAdapter);
        lvWeightBridge.setOnRefreshListener(this);
        lvWeightBridge.setOnItemClickListener(this);
        // First load, page 1 with the current-year filter and an empty search title.
        getWeightStatictricList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_weigh_bridge_statistics;
    }

    @OnClick({R.id.tv_search, R.id.tv_site_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                KeyboardUtils.closeKeyBoard(this);
                // A new search must start from the first page so the old rows are cleared rather
                // than extended.
                page = 1;
                getWeightStatictricList();
                break;
        }
    }

    private void showDialog() {
        if (mSiteDialog == null) {
            View view = View.inflate(context, R.layout.dialog_list, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            mLvList = (ListView) view.findViewById(R.id.lv_list);
            tvTitle.setText("工地类型选择");
            mSiteDialog = DialogUtil.getDialog(context, view, ScreenUtil.getScreenWidthPix(context));
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSiteDialog.dismiss();
                }
            });
        }
        // A new adapter is set on every show so the dialog reflects the current contents of
        // mSiteNameList.
        mLvList.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, mSiteNameList));
        mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSiteDialog.dismiss();
            }
        });
        mSiteDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh list puts its header at position 0, so the data index is position
        // minus one; the first data row arrives as position 1 and maps to index 0.
        startActivity(NewWeighBridgeInformationActivity.getIntent(context, mWeightBridgeStatisticsModels.get(position - 1).getID(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Restarting at page 1 makes the response handler clear the old rows before adding new
        // ones.
        page = 1;
        getWeightStatictricList();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Asks for the next page; if that request fails, the response handlers step the counter
        // back.
        page++;
        getWeightStatictricList();
    }

    /**
     * Choosing a year clears the quarter and the date range so only the year filter is sent.
     */
    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getWeightStatictricList();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the year alongside the quarter because the quarter is only meaningful within a
        // year, and the date range is cleared.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        // The title reads year, then 第, the quarter number, then 季度; for quarter 2 that is the
        // year followed by 第2季度.
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getWeightStatictricList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A custom range replaces both the year and the quarter, so the three filter modes never
        // mix in one request.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getWeightStatictricList();
    }

    /**
     * Sends every filter at once; fields of an inactive mode go out as empty strings, so the
     * server receives exactly one active date mode.
     */
    private void getWeightStatictricList() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "getWeightStatictricList");
        stringStringHashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        stringStringHashMap.put("year", dclDate.getYear());
        stringStringHashMap.put("quarter", dclDate.getQuarter());
        stringStringHashMap.put("startdate", dclDate.getStartDate());
        stringStringHashMap.put("enddate", dclDate.getEndDate());
        stringStringHashMap.put("title", etSearch.getText().toString());
        // The page sent is whatever the caller set just before, which is why every trigger updates
        // page first.
        stringStringHashMap.put("page", String.valueOf(page));
        stringStringHashMap.put("nowtime", DateUtils.getCurrentDateTime());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {

                BaseResultEntity<ArrayList<WeightBridgeStatisticsModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<WeightBridgeStatisticsModel>>>() {
                }.getType());
                // Page 1 means a fresh query, so earlier rows are dropped even when the response
                // turns out to be an error.
                if (page == 1) {
                    mWeightBridgeStatisticsModels.clear();
                }
                if (entity.getRetCode() == 0) {
                    mWeightBridgeStatisticsModels.addAll(entity.getData());
                } else {
                    // A failed page beyond the first is rolled back: pull up from page 2 makes
                    // page 3, a failure returns it to 2, and the next pull up asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mWeightBridgeStatisticsAdapter != null) {
                    mWeightBridgeStatisticsAdapter.notifyDataSetChanged();
                }
                // Ends the pull-to-refresh spinner whatever the outcome; the error path does the
                // same.
                lvWeightBridge.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback as a non-zero result code, so a network failure on a later page
                // does not skip that page next time.
                if (page > 1) {
                    page--;
                }
                lvWeightBridge.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(stringStringHashMap);
    }
}
