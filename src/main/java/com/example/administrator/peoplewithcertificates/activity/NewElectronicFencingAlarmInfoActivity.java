/*
 * Shows the detail of one electronic fence alarm and lets supervising users record how it was
 * handled. The AlarmInfoModel and alarm id arrive through the Intent built by getIntent. Police,
 * law-enforcement, city and county users see the dispose section. If DEAL_TYPE is "1", the stored
 * remark and photos are shown read-only; otherwise the user can add photos and a description and
 * submit them. The arrayList image list is shared by both photo grids and fed by the photo
 * callbacks. dispose uploads its files and then shows a dialog; on success, that dialog returns
 * RESULT_OK and closes the screen.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.AlarmInfoDriverListAdapter;
import com.example.administrator.peoplewithcertificates.adapter.DisposeContentAdapter;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DisposeContentEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.PhothoUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives picked photo paths through PhothoUtilsCanback, and taps on registered photos through
 * the item click listener.
 */
public class NewElectronicFencingAlarmInfoActivity extends BaseActivity implements PhothoUtils.PhothoUtilsCanback, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.lv_driver)
    MyListView lvDriver;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_safe_leader)
    TextView tvSafeLeader;
    @BindView(R.id.tv_leader_phone)
    TextView tvLeaderPhone;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_date)
    TextView tvAlarmDate;
    @BindView(R.id.tv_into_site)
    TextView tvIntoSite;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.gv_register_photo)
    MyGridView gvRegisterPhoto;
    @BindView(R.id.tv_supervise_person)
    TextView tvSupervisePerson;
    @BindView(R.id.tv_supervise_date)
    TextView tvSuperviseDate;
    @BindView(R.id.tv_already_dispose)
    TextView tvAlreadyDispose;
    @BindView(R.id.tv_supervise_content)
    TextView tvSuperviseContent;
    @BindView(R.id.tv_not_dispose)
    TextView tvNotDispose;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.btn_history_track)
    Button btnHistoryTrack;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.btn_law_update)
    Button btnLawUpdate;
    @BindView(R.id.lv_dispose_condition)
    MyListView lvDisposeCondition;
    @BindView(R.id.ll_not_dispose)
    LinearLayout llNotDispose;
    @BindView(R.id.ll_already_dispose)
    LinearLayout llAlreadyDispose;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.cl_supervise)
    ConstraintLayout clSupervise;
    @BindView(R.id.ll_supervise_person)
    LinearLayout llSupervisePerson;
    @BindView(R.id.ll_supervise_date)
    LinearLayout llSuperviseDate;
    @BindView(R.id.ll_dispose_content)
    LinearLayout llDisposeContent;

    /**
     * This is null when the "data" extra is missing. In that case no image adapter is created and
     * setData is skipped.
     */
    private AlarmInfoModel mInfoModel;
    private UserInfo mUserInfo;
    /**
     * Holds the single alarm photo URL for the full-screen viewer. It stays null when the model
     * has no URL, so tapping iv_photo then does nothing.
     */
    private ArrayList<String> images;
    private ArrayList<DisposeContentEntity> disposeContentEntities;
    private DisposeContentAdapter mDisposeContentAdapter;
    private String mLawDescribe;
    private ImageItenAdapter imageItenAdapter;

    /**
     * This is the backing list of imageItenAdapter, shown by both gvPhoto and gvRegisterPhoto.
     * dispose reads it as the list of files to upload.
     */
    private ArrayList<ImageEntity> arrayList = new ArrayList<>();
    /**
     * Sent as the alarmid parameter in dispose. It comes from its own extra, not from mInfoModel.
     */
    private String mAlarmid;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_alarm_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        Intent intent = getIntent();
        mUserInfo = MyApplication.getUserInfo();
        mInfoModel = (AlarmInfoModel) intent.getSerializableExtra("data");
        mAlarmid = intent.getStringExtra("alarmid");
        // The history track button is always hidden here, although its click case is still handled
        // below.
        btnHistoryTrack.setVisibility(View.GONE);
        // Only these four user roles get the dispose section. For DEAL_TYPE "1", the button is
        // relabelled "已处理", made non-clickable and given a blue background, and the stored dispose
        // content is shown.
        if (UserInfo.isPOLICE(mUserInfo) || UserInfo.isZHIFAJU(mUserInfo) || UserInfo.isCITY_S(mUserInfo) || UserInfo.isCOUNTY_S(mUserInfo)) {
            if (mInfoModel != null && "1".equals(mInfoModel.getDEAL_TYPE())) {
                llDispose.setVisibility(View.VISIBLE);
                btnLawUpdate.setText("已处理");
                btnLawUpdate.setClickable(false);
                btnLawUpdate.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue4));
                llDisposeContent.setVisibility(View.VISIBLE);
            } else {
                // Unhandled alarms show the dispose section with the button in its layout default,
                // so the user can open the form.
                llDispose.setVisibility(View.VISIBLE);
                llDisposeContent.setVisibility(View.GONE);
            }
        } else {
            llDispose.setVisibility(View.GONE);
            llDisposeContent.setVisibility(View.GONE);
        }
        if (mInfoModel != null) {
            // One adapter is shared by both grids, so adding an entry to arrayList shows up in
            // both.
            imageItenAdapter = new ImageItenAdapter(arrayList, context);
            gvPhoto.setAdapter(imageItenAdapter);
            gvRegisterPhoto.setAdapter(imageItenAdapter);
            gvRegisterPhoto.setOnItemClickListener(this);
            setData();
        }
    }

    /**
     * 赋值
     */
    private void setData() {
        // With no SVNUM, only the plate is shown. Otherwise the cph_zbh_driver format gets the
        // plate, SVNUM and an empty third argument.
        tvCph.setText(TextUtils.isEmpty(mInfoModel.getSVNUM()) ? mInfoModel.getCPH() : String.format(getString(R.string.cph_zbh_driver), mInfoModel.getCPH(), mInfoModel.getSVNUM(), ""));
        tvCarType.setText(mInfoModel.getCarType());
        lvDriver.setAdapter(new AlarmInfoDriverListAdapter(mInfoModel.getDRIVERS(), context));
        tvCompanyName.setText(mInfoModel.getCOMPANYNAME());
        tvSafeLeader.setText(mInfoModel.getSAFEPERSON());
        tvLeaderPhone.setText(mInfoModel.getSAFEPERSONTELE());
        tvAlarmType.setText(mInfoModel.getALARM_TYPE());
        tvAlarmDate.setText(mInfoModel.getRECORDTIME());
        tvIntoSite.setText(mInfoModel.getCRAWLNAME());
        tvIntoSite.setTextColor(ContextCompat.getColor(context, R.color.black));
        //显示图片
        llPhoto.setVisibility(View.GONE);
        // llPhoto was just hidden unconditionally. A non-empty URL still loads ivPhoto and
        // prepares the images list for the viewer.
        if (!TextUtils.isEmpty(mInfoModel.getUrl())) {
            MyApplication.setImage(ivPhoto, mInfoModel.getUrl());
            images = new ArrayList<>();
            images.add(mInfoModel.getUrl());
        }
        //监管情况
        llSupervisePerson.setVisibility(View.GONE);
        llSuperviseDate.setVisibility(View.GONE);
        tvSupervisePerson.setText(mInfoModel.getDealUser());
        tvSuperviseDate.setText(mInfoModel.getDealTime());
        tvNotDispose.setText(mInfoModel.getISNOJG());
        tvAlreadyDispose.setText(mInfoModel.getISJG());
        tvSuperviseContent.setText(mInfoModel.getDEALREMARK());

        // For handled alarms, delete buttons are hidden and each stored photofile path is appended
        // to arrayList. In this case PHOTO must be non-null, because the loop calls size() on it.
        if ("1".equals(mInfoModel.getDEAL_TYPE())) {
            imageItenAdapter.setShowDelete(false);
            for (int i = 0; i < mInfoModel.getPHOTO().size(); i++) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(mInfoModel.getPHOTO().get(i).getPhotofile());
                arrayList.add(imageEntity);
            }
            imageItenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid position indexes arrayList directly, because that list is exactly what the grid
        // shows.
        startActivity(ImageTwoActivity.getImageActivityIntent(context, arrayList, i));
    }

    @OnClick({R.id.iv_photo, R.id.tv_already_dispose, R.id.photograph, R.id.btn_history_track, R.id.btn_law_update, R.id.tv_leader_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (images != null) {
                    startActivity(ImageTwoActivity.getImageActivityIntent(context, images, 0));
                }
                break;
            case R.id.tv_already_dispose:
                // Each tap on the processed label toggles the dispose condition list between
                // visible and gone.
                lvDisposeCondition.setVisibility(lvDisposeCondition.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_history_track:
                if (mInfoModel != null && !TextUtils.isEmpty(mInfoModel.getCPHM()))
                    startActivity(HistoryRouteActivity.getHistoryRouteActivityIntnet(mInfoModel.getCPHM(), context));
                break;
            case R.id.photograph:
                // Picked images come back through attainImagePaeh or attainImagePathList.
                PhothoUtils.startPhoto(context, 2, 9, this);
                break;
            case R.id.btn_law_update:
                // This button works in two steps. The first tap reveals the supervise form and
                // relabels the button. The next tap validates the description and submits.
                if (clSupervise.getVisibility() != View.VISIBLE) {
                    clSupervise.setVisibility(View.VISIBLE);
                    btnLawUpdate.setText(getString(R.string.illgup));
                } else {
                    mLawDescribe = etDescribe.getText().toString();
                    // An empty description shows a toast, and the form stays open for editing.
                    if (TextUtils.isEmpty(mLawDescribe)) {
                        toasMessage(getString(R.string.weifnocantnull));
                        return;
                    }
                    dispose(mLawDescribe, MyApplication.getUserInfo().getUSERID());
                }
                break;
            case R.id.tv_leader_phone:
                // Dials whatever number is currently shown as the safety leader's phone.
                MobileInfoUtil.callPhone(context, tvLeaderPhone.getText().toString());
                break;
        }
    }

    @Override
    public void attainImagePaeh(String imagePaeh) {
        // Each single picked path becomes one ImageEntity appended to the shared list. The grids
        // are then refreshed.
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(imagePaeh);
        arrayList.add(imageEntity);
        imageItenAdapter.notifyDataSetChanged();
    }

    @Override
    public void attainImagePathList(List<String> imagePathList) {
        // Paths are appended in the order given, after any photos already in the list.
        for (int i = 0; i < imagePathList.size(); i++) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setFilePath(imagePathList.get(i));
            arrayList.add(imageEntity);
        }
        imageItenAdapter.notifyDataSetChanged();
    }

    /**
     * 处理
     */
    public void dispose(String remark, String userid) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity entity = arrayList.get(i);
            if (entity != null) {
                // Each entry is read as a local file path. A null entry is skipped, but its index
                // i is still used up.
                File file = new File(entity.getFilePath());
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The key embeds quotes so the file name travels with the part name. For i = 0 and
                // a file a.jpg, the key is: file0"; filename="a.jpg
                requestBodyMap.put("file" + i + "\";  filename=\"" + file.getName(), fileRequestBody);
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "electricalarmdeal");
        hashMap.put("alarmid", mAlarmid);
        hashMap.put("remark", remark);
        hashMap.put("userid", userid);
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String flag) {
                BaseResultEntity baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                // Uses the success text for retCode 0. Otherwise it uses the server's message, or
                // the dealwithfail text when that message is empty.
                String message = baseResultEntity.getRetCode() == 0 ? getString(R.string.dealwithsuccess) : TextUtils.isEmpty(baseResultEntity.getRetMsg()) ? getString(R.string.dealwithfail) : baseResultEntity.getRetMsg();
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only a successful result sets RESULT_OK and closes the screen. A
                                // failure just dismisses the dialog and leaves the form as it was.
                                if (baseResultEntity.getRetCode() == 0) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onError(ApiException e) {
                // A network error only shows a toast. The description and selected photos remain
                // for another attempt.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // With no photos, the plain request is used. Otherwise the file parts and the fields go
        // together through updateRequest.
        if (requestBodyMap.size() == 0) {
            api.unifiedRequest(hashMap);
        } else {
            api.updateRequest(requestBodyMap, hashMap);
        }
    }

    /**
     * The extra keys "data" and "alarmid" must match the keys iniUI reads. The model is read back
     * with getSerializableExtra.
     */
    public static Intent getIntent(Context context, AlarmInfoModel model, String alarmid) {
        Intent intent = new Intent(context, NewElectronicFencingAlarmInfoActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("alarmid", alarmid);
        return intent;
    }
}
