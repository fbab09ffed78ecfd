package com.lanronex.boiler.utils;

import android.util.Log;

/**
 * Debug logging under the app's tag, or a given one.
 */
public final class LogUtils {

    private static final String TAG = "BoilerLog";

    private LogUtils() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
