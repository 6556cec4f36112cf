/*
 * Shows the construction sites of one area taken from a SiteStatisticsTotal. The header shows the
 * object's city name and site count. The list is loaded from the server with the "getgdlist"
 * action, filtered by the object's PID. The object travels through the fragment arguments, so
 * onCreate can restore it before iniUI reads it. Each reply replaces the rows in data through
 * refreshView, which feeds one adapter. Tapping a row opens the project detail for that row's ID,
 * and a search reuses the same request with a keyword.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.ConstructionManageDetailAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteItemInfo;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsTotal;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstructionManageInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_construction_num)
    TextView tvConstructionNum;
    /**
     * This is the one list the adapter holds. refreshView clears and refills it in place instead
     * of replacing it, so the adapter sees new rows after notifyDataSetChanged.
     */
    ArrayList<ConstructionSiteItemInfo> data = new ArrayList<>();
    /**
     * Set by the constructor or restored in onCreate. It supplies the city name, the site count
     * and the PID used by every request.
     */
    private SiteStatisticsTotal mSiteStatisticsTotal;
    private ConstructionManageDetailAdapter mConstructionManageDetailAdapter;

    public ConstructionManageInfoFragment() {
    }

    /**
     * Later methods read mSiteStatisticsTotal without a null check, so callers must pass it here.
     */
    @SuppressLint("ValidFragment")
    public ConstructionManageInfoFragment(SiteStatisticsTotal mSiteStatisticsTotal) {
        // Setting the field covers use before onCreate. The Bundle entry is what remains when the
        // system rebuilds the fragment through the no-arg constructor.
        this.mSiteStatisticsTotal = mSiteStatisticsTotal;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mSiteStatisticsTotal", mSiteStatisticsTotal);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the object back under the same "mSiteStatisticsTotal" key the constructor wrote,
        // so the two key strings must match.
        mSiteStatisticsTotal = (SiteStatisticsTotal) getArguments().getSerializable("mSiteStatisticsTotal");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_construction_manage_info;
    }

    /**
     * @param savedInstanceState
     * @Title: iniUI
     * @Description: 初始化UI
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        tvArea.setText(mSiteStatisticsTotal.getCityName());
        // Builds the count label. For example, a getConstcnt of 12 shows "工地12座".
        tvConstructionNum.setText("工地" + mSiteStatisticsTotal.getConstcnt() + "座");
        // The first load uses no keyword, an empty issz and state "100", the same state that
        // onSearch sends.
        getConstructionSiteInfoListData("", "", "100");
    }

    /**
     * 获取工地信息列表
     *
     * @param title 标题
     * @param issz
     * @param state 状态
     */
    public void getConstructionSiteInfoListData(String title, String issz, String state) {
        // All five parameters go to unifiedRequest as one map. Empty title and issz strings are
        // still put into it.
        HashMap<String, String> rmap = new HashMap<>();
        rmap.put("action", "getgdlist");
        rmap.put("title", title);
        rmap.put("state", state);
        rmap.put("issz", issz);
        rmap.put("pid", mSiteStatisticsTotal.getPID());
        // onNext parses the raw JSON into a BaseResultEntity of site items. onError only shows a
        // toast and leaves the current rows as they are.
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String code) {
                BaseResultEntity<ArrayList<ConstructionSiteItemInfo>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ConstructionSiteItemInfo>>>() {
                }.getType());
                // A null or empty list counts as no result. The rows on screen are cleared
                // and a toast appears, built from RetMsg with the no-more-data string as the
                // fallback.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData().size() > 0) {
                    // A RetCode of 0 with at least one item replaces the whole list with that
                    // reply.
                    refreshView((ArrayList<ConstructionSiteItemInfo>) baseResultEntity.getData());
                } else {
                    refreshView(new ArrayList<ConstructionSiteItemInfo>());
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), (getString(R.string.nomoredata))));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment).unifiedRequest(rmap);
    }

    /**
     * On the first call, this creates the adapter over data. Later calls only refill data and
     * notify the adapter. For example, a first reply of 3 rows creates the adapter, and a later
     * empty reply clears those 3 rows. The click listener is attached here, so rows respond to
     * taps only after the first reply.
     */
    private void refreshView(ArrayList<ConstructionSiteItemInfo> listData) {
        data.clear();
        data.addAll(listData);
        if (mConstructionManageDetailAdapter == null) {
            mConstructionManageDetailAdapter = new ConstructionManageDetailAdapter(data, context);
            lvCompanyCarDriver.setAdapter(mConstructionManageDetailAdapter);
        } else {
            mConstructionManageDetailAdapter.notifyDataSetChanged();
        }
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    /**
     * 点击项目事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into data, the same list the adapter shows.
        startActivity(ProjectDetailActivity.getProjectDetailActivityIntent(context, data.get(position).getID()));
    }

    /**
     * 通过关键字搜索
     *
     * @param title 关键字
     */
    @Override
    public void onSearch(String title) {
        // A search reloads with the keyword and the same state "100". An empty reply clears the
        // previous rows.
        super.onSearch(title);
        getConstructionSiteInfoListData(title, "", "100");
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Finishes the host activity, which leaves the whole screen rather than just this
        // fragment.
        mActivity.finish();
    }
}
