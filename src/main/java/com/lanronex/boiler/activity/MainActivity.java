/*
 * Hosts the app's web front end in a WebView and links it to native features in both directions.
 * Page scripts call the methods exposed as toAndroid for WeChat login, WeChat and Alipay payments,
 * picture and audio uploads, and link preview. Native code answers by evaluating named page
 * functions such as loginToken, paymentSuccess and getAppUpload. Push, data collection, the WeChat
 * client and the WebView start only after the agreement flag is stored. Login, payment-result and
 * push-click events from elsewhere arrive through LiveDataBus. Bridge calls hop to the main thread
 * through aliHandler, and the upload token is kept in Authorizations until the picker returns.
 */
package com.lanronex.boiler.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lanronex.boiler.BuildConfig;
import com.lanronex.boiler.R;
import com.lanronex.boiler.activity.presenter.MainPresenter;
import com.lanronex.boiler.activity.view.IMainView;
import com.lanronex.boiler.application.BoilerApplication;
import com.lanronex.boiler.base.BaseActivity;
import com.lanronex.boiler.bean.BuyNowPayAliBean;
import com.lanronex.boiler.bean.WeiXinPayInfoBean;
import com.lanronex.boiler.databinding.ActivityMainBinding;
import com.lanronex.boiler.utils.AlipayPayment;
import com.lanronex.boiler.utils.LiveDataBus;
import com.lanronex.boiler.utils.LogUtils;
import com.lanronex.boiler.utils.PayResult;
import com.lanronex.boiler.utils.SPUtils;
import com.lanronex.boiler.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxy.tiny.Tiny;

import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView {

    /**
     * Static reference assigned in initView, so it points at the most recently created activity.
     */
    public static MainActivity instance;

    private ActivityMainBinding binding;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always exceed the 2000 ms window.
     */
    private long exitTime = 0;

    /**
     * Token passed in by uploadPictures and later forwarded to the presenter's uploads in
     * onActivityResult; it stays null until the page has called uploadPictures.
     */
    String Authorizations;

    /**
     * Static WeChat client, replaced each time createWXAPI runs (later launches, the agree button,
     * initWx); null until one of those has run.
     */
    private static IWXAPI wxapi;

    public static IWXAPI wxApi() {
        return wxapi;
    }

    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The binding must be inflated and set as content before anything below touches
        // binding.webView.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance = this;
        // Collection authorization is switched off first and turned on only once the agreement has
        // been accepted, either here on later launches or in the agree handler.
        JCollectionAuth.setAuth(getApplicationContext(), false);
        // "isModel" reads 0 when nothing is stored, meaning the agreement has not been accepted;
        // the agree button writes 1.
        if (SPUtils.getInt("", "isModel", 0) == 0) {
            //首次加载，或者用户删除数据显示弹窗
            showAppAgreementDialog();
        } else {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(MainActivity.this);
            //上传数据
            JCollectionAuth.setAuth(getApplicationContext(), true);
            wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            initWebView();
        }

        // The client is installed in both branches, even while the agreement dialog is still open;
        // initWebView only adds settings and the first load.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including in-site navigation, so the stored
                // token is pushed to each new page through loginToken.
                binding.csl.setVisibility(View.GONE);
                loginToken();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: and sms: URIs carry no host, so without these checks they would fall into
                // the off-site branch; sms: uses ACTION_SENDTO rather than ACTION_VIEW.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (!"app.example".equals(Uri.parse(url).getHost())) {
                    // 站外链接交给浏览器打开，不在带 toAndroid 接口的 WebView 中加载
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    // Each branch returns true, so the WebView never loads the URL on its own;
                    // same-host pages are loaded explicitly here.
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        // Checked on every creation, before or after agreement; any value other than 1 shows the
        // dialog.
        if (JPushInterface.isNotificationEnabled(this) != 1) {
            pushPermissionDialog();
        }
    }

    /**
     * Reads the "linkUrl" extra from the launching intent and hands it to the page; it runs from
     * the end of initWebView, so only after the WebView is set up, and does nothing when the extra
     * is missing or empty.
     */
    private void handleOpenClick() {
        String msg_content;
        LogUtils.d("LMG-点击通知", "用户点击打开了通知");

        if (getIntent().getExtras() != null) {
            msg_content = getIntent().getExtras().getString("linkUrl");
        } else {
            msg_content = null;
        }
        LogUtils.d("LMG-点击通知", "msg content is " + msg_content);
        if (TextUtils.isEmpty(msg_content)) {
            return;
        }
        // postDelayed runs clickPush on the UI thread 2000 ms after the page load has been
        // started.
        binding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickPush(msg_content);
            }
        }, 2000);

    }

    /**
     * Shows a two-button prompt whose OK button opens the app's notification settings.
     */
    private void pushPermissionDialog() {
        //添加页面
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.d_dialog_two_button, null);
        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        final Dialog dialog = builder.create();
        dialog.show();
        // show() comes first because AlertDialog builds its own content when shown; the custom
        // view set afterwards replaces it.
        dialog.getWindow().setContentView(view);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JPushInterface.goToAppNotificationSettings(MainActivity.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * Non-cancelable agreement prompt with exactly two outcomes: declining ends the process,
     * accepting stores the flag and starts every service that initView's else branch starts.
     */
    private void showAppAgreementDialog() {
        // 创建对话框视图
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_app_agreement, null);
        // 获取按钮和其他视图
        AppCompatButton btnNoAgree = dialogView.findViewById(R.id.btn_no_agree);
        AppCompatButton btnAgreeContinue = dialogView.findViewById(R.id.btn_agree_continue);
        AppCompatTextView tvAgreementContent = dialogView.findViewById(R.id.tv_agreement_content);

        //隐私协议
        WebView mWebView = dialogView.findViewById(R.id.webView);

        final WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(false); // 是否支持缩放，默认为true
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setUseWideViewPort(true);      //支持内容重新布局
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setTextZoom(100); // 设置文字缩放比例，默认是100%
        // Loaded into the dialog's own WebView, which does not enable JavaScript.
        mWebView.loadUrl("https://app.example/a.html");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // 设置对话框的大小和位置
        Window window = dialog.getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Dividing before multiplying drops the remainder: a 1085 px wide screen gives 108 * 8 =
        // 864 px.
        int width = (metrics.widthPixels / 10) * 8; // 设置对话框宽度为屏幕宽度的80%
        int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置对话框高度适应内容
        window.setLayout(width, height);
        // The window is sized and given its rounded background only after show(), once the dialog
        // window exists.
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_white_corner_8, getTheme()));
        // 设置按钮点击监听器
        btnNoAgree.setOnClickListener(v -> {
            dialog.dismiss();
            // 不同意用户协议，直接杀死进程
            killAppProcess();
        });

        btnAgreeContinue.setOnClickListener(v -> {
            // 用户同意用户协议，记录到SP中
            dialog.dismiss();
            // Stored before the services start, so the next launch takes the else branch in
            // initView and skips this dialog.
            SPUtils.putInt("", "isModel", 1);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(MainActivity.this);
            wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            initWebView();
            // 在同意用户协议后才初始化极光推送等
            JCollectionAuth.setAuth(getApplicationContext(), true);

        });
    }

    /**
     * Configures the main WebView, loads the home page, exposes the bridge, subscribes to the
     * three LiveDataBus channels and then handles a launching notification; it runs once per
     * activity instance, from one of the two consent paths.
     */
    private void initWebView() {
        final WebSettings settings = binding.webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false); // 是否支持缩放，默认为true
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setUseWideViewPort(true);      //支持内容重新布局
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setTextZoom(100); // 设置文字缩放比例，默认是100%
        settings.setJavaScriptEnabled(true);

        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        settings.setDomStorageEnabled(true);   //h5存储
        settings.setAppCacheMaxSize(8 * 1024 * 1024);        //最大缓存
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());    //指定app缓存路径
        settings.setAllowFileAccess(true);      //是否允许访问文件
        settings.setAppCacheEnabled(true);      //是否允许缓存

        // With no stored token the home URL carries only phoneType and time; otherwise
        // "&Authorizations=<token>" is appended. The time value is the current millisecond count,
        // so each launch requests a distinct URL, e.g. time=12345.
        String mAuthorizations = SPUtils.getString("authorizations", "authorizations", "");
        if (mAuthorizations.isEmpty()) {
            binding.webView.loadUrl("https://app.example/home/?phoneType=Android&time=" + System.currentTimeMillis());
        } else {
            binding.webView.loadUrl("https://app.example/home/?phoneType=Android&time=" + System.currentTimeMillis() + "&Authorizations=" + mAuthorizations);
        }
        // Only methods marked @JavascriptInterface are callable through this name from the page.
        binding.webView.addJavascriptInterface(this, "toAndroid");

        //点击推送
        LiveDataBus
                .get()
                .with("onNotifyMessageOpened")
                .observe(this, o -> {
                    // The casts assume the poster sent a String here and an int on paymentSuccess;
                    // any other type throws. Observers are bound to this activity's lifecycle.
                    String msgContent = (String) o;
                    //点击通知
                    LogUtils.d("LMG", msgContent);
                    clickPush(msgContent);
                });

        //支付成功
        LiveDataBus
                .get()
                .with("paymentSuccess")
                .observe(this, o -> {
                    int resultStatus = (int) o;
                    paymentSuccess(resultStatus);
                });

        //修改别名
        LiveDataBus
                .get()
                .with("toLogin")
                .observe(this, o -> {
                    String alias = (String) o;
                    // The filtered alias is registered with push first, then the page receives the
                    // stored token through appWxLogin.
                    setAlias(alias);
                    appWxLogin();
                });

        handleOpenClick();

    }

    /**
     * Kills each listed process other than its own, then its own; System.exit follows in case
     * control returns from killProcess.
     */
    public void killAppProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessList = manager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessList) {
            // 获取进程的pid
            int pid = appProcessInfo.pid;
            if (pid != android.os.Process.myPid()) {
                // 杀死该进程
                android.os.Process.killProcess(pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void loginToken() {
        // Falls back to "12" when no token is stored, whereas appWxLogin falls back to an empty
        // string.
        String authorizations = SPUtils.getString("authorizations", "authorizations", "12");
        callJsFunction("loginToken", authorizations);
    }

    public void appWxLogin() {
        String authorizations = SPUtils.getString("authorizations", "authorizations", "");
        callJsFunction("appWxLogin", authorizations);
    }

    public void clickPush(String clickPush) {
        callJsFunction("clickPush", clickPush);
    }

    private void callJsFunction(String function, String argument) {
        // Gson turns the argument into a quoted, escaped JavaScript string literal, e.g. a"b
        // becomes loginToken("a\"b"), and null becomes loginToken(null); the result callback is
        // not used.
        binding.webView.evaluateJavascript(function + "(" + new Gson().toJson(argument) + ")", null);
    }

    /**
     * Called by the page on the bridge thread rather than the UI thread.
     */
    @JavascriptInterface
    public void wxLogin() {
        sendLogin();
    }

    private void sendLogin() {
        // Asks for the snsapi_userinfo scope; the state string is sent with the request.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "user_name_state";
        initWx(req);
        if (wxApi() == null) {
            BoilerApplication.wxApi().sendReq(req);
        } else {
            wxApi().sendReq(req);
        }
    }

    /**
     * Replaces the static client with a newly created and registered one, then sends the given
     * request through it.
     */
    public void initWx(SendAuth.Req req) {
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该应用注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
    }


    void onClickLeft() {
        // Runs the page's onClickLeft through a javascript: URL; exit() calls it on the first back
        // press.
        binding.webView.loadUrl("javascript:onClickLeft()");
    }

    @JavascriptInterface
    public void wxPayment(String value) {
        // Expects a JSON object whose "data" member maps onto WeiXinPayInfoBean; without "data"
        // Gson yields a null bean and the getter calls throw.
        JsonObject valueJo = new Gson().fromJson(value, JsonObject.class);
        JsonElement dataJson = valueJo.get("data");
        WeiXinPayInfoBean weiXinPayInfoBean = new Gson().fromJson(dataJson, WeiXinPayInfoBean.class);

        PayReq payReq = new PayReq();
        payReq.appId = weiXinPayInfoBean.getAppid();
        payReq.partnerId = weiXinPayInfoBean.getPartnerid();
        payReq.prepayId = weiXinPayInfoBean.getPrepayid();
        payReq.nonceStr = weiXinPayInfoBean.getNoncestr();
        payReq.timeStamp = weiXinPayInfoBean.getTimestamp();
        // The package field is the fixed literal rather than a value from the page's data.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = weiXinPayInfoBean.getSign();
        wxapi.sendReq(payReq);
    }


    /**
     * 支付宝支付
     */
    private final Handler aliHandler = new Handler(Looper.getMainLooper(), message -> {
        // Runs on the main looper and serves three message kinds: the Alipay result
        // (SDK_PAY_FLAG), 2 to open the image picker and 3 to open the audio picker; bridge
        // methods post the last two so permission requests and pickers start on the main thread.
        if (message.what == AlipayPayment.SDK_PAY_FLAG) {
            // The pay SDK delivers its result as a string map in message.obj, which PayResult
            // wraps.
            @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) message.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                //支付完成
                paymentSuccess(1);
            } else {
                //未支付成功
                paymentSuccess(2);
            }
            // Only the payment branch reports the message as handled; the picker branches fall
            // through to false.
            return true;
        } else if (message.what == 2) {
            showOptions();
        } else if (message.what == 3) {
            upLoadAudio();
        }
        return false;
    });

    public void paymentSuccess(int resultStatus) {
        // Sends the status as a quoted string: a "9000" Alipay result becomes
        // javascript:paymentSuccess('1'), any other result paymentSuccess('2').
        binding.webView.loadUrl("javascript:paymentSuccess('" + resultStatus + "')");
    }

    /**
     * Hands the uploaded image's URL back to the page.
     */
    public void getAppUpload(String url) {
        callJsFunction("getAppUpload", url);
    }


    @JavascriptInterface
    public void zfbPayment(String value) {
        // Uses the same {"data": ...} envelope as wxPayment; the order string from the bean goes
        // to AlipayPayment, which reports back through aliHandler.
        JsonObject valueJo = new Gson().fromJson(value, JsonObject.class);
        JsonElement dataJson = valueJo.get("data");
        BuyNowPayAliBean buyNowPayAliBean = new Gson().fromJson(dataJson, BuyNowPayAliBean.class);
        final AlipayPayment pay = new AlipayPayment();
        pay.alipayPayment(this, buyNowPayAliBean.getAliPayInfo(), aliHandler);
    }

    public void setAlias(String alias) {
        // The alias is filtered first, then registered with push using sequence number 1.
        String pushAlias = filterInvalidChars(alias);
        JPushInterface.setAlias(this, 1, pushAlias);
    }

    /**
     * Returns "" for null or empty input; otherwise deletes every character outside the allowed
     * set, e.g. "user-01 A" becomes "user01A".
     */
    public static String filterInvalidChars(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // 匹配允许的字符：数字、字母、预定义特殊字符及汉字
        // 注意：需处理正则中的特殊字符转义
        String regex = "[^a-zA-Z0-9_\\u4e00-\\u9fa5@!#$&*+=.|￥]";
        return text.replaceAll(regex, "");
    }

    @JavascriptInterface
    public void uploadPictures(String type, String authorizations) {
        ToastUtils.show("上传图片、音频");
        // Stored before the picker opens so onActivityResult has the token for the upload.
        Authorizations = authorizations;

        // Matching is exact and case-sensitive: only "img" and "Audio" post a message; any other
        // type does nothing beyond the toast.
        if (type.equals("img")) {
            aliHandler.sendEmptyMessage(2);
        } else if (type.equals("Audio")) {
            aliHandler.sendEmptyMessage(3);
        }

    }


    @JavascriptInterface
    public void previewArea(String url) {
        // WebView calls must happen on the UI thread, hence runOnUiThread; the URL itself opens in
        // an external app through ACTION_VIEW.
        runOnUiThread(() -> binding.webView.setBackgroundColor(Color.TRANSPARENT));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Opens the audio picker with request code 2 only when every requested permission is granted;
     * a permanent denial only logs.
     */
    private final OnPermissionCallback audioPermissionCallback = new OnPermissionCallback() {
        @Override
        public void onGranted(@androidx.annotation.NonNull List<String> permissions, boolean all) {
            if (all) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("audio/*"); // 选择音频可以设置为 "audio/*"
                startActivityForResult(intent, 2);
            }
        }

        @Override
        public void onDenied(@androidx.annotation.NonNull List<String> permissions, boolean never) {
            if (never) {
                LogUtils.d("", "被永久拒绝授权，请手动授予相机权限");
            }
        }
    };

    /**
     * Opens the gallery picker (request code 1) only when every requested permission is granted; a
     * permanent denial only logs.
     */
    private final OnPermissionCallback cameraPermissionCallback = new OnPermissionCallback() {
        @Override
        public void onGranted(@androidx.annotation.NonNull List<String> permissions, boolean all) {
            if (all) {
                openImageChooserActivity();
            }
        }

        @Override
        public void onDenied(@androidx.annotation.NonNull List<String> permissions, boolean never) {
            if (never) {
                LogUtils.d("", "被永久拒绝授权，请手动授予相机权限");
            }
        }
    };

    private void openImageChooserActivity() {
        // 创建一个调用系统相册的Intent
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // 启动系统相册，并在结果回调中处理选中的图片
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image picker and 2 the audio picker; resultCode is not checked,
        // but a null data intent skips the upload.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // 获取相册选择的图片的路径
                    Uri imageUri = null;
                    try {
                        imageUri = data.getData();
                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                        // Compression runs asynchronously; on failure the presenter receives a
                        // null path, and Authorizations is read when the callback runs.
                        Tiny.getInstance().source(imageUri).asFile().withOptions(options).compress((isSuccess, outfile, outPath, t) -> {
                            mPresenter.uploadImg(isSuccess ? outPath : null, Authorizations);
                        });
                    } catch (Exception ignored) {
                        Toast.makeText(MainActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                // 选择音频文件的返回结果
                if (data != null) {
                    Uri filePath = data.getData();
                    // 处理音频文件，可以根据文件类型进行处理
                    String aFile = Utils.getFilePathForN(MainActivity.this, filePath);

                    // Sends the resolved file path and the token stored by uploadPictures to the
                    // presenter, which answers through uploadAudioSuccess.
                    mPresenter.uploadAudio(aFile, Authorizations);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to exit() instead of super, so the default back handling in onKeyDown
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Two presses within 2000 ms exit: a press at 10000 ms with exitTime 0 shows the toast and
        // stores 10000; a press at 11500 ms (gap 1500) finishes and exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.show("再按一次退出程序");
            onClickLeft();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void uploadImgSuccess(String uploadImg) {
        // Presenter callback; passes the uploaded image's URL to the page.
        getAppUpload(uploadImg);
    }

    @Override
    public void uploadAudioSuccess(String uploadAudio) {
        // Presenter callback; passes the uploaded audio result to the page's getAppAudioUpload.
        getAppAudioUpload(uploadAudio);
    }

    private void getAppAudioUpload(String uploadAudio) {
        callJsFunction("getAppAudioUpload", uploadAudio);
    }


    public void showOptions() {
        // 检查存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            openImageChooserActivity();
        } else {
            XXPermissions
                    .with(this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(cameraPermissionCallback);
        }
    }

    public void upLoadAudio() {
        // 检查存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*"); // 选择音频可以设置为 "audio/*"
            startActivityForResult(intent, 2);
        } else {
            XXPermissions
                    .with(this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(audioPermissionCallback);
        }
    }


}
