/*
 * Shows a paged ranking of companies fetched with the getCompanyWF action for a chosen period. The
 * date layout keeps the period as a year, a year plus a quarter, or a start/end range. Each period
 * callback clears the fields of the other kinds, resets paging to 1, updates the date title and
 * reloads. Pull-down reloads page 1 and pull-up requests the next page. The response handler uses
 * the shared page counter to decide whether to replace or append rows in the list the adapter
 * shows.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewIllegalCompanyRankAdapter;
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

public class NewIllegalCompanyRankActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_company_rank)
    PullToRefreshListView lvCompanyRank;


    /**
     * The same list instance is handed to the adapter in iniUI; responses change it in place and
     * then notify the adapter.
     */
    private ArrayList<CityCompanyStatisticsModel> mStatisticsModels;
    private NewIllegalCompanyRankAdapter mIllegalCompanyRankAdapter;
    /**
     * Current one-based page; it changes before each request, and the callbacks restore it when a
     * page beyond 1 fails.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_illegal_company_rank;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("违法企业排名");
        dclDate.registerTimeSelector(this, this); //显示的时间设置和监听
        // Starts on the current year, so the first getCompanyWF call in iniUI fetches this year's
        // ranking.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        setDateTitle(dclDate.getTitle());
        mStatisticsModels = new ArrayList<>();
        mIllegalCompanyRankAdapter = new NewIllegalCompanyRankAdapter(mStatisticsModels,context);
        lvCompanyRank.setAdapter(mIllegalCompanyRankAdapter);
        lvCompanyRank.setOnRefreshListener(this);
        getCompanyWF();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCompanyWF();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter is increased before sending; if the result code is non-zero or the call
        // errors, the handler lowers it again, for example from 2 back to 1.
        page++;
        getCompanyWF();
    }

    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        // The title shows only the year string here, while onQuarter uses the layout's own title
        // text.
        setDateTitle(year);
        page = 1;
        getCompanyWF();
    }

    @Override
    public void onQuarter(int quarter) {
        // An empty year, such as one left by a date range, is replaced with the current year
        // before the quarter is set.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        page = 1;
        getCompanyWF();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // Date-range mode blanks year and quarter, and the title shows the two dates on separate
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getCompanyWF();
    }

    /**
     * Builds a request with all four period fields, where only those of the active mode are
     * non-empty, plus the page and the current time. It sends the request through CombinApi, bound
     * to this activity.
     */
    public void getCompanyWF() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getCompanyWF");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("page", String.valueOf(page));
        params.put("nowtime", DateUtils.getCurrentDateTime());

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // A first-page response always starts from an empty list, even when the result
                // code signals failure, so a failed refresh shows no rows.
                if (page == 1) {
                    mStatisticsModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    mStatisticsModels.addAll(baseResultEntity.getData());
                    if (mIllegalCompanyRankAdapter != null) {
                        mIllegalCompanyRankAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    if (mIllegalCompanyRankAdapter != null) {
                        mIllegalCompanyRankAdapter.notifyDataSetChanged();
                    }
                    // Falls back to a generic failure string when the server message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                lvCompanyRank.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // On a transport error the rows are kept; only the page counter is rolled back and
                // the refresh indicator stopped.
                if (page > 1) {
                    page--;
                }
                lvCompanyRank.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }
}
