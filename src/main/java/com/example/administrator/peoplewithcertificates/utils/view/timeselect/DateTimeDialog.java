/*
 * A date-time dialog whose NumberPicker columns are added only for the flags that are set, each
 * starting from a Calendar seeded with the given date or the current time. Changes to the year or
 * month column narrow the day column to the length of the picked month. On confirm,
 * getSelectedDate copies that Calendar, overlays the picked fields and passes the result to the
 * listener. Fields without a column keep their starting values.
 */
package com.example.administrator.peoplewithcertificates.utils.view.timeselect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择对话框：年、月、日、时、分滚轮，点"确定"后通过 MyOnDateSetListener 返回所选 Date。
 * 未显示的字段沿用初始时间（未指定时为当前时间）；显示分钟时，秒从 0 开始。
 */
public class DateTimeDialog extends AlertDialog {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    /**
     * Holds the starting time; the pickers never change it, and it is the base for every result.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final MyOnDateSetListener listener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * 选择年月日时分
     *
     * @param date 初始时间，null 为当前时间
     */
    public DateTimeDialog(Context context, Date date, MyOnDateSetListener listener) {
        this(context, date, false, listener);
    }

    /**
     * @param date     初始时间，null 为当前时间
     * @param onlyDate true 时只选年月日
     */
    public DateTimeDialog(Context context, Date date, boolean onlyDate, MyOnDateSetListener listener) {
        // onlyDate hides the hour and minute columns, so the result keeps the starting time of
        // day.
        this(context, date, listener, true, true, true, !onlyDate, !onlyDate);
    }

    /**
     * Shows only the columns whose flag is set, starting from date (null for now); the hour column
     * runs 0 to 23. Callers show the day column only together with the year and month columns.
     */
    DateTimeDialog(Context context, Date date, MyOnDateSetListener listener, boolean showYear, boolean showMonth,
                   boolean showDay, boolean showHour, boolean showMinute) {
        super(context);
        this.listener = listener;
        if (date != null) {
            calendar.setTime(date);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        if (showYear) {
            yearPicker = addColumn(layout, MIN_YEAR, MAX_YEAR, calendar.get(Calendar.YEAR), "年");
            // updateDayRange reads both the year and month pickers, so the day column must be
            // shown only together with those two columns.
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        }
        if (showMonth) {
            monthPicker = addColumn(layout, 1, 12, calendar.get(Calendar.MONTH) + 1, "月");
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        }
        if (showDay) {
            // The starting day range is taken from the starting month; a date in April gives 1 to
            // 30.
            dayPicker = addColumn(layout, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), "日");
        }
        if (showHour) {
            hourPicker = addColumn(layout, 0, 23, calendar.get(Calendar.HOUR_OF_DAY), "时");
        }
        if (showMinute) {
            minutePicker = addColumn(layout, 0, 59, calendar.get(Calendar.MINUTE), "分");
        }
        setView(layout);
        // The listener gets the date when the positive button is clicked, and AlertDialog then
        // dismisses the dialog.
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (this.listener != null) {
                this.listener.onDateSet(getSelectedDate());
            }
        });
        // Cancelling closes the dialog without calling the listener.
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    /**
     * 显示时关闭，关闭时显示
     */
    public void hideOrShow() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    private NumberPicker addColumn(LinearLayout layout, int min, int max, int value, String label) {
        Context context = layout.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Values are shown with two digits, for example 5 as "05"; four-digit years are unchanged.
        picker.setFormatter(v -> String.format(Locale.CHINA, "%02d", v));
        // Blocking descendant focus stops the picker's text field from taking focus, so values
        // change by scrolling rather than typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives every column an equal share of the row.
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        return picker;
    }

    /**
     * Keeps the day column within the picked month, e.g. 1 to 29 for February 2024.
     */
    private void updateDayRange() {
        if (dayPicker == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        // A cleared Calendar on day 1 of the picked month gives that month's length, for example
        // 28 for February 2023. NumberPicker lowers a current value above the new max to the max,
        // for example 31 to 28.
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getSelectedDate() {
        // A clone is used so repeated confirms always start from the starting time, not from an
        // earlier result.
        Calendar result = (Calendar) calendar.clone();
        // The day is set to 1 first so a shorter month does not roll over while fields change.
        int day = dayPicker != null ? dayPicker.getValue() : result.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, 1);
        if (yearPicker != null) {
            result.set(Calendar.YEAR, yearPicker.getValue());
        }
        if (monthPicker != null) {
            result.set(Calendar.MONTH, monthPicker.getValue() - 1);
        }
        // Example: a start of 31 January with February 2023 picked and day 31 gives min(31, 28) =
        // 28. Without setting day 1 first, February 31 would roll into March.
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (hourPicker != null) {
            result.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        }
        if (minutePicker != null) {
            result.set(Calendar.MINUTE, minutePicker.getValue());
            // Seconds and milliseconds are zeroed only when the minute column is shown; otherwise
            // the starting values stay.
            result.set(Calendar.SECOND, 0);
            result.set(Calendar.MILLISECOND, 0);
        }
        return result.getTime();
    }

    /**
     * 点"确定"时回调所选时间
     */
    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }
}
