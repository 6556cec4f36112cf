/*
 * Restyles a NumberPicker whenever a child view is added to it. Each addView override first calls
 * the parent, then repaints the selection divider grey; if the child is an EditText, it also sets
 * that child's text to black at size 16. The divider is changed through reflection on
 * NumberPicker's private field named mSelectionDivider, and the color is reapplied on every add.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.example.administrator.peoplewithcertificates.R;

import java.lang.reflect.Field;

public class TextConfigNumberPicker extends NumberPicker {
    public TextConfigNumberPicker(Context context) {
        super(context);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void addView(View child) {
        super.addView(child);
        setNumberPickerDividerColor();
        UpdateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setNumberPickerDividerColor();
        UpdateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams
            params) {
        super.addView(child, index, params);
        setNumberPickerDividerColor();
        UpdateView(child);
    }

    /**
     * Children of any other type are left untouched. setTextSize with a bare float is in
     * scaled-pixel units.
     */
    private void UpdateView(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(getResources().getColor(R.color.black));
            ((EditText) child).setTextSize(16);
        }
    }

    /**
     * @function 设置分割线的颜色值
     */
    private void setNumberPickerDividerColor() {
        NumberPicker picker = this;
        // getDeclaredFields returns only fields declared on NumberPicker itself. If no field has
        // the name mSelectionDivider, the loop simply ends and the divider keeps its default look.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    //设置分割线的颜色值
                    pf.set(picker, new ColorDrawable(getResources().getColor(R.color.grey)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first match, since field names within one class are unique.
                break;
            }
        }
    }
}
