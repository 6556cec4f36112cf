/*
 * Screen for reporting a temporary transport route: the user picks a project, adds vehicles, draws
 * one or more routes, then submits them. onViewClicked and onItemClick open picker screens with
 * request codes 17 (project), 18 (vehicle), 19 (new route) and 21 (edit route), and
 * onActivityResult merges each result into the lists behind the two list views. Vehicle and route
 * picks need a project first, because its FILEID is passed to those screens. updateLineInfo checks
 * driving hours against each vehicle's driver count, then posts comma-joined vehicle and route
 * IDs. Deleting a route removes it from the lists and from the server.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.LineInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.PlateInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.model.ProjectInfoModel;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineInfo;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 临时路线上报
 */

public class TemporaryLineRouteSubmitActivity extends BaseActivity implements LineInfoAdapter.ImplDeleteListener,
        AdapterView.OnItemClickListener {


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_car_select)
    TextView tvCarSelect;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.lv_car_info)
    MyListView lvCarInfo;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;
    private ProjectInfoModel mProjectInfoModel;
    /**
     * mLineInfos and mLineEntitys run in parallel, so index i in both refers to the same route;
     * every add, set and remove changes both lists at the same index.
     */
    private ArrayList<TemporaryLineInfo> mLineInfos = new ArrayList<>();
    /**
     * The adapter holds this same list, so the code changes the list in place and then notifies
     * the adapter instead of replacing the list.
     */
    private ArrayList<PlateInfoEntity> mCarInfos = new ArrayList<>();
    private PlateInfoAdapter mPlateInfoAdapter;
    private LineInfoAdapter mLineInfoAdapter;
    private TemporaryLineInfo mLineInfo;
    private LineInfoEntity mLineEntity;
    /**
     * Both builders are recreated on each submit, so a failed attempt leaves no stale IDs behind.
     */
    private StringBuilder vehstr;
    private StringBuilder linestr;
    /**
     * Route durations, in the same order as mLineInfos; refilled on each submit.
     */
    private List<Double> mHours = new ArrayList<>();
    /**
     * Index of the route being edited; -1 means no edit is pending, and an edit result that
     * arrives while it is -1 is ignored.
     */
    private int mPosition = -1;
    private List<LineInfoEntity> mLineEntitys = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线报备");
        right_title.setText("报备查询");
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report query screen from the title bar's right-hand text.
                startActivityForResult(new Intent(TemporaryLineRouteSubmitActivity.this, TemporaryLineSearchActivity.class), 20);
            }
        });
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_route_temporary_submit;
    }

    @OnClick({R.id.tv_project_name, R.id.tv_car_select, R.id.tv_line_name, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_name:
                startActivityForResult(new Intent(context, TemporaryProjectSearchActivity.class), 17);
                break;
            case R.id.tv_car_select:
                // A project is required here because its FILEID limits the vehicle search.
                if (mProjectInfoModel == null) {
                    toasMessage("请先选择需要报备的工程！");
                    return;
                }
                startActivityForResult(TemporaryCarSearchActivity.getPlateNumberSeachActivityIntrent(
                        context, mProjectInfoModel.getFILEID()), 18);
                break;
            case R.id.tv_line_name:
                if (mProjectInfoModel == null) {
                    toasMessage("请先选择需要报备的工程！");
                    return;
                }
                startActivityForResult(TemporaryDrawRouteLineActivity.getIntent(context, mProjectInfoModel.getFILEID()), 19);
                break;
            case R.id.btn_submit:
                updateLineInfo();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pick results are ignored entirely, so the lists stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 17:
                    if (data != null) {
                        // A new project makes the vehicles and routes already chosen invalid, so
                        // both lists are emptied. Entries are only added after their adapter
                        // exists, so clearing inside the null checks covers every non-empty list.
                        mProjectInfoModel = (ProjectInfoModel) data.getSerializableExtra("project_data");
                        tvProjectName.setText(mProjectInfoModel.getTITLE());
                        if (mPlateInfoAdapter != null) {
                            mCarInfos.clear();
                            mPlateInfoAdapter.notifyDataSetChanged();
                        }
                        if (mLineInfoAdapter != null) {
                            mLineInfos.clear();
                            mLineEntitys.clear();
                            mLineInfoAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 18:
                    if (data != null) {
                        PlateInfoEntity entity = (PlateInfoEntity) data.getSerializableExtra("car_info");
                        // A vehicle whose vseqnid is already listed is rejected with a toast, and
                        // the early return skips the add.
                        for (int i = 0; i < mCarInfos.size(); i++) {
                            if (mCarInfos.get(i).getVseqnid().equals(entity.getVseqnid())) {
                                toasMessage("已存在车辆，请勿重复添加！");
                                return;
                            }
                        }
                        mCarInfos.add(entity);
                        setCarInfoAdapter();
                    }
                    break;
                case 19:
                    if (data != null) {
                        mLineInfo = (TemporaryLineInfo) data.getSerializableExtra("line_info");
                        mLineEntity = (LineInfoEntity) data.getSerializableExtra("line_entity");
                        // The route is appended to both parallel lists so their indexes stay
                        // aligned.
                        mLineInfos.add(mLineInfo);
                        mLineEntitys.add(mLineEntity);
                        setLineInfoAdapter();
                    }
                    break;
                case 21:
                    // The edited route replaces the one at the remembered index in both lists, and
                    // the index is then reset so a later result is not applied to it again.
                    if (data != null && mPosition != -1) {
                        mLineInfo = (TemporaryLineInfo) data.getSerializableExtra("line_info");
                        mLineEntity = (LineInfoEntity) data.getSerializableExtra("line_entity");
                        mLineInfos.set(mPosition, mLineInfo);
                        mLineEntitys.set(mPosition, mLineEntity);
                        setLineInfoAdapter();
                        mPosition = -1;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 更新报备数据
     */
    private void updateLineInfo() {
        vehstr = new StringBuilder();
        linestr = new StringBuilder();
        // Only one message is shown: a missing vehicle is reported before missing routes.
        if (mCarInfos == null || mCarInfos.size() == 0) {
            toasMessage("请选择车辆！");
        } else if (mLineInfos == null || mLineInfos.size() == 0) {
            toasMessage("请绘制路线！");
        } else {
            mHours.clear();
            // Builds the route ID string, for example IDs 5 and 9 give "5,9", and collects each
            // route's hours for the check below.
            for (int i = 0; i < mLineInfos.size(); i++) {
                mHours.add(Double.valueOf(mLineInfos.get(i).getHours()));
                linestr.append(mLineInfos.get(i).getLineID());
                if (i != mLineInfos.size() - 1) {
                    linestr.append(",");
                }
            }

            // number holds the smallest driver count found so far on a route longer than 8 hours,
            // starting at 100 as a ceiling, and cph holds that vehicle's plate. It is carried
            // across all vehicles and routes, so each check compares against the smallest count
            // seen so far.
            int number = 100;
            String cph="";
            for (int j = 0; j < mCarInfos.size(); j++) {
                vehstr.append(mCarInfos.get(j).getVseqnid());
                if (j != mCarInfos.size() - 1) {
                    vehstr.append(",");
                }
                for (int k = 0; k < mHours.size(); k++) {
                    //获取绑定驾驶员最少的车牌号
                    if (mHours.get(k) > 8) {
                        // Counts drivers by splitting the comma-separated names; an empty name
                        // string still counts as one.
                        String[] nameList = mCarInfos.get(j).getDriverNames().split(",");
                        if (nameList.length < number) {
                            number = nameList.length;
                            cph=mCarInfos.get(j).getCph();
                        }
                    }
                    //当运输时长超过8小时并且绑定驾驶员数量为1时执行
                    if (mHours.get(k) > 8 && number == 1) {
                        DialogUtil.showTimeoutTip(context, cph + "仅绑定1名驾驶员，运输时段请勿超过8小时！");

                        return;
                    }
                    //当运输时长超过12小时并且绑定驾驶员数量为2时执行
                    if (mHours.get(k) > 12 && number == 2) {
                        DialogUtil.showTimeoutTip(context, cph + "仅绑定2名驾驶员，运输时段请勿超过12小时！");

                        return;
                    }
                }
            }


            // The server request takes the project fields plus the comma-joined vehicle and route
            // ID strings built above.
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "ecdFileTemporaryAdd");
            map.put("userid", MyApplication.getUserInfo().getUSERID());
            map.put("fileid", mProjectInfoModel.getFILEID());
            map.put("filename", mProjectInfoModel.getTITLE());
            map.put("pid", mProjectInfoModel.getPID());
            map.put("vehstr", vehstr.toString());
            map.put("linestr", linestr.toString());
            new CombinApi(new HttpOnNextListener() {
                @Override
                public void onNext(String s, String mothead) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // A retCode of 0 means success and closes the screen; any other code shows
                        // a generic failure message, and a reply that fails to parse is only
                        // logged.
                        if (object.optInt("retCode") == 0) {
                            toasMessage("上报成功！");
                            finish();
                        } else {
                            toasMessage(getResources().getString(R.string.attainfail));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(ApiException e) {
                    toasMessage(getResources().getString(R.string.neterror));
                }
            }, rxAppCompatActivity).unifiedRequest(map);
        }
    }

    /**
     * 设置车辆数据适配器
     */
    private void setCarInfoAdapter() {
        // The adapter is created on the first vehicle and reused afterwards, with delete icons
        // turned on for this editing screen.
        if (mPlateInfoAdapter == null) {
            mPlateInfoAdapter = new PlateInfoAdapter(mCarInfos, context);
            lvCarInfo.setAdapter(mPlateInfoAdapter);
            mPlateInfoAdapter.setIsShowDeleteIcon(true);
        } else {
            mPlateInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置路线信息适配器
     */
    private void setLineInfoAdapter() {
        // Delete and item-click callbacks are registered only when the route adapter is first
        // created, so onDelete and onItemClick cannot fire before a route has been added.
        if (mLineInfoAdapter == null) {
            mLineInfoAdapter = new LineInfoAdapter(mLineInfos, context);
            lvLineInfo.setAdapter(mLineInfoAdapter);
            mLineInfoAdapter.setListener(this);
            lvLineInfo.setOnItemClickListener(this);
        } else {
            mLineInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除调回调
     */
    @Override
    public void onDelete(String lineID) {
        // Removes the route from both local lists, then deletes it on the server by its ID. The
        // server outcome is only shown as a toast.
        for (int i = 0; i < mLineInfos.size(); i++) {
            // Matches on the string form of the route ID and removes the first match from both
            // lists at the same index. The loop stops there because removal shifts the later
            // indexes.
            if (String.valueOf(mLineInfos.get(i).getLineID()).equals(lineID)) {
                mLineInfos.remove(i);
                mLineEntitys.remove(i);
                mLineInfoAdapter.notifyDataSetChanged();
                break;
            }
        }
        // The server delete is sent even when no local route matched the ID.
        postDataInTempLineDel(lineID);
    }

    /**
     * 删除路线
     */
    private void postDataInTempLineDel(String lineID) {
        // Sends only the route ID; the result is shown as a toast and does not change the lists.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "postDataInTempLineDel");
        map.put("lineid", lineID);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String s, String mothead) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("retCode") == 0) {
                        toasMessage("删除成功！");
                    } else {
                        toasMessage("删除失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 编辑路线
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Remembers the tapped index for the edit result (code 21), then opens the drawing screen
        // with that route's stored entity and the flag "1".
        mPosition = position;
        startActivityForResult(TemporaryDrawRouteLineActivity.getIntent(context,mProjectInfoModel.getFILEID(),mLineEntitys.get(position),"1"),21);
    }
}
