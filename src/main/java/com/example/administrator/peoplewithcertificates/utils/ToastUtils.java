/*
 * Shows a short or long Toast from either a text string or a string resource id; each call builds
 * and shows a new Toast at once.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param resId 字符串资源 id
     */
    public static void showShortToast(Context context, int resId) {
        // The int is resolved as a string resource, so an id that is not a string resource throws
        // Resources.NotFoundException.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * @param resId 字符串资源 id
     */
    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
