/*
 * Tests WeChat login, WeChat pay and Alipay from the main screen. For login, WXEntryActivity
 * receives a SendAuth.Resp. With an OK code it posts {"code":...} to the login path, stores the
 * returned token, sets a push alias and calls appWxLogin(token) on the page. A cancel sends
 * nothing. Payment results reach the page as loaded URLs: paymentSuccess('1') for success and
 * paymentSuccess('2') otherwise. PayTask keeps its result status in a static field, so tearDown
 * puts back 6001 after each test.
 */
package com.lanronex.boiler.wxapi;

import static com.lanronex.boiler.TestSupport.await;
import static com.lanronex.boiler.TestSupport.launchAgreed;
import static com.lanronex.boiler.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.lanronex.boiler.TestSupport;
import com.lanronex.boiler.activity.MainActivity;
import com.lanronex.boiler.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PaymentAndLoginTest {

    @Rule
    public final TestSupport.ApiServer api = new TestSupport.ApiServer();
    private final MockWebServer server = api.server;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = launchAgreed(null);
        webView = webView(activity);
    }

    @After
    public void tearDown() throws Exception {
        // The status is static, so resetting it keeps Alipay's 9000 from carrying into other
        // tests.
        PayTask.answerForTest("6001");
    }

    @Test
    public void weChatLoginStoresTheTokenSetsTheAliasAndTellsThePage() throws Exception {
        activity.wxLogin();
        // The answer is queued before the response is delivered, because onResp starts the login
        // request.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"authorizations\":\"tok9\",\"alias\":\"user-9 x\"}}"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        entry.onResp(resp);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/boiler/api/member/authorizeAppLogin", request.getPath());
        // The body carries only the code from the WeChat response, as JSON.
        assertEquals("{\"code\":\"wx-code\"}", request.getBody().readUtf8());
        await(() -> "appWxLogin(\"tok9\")".equals(shadowOf(webView).getLastEvaluatedJavascript()));
        // The token is stored in the "authorizations" file under the key of the same name.
        assertEquals("tok9", SPUtils.getString("authorizations", "authorizations", ""));
        // The alias "user-9 x" comes back as "user9x", with the hyphen and space removed before it
        // is set; the alias result is logged under this tag.
        assertEquals("user9x", ShadowLog.getLogsForTag("LMG-别名操作回调").get(0).msg);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void refusedWeChatLoginAsksTheServerNothing() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // A cancelled login never contacts the server, yet the entry screen still finishes.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void weChatPayAnswerReachesThePage() {
        // The order's fields sit under data, as wxPayment reads them.
        activity.wxPayment("{\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        TestSupport.idle();
        // ERR_OK becomes '1', delivered through a javascript: URL load rather than
        // evaluateJavascript.
        assertEquals("javascript:paymentSuccess('1')", shadowOf(webView).getLastLoadedUrl());
        assertTrue(entry.isFinishing());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A fresh entry screen for the cancel; any code other than OK gives '2'.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);
        TestSupport.idle();
        assertEquals("javascript:paymentSuccess('2')", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void alipayResultReachesThePage() throws Exception {
        String order = "{\"data\":{\"aliPayInfo\":\"app_id=1&biz_content=x\"}}";
        // PayTask's default status 6001 makes the page get '2'.
        activity.zfbPayment(order);
        await(() -> "javascript:paymentSuccess('2')".equals(shadowOf(webView).getLastLoadedUrl()));

        // With status 9000 the same order makes the page get '1'.
        PayTask.answerForTest("9000");
        activity.zfbPayment(order);
        await(() -> "javascript:paymentSuccess('1')".equals(shadowOf(webView).getLastLoadedUrl()));
    }
}
