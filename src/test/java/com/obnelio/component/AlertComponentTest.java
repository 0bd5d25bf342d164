/*
 * Checks that an alert built with a retry action and a countdown calls that action on its own,
 * with no tap, once the countdown has run out.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.alert.AlertComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The alert with a retry button and a countdown retries by itself when the countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class AlertComponentTest {

    @Test
    public void countdownEndCallsTheRetryListenerOfTheButton() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        AtomicInteger retries = new AtomicInteger();
        AlertComponent alert = AlertComponent.make(screen.findViewById(android.R.id.content), "Gagal kirim",
                AlertComponent.INDEFINITE).action("Coba lagi", retries::incrementAndGet).count(2);
        alert.show();

        // Runs the main looper three seconds ahead, past the countdown of 2 set by count; the
        // retry counter must then read exactly 1, so the action ran once.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, retries.get());
    }
}
