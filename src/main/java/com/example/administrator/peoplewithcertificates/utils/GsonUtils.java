/*
 * Serializes objects to JSON through one Gson instance shared by every call.
 */
package com.example.administrator.peoplewithcertificates.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * 对象转 json 字符串；null 得到 "null"
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
