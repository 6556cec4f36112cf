// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

/** Factory for {@link ApiPostRequest}. */
public final class ApiRequestManager {
    private ApiRequestManager() {
    }

    public static ApiPostRequest getApiPostRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        return new ApiPostRequest(listener, rxAppCompatActivity);
    }

    public static ApiPostRequest getApiPostRequest(HttpOnNextListener listener, RxFragment rxFragment) {
        return new ApiPostRequest(listener, rxFragment);
    }
}
