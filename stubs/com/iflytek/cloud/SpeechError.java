// Stand-in for an outside speech service's SDK (recognises nothing): a recognition failure.
package com.iflytek.cloud;

/**
 * The type of the error handed to RecognizerDialogListener.onError; the stand-in never fails.
 */
public class SpeechError extends Exception {
}
