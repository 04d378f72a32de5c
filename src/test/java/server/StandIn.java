package server;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.appmodel.net.req.ReqRegister;

import java.io.File;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.BaseApi;
import unnamed.SpUtils;
import unnamed.UserApi;

/** For tests: the stand-in server, started once on a free loopback port, with the app pointed at it. */
public final class StandIn {
    /**
     * One server is shared by every test in the JVM. start() is synchronized so that concurrent
     * callers cannot both see null and start two servers.
     */
    private static StandInServer server;

    public static synchronized StandInServer start() {
        try {
            // Port 0 lets the system choose a free port. The data folder is resolved against the
            // working directory.
            if (server == null) server = StandInServer.start(new File("stubs/server/data"), 0);
        } catch (Exception e) {
            // Wrapped so that callers need not declare the checked exceptions of starting.
            throw new IllegalStateException(e);
        }
        // This is set on every call, not only the first, so each caller points the app at this
        // server.
        System.setProperty(ApiConfig.KEY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until done (replies arrive on the main thread); fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each 10 ms sleep, so a reply that has already arrived
        // returns at once. The deadline is 10000 ms from entry.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out waiting for the stand-in server", System.currentTimeMillis() < end);
            // Queued replies are delivered only when the main looper is idled here. Without this
            // step the loop times out.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Signs in on the stand-in and stores the token, as the sign-in screen does. */
    public static void signIn(String account, String password) throws InterruptedException {
        TestObserver<ApiResponse<UserBox>> reply = new TestObserver<>();
        new UserApi().login(account, password, "", reply);
        storeToken(reply);
    }

    /** Registers a new (not VIP) user on the stand-in and stores its token; returns the account. */
    public static String signInNewUser(String prefix) throws InterruptedException {
        // The nanoTime suffix gives each call a fresh account, so registration does not hit an
        // existing user.
        String account = prefix + System.nanoTime();
        TestObserver<ApiResponse<UserBox>> reply = new TestObserver<>();
        BaseApi.call(ApiClient.getInstance().register(new ReqRegister(account, "t@example.com", "123456", "123456", "")), reply);
        storeToken(reply);
        return account;
    }

    private static void storeToken(TestObserver<ApiResponse<UserBox>> reply) throws InterruptedException {
        // An error reply adds no value, so it shows up as a timeout here rather than as a failure.
        await(() -> reply.valueCount() > 0);
        SpUtils.putString("accessToken", reply.values().get(0).getData().getAccessToken());
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view falls back to the shadow's text, which is null if no toast
        // was shown.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static void awaitToast(String text) throws InterruptedException {
        // The equals call is made on text, so a null toast never matches and the wait continues.
        await(() -> text.equals(toast()));
    }
}
