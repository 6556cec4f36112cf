// Stand-in for an outside crash-report service (sends nothing): leaves crash handling as it was.
package com.pgyersdk.crash;

import android.content.Context;

/**
 * register installs no handler and uploads nothing.
 */
public final class PgyCrashManager {

    private PgyCrashManager() {
    }

    public static void register(Context context) {
    }
}
