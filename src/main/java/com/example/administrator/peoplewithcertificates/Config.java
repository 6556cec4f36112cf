/*
 * Holds app-wide integer codes for results and requests, fixed type strings and preference key
 * names. It also keeps a mutable notification switch. It stores a police number per logged-in user
 * in SharedPreferences, keyed by "POLICENO" plus the user ID saved under R.string.userID.
 */
package com.example.administrator.peoplewithcertificates;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;

public class Config {
    /**
     * 返回信息成功码
     */
    public static final int SUCCESSCODE=0;
    public static final int PROJECT_SUCCESS=17;
    public static final int CAR_SUCCESS=18;
    public static final int LINE_SUCCESS=19;
    public static final int SEARCH_SUCCESS=20;
    public static final int EDIT_LINE_SUCCESS=21;
    public static final int DELETE_LINE_SUCCESS=21;
    public static final int STARTACTIVITYREQUEST=100;
    public static final int CAR_CHECK_REQUEST=23;
    public static final int SCANNING_REQUEST=22;
    public static final int SELECT_CAR_CODE=24;
    public static final int SELECT_ADDRESS_CODE=25;

    public static final String UNIT_TYPE ="2";
    public static final String COMPANY_RGTYPE ="3";
    public static final String GOVERNMENT_RGTYPE ="2";

    public static final String  DEFAULTPASSWORD="a11111";

    /**
     * Prefix only; the real preference key is this text with the current user ID appended.
     */
    public static final String  POLICENO="POLICENO";

    public static final String  GWY_FILE= "/QQKCTaxi/";
    /**
     *控制通知是否显示
     */
    public static boolean isShowNotify=true;

    public static String NEWNOTIFY="NEWNOTIFY";
    public static String ISALLREAD="ISALLREAD";

    public static boolean isShowNotify() {
        return isShowNotify;
    }

    public static void setIsShowNotify(boolean isShowNotify) {
        Config.isShowNotify = isShowNotify;
    }

    /**
     * Reads the stored user ID first (default ""), then the value under POLICENO+id. Example: user
     * ID "42" reads key "POLICENO42". With no saved ID the key is plain "POLICENO". A missing
     * entry returns "".
     */
    public static String  getPoliceNumber (Context context){
        String id= (String) SharedPreferencesUtils.getParam(context,context.getString(R.string.userID),"");
        return  (String)SharedPreferencesUtils.getParam(context,POLICENO+id,"");
    }
    /**
     * Uses the same key scheme as getPoliceNumber, so a number saved here is only read back while
     * the same user ID is stored.
     */
    public static void  savePoliceNumber (String policeNumber,Context context){
        String id= (String) SharedPreferencesUtils.getParam(context,context.getString(R.string.userID),"");
        SharedPreferencesUtils.setParam(context,POLICENO+id,policeNumber);
    }


}
