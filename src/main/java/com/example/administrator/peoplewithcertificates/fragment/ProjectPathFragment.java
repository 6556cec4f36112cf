/*
 * Lists the current user's company road routes in a pull-to-refresh list, page by page, filtered
 * by the route name from the search box. Pulling down, searching or confirming a deletion reloads
 * from page 1, which clears the list first. Pulling up asks for the next page and appends it, and
 * all these paths share page, seachLineName and routeItenEntities. The host's title button toggles
 * an edit mode in the adapter; pressing it again sends the checked route IDs for deletion. Tapping
 * a route fetches its points and opens the route drawing screen, and a SAVEROUTE result from that
 * screen triggers a reload.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.DrawbutRouteLineActivity;
import com.example.administrator.peoplewithcertificates.adapter.ProjectPathAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectPathFragment extends FunctionFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;
    private ProjectPathAdapter mProjectPathAdapter;
    /**
     * Backing list held by the adapter. Page-1 replies clear it and every successful reply
     * appends, so it holds all pages fetched since the last reload.
     */
    private ArrayList<RouteItenEntity> routeItenEntities=new ArrayList<>();
    /**
     * Last submitted search text. Paging and reloads keep sending it, and it changes only when the
     * search button is pressed.
     */
    private String seachLineName="";
    /**
     * Page to request, starting at 1. It is rolled back by one when a later page is empty or
     * fails, so the next pull-up asks for that page again.
     */
    private int page=1;
    /**
     * True while the list is in edit mode and the title reads 删除.
     */
    private boolean isChecked;
    /**
     * Request code used for both launches of the route drawing screen.
     */
    final  int SELECTSTATE=1;
    final  int DELETESTATE=2;
    int state=-1;
    @Override
    int getlayoutId() {
        return R.layout.fragment_project_path;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        pullToRefresh.setOnItemClickListener(this);
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);//上下拉刷新模式
        pullToRefresh.setOnRefreshListener(this);
        // The first page is loaded as soon as the view is ready.
        searchRoute();
        //编辑路线
        mActivity.right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the checked IDs are joined with commas; for example, checked IDs 4
                // and 9 give "4,9". The emptiness test on the builder keeps a comma from leading
                // the string.
                if (isChecked){
                    StringBuilder listIds=new StringBuilder();
                    for (int i = 0; i < routeItenEntities.size(); i++) {
                        if (routeItenEntities.get(i).isCheck()){
                            if (!TextUtils.isEmpty(listIds)){
                                listIds.append(",");
                            }
                            listIds.append(routeItenEntities.get(i).getID());
                        }
                    }
                    if (!TextUtils.isEmpty(listIds)){
                        deleteRouteLine(listIds.toString());
                        // Returns before the adapter is told anything, so the checks stay until
                        // the server answers. deleteRouteLine leaves edit mode on success; on
                        // failure edit mode stays on.
                        return;
                    }else {
                        // With nothing checked, pressing the button just leaves edit mode.
                        isChecked=false;
                        mActivity.right_title.setText("编辑");
                    }
                }else {
                    isChecked=true;
                    mActivity.right_title.setText("删除");
                }
                // The adapter is null until the first list reply arrives, so the mode change is
                // passed on only once it exists.
                if (mProjectPathAdapter!=null){
                    mProjectPathAdapter.setChecked(isChecked);
                }
            }
        });
    }


    /**
     * Posts companyRoadLineSearch with the user id, the saved route-name filter and the current
     * page. On a zero retCode, a page-1 reply clears the list before appending. An empty reply
     * shows the no-more-data toast and, past page 1, steps page back. A non-zero code or a network
     * error also steps page back past page 1 and shows a toast.
     */
    public void searchRoute() {

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyRoadLineSearch");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("roadname", seachLineName);
        map.put("page", page + "");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String code) {
                BaseResultEntity<ArrayList<RouteItenEntity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteItenEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<RouteItenEntity>detail=baseResultEntity.getData();
                    if(page==1){
                        routeItenEntities.clear();
                    }
                    if (detail.size()==0){
                        // For example, if page 3 comes back empty, page returns to 2, so the next
                        // pull-up requests page 3 again.
                        if(page>1){
                            page=page-1;
                        }
                        showToast(getString(R.string.nomoredata));
                    }
                    refreshView(detail);
                } else {
                    if(page>1){
                        page=page-1;
                    }
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.attainfail)));
                }
                // Runs after both the success and the failure branch, so the pull indicator is
                // released either way; onError does the same.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if(page>1){
                    page=page-1;
                }
                showToast(getResources().getString(R.string.neterror));
                pullToRefresh.onRefreshComplete();
            }
        }, rxFragment).unifiedRequest(map);

    }

    /**
     * Appends rather than replaces; clearing for page 1 is done in searchRoute before this call.
     * The adapter is built once around routeItenEntities and only notified afterwards.
     */
    private void refreshView(ArrayList<RouteItenEntity>detail) {
        routeItenEntities.addAll(detail);
        if (mProjectPathAdapter==null){
            mProjectPathAdapter = new ProjectPathAdapter(routeItenEntities, context);
            pullToRefresh.setAdapter(mProjectPathAdapter);
        }else {
            mProjectPathAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取详细线路信息
     */
    public void getRoadLineDetail(String Id, final String roadName){
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getRoadLineLoaction");
        map.put("roadid", Id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String code) {
                BaseResultEntity<ArrayList<RouteDetail>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                  ArrayList<RouteDetail>routeDetails=  baseResultEntity.getData();
                    // Id must be a decimal integer string because Integer.valueOf parses it here;
                    // any other text throws NumberFormatException.
                    Intent drawbutRouteLineActivityIntent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, routeDetails, roadName, Integer.valueOf(Id));
                    // Launched for a result, so a save on the drawing screen reloads this list
                    // through onActivityResult.
                    startActivityForResult(drawbutRouteLineActivityIntent,SELECTSTATE);
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment).unifiedRequest(map);
    }



    /**
     * 删除路线
     */
    public void deleteRouteLine(String roadId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyRoadLineDelete");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // roadId can carry several IDs joined by commas, as built by the title button handler.
        map.put("roadid", roadId + "");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Success leaves edit mode and clears the adapter's checks before the dialog
                    // appears.
                    isChecked=false;
                    mActivity.right_title.setText("编辑");
                    mProjectPathAdapter.setChecked(isChecked);
                    // The dialog cannot be cancelled, so the list reloads from page 1 only after
                    // confirm is pressed.
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.deletesuccess)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    downloadRefresh();
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    // On failure the dialog can be dismissed, nothing is reloaded, and edit mode
                    // with its checks remains.
                    new AlertDialog.Builder(context)
                            .setMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.deletefail)))
                            .setPositiveButton(R.string.confirm, null)
                            .setCancelable(true)
                            .show();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment).unifiedRequest(map);
    }


    /**
     * 从第一页重新加载
     */
    private void downloadRefresh() {
        // Resetting page to 1 makes searchRoute clear the list before filling it.
        page=1;
        searchRoute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is shifted down by one before indexing, so list position 1 maps to the
        // first route.
        RouteItenEntity route=routeItenEntities.get(position-1);
        getRoadLineDetail(route.getID(),route.getLINENAME());
    }

    @OnClick({R.id.tv_search, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Hides the keyboard through OtherUtils.hintKbTwo, then restarts at page 1 with
                // the new text as the saved filter.
                OtherUtils.hintKbTwo(activity);
                page=1;
                seachLineName=etSearch.getText().toString();
                searchRoute();
                break;
            case R.id.tv_add:
             //添加路线
                Intent intent = DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context);
                // Uses the same request code as opening an existing route, since onActivityResult
                // looks only at resultCode.
                startActivityForResult(intent,SELECTSTATE);
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        downloadRefresh();
    }

    /**
     * 上拉加载下一页
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With nothing loaded, pull-up fetches page 1 instead of advancing; for example, after a
        // failed first load page stays 1.
        if (routeItenEntities.size() == 0) {
            page = 1;
        } else {
            page += 1;
        }
        searchRoute();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a SAVEROUTE result from either launch reloads from
        // page 1 with the current filter.
        if (resultCode==DrawbutRouteLineActivity.SAVEROUTE){//刷新
            page=1;
            searchRoute();
        }
    }
}
