package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Resizes compound drawables and disables views. getCompoundDrawables returns left, top, right and
 * bottom at indexes 0 to 3, so each setter resizes one drawable and passes the other three back
 * unchanged. setBounds is needed because setCompoundDrawables draws with the drawable's own bounds
 * rather than its intrinsic size.
 */
public class UiUtils {
    /**
     * 设置EditText左边图片和图片文字的间隔
     *
     * @param idrawable
     * @param iconw
     * @param iconh
     */
    public static void setDrawableLeft(EditText idrawable, int iconw, int iconh) {
        // 获取到editText 左端的图片drawable
        Drawable drawable = idrawable.getCompoundDrawables()[0];
        // An EditText with no left drawable is left untouched.
        if (drawable != null) {
            drawable.setBounds(0, 0, iconw, iconh);
            idrawable.setCompoundDrawables(drawable, idrawable.getCompoundDrawables()[1],
                    idrawable.getCompoundDrawables()[2], idrawable.getCompoundDrawables()[3]);
        }
    }

    /**
     * 设置radioGroup 里面 RadioButton 选中字体图片的大小 （左上右下）
     */
    public static void setCheckDraw(Context context, RadioGroup radioGroup) {
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child must be a RadioButton, or this cast throws.
            RadioButton rbtn = (RadioButton) radioGroup.getChildAt(i);
            setCheckDraw(context,rbtn);
        }
    }
    /**
     * 设置radioButton 选中字体图片的大小 （左上右下）
     * 20
     */
    public static void setCheckDraw(Context context, RadioButton rbtn) {

            // The top drawable must be set, since this overload does no null check; it is sized to
            // a 20dp square converted to pixels.
            Drawable drawable = rbtn.getCompoundDrawables()[1];
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,20f),DensityUtil.dip2px(context,20f));
            rbtn.setCompoundDrawables(rbtn.getCompoundDrawables()[0], drawable,
                    rbtn.getCompoundDrawables()[2], rbtn.getCompoundDrawables()[3]);
    }
    /**
     * 设置整个控件里面的子控件 不可 点击
     */
    public static void setAllCantClick(ViewGroup viewGroup) {
        // Disables the group itself and then each child, recursing into nested groups, so the
        // whole subtree ends up disabled and unclickable.
        viewGroup.setEnabled(false);
        viewGroup.setClickable(false);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i <childCount ; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setEnabled(false);
            childAt.setClickable(false);
            if (childAt instanceof ViewGroup) {
                setAllCantClick(((ViewGroup) childAt));
            }
        }
    }
}
