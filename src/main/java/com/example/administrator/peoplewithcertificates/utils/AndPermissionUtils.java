/*
 * Wraps the AndPermission request chain: each call requests permissions, shows the library's
 * rationale dialog when the library asks for one, and shows a long toast if the user denies. The
 * first overload does nothing on grant, while the second starts FileUitls.loadFile for the given
 * url once storage access is granted. Neither overload sets a request code.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.AndPermission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Permission;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.PermissionListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.Rationale;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission.RationaleListener;

import java.util.List;

public class AndPermissionUtils {

    /**
     * Each varargs element is one group of permissions; the whole array is passed to
     * permission(...) unchanged.
     */
    public static void addPermission(final Context context, String[]... capabilityArr) {

        AndPermission.with(context)
                .permission(capabilityArr)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {

                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showLongToast(context, "您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // The rationale object is handed to the library dialog, so the user's
                        // choice there decides whether this request continues.
                        AndPermission.rationaleDialog(context, rationale).show();
                    }
                })
                .start();
    }

    /**
     * The url is captured by the callback and used only after storage permission is granted; on
     * denial nothing is loaded.
     */
    public static void addPermission(final Context context, String url) {

        AndPermission.with(context)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {

                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        FileUitls.loadFile(context, url);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showLongToast(context, "您拒绝了所需的权限");
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(context, rationale).show();
                    }
                })
                .start();
    }
}
