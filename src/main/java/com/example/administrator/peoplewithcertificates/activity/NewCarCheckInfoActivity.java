/*
 * Shows one vehicle inspection record passed in the launching intent, fills the text fields,
 * per-category photo grids and status labels from it, and lets the user replace photos or the
 * video for categories that have not passed before resubmitting. Category numbers 1 to 7 come from
 * each detail entry's vType, and 8 is the alarm-device photo set. The same number indexes pathMap
 * and keyMap, while adapterMap is indexed by the category's upload part name. An update click
 * stores the chosen category in type before a picker opens, and the picker callbacks read type to
 * decide where the new paths go. Submitting checks how many categories have paths and checks the
 * three text fields, then sends each listed path that is an existing local file as a multipart
 * part along with the form fields.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCarCheckInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.NewCarCheckInfoModel;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own picker callback, grid item listener and adapter delete listener, so
 * every grid and picker reports back into the shared maps below.
 */
public class NewCarCheckInfoActivity extends BaseActivity
        implements PhothoUtils.PhothoUtilsCanback, AdapterView.OnItemClickListener, NewCarCheckInfoAdapter.ImplDeleteListener {
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.tv_checkout_date)
    TextView tvCheckoutDate;
    @BindView(R.id.gv_materials_picture)
    MyGridView gvMaterialsPicture;
    @BindView(R.id.gv_tyre_picture)
    MyGridView gvTyrePicture;
    @BindView(R.id.gv_lamplight_picture)
    MyGridView gvLamplightPicture;
    @BindView(R.id.gv_radar_picture)
    MyGridView gvRadarPicture;
    @BindView(R.id.gv_height_picture)
    MyGridView gvHeightPicture;
    @BindView(R.id.gv_container_picture)
    MyGridView gvContainerPicture;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_materials_update)
    TextView tvMaterialsUpdate;
    @BindView(R.id.tv_tyre_update)
    TextView tvTyreUpdate;
    @BindView(R.id.tv_lamplight_update)
    TextView tvLamplightUpdate;
    @BindView(R.id.tv_radar_update)
    TextView tvRadarUpdate;
    @BindView(R.id.tv_height_update)
    TextView tvHeightUpdate;
    @BindView(R.id.tv_container_update)
    TextView tvContainerUpdate;
    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.tv_check_fail_cause)
    TextView tvCheckFailCause;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_check_unit)
    TextView tvCheckUnit;
    @BindView(R.id.et_manufacturer)
    EditText etManufacturer;
    @BindView(R.id.tv_materials_state)
    TextView tvMaterialsState;
    @BindView(R.id.tv_tyre_state)
    TextView tvTyreState;
    @BindView(R.id.tv_lamplight_state)
    TextView tvLamplightState;
    @BindView(R.id.tv_radar_state)
    TextView tvRadarState;
    @BindView(R.id.tv_height_state)
    TextView tvHeightState;
    @BindView(R.id.tv_container_state)
    TextView tvContainerState;
    @BindView(R.id.tv_radar_alarm_update)
    TextView tvRadarAlarmUpdate;
    @BindView(R.id.gv_radar_alarm_picture)
    MyGridView gvRadarAlarmPicture;
    @BindView(R.id.vv_radar_normal_video)
    JZVideoPlayerStandard vvRadarNormalVideo;
    @BindView(R.id.tv_radar_normal_update)
    TextView tvRadarNormalUpdate;
    @BindView(R.id.tv_radar_normal_state)
    TextView tvRadarNormalState;
    @BindView(R.id.cl_change_height)
    ConstraintLayout clChangeHeight;
    @BindView(R.id.cl_change_container)
    ConstraintLayout clChangeContainer;
    /**
     * Record read from the intent extra "data". Both setData and the submit step read it, and
     * submit compares the edited text fields against its factory, brand and model.
     */
    private NewCarCheckInfoModel mCheckInfoModel;
    /**
     * Category number (1 to 8) of the last update button pressed. addPicture uses it to route the
     * picker result, so it must be set before the picker returns.
     */
    private int type;
    /**
     * Maps a category number to the list of paths for that category. setData seeds only the video
     * entry (5); onLoadSuccess and addPicture fill the rest, and onDelete removes emptied entries.
     * Its entry count is what the submit step compares against 8 or 6.
     */
    private Map<Object, ArrayList<String>> pathMap;
    /**
     * Grid adapter per upload part name, for example "tyre", so addPicture can reuse the adapter
     * already attached to a grid.
     */
    private Map<Object, NewCarCheckInfoAdapter> adapterMap;
    /**
     * Maps a category number to its multipart part name, for example 2 to "tyre" or 5 to
     * "videoDevice2". The submit step looks up each part name here.
     */
    private Map<Object, String> keyMap;
    /**
     * Category number of the grid last tapped. It keeps its previous value if the tapped grid's id
     * matches no case.
     */
    private int position;
    private String mFactory;
    private String mBrand;
    private String mModel;
    /**
     * Set when pictures are added or removed, or when any text field differs from the record. It
     * only decides whether a pending category with no new local file may still be submitted.
     */
    private boolean isChange;
    /**
     * Adapter for the alarm-device photos, created only when the record has at least one such URL.
     * Otherwise it stays null, even after addPicture attaches a new adapter to the alarm grid.
     */
    private NewCarCheckInfoAdapter mRadarAlarmAdapter;

    /**
     * Builds the launch intent. The model is read back with getSerializableExtra, so it must
     * travel as a Serializable under the same "data" key.
     */
    public static Intent getIntent(Context context, NewCarCheckInfoModel model) {
        Intent intent = new Intent(context, NewCarCheckInfoActivity.class);
        intent.putExtra("data", model);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_check_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("查验详情");
        mCheckInfoModel = (NewCarCheckInfoModel) getIntent().getSerializableExtra("data");
        pathMap = new HashMap<>();
        adapterMap = new HashMap<>();
        keyMap = new HashMap<>();
        if (mCheckInfoModel != null) {
            setData();
        }
        // Every photo grid reports taps to onItemClick, which tells them apart by view id.
        gvContainerPicture.setOnItemClickListener(this);
        gvHeightPicture.setOnItemClickListener(this);
        gvLamplightPicture.setOnItemClickListener(this);
        gvMaterialsPicture.setOnItemClickListener(this);
        gvRadarPicture.setOnItemClickListener(this);
        gvTyrePicture.setOnItemClickListener(this);
        gvRadarAlarmPicture.setOnItemClickListener(this);
    }

    /**
     * Fills the screen from mCheckInfoModel. For each detail entry, the vType picks the grid,
     * update button and status label; for example, vType 2 selects the tyre views and part name
     * "tyre". Unknown vTypes leave all three null and record an empty part name.
     */
    private void setData() {
        tvCph.setText(mCheckInfoModel.getCph());
        tvCarType.setText(mCheckInfoModel.getVehLXDesc());
        etManufacturer.setText(mCheckInfoModel.getFactory());
        etBrand.setText(mCheckInfoModel.getBrand());
        etModel.setText(mCheckInfoModel.getModel());
        tvCheckoutDate.setText(mCheckInfoModel.getSubmitTime());
        tvCheckDate.setText(mCheckInfoModel.getCheckTime());
        tvCheckUnit.setText(mCheckInfoModel.getCheckUser());
        List<NewCarCheckInfoModel.DetailListBean> detailList = mCheckInfoModel.getDetailList();
        // Height and container sections are shown only when getVehLX() is 1, which is also the
        // case where the submit step requires 8 categories instead of 6.
        clChangeContainer.setVisibility(mCheckInfoModel.getVehLX() == 1 ? View.VISIBLE : View.GONE);
        clChangeHeight.setVisibility(mCheckInfoModel.getVehLX() == 1 ? View.VISIBLE : View.GONE);

        // The alarm-device photos are not part of the detail list, so they are wired up here with
        // fixed category 8 and part name "alarmDevice".
        ArrayList<String> alarmDevicePicUrl = mCheckInfoModel.getAlarmDevicePicUrl();
        if (alarmDevicePicUrl != null&&alarmDevicePicUrl.size()>0) {
            mRadarAlarmAdapter = new NewCarCheckInfoAdapter(alarmDevicePicUrl, context);
            gvRadarAlarmPicture.setAdapter(mRadarAlarmAdapter);
            mRadarAlarmAdapter.setListener(this);
            mRadarAlarmAdapter.setType(8);
            adapterMap.put("alarmDevice", mRadarAlarmAdapter);
            keyMap.put(8, "alarmDevice");
        }
        for (int i = 0; i < detailList.size(); i++) {
            NewCarCheckInfoModel.DetailListBean bean = detailList.get(i);
            MyGridView gridView = null;
            TextView tv_update = null;
            TextView tv_state = null;
            String key = "";
            ArrayList<String> picList = bean.getFileUrl();
            switch (bean.getVType()) {
                case 1:
                    gridView = gvMaterialsPicture;
                    tv_update = tvMaterialsUpdate;
                    tv_state = tvMaterialsState;
                    key = "reflective";
                    break;
                case 2:
                    gridView = gvTyrePicture;
                    tv_update = tvTyreUpdate;
                    tv_state = tvTyreState;
                    key = "tyre";
                    break;
                case 3:
                    gridView = gvLamplightPicture;
                    tv_update = tvLamplightUpdate;
                    tv_state = tvLamplightState;
                    key = "lighting";
                    break;
                case 4:
                    gridView = gvRadarPicture;
                    tv_update = tvRadarUpdate;
                    tv_state = tvRadarState;
                    key = "videoDevice";
                    break;
                case 5:
                    // The video category has no grid. The player is loaded with the first URL, so
                    // the file list for vType 5 must hold at least one entry.
                    vvRadarNormalVideo.setUp(picList.get(0), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                    // Category 5 has no tv_update, so its update button is toggled here. INVISIBLE
                    // rather than GONE keeps its layout space.
                    tvRadarNormalUpdate.setVisibility(bean.getCheckState() == 1 ? View.INVISIBLE : View.VISIBLE);
                    tv_state = tvRadarNormalState;
                    key = "videoDevice2";
                    break;
                case 6:
                    gridView = gvHeightPicture;
                    tv_update = tvHeightUpdate;
                    tv_state = tvHeightState;
                    key = "boardHeight";
                    break;
                case 7:
                    gridView = gvContainerPicture;
                    tv_update = tvContainerUpdate;
                    tv_state = tvContainerState;
                    key = "coverDevice";
                    break;
            }
            // Only grid categories get an adapter. It receives the entry's check state and vType
            // and is registered under the part name so addPicture can find it.
            if (gridView != null) {
                NewCarCheckInfoAdapter adapter = new NewCarCheckInfoAdapter(picList, context);
                adapter.setListener(this);
                gridView.setAdapter(adapter);
                adapterMap.put(key, adapter);
                adapter.setCheckState(bean.getCheckState());
                adapter.setType(bean.getVType());
            }
            // Update buttons are hidden for categories that passed (state 1) and shown for pending
            // (0) or failed (2).
            if (tv_update != null) {
                tv_update.setVisibility(bean.getCheckState() == 1 ? View.INVISIBLE : View.VISIBLE);
            }
            if (tv_state != null) {
                switch (bean.getCheckState()) {
                    case 0:
                        tv_state.setText("待审核");
                        tv_state.setTextColor(ContextCompat.getColor(context, R.color.pink));
                        break;
                    case 1:
                        tv_state.setText("合格");
                        tv_state.setTextColor(ContextCompat.getColor(context, R.color.green));
                        break;
                    case 2:
                        tv_state.setText("不合格");
                        // A failed category reveals the failure box and fills it with the
                        // record-level remark, so several failed categories all show the same
                        // text.
                        llFail.setVisibility(View.VISIBLE);
                        tvCheckFailCause.setText(mCheckInfoModel.getRemark());
                        tv_state.setTextColor(ContextCompat.getColor(context, R.color.orange));
                        break;
                }
            }
            // Only the video list is put into pathMap here. Other categories enter it through
            // onLoadSuccess or addPicture, so the submit count depends on those callbacks.
            if (bean.getVType() == 5) {
                pathMap.put(bean.getVType(), picList);
            }
            // Recorded even for unknown vTypes, with an empty part name.
            keyMap.put(bean.getVType(), key);
        }

        // The overall result is a String: "" not inspected, "0" pending, "1" passed, "2" failed.
        // Other values leave the label as laid out, and a null value throws NullPointerException
        // because a String switch calls hashCode.
        switch (mCheckInfoModel.getCheckState()) {
            case "":
                tvCheckResult.setText("未查验");
                tvCheckResult.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "0":
                tvCheckResult.setText("待审核");
                tvCheckResult.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
            case "1":
                tvCheckResult.setText("合格");
                tvCheckResult.setTextColor(ContextCompat.getColor(context, R.color.green));
                // A passed record is read-only: submit and alarm update are hidden, and the alarm
                // adapter gets state 1, the same state that grid adapters of passed categories
                // receive.
                btnSubmit.setVisibility(View.GONE);
                tvRadarAlarmUpdate.setVisibility(View.GONE);
                if (mRadarAlarmAdapter != null) {
                    mRadarAlarmAdapter.setCheckState(1);
                }
                break;
            case "2":
                tvCheckResult.setText("不合格");
                tvCheckResult.setTextColor(ContextCompat.getColor(context, R.color.orange));
                break;
        }

    }

    /**
     * Each update button stores its category number in type before the picker opens. The numbers
     * match the vType values used in setData and addPicture.
     */
    @OnClick({R.id.tv_radar_alarm_update, R.id.tv_container_update, R.id.tv_height_update, R.id.tv_lamplight_update,
            R.id.tv_materials_update, R.id.tv_radar_update, R.id.tv_tyre_update, R.id.tv_radar_normal_update, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submit returns here so no picker is opened.
                vehicleVerificationQuarterSave();
                return;
            case R.id.tv_container_update:
                type = 7;
                break;
            case R.id.tv_height_update:
                type = 6;
                break;
            case R.id.tv_lamplight_update:
                type = 3;
                break;
            case R.id.tv_materials_update:
                type = 1;
                break;
            case R.id.tv_radar_alarm_update:
                type = 8;
                break;
            case R.id.tv_radar_normal_update:
                type = 5;
                // The video button uses the video picker and returns early, so startPhoto below is
                // reached only by photo categories.
                PhothoUtils.startVideo(context, this);
                return;
            case R.id.tv_radar_update:
                type = 4;
                break;
            case R.id.tv_tyre_update:
                type = 2;
                break;
        }
        // An id outside the cases leaves type as it was and still opens the picker.
        PhothoUtils.startPhoto(context, 9, this);
    }

    /**
     * Maps the tapped grid to its category number and opens the full-screen viewer on that
     * category's paths at the tapped index i. Nothing opens while pathMap has no list for it, for
     * example before onLoadSuccess has reported one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        switch (parent.getId()) {
            case R.id.gv_container_picture:
                position = 7;
                break;
            case R.id.gv_height_picture:
                position = 6;
                break;
            case R.id.gv_lamplight_picture:
                position = 3;
                break;
            case R.id.gv_materials_picture:
                position = 1;
                break;
            case R.id.gv_radar_alarm_picture:
                position = 8;
                break;
            case R.id.gv_radar_picture:
                position = 4;
                break;
            case R.id.gv_tyre_picture:
                position = 2;
                break;
        }
        if (pathMap.get(position) != null) {
            startActivity(ImageTwoActivity.getImageActivityIntent(context, pathMap.get(position), i));
        }
    }

    /**
     * Single-result picker callback. The path is wrapped in a one-item list so both callbacks
     * share addPicture.
     */
    @Override
    public void attainImagePaeh(String result) {
        ArrayList<String> picPath = new ArrayList<>();
        picPath.add(result);
        addPicture(picPath);
    }

    /**
     * The cast needs the runtime list to be an ArrayList; otherwise it throws ClassCastException.
     */
    @Override
    public void attainImagePathList(List<String> picturePaths) {
        addPicture((ArrayList<String>) picturePaths);
    }

    /**
     * 路径设置
     */
    private void addPicture(ArrayList<String> picturePaths) {
        // Routes picker paths to the category held in type. Photo categories append to the
        // existing path list: two stored tyre paths plus three picked give a five-entry list,
        // which is handed to the tyre adapter and stored back under 2. The video category replaces
        // its list instead.
        MyGridView gridView = null;
        String key = "";
        switch (type) {
            case 1:
                gridView = gvMaterialsPicture;
                key = "reflective";
                break;
            case 2:
                gridView = gvTyrePicture;
                key = "tyre";
                break;
            case 3:
                gridView = gvLamplightPicture;
                key = "lighting";
                break;
            case 4:
                gridView = gvRadarPicture;
                key = "videoDevice";
                break;
            case 5:
                // The new video replaces the old one. The player and its thumbnail use only the
                // first path, and pathMap's entry for 5 becomes the picked list itself, not a
                // merge.
                vvRadarNormalVideo.setUp(picturePaths.get(0), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                vvRadarNormalVideo.thumbImageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(picturePaths.get(0), MediaStore.Images.Thumbnails.MICRO_KIND));

                keyMap.put(type, "videoDevice2");
                pathMap.put(type, picturePaths);
                isChange = true;
                return;
            case 6:
                gridView = gvHeightPicture;
                key = "boardHeight";
                break;
            case 7:
                gridView = gvContainerPicture;
                key = "coverDevice";
                break;
            case 8:
                gridView = gvRadarAlarmPicture;
                key = "alarmDevice";
                break;
        }

        // key is "" when type matched no case, so the lookup finds no adapter and the adapter
        // created below is not attached to any grid.
        NewCarCheckInfoAdapter carCheckInfoAdapter = adapterMap.get(key);
        ArrayList<String> pathList = pathMap.get(type);
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        pathList.addAll(picturePaths);
        if (carCheckInfoAdapter != null) {
            carCheckInfoAdapter.addData(pathList);
        } else {
            // A fresh adapter is needed when the record had no photos for this category, as with
            // the alarm grid when there are no alarm URLs. It gets the listener but no check state
            // or type.
            carCheckInfoAdapter = new NewCarCheckInfoAdapter(pathList, context);
            carCheckInfoAdapter.setListener(this);
            if (gridView != null) {
                gridView.setAdapter(carCheckInfoAdapter);
                adapterMap.put(key, carCheckInfoAdapter);
            }
        }
        // Stored after appending, so pathMap holds the merged list and keyMap gains the part name
        // even for categories first filled here.
        pathMap.put(type, pathList);
        keyMap.put(type, key);
        isChange = true;
    }

    /**
     * Adapter callback that stores a category's path list under its category number. Grid
     * categories get their pathMap entry here, and both the submit count and the viewer rely on
     * it.
     */
    @Override
    public void onLoadSuccess(int position, ArrayList<String> path) {
        pathMap.put(position, path);
    }

    /**
     * Drops the category from pathMap once its stored list is empty, so the submit count treats it
     * as missing. A non-empty list stays, and only isChange is set.
     */
    @Override
    public void onDelete(int position, int item) {
        ArrayList<String> strings = pathMap.get(position);
        if (strings != null && strings.size() == 0) {
            pathMap.remove(position);
        }
        isChange = true;
    }

    /**
     * 车辆年检季查验提交接口
     */
    private void vehicleVerificationQuarterSave() {
        // The completeness check counts pathMap entries, not which categories they belong to. A
        // record with getVehLX() 1 needs 8 (categories 1 to 7 plus alarm 8); others need 6, such
        // as categories 1 to 5 plus 8.
        if (mCheckInfoModel.getVehLX() == 1) {
            if (pathMap.size() < 8) {
                toasMessage("请上传完整图片视频！");
                return;
            }
        } else {
            if (pathMap.size() < 6) {
                toasMessage("请上传完整图片视频！");
                return;
            }
        }
        // The three text fields are required, and the first empty one stops submission with its
        // own message.
        mFactory = etManufacturer.getText().toString();
        mBrand = etBrand.getText().toString();
        mModel = etModel.getText().toString();
        if (TextUtils.isEmpty(mFactory)){
            toasMessage("请输入生产厂家！");
            return;
        }
        if (TextUtils.isEmpty(mBrand)){
            toasMessage("请输入品牌名称！");
            return;
        }
        if (TextUtils.isEmpty(mModel)){
            toasMessage("请输入型号名称！");
            return;
        }
        // Plain form fields sent alongside the file parts; the action value names the save
        // request.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("action", "VehicleVerificationQuarterSave");
        stringMap.put("userid", MyApplication.getUserInfo().getUSERID());
        stringMap.put("mainid", mCheckInfoModel.getId());
        stringMap.put("factory", mFactory);
        stringMap.put("brand", mBrand);
        stringMap.put("model", mModel);

        // the map key carries the multipart part name together with the file name
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        // Editing any of the three text fields counts as a change, so a pending category may be
        // resubmitted with only text edits.
        if (!mFactory.equals(mCheckInfoModel.getFactory())||!mBrand.equals(mCheckInfoModel.getBrand())||
                !mModel.equals(mCheckInfoModel.getModel())){
            isChange = true;
        }

        List<NewCarCheckInfoModel.DetailListBean> detailList = mCheckInfoModel.getDetailList();
        for (int i = 0; i < detailList.size(); i++) {
            // Passed categories are never resent.
            if (detailList.get(i).getCheckState() == 1) {
                continue;
            }
            int key = detailList.get(i).getVType();
            // Categories with no pathMap list add no parts.
            ArrayList<String> paths = pathMap.get(key);
            if (paths == null) {
                continue;
            }
            for (int j = 0; j < paths.size(); j++) {
                File f = new File(paths.get(j));
                // A path that is not an existing local file, such as an entry kept from the
                // record's file URLs, is not uploaded. In a failed category, any such path aborts
                // the submit, so its old entries have to be removed and replaced. In a pending
                // category, it aborts only if nothing changed.
                if (!f.exists()) {
                    if (detailList.get(i).getCheckState() == 2) {
                        toasMessage("请重新上传不合格图片！");
                        return;
                    } else if (detailList.get(i).getCheckState() == 0) {
                        if (!isChange) {
                            toasMessage("数据无变化，不可提交！");
                            return;
                        }
                    }
                    continue;
                }
                String keyname = keyMap.get(key);
                if (keyname.equals("videoDevice2")) {
                    // For example, part "tyre" and file a.jpg give the key tyre";
                    // filename="a.jpg. Two files with the same name in one category give the same
                    // key, so only the last is kept.
                    requestBodyMap.put(keyname + "\";  filename=\"" + f.getName(),
                            RequestBody.create(MediaType.parse("video/*"), f));
                } else {
                    requestBodyMap.put(keyname + "\";  filename=\"" + f.getName(),
                            RequestBody.create(MediaType.parse("image/*"), f));
                }
            }
        }

        // The alarm photos are not in the detail list, so they are added here under the part name
        // stored for 8. Every existing local file is sent, whatever the check state.
        ArrayList<String> paths = pathMap.get(8);
        if (paths != null) {
            for (int j = 0; j < paths.size(); j++) {
                File f = new File(paths.get(j));
                if (!f.exists()) {
                    continue;
                }
                String keyname = keyMap.get(8);
                requestBodyMap.put(keyname + "\";  filename=\"" + f.getName(),
                        RequestBody.create(MediaType.parse("image/*"), f));
            }
        }
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String info) {
                try {
                    // The response body is parsed as JSON. retCode 0 sets RESULT_OK and closes the
                    // screen, and retMsg is shown as a toast whatever the code.
                    JSONObject jsonObject = new JSONObject(resulet);
                    int retCode = jsonObject.optInt("retCode");
                    String retMsg = jsonObject.optString("retMsg");
                    if (retCode == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    toasMessage(retMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any request failure shows the generic network error string.
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity).carCheckRequest(requestBodyMap, stringMap);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle Back first, for example to leave full screen. The activity
        // closes only when the player does not consume the press.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
