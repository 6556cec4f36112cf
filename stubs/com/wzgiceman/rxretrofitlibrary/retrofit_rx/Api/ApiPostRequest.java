// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A form post to base URL + suffix URL. The base URL is the global one (ViseHttp.CONFIG()) unless
 * {@link #setBaseUrl} gives another. The body comes back to the listener on the main thread as
 * onNext(body, action), action being the "action" field sent ("" without one); failures as an
 * ApiException. Bound to the activity or fragment like HttpManagerApi; no progress dialog.
 */
public class ApiPostRequest {
    private final HttpOnNextListener<?> listener;
    private final RxAppCompatActivity activity;
    private final RxFragment fragment;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String baseUrl = ViseHttp.CONFIG().getBaseUrl();
    private String suffixUrl = "";

    public ApiPostRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = listener;
        this.activity = rxAppCompatActivity;
        this.fragment = null;
    }

    public ApiPostRequest(HttpOnNextListener listener, RxFragment rxFragment) {
        this.listener = listener;
        this.activity = null;
        this.fragment = rxFragment;
    }

    public ApiPostRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** The path after the base URL, e.g. "ZtcAlarmServer.aspx". */
    public ApiPostRequest setSuffixUrl(String suffixUrl) {
        this.suffixUrl = suffixUrl == null ? "" : suffixUrl;
        return this;
    }

    /** Adds a form field; the value is sent as its text, and a null value leaves the field out. */
    public ApiPostRequest addForm(String key, Object value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, String.valueOf(value));
        }
        return this;
    }

    /** Sends the post. */
    public void request() {
        PostService service = RequestRunner.retrofit(baseUrl).create(PostService.class);
        Observable<String> observable = fields.isEmpty()
                ? service.post(suffixUrl)
                : service.postForm(suffixUrl, new LinkedHashMap<>(fields));
        String action = fields.get("action");
        RequestRunner.run(observable, listener, null, activity, fragment, false, action);
    }
}
