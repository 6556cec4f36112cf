/*
 * Reads the app's own version name from PackageManager. A missing name and a failed lookup both
 * come back as an empty string, so callers can display or compare the result without checking for
 * null.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 获取应用版本名称，如 "1.0.3"；读取失败时返回空字符串
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
