/*
 * Shows a paged, searchable list of companies whose vehicles are not running online, filtered by a
 * company id and by a year, quarter or date range. Filters arrive as intent extras and are pushed
 * into the DateConstraintLayout. From then on, every fetch reads its period back from that layout,
 * along with mPid, the page counter and the search text. Search, each date pick and pull-down
 * reset page to 1 and reload, while pull-up increments page. onNextListener clears the shared list
 * only for page 1, so pages accumulate until the next reset.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewOfflineCompanyAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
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

public class NewOfflineCompanyActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_offline_company)
    PullToRefreshListView lvOffline;

    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter sees each update after notifyDataSetChanged.
     */
    private ArrayList<CityCompanyStatisticsModel> mOfflineCompanyModels;
    private NewOfflineCompanyAdapter mOfflineCompanyAdapter;
    private String mPid;        //所属公司编号（筛选条件）
    private String mYear;   //选择年份（筛选条件）
    private String mQuarter;   //选择季度（筛选条件）
    private String mStartDate;   //开始时间（筛选条件）
    private String mEndDate;
    /**
     * Starts at 1. Page 1 means a fresh query whose result replaces the list, and higher pages
     * append to it.
     */
    private int page = 1;  //当前第几页

    /**
     * The extra keys written here must match the ones iniUI reads.
     */
    public static Intent getIntent(Context context, String pid, String year, String quarter, String start_date, String end_date) {
        Intent intent = new Intent(context, NewOfflineCompanyActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("start_date", start_date);
        intent.putExtra("end_date", end_date);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_offline_company;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("不在线运行");

        etSearch.setHint("请输入企业名称");

        Intent intent = getIntent();
        mPid = intent.getStringExtra("pid");
        mYear = intent.getStringExtra("year");
        mQuarter = intent.getStringExtra("quarter");
        mStartDate = intent.getStringExtra("start_date");
        mEndDate = intent.getStringExtra("end_date");

        // Registers this activity as the date listener, so picks come back through onYear,
        // onQuarter and onDate.
        dclDate.registerTimeSelector(this, this);

        // The intent's filters seed the layout, which from then on holds the period every request
        // sends.
        dclDate.setYear(mYear);
        dclDate.setQuarter(mQuarter);
        dclDate.setStartDate(mStartDate);
        dclDate.setEndDate(mEndDate);
        setDateTitle(dclDate.getTitle());

        mOfflineCompanyModels = new ArrayList<>();
        mOfflineCompanyAdapter = new NewOfflineCompanyAdapter(mOfflineCompanyModels, context,dclDate);
        lvOffline.setAdapter(mOfflineCompanyAdapter);
        lvOffline.setOnItemClickListener(this);
        lvOffline.setOnRefreshListener(this);

        // Initial load, with page still at 1.
        getCameraVehOffLineEmp();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before indexing the list, so position 3 opens the
        // company at index 2. Its pid and the layout's current period are passed on.
        context.startActivity(NewOfflineCarActivity.getIntent(
                context, 0, 0, "", mOfflineCompanyModels.get(position - 1).getPID(), "",
                dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // A new search starts over from the first page.
        page = 1;
        getCameraVehOffLineEmp();
    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears quarter and range, so only one kind of period is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getCameraVehOffLineEmp();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year. If none is set, the current year is used, so picking quarter 2
        // with no year queries quarter 2 of this year, titled like "<year>第2季度".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(quarter + "");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        page = 1;
        getCameraVehOffLineEmp();
    }

    @Override
    public void onDate(String start, String end) {
        // A date range clears year and quarter, and the title shows start and end on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(start);
        dclDate.setEndDate(end);
        setDateTitle(start + "\n" + end);
        page = 1;
        getCameraVehOffLineEmp();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        page = 1;
        getCameraVehOffLineEmp();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // Asks for the next page. If the load fails, onError steps page back.
        page++;
        getCameraVehOffLineEmp();
    }

    /**
     * 不在线运行单位统计查询
     */
    private void getCameraVehOffLineEmp() {
        // Empty period fields are sent as empty strings, so only the filled kind of period
        // applies.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraVehOffLineEmp");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("pid", mPid);   //上方筛选条件选择的编号
        map.put("nowtime", DateUtils.getCurrentDateTime());
        map.put("page", String.valueOf(page));
        // Search text goes out as title and may be empty.
        map.put("title", etSearch.getText().toString());
        // A new CombinApi is made for each request, and its result goes to onNextListener.
        CombinApi combinApi = new CombinApi(onNextListener, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    private HttpOnNextListener onNextListener = new HttpOnNextListener() {
        @Override
        public void onNext(String resulte, String method) {
            BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> entity = gson.fromJson(resulte,
                    new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                    }.getType());
            // The list is cleared before retCode is checked, so a failed first page leaves the
            // list empty.
            if (page == 1) {
                mOfflineCompanyModels.clear();
            }
            if (entity.getRetCode() == 0) {
                mOfflineCompanyModels.addAll(entity.getData());
            } else {
                // Falls back to a generic failure string when the server sends no message.
                toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
            }
            if (mOfflineCompanyAdapter != null) {
                mOfflineCompanyAdapter.notifyDataSetChanged();
            }
            // Stops the pull indicator whether the request succeeded or not.
            lvOffline.onRefreshComplete();
        }

        @Override
        public void onError(ApiException e) {
            // Undoes the pull-up increment, so the next pull-up asks for the same page again. Page
            // 1 is never lowered.
            if (page > 1) {
                page--;
            }
            lvOffline.onRefreshComplete();
            toasMessage(getResources().getString(R.string.neterror));
        }
    };
}
