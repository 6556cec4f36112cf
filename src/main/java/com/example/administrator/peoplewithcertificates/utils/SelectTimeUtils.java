/*
 * Shows three pickers for an Activity (a year wheel, a quarter wheel and a start/end date dialog)
 * and reports each confirmed choice through ImplDateListener. Each picker view is built on its
 * first request and kept in a field, so later calls only show it again and keep the last
 * selection. onCancel dismisses all three and clears those fields, so the next request rebuilds
 * them. The constructor fills the label arrays that the wheels display and that the year callback
 * reads back. The date dialog's change listeners write startDate and endDate, which its confirm
 * button checks before calling onDate.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.TextConfigNumberPicker;

/**
 * @desc 时间，季度，选择工具类
 */

public class SelectTimeUtils {

    private Dialog mDateDialog;
    private ImplDateListener mDateListener;
    private Activity context;
    /**
     * Set as yyyy-MM-dd only when the start picker is changed; stays null until then and keeps its
     * value across later showings of the reused dialog.
     */
    private String startDate;
    private String endDate;
    private String[] yearStr;
    PopUtils mQuarterPopUtils;
    PopUtils mYearPopUtils;
    private String[] quarterStr;

    //获取年份，季度
    public SelectTimeUtils(Activity context, ImplDateListener dateListener) {
        this.context = context;
        this.mDateListener = dateListener;
        // One label per year, from the current year down to 2000: with current year Y the array
        // has Y - 1999 entries, index 0 is "Y年" and the last is "2000年".
        yearStr = new String[DateUtils.getCurrentYear() - 1999];
        for (int i = 0; i < yearStr.length; i++) {
            yearStr[i] = DateUtils.getCurrentYear() - i + "年";
        }
        // Labels 第1季度 to 第4季度, so picker value q maps to index q - 1.
        quarterStr = new String[4];
        for (int i = 1; i <= 4; i++) {
            quarterStr[i - 1] = "第" + i + "季度";
        }
    }

    //选择年份列表
    public void selectYearPop(View view) {
        // Built only once; afterwards the same popup and wheel are shown again with whatever value
        // was last left on it.
        if (mYearPopUtils == null) {
            final View popView = View.inflate(context, R.layout.pop_year, null);
            mYearPopUtils = new PopUtils(context);
            mYearPopUtils.addContentView(popView, ScreenUtil.getScreenWidthPix(context));
            final TextConfigNumberPicker np_year = (TextConfigNumberPicker) popView.findViewById(R.id.np_year);
            // Wheel values run from 1 to yearStr.length and value v displays yearStr[v - 1], so
            // value 1 is the current year; with wrapping off the list stops at both ends.
            np_year.setMinValue(1);
            np_year.setMaxValue(yearStr.length);
            np_year.setDisplayedValues(yearStr);
            np_year.setWrapSelectorWheel(false);
            // Keeps the picker's inner text field from taking focus, so the value changes only by
            // scrolling.
            np_year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            np_year.setValue(1);
            popView.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> mYearPopUtils.dismiss());
            popView.findViewById(R.id.tv_sure).setOnClickListener(view12 -> {
                if (mDateListener != null) {
                     String regex = "年";
                    // Strips 年 from the label, so the listener gets only the year's digits; value
                    // 1 sends the current year.
                    mDateListener.onYear(yearStr[np_year.getValue() - 1].replace(regex, ""));
                }
                mYearPopUtils.dismiss();
            });
        }
        mYearPopUtils.showBottom(context, view);
    }

    //选择季度列表
    public void selectQuarterPop(View view) {
        if (mQuarterPopUtils == null) {
            // Reuses the year layout and its np_year wheel, filled with the four quarter labels
            // instead.
            View popView = View.inflate(context, R.layout.pop_year, null);
            mQuarterPopUtils = new PopUtils(context);
            mQuarterPopUtils.addContentView(popView, ScreenUtil.getScreenWidthPix(context));
            final TextConfigNumberPicker np_quarter = (TextConfigNumberPicker) popView.findViewById(R.id.np_year);
            np_quarter.setMinValue(1);
            np_quarter.setMaxValue(quarterStr.length);
            np_quarter.setDisplayedValues(quarterStr);
            np_quarter.setWrapSelectorWheel(false);
            np_quarter.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            np_quarter.setValue(1);
            popView.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> mQuarterPopUtils.dismiss());
            popView.findViewById(R.id.tv_sure).setOnClickListener(view12 -> {
                if (mDateListener != null) {
                    // Sends the wheel value itself, 1 to 4, not the label.
                    mDateListener.onQuarter(np_quarter.getValue());
                }
                mQuarterPopUtils.dismiss();
            });
        }
        mQuarterPopUtils.showBottom(context, view);
    }

    //选择日期列表
    public void selectDate() {
        if (mDateDialog == null) {
            View popView = View.inflate(context, R.layout.pop_select_date, null);
            mDateDialog = DialogUtil.getDialog(context, popView);
            DatePicker dpStart = (DatePicker) popView.findViewById(R.id.dp_start);
            DatePicker dpEnd = (DatePicker) popView.findViewById(R.id.dp_end);
            // DatePicker.init takes a zero-based month, hence currentMonth - 1 below.
            int currentYear = DateUtils.getYear();
            int currentMonth = DateUtils.getMonth();
            int currentDay = DateUtils.getDay();
            dpStart.init(currentYear, currentMonth - 1, currentDay, (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based: values above 8 print month + 1 unpadded, lower ones
                // get a leading zero, and days below 10 are padded too; e.g. year Y, monthOfYear
                // 2, day 7 gives "Y-03-07".
                startDate = year + "-" + (monthOfYear > 8 ? monthOfYear + 1 : ("0" + (monthOfYear + 1))) + "-" +
                        (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
            });
            dpEnd.init(currentYear, currentMonth - 1, currentDay, (view, year, monthOfYear, dayOfMonth) ->
                    endDate = year + "-" + (monthOfYear > 8 ? monthOfYear + 1 : ("0" + (monthOfYear + 1))) + "-" +
                            (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth));
            // Both buttons share mListener, which tells them apart by view id.
            popView.findViewById(R.id.tv_cancel).setOnClickListener(mListener);
            popView.findViewById(R.id.tv_sure).setOnClickListener(mListener);
        }
        mDateDialog.show();
    }
    //日期选择框的取消和确定按钮
    private View.OnClickListener mListener = view -> {
        switch (view.getId()) {
            case R.id.tv_sure:
                // An untouched picker leaves its date null, so it falls back to the current date
                // from DateUtils.
                if (TextUtils.isEmpty(startDate)) {
                    startDate = DateUtils.getCurrentDate();
                }
                if (TextUtils.isEmpty(endDate)) {
                    endDate = DateUtils.getCurrentDate();
                }
                // A negative compareTime result against today shows a toast and returns, leaving
                // the dialog open for another choice.
                if (DateUtils.compareTime(startDate, DateUtils.getCurrentDate()) < 0) {
                    ToastUtils.showShortToast(context, "不能大于当前时间！");
                    return;
                } else {
                    // A negative result comparing start with end is turned away the same way; only
                    // a pair that passes both checks reaches onDate.
                    if (DateUtils.compareTime(startDate, endDate) < 0) {
                        ToastUtils.showShortToast(context, context.getString(R.string.startdatecannogreatethanendate));
                        return;
                    } else {
                        if (mDateListener != null) {
                            mDateListener.onDate(startDate, endDate);
                        }
                    }
                }
            // With no break, a confirmed date falls through here, so the dialog is dismissed after
            // onDate; cancel only dismisses.
            case R.id.tv_cancel:
                mDateDialog.dismiss();
                break;
        }
    };

    /**
     * Dismisses any shown picker and drops all three cached views, so the next select call
     * inflates fresh views with default selections; startDate and endDate are not reset.
     */
    public void onCancel() {
        if (mYearPopUtils != null) {
            mYearPopUtils.dismiss();
            mYearPopUtils = null;
        }
        if (mQuarterPopUtils != null) {
            mQuarterPopUtils.dismiss();
            mQuarterPopUtils = null;
        }
        if (mDateDialog != null) {
            mDateDialog.dismiss();
            mDateDialog.cancel();
            mDateDialog = null;
        }
    }

    /**
     * Receives confirmed choices: onYear gets the year digits, onQuarter a value from 1 to 4, and
     * onDate the startDate and endDate strings as held when confirmed.
     */
    public interface ImplDateListener {
        void onDate(String startDate, String endDate);

        void onYear(String year);

        void onQuarter(int quarter);
    }

}
