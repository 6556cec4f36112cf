/*
 * Shows a statistics list of mine sources, loaded once in iniUI with action
 * "getSourceManagementList" and type 1, plus a search box. Searching opens NewMineListActivity for
 * the user's own pid filtered by the typed name. Tapping a row opens the same list for that row's
 * pid with an empty filter, unless its CNT3 is "0", which only shows a toast. mSourceManageModels
 * is the adapter's backing list, replaced on each response.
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
import com.example.administrator.peoplewithcertificates.adapter.NewMineStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMineStatisticsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_mine)
    ListView lvMine;

    private NewMineStatisticsAdapter mMineStatisticsAdapter;
    /**
     * Backing list handed to the adapter in iniUI; the response callback clears and refills it.
     */
    private ArrayList<SourceManageModel> mSourceManageModels;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("矿山情况");
        etSearch.setHint("请输入矿山名称");
        mSourceManageModels = new ArrayList<>();
        mMineStatisticsAdapter = new NewMineStatisticsAdapter(mSourceManageModels, context);
        lvMine.setAdapter(mMineStatisticsAdapter);
        lvMine.setOnItemClickListener(this);
        getSourceManagementList();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Passes the user's own pid and the typed text, which the list screen puts in its search
        // box and sends as its filter.
        startActivity(NewMineListActivity.getIntent(context, MyApplication.getUserInfo().getPID(), etSearch.getText().toString()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A CNT3 of "0" stops navigation with a toast; any other value opens the mine list.
        if (mSourceManageModels.get(position).getCNT3().equals("0")) {
            toasMessage("暂无数据！");
        } else {
            // An empty title means the list screen starts with an empty search box and loads that
            // pid without a name filter.
            startActivity(NewMineListActivity.getIntent(context, mSourceManageModels.get(position).getPID(), ""));
        }
    }

    /**
     * 统计报表数据
     */
    private void getSourceManagementList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSourceManagementList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // The type parameter is always sent as "1".
        map.put("type", String.valueOf(1));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothed) {
                BaseResultEntity<ArrayList<SourceManageModel>> mBaseResultEntity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // Cleared before the code is checked, so a failed reply leaves an empty list; both
                // branches notify the adapter.
                mSourceManageModels.clear();
                if (mBaseResultEntity.getRetCode() == 0) {
                    mSourceManageModels.addAll(mBaseResultEntity.getData());
                    if (mMineStatisticsAdapter != null)
                        mMineStatisticsAdapter.notifyDataSetChanged();
                } else {
                    if (mMineStatisticsAdapter != null)
                        mMineStatisticsAdapter.notifyDataSetChanged();
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a transport error only a toast is shown and the previous rows stay.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    @Override
    int getlayoutId() {
        // Layout inflated by the base activity.
        return R.layout.activity_mine_statistics;
    }
}
