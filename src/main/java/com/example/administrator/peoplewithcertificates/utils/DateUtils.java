/*
 * Formats and parses the app's date strings. Every call builds a new Locale.CHINA
 * SimpleDateFormat, so no formatter instance is shared. The day and time differences go through
 * the private parseDate, which tries the full date-time, the minute form and the date alone, each
 * strictly and over the whole text. parseDay then moves the result to local midnight. Times of day
 * become millisecond offsets from midnight through getTimeLength, and getHourSub, isRecover and
 * timeStamp2Date are built on it. Input that cannot be read mostly gives 0; only getDateByPattern
 * and getDateByTimeSecond throw ParseException.
 */
package com.example.administrator.peoplewithcertificates.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具。日期字符串为 "yyyy-MM-dd"，日期时间为 "yyyy-MM-dd HH:mm:ss"，运输时段为 "HH:mm:ss"。
 */
public class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME = "HH:mm:ss";
    /**
     * One day is 86,400,000 ms. compareTime multiplies day counts by it, and getDaySub divides by
     * it.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Each call gets its own instance, so callers can change its time zone or leniency, as
     * timeStamp2Date and parseDate do, without affecting any other call.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getSpecifyDate(Date date, String pattern) {
        return getDateFormat(pattern).format(date);
    }

    /**
     * 当前年份，如 2024
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getYear() {
        return getCurrentYear();
    }

    /**
     * 当前月份，1 到 12
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and 1 is added.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 当前是本月第几天，1 到 31
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天，"yyyy-MM-dd"
     */
    public static String getCurrentDay() {
        return getCurrentDate();
    }

    /**
     * 今天，"yyyy-MM-dd"
     */
    public static String getCurrentDate() {
        return getCurrentDate(new Date());
    }

    /**
     * 指定日期，"yyyy-MM-dd"
     */
    public static String getCurrentDate(Date date) {
        return getSpecifyDate(date, DATE);
    }

    /**
     * 当前日期时间，"yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentDateTime() {
        return getSpecifyDate(new Date(), DATE_TIME);
    }

    /**
     * 当前时间前后若干天（负数为之前），时分秒不变
     */
    public static Date getPreviousOrNextDaysOfNow(int days) {
        Calendar calendar = Calendar.getInstance();
        // add rolls over months and years, so adding 1 day on Dec 31 gives Jan 1 of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 本月 1 日 00:00:00
     */
    public static Date getFirstDayOfThisMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 今年第一天，如 "2024-01-01"
     */
    public static String getCurrentYearFirstDay() {
        return getCurrentYear() + "-01-01";
    }

    /**
     * 今年最后一天，如 "2024-12-31"
     */
    public static String getCurrentYearLastDay() {
        return getCurrentYear() + "-12-31";
    }

    /**
     * 按指定格式解析
     */
    public static Date getDateByPattern(String date, String pattern) throws ParseException {
        // Unlike parseDate, this parser stays lenient and stops at the end of the pattern. For
        // example, month 13 rolls into the next year, and trailing text after the date is ignored.
        return getDateFormat(pattern).parse(date);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"，也接受只有日期的 "yyyy-MM-dd"
     */
    public static Date getDateByTimeSecond(String date) throws ParseException {
        // Goes through the strict parseDate, so trailing text or out-of-range fields make it throw
        // instead of rolling over.
        Date result = parseDate(date);
        if (result == null) {
            throw new ParseException("Unparseable date: \"" + date + "\"", 0);
        }
        return result;
    }

    /**
     * 比较两个时间：返回 end - start 的毫秒数，小于 0 表示 start 晚于 end。
     * 任一方只有日期（"yyyy-MM-dd"）时只比较日期部分；无法解析时返回 0。
     */
    public static long compareTime(String start, String end) {
        Date startDate = parseDate(start);
        Date endDate = parseDate(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        // Ten characters, the length of "yyyy-MM-dd", marks a date-only value. For example,
        // "2024-05-01" to "2024-05-03 08:00:00" is 2 days, which gives 172800000; the 8 hours are
        // dropped.
        if (start.trim().length() <= DATE.length() || end.trim().length() <= DATE.length()) {
            return getDaySub(start, end) * DAY_MILLIS;
        }
        // Both values carry a time, so the exact difference is used. For example, "2024-05-01
        // 08:00:00" to "2024-05-01 07:30:00" gives -1800000.
        return endDate.getTime() - startDate.getTime();
    }

    /**
     * 两个日期相差的天数 end - start，只看日期部分，如 1 日到 5 日为 4；无法解析时返回 0
     */
    public static long getDaySub(String start, String end) {
        // parseDay drops the time, so "2024-05-01 23:59:59" to "2024-05-02 00:00:01" counts as 1
        // day even though only 2 seconds pass.
        Date startDate = parseDay(start);
        Date endDate = parseDay(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        // Rounded, so a daylight-saving hour does not cut a day short.
        return Math.round((endDate.getTime() - startDate.getTime()) / (double) DAY_MILLIS);
    }

    /**
     * "HH:mm:ss"（或 "HH:mm"）距当天 0 点的毫秒数，如 "01:30:00" 为 5400000；无法解析时返回 0
     */
    public static long getTimeLength(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        // "08:00" has 2 parts and "08:00:00" has 3; any other count returns 0. The fields are not
        // range-checked, so "25:70" gives 94200000.
        if (parts.length < 2 || parts.length > 3) {
            return 0;
        }
        try {
            long seconds = Long.parseLong(parts[0].trim()) * 3600 + Long.parseLong(parts[1].trim()) * 60;
            if (parts.length == 3) {
                seconds += Long.parseLong(parts[2].trim());
            }
            return seconds * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * getTimeLength 的逆运算：距 0 点的毫秒数转 "HH:mm:ss"
     */
    public static String timeStamp2Date(long timeLength) {
        // Example: 5400000 gives "01:30:00". HH runs from 0 to 23, so 90000000 (25 hours) comes
        // out as "01:00:00".
        SimpleDateFormat format = getDateFormat(TIME);
        // The length is counted from midnight, so it is formatted without any zone offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeLength));
    }

    /**
     * 两个时段端点 "HH:mm:ss" 相差的小时数 end - start，如 "08:00:00" 到 "09:30:00" 为 1.5
     */
    public static double getHourSub(String start, String end) {
        // A later start gives a negative result; for example, "09:00:00" to "08:30:00" is -0.5. An
        // endpoint that cannot be read counts as midnight.
        return (getTimeLength(end) - getTimeLength(start)) / 3600000.0;
    }

    /**
     * 时段是否重叠：a 早于 b 且 c 晚于 d（均为 "HH:mm:ss"）。
     * 调用方传 (开始j, 结束i, 结束j, 开始i)，即两个时段有公共部分；只在端点相接不算重叠。
     */
    public static boolean isRecover(String a, String b, String c, String d) {
        // Example: j is 08:00–10:00 and i is 09:00–11:00. The call passes 08 < 11 and 10 > 09, so
        // the result is true. For j 08:00–09:00 and i 09:00–10:00, the second test is 09 > 09,
        // which is false.
        return getTimeLength(a) < getTimeLength(b) && getTimeLength(c) > getTimeLength(d);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd", the whole text; null if
     * none fits.
     */
    private static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        // Each pattern must consume the whole trimmed text. So "2024-05-01 08:00:00" is accepted
        // only by the first pattern, and a date alone only by the last.
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", DATE}) {
            SimpleDateFormat format = getDateFormat(pattern);
            // Because parsing is strict, "2024-02-30" is rejected instead of rolling over to March
            // 1.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The index check rejects values such as "2024-05-01abc". parse with a ParsePosition
            // would otherwise stop after the date and return it.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * The date part only, at 00:00 of that day.
     */
    private static Date parseDay(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return null;
        }
        // Uses the default time zone, as the formatters do, so the midnight set here is local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
