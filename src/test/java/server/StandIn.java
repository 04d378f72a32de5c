package server;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiConfig;

/** For tests: the stand-in server, started once on a free loopback port, with the app pointed at it. */
public final class StandIn {
    private static StandInServer server;

    public static synchronized StandInServer start() {
        try {
            if (server == null) server = StandInServer.start(new File("stubs/server/data"), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(ApiConfig.KEY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until done (replies arrive on the main thread); fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out waiting for the stand-in server", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }
}
