/*
 * Wraps an Android Toast built from the given view's context. makeToast is the only way to create
 * one, setGravity can be chained after it, and nothing appears until show is called.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.receivable;

import android.view.View;
import android.widget.Toast;

/**
 * A short message shown over the screen that holds the given view, at the bottom unless another
 * gravity is set. A duration above two seconds shows it for the long toast time.
 */
public class FloatingToast {
    private final Toast toast;

    private FloatingToast(Toast toast) {
        this.toast = toast;
    }

    public static FloatingToast makeToast(View view, String text, int duration) {
        // The duration only chooses between the two toast lengths: 2000 gives LENGTH_SHORT and
        // 2001 gives LENGTH_LONG.
        return new FloatingToast(Toast.makeText(view.getContext(), text,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public FloatingToast setGravity(int gravity) {
        toast.setGravity(gravity, 0, 0);
        return this;
    }

    public void show() {
        toast.show();
    }
}
