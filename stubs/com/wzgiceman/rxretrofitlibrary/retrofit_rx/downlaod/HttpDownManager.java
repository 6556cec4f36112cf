// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Downloads a DownInfo's URL (GET) to its save path on the io scheduler. Its listener hears, on the
 * main thread: onStart when the download starts, updateProgress as bytes arrive (at most every
 * 100 ms, and once at the end), then onNext(downInfo) and onComplete; or onError, after which no
 * partial file is left. A DownInfo already downloading is not started twice.
 */
public final class HttpDownManager {
    private static final HttpDownManager INSTANCE = new HttpDownManager();
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Set<DownInfo> running = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<DownInfo, Boolean>()));

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        return INSTANCE;
    }

    public void startDown(final DownInfo info) {
        if (!running.add(info)) {
            return;
        }
        Observable.<long[]>create(emitter -> download(info, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<long[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        HttpDownOnNextListener listener = info.listener();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onNext(long[] progress) {
                        HttpDownOnNextListener listener = info.listener();
                        if (listener != null) {
                            listener.updateProgress(progress[0], progress[1]);
                        }
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onComplete() {
                        running.remove(info);
                        HttpDownOnNextListener listener = info.listener();
                        if (listener != null) {
                            listener.onNext(info);
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        running.remove(info);
                        HttpDownOnNextListener listener = info.listener();
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                });
    }

    /** The app always sets the save path before starting. */
    private void download(DownInfo info, ObservableEmitter<long[]> emitter) throws IOException {
        File file = new File(info.savePath());
        Request request = new Request.Builder().url(info.url()).get().build();
        boolean complete = false;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(retrofit2.Response.error(response.code(),
                        ResponseBody.create(null, "")));
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File folder = file.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            long read = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        emitter.onNext(new long[]{read, total});
                    }
                }
            }
            emitter.onNext(new long[]{read, total});
            complete = true;
            emitter.onComplete();
        } finally {
            if (!complete) {
                file.delete();
            }
        }
    }
}
