package com.example.administrator.peoplewithcertificates;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubs.server.StubServer;

/**
 * Robolectric with the server stand-in: starts it once, with the example data, and points the
 * app's addresses at it (the muckcar.server setting) before the app's constants load.
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        try {
            StubServer server = StubServer.start(0, new File("stubs/server-data.json"));
            System.setProperty("muckcar.server", "http://127.0.0.1:" + server.port() + "/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
