/*
 * Runs the user's own profile page: it shows the account's name, phone and avatar, a notification
 * switch, and links to password change, agreements, version check and logout. iniUI reads the
 * cached user from MyApplication and then asks the server for the profile, whose first record
 * refreshView draws and keeps in userInfoEntity for the profile editor. A version check creates a
 * CheckVersionUtils kept in a field, which calls back through versionNOChangeTip, Permission or
 * Error; the storage-permission grant and the install request's activity result both reuse that
 * instance. Returning from the profile editor with USERINFOCHANGE reloads the profile.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.activity.ChangePasswordActivity;
import com.example.administrator.peoplewithcertificates.activity.ChangeUserInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.PrivacyActivity;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.AppUtils;
import com.example.administrator.peoplewithcertificates.utils.CheckVersionUtils;
import com.example.administrator.peoplewithcertificates.utils.view.ShSwitchView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyselfFragment extends BaseFragment implements CheckVersionUtils.CheckVersionUtilsResult {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.notice)
    ShSwitchView notice;
    @BindView(R.id.tv_good_reputation)
    TextView tvGoodReputation;

    /**
     * Read from MyApplication in iniUI and used by the notification switch to load and store its
     * setting.
     */
    UserInfo userInfo;
    /**
     * Null until getUserInfo succeeds; the head click passes it to ChangeUserInfoActivity as is,
     * so an early tap sends null.
     */
    UserInfoEntity userInfoEntity;
    /**
     * Created on each version-info tap and null before the first, which is why the permission and
     * activity-result callbacks check it for null.
     */
    CheckVersionUtils checkVersionUtils;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        userInfo = MyApplication.getUserInfo();
        tvVersionInfo.setText(AppUtils.getVersionName(activity));

        // The stored flag means notifications are closed, so the switch shows its inverse, and
        // each toggle stores !isOn back for this user.
        boolean isClose = Config.isCloseNotify(userInfo, context);
        notice.setOn(!isClose);

        notice.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                Config.setIsCloseNotify(userInfo, context, !isOn);
            }
        });

        getUserInfo();
    }




    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // This local shadows the field and is read again from MyApplication on every call.
        UserInfo userInfo = MyApplication.getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getuserinfo");
        map.put("logid", userInfo.getAccount());
        map.put("pid", userInfo.getPID());
        map.put("userid", userInfo.getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String retMsg) {
                BaseResultEntity<ArrayList<UserInfoEntity>> mBaseResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<UserInfoEntity>>>() {
                }.getType());
                // Only the first record is drawn, and only when retCode is 0 and the list holds at
                // least one entry; otherwise the view keeps its current text.
                if (mBaseResultEntity.getRetCode() == 0 && mBaseResultEntity.getData() != null && mBaseResultEntity.getData().size() > 0) {
                    refreshView(mBaseResultEntity.getData().get(0));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }), rxFragment).unifiedRequest(map);
    }


    private void refreshView(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        // An empty name or head URL leaves the old label or image in place, while the phone label
        // is always overwritten, even with an empty value.
        if (!TextUtils.isEmpty(userInfoEntity.getName())) {
            tvName.setText(userInfoEntity.getName());
        }
        tvTel.setText(userInfoEntity.getPhoneNum());

        if (!TextUtils.isEmpty(userInfoEntity.getHeadUrl())) {
            MyApplication.setCircleImage(ivHead, userInfoEntity.getHeadUrl());
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_myself;
    }


    @OnClick({R.id.cl_head, R.id.tv_good_reputation,
            R.id.tv_service_agreement, R.id.tv_privacy, R.id.ll_version_info, R.id.tv_change_password, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Every click view listed in the annotation arrives here, and the switch on the view id
        // picks the action.
        switch (view.getId()) {
            case R.id.cl_head://修改头像
                Intent intent = new Intent(context, ChangeUserInfoActivity.class);
                intent.putExtra("userInfoEntity", userInfoEntity);
                // The result returns through onActivityResult, where resultCode USERINFOCHANGE
                // triggers a reload.
                startActivityForResult(intent, StartActivityResultConfig.REQUESTUSERINFO);
                break;

            case R.id.tv_service_agreement://服务协议
                startActivity(PrivacyActivity.getIntent(context, "服务协议", MuckCarConstant.SERVICE_AGREEMENT_URL));

                break;

            case R.id.tv_privacy://隐私政策
                startActivity(PrivacyActivity.getIntent(context, "隐私政策", MuckCarConstant.PRIVACY_URL));

                break;


            case R.id.ll_version_info:
                // A new checker per tap replaces any earlier one, so the later permission and
                // install callbacks act on the latest instance.
                checkVersionUtils =new CheckVersionUtils(activity);
                checkVersionUtils.setCheckVersionUtilsResult(this);
                checkVersionUtils.gcxt_AppVersion();
                break;

            case R.id.tv_good_reputation:
                showToast("暂未开通此功能！");
                break;
            case R.id.tv_change_password://修改密码
                // The account name comes from the cached MyApplication user, not from the fetched
                // profile.
                String username = MyApplication.getUserInfo().getAccount();
                startActivity(ChangePasswordActivity.getChangePasswordActivityIntent(username, context));
                break;

            case R.id.tv_exit://退出
                new AlertDialog.Builder(context).setMessage("是否退出").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs only on the positive button; the negative button has a null
                                // listener, so it just dismisses the dialog.
                                MyApplication.exit();
                            }
                        }).setNegativeButton("取消", null).show();

                break;
        }
    }


    @Override
    public void versionNOChangeTip() {
        new AlertDialog.Builder(context).setMessage("当前是最新版本")
                .setPositiveButton("确定", null).show();
    }

    @Override
    public void Permission() {
        // Requests storage access under request code 100; only a grant starts downloadApk on the
        // current checker, and a denial shows a toast.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        if (checkVersionUtils!=null){

                            checkVersionUtils.downloadApk(null);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        showToast("您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // The rationale object is handed to AndPermission's own rationale dialog.
                        AndPermission.rationaleDialog(context, rationale).show();

                    }
                })
                .start();
    }

    @Override
    public void Error() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 261: return from the APK install flow
        if (requestCode == StartActivityResultConfig.REQUEST_CODE_APP_INSTALL){
            if (checkVersionUtils != null) {
                checkVersionUtils.installApk();
            }
        }else {
            // Other requests are judged by resultCode only, so any screen finishing with
            // USERINFOCHANGE refreshes the profile.
            if (resultCode == StartActivityResultConfig.USERINFOCHANGE) {
                getUserInfo();
            }
        }
    }

}
