/*
 * Registers a user with a phone number, name and code typed on one screen. The get-code button
 * starts a one-second Timer countdown and requests an SMS code. A failed or errored request, and
 * onDestroy, call cancelcountdown, which stops the timer, resets the counter and re-enables the
 * button. The register button checks the three fields in order and sends a userreg request,
 * finishing the activity on success. The timer, counter and button are shared between the timer
 * thread and the UI thread.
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
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class RegistActivity extends BaseActivity {


    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.verificationcode)
    EditText verificationcode;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.getvc)
    Button getvc;
    @BindView(R.id.regist)
    Button regist;
    /**
     * Created on demand and discarded by cancelcountdown, since a cancelled Timer cannot schedule
     * again.
     */
    Timer timer;
    String verificationCodetext;
    /**
     * Seconds left on the get-code button; reset to 60 whenever the countdown stops.
     */
    int countdownnum = 60;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("注册");
    }

    @OnClick({R.id.getvc, R.id.regist})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.getvc:
                String phone = account.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(context, "请输入手机号");
                    return;
                } else {
                    // A new Timer is needed after each cancel; the button is disabled during a
                    // countdown, so no second task is scheduled on a running timer.
                    if (timer == null) {
                        timer = new Timer();
                    }
                }
                // The countdown starts before the request so the button locks at once; callBack
                // undoes it if sending fails.
                countdown();
                getVerificationCode(phone);
                break;
            case R.id.regist:
                String nametext = name.getText().toString().trim();
                String psd = verificationcode.getText().toString().trim();
                String accoun = account.getText().toString().trim();
                // Accepts 11 digits starting with 1 and a second digit from 3 to 9: 13812345678
                // passes, while 12812345678 and any 10-digit number fail.
                Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
                // Checks run in this order: code field, then name, then phone, and only the first
                // failure is shown; the phone is trimmed here but not when requesting a code.
                if (TextUtils.isEmpty(psd)) {
                    ToastUtils.showShortToast(context, "请输入密码");
                    return;
                } else if (TextUtils.isEmpty(nametext)) {
                    ToastUtils.showShortToast(context, "请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(accoun) || !p.matcher(accoun).matches()) {
                    ToastUtils.showShortToast(context, "请输入手机号");
                    return;
                }
                regist(nametext, accoun, psd);
                break;
        }
    }

    /**
     * The first tick runs at once and then every 1000 ms; the check runs on the timer thread while
     * the decrement runs on the UI thread. From 60 the label shows 59 down to 1, and the tick that
     * sees 1 stops the countdown, about 59 seconds in all.
     */
    private void countdown() {
        getvc.setEnabled(false);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdownnum <= 1) {
                    cancelcountdown();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getvc.setText(--countdownnum + "秒后获取验证码");
                        }
                    });
                }
            }
        }, 0l, 1000l);
    }

    /**
     * Can be called from the timer thread, a network callback or onDestroy, so the button update
     * is posted to the UI thread.
     */
    public void cancelcountdown() {
        countdownnum = 60;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getvc.setEnabled(true);
                getvc.setText("获取验证码");
            }
        });
    }

    public void getVerificationCode(String telePhone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("telephone", telePhone);
        map.put("action", "verificationCode");
        CombinApi api = new CombinApi(new ApiCallBack(callBack), rxAppCompatActivity);
        api.setMethod(Config.isVisitorLogin);
        api.getVerificationCode(map);
    }

    /**
     * Initialised at construction, so it exists before getVerificationCode runs. Return code 0
     * means the SMS was sent and stores the returned data in verificationCodetext; any other code
     * or a network error ends the countdown so the user can ask again.
     */
    ApiCallBack.CallBack callBack = new ApiCallBack.CallBack() {
        @Override
        public void onNext(String s, String requestTag) {
            BaseResultEntity<String> entity = gson.fromJson(s, new TypeToken<BaseResultEntity<String>>() {
            }.getType());
            if (entity.getRetCode() == 0) {
                verificationCodetext = entity.getData();
                ToastUtils.showShortToast(context, "短信已发送");
            } else {
                ToastUtils.showShortToast(context, "短信发送失败");
                cancelcountdown();
            }
        }

        @Override
        public void onError(ApiException e) {
            ToastUtils.showShortToast(context, "网络异常。。。");
            cancelcountdown();
        }
    };


    public void regist(String nametext, String carNO, String psd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "userreg");
        // The phone number is sent as logid, and the code field's text as password.
        map.put("logid", carNO);
        map.put("password", psd);
        map.put("username", nametext);
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String requestTag) {
                BaseResultEntity<String> entity = gson.fromJson(s, new TypeToken<BaseResultEntity<String>>() {}.getType());
                if (entity.getRetCode() == 0) {
                    ToastUtils.showShortToast(context, "注册成功。。。");
                    // Only a zero return code closes the screen; otherwise the server message, or
                    // the fixed failure text, is shown and the form stays open.
                    finish();
                } else {
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(entity.getRetMsg(), "注册失败。。。"));
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");
            }
        }), rxAppCompatActivity);
        api.setMethod(Config.isVisitorLogin);
        api.unifiedRequest(map);
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its task no longer fires after the activity is gone.
        cancelcountdown();
        super.onDestroy();

    }
}
