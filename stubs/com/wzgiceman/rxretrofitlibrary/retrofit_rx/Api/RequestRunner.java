// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextSubListener;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * What every request of this package shares: one OkHttp client (keeping the server's session
 * cookies for the life of the process), one Retrofit per base URL, and the way a request is run
 * and its outcome handed to the listener.
 */
final class RequestRunner {
    private static final String TAG = "HttpRequest";
    private static final Gson GSON = new Gson();
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cookieJar(new SessionCookieJar())
            .addInterceptor(chain -> {
                if (!RxRetrofitApp.isDebug()) {
                    return chain.proceed(chain.request());
                }
                Response response = chain.proceed(chain.request());
                Log.d(TAG, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            })
            .build();

    private RequestRunner() {
    }

    /** The Retrofit for this base URL: String bodies through the scalars converter, else Gson. */
    static Retrofit retrofit(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return RETROFITS.computeIfAbsent(url, u -> new Retrofit.Builder()
                .baseUrl(u)
                .client(CLIENT)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    /**
     * Runs {@code source} on the io scheduler and hands its body to {@code listener} on the main
     * thread, or hands the prepared Observable to {@code subListener} when that is the one given.
     * The request ends (without a callback) when the activity or fragment is destroyed; with
     * neither, it is bound to nothing. {@code showProgress} puts up a progress dialog over the
     * activity while the request runs; cancelling that dialog cancels the request.
     */
    static void run(Observable<?> source, HttpOnNextListener<?> listener, HttpOnNextSubListener subListener,
                    RxAppCompatActivity activity, RxFragment fragment, boolean showProgress, String method) {
        final String name = method == null ? "" : method;
        Activity host = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        final Disposable[] running = new Disposable[1];
        final ProgressDialog dialog = showProgress ? progressDialog(host, running) : null;
        Observable<String> prepared = bind(source
                .map(RequestRunner::bodyOf)
                .onErrorResumeNext((Throwable t) -> Observable.error(toApiException(t)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), activity, fragment)
                .doOnSubscribe(d -> {
                    running[0] = d;
                    if (dialog != null && Looper.myLooper() == Looper.getMainLooper()) {
                        dialog.show();
                    }
                })
                .doFinally(() -> dismiss(dialog));
        if (subListener != null) {
            subListener.onNext(prepared, name);
        } else {
            prepared.subscribe(new ListenerObserver(listener, name));
        }
    }

    private static <T> Observable<T> bind(Observable<T> observable, RxAppCompatActivity activity, RxFragment fragment) {
        if (activity != null) {
            return observable.compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
        }
        if (fragment != null) {
            return observable.compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
        }
        return observable;
    }

    private static String bodyOf(Object value) {
        return value instanceof String ? (String) value : GSON.toJson(value);
    }

    /** Gives a failure the code and message described in ApiException. */
    static ApiException toApiException(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        if (t instanceof HttpException) {
            int status = ((HttpException) t).code();
            return new ApiException(t, status, "服务器错误(" + status + ")");
        }
        if (t instanceof InterruptedIOException) {
            return new ApiException(t, 1003, "网络连接超时");
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException || t instanceof IOException) {
            return new ApiException(t, 1002, "网络连接失败");
        }
        if (t instanceof JsonParseException || t instanceof JSONException) {
            return new ApiException(t, 1001, "数据解析错误");
        }
        return new ApiException(t, 1000, "未知错误");
    }

    private static ProgressDialog progressDialog(Activity host, Disposable[] running) {
        if (host == null || host.isFinishing() || Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(host);
        dialog.setMessage("正在加载...");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (running[0] != null) {
                running[0].dispose();
            }
        });
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog == null) {
            return;
        }
        Runnable close = () -> {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException ignored) {
                    // the window went away with its activity
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            close.run();
        } else {
            new Handler(Looper.getMainLooper()).post(close);
        }
    }

    /**
     * Hands the body to the listener; an exception the listener throws while handling it is
     * handed back to the same listener's onError as an ApiException.
     */
    private static final class ListenerObserver implements Observer<String> {
        private final HttpOnNextListener<?> listener;
        private final String method;
        private Disposable disposable;
        private boolean done;

        ListenerObserver(HttpOnNextListener<?> listener, String method) {
            this.listener = listener;
            this.method = method;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(String body) {
            if (done || listener == null) {
                return;
            }
            try {
                listener.onNext(body, method);
            } catch (RuntimeException e) {
                Log.w(TAG, "listener failed on the response of " + method, e);
                disposable.dispose();
                fail(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            fail(e);
        }

        @Override
        public void onComplete() {
            done = true;
        }

        private void fail(Throwable e) {
            if (done) {
                return;
            }
            done = true;
            if (listener != null) {
                listener.onError(toApiException(e));
            }
        }
    }

    /** Keeps the cookies each host sets, in memory, and sends them back to it. */
    private static final class SessionCookieJar implements CookieJar {
        private final Map<String, List<Cookie>> byHost = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> kept = byHost.computeIfAbsent(url.host(), h -> new ArrayList<>());
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = kept.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                kept.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> kept = byHost.get(url.host());
            List<Cookie> matching = new ArrayList<>();
            if (kept == null) {
                return matching;
            }
            long now = System.currentTimeMillis();
            Iterator<Cookie> it = kept.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }
}
