// Stand-in for an outside speech service's SDK (recognises nothing): result codes.
package com.iflytek.cloud;

/**
 * Codes passed to InitListener.
 */
public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
