// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * Follows one download of HttpDownManager; every call comes on the main thread.
 *
 * @param <T> what onNext receives: the finished DownInfo
 */
public abstract class HttpDownOnNextListener<T> {
    /** The download has finished; gets the DownInfo that describes it. */
    public abstract void onNext(T t);

    /** The download is starting. */
    public abstract void onStart();

    /** The file is complete at its save path (after onNext). */
    public abstract void onComplete();

    /** The download failed; the partial file has been removed. */
    public void onError(Throwable e) {
    }

    /**
     * Bytes written so far, and the full size (-1 when the server does not tell it).
     */
    public abstract void updateProgress(long readLength, long countLength);
}
