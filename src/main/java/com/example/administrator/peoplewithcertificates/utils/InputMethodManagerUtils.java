/*
 * Clears view references that the input method manager keeps in hidden fields, for use when an
 * activity is destroyed. Each field is read by reflection and set to null only if it holds a View
 * whose context is that same activity, so focus held by another screen is left alone.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodManagerUtils {

    /**
     * 页面销毁时解除输入法对本页控件的引用，避免 InputMethodManager 持有已销毁的 Activity。
     * 只清除属于该 activity 的控件；系统不允许反射访问这些字段时什么也不做。
     */
    public static void releaseInputMethodManagerFocus(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] fieldNames = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fieldNames) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // The comparison is by identity, so a view created with a wrapped context does not
                // match and is kept.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // Hidden field missing or blocked on this Android version.
            }
        }
    }
}
