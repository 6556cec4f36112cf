/*
 * Login entry screen. On first launch, when no is_first flag is stored, it shows a privacy dialog:
 * accepting stores the flag and cancelling closes the screen. On later launches, a saved account
 * and password fill the account field and log in at once. A manual login checks that all three
 * fields are non-empty and then calls login, which sends a userlogin request through CombinApi.
 * When the server returns code 0, the credentials are saved, the user info is stored in
 * MyApplication, the home screen and the MQTT service are started, and this activity finishes.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.UserInfoConstant;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.mqtt2.MqttService;
import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.UiUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.TextViewSpan;
import com.example.administrator.peoplewithcertificates.utils.view.TextViewSpan1;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * APP登录入口页面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.pawword)
    EditText pawword;
    @BindView(R.id.enterprise)
    EditText enterprise;
    /**
     * Built lazily the first time showPrivacyDialog runs, and reused for later calls.
     */
    private Dialog privacyDialog;
    /**
     * Both dialog buttons share this listener. Cancel closes the dialog and the activity. Confirm
     * stores is_first=true so that later launches skip the dialog and go to auto-login.
     */
    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            switch (clicked.getId()) {
                case R.id.btn_cancel:
                    privacyDialog.dismiss();
                    finish();
                    break;
                case R.id.btn_sure:
                    SharedPreferencesUtils.setParam(context, "is_first", true);
                    privacyDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    int getlayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setImg_backVisible(false);
        // Gives each field's left drawable the square iconsize dimension for both width and
        // height.
        UiUtils.setDrawableLeft(count, getResources().getDimensionPixelOffset(R.dimen.iconsize), getResources().getDimensionPixelOffset(R.dimen.iconsize));
        UiUtils.setDrawableLeft(pawword, getResources().getDimensionPixelOffset(R.dimen.iconsize), getResources().getDimensionPixelOffset(R.dimen.iconsize));
        UiUtils.setDrawableLeft(enterprise, getResources().getDimensionPixelOffset(R.dimen.iconsize), getResources().getDimensionPixelOffset(R.dimen.iconsize));
        UiUtils.setDrawableLeft(count, getResources().getDimensionPixelOffset(R.dimen.iconsize), getResources().getDimensionPixelOffset(R.dimen.iconsize));
        UiUtils.setDrawableLeft(pawword, getResources().getDimensionPixelOffset(R.dimen.iconsize), getResources().getDimensionPixelOffset(R.dimen.iconsize));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The default is false, so a fresh install with nothing stored shows the privacy dialog.
        boolean is_first = (boolean) SharedPreferencesUtils.getParam(context, "is_first", false);
        if (!is_first) {
            showPrivacyDialog();
        } else {
            //判断是否存在本地账号密码记录,若存在自动登录
            String account = UserInfoConstant.attainAccount(context);
            // Auto-login runs only when both values are non-empty. It passes an empty rgid, and
            // only the account field is filled on screen.
            String password = UserInfoConstant.attainPassword(context);
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                count.setText(account);
                login(account, password, "");
            }
        }
    }

    @Override
    @OnClick({R.id.regist, R.id.forgetpassword, R.id.login})
    public void onClick(View v) {
        // The base class handles the click first, then the switch acts on this screen's three ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.regist://注册
                startActivity(RegistActivity.class, null);
                break;
            case R.id.forgetpassword://忘记密码
                startActivity(ForgetPasswordActivity.class, null);
                break;
            case R.id.login://登录
                // Fields are checked in this order: account, password, enterprise. The first empty
                // one shows its toast and stops the login.
                String userID = count.getEditableText().toString();
                String password = pawword.getEditableText().toString();
                String rgId = enterprise.getEditableText().toString();
                if (TextUtils.isEmpty(userID)) {
                    ToastUtils.showShortToast(context, getString(R.string.inputaccount));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast(context, getString(R.string.inputpassword));
                    return;
                }
                if (TextUtils.isEmpty(rgId)) {
                    ToastUtils.showShortToast(context, getString(R.string.inputrgid));
                    return;
                }
                login(userID, password, rgId);
                break;
        }
    }

    //登录
    public void login(final String userID, final String password, String rgid) {
        Map<String, String> params = new HashMap<>();
        // Only action, logid and password are put in the request map.
        params.put("action", "userlogin");
        params.put("logid", userID);
        params.put("password", password);
        ApiCallBack callBack = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resultjson, String action) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // data as a UserInfo rather than a generic map.
                Type jsonType = new TypeToken<BaseResultEntity<UserInfo>>() {
                }.getType();
                BaseResultEntity<UserInfo> userInfo = gson.fromJson(resultjson, jsonType);
                // A retCode of 0 means success; any other code shows the server's retMsg as a
                // toast.
                if (userInfo.getRetCode() == 0) {
                    //登录成功，存储用户信息
                    UserInfoConstant.saveUserAccountInfo(context, userID, password);
                    // The typed user ID is copied onto the returned user object before it is
                    // saved.
                    userInfo.getData().setAccount(userID);
                    loginSuccessGetIntoHome(userInfo);
                } else {
                    ToastUtils.showShortToast(context, userInfo.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any ApiException, such as a network failure, shows only the generic
                // network-error message.
                toasMessage(R.string.neterror);
            }
        });
        // Sends the request; the result comes back through callBack's onNext or onError.
        new CombinApi(callBack, rxAppCompatActivity).unifiedRequest(params);
    }

    //跳转修改密码页面
    private void changeInitialPassword(BaseResultEntity<UserInfo> userInfo, String userID) {
        // Opens the change-password screen for this user ID and shows the server's message.
        startActivity(ChangePasswordActivity.getChangePasswordActivityIntent(userID, context));
        ToastUtils.showShortToast(context, userInfo.getRetMsg());
    }

    private void loginSuccessGetIntoHome(BaseResultEntity<UserInfo> userInfo) {
        // The user info is stored before the home screen starts, and finish() comes last so Back
        // does not return to the login screen.
        MyApplication.saveUserInfo(userInfo.getData());
        startActivity(NewMainActivity.class, null);
        MqttService.actionStart(context);
        finish();
    }

    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            View view = View.inflate(context, R.layout.dialog_privacy, null);
            TextView contentView = view.findViewById(R.id.tv_content);
            String content = getString(R.string.privacy_content1);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            TextViewSpan span = new TextViewSpan(context);
            TextViewSpan1 span1 = new TextViewSpan1(context);
            // The span offsets assume the titles sit at fixed places in privacy_content1. "《用户协议》"
            // is 6 characters, so the first span covers 4 to 10. The second span skips one
            // character and covers 11 to 17.
            builder.setSpan(span, 4, 4 + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span1, 4 + "《用户协议》".length() + 1, 4 + "《用户协议》".length() + 1 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentView.setText(builder);
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            view.findViewById(R.id.btn_cancel).setOnClickListener(mListener);
            view.findViewById(R.id.btn_sure).setOnClickListener(mListener);
            privacyDialog = DialogUtil.getDialog(context, view);
        }
        // Shows the cached dialog on each call, whether it was just built or reused.
        privacyDialog.show();
    }
}
