// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

/** One download: the URL, the file it is saved to and who follows it. */
public class DownInfo {
    private final String url;
    private volatile String savePath;
    private volatile HttpDownOnNextListener listener;

    public DownInfo(String url) {
        this.url = url;
    }

    /** Ignored: HttpDownManager keeps no state of its downloads. */
    public void setState(DownState state) {
    }

    /** The absolute path of the file to write; missing folders are made. */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }

    String url() {
        return url;
    }

    String savePath() {
        return savePath;
    }

    HttpDownOnNextListener listener() {
        return listener;
    }
}
