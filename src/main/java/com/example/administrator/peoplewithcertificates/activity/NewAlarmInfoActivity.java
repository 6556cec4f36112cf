/*
 * Shows one alarm record passed in through the launching Intent and lets users in certain roles
 * record how it was handled, with a remark and optional photos. iniUI reads the record, state and
 * alarm id from the extras. It then sets which handling sections are visible from the user's role,
 * the record's Is_Deal flag and the state, fills the views through setData, and requests earlier
 * handling records. Photos from the PhothoUtils callbacks collect in arrayList, which one
 * ImageItenAdapter shows in two grids. dispose sends those photos with the remark, and after a
 * success the screen closes with RESULT_OK.
 */
package com.example.administrator.peoplewithcertificates.activity;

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
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the PhothoUtils result receiver for taken or picked photos, and as the item click
 * listener of the register photo grid.
 */
public class NewAlarmInfoActivity extends BaseActivity implements PhothoUtils.PhothoUtilsCanback, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.btn_law_update)
    Button btnLawUpdate;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.cl_supervise)
    ConstraintLayout clSupervise;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_date)
    TextView tvAlarmDate;
    @BindView(R.id.ll_dispose)
    LinearLayout llDispose;
    @BindView(R.id.gv_register_photo)
    MyGridView gvRegisterPhoto;
    /**
     * Alarm record from the "data" extra. For users in the roles listed in iniUI, getIs_Deal is
     * called on it before the null check, so those launches need the extra.
     */
    private AlarmInfoModel           mInfoModel;
    private UserInfo                 mUserInfo;
    /**
     * Only the value "3" changes the screen; "0", "1", null and any other value leave the
     * role-based layout as it is.
     */
    private String                   mState;
    @BindView(R.id.tv_into_site)
    TextView                         tvIntoSite;
    @BindView(R.id.ll_driver)
    LinearLayout                     llDriver;
    @BindView(R.id.lv_driver)
    MyListView                       lvDriver;
    @BindView(R.id.ll_supervise_date)
    LinearLayout                     llSuperviseDate;
    @BindView(R.id.ll_supervise_person)
    LinearLayout                     llSupervisePerson;
    @BindView(R.id.tv_supervise_date)
    TextView                         tvSuperviseDate;
    @BindView(R.id.tv_supervise_person)
    TextView                         tvSupervisePerson;
    @BindView(R.id.lv_dispose_condition)
    MyListView                       lvDisposeCondition;
    @BindView(R.id.tv_not_dispose)
    TextView                         tvNotDispose;
    @BindView(R.id.tv_already_dispose)
    TextView                         tvAlreadyDispose;
    @BindView(R.id.iv_photo)
    ImageView                        ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout                     llPhoto;
    @BindView(R.id.tv_leader_phone)
    TextView                         tvLeaderPhone;
    @BindView(R.id.tv_safe_leader)
    TextView                         tvSafeLeader;
    @BindView(R.id.btn_history_track)
    Button                           btnHistoryTrack;
    @BindView(R.id.ll_not_dispose)
    LinearLayout                     llNotDispose;
    @BindView(R.id.ll_already_dispose)
    LinearLayout                     llAlreadyDispose;
    @BindView(R.id.ll_dispose_content)
    LinearLayout                     llDisposeContent;
    @BindView(R.id.tv_supervise_content)
    TextView                         tvSuperviseContent;
    @BindView(R.id.lv_leader)
    MyListView                       lvLeader;
    /**
     * 采集到的图片路径
     */
    private ArrayList<ImageEntity> arrayList = new ArrayList<>();
    /**
     * Remark text read from etDescribe when the handling is submitted.
     */
    private String                 mLawDescribe;
    /**
     * Created only when mInfoModel is non-null; setData and both photo callbacks call it.
     */
    private ImageItenAdapter       imageItenAdapter;
    /**
     * Holds just the alarm photo URL, and stays null when the record has no URL, so tapping
     * ivPhoto then does nothing.
     */
    private ArrayList<String>      images;
    /**
     * Sent as "alarmid" in both the handling submission and the handling-record query.
     */
    private String                 mAlarmid;
    private DisposeContentAdapter  mDisposeContentAdapter;
    /**
     * Backing list of mDisposeContentAdapter; getDisposeContent appends to it when its response
     * arrives.
     */
    private ArrayList<DisposeContentEntity> disposeContentEntities;

    /**
     * 传进来个多个值
     *
     * @param infoModel
     * @param state
     * @param alarmId   报警id
     * @return
     */
    public static Intent getIntent(Context context, AlarmInfoModel infoModel, String state, String alarmId) {
        // The extra keys "data", "state" and "alarmid" must match the ones iniUI reads; the record
        // is read back with getSerializableExtra.
        Intent intent = new Intent(context, NewAlarmInfoActivity.class);

        intent.putExtra("data", infoModel);
        intent.putExtra("state", state);
        intent.putExtra("alarmid", alarmId);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        Intent intent = getIntent();
        // Role checks below are made on the user held by the application, not on anything in the
        // Intent.
        mUserInfo = MyApplication.getUserInfo();
        mInfoModel = (AlarmInfoModel) intent.getSerializableExtra("data");
        mState = intent.getStringExtra("state");
        mAlarmid = intent.getStringExtra("alarmid");//要给后台的
        // Users in these eight roles see the handling section; everyone else has both the section
        // and the handling records hidden.
        if (UserInfo.isPOLICE(mUserInfo) || UserInfo.isZHIFAJU(mUserInfo) ||
                UserInfo.isCITY_S(mUserInfo) || UserInfo.isCITY_Z(mUserInfo) ||
                UserInfo.isCOUNTY_S(mUserInfo) || UserInfo.isMineArea(mUserInfo) ||
                UserInfo.isCLERKOFWORKS(mUserInfo) || UserInfo.isGTJ(mUserInfo)) {
            // These two roles keep the handling section but lose the history track button.
            if (UserInfo.isMineArea(mUserInfo) || UserInfo.isCLERKOFWORKS(mUserInfo)) {//去掉历史轨迹的按钮
                btnHistoryTrack.setVisibility(View.GONE);
            }
            // "1" marks a handled alarm: the submit button becomes a non-clickable label with a
            // different background, and the handling records are shown.
            if (mInfoModel.getIs_Deal().equals("1")) {//已经处理的
                llDispose.setVisibility(View.VISIBLE);
                btnLawUpdate.setText("已处理");
                btnLawUpdate.setClickable(false);
                btnLawUpdate.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue4));
                llDisposeContent.setVisibility(View.VISIBLE);
            } else {
                // Unhandled alarm: the section with the submit button stays visible, but there are
                // no handling records to show yet.
                llDispose.setVisibility(View.VISIBLE);
                llDisposeContent.setVisibility(View.GONE);

            }

        } else {
            llDispose.setVisibility(View.GONE);
            llDisposeContent.setVisibility(View.GONE);
        }

        // Runs after the role block, so state "3" overrides it: the title changes and both
        // handling sections are hidden whatever the role.
        if (mState != null) {
            switch (mState) {
                case "0":
                    break;
                case "1":
                    break;
                case "3":
                    setTitle("不在线运行信息");
                    llDispose.setVisibility(View.GONE);
                    llDisposeContent.setVisibility(View.GONE);

                    break;
            }
        }


        // Without a record, nothing is filled in and no handling records are requested.
        if (mInfoModel != null) {
            // Both grids share this adapter and arrayList, so a photo added here appears in
            // gvPhoto and gvRegisterPhoto alike; only gvRegisterPhoto opens the viewer on tap.
            imageItenAdapter = new ImageItenAdapter(arrayList, context);
            gvPhoto.setAdapter(imageItenAdapter);
            gvRegisterPhoto.setAdapter(imageItenAdapter);
            gvRegisterPhoto.setOnItemClickListener(this);
            // Must come after the adapter is created, because setData calls setShowDelete on it
            // and adds stored photos to arrayList.
            setData();
            // The handling records fill the list that tv_already_dispose shows and hides.
            disposeContentEntities = new ArrayList<>();
            mDisposeContentAdapter = new DisposeContentAdapter(disposeContentEntities, context);
            lvDisposeCondition.setAdapter(mDisposeContentAdapter);
            // Asynchronous; the records list stays empty until the response is handled in
            // getDisposeContent.
            getDisposeContent(mAlarmid);
        }
    }

    /**
     * 设置报警详情
     */
    private void setData() {
        // Fills the contact list first, from the name and phone lists of the record.
        setLeader();

        // The car type and company rows are shown only when the alarm type text equals exactly
        // "未报备工程".
        llCarType.setVisibility(mInfoModel.getALARM_TYPE().equals("未报备工程") ? View.VISIBLE : View.GONE);
        llCompany.setVisibility(mInfoModel.getALARM_TYPE().equals("未报备工程") ? View.VISIBLE : View.GONE);

        // With no SvNum the plate number is shown alone; otherwise the plate and SvNum go into the
        // cph_zbh_driver format, with an empty string as its third argument.
        tvCph.setText(TextUtils.isEmpty(mInfoModel.getSvNum()) ? mInfoModel.getCPHM() : String.format(getString(R.string.cph_zbh_driver), mInfoModel.getCPHM(), mInfoModel.getSvNum(), ""));
        tvCarType.setText(mInfoModel.getCarType());
        lvDriver.setAdapter(new AlarmInfoDriverListAdapter(mInfoModel.getDrivers(), context));
        tvCompanyName.setText(mInfoModel.getCompanyName());
        tvSafeLeader.setText(mInfoModel.getSafePerson());
        tvLeaderPhone.setText(mInfoModel.getSafePersonTele());

        tvAlarmType.setText(mInfoModel.getALARM_TYPE());
        tvAlarmDate.setText(mInfoModel.getPASSTIME());
        tvIntoSite.setText(mInfoModel.getTitle());
        // The photo area is always shown, but an image is loaded only when the URL is non-empty.
        llPhoto.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mInfoModel.getUrl())) {
            MyApplication.setImage(ivPhoto, mInfoModel.getUrl());
            images = new ArrayList<>();
            images.add(mInfoModel.getUrl());
        }
        llSuperviseDate.setVisibility(View.VISIBLE);
        llSupervisePerson.setVisibility(View.VISIBLE);
        tvSupervisePerson.setText(mInfoModel.getDealUser());
        tvSuperviseDate.setText(mInfoModel.getDealTime());
        tvNotDispose.setText(mInfoModel.getISNOJG());
        tvAlreadyDispose.setText(mInfoModel.getISJG());

        tvSuperviseContent.setText(mInfoModel.getReamrk());

        // For a handled alarm, the photos stored with the handling are shown read-only: delete
        // marks are hidden and each stored photo file path is added to arrayList.
        if (mInfoModel.getIs_Deal().equals("1")) {
            //代表已经处理了
            imageItenAdapter.setShowDelete(false);
            // A null or empty photo list adds nothing; notifyDataSetChanged still runs.
            if (mInfoModel.getPhoto() != null && mInfoModel.getPhoto().size() > 0) {
                for (int i = 0; i < mInfoModel.getPhoto().size(); i++) {
                    ImageEntity entity = new ImageEntity();
                    entity.setFilePath(mInfoModel.getPhoto().get(i).getPhotofile());
                    arrayList.add(entity);
                }
            }
            imageItenAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 设置负责人列表
     */
    private void setLeader() {
        // Names and phones are paired by index into DriversBean rows so the driver list adapter
        // can show them.
        ArrayList<String> contractName = mInfoModel.getContractName();
        ArrayList<String> contractTel = mInfoModel.getContractTel();
        // If either list is null, or both are empty, lvLeader gets no adapter at all.
        if (contractName == null || contractTel == null || (contractName.size() <= 0 && contractTel.size() <= 0)) {

        } else {
            ArrayList<AlarmInfoModel.DriversBean> list = new ArrayList<>();

            // maxsize ends up as the smaller of the two sizes, the number of complete name/phone
            // pairs.
            int maxsize = 0;

            if (contractName.size() < contractTel.size()) {
                maxsize = contractName.size();
            } else {
                maxsize = contractTel.size();
            }
            // Example: 3 names and 1 phone give maxsize 1, so one full pair, then two rows below
            // with a name and an empty phone.
            for (int i = 0; i < maxsize; i++) {
                AlarmInfoModel.DriversBean bean = new AlarmInfoModel.DriversBean();
                bean.setDRIVERNAME(contractName.get(i));
                bean.setPHONENUM(contractTel.get(i));
                list.add(bean);
            }
            // At most one of this loop and the next one runs, because only the longer list has
            // entries past maxsize.
            if (contractName.size() > maxsize) {
                for (int i = maxsize; i < contractName.size(); i++) {
                    AlarmInfoModel.DriversBean bean = new AlarmInfoModel.DriversBean();
                    bean.setDRIVERNAME(contractName.get(i));
                    bean.setPHONENUM("");
                    list.add(bean);
                }
            }
            if (contractTel.size() > maxsize) {
                for (int i = maxsize; i < contractTel.size(); i++) {
                    AlarmInfoModel.DriversBean bean = new AlarmInfoModel.DriversBean();
                    bean.setDRIVERNAME("");
                    bean.setPHONENUM(contractTel.get(i));
                    list.add(bean);
                }
            }
            // Reuses the driver list adapter, since each contact row is a DriversBean.
            lvLeader.setAdapter(new AlarmInfoDriverListAdapter(list, context));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes arrayList, because it is the adapter's backing list; the viewer
        // gets the whole list and starts at the tapped photo.
        startActivity(ImageTwoActivity.getImageActivityIntent(context, arrayList, position));
    }

    @OnClick({R.id.photograph, R.id.btn_law_update, R.id.tv_leader_phone, R.id.iv_photo, R.id.tv_into_site, R.id.tv_already_dispose, R.id.btn_history_track})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_history_track://历史轨迹查看
                // Opens the route history only when a plate number is present.
                if (mInfoModel != null && !TextUtils.isEmpty(mInfoModel.getCPHM())) {
                    startActivity(HistoryRouteActivity.getHistoryRouteActivityIntnet(mInfoModel.getCPHM(), context));
                }
                break;
            case R.id.tv_into_site:
                // A contType of 2 opens the mine detail; any other value opens the construction
                // site detail. Both are looked up by fileId.
                if (mInfoModel.getContType() == 2) {//矿山
                    startActivity(NewMineInfoDetailActivity.getIntent(context, mInfoModel.getFileId()));
                } else {//施工工地

                    startActivity(ConstructionSiteInfoDetailActivity.getIntent(context, mInfoModel.getFileId()));

                }

                break;
            case R.id.tv_already_dispose:
                // Toggles the handling records list each time it is tapped.
                lvDisposeCondition.setVisibility(lvDisposeCondition.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);


                break;
            case R.id.tv_leader_phone:
                // Dials whatever text the leader phone view holds, which setData set from
                // getSafePersonTele.
                MobileInfoUtil.callPhone(context, tvLeaderPhone.getText().toString());
                break;
            case R.id.iv_photo:
                if (images != null) {
                    startActivity(ImageTwoActivity.getImageActivityIntent(context, images, 0));
                }
                break;
            case R.id.btn_law_update://依法处置
                // Two-step button: the first tap reveals the remark form and relabels the button,
                // and a later tap validates and submits. An empty remark shows a toast and sends
                // nothing.
                if (clSupervise.getVisibility() != View.VISIBLE) {
                    clSupervise.setVisibility(View.VISIBLE);
                    btnLawUpdate.setText(getString(R.string.illgup));
                } else {
                    mLawDescribe = etDescribe.getText().toString();
                    if (TextUtils.isEmpty(mLawDescribe)) {
                        toasMessage(getString(R.string.weifnocantnull));
                        return;
                    }
                    //调用上传方法
                    dispose(mLawDescribe, MyApplication.getUserInfo().getUSERID());

                }


                break;
            case R.id.photograph:
                // The chosen photos come back through attainImagePaeh or attainImagePathList.
                PhothoUtils.startPhoto(context, 2, 9, this);
                break;
        }
    }


    /**
     * 拍照回调
     *
     * @param path
     */
    @Override
    public void attainImagePaeh(String path) {
        // Appends the single photo; the refresh updates both grids because they share the adapter.
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setFilePath(path);
        arrayList.add(imageEntity);
        imageItenAdapter.notifyDataSetChanged();
    }

    /**
     * 相册回调 多选
     *
     * @param multilistPath
     */
    @Override
    public void attainImagePathList(List<String> multilistPath) {
        // Paths are appended in the order given; an empty list only triggers a refresh.
        for (int i = 0; i < multilistPath.size(); i++) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setFilePath(multilistPath.get(i));
            arrayList.add(imageEntity);
        }
        imageItenAdapter.notifyDataSetChanged();
    }

    /**
     * 依法处置
     *
     * @param remark
     * @param userid
     */
    public void dispose(String remark, String userid) {
        // Each photo becomes one part whose key has the file name built into it. For index 0 and a
        // file a.jpg, the key is file0";  filename="a.jpg.
        Map<String, RequestBody> fileParts = new HashMap<>();//文件
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity imageEntity = arrayList.get(i);
            // Null entries are skipped while i still advances, so part numbers can have gaps.
            if (imageEntity != null) {
                File file = new File(imageEntity.getFilePath());
                fileParts.put("file" + i + "\";  filename=\"" + file
                        .getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        // Text fields sent with every submission, with or without photos.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "dealalarm");
        stringStringHashMap.put("alarmid", mAlarmid);
        stringStringHashMap.put("remark", remark);
        stringStringHashMap.put("userid", userid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String t, String msg) {
                // The body is parsed generically; only retCode and retMsg are read, and 0 means
                // success.
                BaseResultEntity<Object> data = gson.fromJson(t, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                String message;
                if (data.getRetCode() == 0) {
                    message = getString(R.string.dealwithsuccess);
                } else {
                    // A non-empty server message takes priority over the generic failure text.
                    message = TextUtils.isEmpty(data.getRetMsg()) ? getString(R.string.dealwithfail) : data.getRetMsg();
                }

                // The dialog can't be dismissed without its button. Only after a success does
                // closing it set RESULT_OK and finish; after a failure the screen stays with the
                // remark and photos intact.
                new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (data.getRetCode() == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }).setCancelable(false).show();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only shows a toast; the form keeps its input for another try.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // Without photos the plain request is used; otherwise the photos and fields go through
        // updateRequest.
        if (fileParts.size() == 0) {//一张图片都没有的
            combinApi.unifiedRequest(stringStringHashMap);
        } else {
            combinApi.updateRequest(fileParts, stringStringHashMap);
        }


    }

    /**
     * 获取告警信息对应的处置记录
     *
     * @param alarmid
     */
    public void getDisposeContent(String alarmid) {
        // "type" is always sent as an empty string.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "getdealinfoztb");
        stringStringHashMap.put("alarmid", alarmid);
        stringStringHashMap.put("type", "");
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String t, String msg) {
                BaseResultEntity<ArrayList<DisposeContentEntity>> data = gson.fromJson(t, new TypeToken<BaseResultEntity<ArrayList<DisposeContentEntity>>>() {
                }.getType());
                // Results are appended, not replacing what is there, so a second call would list
                // the same records twice.
                if (data.getRetCode() == 0) {
                    disposeContentEntities.addAll(data.getData());
                    mDisposeContentAdapter.notifyDataSetChanged();
                } else {
                    // When the request fails on the server side, retMsg is passed along with the
                    // dataattainfail text for the toast.
                    toasMessage(TextUtils2.isEmptyreplace(data.getRetMsg(), getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(stringStringHashMap);
    }

    @Override
    int getlayoutId() {
        // Layout that the @BindView fields above are looked up in.
        return R.layout.activity_new_alarm_info;
    }
}
