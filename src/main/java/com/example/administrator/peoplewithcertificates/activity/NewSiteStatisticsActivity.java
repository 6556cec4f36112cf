/*
 * Shows a paged, searchable list of construction sites in a pull-to-refresh list and opens a
 * detail screen for the tapped site. iniUI wraps mSiteStatisticsModels in the adapter and loads
 * page 1. Search and pull-down reset page to 1, pull-up advances it, and all three then call
 * getgdlist, whose callback clears the shared list only for page 1 and otherwise appends. A tap on
 * a row with CONT_TYPE 2 opens NewMineInfoDetailActivity at once; any other row first fetches site
 * info through getConstructInfo and then opens NewSiteInfoActivity.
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
import com.example.administrator.peoplewithcertificates.adapter.NewSiteStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsModel;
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
 * Registers itself in iniUI as both the row-tap listener and the pull-down and pull-up refresh
 * listener of plvSite.
 */
public class NewSiteStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.plv_site)
    PullToRefreshListView plvSite;
    @BindView(R.id.et_search)
    EditText etSearch;
    private NewSiteStatisticsAdapter mSiteStatisticsAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared or appended in place, so the adapter
     * sees new rows once notifyDataSetChanged runs.
     */
    private ArrayList<SiteStatisticsModel> mSiteStatisticsModels;
    /**
     * One-based page sent to the server; pull-up raises it before the request and onError lowers
     * it again on failure.
     */
    private int page =1;//页数

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("建设工地");
        etSearch.setHint("请输入工地名称");
        // The list must exist before the adapter is built and before getgdlist runs, because the
        // response callback writes into it.
        mSiteStatisticsModels = new ArrayList<>();
        mSiteStatisticsAdapter = new NewSiteStatisticsAdapter(mSiteStatisticsModels, context);
        plvSite.setAdapter(mSiteStatisticsAdapter);
        plvSite.setOnItemClickListener(this);
        plvSite.setOnRefreshListener(this);
        // The first load uses page 1 and whatever is in the search box at that moment.
        getgdlist();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_new_site_statistics;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Resetting to page 1 makes the response replace the old rows instead of appending the
        // search results to them.
        page = 1;
        getgdlist();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表带下拉刷新头部，位置需减一
        if (mSiteStatisticsModels.get(position - 1).getCONT_TYPE() == 2) {
            // Rows of type 2 open their detail screen directly by ID; every other type needs a
            // server lookup first. For example, the first data row arrives as position 1 and reads
            // index 0.
            startActivity(NewMineInfoDetailActivity.getIntent(context,mSiteStatisticsModels.get(position-1).getID()));
        } else {
            getConstructInfo(mSiteStatisticsModels.get(position - 1).getID());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getgdlist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances before requesting; if page 3 fails, onError steps back to 2 so the next pull-up
        // asks for 3 again.
        page++;
        getgdlist();
    }

    /**
     * 按名称分页获取工地列表
     */
    private void getgdlist() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getgdlist");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("state", "");
        // The title filter is read fresh on every call, so a pull-up after editing the box without
        // tapping search pages through the new text.
        map.put("title", etSearch.getText().toString());
        map.put("issz", "");
        map.put("pid", "");
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        CombinApi manager = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<SiteStatisticsModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SiteStatisticsModel>>>() {
                }.getType());
                // Page 1 replaces the rows and later pages append. A failed page-1 reply still
                // clears the list and leaves it empty.
                if (page == 1) {
                    mSiteStatisticsModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    mSiteStatisticsModels.addAll(baseResultEntity.getData());
                } else {
                    // Shows the server message, with the attainfail string passed as the
                    // replacement value.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if(mSiteStatisticsAdapter!=null){
                    mSiteStatisticsAdapter.notifyDataSetChanged();
                }
                // Ends the refresh animation on success; the error path does the same, so the
                // indicator never stays spinning.
                plvSite.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                plvSite.onRefreshComplete();
                // Undoes the pull-up increment; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, this.rxAppCompatActivity);
        manager.unifiedRequest(map);
    }

    /**
     * @param id 工地id
     */
    private void getConstructInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getconstructioninfo");
        // Only the site ID is sent for this lookup, with no user ID.
        map.put("construction_id", id);
        CombinApi manager = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<ContrunctInfoEntity>> baseResultEntity = gson.fromJson(result, new
                        TypeToken<BaseResultEntity<ArrayList<ContrunctInfoEntity>
                                >>() {
                        }.getType());
                // Only the first returned entry is used; a null or empty list is shown as an error
                // toast instead of opening the screen.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity
                        .getData().size() > 0) {
                    startActivity(NewSiteInfoActivity.getIntent(context,baseResultEntity.getData().get(0)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string
                            .attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only shows a toast and opens no screen.
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        manager.unifiedRequest(map);
    }
}
