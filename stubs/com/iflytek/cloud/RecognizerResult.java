// Stand-in for an outside speech service's SDK (recognises nothing): a piece of recognised text.
package com.iflytek.cloud;

/**
 * One recognition result as the service's JSON text.
 */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
