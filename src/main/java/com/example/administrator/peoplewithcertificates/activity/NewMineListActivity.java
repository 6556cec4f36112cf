/*
 * Shows a paged, pull-to-refresh list of mines under a parent id (pid), filtered by the name in
 * the search box, with a header giving an area name and mine count. iniUI pre-fills the search box
 * with the passed title and loads page 1; the search button and pull-down reset to page 1, and
 * pull-up asks for the next page. getMineList's callback clears mInfoModels on page 1, appends the
 * returned rows, fills the header and tells the adapter. minePage is shared between the refresh
 * handlers and the callbacks, which roll it back on failure. Tapping a row fetches that mine's
 * full record and opens NewMineInfoDetailActivity with it.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.MineListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.MineInfoModel;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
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

/**
 * Describe:矿山列表
 */

public class NewMineListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_diggings)
    PullToRefreshListView lvDiggings;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_mine_num)
    TextView tvMineNum;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;

    /**
     * Page sent with each list request, starting at 1; a failed request moves it back one but
     * never below 1.
     */
    private int minePage = 1;
    private MineListAdapter mMineListAdapter;
    /**
     * Backing list shared with the adapter; changed only in the list callback, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MineInfoModel> mInfoModels = new ArrayList<>();
    /**
     * title is the initial search text and pid the parent id sent with every list request.
     */
    private String title, pid;
    private UserInfo mUserInfo;

    public static Intent getIntent(Context context, String pid, String title) {
        Intent intent = new Intent(context, NewMineListActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("矿山情况");
        etSearch.setHint("请输入矿山名称");
        pid = getIntent().getStringExtra("pid");
        title = getIntent().getStringExtra("title");
        mUserInfo = MyApplication.getUserInfo();
        // The area/count header is hidden for users UserInfo.isMineArea accepts.
        clTop.setVisibility(UserInfo.isMineArea(mUserInfo) ? View.GONE : View.VISIBLE);
        etSearch.setText(title);
        // Puts the cursor after the pre-filled text so typing continues it.
        etSearch.setSelection(title.length());
        mMineListAdapter = new MineListAdapter(mInfoModels, context);
        lvDiggings.setAdapter(mMineListAdapter);
        lvDiggings.setOnItemClickListener(this);
        lvDiggings.setOnRefreshListener(this);
        getMineList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Resetting to page 1 makes the callback clear the old rows before adding the new filter's
        // results.
        minePage = 1;
        getMineList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        minePage = 1;
        getMineList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request and rolled back if the request fails.
        minePage++;
        getMineList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are offset by one against mInfoModels: the first mine row arrives as position
        // 1 and maps to index 0.
        getConstructionInfo(mInfoModels.get(position - 1).getID());
    }

    private void getMineList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getMineList");
        map.put("userid", mUserInfo.getUSERID());
        // The current box text is sent, not the initial title, so an edited filter applies to
        // every later page.
        map.put("title", etSearch.getText().toString());
        map.put("pid", pid);
        map.put("page", String.valueOf(minePage));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothed) {
                BaseResultEntity<ArrayList<MineInfoModel>> mBaseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<MineInfoModel>>>() {
                }.getType());
                // The clear happens before the return code is checked, so a failed first page
                // leaves the list empty; later pages only append.
                if (minePage == 1) mInfoModels.clear();
                if (mBaseResultEntity.getRetCode() == 0) {
                    try {
                        // Rows are added before the header is parsed, so a JSONException from
                        // setData still keeps them and the adapter is still notified.
                        mInfoModels.addAll(mBaseResultEntity.getData());
                        setData(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.nomoredata)));
                    // Example: pull-up moves page 2 to 3, the server fails, and minePage returns
                    // to 2 so the next pull-up asks for page 3 again.
                    if (minePage > 1) minePage--;
                }
                if (mMineListAdapter != null) mMineListAdapter.notifyDataSetChanged();
                // Stops the refresh indicator whichever branch ran.
                lvDiggings.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                // Same rollback on a transport error; the list and adapter are left untouched.
                if (minePage > 1) minePage--;
                lvDiggings.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Reads the header from the raw JSON rather than the parsed entity: the top-level "title"
     * array's first object gives CITYNAME and CNT, e.g. CNT "12" shows "矿山12". A missing key or
     * empty array throws JSONException to the caller.
     */
    private void setData(String s) throws JSONException {
        JSONArray titleObject = new JSONObject(s).getJSONArray("title");
        JSONObject item = titleObject.getJSONObject(0);
        String cityName = item.getString("CITYNAME");
        String cnt = item.getString("CNT");
        tvArea.setText(cityName);
        tvMineNum.setText("矿山" + cnt);
    }

    /**
     * 获取矿山信息
     */
    private void getConstructionInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Only the action and the row's id are sent with this request.
        map.put("action", "constructionInfo");
        map.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothed) {
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> mBaseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType());
                if (mBaseResultEntity.getRetCode() == 0) {
                    // The first returned record is passed whole, so the detail screen shows it
                    // without its own request.
                    startActivity(NewMineInfoDetailActivity.getIntent(context, mBaseResultEntity.getData().get(0)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.dataatainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @Override
    protected int getlayoutId() {
        // Layout inflated by the base activity.
        return R.layout.activity_mine_info;
    }
}
