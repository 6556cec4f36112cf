// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import android.app.Application;

/**
 * Process-wide setup of the HTTP helpers. MyApplication calls {@link #init} once at start.
 */
public final class RxRetrofitApp {
    private static boolean debug;

    private RxRetrofitApp() {
    }

    /**
     * Remembers whether requests are logged (debug) to logcat.
     */
    public static void init(Application app, boolean debugMode) {
        debug = debugMode;
    }

    /** True when {@link #init} asked for request logging. */
    public static boolean isDebug() {
        return debug;
    }
}
