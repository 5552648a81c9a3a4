package com.welleren.vcpatient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Tests that talk to the backend stand-in: it runs on a free loopback port for the test class,
 * and the one setting, backend.url, points the app at it.
 */
public abstract class BackendTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** Runs the main looper until the condition holds (calls answer on other threads), 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for the app");
        }
    }
}
