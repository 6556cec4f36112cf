/*
 * Converts dp to pixels with the screen density, rounding to nearest. For example, 10.2dp at
 * density 2 gives 20.4 + 0.5, which truncates to 20.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
