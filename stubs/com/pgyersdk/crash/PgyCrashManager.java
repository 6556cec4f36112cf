// Stand-in for an outside crash-report service (sends nothing): remembers that the app
// registered and leaves crash handling as it was.
package com.pgyersdk.crash;

import android.content.Context;

/**
 * register installs no handler and uploads nothing; isRegistered tells whether it was called.
 */
public final class PgyCrashManager {
    private static Context registeredContext;

    private PgyCrashManager() {
    }

    public static synchronized void register(Context context) {
        registeredContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void unregister() {
        registeredContext = null;
    }

    public static synchronized boolean isRegistered() {
        return registeredContext != null;
    }
}
