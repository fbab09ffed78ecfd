package com.lanronex.boiler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanronex.boiler.activity.MainActivity;
import com.lanronex.boiler.api.RetrofitHelper;
import com.lanronex.boiler.utils.LiveDataBus;
import com.lanronex.boiler.utils.SPUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/** Shared steps of the tests: a fresh app state, the main screen, the next started intent, exits. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A local API server that the app is pointed at during each test. */
    public static class ApiServer extends ExternalResource {
        public final MockWebServer server = new MockWebServer();

        @Override
        protected void before() throws Throwable {
            server.start();
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.url("/").toString());
        }

        @Override
        protected void after() {
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY);
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // already down
            }
        }
    }

    /** App statics outlive a test in Robolectric's sandbox: forget the bus's last values and the running screen. */
    public static void reset() throws Exception {
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        MainActivity.instance = null;
    }

    /** Starts MainActivity after the user agreed on an earlier launch, so the home page loads at once. */
    public static MainActivity launchAgreed(Intent intent) {
        SPUtils.putInt("", "isModel", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds: network and pay threads hand back to it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }

    public static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the action and fails unless it calls System.exit, which is trapped so the test JVM lives on. */
    public static void assertExits(Runnable action) {
        SecurityManager trap = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        };
        System.setSecurityManager(trap);
        try {
            action.run();
            fail("no exit");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(null);
        }
    }
}
