/*
 * Shows one supervision alarm record passed in through the Intent, lets the user dial the driver
 * or safety leader and open that vehicle's alarm records, and lets police users add a supervision
 * remark to an alarm not yet handled. getIntent writes the three extras that iniUI reads back, and
 * setData then copies the record's fields into the bound views. The supervise button works in two
 * presses: the first reveals the remark form, the second checks the remark and sends it through
 * dealDynamicRegulatinAlarm. On a zero result code the screen returns RESULT_OK and closes.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageItenAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.SuperviseAlarmInfoModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewSuperviseInfoActivity extends BaseActivity {

    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_safe_leader)
    TextView tvSafeLeader;
    @BindView(R.id.tv_leader_phone)
    TextView tvLeaderPhone;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_num)
    TextView tvAlarmNum;
    @BindView(R.id.tv_alarm_date)
    TextView tvAlarmDate;
    @BindView(R.id.tv_supervise_date)
    TextView tvSuperviseDate;
    @BindView(R.id.tv_supervise_department)
    TextView tvSuperviseDepartment;
    @BindView(R.id.tv_supervise_content)
    TextView tvSuperviseContent;
    @BindView(R.id.gv_register_photo)
    MyGridView gvRegisterPhoto;
    @BindView(R.id.ll_dispose_content)
    LinearLayout llDisposeContent;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.photograph)
    FrameLayout photograph;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.cl_supervise)
    ConstraintLayout clSupervise;
    @BindView(R.id.btn_supervise)
    Button btnSupervise;

    private ImageItenAdapter imageItenAdapter;
    private SuperviseAlarmInfoModel mInfoModel;
    private UserInfo mUserInfo;
    /**
     * Read from the "type" extra, defaulting to 1. It is passed on to the alarm record screen and
     * sent as the "type" request parameter.
     */
    private int mType;
    /**
     * Value of the "alarmid" extra. It is sent unchanged as the "alarmid" parameter when the alarm
     * is handled.
     */
    private String mAlarmid;
    private ArrayList<String> images;
    /**
     * Stays false until the first press of the supervise button, which sets it. From then on every
     * press submits instead of opening the form.
     */
    private boolean isSure;
    /**
     * Text taken from etDescribe on the confirming press. It is only set once it is known to be
     * non-empty.
     */
    private String mRemark;
    private String mLawDescribe;
    private ArrayList<ImageEntity> arrayList = new ArrayList<>();


    /**
     * The keys "data", "type" and "alarmid" must match the ones read in iniUI. The flag argument
     * becomes the alarm id, and infoModel is read back with getSerializableExtra.
     */
    public static Intent getIntent(Context context, SuperviseAlarmInfoModel infoModel, int type, String flag) {
        Intent intent = new Intent(context, NewSuperviseInfoActivity.class);
        intent.putExtra("data", infoModel);
        intent.putExtra("type", type);
        intent.putExtra("alarmid", flag);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报警信息");
        Intent intent = getIntent();
        // The user must be loaded before the police check below and before the check in setData.
        mUserInfo = MyApplication.getUserInfo();
        mInfoModel = (SuperviseAlarmInfoModel) intent.getSerializableExtra("data");
        // A caller that leaves out the extra gets type 1.
        mType = intent.getIntExtra("type", 1);
        mAlarmid = intent.getStringExtra("alarmid");
        // The button appears only when the user is police and IS_DEAL is "0", so IS_DEAL must be
        // non-null here. In every other case the button keeps the visibility set by the layout.
        if (UserInfo.isPOLICE(mUserInfo) && mInfoModel.getIS_DEAL().equals("0")) {
            btnSupervise.setVisibility(View.VISIBLE);
        }

        // Runs after mInfoModel and mUserInfo are set, because setData reads both.
        setData();
    }

    private void setData() {
        if (mInfoModel != null) {
            // When SVNUM is empty only the plate from CPH is shown. Otherwise cph_zbh_driver is
            // filled with CPH, SVNUM and an empty third argument.
            tvCph.setText(TextUtils.isEmpty(mInfoModel.getSVNUM())
                    ? mInfoModel.getCPH()
                    : String.format(getString(R.string.cph_zbh_driver), mInfoModel.getCPH(), mInfoModel.getSVNUM(), ""));
            tvCarType.setText(mInfoModel.getCARTYPE());
            tvDriver.setText(mInfoModel.getDRIVERNAME());
            tvDriverPhone.setText(mInfoModel.getPHONENUM());//驾驶员电话
            tvCompanyName.setText(mInfoModel.getCOMPANYNAME());//所属公司
            tvSafeLeader.setText(mInfoModel.getSAFEPERSON());//安全负责人
            tvLeaderPhone.setText(mInfoModel.getSAFEPERSONTELE());//负责人电话
            tvAlarmType.setText(mInfoModel.getALARM_TYPE());//报警类型
            tvAlarmNum.setText(mInfoModel.getALARMCOUNT());//报警次数

            tvAlarmDate.setText(mInfoModel.getSTARTALARMTIME());//报警时间
            // The handling details (time, handler, remark) are shown only when IS_DEAL is "1" and
            // the user is police. Otherwise llDisposeContent keeps its layout visibility.
            if (mInfoModel.getIS_DEAL().equals("1") && UserInfo.isPOLICE(mUserInfo)) {
                llDisposeContent.setVisibility(View.VISIBLE);
                tvSuperviseDate.setText(mInfoModel.getDEALTIME());//时间
                tvSuperviseDepartment.setText(mInfoModel.getDEALUSER());//监管部室
                tvSuperviseContent.setText(mInfoModel.getDEALREMARK());//监管内容
            }
        }
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_new_supervise_info;
    }


    /**
     * The binding class sends clicks on these four views here, after its debounce.
     */
    @OnClick({R.id.tv_alarm_num, R.id.tv_leader_phone, R.id.tv_driver_phone, R.id.btn_supervise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alarm_num:
                // Opens the alarm record list for this vehicle, using VSEQNID, the first alarm
                // time and the same type value.
                startActivity(NewAlarmRecordActivity.getIntent(context, mInfoModel.getVSEQNID(), mInfoModel.getSTARTALARMTIME(), mType));
                break;
            case R.id.tv_leader_phone:
            case R.id.tv_driver_phone:
                // Both phone views share this branch and dial whatever text they show. An empty
                // number is skipped and no call starts.
                TextView tv = (TextView) view;
                if (!TextUtils.isEmpty(tv.getText().toString())) {
                    MobileInfoUtil.callPhone(context, tv.getText().toString());
                }
                break;
            case R.id.btn_supervise:
                // First press: show the remark form and relabel the button. Any later press reads
                // the remark and submits it.
                if (!isSure) {
                    isSure = true;
                    btnSupervise.setText("确认提交");
                    clSupervise.setVisibility(View.VISIBLE);
                } else {
                    mRemark = etDescribe.getText().toString();
                    // An empty remark shows a toast and returns before any request is built.
                    if (TextUtils.isEmpty(mRemark)) {
                        toasMessage("监管内容不能为空！");
                        return;
                    }
                    dealDynamicRegulatinAlarm(mRemark);
                }

                break;
        }
    }

    /**
     * @param remark ，备注
     * @描述 处理报警
     */
    private void dealDynamicRegulatinAlarm(String remark) {
        // The "action" value picks the server operation. The other entries are its arguments, and
        // every value is a String.
        Map<String, String> params = new HashMap<>();
        params.put("action", "dealDynamicRegulatinAlarm");
        // The user id is read again from MyApplication here, not from mUserInfo.
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("alarmid", mAlarmid);
        params.put("remark", remark);
        // The type is sent as a decimal string; for example, 2 becomes "2".
        params.put("type", String.valueOf(mType));

        CombinApi api = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String dataSorce) {
                // The reply is parsed as a list of alarm records, but only the result code and
                // message are used here.
                BaseResultEntity<ArrayList<SuperviseAlarmInfoModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseAlarmInfoModel>>>() {
                }.getType());
                switch (entity.getRetCode()) {
                    case 0:
                        // Code 0 sends RESULT_OK to the starting activity and closes this screen.
                        setResult(RESULT_OK);
                        finish();
                        break;
                    default:
                        // Any other code shows the server message, or attainfail when that message
                        // is empty.
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                        break;
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network or API failure a toast is shown and the screen stays open.
                // etDescribe still holds the remark, and isSure is still true, so the next press
                // submits again.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // The request is tied to rxAppCompatActivity, passed in above.
        api.unifiedRequest(params);
    }


}
