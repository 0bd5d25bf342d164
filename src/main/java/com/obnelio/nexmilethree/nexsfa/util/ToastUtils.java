package com.obnelio.nexmilethree.nexsfa.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Plain short toasts.
 */
public class ToastUtils {

    public static void showShort(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
