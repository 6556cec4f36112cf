/*
 * Turns one speech-dictation JSON result into plain text by joining the first candidate word of
 * each entry.
 */
package com.example.administrator.peoplewithcertificates.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析
 */
public class JsonParser {

    /**
     * 把一段听写结果 json 拼成文字：取 ws 里每个词的第一个候选 cw[0].w。
     * 例如 {"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]} 得到 "今天天气"；无法解析时返回已拼出的部分。
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            // optJSONArray gives null when ws is absent or is not an array, and that yields an
            // empty string.
            JSONArray words = joResult.optJSONArray("ws");
            if (words == null) {
                return ret.toString();
            }
            for (int i = 0; i < words.length(); i++) {
                // A non-object entry makes getJSONObject throw, which ends the loop; the text
                // built so far is still returned.
                JSONArray items = words.getJSONObject(i).optJSONArray("cw");
                if (items != null && items.length() > 0) {
                    // optString yields an empty string when w is missing.
                    ret.append(items.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
