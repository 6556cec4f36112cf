// Stand-in for an outside speech service's usage statistics (sends nothing): records events.
package com.iflytek.sunflower;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the ids of the events the app reported, in order; nothing leaves the device.
 */
public final class FlowerCollector {
    private static final List<String> events = new ArrayList<>();

    private FlowerCollector() {
    }

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static synchronized void clearEvents() {
        events.clear();
    }
}
