/*
 * Sends a login request with the fixed guest userID, password and rgid held in its fields, through
 * CombinApi.login with the progress indicator turned off. A successful response body is only
 * logged under the VisitorLogin tag and errors are ignored, so the caller gets no result back.
 */
package com.example.administrator.peoplewithcertificates.utils;

import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.HashMap;

public class VisitorLogin {
    String Tag = "VisitorLogin";
    String  userID = "guest";
    String  password = "<GUEST_PASSWORD>";
    String  rgid = "00000005";
    public void visitorLogin(){
        HashMap<String, String> map = new HashMap<>();
        map.put("userID", userID);
        map.put("password", password);
        map.put("rgid", rgid);
        // The callback is passed as an HttpOnNextListener, and the activity argument is null.
        CombinApi api = new CombinApi((HttpOnNextListener) new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String header) {
                LogUtils.D(Tag,data);
            }

            @Override
            public void onError(ApiException e) {

            }
        }),(RxAppCompatActivity) null);
        api.setShowProgress(false);
        api.login(map);
    }
}
