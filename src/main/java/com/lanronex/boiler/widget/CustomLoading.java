package com.lanronex.boiler.widget;

import android.app.Dialog;
import android.content.Context;

import com.lanronex.boiler.R;

/**
 * The loading dialog: one at a time, shown over the screen that asked for it.
 */
public class CustomLoading {

    private static Dialog dialog;

    public static void show(Context context) {
        dismiss(context);
        dialog = new Dialog(context, R.style.CustomLoading);
        dialog.setContentView(R.layout.layout_dialog_loading);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
