// Stand-in for an outside speech service's usage statistics (sends nothing): takes the events the
// app reports.
package com.iflytek.sunflower;

import android.content.Context;

/**
 * onEvent records nothing and nothing leaves the device.
 */
public final class FlowerCollector {

    private FlowerCollector() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
