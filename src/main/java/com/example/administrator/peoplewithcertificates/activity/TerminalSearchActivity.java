/*
 * Fetches terminal entries for the current user with the getTerminalList action and shows them in
 * a pull-to-refresh list, one page per request. The search icon, pull-down and pull-up set mCph
 * and page, then call getTerminalList. Its callback replaces or extends mTerminalEntities
 * depending on page and refreshes the adapter. When a later page fails or comes back empty, page
 * moves back by one so the same page is requested next time.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.TerminalAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.TerminalEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 终端查询: pages through the plate / terminal IMEI pairs, filtered by the plate typed into the search
 * box. Opened from the 新车核验 screen's terminal button; returns nothing.
 */
public class TerminalSearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    /**
     * Bound to pull_to_refresh rather than routelinelist, because this screen uses
     * activity_line_search.
     */
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pulltorefresh;

    /**
     * Shared with the adapter and refilled in place, never reassigned.
     */
    private ArrayList<TerminalEntity> mTerminalEntities = new ArrayList<>();
    private TerminalAdapter mTerminalAdapter;
    /**
     * Sent as "cph". Only changes when the search icon is tapped.
     */
    private String mCph = "";
    /**
     * Next page to request, starting at 1. Page 1 replaces the list and later pages append.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_line_search;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("终端查询");
        editextInput.setHint("请输入车牌号");
        // activity_line_search is shared with LineSearchActivity; its status filter is not used here.
        View statustv = findViewById(R.id.statustv);
        if (statustv != null) {
            statustv.setVisibility(View.GONE);
        }
        // The adapter keeps the same list object, so in-place changes plus notifyDataSetChanged
        // update the rows.
        mTerminalAdapter = new TerminalAdapter(mTerminalEntities, context);
        pulltorefresh.setAdapter(mTerminalAdapter);
        // Mode BOTH makes this activity receive both the pull-down and the pull-up callbacks.
        pulltorefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pulltorefresh.setOnRefreshListener(this);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The first load runs with the initial mCph and page 1.
        getTerminalList();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // Typing alone does not filter: the box is read into mCph only on this tap, and
                // page resets so the list is replaced.
                mCph = editextInput.getText().toString().trim();
                page = 1;
                getTerminalList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down keeps the current mCph filter and reloads from the first page.
        page = 1;
        getTerminalList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With nothing loaded yet, pulling up loads the first page instead of page 2.
        if (mTerminalEntities.size() == 0) {
            page = 1;
        } else {
            page++;
        }
        getTerminalList();
    }

    /**
     * 查询终端列表
     */
    private void getTerminalList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getTerminalList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // The filter and page are read when the request is built, so callers set them first.
        map.put("cph", mCph);
        map.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // Parsed into a BaseResultEntity with a TerminalEntity list; RetCode 0, RetCode -1
                // and any other value take separate branches.
                BaseResultEntity<ArrayList<TerminalEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<TerminalEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    if (page == 1) {
                        // Cleared only once the page-1 response arrives, so the old rows stay
                        // visible while a refresh is pending.
                        mTerminalEntities.clear();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        mTerminalEntities.addAll(entity.getData());
                    } else {
                        // Step back so the next pull-up asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (entity.getRetCode() == -1) {
                    // RetCode -1 on page 1 empties the list. On a later page it moves page back,
                    // for example from 3 to 2, and keeps the rows already shown.
                    if (page == 1) {
                        mTerminalEntities.clear();
                    } else {
                        page--;
                    }
                    toasMessage(R.string.nomoredata);
                } else {
                    // Other RetCodes keep the rows, move back a page and show a toast built from
                    // RetMsg and the attainfail string.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                mTerminalAdapter.notifyDataSetChanged();
                // Ends the refresh animation; it is called in both onNext and onError.
                pulltorefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only rolls page back and leaves the list and adapter as they
                // were.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                pulltorefresh.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
