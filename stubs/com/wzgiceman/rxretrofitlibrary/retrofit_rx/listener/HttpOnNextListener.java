// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

/**
 * Receives the outcome of one request on the main thread: either the response body, or the
 * failure. The type parameter is only there so callers may write {@code HttpOnNextListener<String>};
 * the body always arrives as a String.
 *
 * @param <T> unused
 */
public interface HttpOnNextListener<T> {
    /**
     * @param result the response body
     * @param method the method name the request was given (HttpManagerApi.setMethod), or the
     *               "action" field of an ApiPostRequest/UploadRequest; "" when there is none
     */
    void onNext(String result, String method);

    void onError(ApiException e);
}
