/*
 * Shows one in/out record received as a serializable InAndOutDetailEntity extra, and lets the user
 * open related screens from it. iniUI reads the extra and fills the text views and the car image,
 * while iniData adds nothing. onViewClicked branches on three fields: the plate opens
 * NewDirectoryLibraryCarInfoActivity directly; the project opens NewMineInfoDetailActivity, or
 * NewSiteInfoActivity after a getconstructioninfo request; the alarm field fetches alarm details
 * and opens NewAlarmInfoActivity for a result. Both requests open the next screen only for a zero
 * retCode with a non-empty data list, and otherwise show a toast.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;
import com.example.administrator.peoplewithcertificates.model.InAndOutDetailEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class InAndOutSeachDetailActivit extends BaseActivity {

    /**
     * This extra key is used both by getInAndOutSeachDetailActivitIntent and by iniUI.
     */
    static String SEACHDETAIL = "SEACHDETAIL";

    /**
     * iniUI reads the entity back with getSerializableExtra and casts it, so the entity has to
     * travel as a Serializable extra under SEACHDETAIL.
     */
    public static Intent getInAndOutSeachDetailActivitIntent(InAndOutDetailEntity seachDetail, Context context) {
        Intent intent = new Intent(context, InAndOutSeachDetailActivit.class);
        intent.putExtra(SEACHDETAIL, seachDetail);
        return intent;
    }

    @BindView(R.id.platenumber)
    TextView platenumber;//车牌号码
    @BindView(R.id.projectname)
    TextView projectname;//工程名称
    @BindView(R.id.registtime)
    TextView registtime;//登记时间
    @BindView(R.id.companyname)
    TextView companyname;//施工单位
    @BindView(R.id.isearly)
    TextView isearly;//是否早到
    @BindView(R.id.car_iv)
    ImageView carIv;//车辆图片
    @BindView(R.id.line1)
    LinearLayout line1;
    InAndOutDetailEntity inAndOutDetailEntity;


    @Override
    int getlayoutId() {
        return R.layout.activity_in_and_out_seach_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.inoutcardetail));
        // The field set here is the one every click branch in onViewClicked reads later.
        inAndOutDetailEntity = (InAndOutDetailEntity) getIntent().getSerializableExtra(SEACHDETAIL);
        platenumber.setText(inAndOutDetailEntity.getCPHM());
        projectname.setText(inAndOutDetailEntity.getTITLE());
        registtime.setText(inAndOutDetailEntity.getPASSTIME());
        companyname.setText(inAndOutDetailEntity.getTeamNo());
        isearly.setText(inAndOutDetailEntity.getIS_ALARM());

        // The image load is skipped when IMGURL is null or empty, which leaves carIv as laid out.
        if (!TextUtils.isEmpty(inAndOutDetailEntity.getIMGURL())) {
            MyApplication.setImage(carIv, inAndOutDetailEntity.getIMGURL());
        }
        OtherUtils.isNull(line1, "无");
    }

    @Override
    protected void iniData() {
        super.iniData();

    }

    /**
     * One handler serves three ids and dispatches on the id of the clicked view.
     */
    @OnClick({R.id.platenumber, R.id.projectname, R.id.isearly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platenumber:
                if (inAndOutDetailEntity != null)
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, inAndOutDetailEntity.getVSEQNID(), "", "1"));
                break;
            case R.id.projectname://工程名称
                // A CONT_TYPE of "2" opens the detail screen straight from CONSTRUCTION_ID, while
                // any other value first fetches the construction record.
                if (inAndOutDetailEntity.getCONT_TYPE().equals("2")) {
                    startActivity(NewMineInfoDetailActivity.getIntent(context, inAndOutDetailEntity.getCONSTRUCTION_ID()));
                } else {
                    getConstructInfo(inAndOutDetailEntity.getCONSTRUCTION_ID());
                }
                break;
            case R.id.isearly:
                // No request is made when the record has no ALARMID, so tapping the field does
                // nothing.
                if (!TextUtils.isEmpty(inAndOutDetailEntity.getALARMID()))
                    alarmInfo(inAndOutDetailEntity.getALARMID(), "");
                break;
        }
    }


    /**
     * 获取工地信息
     */
    private void getConstructInfo(String constructionId) {
        // Only the first ContrunctInfoEntity returned is passed to NewSiteInfoActivity. A zero
        // retCode with a null or empty list falls through to the error toast, just as a non-zero
        // code does.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getconstructioninfo");
        map.put("construction_id", constructionId);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String message) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<ContrunctInfoEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && ((ArrayList<ContrunctInfoEntity>) baseResultEntity.getData()).size() > 0) {
                    startActivity(NewSiteInfoActivity.getIntent(context, ((ArrayList<ContrunctInfoEntity>) baseResultEntity.getData()).get(0)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException ex) {
                // A network failure only shows a toast, and the screen stays as it is.
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }


    /**
     * 根据预警id获取预警信息
     */
    private void alarmInfo(String alarmid, final String alarmType) {
        // alarmType is final so the anonymous listener can read it, and the one caller passes an
        // empty string. On success, NewAlarmInfoActivity is started for a result with request code
        // 262, carrying the first AlarmInfoModel, alarmType and alarmid.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "alarmInfo");
        map.put("alarmid", alarmid);
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String message) {
                BaseResultEntity baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<AlarmInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && ((ArrayList<AlarmInfoModel>) baseResultEntity.getData()).size() > 0)
                    startActivityForResult(NewAlarmInfoActivity.getIntent(context, ((ArrayList<AlarmInfoModel>) baseResultEntity.getData()).get(0), alarmType, alarmid), 262);
                else
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
