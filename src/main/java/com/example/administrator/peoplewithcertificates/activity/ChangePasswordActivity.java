/*
 * Lets the logged-in user change their password. The confirm button's click checks the three
 * fields locally. Only if every check passes does changePassword send the old and new password
 * with the current user id to the modifypassword action. On success the server's message is shown
 * and the screen closes; otherwise the message is shown and the user can retry. The tel extra set
 * by the factory method is read into tel when the UI is set up.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.originalpassword)
    EditText originalpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    String tel;
    public static Intent getChangePasswordActivityIntent(String tel,Context context){
        Intent intent=new Intent(context,ChangePasswordActivity.class);
        intent.putExtra("tel",tel);
        return intent;
    }
    @Override
    int getlayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.changepassword));
        tel=getIntent().getStringExtra("tel");
    }

    @Override
    protected void iniData() {
        super.iniData();
    }

    @OnClick({R.id.config})
    @Override
    public void onClick(View v) {
        // The base class's click handling runs first, then the confirm button's checks.
        super.onClick(v);
        switch (v.getId()){
            case R.id.config:
                // Trimmed values are validated and sent, so leading or trailing spaces never
                // become part of the password.
                String originalpwd=originalpassword.getText().toString().trim();
                String newpwd=newpassword.getText().toString().trim();
                String confirmpwd=confirmpassword.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: empty old, empty new, empty confirmation, mismatch, then the format rule.
                if (TextUtils.isEmpty(originalpwd)){
                    ToastUtils.showShortToast(context,getString(R.string.inputinitpassword));
                    return;
                }
                if (TextUtils.isEmpty(newpwd)){
                    ToastUtils.showShortToast(context,getString(R.string.inputnewpassword));
                    return;
                }
                if (TextUtils.isEmpty(confirmpwd)){
                    ToastUtils.showShortToast(context,getString(R.string.configpassword));
                    return;
                }
                if (!TextUtils.equals(newpwd,confirmpwd)){
                    ToastUtils.showShortToast(context,getString(R.string.passwordatypism));
                    return;
                }
                // 6 to 10 characters, at least one letter and one digit
                if (!newpwd.matches("^(?![^a-zA-Z]+$)(?!\\D+$).{6,10}$")) {
                    ToastUtils.showShortToast(context,getString(R.string.sixtotenpassword));
                    return;
                }
                changePassword(originalpwd, newpwd, confirmpwd);
                break;
        }
    }

    public void changePassword(String originalpwd, String newpwd, String confirmpwd){
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "modifypassword");
        // The user id comes from the user info held by MyApplication, read at the moment the
        // request is built.
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("oldpwd", originalpwd);
        map.put("newpwd", newpwd);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String map, String tag) {
                BaseResultEntity<String> baseResultEntity =
                        gson.fromJson(map, new TypeToken<BaseResultEntity<String>>() {
                        }.getType());
                // The server's retMsg is shown in both branches; only retCode 0 also finishes the
                // activity.
                if (baseResultEntity.getRetCode() == 0) {
                    ToastUtils.showShortToast(context,baseResultEntity.getRetMsg());
                    finish();
                } else {
                    ToastUtils.showShortToast(context,baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error leaves the screen open with the typed values for another try.
                ToastUtils.showShortToast(context,getResources().getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);

    }
}
