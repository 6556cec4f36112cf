// Stand-in for an outside speech service's SDK (recognises nothing): result codes.
package com.iflytek.cloud;

/**
 * Codes passed to InitListener and carried by SpeechError.
 */
public final class ErrorCode {
    public static final int SUCCESS = 0;
    /** No recognition engine is available (the stand-in has none). */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 1;

    private ErrorCode() {
    }
}
