/*
 * Returns the screen width or height in pixels from the given context's resource DisplayMetrics;
 * nothing is cached, so each call reads the current metrics.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeightPix(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
