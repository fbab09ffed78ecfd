package com.lanronex.boiler.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay order off the main thread and hands the result map to the handler as what=1.
 */
public class AlipayPayment {

    public static final int SDK_PAY_FLAG = 1;

    public void alipayPayment(Activity activity, String orderInfo, Handler handler) {
        new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
            handler.sendMessage(msg);
        }).start();
    }
}
