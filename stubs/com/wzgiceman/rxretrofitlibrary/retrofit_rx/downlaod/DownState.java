// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

/** Where a download stands; HttpDownManager moves a DownInfo from START through DOWN to FINISH or ERROR. */
public enum DownState {
    START,
    DOWN,
    FINISH,
    ERROR
}
