// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

/** Where a download stands; the app marks a new DownInfo START. */
public enum DownState {
    START
}
