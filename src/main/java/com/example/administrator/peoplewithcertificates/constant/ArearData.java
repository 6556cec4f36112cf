/*
 * Fetches a user's list of ArrearInfoEntity records from the server with the "getpid" action and
 * hands it to an ArrearCanBack. It keeps the last successful list in a static soft reference. The
 * two overloads differ only in passing an RxAppCompatActivity or an RxFragment to CombinApi, and
 * both read and write the same cache. Results arrive only through the callback. On a cache hit,
 * success is called synchronously before the method returns.
 */
package com.example.administrator.peoplewithcertificates.constant;

import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ArearData {

    ArrayList<ArrearInfoEntity> arrearInfoEntities =  new ArrayList<>();
    /**
     * Shared by both overloads and not keyed by userid. Once filled, a call with any userid gets
     * this list until the garbage collector clears the reference.
     */
    static SoftReference<ArrayList<ArrearInfoEntity>> softReference;

    public static void attainArrearData(final ArrearCanBack arrearCanBack , RxAppCompatActivity appCompatActivity , String userid
    ) {
        // The get() check is needed because a soft reference can be cleared at any time. A cleared
        // reference falls through to a network request.
        if (softReference != null && softReference.get() != null){
            arrearCanBack.success(softReference.get());
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getpid");
        params.put("userid", userid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String fuc) {
                // The TypeToken carries the full generic type, so Gson parses data into
                // ArrearInfoEntity objects rather than generic maps.
                BaseResultEntity baseResultEntity = new Gson().fromJson(response, new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0){
                    arrearCanBack.success((ArrayList<ArrearInfoEntity>) baseResultEntity.getData());
                    // If the parsed data is null, the reference holds null, and the next call
                    // requests again.
                    softReference= new SoftReference(baseResultEntity.getData());
                }else {
                    arrearCanBack.fail( baseResultEntity.getRetCode(), baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Transport errors report only the exception's code with an empty message, so
                // callers cannot rely on the text.
                arrearCanBack.fail(e.getCode(), "");
            }
        }), appCompatActivity);
        combinApi.setShowProgress(false);
        combinApi.unifiedRequest(params);
    }
    /**
     * Same flow as the activity overload, with the RxFragment handed to CombinApi instead of an
     * activity.
     */
    public static void attainArrearData(final ArrearCanBack arrearCanBack , RxFragment appCompatActivity , String userid
    ) {
        if (softReference != null && softReference.get() != null){
            arrearCanBack.success(softReference.get());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getpid");
        params.put("userid", userid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String fuc) {
                BaseResultEntity baseResultEntity = new Gson().fromJson(response, new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0){
                    arrearCanBack.success((ArrayList<ArrearInfoEntity>) baseResultEntity.getData());
                    softReference= new SoftReference(baseResultEntity.getData());
                }else {
                    arrearCanBack.fail( baseResultEntity.getRetCode(), baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                arrearCanBack.fail(e.getCode(), "");
            }
        }), appCompatActivity);
        combinApi.setShowProgress(false);
        combinApi.unifiedRequest(params);
    }

}
