/*
 * Lets the user attach photos, a recorded video and three text fields for a quarterly vehicle
 * inspection, then uploads them in one multipart request. onViewClicked stores which inspection
 * group a button belongs to in type and opens the photo picker or video recorder. The answer comes
 * back through attainImagePaeh or attainImagePathList, which both feed addPicture, so type must
 * already be set when the picker returns. addPicture keeps the paths per group in pictureMap,
 * keyed by group number, keeps one adapter per form-field key in adapterMap, and records each
 * group's form-field key in keyMap. Tapping a grid previews that group's pictures, and the submit
 * button validates everything and sends it, finishing with RESULT_OK on success.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCarCheckInfoAdapter;
import com.example.administrator.peoplewithcertificates.adapter.NewCarCheckUpdateAdapter;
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
 * 每季度车辆外观检查更新页面
 */

public class NewCarCheckUpdateActivity extends BaseActivity implements PhothoUtils.PhothoUtilsCanback, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_height_update)
    TextView tvHeightUpdate;
    @BindView(R.id.gv_height_picture)
    MyGridView gvHeightPicture;
    @BindView(R.id.cl_change_height)
    ConstraintLayout clChangeHeight;
    @BindView(R.id.tv_container_update)
    TextView tvContainerUpdate;
    @BindView(R.id.gv_container_picture)
    MyGridView gvContainerPicture;
    @BindView(R.id.cl_change_container)
    ConstraintLayout clChangeContainer;
    @BindView(R.id.tv_materials_update)
    TextView tvMaterialsUpdate;
    @BindView(R.id.gv_materials_picture)
    MyGridView gvMaterialsPicture;
    @BindView(R.id.tv_tyre_update)
    TextView tvTyreUpdate;
    @BindView(R.id.gv_tyre_picture)
    MyGridView gvTyrePicture;
    @BindView(R.id.tv_lamplight_update)
    TextView tvLamplightUpdate;
    @BindView(R.id.gv_lamplight_picture)
    MyGridView gvLamplightPicture;
    @BindView(R.id.tv_radar_update)
    TextView tvRadarUpdate;
    @BindView(R.id.gv_radar_picture)
    MyGridView gvRadarPicture;
    @BindView(R.id.tv_radar_normal_update)
    TextView tvRadarNormalUpdate;
    @BindView(R.id.vv_radar_normal_video)
    JZVideoPlayerStandard vvRadarNormalVideo;
    @BindView(R.id.tv_radar_alarm_update)
    TextView tvRadarAlarmUpdate;
    @BindView(R.id.gv_radar_alarm_picture)
    MyGridView gvRadarAlarmPicture;
    @BindView(R.id.et_manufacturer) //生产厂家
    EditText etManufacturer;
    @BindView(R.id.et_brand)       //品牌名称
    EditText etBrand;
    @BindView(R.id.et_model)      //型号名称
    EditText etModel;
    /**
     * Paths per inspection group, keyed by the boxed type number 0 to 7, where 7 is the video; its
     * size is the number of groups holding at least one entry, which submission checks.
     */
    private Map<Object, ArrayList<String>> pictureMap; //保存集合的集合
    private NewCarCheckInfoModel mInfoModel;
    /**
     * type is the group chosen by the last update button and is read when the picker answers;
     * position is the group of the last tapped grid.
     */
    private int position, type;
    /**
     * Adapters are keyed by the form-field key string, not by group number, so each group's
     * adapter is built once and afterwards only refreshed.
     */
    private Map<Object, NewCarCheckUpdateAdapter> adapterMap;
    /**
     * Form-field key per group number; submission uses it as the multipart part name for every
     * file of that group.
     */
    private Map<Object, String> keyMap;

    /**
     * Callers should start the activity with this intent, since iniUI reads the model back from
     * the data extra and skips setData when it is absent.
     */
    public static Intent getIntent(Context context, NewCarCheckInfoModel infoModel) {
        Intent intent = new Intent(context, NewCarCheckUpdateActivity.class);
        intent.putExtra("data", infoModel);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_check_update;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("每季度车辆外观查验");
        mInfoModel = (NewCarCheckInfoModel) getIntent().getSerializableExtra("data");
        pictureMap = new HashMap<>();
        adapterMap = new HashMap<>();
        keyMap = new HashMap<>();
        if (mInfoModel != null) {
            setData();
        }
        // All picture grids share onItemClick, which tells them apart by the grid's view id.
        gvContainerPicture.setOnItemClickListener(this);
        gvHeightPicture.setOnItemClickListener(this);
        gvLamplightPicture.setOnItemClickListener(this);
        gvMaterialsPicture.setOnItemClickListener(this);
        gvRadarPicture.setOnItemClickListener(this);
        gvTyrePicture.setOnItemClickListener(this);
        gvRadarAlarmPicture.setOnItemClickListener(this);
    }

    private void setData() {
        tvCph.setText(mInfoModel.getCph());
        tvCarType.setText(mInfoModel.getVehLXDesc());
        etManufacturer.setText(mInfoModel.getFactory());
        etBrand.setText(mInfoModel.getBrand());
        etModel.setText(mInfoModel.getModel());
        // The container and board-height sections show only for vehicle type 1, and the same type
        // raises the number of groups submission requires.
        clChangeContainer.setVisibility(mInfoModel.getVehLX() == 1 ? View.VISIBLE : View.GONE);
        clChangeHeight.setVisibility(mInfoModel.getVehLX() == 1 ? View.VISIBLE : View.GONE);
        // Alarm pictures already on the model are loaded into group 6 with their key, so they
        // count toward submission; they use a display-only adapter with no adapterMap entry, so
        // the first added alarm photo attaches a new update adapter over the same list.
        ArrayList<String> pictureList = mInfoModel.getAlarmDevicePicUrl();
        if (pictureList != null && pictureList.size() > 0) {
            gvRadarAlarmPicture.setAdapter(new NewCarCheckInfoAdapter(pictureList, context));
            pictureMap.put(6, pictureList);
            keyMap.put(6, "alarmDevice");
        }
    }


    /**
     * Each update button maps to a group number 0 to 6 and opens the photo picker; the
     * radar-normal button selects group 7 and opens the video recorder instead, and the submit
     * button goes straight to validation and upload.
     */
    @OnClick({R.id.tv_height_update, R.id.tv_container_update, R.id.tv_materials_update, R.id.tv_tyre_update,
            R.id.tv_lamplight_update, R.id.tv_radar_update, R.id.tv_radar_normal_update, R.id.tv_radar_alarm_update,
            R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_height_update:
                type = 0;
                break;
            case R.id.tv_container_update:
                type = 1;
                break;
            case R.id.tv_materials_update:
                type = 2;
                break;
            case R.id.tv_tyre_update:
                type = 3;
                break;
            case R.id.tv_lamplight_update:
                type = 4;
                break;
            case R.id.tv_radar_update:
                type = 5;
                break;
            case R.id.tv_radar_alarm_update:
                type = 6;
                break;
            case R.id.tv_radar_normal_update:
                type = 7;
                PhothoUtils.startVideo(context, this);
                return; //录制视频时直接返回，不打开选图
            case R.id.btn_submit:
                vehicleVerificationQuarterSave();
                return;
        }
        // Groups 0 to 6 all reach here; the chosen paths return later through the PhothoUtils
        // callbacks, which rely on the type just set.
        PhothoUtils.startPhoto(context, 2, 9, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The group comes from the grid's id and is stored in the field, while the parameter
        // position, the tapped cell, is the preview's start index; for example tapping the third
        // tyre picture opens group 3's list at index 2.
        switch (parent.getId()) {
            case R.id.gv_height_picture:
                this.position = 0;
                break;
            case R.id.gv_container_picture:
                this.position = 1;
                break;
            case R.id.gv_materials_picture:
                this.position = 2;
                break;
            case R.id.gv_tyre_picture:
                this.position = 3;
                break;
            case R.id.gv_lamplight_picture:
                this.position = 4;
                break;
            case R.id.gv_radar_picture:
                this.position = 5;
                break;
            case R.id.gv_radar_alarm_picture:
                this.position = 6;
                break;
        }
        // Nothing opens for a group that has no pictures yet.
        if (pictureMap.get(this.position) != null) {
            Intent intent = ImageTwoActivity.getImageActivityIntent(context, pictureMap.get(this.position), position);
            startActivity(intent);
        }
    }

    @Override
    public void attainImagePaeh(String url) {
        // A single path is wrapped in a one-element list so both callbacks share addPicture.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        addPicture(list);

    }

    @Override
    public void attainImagePathList(List<String> listPath) {
        // The cast requires the picker to hand back an ArrayList; any other List type throws
        // ClassCastException here.
        addPicture((ArrayList<String>) listPath);
    }

    /**
     * 刷新gridview，适配器
     *
     * @param files
     */
    private void addPicture(ArrayList<String> files) {
        // gridView stays null for the video group, so its adapter is created and stored but never
        // attached to a grid.
        MyGridView gridView = null;
        NewCarCheckUpdateAdapter adapter;
        String key = "";
        switch (type) {
            case 0:
                gridView = gvHeightPicture;
                key = "boardHeight";
                break;
            case 1:
                gridView = gvContainerPicture;
                key = "coverDevice";
                break;
            case 2:
                gridView = gvMaterialsPicture;
                key = "reflective";
                break;
            case 3:
                gridView = gvTyrePicture;
                key = "tyre";
                break;
            case 4:
                gridView = gvLamplightPicture;
                key = "lighting";
                break;
            case 5:
                gridView = gvRadarPicture;
                key = "videoDevice";
                break;
            case 6:
                gridView = gvRadarAlarmPicture;
                key = "alarmDevice";
                break;
            case 7:
                // Only the first path of this batch is played and thumbnailed, though every path
                // is still added to group 7's list and uploaded.
                vvRadarNormalVideo.setUp(files.get(0), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                vvRadarNormalVideo.thumbImageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(files.get(0),
                        MediaStore.Images.Thumbnails.MICRO_KIND));
                key = "videoDevice2";
                break;
        }
        // New paths are appended to the group's existing list, so repeated picks accumulate rather
        // than replace; when nothing is stored yet, a fresh list is started.
        ArrayList<String> listPath = pictureMap.get(type);
        if (listPath == null) {
            listPath = new ArrayList<>();
        }
        listPath.addAll(files);
        // The adapter is built from the list on the group's first addition; later additions only
        // call notifyDataSetChanged on it.
        adapter = adapterMap.get(key);
        if (adapter == null) {
            adapter = new NewCarCheckUpdateAdapter(listPath, context);
            if (gridView != null) {
                gridView.setAdapter(adapter);
            }
            adapterMap.put(key, adapter); //保存主键与适配器的关系
        } else {
            adapter.notifyDataSetChanged();
        }
        // Storing the list and key after each addition is what grows pictureMap.size() for the
        // submit check.
        pictureMap.put(type, listPath);
        keyMap.put(type, key);  //保存主键与关键字的关系
    }

    /*
     * 提交服务器数据
     * */
    private void vehicleVerificationQuarterSave() {
        // && binds tighter than ||, so submission stops when fewer than 6 groups are filled, or
        // when the vehicle type is 1 and fewer than 8 are; for example type 1 with 7 groups stops,
        // while another type with 6 groups passes.
        if (mInfoModel.getVehLX() == 1 && pictureMap.size() < 8 || pictureMap.size() < 6) {
            toasMessage("请上传完整图片视频！");
            return;
        }
        // The three text fields are checked in order, and the first empty one stops submission
        // with its own message.
        String factory = etManufacturer.getText().toString();
        String brand = etBrand.getText().toString();
        String model = etModel.getText().toString();
        if (TextUtils.isEmpty(factory)) {
            toasMessage("请输入生产厂家！");
            return;
        }
        if (TextUtils.isEmpty(brand)) {
            toasMessage("请输入品牌名称！");
            return;
        }
        if (TextUtils.isEmpty(model)) {
            toasMessage("请输入型号名称！");
            return;
        }
        // Plain form fields for the request; userid comes from the logged-in user held by
        // MyApplication.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "VehicleVerificationQuarterSave");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("mainid", mInfoModel.getId());
        map.put("factory", factory);    //生产厂家
        map.put("brand", brand);      //品牌名称
        map.put("model", model);      //型号名称
        Map<String, RequestBody> params = new HashMap<>();
        // Every file of every group becomes one multipart part named by that group's key from
        // keyMap, typed as video for the recorded clip and as image for everything else.
        for (Object key : pictureMap.keySet()) {
            List<String> pictureList = pictureMap.get(key);
            if (pictureList != null) {
                for (int i = 0; i < pictureList.size(); i++) {
                    File file = new File(pictureList.get(i));
                    // Paths that are not existing regular files, such as preloaded alarm entries
                    // that are not local paths, are skipped silently and not uploaded.
                    if (!file.isFile()) {
                        continue;
                    }
                    if (keyMap.get(key).equals("videoDevice2")) {
                        // The part key carries the file name after the group key, so two files
                        // with the same name in one group produce the same key and only the last
                        // one stays in params.
                        params.put(keyMap.get(key) + "\";  filename=\"" + file.getName(), RequestBody.create
                                (MediaType.parse("video/*"), file));
                    } else {
                        params.put(keyMap.get(key) + "\";  filename=\"" + file.getName(), RequestBody.create
                                (MediaType.parse("image/*"), file));
                    }
                }
            }
        }
        // The request is tied to rxAppCompatActivity from the base class, and carCheckRequest
        // receives both the file parts and the text fields.
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("retCode");
                    String retMessage = jsonObject.optString("retMsg");
                    // retCode 0 means success, which reports RESULT_OK to the caller and finishes;
                    // the server's retMsg is toasted in either case, and an unparsable reply is
                    // only logged.
                    if (code == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    toasMessage(retMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException ex) {
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity).carCheckRequest(params, map);
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, and the activity closes only when the player
        // does not consume it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees any playing video whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
