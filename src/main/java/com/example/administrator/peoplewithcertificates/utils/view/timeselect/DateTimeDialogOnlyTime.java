package com.example.administrator.peoplewithcertificates.utils.view.timeselect;

import android.content.Context;

/**
 * 时间（时、分）选择对话框，从当前时间开始；返回的 Date 是今天的日期，秒为当前秒。
 */
public class DateTimeDialogOnlyTime extends DateTimeDialog {

    /**
     * @param isHourVisible   是否显示"时"
     * @param isMinuteVisible 是否显示"分"
     * @param is24Hour        调用方都传 true：时为 0 到 23
     */
    public DateTimeDialogOnlyTime(Context context, MyOnDateSetListener listener, boolean isHourVisible,
                                  boolean isMinuteVisible, boolean is24Hour) {
        super(context, null, listener, false, false, false, isHourVisible, isMinuteVisible);
    }
}
