/*
 * Drives the login screen's About sheet under Robolectric. A device ID is given through
 * StartFixture and the About menu item is clicked. The test then waits first for the fragment
 * tagged "about" and then for its view, because neither exists right after the click. It checks
 * the version and device ID texts, and that a long click on the ID puts it on the clipboard.
 * StartFixture's database is closed after each test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13, About: the login screen's About shows the version and the device ID, and copies the ID. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetAboutTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void aboutShowsVersionAndDeviceId() {
        StartFixture.giveDeviceId(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        shadowOf(login).clickMenuItem(R.id.menu_about);
        // The sheet is added by a fragment transaction, so its fragment and then its view are
        // polled for rather than read straight after the click.
        StartFixture.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("about") != null);
        Fragment about = login.getSupportFragmentManager().findFragmentByTag("about");
        StartFixture.waitFor(() -> about.getView() != null);
        View sheet = about.getView();

        assertEquals("5.5.4", ((TextView) sheet.findViewById(R.id.tv_version)).getText().toString());
        TextView deviceId = sheet.findViewById(R.id.tv_imei);
        assertEquals(StartFixture.DEVICE_ID, deviceId.getText().toString());
        deviceId.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StartFixture.DEVICE_ID, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
