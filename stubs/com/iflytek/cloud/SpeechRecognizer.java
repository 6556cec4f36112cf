// Stand-in for an outside speech service's SDK (recognises nothing): the dictation engine. It
// takes its parameters and never hears anything.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * createRecognizer tells the InitListener (on the main thread) that it is ready. Parameters are
 * accepted and not used.
 */
public class SpeechRecognizer {

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Stops a running session; there never is one. */
    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
