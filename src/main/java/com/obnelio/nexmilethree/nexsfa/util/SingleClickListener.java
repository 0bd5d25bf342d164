/*
 * onClick is final, so subclasses act only through onSingleClick, and each listener instance keeps
 * its own last accepted time.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within one second, so a double tap runs the
 * action once.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long lastClick = -INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // If a click was accepted at 5000 ms, one at 5600 is dropped and one at 6000 runs; dropped
        // clicks leave lastClick unchanged.
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }
}
