/*
 * Tests the push tap path. OpenClickActivity reads a JSON payload from either the intent's data
 * Uri or its "JMessageExtra" extra and takes n_extras.linkUrl. If the main screen is running, the
 * link goes to its page as clickPush(link) and the tap screen finishes. If the app is closed,
 * MainActivity is started with a linkUrl extra and calls clickPush after a delay. Broken or
 * missing payloads must not crash. MyReceiver logs notification arrivals and starts the main
 * screen, passing the message, when a notification is opened.
 */
package com.lanronex.boiler.push;

import static com.lanronex.boiler.TestSupport.idle;
import static com.lanronex.boiler.TestSupport.launchAgreed;
import static com.lanronex.boiler.TestSupport.nextStarted;
import static com.lanronex.boiler.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanronex.boiler.TestSupport;
import com.lanronex.boiler.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String LINK = "https://app.example/news/7";
    /**
     * The link sits under n_extras.linkUrl, where the tap screen looks for it.
     */
    private static final String PAYLOAD = "{\"msg_id\":\"m1\",\"n_title\":\"t\",\"n_extras\":{\"linkUrl\":\"" + LINK + "\"}}";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Builds the tap screen from the intent and lets queued work run, so any routing has happened
     * before the checks.
     */
    private OpenClickActivity tap(Intent intent) {
        OpenClickActivity open = Robolectric.buildActivity(OpenClickActivity.class, intent).setup().get();
        idle();
        return open;
    }

    @Test
    public void tapWithTheAppRunningSendsTheLinkToThePage() {
        MainActivity main = launchAgreed(null);
        // Here the payload arrives as the data Uri; the closed-app test uses the extra instead, so
        // both sources are covered.
        OpenClickActivity open = tap(new Intent().setData(Uri.parse(PAYLOAD)));
        assertEquals("clickPush(\"" + LINK + "\")", shadowOf(webView(main)).getLastEvaluatedJavascript());
        assertTrue(open.isFinishing());
    }

    @Test
    public void tapWithTheAppClosedStartsItWithTheLink() {
        tap(new Intent().putExtra("JMessageExtra", PAYLOAD));
        Intent start = nextStarted();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(LINK, start.getStringExtra("linkUrl"));

        MainActivity main = launchAgreed(start);
        // The page is not called right away; after 2 seconds of main looper time the delayed
        // clickPush has run.
        assertNull(shadowOf(webView(main)).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("clickPush(\"" + LINK + "\")", shadowOf(webView(main)).getLastEvaluatedJavascript());
    }

    @Test
    public void tapWithoutLinkOrWithBrokenExtrasDoesNotCrash() {
        tap(new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"m2\"}"));
        // With no n_extras the main screen is still started, but without a linkUrl extra.
        assertNull(nextStarted().getStringExtra("linkUrl"));
        // Here n_extras is a string, not an object; nothing is started and nothing throws.
        tap(new Intent().putExtra("JMessageExtra", "{\"n_extras\":\"x\"}"));
        assertNull(nextStarted());
    }

    @Test
    public void tapWithoutPayloadRoutesNothing() {
        launchAgreed(null);
        // With no payload at all nothing is started and the tap screen stays open.
        OpenClickActivity open = tap(new Intent());
        assertNull(nextStarted());
        assertFalse(open.isFinishing());
    }

    @Test
    public void receiverLogsArrivalsAndOpensTheAppOnATap() {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"linkUrl\":\"" + LINK + "\"}";
        MyReceiver receiver = new MyReceiver();
        receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
        // Index 1 reads the second entry under this tag, which holds the extras; an earlier entry
        // is logged first.
        assertEquals(message.notificationExtras, ShadowLog.getLogsForTag("LMG-收到通知回调").get(1).msg);
        // A message whose extras are null must not throw.
        receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), new NotificationMessage());

        receiver.onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        Intent start = nextStarted();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // The whole message travels as a serializable extra. NEW_TASK is required because the
        // start comes from the application context rather than an activity, and CLEAR_TOP reuses
        // an existing main screen.
        assertEquals(message.notificationExtras, ((NotificationMessage) start.getSerializableExtra("message")).notificationExtras);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
    }
}
