/*
 * Gathers toast, timestamp and location-prompt helpers. The toast helper can be called from any
 * thread, while the dialog helper needs the activity's main thread.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small UI and time helpers shared by the screens.
 */
public class Helper {

    /**
     * Shows the message as a toast. Some callers run on a worker thread, so the toast is then
     * posted to the main thread.
     */
    public static void pesan(Context context, String message) {
        // A worker thread without a looper gets null here, which also takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }

    /**
     * The current date and time as yyyy-MM-dd HH:mm:ss.
     */
    public static String tglJamSekarang() {
        // Uses the device's time zone and default locale. A new formatter per call means no
        // formatter is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Asks the user to turn on location and opens the location settings on OK.
     */
    public static void showSettingGps(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("GPS")
                .setMessage("GPS tidak aktif. Aktifkan GPS?")
                .setPositiveButton("OK", (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Batal", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
