/*
 * Walks from the launcher to the login screen, through its settings fragment, to the
 * licence-extension screen. There it submits credentials to a local licence server that refuses to
 * extend. The test checks the refusal dialog's title and message, and checks that the device's
 * stored valid date is still the one it was registered with.
 */
package com.obnelio.nexmilethree.nexsfa.modul.extendlicense;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.licence.LicenceServer;

/**
 * Job 12, extend the licence, from the login screen's settings menu: the licence server's stand-in
 * refuses; the licence record stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendLicenseActivityTest {

    private LicenceServer licence;

    @Before
    public void startLicenceServer() throws Exception {
        licence = new LicenceServer().start();
    }

    @After
    public void tearDown() throws Exception {
        licence.stop();
        StartFixture.closeDatabase();
    }

    @Test
    public void extendingShowsTheRefusalAndKeepsTheValidDate() {
        // The device is registered with a valid date three days ahead, and the last assertion
        // compares against this same string.
        String validDate = StartFixture.inDays(3);
        LoginActivity login = StartFixture.loginFromLauncher(validDate);
        login.findViewById(R.id.ll_login_parameter).performClick();
        // The fragment is added after the click and its view is created later, hence two waits
        // before clicking inside it.
        StartFixture.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("parameterMenu") != null);
        Fragment menu = login.getSupportFragmentManager().findFragmentByTag("parameterMenu");
        StartFixture.waitFor(() -> menu.getView() != null);
        menu.getView().findViewById(R.id.llLicense).performClick();
        // The licence item's click only records the intent, so the screen is built from it here.
        Intent intent = shadowOf(login).getNextStartedActivity();
        ExtendLicenseActivity activity = Robolectric.buildActivity(ExtendLicenseActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("sales01");
        ((EditText) activity.findViewById(R.id.password)).setText("rahasia");

        activity.findViewById(R.id.loginBTN).performClick();

        // The dialog appears only after the server has answered, so the test waits for its message
        // view first.
        StartFixture.waitFor(() -> StartFixture.dialogText(R.id.message) != null);
        assertEquals("Perpanjang Lisensi Gagal", StartFixture.dialogText(R.id.title));
        assertEquals("Lisensi akun sales01 untuk perangkat " + StartFixture.DEVICE_ID + " tidak dapat diperpanjang",
                StartFixture.dialogText(R.id.message));
        // A fresh RegisterDao reads the device row back from the database, showing that the
        // refusal wrote no new date.
        assertEquals(validDate, new RegisterDao(activity).getDevice().getValidDate());
    }
}
