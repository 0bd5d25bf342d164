package com.obnelio.component.statusbar;

import android.app.Activity;

/**
 * Component ini hanya bisa digunakan pada activity.
 */
public class StatusBarComponent {

    /**
     * Static-only helper; the private constructor throws so the class can never be instantiated,
     * even through reflection.
     */
    private StatusBarComponent() {
        throw new IllegalStateException("StatusBarComponent");
    }

    /**
     * Dengan library ini maka warna statusbar akan berubah sesuai dengan warna input
     */
    public static void changeColor(Activity activity, int baseColor) {
        activity.getWindow().setStatusBarColor(baseColor);
    }
}
