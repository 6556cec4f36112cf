package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，保存在 "sp_utils" 文件中（与 SharedPreferencesUtils 读作后备的 "config" 分开）
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_utils";
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /**
     * 保存 Boolean 或 String（调用方只存这两种）；null 删除该 key
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // putString with null removes the key.
            editor.putString(key, (String) object);
        }
        editor.apply();
    }

    /**
     * 取出保存时类型的值；没有保存过时返回 null
     */
    public Object getObject(String key) {
        return sp.getAll().get(key);
    }
}
