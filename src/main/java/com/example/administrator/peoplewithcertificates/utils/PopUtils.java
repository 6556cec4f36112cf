/*
 * Wraps one PopupWindow, and addContentView must run before any show, because every show method
 * does nothing while the window is null. Calling addContentView again replaces the window. The
 * show methods place the popup below an anchor or at the bottom of the screen, and those that take
 * an Activity lower that activity's window alpha to 0.6. The dismiss listener restores alpha 1 on
 * whatever dimmedActivity holds when the popup closes, whether through dismiss(), an outside touch
 * or the back key.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装：先 addContentView 再 show。点击弹窗外部或返回键关闭。
 */
public class PopUtils {
    /**
     * 带 Activity 的 show 方法在弹出期间把页面调暗到的透明度
     */
    private static final float DIM_ALPHA = 0.6f;

    private PopupWindow popupWindow;
    /**
     * 被调暗的页面，关闭时恢复
     */
    private Activity dimmedActivity;

    /**
     * The context is not used; the popup's views come from the view given to addContentView.
     */
    public PopUtils(Context context) {
    }

    /**
     * 设置内容，宽度随内容
     */
    public void addContentView(View view) {
        addContentView(view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置内容和宽度（像素）
     */
    public void addContentView(View view, int width) {
        // The last argument makes the popup focusable, so key events such as back go to it instead
        // of the activity.
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for outside touches and the back key to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The listener reads dimmedActivity when the popup closes, not when it is created, so it
        // always restores the activity recorded by the latest show.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(dimmedActivity, 1f));
    }

    /**
     * 显示在 anchor 下方
     */
    public void show(View anchor) {
        // Showing again while visible is ignored, so dimmedActivity is never overwritten while a
        // dimmed popup is open.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Cleared so that closing after an undimmed show leaves the previously dimmed activity
            // alone; setBackgroundAlpha returns at once on null.
            dimmedActivity = null;
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * 显示在 anchor 下方，同时调暗 activity
     */
    public void show(Activity activity, View anchor) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            dim(activity);
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * 从屏幕底部弹出，同时调暗 activity；parent 只用来取窗口
     */
    public void showBottom(Activity activity, View parent) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            dim(activity);
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The activity is recorded before dimming so the dismiss listener can find it and set its
     * alpha back to 1.
     */
    private void dim(Activity activity) {
        dimmedActivity = activity;
        setBackgroundAlpha(activity, DIM_ALPHA);
    }

    /**
     * Changes the alpha of the whole activity window, for example 0.6 while shown and 1 after
     * closing; a null activity or window is skipped.
     */
    private static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
