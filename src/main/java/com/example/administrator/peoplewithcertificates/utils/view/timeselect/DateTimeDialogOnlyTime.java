package com.example.administrator.peoplewithcertificates.utils.view.timeselect;

import android.content.Context;

/**
 * 时间（时、分）选择对话框，从当前时间开始；返回的 Date 是今天的日期，秒为当前秒。
 */
public class DateTimeDialogOnlyTime extends DateTimeDialog {

    /**
     * @param isHourVisible   是否显示"时"
     * @param isMinuteVisible 是否显示"分"
     * @param is24Hour        true 为 24 小时制；false 时为 1 到 12 时加上午/下午
     */
    public DateTimeDialogOnlyTime(Context context, MyOnDateSetListener listener, boolean isHourVisible,
                                  boolean isMinuteVisible, boolean is24Hour) {
        super(context, null, listener, false, false, false, isHourVisible, isMinuteVisible, is24Hour);
    }
}
