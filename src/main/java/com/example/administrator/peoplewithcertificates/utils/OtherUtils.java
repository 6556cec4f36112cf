/*
 * Small view and text helpers: hiding the keyboard for the focused view, substituting text for
 * empty strings, filling empty text views throughout a layout tree by recursion, and making random
 * UUID strings.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.UUID;

public class OtherUtils {

    /**
     * 隐藏软键盘：只在键盘弹出且有焦点控件时才收起
     */
    public static void hintKbTwo(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Every check must pass; with no focused view or no window token, nothing is hidden.
        // HIDE_NOT_ALWAYS leaves open a keyboard that the user opened explicitly.
        if (imm != null && imm.isActive() && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 文字为 null 或空时返回替换文字，否则原样返回
     */
    public static String textIsNullReplace(String text, String replace) {
        return TextUtils.isEmpty(text) ? replace : text;
    }

    /**
     * 把 viewGroup 里（含各层子布局）内容为空的 TextView/EditText 填上 replace，如详情页空字段显示 "无"
     */
    public static void isNull(ViewGroup viewGroup, String replace) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // ViewGroups are tested before TextView. EditText and Button are TextView subclasses,
            // so empty ones are filled too, while text made only of spaces does not count as
            // empty.
            if (child instanceof ViewGroup) {
                isNull((ViewGroup) child, replace);
            } else if (child instanceof TextView && TextUtils.isEmpty(((TextView) child).getText())) {
                ((TextView) child).setText(replace);
            }
        }
    }

    /**
     * 随机 UUID，如 "3f2b...-...."，用作文件名
     */
    public static String getMyUUID() {
        return UUID.randomUUID().toString();
    }
}
