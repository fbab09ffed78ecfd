// Stand-in for YCDialog's ToastUtils (not served here): shows a short Android toast.
package com.pedaily.yc.ycdialoglib.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void showRoundRectToast(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
