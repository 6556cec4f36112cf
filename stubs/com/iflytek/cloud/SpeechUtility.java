// Stand-in for an outside speech service's SDK (recognises nothing): the service set-up.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Keeps the set-up parameters (e.g. "appid=...") it was created with; connects to nothing.
 */
public final class SpeechUtility {
    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context.getApplicationContext() != null ? context.getApplicationContext() : context, params);
        return utility;
    }

    /** The utility created last, or null. */
    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public String getParams() {
        return params;
    }

    public Context getContext() {
        return context;
    }
}
