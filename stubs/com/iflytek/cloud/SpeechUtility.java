// Stand-in for an outside speech service's SDK (recognises nothing): the service set-up.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Takes the set-up parameters (e.g. "appid=...") and connects to nothing.
 */
public final class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
