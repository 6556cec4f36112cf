/*
 * Shows a paged, pull-to-refresh list of alarm records fetched from the server for the logged-in
 * user. iniUI builds the adapter over allEarlyItemEntity and requests page 1. Pulling down resets
 * index to 1 and pulling up advances it, and both re-run getEarlyData with the last search text.
 * The response callback replaces the list on page 1 and appends on later pages. On an error or a
 * non-zero return code it steps index back, so the next pull-up asks for the same page again.
 * Tapping a row opens the alarm detail screen.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ElarmInformationDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.CarGoOutWarnAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyItem2Entity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CarGoOutAlarmFragment extends FunctionFragment implements
        PullToRefreshBase.OnRefreshListener2<ListView>
        , AdapterView.OnItemClickListener {
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;
    private CarGoOutWarnAdapter mCarGoOutWarnAdapter;
    /**
     * Shared with the adapter, so it is changed in place and the adapter notified; the list object
     * itself is never replaced.
     */
    private ArrayList<EarlyItem2Entity> allEarlyItemEntity = new ArrayList<>();
    private UserInfo mUserInfo;
    /**
     * 1-based number of the page last requested; moved before each request and rolled back when
     * the request brings nothing.
     */
    private int index = 1;
    /**
     * Last text passed to onSearch; both pull directions send it as the title.
     */
    private String content="";
    @Override
    int getlayoutId() {
        return R.layout.fragment_pull_listview;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();

        mCarGoOutWarnAdapter = new CarGoOutWarnAdapter(allEarlyItemEntity, context);
        pullToRefresh.setAdapter(mCarGoOutWarnAdapter);
        pullToRefresh.setOnItemClickListener(this);
        pullToRefresh.setOnRefreshListener(this);
        // The first load sends an empty title.
        getEarlyData("");
    }

    public void getEarlyData(String searchContent) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Drivers and company users query one action and every other role another; the rest of the
        // request is the same.
        if (UserInfo.isDRIVER(mUserInfo)
                ||UserInfo.isCOMPANY(mUserInfo)) {
            map.put("action", "regionalarmlist");
        } else {
            map.put("action", "getalarms");
        }

        map.put("Page", index + "");
        map.put("title",searchContent);
        map.put("userid", mUserInfo.getUSERID());
        map.put("status", "0");

        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {

            @Override
            public void onNext(String obj, String m) {
                BaseResultEntity baseResultEntity = gson.fromJson(obj, new TypeToken<BaseResultEntity<ArrayList<EarlyItem2Entity>>>() {
                }.getType());
                // Return code 0 means data arrived: page 1 replaces the list, later pages append
                // to it.
                if (baseResultEntity.getRetCode() == 0) {
                    if(index==1)
                    {
                        allEarlyItemEntity.clear();
                    }
                    allEarlyItemEntity.addAll((ArrayList<EarlyItem2Entity>) baseResultEntity.getData());

                    if (mCarGoOutWarnAdapter != null) {
                        mCarGoOutWarnAdapter.notifyDataSetChanged();
                    }
                } else if(baseResultEntity.getRetCode()==-1){
                    // Any non-zero code is treated as no more data. For example, a pull-up that
                    // moved index from 2 to 3 and gets nothing sets it back to 2, so the next
                    // pull-up requests page 3 again; index never drops below 1.
                    if (index > 1) index--;
                    showToast(getString(R.string.nomoredata));
                }else
                {
                    if (index > 1) index--;
                    showToast(getString(R.string.nomoredata));
                }
                // Ends the refresh indicator whichever branch ran; without it the list stays in
                // its refreshing state.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Network errors roll the page back the same way as an empty result.
                if (index > 1) index--;
                showToast(R.string.neterror);
                pullToRefresh.onRefreshComplete();
            }
        }), rxFragment).unifiedRequest(map);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the pull-to-refresh header
        EarlyItem2Entity e = allEarlyItemEntity.get(position - 1);
        // A null status is treated like any status other than "1".
        String status = e.getSTATUS() == null ? "" : e.getSTATUS();
        // Status "1" opens the detail screen with mode "2" and any other status with mode "1";
        // both use request code 10.
        if ("1".equals(status)) {
            startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, e.getALARMID(), "2"), 10);
        } else {
            startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, e.getALARMID(), "1"), 10);

        }
    }
    @Override
    public void onSearch(String content) {
        super.onSearch(content);
        // Only stores the text; the list is reloaded with it on the next pull.
        this.content=content;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        index = 1;
        getEarlyData(content);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances before requesting; the callbacks undo this if the page comes back empty or
        // fails.
        index++;
        getEarlyData(content);
    }
}
