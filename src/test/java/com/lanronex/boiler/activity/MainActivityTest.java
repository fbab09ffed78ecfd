package com.lanronex.boiler.activity;

import static com.lanronex.boiler.TestSupport.assertExits;
import static com.lanronex.boiler.TestSupport.idle;
import static com.lanronex.boiler.TestSupport.launchAgreed;
import static com.lanronex.boiler.TestSupport.nextStarted;
import static com.lanronex.boiler.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanronex.boiler.R;
import com.lanronex.boiler.TestSupport;
import com.lanronex.boiler.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String HOME = "https://app.example/home/?phoneType=Android&time=";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private Dialog firstLaunchDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchShowsTheAgreementDialog() {
        Dialog dialog = firstLaunchDialog();
        assertTrue(dialog.isShowing());
        WebView agreement = dialog.findViewById(R.id.webView);
        assertEquals("https://app.example/a.html", shadowOf(agreement).getLastLoadedUrl());
    }

    @Test
    public void agreeingStoresTheChoiceAndLoadsTheHomePageWithTheBridge() {
        Dialog dialog = firstLaunchDialog();
        dialog.findViewById(R.id.btn_agree_continue).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, SPUtils.getInt("", "isModel", 0));
        MainActivity activity = MainActivity.instance;
        assertTrue(shadowOf(webView(activity)).getLastLoadedUrl().startsWith(HOME));
        assertSame(activity, shadowOf(webView(activity)).getJavascriptInterface("toAndroid"));
    }

    @Test
    public void laterLaunchLoadsTheHomePageAtOnceWithTheStoredToken() {
        SPUtils.putString("authorizations", "authorizations", "tok1");
        MainActivity activity = launchAgreed(null);
        assertNull(ShadowDialog.getLatestDialog());
        String url = shadowOf(webView(activity)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(HOME) && url.endsWith("&Authorizations=tok1"));
    }

    @Test
    public void notAgreeingEndsTheProcess() {
        Dialog dialog = firstLaunchDialog();
        assertExits(() -> dialog.findViewById(R.id.btn_no_agree).performClick());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notificationsOffAsksToOpenTheirSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launchAgreed(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(dialog.isShowing());

        launchAgreed(null);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void finishedPageHidesTheCoverAndGetsTheToken() {
        MainActivity activity = launchAgreed(null);
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, HOME);
        assertEquals(View.GONE, activity.findViewById(R.id.csl).getVisibility());
        assertEquals("loginToken(\"12\")", shadowOf(webView).getLastEvaluatedJavascript());

        SPUtils.putString("authorizations", "authorizations", "tok2");
        client.onPageFinished(webView, HOME);
        assertEquals("loginToken(\"tok2\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void telAndSmsLinksOpenAppsOtherSitesTheBrowserAndOwnLinksStayInTheWebView() {
        MainActivity activity = launchAgreed(null);
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        assertTrue(client.shouldOverrideUrlLoading(webView, "sms:10086"));
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/"));
        assertEquals(Uri.parse("https://other.example/"), nextStarted().getData());

        client.shouldOverrideUrlLoading(webView, "https://app.example/news");
        assertEquals("https://app.example/news", shadowOf(webView).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    @Test
    public void previewAreaOpensTheUrl() {
        MainActivity activity = launchAgreed(null);
        activity.previewArea("https://app.example/area.pdf");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://app.example/area.pdf"), view.getData());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = launchAgreed(null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:onClickLeft()", shadowOf(webView(activity)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        assertExits(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}
