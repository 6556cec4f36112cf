// Stand-in for an outside speech service's SDK (recognises nothing): receives what a dictation
// dialog recognised.
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/**
 * Results of a dictation dialog; isLast marks the final piece of a session.
 */
public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
