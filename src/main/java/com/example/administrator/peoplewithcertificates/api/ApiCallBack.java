/*
 * Sits between the HTTP layer and a screen's own CallBack. Each response string is checked for one
 * server return code, which starts a visitor re-login when it came from the visitor-login method.
 * Every result and error is then passed on unchanged to the wrapped CallBack, if one was given.
 */
package com.example.administrator.peoplewithcertificates.api;

import android.text.TextUtils;

import com.example.administrator.peoplewithcertificates.constant.Config;
import com.example.administrator.peoplewithcertificates.utils.VisitorLogin;
import com.google.gson.Gson;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiCallBack implements HttpOnNextListener {
    Gson gson = new Gson();

    public interface CallBack<T> {
        void onNext(String resulte, String mothead);

        void onError(ApiException e);
    }

    CallBack callBack;

    public ApiCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNext(String resulte, String mothead) {
        try {
            JSONObject object = new JSONObject(resulte);
            // A missing retCode reads as 0, so only an explicit -99997 takes the re-login branch.
            int tag = object.optInt("retCode", 0);
            if (tag == -99997) {
                if (TextUtils.equals(mothead, Config.isVisitorLogin)) {// 接口调了游客登录,游客登录提示登录超时,又调了该接口
                    new VisitorLogin().visitorLogin();// 调此方法重新登录
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even when the body is not valid JSON, so the caller still receives the raw
        // string.
        if (callBack != null)
            callBack.onNext(resulte, mothead);
    }

    @Override
    public void onError(ApiException e) {
        if (callBack != null)
            callBack.onError(e);
    }
}
