/*
 * Lists route reports page by page, filtered by a review-state tab and a plate-number search, and
 * opens report or route screens from the rows. The search button, a tab change, pull-down and a
 * RESULT_OK return from a report screen all set page to 1 and call getReportSearchList, while
 * pull-up increments page first. The response handler clears the shared mRouteSubEntities only for
 * page 1 and then appends, and the adapter reads that same list. Row taps fetch report details in
 * getDetail, and row child clicks fetch route points in getRoadLineDetail.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewLineInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.listener.ImplOnClickedListener;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewReportInfoModel;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteSubEntity;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own refresh, tab, row-click and row-child-click listener, so all list events land in
 * the methods below.
 */
public class NewLineRoutSubmitInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, ImplOnClickedListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_not_check)
    RadioButton rbNotCheck;
    @BindView(R.id.rb_not_pass)
    RadioButton rbNotPass;
    @BindView(R.id.rb_already_pass)
    RadioButton rbAlreadyPass;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.lv_line_info)
    PullToRefreshListView lvLineInfo;
    /**
     * Review-state filter: the not-check tab gives 0, already-pass 1, not-pass 2 and total 3. Type
     * 3 is sent as an empty string. It stays 0 until a tab change sets it.
     */
    private int type;
    /**
     * One-based number of the last requested page. After a failed request for a later page it is
     * stepped back, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is only cleared and appended to, never reassigned,
     * because the adapter was built with this instance.
     */
    private ArrayList<RouteSubEntity> mRouteSubEntities;
    private NewLineInfoAdapter mLineInfoAdapter;

    @Override
    int getlayoutId() {
        return R.layout.activity_line_rout_submit_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("线路报备查询");
        etSearch.setHint("请输入车牌号");
        right_icon.setImageResource(R.drawable.icon_add);
        mRouteSubEntities = new ArrayList<>();
        mLineInfoAdapter = new NewLineInfoAdapter(mRouteSubEntities, context, this);
        lvLineInfo.setAdapter(mLineInfoAdapter);
        lvLineInfo.setOnItemClickListener(this);
        lvLineInfo.setOnRefreshListener(this);
        //监听点击
        rgState.setOnCheckedChangeListener(this);
        // The listener is registered first, so if this changes the checked state it runs
        // onCheckedChanged, which sets type to 3 and loads page 1.
        rbTotal.setChecked(true);

        // Opens an empty report form under request code 257, the same code getDetail uses, so
        // onActivityResult reloads the list after either screen returns RESULT_OK.
        right_icon.setOnClickListener(v -> startActivityForResult(new Intent(context,NewLineReportSubmitActivity.class),257));

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search term starts over at page 1 so the response replaces the rows rather than
        // extending them.
        page = 1;
        getReportSearchList();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_already_pass:
                type = 1;
                break;
            case R.id.rb_not_check:
                type = 0;
                break;
            case R.id.rb_not_pass:
                type = 2;
                break;
            case R.id.rb_total:
                type = 3;
                break;
        }
        // Any tab change restarts paging. An id outside the four cases leaves type unchanged but
        // still reloads.
        page = 1;
        getReportSearchList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions from the pull-to-refresh list count its header row, so the first data row
        // arrives as 1 and is read from index 0. The row's IS_EDIT value is forwarded to the
        // detail screen.
        getDetail(mRouteSubEntities.get(position - 1).getID(),mRouteSubEntities.get(position - 1).getIS_EDIT());
    }

    //下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getReportSearchList();
    }

    //上拉加载
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before the request; if the request fails the handlers step it back, e.g. a
        // failed page 3 returns page to 2.
        page++;
        getReportSearchList();
    }

    public void getReportSearchList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyGetReportSeachList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // E.g. the total tab sends type "" while the already-pass tab sends type "1".
        map.put("type", type == 3 ? "" : String.valueOf(type));
        map.put("name", etSearch.getText().toString());
        map.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteSubEntity>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteSubEntity>>>() {
                }.getType());
                // The page-1 clear runs before retCode is checked, so a failed first page leaves
                // the list empty with only the error toast. Later pages keep the earlier rows.
                if (page == 1) {
                    mRouteSubEntities.clear();
                }
                if (resultEntity.getRetCode() == 0) {
                    mRouteSubEntities.addAll(resultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                    // Undoes the increment from onPullUpToRefresh; the guard keeps page from
                    // dropping below 1.
                    if (page > 1) {
                        page--;
                    }
                }
                if (mLineInfoAdapter != null) {
                    mLineInfoAdapter.notifyDataSetChanged();
                }
                // Ends the pull indicator on success and on a server-side error alike.
                lvLineInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                // A network error clears nothing, so the rows already shown stay visible.
                if (page > 1) {
                    page--;
                }
                lvLineInfo.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    public void getDetail(String id, int is_edit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getReportInfo");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {

                BaseResultEntity<ArrayList<NewReportInfoModel>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<NewReportInfoModel>>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    // Needs data to hold at least one record, and only the first is shown. Request
                    // code 257 makes a RESULT_OK return reload page 1.
                    startActivityForResult(NewLineReportSubmitActivity.getIntent(context, resultEntity.getData().get(0),is_edit),257);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for request 257 with RESULT_OK. It starts again from page 1.
        if (resultCode==RESULT_OK){
            if (requestCode==257){
                page = 1;
                getReportSearchList();
            }
        }
    }

    @Override
    public void OnItemChildClicked(int position) {
        // The child-click position is used as the list index directly, without the header offset
        // applied in onItemClick.
        getRoadLineDetail(mRouteSubEntities.get(position).getLINEID());
    }

    public void getRoadLineDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getRoadLineLoaction");
        map.put("roadid", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteDetail>> fromJson = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());

                if (fromJson.getRetCode() == 0) {
                    // id must be a decimal integer string, because Integer.valueOf throws
                    // NumberFormatException otherwise.
                    Intent intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, fromJson.getData(), "", Integer.valueOf(id), false);
                    // onActivityResult ignores request code 1, so returning from the route screen
                    // leaves the list as it is.
                    startActivityForResult(intent, 1);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(fromJson.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
