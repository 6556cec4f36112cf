/*
 * Static text helpers: an empty-string fallback, trimmed TextView text, a digit check, colour and
 * size spans, and order-keeping removal of duplicates.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextUtils2 {
    /**
     * Returns str when caseID is null or empty, otherwise caseID unchanged.
     */
    public static String isEmptyreplace(String caseID,String str) {
        if (TextUtils.isEmpty(caseID)) {
            caseID = str;
        }
        return caseID;
    }

    public static String getTextViewText(TextView textView){
        return textView.getText().toString().trim();
    }
    /**
     * 判断入参字符串是否是纯数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Walks from the last character backward; reaching index -1 means every character passed
        // Character.isDigit, so an empty string returns true. isDigit also accepts non-ASCII
        // Unicode digits.
        int i = str.length();
        do
        {
            if (--i < 0)
            {
                return true;
            }
        }
        while (Character.isDigit(str.charAt(i)));
        return false;
    }
    /**
     * 设置改变文本大小的颜色
     * @return
     */
    public static SpannableString setTextColorSize(String text,int color,int size,int start,int end){
        SpannableString ss=new SpannableString(text);
        // AbsoluteSizeSpan(int) reads size in pixels.
        AbsoluteSizeSpan sizeSpan=new AbsoluteSizeSpan(size);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(color);
        // EXCLUSIVE_INCLUSIVE over start to end means text inserted at end takes the colour and
        // size too, while text inserted at start does not.
        ss.setSpan(colorSpan,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(sizeSpan,start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }
    public static SpannableString setTextColorSize(String text,int color,int start){
        SpannableString ss=new SpannableString(text);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(color);
        // Colours everything from start to the end of text.
        ss.setSpan(colorSpan,start,text.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }
/*
*去除列表中的重复项
 */
 public static List<String> clearRepetitionList(List<String> arr){
     List<String> result = new ArrayList<String>();
     for(int i=0;i<arr.size();i++)
     {
         // contains scans result each time, so the first occurrence wins and order is kept, at a
         // cost that grows quadratically with list length.
         if(!result.contains(arr.get(i)))
         {
             result.add(arr.get(i));
         }
     }
     return result;
 }
}
