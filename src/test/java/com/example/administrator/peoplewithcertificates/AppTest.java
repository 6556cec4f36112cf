package com.example.administrator.peoplewithcertificates;

import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Base of the app's tests: runs them against the server stand-in. */
@RunWith(AppRunner.class)
public abstract class AppTest {

    /** Runs the main looper until the condition holds (answers arrive on other threads first). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }
}
