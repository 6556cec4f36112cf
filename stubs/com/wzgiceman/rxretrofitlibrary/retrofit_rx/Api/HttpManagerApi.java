// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextSubListener;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Base of the app's API classes. A subclass builds an Observable from a service created with
 * {@link #getRetrofit()} and passes it to {@link #doHttpDeal(Observable)}, which runs it on the io
 * scheduler and reports the body (a String) to the listener on the main thread, as
 * onNext(body, method) with the name given to {@link #setMethod(String)} ("" by default), or the
 * failure as an ApiException. The request is bound to the given activity or fragment and ends
 * without a callback when that is destroyed; with a null activity it is bound to nothing. A
 * progress dialog is shown over the activity while it runs unless {@link #setShowProgress}(false).
 */
public class HttpManagerApi {
    private final HttpOnNextListener<?> onNextListener;
    private final HttpOnNextSubListener onNextSubListener;
    private final RxAppCompatActivity activity;
    private final RxFragment fragment;
    private final String baseUrl = ViseHttp.CONFIG().getBaseUrl();
    private String method = "";
    private boolean showProgress = true;

    public HttpManagerApi(HttpOnNextListener onNextListener, RxAppCompatActivity rxAppCompatActivity) {
        this(onNextListener, null, rxAppCompatActivity, null);
    }

    public HttpManagerApi(HttpOnNextSubListener onNextSubListener, RxAppCompatActivity rxAppCompatActivity) {
        this(null, onNextSubListener, rxAppCompatActivity, null);
    }

    public HttpManagerApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        this(onNextListener, null, null, rxFragment);
    }

    private HttpManagerApi(HttpOnNextListener<?> listener, HttpOnNextSubListener subListener,
                           RxAppCompatActivity activity, RxFragment fragment) {
        this.onNextListener = listener;
        this.onNextSubListener = subListener;
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Retrofit on the global base URL (ViseHttp.CONFIG()), with String bodies. */
    protected Retrofit getRetrofit() {
        return RequestRunner.retrofit(baseUrl);
    }

    /** Starts the request and reports its outcome to this object's listener. */
    protected void doHttpDeal(Observable observable) {
        RequestRunner.run(observable, onNextListener, onNextSubListener, activity, fragment, showProgress, method);
    }

    /** The name handed to the listener's onNext with the result. */
    public void setMethod(String method) {
        this.method = method;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
