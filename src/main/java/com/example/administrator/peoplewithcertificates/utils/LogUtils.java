/*
 * Thin wrappers over android.util.Log at info and debug level.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    /**
     * info 日志，使用默认 tag；msg 可为 null
     */
    public static void I(String msg) {
        // String.valueOf turns a null msg into the text "null"; this form logs under the tag
        // LogUtils.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void I(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * debug 日志
     */
    public static void D(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
