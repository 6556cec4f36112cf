// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.ViseHttp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A multipart post to base URL + suffix URL: the text parameters first, then the files, each in
 * the order added. Base URL, callbacks and binding as in {@link ApiPostRequest}; the listener's
 * onNext gets the "action" parameter as its method name.
 */
public class UploadRequest {
    private final HttpOnNextListener<?> listener;
    private final RxAppCompatActivity activity;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String baseUrl = ViseHttp.CONFIG().getBaseUrl();
    private String suffixUrl = "";

    public UploadRequest(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = listener;
        this.activity = rxAppCompatActivity;
    }

    public UploadRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public UploadRequest setSuffixUrl(String suffixUrl) {
        this.suffixUrl = suffixUrl == null ? "" : suffixUrl;
        return this;
    }

    /** Adds a text part; a null value leaves it out. */
    public UploadRequest addParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    /** Adds the file as a part named {@code key}, with its file name and an image content type. */
    public UploadRequest addImageFile(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
        return this;
    }

    /** Sends the post; a file that cannot be read fails the request through onError. */
    public void request() {
        PostService service = RequestRunner.retrofit(baseUrl).create(PostService.class);
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(param.getKey(), param.getValue()));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), file);
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), file.getName(), body));
        }
        Observable<String> observable = parts.isEmpty() ? service.post(suffixUrl) : service.postMultipart(suffixUrl, parts);
        RequestRunner.run(observable, listener, null, activity, null, false, params.get("action"));
    }
}
