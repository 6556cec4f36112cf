/*
 * Lets a user reset a password by phone: a code is requested from the server, the entered code is
 * checked against the one returned, and the new password is sent. onClick routes both buttons:
 * getvc calls getVc, which on success stores the returned code in vc and starts countDown;
 * renewpassword validates the form and calls initializationPassword, which closes the screen on
 * success. countDown and onDestroy share the timer field, so at most one countdown runs and none
 * outlives the activity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_editext)
    EditText phone_editext;
    @BindView(R.id.vccode)
    EditText vccode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.getvc)
    Button getvc;


    /**
     * The running countdown timer, or null when none is running; each countDown call replaces it
     * and onDestroy cancels it.
     */
    Timer timer;
    //验证码
    String vc;


    int countdownnum = 60;

    /**
     * Seconds left on the button; starts at countdownnum and is set back to it when a countdown
     * ends, so the next one again counts from 60.
     */
    int recordtimr = countdownnum;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("找回密码");
    }

    /**
     * Bound to both the getvc and renewpassword buttons, which are told apart by view id.
     */
    @Override
    @OnClick({R.id.getvc, R.id.renewpassword})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.getvc:
                String phone = this.phone_editext.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(context, "请输入手机号");
                    return;
                }
                getVc(phone);
                break;
            case R.id.renewpassword:
                String phone1 = this.phone_editext.getText().toString();

                String password = this.password.getText().toString();

                String password1 = this.password1.getText().toString();

                String vcstr = this.vccode.getText().toString();


                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showShortToast(context, "请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(vcstr)) {
                    ToastUtils.showShortToast(context, "请输入验证码");
                    return;
                }

                // vc stays null until a send succeeds, and TextUtils.equals of a non-empty entry
                // with null is false, so submitting before requesting a code reports a wrong code.
                if (!TextUtils.equals(vcstr, vc)) {
                    ToastUtils.showShortToast(context, "验证码错误");
                    return;
                }

                // Checks run in a fixed order (phone, code, code match, password, confirmation,
                // match), and the first failure shows its message and stops.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast(context, "请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(password1)) {
                    ToastUtils.showShortToast(context, "请输入确认密码");
                    return;
                }

                if (!TextUtils.equals(password, password1)) {
                    ToastUtils.showShortToast(context, "密码不一致");
                    return;
                }
                initializationPassword(phone1, password);
                break;
        }
    }

    /**
     * Sends action sendverificationsms with the phone as logid through CombinApi; the callback
     * parses the reply as BaseResultEntity<String> and treats retCode 0 as success.
     */
    public void getVc(String phone) {

        HashMap<String, String> paramss = new HashMap<>();
        paramss.put("action", "sendverificationsms");
        paramss.put("logid", phone);

        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String methodName) {
                BaseResultEntity baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                switch (baseResultEntity.getRetCode()) {
                    case 0:
                        // Starts the countdown, which disables getvc so no new request can be sent
                        // until it finishes.
                        countDown();
                        ToastUtils.showShortToast(context, "短信发送成功");
                        // The code the server returns in data is kept for the comparison in
                        // onClick.
                        vc = (String) baseResultEntity.getData();
                        break;

                    default:
                        // Any other retCode shows the server's retMsg through
                        // TextUtils2.isEmptyreplace, with a fixed failure text as the alternative.
                        ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), "短信发送失败"));
                        break;
                }
            }

            @Override
            public void onError(ApiException e) {
                // Request failures show the shared neterror string and leave the button and vc
                // unchanged.
                ToastUtils.showShortToast(context, getResources().getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(paramss);
    }


    /**
     * Sends action resetpassword with logid and newpwd; only retCode 0 closes the activity, and
     * any other code keeps the form open with a toast.
     */
    public void initializationPassword(String logid, String password) {
        HashMap<String, String> paramss = new HashMap<>();
        paramss.put("action", "resetpassword");
        paramss.put("logid", logid);
        paramss.put("newpwd", password);

        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String methodName) {
                BaseResultEntity baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<String>>() {
                }.getType());
                switch (baseResultEntity.getRetCode()) {
                    case 0:
                        ToastUtils.showShortToast(context, "密码修改成功");
                        finish();
                        break;

                    default:
                        ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), "密码修改成功失败。。。"));
                        break;
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, getResources().getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(paramss);
    }

    /**
     * Disables getvc and ticks every second from now on a Timer thread, updating the button on the
     * UI thread. With countdownnum 60 the first tick shows 60 and the sixtieth shows 1. At the
     * next tick recordtimr is 0, so the timer stops, the count is reset and the button is enabled
     * again, about 60 seconds in all.
     */
    public void countDown() {
        getvc.setEnabled(false);
        // Cancelling a previous timer keeps two countdowns from decrementing recordtimr together.
        if (timer != null) {
            timer.cancel();
        }
        final Timer current = new Timer();
        timer = current;
        current.schedule(new TimerTask() {
            @Override
            public void run() {

                if (recordtimr > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getvc.setText(recordtimr + "秒后获取");
                            recordtimr--;
                        }
                    });
                } else {
                    current.cancel();
                    // Clears the field only if no newer countDown has replaced this timer
                    // meanwhile.
                    if (timer == current) {
                        timer = null;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recordtimr = countdownnum;
                            getvc.setEnabled(true);
                            getvc.setText("获取验证码");
                        }
                    });

                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so none post button updates after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_forget_password;
    }
}
