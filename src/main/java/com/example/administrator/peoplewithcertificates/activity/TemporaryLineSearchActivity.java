/*
 * Loads the current user's temporary route reports one page at a time through CombinApi and shows
 * them in a pull-to-refresh list. Each trigger first sets page (and mTitle for a search), then
 * calls getTemporaryLineList: the first data load, a search tap, pull-down, pull-up, or a
 * RESULT_OK return from the detail screen. The callback then uses page to decide whether to
 * replace or extend mLineSearchModels, which the adapter reads directly. When a later page fails
 * or comes back empty, page is stepped back so the next pull-up asks for it again.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.TemporaryLineSearchAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineSearchModel;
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
 * 报备查询 (临时路线): pages through the user's temporary route reports, filtered by project name. A tap
 * opens TemporaryLineDetailActivity; when that screen reports a change (RESULT_OK after an edit or
 * delete) the list reloads from page 1. Nothing is returned to the caller.
 */
public class TemporaryLineSearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Checked in onActivityResult so that only results from the detail screen trigger a reload.
     */
    private static final int REQUEST_DETAIL = 22;

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;

    /**
     * Handed to the adapter by reference and only ever cleared or appended to, so
     * notifyDataSetChanged is enough to show changes.
     */
    private ArrayList<TemporaryLineSearchModel> mLineSearchModels = new ArrayList<>();
    private TemporaryLineSearchAdapter mLineSearchAdapter;
    /**
     * Sent as "title"; only changes when the search icon is tapped.
     */
    private String mTitle = "";
    private int page = 1;

    @Override
    int getlayoutId() {
        return R.layout.activity_plate_number_seach;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报备查询");
        editextInput.setHint("请输入工程名称");
        View btnSure = findViewById(R.id.btn_sure);
        // The shared layout may lack btn_sure, so it is hidden only when it is found.
        if (btnSure != null) {
            btnSure.setVisibility(View.GONE);
        }
        mLineSearchAdapter = new TemporaryLineSearchAdapter(mLineSearchModels, context);
        routelinelist.setAdapter(mLineSearchAdapter);
        routelinelist.setMode(PullToRefreshBase.Mode.BOTH);
        routelinelist.setOnRefreshListener(this);
        routelinelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes position 0.
                int index = position - 1;
                // Tapping the header gives -1, and a tap on a row past the data, such as a footer,
                // gives size or more; both are ignored. Position 1 maps to the first model.
                if (index < 0 || index >= mLineSearchModels.size()) {
                    return;
                }
                TemporaryLineSearchModel model = mLineSearchModels.get(index);
                // Passes the row's FileID and its IS_Edit value run through
                // TextUtils2.isEmptyreplace with "0". The request code links the result back to
                // onActivityResult.
                startActivityForResult(TemporaryLineDetailActivity.getIntent(context, model.getFileID(),
                        TextUtils2.isEmptyreplace(model.getIS_Edit(), "0")), REQUEST_DETAIL);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        getTemporaryLineList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            // Back to page 1, so the response replaces the whole list instead of appending to it.
            page = 1;
            getTemporaryLineList();
        }
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // The typed text is read only here, so editing the box without tapping the icon
                // leaves later pulls using the old filter.
                mTitle = editextInput.getText().toString().trim();
                page = 1;
                getTemporaryLineList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getTemporaryLineList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Example: with 10 rows loaded from page 1, page becomes 2. With an empty list it stays at
        // 1, so the first page is fetched.
        if (mLineSearchModels.size() == 0) {
            page = 1;
        } else {
            page++;
        }
        getTemporaryLineList();
    }

    /**
     * 获取临时路线报备列表
     */
    private void getTemporaryLineList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getECDFileTempList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("title", mTitle);
        map.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // The body is parsed into a BaseResultEntity holding a list of
                // TemporaryLineSearchModel, and the branches below act on RetCode.
                BaseResultEntity<ArrayList<TemporaryLineSearchModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<TemporaryLineSearchModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Clearing here, after the response has arrived, keeps the old rows visible
                    // while a refresh is pending.
                    if (page == 1) {
                        mLineSearchModels.clear();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        mLineSearchModels.addAll(entity.getData());
                    } else {
                        // Example: pull-up asked for page 4 and got no rows, so page returns to 3
                        // and the next pull-up asks for 4 again.
                        if (page > 1) {
                            page--;
                        }
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (entity.getRetCode() == -1) {
                    // For RetCode -1, a page-1 request empties the list, while a later page just
                    // steps back and keeps the rows already shown.
                    if (page == 1) {
                        mLineSearchModels.clear();
                    } else {
                        page--;
                    }
                    toasMessage(R.string.nomoredata);
                } else {
                    // Any other RetCode keeps the list, steps back a page and shows a toast built
                    // from RetMsg and the attainfail string.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                mLineSearchAdapter.notifyDataSetChanged();
                // Stops the pull indicator. It is called in every onNext branch and in onError, so
                // the list never stays in its refreshing state.
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // On a network failure the list is untouched and only page steps back; for
                // example, a failed request for page 2 leaves page at 1.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
