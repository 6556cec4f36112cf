/*
 * Holds app-wide keys and paths, plus helpers that keep per-user settings in shared preferences.
 * Each per-user key is a fixed prefix followed by a user id, so every user on the device has
 * separate values.
 */
package com.example.administrator.peoplewithcertificates.constant;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;

public class Config {

    public static final String reNewSub = "reNew";
    public static final String APKDOWNLOAD = "/QQKCTaxi/ZLCXTaxi.apk";
    public static final String warningInformationIsRead = "warningInformationIsRead";

    public static final String GWY_FILE = "/QQKCTaxi/";
    public static final String DEFAULTPASSWORD = "a11111";
    public static final String ACCOUNT = "ACCOUNT";
    public static final String PASSWORD = "PASSWORD";
    public static final String POLICENO = "POLICENO";
     public static String   ISNOTIFY ="isNotice";
    public static boolean  isOpenNotification=true;
    public static boolean  isopen =true;
    public static String isVisitorLogin = "VisitorLoginCookie";

    public static  String  UNBIND = "UNBIND";

    /**
     * Returns false for a null user without reading preferences. Otherwise it reads ISNOTIFY plus
     * the id, for example id "42" gives key "isNotice42", with false as the default. The Boolean
     * cast expects that key to hold a Boolean.
     */
    public static   boolean isCloseNotify(UserInfo userInfo, Context context) {
        if(userInfo == null){
            return false;
        }else {
            return (Boolean) SharedPreferencesUtils.getParam(context,ISNOTIFY+userInfo.getUSERID(), false);
        }
    }

    /**
     * With a null user nothing is stored, so the setting can only be saved once a user is known.
     */
    public static void setIsCloseNotify(UserInfo userInfo, Context context,boolean isClose) {
        if(userInfo == null){
            return ;
        }else {
            SharedPreferencesUtils.setParam(context,ISNOTIFY+userInfo.getUSERID(), isClose);
        }
    }

    /**
     * The user id comes from preferences under the R.string.userID key, not from a UserInfo.
     * savePoliceNumber builds the identical key, so the two methods pair for the same stored id.
     */
    public static String getPoliceNumber(Context context) {
        return (String) SharedPreferencesUtils.getParam(context,
                POLICENO + (String) SharedPreferencesUtils.getParam(context, context.getString(R.string.userID), ""), "");
    }

    public static void savePoliceNumber(String number, Context context) {
        SharedPreferencesUtils.setParam(context,
                POLICENO + (String) SharedPreferencesUtils.getParam(context, context.getString(R.string.userID), ""), number);
    }


}
