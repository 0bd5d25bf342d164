/*
 * Gives the component tests a live screen and simulated input. screen() builds an
 * AppCompatActivity in the components' theme. tap() and turn() then act on controls placed on that
 * screen. tap() sends real touch events through the view tree. turn() sets a NumberPicker's value
 * and fires its change listener by hand. Both helpers run the main looper afterwards, so callbacks
 * and layout have finished before a test reads the result.
 */
package com.obnelio.component;

import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared set-up of the component tests: a running screen in the components' theme to place the
 * controls on, and a finger turning a wheel.
 */
final class ComponentTestSupport {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private ComponentTestSupport() {
    }

    static AppCompatActivity screen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the controls inflated later resolve
        // their attributes against it rather than the default theme.
        controller.get().setTheme(R.style.Theme_MyComponent);
        return controller.setup().get();
    }

    /** The attributes of a control written in a layout with none of its own. */
    static AttributeSet layoutAttributes() {
        return Robolectric.buildAttributeSet().build();
    }

    /** A finger taps the middle of the view where the laid-out screen draws it, and lifts. */
    static void tap(View view) {
        // Runs pending layout first; an unmeasured view would report width, height and location of
        // 0 and the tap would land at the window corner.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates, for example a view at (10, 20) that is 100 wide and 40
        // high is tapped at (60, 40).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the root rather than calling performClick makes the hierarchy hit-test
        // the point, so overlapping or disabled views behave as they would under a finger.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Turns the wheel to the value and lets it report the change, as a fling on it does. */
    static void turn(NumberPicker wheel, int value) {
        // The old value is read before setValue, because NumberPicker.setValue does not notify the
        // listener and the call below has to pass both values.
        int old = wheel.getValue();
        wheel.setValue(value);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
        ShadowLooper.idleMainLooper();
    }
}
