/*
 * Writes values through SPUtils and reads them back with a fallback. getParam returns whatever
 * SPUtils.getObject finds for the key; only when that is null does it read the private "config"
 * SharedPreferences file, picking the typed getter from the default value's class.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String FILE_NAME="config";

    public static void setParam(Context context,String key,Object object){
        SPUtils.getInstance(context).put(key,object);
    }

    /**
     * 根据传入对象类型获取SharedPreferences对应的值
     * @param context 上下文
     * @param key key
     * @param defaultObj key对应对象
     */
    public static Object getParam(Context context,String key,Object defaultObj){
        String type;
        Object param=SPUtils.getInstance(context).getObject(key);
        if (null != param) return param;
        // defaultObj must not be null, because its class chooses the getter; e.g. an Integer
        // default calls getInt. Any type other than String, Integer, Boolean, Float or Long
        // returns null.
        type=defaultObj.getClass().getSimpleName();
        SharedPreferences sp=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObj);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObj);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObj);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObj);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObj);
        }else
            return null;
    }
}
