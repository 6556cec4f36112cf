/*
 * Shows the current user's company route lines as a paged, searchable pull-to-refresh list, and
 * lets the user add, open or delete routes. Searching, pulling down and returning with RESULT_OK
 * from the drawing screen all reset to page 1 and call searchRoute. Pulling up appends the next
 * page. The right title toggles a checkbox mode in the adapter. The adapter reports each checkbox
 * change through onDelete, which keeps ridsList in step. When ridsList is non-empty, the same
 * title asks for confirmation and sends all checked IDs to deleteRouteLine as one comma-joined
 * string.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.DialogInterface;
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
import com.example.administrator.peoplewithcertificates.adapter.NewLineManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.adapter.RoadInfoAdapter.ImplDeleteListener;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 路线管理
 */
public class NewLineManageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener,ImplDeleteListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_line_info)
    PullToRefreshListView lvLineInfo;
    private int type;//类型
    private NewLineManageAdapter mLineInfoAdapter;
    /**
     * Backing list shared with the adapter; onNext in searchRoute clears it only when page is 1,
     * so later pages are appended to the earlier ones.
     */
    private ArrayList<RouteItenEntity> mRouteSubEntities;//展示
    /**
     * Page number sent to the server, starting at 1; pull-up increments it before the request and
     * onError rolls it back.
     */
    private int page = 1;
    /**
     * Whether the adapter shows its checkboxes; flipped by the right title only while nothing is
     * selected, and forced back to false after a successful delete.
     */
    private boolean isShow;
    /**
     * IDs of the checked rows, added and removed in onDelete; its size decides whether the right
     * title reads "删除" or "编辑" and whether tapping it deletes or toggles edit mode.
     */
    private ArrayList<String> ridsList=new ArrayList<>();//存储要删除的rid的list

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线管理");
        etSearch.setHint("请输入路线名称");
        right_title.setText("编辑");
        right_icon.setImageResource(R.drawable.icon_add);
        mRouteSubEntities = new ArrayList<>();
        // Passing this as the listener is what routes checkbox changes back into onDelete.
        mLineInfoAdapter = new NewLineManageAdapter(mRouteSubEntities, context,this);
        lvLineInfo.setAdapter(mLineInfoAdapter);
        lvLineInfo.setOnItemClickListener(this);
        lvLineInfo.setOnRefreshListener(this);
        right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 257 is shared with opening an existing route, and onActivityResult
                // reloads the list only for this code.
                startActivityForResult(new Intent(context, DrawbutRouteLineActivity.class),257);
            }
        });
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // With no selection the title toggles edit mode; with one or more checked IDs it
              // becomes a delete confirmation.
              if(ridsList.size()==0){
                  isShow = !isShow;
                  mLineInfoAdapter.setShow(isShow);
              }else {
                  DialogUtil.showTips(context, "是否删除？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          StringBuilder sb = new StringBuilder();//总的sb
                          // Joins the IDs with commas, adding a comma before every element except
                          // the first, so ["12","7"] becomes "12,7" with no leading or trailing
                          // comma.
                          for (int cutSb = 0; cutSb < ridsList.size(); cutSb++) {
                              String userInfo = ridsList.get(cutSb);//单个rid
                              if(cutSb != 0) {
                                  sb.append(",");
                              }
                              sb.append(userInfo);
                          }

                          deleteRouteLine(sb.toString());
                      }
                  }).show();
              }
            }
        });

        // Initial load, using page 1 and the empty search box.
        searchRoute();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_manage;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Resetting to page 1 makes the new search replace the list instead of appending to the
        // old results.
        page = 1;
        searchRoute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one because the pull-to-refresh list counts its header row, so
        // tapping position 1 opens entry 0 of mRouteSubEntities.
        getRoadLineDetail(mRouteSubEntities.get(position - 1).getID(), mRouteSubEntities.get(position - 1).getLINENAME());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        searchRoute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before the request; if it fails, onError steps it back so the next
        // pull-up asks for the same page again.
        page++;
        searchRoute();
    }

    public void searchRoute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "companyRoadLineSearch");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        // The search box text is sent as roadname; an empty box sends an empty string.
        params.put("roadname", etSearch.getText().toString());
        params.put("page", String.valueOf(page));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String method) {
                BaseResultEntity<ArrayList<RouteItenEntity>> mBaseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<RouteItenEntity>>>() {
                }.getType());
                // The list is cleared on page 1 even when retCode is non-zero, so a failed refresh
                // leaves an empty list plus an error toast.
                if (page == 1) {
                    mRouteSubEntities.clear();
                }
                if (mBaseResultEntity.getRetCode() == 0) {
                    mRouteSubEntities.addAll(mBaseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mLineInfoAdapter != null) {
                    mLineInfoAdapter.notifyDataSetChanged();
                }
                // Ends the pull indicator, which otherwise keeps spinning; onError does the same.
                lvLineInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Rolls back the increment made by onPullUpToRefresh, for example a failed page 3
                // returns page to 2; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                lvLineInfo.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Loads the stored points of one route and opens the drawing screen with them; roadid is later
     * parsed with Integer.valueOf, so a non-numeric ID throws inside the callback.
     */
    public void getRoadLineDetail(final String roadid, final String roadName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getRoadLineLoaction");
        params.put("roadid", roadid);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String method) {
                BaseResultEntity<ArrayList<RouteDetail>> mBaseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                if (mBaseResultEntity.getRetCode() == 0) {
                    // Opens the route for editing under the same request code 257, so saving there
                    // reloads this list.
                    startActivityForResult(DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, mBaseResultEntity.getData(), roadName, Integer.valueOf(roadid)),257);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the add or edit screen (code 257) triggers a reload from
        // page 1.
        if(resultCode==RESULT_OK&&requestCode==257){
            page = 1;
            searchRoute();
        }
    }

    @Override
    public void onDelete(int positon) {
        if(mRouteSubEntities.get(positon).isCheck()){
            ridsList.add(mRouteSubEntities.get(positon).getID());
        }else {
            ridsList.remove(mRouteSubEntities.get(positon).getID());
        }
        right_title.setText(ridsList.size()>0?"删除":"编辑");
    }

    /**
     * rids is the comma-joined ID string built in the confirmation dialog and is sent as the
     * roadid parameter.
     */
    public void deleteRouteLine(String rids ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "companyRoadLineDelete");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("roadid", rids);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String method) {
                // Parsed as a raw BaseResultEntity because only the return code and message are
                // read.
                BaseResultEntity mBaseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity>() {
                }.getType());
                // On success the selection and edit mode are reset before reloading page 1; on
                // failure ridsList is kept, so the user can confirm again with the same rows.
                if (mBaseResultEntity.getRetCode() == 0) {
                    ridsList.clear();
                    right_title.setText("编辑");
                    isShow = false;
                    mLineInfoAdapter.setShow(false);
                    toasMessage("删除成功!");
                    page = 1;
                    searchRoute();
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.deletefail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);

    }
}
