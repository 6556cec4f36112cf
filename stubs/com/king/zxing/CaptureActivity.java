// Stand-in for a camera QR-code scanner (no camera): an Activity that "scans" the text it is
// given and returns it as its result.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Finishes at once. The scanned text is the last value set in nextScanResult. With text, the
 * result is RESULT_OK and an Intent holding the text under SCAN_RESULT; without, RESULT_CANCELED
 * (as when the user backs out of a real scanner).
 */
public class CaptureActivity extends Activity {
    /** Extra of the result Intent holding the scanned text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    /** Text returned as scanned; null for none. */
    public static volatile String nextScanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = nextScanResult;
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
