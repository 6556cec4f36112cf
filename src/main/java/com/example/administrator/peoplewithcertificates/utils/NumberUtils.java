package com.example.administrator.peoplewithcertificates.utils;

public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /**
     * 整数转中文数字，如 3 为 "三"，10 为 "十"，12 为 "十二"，105 为 "一百零五"，10005 为 "一万零五"
     */
    public static String toChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + toChinese(-(long) number);
        }
        return toChinese((long) number);
    }

    private static String toChinese(long number) {
        // Sections of four digits, lowest first: 123456789 is {6789, 2345, 1}.
        int[] parts = new int[SECTIONS.length];
        for (int i = 0; i < parts.length && number > 0; i++) {
            parts[i] = (int) (number % 10000);
            number /= 10000;
        }
        StringBuilder builder = new StringBuilder();
        boolean zeroPending = false;
        for (int i = parts.length - 1; i >= 0; i--) {
            int part = parts[i];
            if (part == 0) {
                zeroPending = builder.length() > 0;
                continue;
            }
            // A skipped section or a section short of four digits reads one 零 before it.
            if (builder.length() > 0 && (zeroPending || part < 1000)) {
                builder.append(DIGITS[0]);
            }
            zeroPending = false;
            builder.append(sectionToChinese(part)).append(SECTIONS[i]);
        }
        String text = builder.toString();
        // 10 to 19 read as 十, 十一 ... rather than 一十, 一十一.
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    /**
     * 0 < part < 10000, e.g. 1005 is 一千零五 and 120 is 一百二十
     */
    private static String sectionToChinese(int part) {
        StringBuilder builder = new StringBuilder();
        boolean zero = false;
        for (int unit = 3, divisor = 1000; unit >= 0; unit--, divisor /= 10) {
            int digit = part / divisor % 10;
            if (digit == 0) {
                zero = builder.length() > 0;
            } else {
                if (zero) {
                    builder.append(DIGITS[0]);
                    zero = false;
                }
                builder.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return builder.toString();
    }
}
