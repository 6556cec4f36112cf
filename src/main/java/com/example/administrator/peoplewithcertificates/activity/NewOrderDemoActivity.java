/*
 * Drives a vehicle command test screen. A plate search loads one vehicle into the shared model
 * field, and each command button asks the server whether that vehicle may receive the chosen
 * command before sending it. A successful send opens a 60-second countdown dialog that polls the
 * command result on every tick until the server reports success or time runs out. The speed-limit
 * command takes an extra step through an input dialog whose labels depend on the vehicle's model
 * name. Sensor data for the selected vehicle is fetched separately and shown as text. Every server
 * call goes through CombinApi with an action key in the request map.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.FunctionLimitModel;
import com.example.administrator.peoplewithcertificates.model.SensorInfoModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderDemoActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cph)
    TextView tvCph;

    /**
     * Vehicle picked by the last successful search; null until then, and every command and sensor
     * request checks it first.
     */
    private FunctionLimitModel model;
    /**
     * Command type of the last command button pressed, kept in a field so the speed dialog's
     * confirm button can send it later.
     */
    private int cmdtype;

    private CountDownTimer mDownTimer;
    private TextView mTvTime;
    /**
     * Seconds left shown in the countdown dialog; startPoll resets it to 60 and each tick lowers
     * it by one.
     */
    private int progress = 60;
    private Dialog mTimerDialog;
    private Dialog mSpeedDialog;
    private TextView mTvSpeedType;
    private EditText mEtSpeedType;
    private TextView mTvSpeedUnit;

    /**
     * Model name of the selected vehicle; the value "TR7" switches the speed dialog to
     * engine-speed wording in RPM.
     */
    private String deviceName;
    /**
     * Last speed typed in the speed dialog, passed to sendCmd as its speed parameter.
     */
    private String speed;
    @BindView(R.id.tv_sensor_info)
    TextView tvSensorInfo;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("指令测试");
        etSearch.setHint("请输入车牌号");
    }

    /**
     * The search, sensor and video buttons return from inside the switch. The six command buttons
     * only set cmdtype and break, so they share the vehicle check and permission query below.
     */
    @OnClick({R.id.tv_search, R.id.tv_lock_car, R.id.tv_relieve_car, R.id.tv_limit_speed, R.id.tv_relieve_speed, R.id.tv_limit_lift, R.id.tv_relieve_lift, R.id.tv_sensor_data, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //1.收起键盘，2.查询车辆信息
                KeyboardUtils.closeKeyBoard(this);
                getSendCmdVehicleList();
                return;
            case R.id.tv_lock_car:
                cmdtype = 1;
                break;
            case R.id.tv_relieve_car:
                cmdtype = 2;
                break;
            case R.id.tv_limit_speed:
                cmdtype = 3;
                break;
            case R.id.tv_relieve_speed:
                cmdtype = 4;
                break;
            case R.id.tv_limit_lift:
                cmdtype = 5;
                break;
            case R.id.tv_relieve_lift:
                cmdtype = 6;
                break;
            case R.id.tv_sensor_data:
                if (model == null) {
                    toasMessage("请先选择车辆！");
                    return;
                }
                // The plate comes from the selected model, and getVehicleLastLocation also reads
                // the model field for the vehicle id, so the null check above guards both.
                getVehicleLastLocation(model.getCPH());
                return;
            case R.id.tv_video:
                toasMessage("开发中...");
                return;
        }
        // Reached only by the six command buttons.
        if (model == null) {
            toasMessage("请先选择车辆！");
            return;
        }
        getVehicleIsSendCmd(cmdtype, model);
    }

    /**
     * 获取车辆信息
     */
    private void getSendCmdVehicleList() {
        // Only page 1 is requested, with empty lock, speed and lift filters, so the result depends
        // only on the typed plate.
        Map<String, String> map = new HashMap<>();
        map.put("action", "getSendCmdVehicleList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("cph", etSearch.getText().toString().trim()); //车牌号
        map.put("page", String.valueOf(1));
        map.put("lockstate", "");
        map.put("limitspeed", "");
        map.put("limitlift", "");

        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<FunctionLimitModel>> infos = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<FunctionLimitModel>>>() {
                }.getType());
                // On success the input is cleared and the first list item becomes the selected
                // vehicle; later items are ignored, and tvCph shows which plate was picked.
                if (infos.getRetCode() == 0) {
                    etSearch.setText("");
                    model = infos.getData().get(0);
                    deviceName = model.getMODAL_NAME();
                    tvCph.setText(model.getCPH());
                } else {
                    // Falls back to the attainfail string when retMsg is empty.
                    toasMessage(TextUtils2.isEmptyreplace(infos.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 查询车辆是否可下发指令
     */
    private void getVehicleIsSendCmd(final int cmdtype, final FunctionLimitModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getVehicleIsSendCmd");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", model.getVSEQNID());
        map.put("cmdtype", String.valueOf(cmdtype)); //指令类型 （1：锁车，2：解除锁车，3：限速，4：解除限速，5：限速举升，6：解除限举升）
        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String method) {
                try {
                    JSONObject object = new JSONObject(resulte);
                    int retCode = object.getInt("retCode");
                    String retMsg = object.getString("retMsg");
                    // Only a zero retCode lets the command go ahead. Speed limiting (3) stops here
                    // and waits for the speed dialog, which calls sendCmd itself with the typed
                    // value.
                    if (retCode == 0) {
                        if (cmdtype == 3) {
                            showLimitSpeedDialog();
                            return;
                        }
                        // Other commands are sent at once with an empty speed.
                        sendCmd(cmdtype, model, "");
                    }
                    // Runs after sendCmd has started for commands other than 3, and on any
                    // non-zero retCode. It shows retMsg, or a default text when retMsg is empty.
                    toasMessage(TextUtils2.isEmptyreplace(retMsg, "查询失败，请重新查询！"));
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the user sees no message.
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
     * 发送指令
     */
    private void sendCmd(int cmdtype, FunctionLimitModel model, String speed) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "sendCmd");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", model.getVSEQNID());
        map.put("cmdtype", String.valueOf(cmdtype)); //指令类型 （1：锁车，2：解除锁车，3：限速，4：解除限速，5：限速举升，6：解除限举升）
        map.put("cph", model.getCPH()); //车牌号
        map.put("deviceid", model.getDEVICEID());
        // Empty for every command except speed limiting, where it holds the value typed in the
        // dialog.
        map.put("speed", speed);
        map.put("modelname", model.getMODAL_NAME());

        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String method) {
                try {
                    JSONObject object = new JSONObject(resulte);
                    int retCode = object.getInt("retCode");
                    String retMsg = object.getString("retMsg");
                    // A zero retCode here only means the server accepted the command. The
                    // terminal's response is checked later by the polling in startPoll.
                    if (retCode == 0) {
                        toasMessage("发送指令！");
                        startPoll(cmdtype, model);
                    } else {
                        toasMessage(TextUtils2.isEmptyreplace(retMsg, "下发指令失败！"));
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
     * 获取车辆定位数据
     */
    private void getVehicleLastLocation(String cph) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getVehicleLastLocation");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // vseqnid comes from the model field, not from the cph argument, so the caller must have
        // checked model for null.
        map.put("vseqnid", model.getVSEQNID());
        map.put("cph", cph); //车牌号

        new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<SensorInfoModel>> infos = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<SensorInfoModel>>>() {
                }.getType());
                // A non-zero retCode is ignored without a message.
                if (infos.getRetCode() == 0) {
                    // This local SensorInfoModel shadows the model field. Only the first list item
                    // is shown, as carriage, load and lift states on three lines.
                    SensorInfoModel model = infos.getData().get(0);
                    tvSensorInfo.setText("车厢状态：" + model.getCX() + "\n" + "空重状态：" + model.getKZ() + "\n" + "举升状态：" + model.getJS());
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 查询指令发送结果
     */
    private void getSendCmdResult(final int cmdtype, final FunctionLimitModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getSendCmdResult");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("vseqnid", model.getVSEQNID());
        map.put("cmdtype", String.valueOf(cmdtype)); //指令类型 （1：锁车，2：解除锁车，3：限速，4：解除限速，5：限速举升，6：解除限举升）

        CombinApi api = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String resulte, String method) {
                try {
                    JSONObject object = new JSONObject(resulte);
                    int retCode = object.getInt("retCode");
                    // A zero retCode closes the countdown dialog and cancels the timer, which ends
                    // the polling. Any other code is ignored, and the next tick asks again.
                    if (retCode == 0) {
                        if (mTimerDialog != null) {
                            mTimerDialog.dismiss();
                        }
                        if (mDownTimer != null) {
                            mDownTimer.cancel();
                        }
                        toasMessage("发送指令成功！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        // Called on every countdown tick, so the request runs without the progress indicator.
        api.setShowProgress(false);
        api.unifiedRequest(map);
    }

    /**
     * The countdown dialog is shown first because that call creates mTvTime, which onTick writes
     * to. The 60000 ms timer with a 1000 ms interval ticks about once per second. Each tick lowers
     * progress (60 becomes 59, then 58, and so on) and queries the result. If success never
     * arrives, onFinish closes the dialog and reports that the terminal did not respond.
     */
    private void startPoll(final int cmdtype, final FunctionLimitModel model) {
        progress = 60;
        showDownTimeDialog();
        mDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress -= 1;
                mTvTime.setText(progress + " s");
                getSendCmdResult(cmdtype, model);
            }

            @Override
            public void onFinish() {
                mTimerDialog.dismiss();
                DialogUtil.showTips(context, "终端无响应！", "确定", null);
            }
        }.start();
    }

    /**
     * Inflates the countdown view and builds the dialog only once, then reuses it for later sends;
     * mTvTime stays bound to that single view.
     */
    private void showDownTimeDialog() {
        if (mTimerDialog == null) {
            View view = View.inflate(context, R.layout.view_down_timer, null);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mTimerDialog = DialogUtil.getDialog(context, view);
        }
        mTimerDialog.show();
    }

    /**
     * Handles both buttons of the speed dialog. Confirming with an empty entry shows a toast and
     * keeps the dialog open.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_sure:
                    speed = mEtSpeedType.getText().toString().trim();
                    if (TextUtils.isEmpty(speed)) {
                        toasMessage("请输入限速！");
                        return;
                    }
                    // cmdtype here is the field set by the last command button, the one that
                    // opened this dialog.
                    sendCmd(cmdtype, model, speed);
                    // 发送后同样清空输入并关闭弹窗
                case R.id.tv_cancel:
                    mEtSpeedType.setText("");
                    mSpeedDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Builds the dialog once and wires both buttons to mOnClickListener. The labels below are
     * refreshed on every show because deviceName changes with each search.
     */
    private void showLimitSpeedDialog() {
        if (mSpeedDialog == null) {
            View view = View.inflate(context, R.layout.view_limit_speed, null);
            mTvSpeedType = (TextView) view.findViewById(R.id.tv_speed_type);
            mEtSpeedType = (EditText) view.findViewById(R.id.et_speed_type);
            mTvSpeedUnit = (TextView) view.findViewById(R.id.tv_speed_unit);
            view.findViewById(R.id.tv_sure).setOnClickListener(mOnClickListener);
            view.findViewById(R.id.tv_cancel).setOnClickListener(mOnClickListener);
            mSpeedDialog = DialogUtil.getDialog(context, view);
        }
        // Example: for deviceName "TR7" the label, hint and unit switch to engine speed in RPM;
        // any other name gets vehicle speed in km/h.
        mTvSpeedType.setText(deviceName.equals("TR7") ? "限转速" : "限车速");
        mEtSpeedType.setHint(deviceName.equals("TR7") ? "推荐限转速值大于800RPM,如1500RPM" : "如50km/h、60km/h");
        mTvSpeedUnit.setText(deviceName.equals("TR7") ? "RPM" : "km/h");
        mSpeedDialog.show();
    }

    /**
     * Closes both dialogs and cancels the timer, so no tick keeps polling or writing to mTvTime
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        DialogUtil.dialogCancel(mTimerDialog);
        DialogUtil.dialogCancel(mSpeedDialog);

        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_order_demo;
    }
}
