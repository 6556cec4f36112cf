/*
 * Settings screen that shows the app version, keeps a per-user notification switch, opens the
 * user-info and change-password screens, runs a version check and confirms logout. A tap on the
 * version row creates a CheckVersionUtils that reports back to this activity. Its Permission
 * callback requests storage access and calls downloadApk once access is granted, and
 * onActivityResult calls installApk when the install request returns. Those later steps read the
 * checkVersionUtils field and do nothing until the version row has been tapped.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.AppUtils;
import com.example.administrator.peoplewithcertificates.utils.CheckVersionUtils;
import com.example.administrator.peoplewithcertificates.utils.view.ShSwitchView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.util.List;

public class SettingActivity extends BaseActivity implements CheckVersionUtils.CheckVersionUtilsResult {

    @Override
    int getlayoutId() {
        return R.layout.activity_setting;
    }

    @BindView(R.id.changepassword)
    LinearLayout changepassword;
    @BindView(R.id.versionnumber)
    TextView versionnumber;
    @BindView(R.id.versionlin)
    LinearLayout versionlin;
    @BindView(R.id.out)
    Button out;
    @BindView(R.id.notice)
    ShSwitchView notice;
    /**
     * Read once in iniUI; the switch listener later uses this same object to store the preference.
     */
    UserInfo userInfo;
    /**
     * Null until the version row is tapped; each tap replaces it, so later callbacks act on the
     * newest check.
     */
    CheckVersionUtils checkVersionUtils;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.setting));
        userInfo = MyApplication.getUserInfo();
        String versionName = AppUtils.getVersionName(context);
        versionnumber.setText(versionName);

        boolean iscloseNotify = Config.isCloseNotify(userInfo, context);
        // The stored flag means notifications are closed, so the switch shows its inverse: a
        // closed flag of true displays the switch as off.
        notice.setOn(!iscloseNotify);
        notice.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {

                // Writes the inverse back: turning the switch on stores closed = false.
                Config.setIsCloseNotify(userInfo, context, !isOn);
            }
        });
    }

    @OnClick({R.id.userinfolin, R.id.changepassword, R.id.versionlin, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userinfolin:
                startActivity(UserInfoActivity.class, null);
                break;
            case R.id.changepassword:
                // The change-password screen is built for the logged-in user's account.
                startActivity(ChangePasswordActivity.getChangePasswordActivityIntent(MyApplication.getUserInfo().getAccount(), context));
                break;
            case R.id.versionlin:
                checkVersionUtils = new CheckVersionUtils(activity);
                checkVersionUtils.setCheckVersionUtilsResult(this);
                // The result comes back asynchronously through versionNOChangeTip, Error or
                // Permission below.
                checkVersionUtils.gcxt_AppVersion();
                break;
            case R.id.out:
                new AlertDialog.Builder(context)
                        .setMessage("是否退出")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Exits only after the positive button; the negative button has no
                                // listener and just closes the dialog.
                                MyApplication.exit();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }


    @Override
    public void versionNOChangeTip() {
        new AlertDialog.Builder(context)
                .setMessage("当前是最新版本")
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void Error() {
    }

    @Override
    public void Permission() {

        // Asks for storage access under request code 100 and shows the library's rationale dialog
        // when the system says an explanation is due.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {


                        // The null check matters because this callback can only act on a check
                        // that has already been created.
                        if (checkVersionUtils != null) {
                            checkVersionUtils.downloadApk(null);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        toasMessage("您拒绝了所需的权限");
                    }
                }).rationale(new RationaleListener() {
            @Override
            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                AndPermission.rationaleDialog(context, rationale).show();
            }
        }).start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so installApk runs whenever the install request returns and a
        // version check exists.
        if (requestCode == StartActivityResultConfig.REQUEST_CODE_APP_INSTALL && checkVersionUtils != null) {
            checkVersionUtils.installApk();
        }
    }
}
