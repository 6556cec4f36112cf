/*
 * Shows the details of one vehicle alarm record and lets the user submit how it was dealt with.
 * The intent carries a serialized AlarmInfoModel and an int type. setData reads the camel-case
 * getters on the model when type is 0 and the upper-case getters otherwise, and hides the photo
 * section when type is not 0. Tapping the photo opens a viewer, and tapping the leader phone
 * starts a call. dispose uploads the files in arrayList with a remark under an action chosen by
 * type, and on success closes the screen with RESULT_OK.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.AlarmInfoDriverListAdapter;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewOfflineInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_cph)
    TextView tvCph;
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
    @BindView(R.id.tv_into_site)
    TextView tvIntoSite;
    @BindView(R.id.tv_alarm_date)
    TextView tvAlarmDate;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.gv_register_photo)
    MyGridView gvRegisterPhoto;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;

    private String mState;
    private int type;       //0为处理报警  其他为处理电子围栏告警
    private String mAlarmid;
    private AlarmInfoModel mInfoModel;
    private String mLawDescribe;
    /**
     * Image entries whose file paths dispose uploads and which onItemClick opens by position.
     */
    private ArrayList<ImageEntity> arrayList = new ArrayList<>();
    private ImageItenAdapter imageItenAdapter;
    /**
     * Holds the single alarm photo URL. It stays null when the model has none, which makes a tap
     * on the photo do nothing.
     */
    private ArrayList<String> images;

    @Override
    int getlayoutId() {
        return R.layout.activity_new_alarm_info;
    }

    /**
     * The extra keys written here must match the ones iniUI reads.
     */
    public static Intent getIntent(Context context, AlarmInfoModel model, int type, String state, String alarmid) {
        Intent intent = new Intent(context, NewOfflineInfoActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("state", state);
        intent.putExtra("alarmid", alarmid);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程报备信息");

        Intent intent = getIntent();
        // setData dereferences this model without a check, so the "data" extra must be present.
        mInfoModel = (AlarmInfoModel) intent.getSerializableExtra("data");
        // A missing type defaults to 0, the alarm case.
        type = intent.getIntExtra("type", 0);
        mState = intent.getStringExtra("state");
        mAlarmid = intent.getStringExtra("alarmid");
        setData();
    }

    private void setData() {
        // If the secondary number is empty, only the plate is shown. Otherwise both go through
        // cph_zbh_driver with an empty third argument. Type 0 uses getCPHM/getSvNum, and other
        // types use getCPH/getSVNUM.
        tvCph.setText(type == 0 ? TextUtils.isEmpty(mInfoModel.getSvNum()) ? mInfoModel.getCPHM() : String.format(getString(R.string.cph_zbh_driver), mInfoModel.getCPHM(), mInfoModel.getSvNum(), "") :
                TextUtils.isEmpty(mInfoModel.getSVNUM()) ? mInfoModel.getCPH() : String.format(getString(R.string.cph_zbh_driver), mInfoModel.getCPH(), mInfoModel.getSVNUM(), ""));
        // Car type is only shown for type 0 and left blank otherwise.
        tvCarType.setText(type == 0 ? mInfoModel.getCarType() : "");
        lvDriver.setAdapter(new AlarmInfoDriverListAdapter(type == 0 ? mInfoModel.getDrivers() : mInfoModel.getDRIVERS(), context));
        tvCompanyName.setText(type == 0 ? mInfoModel.getCompanyName() : mInfoModel.getCOMPANYNAME());
        tvSafeLeader.setText(type == 0 ? mInfoModel.getSafePerson() : mInfoModel.getSAFEPERSON());
        tvLeaderPhone.setText(type == 0 ? mInfoModel.getSafePersonTele() : mInfoModel.getSAFEPERSONTELE());
        // Alarm type uses the same getter for both types.
        tvAlarmType.setText(mInfoModel.getALARM_TYPE());
        tvAlarmDate.setText(type == 0 ? mInfoModel.getPASSTIME() : mInfoModel.getRECORDTIME());
        tvIntoSite.setText(type == 0 ? mInfoModel.getTitle() : mInfoModel.getCRAWLNAME());
        // The photo section is visible only for type 0.
        llPhoto.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        // An empty or missing URL leaves images null and loads no picture.
        if (!TextUtils.isEmpty(mInfoModel.getUrl())) {
            MyApplication.setImage(ivPhoto, mInfoModel.getUrl());
            images = new ArrayList<>();
            images.add(mInfoModel.getUrl());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the image viewer over arrayList at the tapped position.
        startActivity(ImageTwoActivity.getImageActivityIntent(context, arrayList, position));
    }

    @OnClick({2131297650, 2131296810, 2131297077, 2131296395, 2131296393})
    public void onViewClicked(View view) {
        // Only two ids have a case here, so a click on any other bound view does nothing.
        switch (view.getId()) {
            case R.id.iv_photo:
                // Opens the viewer on the single alarm photo, if there is one.
                if (images != null) {
                    startActivity(ImageTwoActivity.getImageActivityIntent(context, images, 0));
                }
                break;
            case R.id.tv_leader_phone:
                // Dials whatever text the phone field currently shows.
                MobileInfoUtil.callPhone(context, tvLeaderPhone.getText().toString());
                break;
        }
    }

    /**
     * Sends the file parts and text parameters together through updateRequest, then reports the
     * outcome in a dialog.
     */
    public void dispose(String describe, String userid) {
        Map map = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ImageEntity itemBean = arrayList.get(i);
            // Null entries are skipped but the index still advances, so keys can jump, for example
            // from file0 to file2.
            if (itemBean != null) {
                File file = new File(itemBean.getFilePath());
                map.put("file" + i + "\";  filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        HashMap<String, String> paramets = new HashMap<>();
        // The action follows the same type split as setData: 0 deals with an alarm, anything else
        // with an electronic fence alarm.
        paramets.put("action", type == 0 ? "dealalarm" : "electricalarmdeal");
        paramets.put("alarmid", mAlarmid);
        paramets.put("remark", describe);
        paramets.put("userid", userid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<Object>>() {
                }.getType());
                String msg = "";
                if (resultEntity.getRetCode() == 0) {
                    msg = getString(R.string.dealwithsuccess);
                } else {
                    // Shows the server message, or a generic failure string if it is empty.
                    msg = TextUtils.isEmpty(resultEntity.getRetMsg()) ? getString(R.string.dealwithfail) : resultEntity.getRetMsg();
                }
                // The dialog cannot be cancelled, so the user must press confirm before the screen
                // closes.
                new AlertDialog.Builder(context)
                        .setMessage(msg)
                        .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (resultEntity.getRetCode() == 0) {
                                    // Only a successful result returns RESULT_OK to the launching
                                    // activity. On failure the screen stays open for another try.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onError(ApiException e) {
                // A network error only shows a toast and leaves the screen open, so the user can
                // submit again.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.updateRequest(map, paramets);
    }

}
