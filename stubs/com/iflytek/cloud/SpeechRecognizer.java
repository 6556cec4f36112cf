// Stand-in for an outside speech service's SDK (recognises nothing): the dictation engine. It
// keeps its parameters and never hears anything.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * createRecognizer tells the InitListener (on the main thread) that it is ready. setParameter
 * keeps the values; "params" with null clears them all.
 */
public class SpeechRecognizer {
    private final Context context;
    private final Map<String, String> parameters = new HashMap<>();
    private boolean destroyed;
    private int cancelCount;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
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
        if ("params".equals(key) && value == null) {
            parameters.clear();
            return true;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** The value set for key, or null. */
    public String getParameter(String key) {
        return parameters.get(key);
    }

    /** Stops a running session; there never is one. */
    public void cancel() {
        cancelCount++;
    }

    public int getCancelCount() {
        return cancelCount;
    }

    public boolean isListening() {
        return false;
    }

    public boolean destroy() {
        destroyed = true;
        parameters.clear();
        return true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
