/*
 * Hides the soft keyboard for an activity by passing a window token to the input method manager,
 * using the focused view or, if there is none, the decor view.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 关闭软键盘（无论是否弹出）
     */
    public static void closeKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // With nothing focused, the decor view's token still names the activity's window.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // With no flags, neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS limits the hide.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
