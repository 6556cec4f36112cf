/*
 * Shows a paged, pull-to-refresh list of route-plate vehicles for one pid, fetched with the server
 * action getecdcheckedvehlist. The pid comes through the fragment arguments. iniUI loads the first
 * page through onDown. Pulling down starts again at page 1 and empties the list; pulling up asks
 * for the current page and appends the result. Each successful response advances page, so page
 * always names the next page to request. Errors and non-success codes leave page unchanged and
 * only end the refresh animation. Tapping a row opens RoutePlateDetailActivity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.RoutePlateDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.PathPlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RoutePlateItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PathPlateInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    /**
     * Sent with every request. It is restored from arguments in onCreate, so it is set before
     * iniUI runs.
     */
    private String pid;
    /**
     * Next page to request: 1 at start, reset to 1 by onDown, and raised only after a successful
     * response.
     */
    private int page = 1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView plvRefresh;
    /**
     * Shared by the adapter and onItemClick. It is filled in place and never replaced, so adapter
     * positions stay in line with it.
     */
    ArrayList<RoutePlateItemEntity> data = new ArrayList<>();
    /**
     * Read in iniUI before the first search, which needs its user ID.
     */
    private UserInfo userInfo;
    private PathPlateInfoAdapter mPathPlateInfoAdapter;

    public PathPlateInfoFragment() {
    }

    public PathPlateInfoFragment(String pid) {
        this.pid = pid;
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "pid" key gives null, which would then be put into the request map.
        pid = getArguments().getString("pid");
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Must come before onDown, because search reads userInfo.getUSERID().
        userInfo = MyApplication.getUserInfo();
        // Creates the adapter on an empty list and starts the first request. The listeners below
        // are attached while that request is still pending.
        onDown();
        // BOTH enables the pull-down and pull-up gestures that the listener below handles.
        plvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        plvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDown();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                onUp();
            }
        });

        plvRefresh.setOnItemClickListener(this);
    }

    private void onDown() {
        // Resetting page and clearing the list together means a pull-down always rebuilds the list
        // from page 1. The list shows empty until the response arrives.
        page = 1;
        // With null data and isclean true, this only clears the list and refreshes or creates the
        // adapter.
        attainDataResult(null, true);
        search();
    }

    private void onUp() {
        // No reset: this uses the page left by the last success. After pages 1 and 2 have loaded,
        // page is 3, so a pull-up asks for page 3.
        search();
    }

    private void search() {
        // Only the user ID, pid and page vary. The company name, project name, dates and plate
        // filters are always sent empty.
        attainRoutePlate(userInfo.getUSERID(), pid, "", "", "", "", page, "");
    }

    /**
     * Builds the request parameters, sends them through CombinApi bound to rxFragment, and handles
     * the JSON reply in the callback.
     */
    public void attainRoutePlate(String userid, String pid, String companyname, String xmmc, String startdate, String enddate, int page, String cph) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "getecdcheckedvehlist");
        map.put("userid", userid);
        map.put("pid", pid);
        map.put("companyname", companyname);
        map.put("xmmc", xmmc);
        map.put("startdate", startdate);
        map.put("enddate", enddate);
        // Sent as a decimal string, for example page 2 becomes "2".
        map.put("page", page + "");
        map.put("cph", cph);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                // The TypeToken keeps the generic type so that Gson builds RoutePlateItemEntity
                // elements inside the data list.
                BaseResultEntity baseResult = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<RoutePlateItemEntity>>>() {
                }.getType());
                // On the success code, page is advanced before the rows are appended without
                // clearing. This is what makes repeated pull-ups move forward through the pages.
                if (baseResult.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    PathPlateInfoFragment.this.page++;
                    attainDataResult((ArrayList<RoutePlateItemEntity>) baseResult.getData(), false);
                } else {
                    // For any other code, the toast is built by TextUtils2.isEmptyreplace from
                    // retMsg, with the nomoredata string as the alternative.
                    showToast(TextUtils2.isEmptyreplace(baseResult.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Called on every reply so the pull indicator stops, whether rows arrived or not.
                plvRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network error leaves data and page untouched, so the same pull can simply be
                // retried.
                showToast(R.string.neterror);
                plvRefresh.onRefreshComplete();
            }
        }), rxFragment);
        combinApi.unifiedRequest(map);
    }

    /**
     * With isclean true the list is emptied first; a null data2 adds nothing. The adapter is
     * created on the first call and only notified afterwards.
     */
    private void attainDataResult(ArrayList<RoutePlateItemEntity> data2,boolean isclean) {
        if (isclean)
            data.clear();
        if (data2 != null)
            data.addAll(data2);
        if (mPathPlateInfoAdapter == null) {
            mPathPlateInfoAdapter = new PathPlateInfoAdapter(data, context);
            plvRefresh.setAdapter(mPathPlateInfoAdapter);
        } else {
            mPathPlateInfoAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onSearch(String search) {
        super.onSearch(search);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One is subtracted because positions from this pull-to-refresh list count a header row,
        // so position 1 maps to data index 0.
        RoutePlateItemEntity itemEntity = data.get(position - 1);
        startActivity(RoutePlateDetailActivity.getIntent(context,itemEntity.getFILEID(),itemEntity.getVSEQNID()));
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Closes the whole hosting activity, not only this fragment.
        mActivity.finish();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_path_plate_info;
    }
}
