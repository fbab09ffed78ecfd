package com.lanronex.boiler.application;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxy.tiny.Tiny;

/**
 * The app's Application: creates the WeChat API (MainActivity registers it once the user has agreed)
 * and sets up the toast and image libraries.
 */
public class BoilerApplication extends Application {

    private static BoilerApplication instance;

    private static IWXAPI wxapi;

    public static IWXAPI wxApi() {
        return wxapi;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.hjq.toast.ToastUtils.init(this);
        com.pedaily.yc.ycdialoglib.toast.ToastUtils.init(this);
        Tiny.getInstance().init(this);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }
}
