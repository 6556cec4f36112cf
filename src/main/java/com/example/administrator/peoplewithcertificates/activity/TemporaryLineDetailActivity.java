/*
 * Shows one temporary route filing, loaded from the server by its file id. When the is_edit extra
 * is not "0", it also lets the user add vehicles, add or redraw lines, delete a line or the whole
 * filing, and save. iniUI reads the extras and requests the detail. setData then fills three
 * lists: mLineInfos (each line with its computed hours), mLineInfoEntities (the full line data
 * sent on save) and mCarInfos, which the two list adapters display. The search and drawing screens
 * report back through onActivityResult with request codes 18, 19 and 21 and change those same
 * lists. save checks each vehicle's driver count against the line hours before sending the edit.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.LineInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.TemporaryCarInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineDetailModel;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.GsonUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 临时报备详情
 */
public class TemporaryLineDetailActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, LineInfoAdapter.ImplDeleteListener {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_period_validity)
    TextView tvPeriodValidity;
    @BindView(R.id.ll_period_validity)
    LinearLayout llPeriodValidity;
    @BindView(R.id.lv_line_info)
    MyListView lvLineInfo;
    @BindView(R.id.lv_driver_info)
    MyListView lvDriverInfo;
    @BindView(R.id.tv_car_select)
    TextView tvCarSelect;
    @BindView(R.id.tv_draw_line)
    TextView tvDrawLine;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The last loaded detail; its file id is passed when an existing line is opened for redrawing.
     */
    private TemporaryLineDetailModel mLineDetailModel;

    /**
     * One entry per line, holding its computed hours; the line adapter shows it, and save reads it
     * for the hour checks.
     */
    private ArrayList<TemporaryLineInfo> mLineInfos = new ArrayList<>();

    private LineInfoAdapter mLineInfoAdapter;

    /**
     * Full line objects, kept at the same index as mLineInfos by setData and by result codes 19
     * and 21; save serializes them to JSON as linestr.
     */
    private ArrayList<LineInfoEntity> mLineInfoEntities = new ArrayList<>();
    /**
     * Vehicles of the filing; their Vseqnid values are joined into vehstr on save.
     */
    private ArrayList<PlateInfoEntity> mCarInfos = new ArrayList<>();

    /**
     * Both builders are recreated on each save.
     */
    private StringBuilder mVehStr, mLineStr;

    /**
     * Hours per line, refilled from mLineInfos at the start of each save.
     */
    private List<Double> mHours = new ArrayList<>();

    private TemporaryCarInfoAdapter mCarInfoAdapter;
    private String mFileId;
    /**
     * Main file id from the loaded detail; it is passed to the car search and to drawing a new
     * line, and it stays null until the detail loads.
     */
    private String mMainFileId;
    /**
     * "0" means read-only; the value also goes to both adapters.
     */
    private String mIsEdit;

    private TemporaryLineInfo mLineInfo;
    /**
     * The row opened for redrawing, so that result code 21 replaces that row; it is -1 until a row
     * is clicked.
     */
    private int mPosition = -1;

    /**
     * The extras set here are read back in iniUI under the same keys.
     */
    public static Intent getIntent(Context context, String fileId, String isEdit) {
        Intent intent = new Intent(context, TemporaryLineDetailActivity.class);
        intent.putExtra("file_id", fileId);
        intent.putExtra("is_edit", isEdit);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("临时报备详情");
        mFileId = getIntent().getStringExtra("file_id");
        mIsEdit = getIntent().getStringExtra("is_edit");
        // is_edit must be present, because equals on a null value throws; "0" hides the delete
        // action and all three edit controls.
        right_title.setVisibility(mIsEdit.equals("0") ? View.GONE : View.VISIBLE);
        tvCarSelect.setVisibility(mIsEdit.equals("0") ? View.GONE : View.VISIBLE);
        tvDrawLine.setVisibility(mIsEdit.equals("0") ? View.GONE : View.VISIBLE);
        tvSave.setVisibility(mIsEdit.equals("0") ? View.GONE : View.VISIBLE);
        right_title.setText("删除");
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button sends the delete request; cancel just closes the
                // dialog.
                new AlertDialog.Builder(TemporaryLineDetailActivity.this.context).setMessage("是否删除该路线报备？")
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                ecdFileTemporaryDel();
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
            }
        });

        // With an empty file id no request is made and the screen stays empty.
        if (!TextUtils.isEmpty(mFileId)) {
            getECDFileTempLineInfo();
        }
    }

    /**
     * 获取临时报备详情
     */
    private void getECDFileTempLineInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getECDFileTempLineInfo");
        params.put("fileid", mFileId);

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // The data is parsed as a list of detail models, and only the first one is shown.
                BaseResultEntity<ArrayList<TemporaryLineDetailModel>> infoEntity = gson.fromJson(result,
                        new TypeToken<BaseResultEntity<ArrayList<TemporaryLineDetailModel>>>() {
                        }.getType());

                if (infoEntity.getRetCode() == 0) {
                    // Expects at least one element whenever retCode is 0.
                    TemporaryLineDetailModel model = infoEntity.getData().get(0);
                    setData(model);
                } else {
                    toasMessage(getResources().getString(R.string.attainfail));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }

    @OnClick({R.id.tv_car_select, R.id.tv_draw_line, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_select:
                // Request codes 18 and 19 pick the branch in onActivityResult that handles each
                // screen's result.
                startActivityForResult(TemporaryCarSearchActivity.getPlateNumberSeachActivityIntrent(context, mMainFileId), 18);
                break;
            case R.id.tv_draw_line:
                startActivityForResult(TemporaryDrawRouteLineActivity.getIntent(context, mMainFileId), 19);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // The builders and the hours list are rebuilt so that repeated saves do not append to
        // earlier values.
        mVehStr = new StringBuilder();
        mLineStr = new StringBuilder();
        mHours.clear();
        for (int i = 0; i < mLineInfos.size(); i++) {
            mHours.add(Double.valueOf(mLineInfos.get(i).getHours()));
            mLineStr.append(mLineInfos.get(i).getLineID());
            if (i != mLineInfos.size() - 1) {
                mLineStr.append(",");
            }
        }

        // perNum holds the smallest driver count found so far on a vehicle with a line longer than
        // 8 hours, and 100 means none found yet; cph is that vehicle's plate. Example: a line of 9
        // hours and a vehicle whose driverNames is "a" gives a count of 1, and the 8-hour tip is
        // shown. With "a,b" and a 13-hour line the count is 2, and the 12-hour tip is shown.
        int perNum = 100;
        String cph = "";
        for (int i = 0; i < mCarInfos.size(); i++) {
            mVehStr.append(mCarInfos.get(i).getVseqnid());
            if (i != mCarInfos.size() - 1) {
                mVehStr.append(",");
            }
            for (int j = 0; j < mHours.size(); j++) {
                // Drivers are counted by splitting the comma-separated names, but only for lines
                // longer than 8 hours.
                if (mHours.get(j) > 8) {
                    String[] nums = mCarInfos.get(i).getDriverNames().split(",");
                    if (nums.length < perNum) {
                        perNum = nums.length;
                        cph = mCarInfos.get(i).getCph();
                    }
                }

                // Either tip returns without saving, so the edit request is never sent.
                if (mHours.get(j) > 8 && perNum == 1) {
                    DialogUtil.showTimeoutTip(context, cph + "仅绑定1名驾驶员，运输时段请勿超过8小时！");
                    return;
                }

                if (mHours.get(j) > 12 && perNum == 2) {
                    DialogUtil.showTimeoutTip(context, cph + "仅绑定2名驾驶员，运输时段请勿超过12小时！");
                    return;
                }
            }

        }

        // Reached only after every vehicle and line pair has passed both checks.
        ecdFileTemporaryEdit();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_temporary_line_detail;
    }


    /***
     * 临时报备编辑(保存)
     */
    private void ecdFileTemporaryEdit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "ecdFileTemporaryEdit");
        params.put("fileid", mFileId);
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("vehstr", mVehStr.toString());
        // linestr is the JSON of the full line entities, not the comma-joined ids.
        params.put("linestr", GsonUtils.toJson(mLineInfoEntities));

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt yields 0 when retCode is absent, so such a response takes the success
                    // branch.
                    int code = object.optInt("retCode");
                    if (code == 0) {
                        toasMessage("编辑成功");
                        // Returns RESULT_OK to the screen that started this one for a result, then
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        toasMessage(getResources().getString(R.string.attainfail));
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and shown as a failure. The screen stays open.
                    e.printStackTrace();
                    toasMessage(getResources().getString(R.string.attainfail));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }

    /**
     * 临时报备撤回删除
     */
    private void ecdFileTemporaryDel() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "ecdFileTemporaryDel");
        params.put("fileid", mFileId);

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                try {
                    // Parsed the same way as the edit response; on success the screen closes with
                    // RESULT_OK.
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("retCode");
                    if (code == 0) {
                        toasMessage("删除成功！");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        toasMessage("删除失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toasMessage("删除失败！");
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);

        combinApi.unifiedRequest(params);
    }

    private void setData(TemporaryLineDetailModel model) {
        // Kept for later car searches and new line drawings, which are keyed by the main file.
        mMainFileId = model.getFileID_Main();
        mLineDetailModel = model;
        // 项目名称
        tvProjectName.setText(mLineDetailModel.getTitle());
        // 状态
        switch (mLineDetailModel.getEnd_State()) {
            case "0":
                tvState.setText("待审批");
                break;
            case "1":
                tvState.setText("已审批完成");
                break;
            default:
                tvState.setText("退回");
                break;
        }
        // 有效期
        tvPeriodValidity.setText(mLineDetailModel.getStart_Date()+" - "+mLineDetailModel.getEnd_Date());
        // The row is hidden when there is no start date; its text is still set.
        llPeriodValidity.setVisibility(TextUtils.isEmpty(mLineDetailModel.getStart_Date()) ? View.GONE : View.VISIBLE);

        // All three lists are cleared so that a reload replaces the rows instead of adding to
        // them.
        mLineInfoEntities.clear();
        mLineInfos.clear();
        mCarInfos.clear();
        ArrayList<LineInfoEntity> list = mLineDetailModel.getLineData();
        mLineInfoEntities.addAll(list);

        // Computes each line's hours. hour sums the length of every planned period across all of
        // the line's roads. hours sums the overlaps between pairs of periods within the same road,
        // so overlapping time is not counted twice. Example: if getHourSub gives 4 for
        // 08:00–12:00, 4 for 10:00–14:00 and 2 for their 10:00–12:00 overlap, the line gets 8 − 2
        // = 6.
        for (int i = 0; i < list.size(); i++) {
            List<LineInfoEntity.RoadInfo> infos = list.get(i).getRoadInfos();
            // 总时长与各时段重叠部分的时长
            int hour = 0, hours = 0;
            for (int j = 0; j < infos.size(); j++) {
                List<LineInfoEntity.PlantTime> plantTimes = infos.get(j).getPlantTimeList();

                for (int k = 0; k < plantTimes.size(); k++) {
                    hour += DateUtils.getHourSub(plantTimes.get(k).getStartTime(), plantTimes.get(k).getEndTime());

                    // Compares period k with each later period l. They overlap when l starts
                    // before k ends and ends after k starts, and the overlap runs from the later
                    // start to the earlier end.
                    for (int l = plantTimes.size() - 1; l > k; l--) {
                        if (DateUtils.getTimeLength(plantTimes.get(l).getStartTime()) < DateUtils.getTimeLength(plantTimes.get(k).getEndTime())
                                && DateUtils.getTimeLength(plantTimes.get(l).getEndTime()) > DateUtils.getTimeLength(plantTimes.get(k).getStartTime())) {
                            long timeStart = Math.max(DateUtils.getTimeLength(plantTimes.get(l).getStartTime()), DateUtils.getTimeLength(plantTimes.get(k).getStartTime()));
                            long timeEnd = Math.min(DateUtils.getTimeLength(plantTimes.get(l).getEndTime()), DateUtils.getTimeLength(plantTimes.get(k).getEndTime()));
                            hours += DateUtils.getHourSub(DateUtils.timeStamp2Date(timeStart), DateUtils.timeStamp2Date(timeEnd));
                        }
                    }

                }
            }
            // Overlaps are subtracted only when some time was counted.
            if (hour > 0) {
                hour = hour - hours;
            }

            TemporaryLineInfo info = new TemporaryLineInfo();
            info.setHours(hour);
            info.setLineID(list.get(i).getLineID());
            info.setLineName(list.get(i).getLineName());
            mLineInfos.add(info);
        }

        // The vehicles come straight from the detail; adding them is the last step before the
        // adapters refresh.
        mCarInfos.addAll(mLineDetailModel.getVehData());

        setLineAdapter();
        setCarInfoAdapter();
    }

    private void setCarInfoAdapter() {
        // The adapter is created once around the same list objects; later calls only notify it, so
        // changes to mCarInfos appear on screen.
        if (mCarInfoAdapter == null) {
            mCarInfoAdapter = new TemporaryCarInfoAdapter(mCarInfos, context);
            lvDriverInfo.setAdapter(mCarInfoAdapter);
            mCarInfoAdapter.setIsEdit(mIsEdit);
        } else {
            mCarInfoAdapter.notifyDataSetChanged();
        }

    }

    private void setLineAdapter() {
        // Same pattern as the car adapter. The first call also registers this activity for row
        // clicks and for delete callbacks.
        if (mLineInfoAdapter == null) {
            mLineInfoAdapter = new LineInfoAdapter(mLineInfos, context);
            lvLineInfo.setAdapter(mLineInfoAdapter);
            lvLineInfo.setOnItemClickListener(this);
            mLineInfoAdapter.setIsEdit(mIsEdit);
            mLineInfoAdapter.setListener(this);
        } else {
            mLineInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the drawing screen on this row's line entity with request code 21, so its result
        // replaces this row.
        startActivityForResult(TemporaryDrawRouteLineActivity.getIntent(context,
                mLineDetailModel.getFileID(), mLineInfoEntities.get(position), mIsEdit), 21);
        // The result is delivered after this method returns, so mPosition is already set when code
        // 21 is handled.
        mPosition = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    if (data != null) {
                        PlateInfoEntity carEntity = (PlateInfoEntity) data.getSerializableExtra("car_info");
                        // 是否存在车辆判断
                        for (int i = 0; i < mCarInfos.size(); i++) {
                            if (mCarInfos.get(i).getVseqnid().equals(carEntity.getVseqnid())) {
                                toasMessage("已存在车辆，请勿重复添加！");
                                return;
                            }
                        }

                        mCarInfos.add(carEntity);
                        setCarInfoAdapter();
                    }
                    break;
                case 19:
                    if (data != null) {
                        mLineInfo = (TemporaryLineInfo) data.getSerializableExtra("line_info");
                        LineInfoEntity lineInfoEntity = (LineInfoEntity) data.getSerializableExtra("line_entity");
                        // A newly drawn line is appended to both lists, so they stay at matching
                        // indexes.
                        mLineInfoEntities.add(lineInfoEntity);
                        mLineInfos.add(mLineInfo);
                        setLineAdapter();
                    }
                    break;
                case 21:
                    mLineInfo = (TemporaryLineInfo) data.getSerializableExtra("line_info");
                    LineInfoEntity lineInfoEntity = (LineInfoEntity) data.getSerializableExtra("line_entity");
                    // Replaces the row at mPosition in both lists with the redrawn line.
                    mLineInfoEntities.set(mPosition,lineInfoEntity);
                    mLineInfos.set(mPosition, mLineInfo);
                    setLineAdapter();

                    break;
            }
        }
    }

    @Override
    public void onDelete(String lineId) {
        postDataInTempLineDel(lineId);
    }

    /***
     * 临时报备绘制的路线删除
     */
    private void postDataInTempLineDel(final String lineID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "postDataInTempLineDel");
        params.put("lineid", lineID);

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("retCode");
                    if (code == 0) {
                        // On success, entries whose line id matches are removed from
                        // mLineInfoEntities.
                        for (int i = 0; i < mLineInfoEntities.size(); i++) {
                            if (mLineInfoEntities.get(i).getLineID().equals(lineID)) {
                                mLineInfoEntities.remove(i);
                            }
                        }

                        toasMessage("删除成功！");
                    } else {
                        toasMessage("删除失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toasMessage("删除失败！");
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
