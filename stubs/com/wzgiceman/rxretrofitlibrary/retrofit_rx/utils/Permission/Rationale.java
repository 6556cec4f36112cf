// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

/** A request paused to explain to the user why the permissions are needed. */
public interface Rationale {
    /** Goes on and asks Android for the permissions. */
    void resume();

    /** Gives up; the listener hears onFailed with the permissions not granted. */
    void cancel();
}
