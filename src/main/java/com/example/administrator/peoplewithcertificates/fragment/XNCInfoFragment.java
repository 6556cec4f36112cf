/*
 * Shows paged detail rows for one statistical row, loaded by POST to ZtcAlarmServer.aspx with
 * action "consumptivefieldcount", the user id, that row's PID and the current page. Pull-down
 * resets page to 1 and clears the list; pull-up increments page and appends; a failed or non-zero
 * response rolls page back so the next pull-up asks for the same page again. Tapping a row fetches
 * its details from a separate base URL and, on success, opens ConsumptionFieldSubActivity with
 * them. The row is kept in the arguments bundle so onCreate can restore data and pid when the
 * fragment is rebuilt through the empty constructor.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConsumptionFieldSubActivity;
import com.example.administrator.peoplewithcertificates.adapter.XNCDetailAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.model.XNCSearchEntity;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticalEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class XNCInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_xnc_info)
    PullToRefreshListView lvXncInfo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_xnc_num)
    TextView tvXncNum;
    @BindView(R.id.tv_use_xn)
    TextView tvUseXn;

    /**
     * Accumulates rows across pages; cleared only by refreshListView with down set to true.
     */
    private ArrayList<XNCSearchEntity> xncSearchEntitys = new ArrayList<>();
    private XNCDetailAdapter mXNCDetailAdapter;

    private XNCStatisticalEntity data;
    /**
     * One-based page sent with each search; raised by onUpRefresh and lowered again by the
     * callbacks on failure, never below 1.
     */
    private int page = 1;
    private String pid;

    /**
     * Android recreates fragments through a public no-argument constructor; state then comes from
     * the arguments read in onCreate.
     */
    public XNCInfoFragment() {
    }

    /**
     * pid is read from the given row and sent with every search.
     */
    public XNCInfoFragment(XNCStatisticalEntity entity) {
        data = entity;
        pid = data.getPID();
        Bundle bundle = new Bundle();
        // Stored under "data", the key onCreate reads back; the entity must be Serializable for
        // putSerializable.
        bundle.putSerializable("data", entity);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: arguments holding "data" were set by the one-argument constructor, since
        // data and pid are read only from this bundle.
        data = (XNCStatisticalEntity) getArguments().getSerializable("data");
        pid = data.getPID();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        init();
        // init() runs first so the listeners are in place; search() loads page 1 with the restored
        // pid.
        search();
        // The row whose CityName is "合计" is labelled "泉州市"; any other row shows its own CityName.
        tvArea.setText(data.getCityName().equals("合计") ? "泉州市" : data.getCityName());
        // For example AllCo "12" gives the text "消纳场12家".
        tvXncNum.setText("消纳场" + data.getAllCo() + "家");
    }

    //初始化
    private void init() {
        // BOTH enables pull-down for a fresh reload and pull-up for the next page.
        lvXncInfo.setMode(PullToRefreshBase.Mode.BOTH);
        lvXncInfo.setOnItemClickListener(this);
        lvXncInfo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDown();
            }

            //上拉刷新
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                onUpRefresh();
            }
        });
    }

    public void onDown() {
        // Clears the rows and refreshes the adapter before the request, so old rows vanish at
        // once; page is then reset so search() asks for page 1.
        refreshListView(null, true);
        page = 1;
        search();
    }

    public void onUpRefresh() {
        // page is raised before the request so it sends the next page; e.g. page 3 becomes 4, and
        // if the server answers non-zero the callback sets it back to 3.
        page++;
        search();
    }

    private void search() {
        // type and xnmc are sent as empty strings.
        search(MyApplication.getUserInfo().getUSERID(), pid, "", "");
    }

    private void search(String userid, String pid, String type, String xnmc) {
        ApiRequestManager.getApiPostRequest(new ApiCallBack(
                new ApiCallBack.CallBack() {
                    @Override
                    public void onNext(String json, String msg) {
                        BaseResultEntity<ArrayList<XNCSearchEntity>> resultEntity = gson.fromJson(json,
                                new TypeToken<BaseResultEntity<ArrayList<XNCSearchEntity>>>() {
                                }.getType());
                        int retCode = resultEntity.getRetCode();
                        // page == 1 tells refreshListView to replace the rows; any later page
                        // appends to them.
                        if (retCode == 0) {
                            //访问数据成功
                            refreshListView(resultEntity.getData(), page == 1);

                        } else {
                            // Undo the increment from onUpRefresh so the failed page is requested
                            // again; the guard keeps page at least 1.
                            if (page > 1) page--;
                            String retMsg = resultEntity.getRetMsg();
                            retMsg = TextUtils2.isEmptyreplace(retMsg, getString(R.string.nomoredata));
                            showToast(retMsg);
                        }
                        lvXncInfo.onRefreshComplete();

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (page > 1) page--;
                        showToast(R.string.neterror);
                        lvXncInfo.onRefreshComplete();
                    }
                }), rxFragment).setSuffixUrl("ZtcAlarmServer.aspx")
                .addForm("action", "consumptivefieldcount")
                .addForm("userid", userid)
                .addForm("pid", pid)
                .addForm("type", type)
                .addForm("page", page)
                .addForm("xnmc", xnmc)
                .request();
    }

    //刷新ListView
    public void refreshListView(ArrayList<XNCSearchEntity> datas, boolean down) {
        // With down true the list is emptied first; a null datas only refreshes the adapter, which
        // onDown uses to blank the list.
        if (down) xncSearchEntitys.clear();
        if (datas != null) xncSearchEntitys.addAll(datas);
        // The adapter is built once over xncSearchEntitys and later only notified, since rows are
        // added to that same list.
        if (mXNCDetailAdapter == null) {
            mXNCDetailAdapter = new XNCDetailAdapter(xncSearchEntitys, context);
            lvXncInfo.setAdapter(mXNCDetailAdapter);
        } else {
            mXNCDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 skips the refreshable list's header row; the chosen row's ID is the
        // consumptiveid sent for the detail lookup.
        getItemDetail(xncSearchEntitys.get(position - 1).getID());
    }

    //获取消纳场信息详情
    public void getItemDetail(final String consumptiveid) {
        // Built directly, with its base URL replaced by CONSUMPTIVEFIELDURL below, so this lookup
        // goes to a different base URL from the list search.
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ConsumptionFieldInfoEntity> resultEntity = gson.fromJson(json,
                        new TypeToken<BaseResultEntity<ConsumptionFieldInfoEntity>>() {
                        }.getType());
                int retCode = resultEntity.getRetCode();
                if (retCode == 0) {
                    //访问数据成功
                    Intent intent = ConsumptionFieldSubActivity.getOnSeeInent(context, resultEntity.getData(), consumptiveid);
                    // Started for a result with request code 100.
                    startActivityForResult(intent, 100);
                } else {
                    String retMsg = resultEntity.getRetMsg();
                    // Non-zero retCode shows retMsg, passed through TextUtils2.isEmptyreplace with
                    // the attainerror string.
                    retMsg = TextUtils2.isEmptyreplace(retMsg, getString(R.string.attainerror));
                    showToast(retMsg);
                }
            }

            @Override
            public void onError(ApiException e) {
                // No refresh indicator is involved in this request, so only the toast is shown.
                showToast(R.string.neterror);
            }

        }), rxFragment);
        request.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        request.setSuffixUrl("ConsumptiveServer.aspx");
        request.addForm("consumptiveid", consumptiveid)
                .addForm("action", "consumptiveinfo")
                .request();
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Finishes the whole host activity, not just this fragment.
        mActivity.finish();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_xnc_info;
    }
}
