/*
 * Checks the server for a newer app version, asks the user, then downloads and installs the APK.
 * gcxt_AppVersion sends an "appversion" request with the current version name, and retCode 0 leads
 * to tipVersionUpdate's dialog. Confirming there runs tipPermision for storage access, then
 * downloadApk, which fetches the file through HttpDownManager while an UpDataDialog shows
 * progress, and finally installAPk, which opens the package installer. Other outcomes go to the
 * optional CheckVersionUtilsResult callback. The downloaded file is kept in a static field, so
 * installApk() can start the install again later.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AppVersionEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.dialog.UpDataDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.DbDwonUtil;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CheckVersionUtils {

    /**
     * Optional; every use is null-checked, so leaving it unset just drops the no-update and error
     * notices.
     */
    CheckVersionUtilsResult checkVersionUtilsResult;

    /**
     * When false, tipVersionUpdate returns without storing data, saving the version or showing a
     * dialog; server errors and no-update results are still reported.
     */
    private boolean isAlert = true;

    private Activity activity;

    /**
     * Update info from the last shown dialog; downloadApk falls back to it when it is passed null.
     */
    AppVersionEntity data;

    public CheckVersionUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public CheckVersionUtilsResult getCheckVersionUtilsResult() {
        return checkVersionUtilsResult;
    }

    public void setCheckVersionUtilsResult(CheckVersionUtilsResult checkVersionUtilsResult) {
        this.checkVersionUtilsResult = checkVersionUtilsResult;
    }

    /**
     * Outcome callbacks for gcxt_AppVersion; this class calls versionNOChangeTip and Error but
     * never Permission.
     */
    public interface CheckVersionUtilsResult{

        void Permission();

        void Error();

        void versionNOChangeTip();

    }


    public void gcxt_AppVersion(){
        HashMap<String,String> params = new HashMap<>();
        params.put("action","appversion");
        params.put("version",AppUtils.getVersionName(activity));

        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result,String  extra) {

                // The generic TypeToken makes Gson build an AppVersionEntity for the data field;
                // without it data would be parsed as a map and the cast below would fail.
                BaseResultEntity baseResultEntity = new Gson().fromJson(result, new TypeToken<BaseResultEntity<AppVersionEntity>>() {
                }.getType());
                // Any nonzero retCode is reported as "no change", not as an error.
                if (baseResultEntity.getRetCode() == 0) {
                    tipVersionUpdate((AppVersionEntity) baseResultEntity.getData());
                }else {

                    if (checkVersionUtilsResult != null) {
                        checkVersionUtilsResult.versionNOChangeTip();
                    }
                }

            }
            @Override
            public void onError(ApiException e) {

                if (checkVersionUtilsResult != null) {
                    checkVersionUtilsResult.Error();
                }
            }
        }, (RxAppCompatActivity) null);

        combinApi.unifiedRequest(params);
    }


    public void tipVersionUpdate(AppVersionEntity data){
        if (isAlert) {
            this.data = data;
            // The new version string is saved under "newversion" before the user answers, so it is
            // stored even if they choose "否".
            SharedPreferencesUtils.setParam(activity,"newversion",data.getVERSION());

            new AlertDialog.Builder(activity)
                    .setTitle("有新的版本是否更新？")
                    .setMessage(

                            "信息:\n" +
                                    "app大小："+data.getAPKSIZE() +"\n"+
                                    "app版本："+data.getVERSION() +"\n"+
                                    "更新内容："+data.getUPDCONTENT()

                    )
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Storage permission is requested only after the user confirms; "否"
                            // just closes the dialog.
                            tipPermision(data);
                        }
                    })
                    .setNegativeButton("否", null)
                    .show();
        }
    }



    public void tipPermision(AppVersionEntity data) {
        AndPermission.with(activity)
                .requestCode(100)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {

                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {

                        downloadApk(data);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showLongToast(activity, "您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(activity, rationale).show();
                    }
                })
                .start();
    }

    /**
     * 下载app 最新版本
     */
    public void downloadApk(AppVersionEntity data) {
        // A null argument falls back to the stored data; if both are null nothing happens.
        if (data == null) {
            if (this.data == null) {
                return;
            }else {
                data = this.data;
            }
        }

        // Downloads only when external storage is mounted; otherwise it shows a toast.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFile = activity.getExternalFilesDir("apk");
            if (!externalFile.exists()) {
                // mkdir creates only this last directory level.
                externalFile.mkdir();
            }

            // The separator is followed by "/QQKCTaxi", which gives a double slash that
            // java.io.File normalizes; e.g. ".../apk" + "/" + "/QQKCTaxi/ZLCXTaxi.apk" becomes
            // ".../apk/QQKCTaxi/ZLCXTaxi.apk".
            String filePath = externalFile.getAbsolutePath() + File.separator + "/QQKCTaxi" + "/ZLCXTaxi.apk";

            final File file = new File(filePath);
            final DownInfo downInfo = new DownInfo(data.getDOWNLOADURL());
            // The DownInfo is marked START and saved to the download database before its listener
            // is set and the download starts.
            downInfo.setState(DownState.START);
            downInfo.setSavePath(file.getAbsolutePath());
            DbDwonUtil.getInstance().save(downInfo);

            HttpDownManager manager = HttpDownManager.getInstance();
            final UpDataDialog upDataDialog = new UpDataDialog(activity);
            // The progress dialog cannot be dismissed with back, so it stays until the download
            // completes or fails.
            upDataDialog.setCancelable(false);
            downInfo.setListener(new HttpDownOnNextListener() {
                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onStart() {
                    upDataDialog.show();
                }

                @Override
                public void onComplete() {
                    // Installation starts before the dialog closes; installAPk also records the
                    // file in apkFile for installApk().
                    installAPk(file);
                    if (upDataDialog != null && upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (upDataDialog != null && upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }
                    ToastUtils.showShortToast(activity, "失败:" + e.toString());
                }

                @Override
                public void updateProgress(long readLength, long countLength) {
                    // Lengths are cast to int, so a file larger than Integer.MAX_VALUE bytes would
                    // wrap to a negative value.
                    upDataDialog.setProMax((int) countLength);
                    upDataDialog.setProgress((int) readLength);
                }
            });
            manager.startDown(downInfo);

        }else {
            ToastUtils.showShortToast(activity,"您没有足够的存储空间");
        }
    }


    /**
     * Static, so the file outlives this instance; it is assigned through this.apkFile in
     * installAPk.
     */
    private static File apkFile;

    /**
     * Installs the file recorded by the last installAPk call on any instance.
     */
    public void installApk(){
        installAPk(apkFile);
    }


    private void installAPk(File apkFile) {
        this.apkFile = apkFile;
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(activity, "com.camera.file.provider", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            // From API 26 the app must be allowed to install packages; if it is not, a dialog
            // offers the settings screen and this method returns without installing.
            if (Build.VERSION.SDK_INT>=26) {
                if (!activity.getPackageManager().canRequestPackageInstalls()) {

                    new AlertDialog.Builder(activity)
                            .setTitle("软件安装")
                            .setMessage("是否设置允许安装该应用？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startInstallPermissionSettingActivity(activity);
                                }
                            })
                            .setNegativeButton("否", null)
                            .show();
                    return;
                }
            }
            activity.startActivity(install);
        } else {
            // Below API 24 a plain file URI is passed to the installer directly.
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        }
    }

    //跳转未知来源权限设置页面
    private void startInstallPermissionSettingActivity(Context mContext) {
        // A null context returns at once; any other context is cast to Activity so
        // startActivityForResult can be called.
        if (null == mContext) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        ((Activity) mContext).startActivityForResult(intent, StartActivityResultConfig.REQUEST_CODE_APP_INSTALL);
    }
}
