/*
 * Tests the upload path that starts with the page's uploadPictures call. Without the storage
 * permission no picker opens and a toast appears. With it, a picker intent for images or audio is
 * started, and the picked file is fed back through receiveResult. The file is then uploaded as a
 * multipart "file" part, carrying the token header, to the upload path, and the returned URL is
 * passed to a JavaScript function on the page. A server error shows its msg as a toast, and an
 * unreadable audio file sends no request and toasts a failure. The last test calls
 * MainModel.uploadImage directly to cover the logout code and a dead server. Native graphics mode
 * lets Bitmap create and compress real image data for the picture test.
 */
package com.lanronex.boiler.activity;

import static com.lanronex.boiler.TestSupport.await;
import static com.lanronex.boiler.TestSupport.idle;
import static com.lanronex.boiler.TestSupport.launchAgreed;
import static com.lanronex.boiler.TestSupport.nextStarted;
import static com.lanronex.boiler.TestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.lanronex.boiler.TestSupport;
import com.lanronex.boiler.activity.model.MainModel;
import com.lanronex.boiler.api.DataCall;
import com.lanronex.boiler.utils.LiveDataBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadTest {

    /**
     * The permission the screen checks before opening a picker; granting it through the
     * application shadow turns a refused pick into an open picker.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    @Rule
    public final TestSupport.ApiServer api = new TestSupport.ApiServer();
    private final MockWebServer server = api.server;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        // Clears shared test state before the main screen is launched, so toasts and started
        // intents from earlier tests do not leak in.
        TestSupport.reset();
        activity = launchAgreed(null);
        webView = webView(activity);
    }

    /**
     * Asks the screen to upload the given type with token "tok5", lets queued work run, and
     * returns the intent it started, or null when nothing was started; the first test relies on
     * that null.
     */
    private Intent pick(String type) {
        activity.uploadPictures(type, "tok5");
        idle();
        return nextStarted();
    }

    /**
     * Writes the given bytes to a file in the cache dir so a test can hand its Uri back as a
     * picker result.
     */
    private File file(String name, byte[] data) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private void answerAndAwait(String url, String pageCall) throws Exception {
        // With a timeout, takeRequest returns null when nothing arrives in 5 seconds; the next
        // line would then fail on the null.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/boiler/api/platform/upload", request.getPath());
        assertEquals("tok5", request.getHeader("Authorizations"));
        assertTrue(request.getBody().readUtf8().contains("name=\"file\""));
        await(() -> (pageCall + "(\"" + url + "\")").equals(shadowOf(webView).getLastEvaluatedJavascript()));
    }

    @Test
    public void pictureIsCompressedUploadedAndHandedToThePage() throws Exception {
        // Before the grant, pick returns null and the screen only shows this toast.
        assertNull("no storage permission, no picker", pick("img"));
        assertEquals("上传图片、音频", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent picker = pick("img");
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // A real 40 by 30 PNG, so the picked image can be read like a file from the gallery.
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer is queued before the result is delivered, because delivering the result
        // starts the upload.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"url\":\"http://files/p.jpg\"}}"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        answerAndAwait("http://files/p.jpg", "getAppUpload");

        // A second result from the same picker, this time with code 500: the msg "busy" is toasted
        // instead of being passed to the page.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        await(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void audioIsCopiedUploadedAndHandedToThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent picker = pick("Audio");
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"url\":\"http://files/a.m4a\"}}"));
        // Three bytes are enough, since only the request's shape is checked, not its content.
        File audio = file("voice.m4a", new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        answerAndAwait("http://files/a.m4a", "getAppAudioUpload");
    }

    @Test
    public void unreadableAudioSendsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent picker = pick("Audio");
        // The Uri points at a file that was never written, so reading it fails.
        Uri missing = Uri.fromFile(new File(activity.getCacheDir(), "gone.m4a"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(missing));
        idle();
        // Waiting 300 ms and getting null proves that no upload request was sent.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverAnswersLogoutAndNetworkFailure() throws Exception {
        // A one-element array lets the anonymous callback record its argument; null means neither
        // callback ran.
        String[] answer = new String[1];
        DataCall call = new DataCall() {
            @Override
            public void success(String data) {
                answer[0] = data;
            }

            @Override
            public void fail(String content) {
                answer[0] = "fail " + content;
            }
        };
        String path = file("x.png", new byte[]{1}).getPath();
        // Code 1001 makes the model post an empty string on the "logout" bus and call neither
        // callback, so answer stays null.
        server.enqueue(new MockResponse().setBody("{\"code\":1001,\"msg\":\"expired\"}"));
        new MainModel().uploadImage(path, "tok5", call);
        await(() -> "".equals(LiveDataBus.get().with("logout").getValue()));
        assertNull(answer[0]);

        // Once the server is shut down the request fails. The answer must begin with {"code":500
        // and not with "fail ", which shows the failure reached success as a JSON body.
        server.shutdown();
        new MainModel().uploadImage(path, "tok5", call);
        await(() -> answer[0] != null);
        assertTrue(answer[0], answer[0].startsWith("{\"code\":500"));
    }
}
