/*
 * Each method builds and shows a new alert dialog on the given activity, with fixed Indonesian
 * texts.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.decode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The scanner's messages: no camera permission (closes the scanner), a code that could not be read
 * from the camera (scanning goes on when it is closed) or from a picture, and a decoded text.
 */
public class DecodeManager {

    /**
     * Called after the read failure dialog closes so the caller can resume scanning.
     */
    public interface OnRefreshCameraListener {
        void refresh();
    }

    public void showPermissionDeniedDialog(Activity activity) {
        // Not cancelable, so the only way out is OK, which finishes the activity because scanning
        // cannot go on without the camera.
        new AlertDialog.Builder(activity)
                .setTitle("Izin Kamera")
                .setMessage("Izinkan aplikasi memakai kamera untuk memindai QR code")
                .setPositiveButton("OK", (dialog, which) -> activity.finish())
                .setCancelable(false)
                .show();
    }

    public void showCouldNotReadQrCodeFromScanner(Activity activity, OnRefreshCameraListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("QR code tidak dapat dibaca")
                .setPositiveButton("Coba Lagi", (dialog, which) -> {
                    // The dialog is not cancelable, so scanning only resumes through this button,
                    // after the dialog is dismissed.
                    dialog.dismiss();
                    listener.refresh();
                })
                .setCancelable(false)
                .show();
    }

    public void showCouldNotReadQrCodeFromPicture(Activity activity) {
        // Cancelable, unlike the scanner dialog, since nothing waits on it; dismissing only closes
        // it.
        new AlertDialog.Builder(activity)
                .setMessage("QR code pada gambar tidak dapat dibaca")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showResultDialog(Activity activity, String result, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(result)
                .setPositiveButton("OK", listener)
                .show();
    }
}
