/*
 * Lets the user search vehicles by plate number, page through the results, tick some and hand them
 * back to the calling screen. iniUI reads the vehicle-type extra and loads page 1 with an empty
 * plate; the search icon, pull-down and pull-up all call searchPlateNumber using the shared page
 * counter and plateNumber. Results pile up in entities, which the adapter displays, and a page-1
 * response clears the list first. The select-all title, setAllChecked and onChecked keep isAll and
 * the title text in step, counting only entries whose state is 0. Confirm gathers the checked
 * entries and returns them with result code SELECTSUCCESS, unless a checked entry has state -1.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.PlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.listener.ImplCheckedListener;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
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
 * 车牌搜索页面
 * */
public class PlateNumberSeachActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, ImplCheckedListener {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;
    /**
     * Created on the first non-empty result in refreshView and null until then, which is why other
     * code checks it before notifying.
     */
    PlateInfoAdapter plateinfoAdapter;
    /**
     * Number of selectable (state 0) entries still unchecked; recomputed from scratch on each
     * onChecked call.
     */
    private int index;
    /**
     * True while "select all" is active; setAllChecked flips it and onChecked recomputes it from
     * the rows.
     */
    private boolean isAll;
    /**
     * Last searched text, reused by pull-down and pull-up so paging stays on the same query; empty
     * at first, so the initial load sends an empty cph.
     */
    String plateNumber = "";
    private static String TYPE = "TYPE";
    private static String VEHTYPE = "VEHTYPE";
    public static String SELECTPLATEINFO = "SELECTPLATEINFO";
    /**
     * Callers read the selection under SELECTPLATEINFO when the result code equals this value
     * (102).
     */
    public static int SELECTSUCCESS = 102;
    /**
     * Taken from the VEHTYPE extra and sent unchanged as the request's "type" parameter.
     */
    private String mCarType;

    public static Intent getPlateNumberSeachActivityIntrent(Context context, String vehileType) {
        Intent intent = new Intent(context, PlateNumberSeachActivity.class);
        intent.putExtra(VEHTYPE, vehileType);
        return intent;
    }

    /**
     * Every row loaded so far across pages; this list is given to the adapter, and code changes it
     * and then calls notifyDataSetChanged.
     */
    ArrayList<PlateInfoEntity> entities = new ArrayList<>();
    /**
     * Rebuilt from the checked rows on each confirm.
     */
    ArrayList<PlateInfoEntity> mPlateInfoEntities = new ArrayList<>();
    private String vehileType = "5,7";
    /**
     * One-based page number; raised by pull-up, reset to 1 by a new search or pull-down, lowered
     * again when a later page fails.
     */
    private int page = 1;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carseach));
        // Starts as "全选" to match isAll being false.
        right_title.setText("全选");
        mCarType = getIntent().getStringExtra(VEHTYPE);
        routelinelist.setOnRefreshListener(this);
        searchPlateNumber(plateNumber);
    }

    @OnClick({R.id.seach_iv, R.id.btn_sure,R.id.right_title})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.right_title://全选
                // The flag is toggled first and the new value is then applied only to state-0
                // rows; rows in other states keep their checked flag.
                setAllChecked();
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).getState() == 0) {
                        entities.get(i).setChecked(isAll);
                    }
                }
                if (plateinfoAdapter != null) {
                    plateinfoAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_sure:
                // Cleared first so a confirm that was refused earlier does not leave duplicates.
                mPlateInfoEntities.clear();
                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i).isChecked()) {
                        // One checked row with state -1 cancels the whole confirm: a dialog shows
                        // its plate and state text and nothing is returned.
                        if (entities.get(i).getState() == -1) {
                            DialogUtil.showTips(context, entities.get(i).getCph() + "  " + entities.get(i).getStateStr(), "确定", null);
                            return;
                        }
                        mPlateInfoEntities.add(entities.get(i));
                    }
                }
                // Nothing checked leaves the screen open with a toast.
                if (mPlateInfoEntities.size() < 1) {
                    toasMessage("请选择车辆！");
                    return;
                }
                Intent intent =new Intent();
                intent.putExtra(SELECTPLATEINFO,mPlateInfoEntities);
                setResult(SELECTSUCCESS,intent);
                finish();
                break;
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // Input is trimmed and page reset to 1, so the response replaces the list instead
                // of appending.
                plateNumber = editextInput.getText().toString().trim();
                page = 1;
                searchPlateNumber(plateNumber);
                break;

        }
    }

    /**
     * The label shows what the next tap will do: "取消" while everything is selected, "全选"
     * otherwise.
     */
    private void setAllChecked(){
        if(isAll) {
            right_title.setText("全选");
            isAll = false;
        } else {
            right_title.setText("取消");
            isAll = true;
        }
    }


    /**
     * 搜索车辆接口
     */
    public void searchPlateNumber(String plateNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "companyMlKVehicle");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("cph", plateNumber);
        map.put("type", mCarType);
        // Page goes out as a decimal string, e.g. page 3 becomes "3".
        map.put("page", page + "");
        CombinApi Api = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity entity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<PlateInfoEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Only a page-1 response clears the list, so a fresh search replaces rows
                    // while later pages append.
                    if (page == 1) {
                        entities.clear();
                        if (plateinfoAdapter != null) {
                            plateinfoAdapter.notifyDataSetChanged();
                        }
                    }
                    if (((ArrayList<PlateInfoEntity>) entity.getData()).size() > 0) {
                        refreshView((ArrayList<PlateInfoEntity>) entity.getData());
                    } else {
                        // A success with an empty array only shows the "no more data" toast; the
                        // list is left as it was.
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (entity.getRetCode() == -1) {
                    // Return code -1 is treated as "no more data" rather than an error.
                    toasMessage(R.string.nomoredata);
                } else {
                    // Other codes show the server message, or the fallback text when that message
                    // is empty.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Stops the pull-to-refresh spinner on every response path.
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
                // A failed later page rolls the counter back so the next pull-up asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity);
        Api.unifiedRequest(map);
    }

    /**
     * Appends to the shared list; the first call also creates the adapter, shows check boxes and
     * registers this activity for check changes.
     */
    private void refreshView(ArrayList<PlateInfoEntity> data) {
        entities.addAll(data);
        if (plateinfoAdapter == null) {
            plateinfoAdapter = new PlateInfoAdapter(entities, context);
            routelinelist.setAdapter(plateinfoAdapter);
            plateinfoAdapter.setIsShow(true);
            plateinfoAdapter.setCheckedListener(this);
        } else {
            plateinfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads from page 1 with the current query.
        page = 1;
        searchPlateNumber(plateNumber);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With nothing loaded yet, pull-up acts as a first load instead of skipping to page 2.
        if (entities.size() == 0) {
            page = 1;
        } else {
            page++;
        }
        searchPlateNumber(plateNumber);
    }

    @Override
    public void onChecked() {

        // isAll ends up true only when no state-0 row is unchecked, e.g. three state-0 rows with
        // two checked give index 1, so isAll is false and the title shows "全选"; with no state-0
        // rows at all, isAll becomes true.
        index = 0;
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getState() == 0 && !entities.get(i).isChecked()) {
                index++;
            }
        }
        if(index == 0) {
            isAll = true;
        } else {
            isAll = false;
        }
        right_title.setText(isAll ? "取消" : "全选");
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_plate_number_seach;
    }
}
