/*
 * runOnUiThread runs at once on the UI thread and otherwise posts to it, so background callers can
 * use this.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {

    public static void showShort(Activity activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
