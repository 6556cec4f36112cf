/*
 * String tags: HOME keys the home group itself, and each of the other eight is given to exactly
 * one home entry at registration.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

public class FunctionConstant {
    //主页的子功能标签
    public static String HOME="1";
    public static String MLK="2";
    public static String LOCATION="3";
    public static String REPORTED="4";
    public static String CAPTURESYSTEM="5";
    public static String XNCMANAGER="6";
    public static String BADSCORD="7";
    public static String ELECTRONIC="8";
    public static String SETTING="9";
}
