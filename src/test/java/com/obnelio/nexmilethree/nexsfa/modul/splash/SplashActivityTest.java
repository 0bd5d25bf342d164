/*
 * Drives SplashActivity under Robolectric in three cases: an empty database, a database that
 * StartFixture.registerDevice has given a device record and a user, and a start with session
 * values already stored. Each test uses startAndWait to wait until the progress bar is hidden,
 * which marks the end of the start-up work. It then checks the message text, which of the Register
 * or Login controls is shown, and which activity the click starts. tearDown closes the database
 * helper after each test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1/2, the start: the launcher prepares the database and offers Register or Login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        // The helper is one per process, so closing it keeps the next test from reusing this
        // test's database.
        StartFixture.closeDatabase();
    }

    /**
     * setup() runs create, start and resume. waitFor then idles the main looper until the progress
     * bar is GONE, and throws an AssertionError after 30 s.
     */
    private static SplashActivity startAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar progress = splash.findViewById(R.id.progressBar);
        StartFixture.waitFor(() -> progress.getVisibility() == View.GONE);
        return splash;
    }

    @Test
    public void newDeviceIsOfferedRegister() {
        SplashActivity splash = startAndWait();

        assertEquals("Perangkat belum terdaftar", ((TextView) splash.findViewById(R.id.message1)).getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rlRegister).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loginBTN).getVisibility());
        splash.findViewById(R.id.btnRegister).performClick();
        // Robolectric records started activities instead of launching them, so the intent from the
        // click is read back here. If the click started nothing this returns null, and the next
        // line fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registeredDeviceIsOfferedLogin() {
        // The valid date is 30 days ahead, so the record has not run out at start. registerDevice
        // also sets the ANDROID_ID first.
        StartFixture.registerDevice(RuntimeEnvironment.getApplication(), StartFixture.inDays(30));

        SplashActivity splash = startAndWait();

        assertEquals("Perangkat sudah terdaftar", ((TextView) splash.findViewById(R.id.message1)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.rlRegister).getVisibility());
        splash.findViewById(R.id.loginBTN).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStartKeepsTheStoredUserAndVersion() {
        // Both values are stored before the start, so the assertions below show that starting
        // neither clears nor overwrites them.
        NexmileSession.saveOrUpdateCustomerID(RuntimeEnvironment.getApplication(), StartFixture.USER);
        NexmileSession.saveOrUpdateVersionNd6(RuntimeEnvironment.getApplication(), "2.1");

        startAndWait();

        assertEquals(StartFixture.USER, NexmileSession.getSession(NexmileSession.USER_ID));
        assertEquals("2.1", NexmileSession.getSession(NexmileSession.VERSION_ND6));
    }
}
