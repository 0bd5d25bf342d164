/*
 * Tests the login screen from the launcher on a device registered with a licence expiring a given
 * number of days from today. Each test types a username and password, clicks login, and checks the
 * latest toast or the next started activity. A refused login must start nothing. The last two
 * tests cover the parameter menu surviving a re-created activity and the fingerprint button on a
 * device with no sensor. tearDown closes the database, so each test opens its own.
 */
package com.obnelio.nexmilethree.nexsfa.modul.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet.BottomSheetParameterMenu;
import com.obnelio.nexmilethree.nexsfa.modul.parameterlogin.ParameterLoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import id.co.solderix.service.SocketTokenSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 2, log in: from the launcher, behind the licence record that registration writes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    /**
     * Nothing is idled after the click, so every check relies on login handling the click on the
     * spot.
     */
    private static void logIn(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginBTN).performClick();
    }

    @Test
    public void registeredUserReachesTheScreenAfterLogin() {
        // A licence 30 days ahead keeps the expiry check from interfering.
        LoginActivity activity = StartFixture.loginFromLauncher(StartFixture.inDays(30));

        logIn(activity, StartFixture.USER, StartFixture.PASSWORD);

        // parameter.defaultmenuafterlogin is the journey plan (JOP) unless the parameters say otherwise
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity", next.getComponent().getClassName());
        // the socket service connects where the login pointed it
        assertEquals(NexmileConst.Api.HOST_CONNECT_SOCKET_GRO,
                new SocketTokenSession(activity).getSessionString(SocketTokenSession.HOST_CONNECT));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = StartFixture.loginFromLauncher(StartFixture.inDays(30));

        logIn(activity, StartFixture.USER, "salah");

        assertEquals("Nama pengguna atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity activity = StartFixture.loginFromLauncher(StartFixture.inDays(30));

        logIn(activity, "", StartFixture.PASSWORD);
        // The username is checked first: an empty name is refused before the password is looked
        // at.
        assertEquals("Nama Pengguna tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // A password of a single space counts as empty, so it is trimmed before the check.
        logIn(activity, StartFixture.USER, " ");
        assertEquals("Kata sandi tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void expiredLicenceIsRefused() {
        String yesterday = StartFixture.inDays(-1);
        LoginActivity activity = StartFixture.loginFromLauncher(yesterday);

        logIn(activity, StartFixture.USER, StartFixture.PASSWORD);

        // The toast repeats the expiry date as written by inDays, so the same string is expected
        // back.
        assertEquals("Lisensi berakhir pada " + yesterday + ", silakan perpanjang lisensi", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void parameterMenuOutlivesARotation() {
        StartFixture.registerDevice(RuntimeEnvironment.getApplication(), StartFixture.inDays(30));
        // With this device flag set to Y, the parameter menu hides its licence entry.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).execSQL("UPDATE tbl_device SET usingNextrac2 = 'Y'");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.ll_login_parameter).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(login.get(), BottomSheetParameterMenu.class) != null);

        // recreate destroys and rebuilds the activity; the sheet must come back through the
        // fragment manager. It is fetched again because the old instance belonged to the destroyed
        // activity.
        login.recreate();

        // the re-created menu still hides the licence entry of a NexTrac2 device, and its entries still work
        BottomSheetParameterMenu menu = AdminFixture.sheet(login.get(), BottomSheetParameterMenu.class);
        // The entry is INVISIBLE rather than GONE, so it still takes its space in the menu.
        assertEquals(View.INVISIBLE, menu.getView().findViewById(R.id.llLicense).getVisibility());
        AdminFixture.tap(menu, R.id.llParameter);
        // The menu closes itself before the parameter screen starts.
        StartFixture.waitFor(() -> AdminFixture.sheet(login.get(), BottomSheetParameterMenu.class) == null);
        assertEquals(ParameterLoginActivity.class.getName(), shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerprintNeedsASensorBeforeLoggingInTheRememberedUser() {
        LoginActivity activity = StartFixture.loginFromLauncher(StartFixture.inDays(30));
        ((android.widget.CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(true);
        logIn(activity, StartFixture.USER, StartFixture.PASSWORD);
        // The first login's intent is drained here, so the final null check can't be answered by
        // it.
        shadowOf(activity).getNextStartedActivity();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        again.findViewById(R.id.fingerprintBTN).performClick();

        // Robolectric's phone has no fingerprint sensor: the remembered user is not logged in
        assertEquals(StartFixture.USER, ((EditText) again.findViewById(R.id.username)).getText().toString());
        assertNotNull("the app says why", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
