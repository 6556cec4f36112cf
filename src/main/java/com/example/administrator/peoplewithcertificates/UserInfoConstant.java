/*
 * Saves and reads the login account and password as plain SharedPreferences strings under fixed
 * keys "ACCOUNT" and "PASSWORD". MyApplication.exit() clears the same keys.
 */
package com.example.administrator.peoplewithcertificates;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;

public class UserInfoConstant {

    /**
     *存储用户名和密码
     * @param context
     * @param account
     * @param password
     */
    public static void saveUserAccountInfo(Context context,String account,String password){
        // Both values are written on every call. An empty string here reads back the same as
        // "never saved".
        SharedPreferencesUtils.setParam(context, "ACCOUNT", account);
        SharedPreferencesUtils.setParam(context, "PASSWORD", password);
    }
    /**
     * 获取用户账号信息
     */
    public static String  attainAccount(Context context){
        // Returns "" when nothing is stored or after logout cleared the entry.
        return  (String) SharedPreferencesUtils.getParam(context, "ACCOUNT", "");
    }
    /**
     * 获取用户密码信息
     */
    public static String  attainPassword(Context context){
        return  (String) SharedPreferencesUtils.getParam(context, "PASSWORD", "");
    }


}
