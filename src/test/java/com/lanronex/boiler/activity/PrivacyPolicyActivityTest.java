/*
 * Robolectric tests that start the policy screen through its static start helper, answer its
 * account request from a mock server, and check which HTML its WebView loads and which title it
 * shows. open queues the server's answer before building the screen, because building it sends the
 * request; awaitPage then waits for the WebView to load before checking the body and title. Type 2
 * shows the agreement text and type 1 the privacy text. A code other than 200 shows the server's
 * msg as a toast and loads nothing.
 */
package com.lanronex.boiler.activity;

import static com.lanronex.boiler.TestSupport.await;
import static com.lanronex.boiler.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanronex.boiler.R;
import com.lanronex.boiler.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /**
     * A 200 answer that holds both texts under different keys (fiwu.content and yinsi.ysContent),
     * so each test can tell which one the screen picked.
     */
    private static final String ACCOUNT = "{\"code\":200,\"data\":{\"fiwu\":{\"content\":\"<p>agreement</p>\"},"
            + "\"yinsi\":{\"ysContent\":\"<p>privacy</p>\"}}}";

    @Rule
    public final TestSupport.ApiServer api = new TestSupport.ApiServer();
    private final MockWebServer server = api.server;

    private PrivacyPolicyActivity open(int type, String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        // start is called from a plain host activity, and nextStarted returns the intent it
        // launched, so the screen is built from the same extras the app would pass.
        PrivacyPolicyActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), type);
        Intent intent = nextStarted();
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // takeRequest blocks until a request arrives, so this also confirms that the screen asked
        // for the account path during setup.
        assertEquals("/boiler/api/platform/account", server.takeRequest().getPath());
        return activity;
    }

    private void awaitPage(PrivacyPolicyActivity activity, String title, String body) throws Exception {
        WebView webView = activity.findViewById(R.id.webView);
        // The answer is handled asynchronously, so wait until the WebView has load data before
        // reading it.
        await(() -> shadowOf(webView).getLastLoadData() != null);
        // The page wraps the fetched HTML in a body element; only that fragment is checked, not
        // the rest of the page.
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("<body>" + body + "</body>"));
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void typeTwoShowsTheUserAgreementAndBackCloses() throws Exception {
        PrivacyPolicyActivity activity = open(2, ACCOUNT);
        awaitPage(activity, "用户协议", "<p>agreement</p>");
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherTypesShowThePrivacyPolicy() throws Exception {
        awaitPage(open(1, ACCOUNT), "隐私政策", "<p>privacy</p>");
    }

    @Test
    public void anotherCodeToastsTheServersMessage() throws Exception {
        PrivacyPolicyActivity activity = open(2, "{\"code\":403,\"msg\":\"no account\"}");
        await(() -> "no account".equals(ShadowToast.getTextOfLatestToast()));
        // With a failing code nothing reaches the WebView, so its last load data stays null.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadData());
    }
}
