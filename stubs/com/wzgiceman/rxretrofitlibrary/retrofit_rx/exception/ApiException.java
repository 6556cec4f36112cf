// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception;

/**
 * A failed request as the listeners' onError sees it: a code and a message fit to show the user.
 * The code is the HTTP status for an HTTP error response; otherwise 1000 (unknown failure,
 * including an exception thrown by the listener itself), 1001 (unreadable data), 1002 (no
 * connection) or 1003 (time-out). {@link #getMessage()} is the same text as
 * {@link #getDisplayMessage()}; the original failure is the cause.
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(Throwable cause, int code, String displayMessage) {
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
