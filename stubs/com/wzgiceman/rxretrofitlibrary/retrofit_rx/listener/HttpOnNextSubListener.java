// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import io.reactivex.Observable;

/**
 * Variant of {@link HttpOnNextListener} for callers that subscribe themselves: it is handed the
 * prepared request (body as String, run on the io scheduler, observed on the main thread, bound
 * to the screen's life cycle, failures turned into ApiException) without it being started.
 */
public interface HttpOnNextSubListener {
    void onNext(Observable<String> observable, String method);
}
