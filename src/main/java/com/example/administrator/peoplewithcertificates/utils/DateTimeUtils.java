/*
 * Opens a DateTimeDialog and writes the picked time into the given TextView as yyyy-MM-dd.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;

import java.util.Date;

public class DateTimeUtils {

    /**
     * Uses the three-argument dialog constructor with null in the second slot; the picked time is
     * formatted by DateUtils.getSpecifyDate.
     */
    public static void showTimeSelectDialog(Context context, TextView selectTime){
        DateTimeDialog dateTimeDialog = new DateTimeDialog(context, null,
                time -> selectTime.setText(DateUtils.getSpecifyDate(time,"yyyy-MM-dd")));
        dateTimeDialog.show();
    }

    /**
     * Passes nowDate and a true flag to the four-argument constructor; the result is formatted the
     * same way.
     */
    public static void showTimeSelectDialog(Context context,Date nowDate, TextView selectTime){
        DateTimeDialog dateTimeDialog = new DateTimeDialog(context,nowDate,true,
                time -> selectTime.setText(DateUtils.getSpecifyDate(time,"yyyy-MM-dd")));
        dateTimeDialog.show();
    }
}
