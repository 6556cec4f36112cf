/*
 * Lists entries loaded through CombinApi with action "ztbsearch", the user id and the search text
 * as "cph". Paging uses a time cursor: the PassTime of the last row held is sent as "time", or an
 * empty time when the list is empty. Pull-down and the search button clear the list first, so time
 * is empty and loading starts over; pull-up keeps the rows and fetches those after the last one.
 * iniData sets userInfo before the first getdata, which reads it. Tapping a row opens
 * ZTBEarlywarninginfoActivity with its ALARMID.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ZTBEarlywarninginfoActivity;
import com.example.administrator.peoplewithcertificates.adapter.EarlyWarnAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ZTBSeeFragment extends BaseFragment {
    @BindView(R.id.plist)
    PullToRefreshListView plist;
    @BindView(R.id.editext_input)
    EditText editext_input;
    /**
     * The same list is given to the adapter; getdata and invaildata change it in place.
     */
    ArrayList<EarlyItemEntity> eData=new ArrayList<>();
    EarlyWarnAdapter eAdapter;
    /**
     * Last submitted search text; it is reused by every pull until the search button captures new
     * text.
     */
    String seachtitle= "";
    /**
     * Null until iniData runs; getdata reads the user id from it.
     */
    UserInfo userInfo;
    @Override
    protected void iniUI(Bundle savedInstanceState){
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // BOTH enables pull-down to reload from the start and pull-up to load the rows after the
        // last one.
        plist.setMode(PullToRefreshBase.Mode.BOTH);
        plist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getdata(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getdata(false);
            }
        });//下拉刷新，上拉加载
        plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 skips the refreshable list's header row.
                EarlyItemEntity entity=eData.get(position- 1);
                Intent intent=ZTBEarlywarninginfoActivity.getIntent(context,entity.getALARMID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData(){
        super.iniData();
        // Must be set before getdata(true), which calls userInfo.getUSERID().
        userInfo = MyApplication.getUserInfo();
        getdata(true);
    }
    @OnClick({R.id.seach_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv://查找
                // The keyboard is closed, the text captured, then the list reloaded from the
                // start.
                KeyboardUtils.closeKeyBoard(activity);
               seachtitle= editext_input.getText().toString();
                getdata(true);
                break;
            default:
                break;
        }
    }
    public void getdata(final boolean isclear){
        HashMap<String,String> map = new HashMap<>();
        map.put("action", "ztbsearch");
        map.put("userid", userInfo.getUSERID());
        map.put("cph", seachtitle);
        String time = "";
        // Clearing happens before the cursor is read, so a reload sends an empty time; e.g. with
        // 20 rows held, pull-up sends row 20's PassTime while pull-down sends "".
        if(isclear ==true){invaildata(null,isclear);}
        if (eData!=null&&eData.size()>0)
            time = eData.get(eData.size() - 1).getPassTime();
        map.put("time", time);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ArrayList<EarlyItemEntity>> taskResult = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<EarlyItemEntity>>>() {
                }.getType());
                int retCode = taskResult.getRetCode();
                // isclear is passed again: on a reload the list is already empty, on pull-up the
                // new rows are appended after the existing ones.
                if (retCode == 0) {
                    //访问数据成功
                    invaildata(taskResult,isclear);

                } else {
                    String retMsg = taskResult.getRetMsg();
                    retMsg = TextUtils2.isEmptyreplace(retMsg, getString(R.string.nomoredata));
                    showToast(retMsg);
                }
                // Runs after both branches, and onError does the same, so the pull indicator
                // always closes.
                plist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
                plist.onRefreshComplete();
            }
        }), rxFragment).unifiedRequest(map);
    }
    /**
     * taskResult is null only for the early clearing call in getdata; otherwise its data is
     * appended.
     */
    private void invaildata(BaseResultEntity<ArrayList<EarlyItemEntity>> taskResult,boolean isReplace){
        if(isReplace) eData.clear();
        if (taskResult != null) eData.addAll(taskResult.getData());
        // The adapter is created once over eData and later only notified.
        if (eAdapter == null) {
            eAdapter = new EarlyWarnAdapter(eData, context);
            plist.setAdapter(eAdapter);
        } else {
            eAdapter.notifyDataSetChanged();
        }
    }
    @Override
    int getlayoutId() {
        return R.layout.fragment_ztbsee;
    }
}
