/*
 * Shows a paged, pull-to-refresh ranking of companies' violation scores, filtered by a
 * company-name search and by a year, a quarter or a custom date range held in dclDate. iniUI sets
 * up the adapter over the shared mRuleRecordEntities list and loads the first page. Each filter
 * callback, the search button and pull-down clear the dclDate fields that are not in use, set page
 * to 1 and call getclientkfrank, whose callback replaces or extends the list. Tapping a row opens
 * the detail screen with the current filters and that row's ids.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCompanyRuleRecordRankingAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyRuleRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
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

/**
 * 企业违规记分排名
 */
public class NewCompanyRuleRecordRankingActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * The adapter holds this same list, so responses change it in place and then notify the
     * adapter; swapping in a new list would leave the adapter on the old one.
     */
    private ArrayList<CompanyRuleRecordEntity> mRuleRecordEntities;
    private NewCompanyRuleRecordRankingAdapter mRecordRankingAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_law_score)
    PullToRefreshListView lvLawScore;

    /**
     * The 1-based page number sent with each request; pull-up raises it first, and a failed
     * later-page load lowers it again.
     */
    private int page=1;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("企业违规记分");
        etSearch.setHint("请输入企业名称");
        // Registers this activity as the date listener, so picks in the selector arrive in onYear,
        // onQuarter or onDate.
        dclDate.registerTimeSelector(this,this);
        // The first load filters by the current year, with the quarter and custom dates left
        // unset.
        String year = String.valueOf(DateUtils.getCurrentYear());
        dclDate.setYear(year);
        setDateTitle(dclDate.getYear());
        mRuleRecordEntities = new ArrayList<>();
        mRecordRankingAdapter = new NewCompanyRuleRecordRankingAdapter(mRuleRecordEntities,context);
        lvLawScore.setAdapter(mRecordRankingAdapter);
        lvLawScore.setOnItemClickListener(this);
        lvLawScore.setOnRefreshListener(this);
        getclientkfrank();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_company_rule_record;
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search goes back to page 1, so its results replace the list instead of being
        // appended.
        page=1;
        getclientkfrank();
    }

    /**
     * 列表点击
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One is subtracted because the pull-to-refresh list puts a header row before the data, so
        // the first company arrives as position 1 and reads index 0.
        startActivity(NewCompanyRuleRecordInfoActivity.getIntent(context, dclDate.getYear(), dclDate.getQuarter(),
                dclDate.getStartDate(),dclDate.getEndDate(),mRuleRecordEntities.get(position - 1).getEmpid(),mRuleRecordEntities.get(position - 1).getV_seqn()));
    }

    @Override
    public void onYear(String mText) {
        // A year filter empties the quarter and the custom range, so only the year is sent.
        dclDate.setYear(mText);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(mText);
        page=1;
        getclientkfrank();
    }

    @Override
    public void onQuarter(int position) {
        // Keeps the stored year, passed through TextUtils2.isEmptyreplace with the current year as
        // the second argument, because onDate may have emptied it; the title becomes, for example,
        // year + 第2季度.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(),String.valueOf(DateUtils.getCurrentYear())));
        // The selector position is sent unchanged as the "jd" quarter value.
        dclDate.setQuarter(String.valueOf(position));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear()+"第"+dclDate.getQuarter()+"季度");
        page=1;
        getclientkfrank();
    }

    @Override
    public void onDate(String startTime, String endTime) {
        // A custom range empties year and quarter, so only starttime and endtime narrow the query;
        // the title shows the two dates on separate lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startTime);
        dclDate.setEndDate(endTime);
        setDateTitle(startTime+"\n"+endTime);
        page=1;
        getclientkfrank();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        page=1;
        getclientkfrank();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The next page is requested with the raised number; both callbacks lower it again if that
        // load fails.
        page++;
        getclientkfrank();
    }

    /**
     * 获取企业违规记分排名
     */
    private void getclientkfrank() {
        // Every filter key is sent on each call, with the unused date fields as the empty strings
        // set by the callbacks above.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getclientkfrank"); // 企业违规记分
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("jd", dclDate.getQuarter());
        map.put("starttime", dclDate.getStartDate());
        map.put("endtime", dclDate.getEndDate());
        map.put("companyname", etSearch.getText().toString());
        map.put("pid", MyApplication.getUserInfo().getPID());
        map.put("page",String.valueOf(page));
        map.put("nowtime", DateUtils.getCurrentDateTime());
        CombinApi myApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<CompanyRuleRecordEntity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CompanyRuleRecordEntity>>>() {
                }.getType());
                // The old rows are cleared only when a page-1 response arrives, so they stay on
                // screen while the request runs.
                if (page==1) {
                    mRuleRecordEntities.clear();
                }
                // Code 0 appends the rows; -1 on page 1 shows a no-records tip for the title
                // period; anything else, including -1 on page 3, drops page back to 2 and shows
                // the server message.
                if (baseResultEntity.getRetCode() == 0) {
                    mRuleRecordEntities.addAll(baseResultEntity.getData());
                } else if (page==1&&baseResultEntity.getRetCode() == -1){
                    DialogUtil.showTips(context, dclDate.getTitle() + "没有违规记录", "确定", null);
                } else {
                    if (page>1) page--;
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // The adapter is notified on every outcome, so a page-1 list cleared above is
                // redrawn empty even when an error follows.
                if (mRecordRankingAdapter!=null){
                    mRecordRankingAdapter.notifyDataSetChanged();
                }
                lvLawScore.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure leaves the list as it was, stops the refresh spinner and
                // undoes any page increment.
                lvLawScore.onRefreshComplete();
                if (page>1) page--;
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        myApi.unifiedRequest(map);
    }

}
