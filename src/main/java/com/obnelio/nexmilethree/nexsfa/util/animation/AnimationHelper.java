/*
 * showIn and showOut do opposite animations over DURATION milliseconds. rotateFab keeps no state,
 * so the caller stores the value it returns and passes it back next time.
 */
package com.obnelio.nexmilethree.nexsfa.util.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.view.View;

/**
 * Fade-and-slide animations for the floating action menu.
 */
public class AnimationHelper {
    private static final int DURATION = 200;

    public static void showIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // Before layout the height is 0, so the view only fades in.
        view.setTranslationY(view.getHeight());
        // The view's animator is reused, so without clearing it, the listener set by showOut would
        // stay and hide the view when this animation ends.
        view.animate().setDuration(DURATION).translationY(0).alpha(1f).setListener(null).start();
    }

    public static void showOut(View view) {
        view.animate().setDuration(DURATION).translationY(view.getHeight()).alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    /**
     * Turns the button to the other state (135 degrees open, 0 closed) and returns that state.
     */
    public static boolean rotateFab(View view, boolean rotated) {
        boolean open = !rotated;
        // With rotated false, the button turns to 135 degrees and true is returned.
        view.animate().setDuration(DURATION).rotation(open ? 135f : 0f).start();
        return open;
    }
}
