/*
 * Shows a paged, pull-to-refresh list of supervision action records filtered by type, pid, a title
 * search and a date filter, and opens the form of a tapped record. The Intent built by getIntent
 * seeds these filters; iniUI copies them into the search box and the date control and loads page
 * 1. The search button, the year, quarter and range choices and pull-down all reset page to 1
 * before calling getSuperviseList, while pull-up raises it. The response callback clears the
 * shared list only on page 1 and otherwise appends, and the date control is the only holder of the
 * date filter, read again on each request.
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
import com.example.administrator.peoplewithcertificates.adapter.NewOrganizationActionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseInfoModel;
import com.example.administrator.peoplewithcertificates.model.OrganizationActionModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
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
import java.util.List;
import java.util.Map;

public class NewVoluntarilyOrganizationActionActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener
        , PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_organization_action)
    PullToRefreshListView lvOrganizationAction;

    /**
     * Given the same list object as mOrganizationActionModels, and notified after each response
     * changes that list.
     */
    private NewOrganizationActionAdapter mOrganizationActionAdapter;
    /**
     * Filled in place by getSuperviseList's callback and indexed by onItemClick.
     */
    private ArrayList<OrganizationActionModel> mOrganizationActionModels;
    /**
     * One-based page number sent with each list request; reset to 1 for a new query, raised on
     * pull-up and stepped back if that request fails.
     */
    private int page = 1;
    /**
     * Values 1, 2 and 3 pick the screen title in setTitle and are sent as "type" with both list
     * and form requests; 1 when the Intent carries none.
     */
    private int mType;
    private String mPid;

    /**
     * Each extra is written under the key iniUI reads back, type as an int and the rest as
     * strings, so keys on both sides must match.
     */
    public static Intent getIntent(Context context, int type, String title,String pid, String year, String quarter, String startdate, String enddate) {
        Intent intent = new Intent(context, NewVoluntarilyOrganizationActionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("pid", pid);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startdate", startdate);
        intent.putExtra("enddate", enddate);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Replaced by setTitle() below whenever mType is 1, 2 or 3.
        setTitle("自行组织行动");

        etSearch.setHint("请输入标题");

        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 1);
        mPid = intent.getStringExtra("pid");

        String title = intent.getStringExtra("title");
        etSearch.setText(title);
        // Puts the cursor after the prefilled title.
        etSearch.setSelection(title.length());

        setTitle();

        //时间控件设置
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(intent.getStringExtra("year"));
        dclDate.setQuarter(intent.getStringExtra("quarter"));
        dclDate.setStartDate(intent.getStringExtra("startdate"));
        dclDate.setEndDate(intent.getStringExtra("enddate"));
        // The header uses the control's own title, built from the date fields just restored.
        setDateTitle(dclDate.getTitle());

        mOrganizationActionModels = new ArrayList<>();
        mOrganizationActionAdapter = new NewOrganizationActionAdapter(mOrganizationActionModels, context);
        lvOrganizationAction.setAdapter(mOrganizationActionAdapter);
        lvOrganizationAction.setOnRefreshListener(this);
        lvOrganizationAction.setOnItemClickListener(this);

        // First load; page is still 1, so the list starts empty and is filled.
        getSuperviseList();
    }

    /**
     * Any mType outside 1 to 3 leaves the title set in iniUI; for example type 2 shows "联合执法行动".
     */
    private void setTitle() {
        switch (mType) {
            case 1:
                setTitle("交通安全学习");
                break;
            case 2:
                setTitle("联合执法行动");
                break;
            case 3:
                setTitle("自行组织行动");
                break;

        }
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // A new title search starts from page 1 so the list is replaced, not appended to.
        page = 1;
        getSuperviseList();
        KeyboardUtils.closeKeyBoard(this);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_organization_action;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is reduced by one before indexing the models, so the first record arrives as
        // position 1 and reads index 0.
        getSuperviseForm(mOrganizationActionModels.get(position - 1).getID());
    }


    /**
     * Asks for the form of one record under the current type; on retCode 0 it opens the detail
     * screen with the first returned item, otherwise it shows a toast.
     */
    private void getSuperviseForm(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getSuperviseForm");
        map.put("id", id);
        map.put("type", String.valueOf(mType));

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // The anonymous TypeToken subclass keeps the generic list type so Gson builds
                // DynamicSuperviseInfoModel items, not raw maps.
                BaseResultEntity<List<DynamicSuperviseInfoModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<List<DynamicSuperviseInfoModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    startActivity(NewOrganizationActionInfoActivity.getIntent(context, entity.getData().get(0)));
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

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads from the first page, which clears the list in the callback.
        page = 1;
        getSuperviseList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page, whose results are appended.
        page++;
        getSuperviseList();
    }

    @Override
    public void onYear(String year) {
        // Picking a year clears quarter and range so only one kind of date filter is sent.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getSuperviseList();
    }

    @Override
    public void onQuarter(int quarter) {
        // The year is kept alongside the quarter, with the current year from DateUtils given to
        // TextUtils2.isEmptyreplace as the alternative to the stored year.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        page = 1;
        getSuperviseList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A custom range clears year and quarter; the header shows start and end on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getSuperviseList();
    }

    /**
     * Reads every filter at call time (pid, date fields, type, page and the search text) and sends
     * them as one action map through CombinApi.
     */
    public void getSuperviseList() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getSuperviseList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", mPid);
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("type", String.valueOf(mType));
        map.put("page", String.valueOf(page));
        map.put("title", etSearch.getText().toString());

        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<List<OrganizationActionModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<List<OrganizationActionModel>>>() {
                }.getType());
                // Clearing happens before the retCode check, so a failed first page with a server
                // error code leaves the list empty rather than showing old rows.
                if (page == 1) {
                    mOrganizationActionModels.clear();
                }
                if (entity.getRetCode() == 0) {
                    mOrganizationActionModels.addAll(entity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mOrganizationActionAdapter != null) {
                    mOrganizationActionAdapter.notifyDataSetChanged();
                }
                // Called on both paths so the pull-to-refresh indicator stops whether or not data
                // arrived.
                lvOrganizationAction.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the pull-up increment so the next pull-up asks for the same page again;
                // for example, a failed page 3 sets page to 2, and the next pull-up requests 3.
                // Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                lvOrganizationAction.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
