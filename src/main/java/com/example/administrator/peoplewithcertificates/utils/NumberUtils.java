/*
 * Writes small positive integers in Chinese numerals by walking the thousands, hundreds, tens and
 * ones digits.
 */
package com.example.administrator.peoplewithcertificates.utils;

public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 1 到 9999 的整数转中文数字（调用方传列表序号），如 3 为 "三"，10 为 "十"，12 为 "十二"，105 为 "一百零五"
     */
    public static String toChinese(int number) {
        StringBuilder builder = new StringBuilder();
        // zero marks a gap after a written digit. Because it is a flag, several zeros in a row
        // yield one 零, and trailing zeros yield none.
        boolean zero = false;
        // Only the four lowest decimal digits are read. Trace for 105: thousands is 0 and writes
        // nothing, hundreds gives 一百, tens is 0 and sets zero, and ones writes 零 then 五, giving
        // 一百零五.
        for (int unit = 3, divisor = 1000; unit >= 0; unit--, divisor /= 10) {
            int digit = number / divisor % 10;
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
        String text = builder.toString();
        // 10 to 19 read as 十, 十一 ... rather than 一十, 一十一.
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }
}
