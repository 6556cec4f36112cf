package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MobileInfoUtil {

    /**
     * 打开拨号界面并填入号码（ACTION_DIAL，不直接拨出，所以不需要 CALL_PHONE 权限）
     */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // A non-activity context has no task to start the dialer in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No dialer on the device (e.g. a tablet).
            ToastUtils.showShortToast(context, "无法拨打电话");
        }
    }
}
