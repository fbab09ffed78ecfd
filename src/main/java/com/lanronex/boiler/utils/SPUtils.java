package com.lanronex.boiler.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanronex.boiler.application.BoilerApplication;

/**
 * SharedPreferences by file name and key.
 */
public final class SPUtils {

    private SPUtils() {
    }

    private static SharedPreferences sp(String file) {
        return BoilerApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static int getInt(String file, String key, int defValue) {
        return sp(file).getInt(key, defValue);
    }

    public static void putInt(String file, String key, int value) {
        sp(file).edit().putInt(key, value).apply();
    }

    public static String getString(String file, String key, String defValue) {
        return sp(file).getString(key, defValue);
    }

    public static void putString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }
}
