package com.example.administrator.peoplewithcertificates.utils.view.timeselect;

import android.content.Context;

/**
 * 年月日选择对话框，从今天开始，可只显示部分列，如只选年份。
 */
public class DateTimeDialogOnlyYMD extends DateTimeDialog {

    /**
     * @param isDayVisible   是否显示"日"
     * @param isMonthVisible 是否显示"月"
     * @param isYearVisible  是否显示"年"；(false, false, true) 为只选年份
     */
    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener listener, boolean isDayVisible,
                                 boolean isMonthVisible, boolean isYearVisible) {
        super(context, null, listener, isYearVisible, isMonthVisible, isDayVisible, false, false);
    }
}
