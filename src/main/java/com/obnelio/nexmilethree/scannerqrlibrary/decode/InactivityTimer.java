/*
 * Posts the activity's finish on a main-thread handler after 300000 ms (5 × 60 × 1000).
 */
package com.obnelio.nexmilethree.scannerqrlibrary.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan, so the camera is not left running; each
 * scan starts the five minutes again.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinish = mActivity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one pending finish, so each call pushes the deadline back
        // rather than adding another.
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        // Must be called when the scanner closes, or the pending finish still runs later.
        mHandler.removeCallbacks(mFinish);
    }
}
