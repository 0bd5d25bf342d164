/*
 * Checks, end to end in Robolectric, that logging in and logging out each send an event to a
 * PreciousServer started before and stopped after the test. The test logs in through StartFixture
 * with the fixture's user and waits with ConnectionsTestHelper.await for the server to hold one
 * event, then checks its fields. It then opens JourneyPlanActivity from the intent the login
 * started and confirms logout in the drawer's dialog. Last, it waits for a second event.
 */
package id.co.obnelio.impl;

import static id.co.solderix.ConnectionsTestHelper.await;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import com.google.gson.JsonObject;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.precious.PreciousServer;

@RunWith(RobolectricTestRunner.class)
public class TrackerWriterTest {
    private PreciousServer server;

    @Before
    public void setUp() throws Exception {
        server = new PreciousServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Job 50's tracker: the login and the drawer's logout are tracked on the tracker server. */
    @Test
    public void loginAndLogoutEventsReachTheTrackerServer() throws Exception {
        LoginActivity login = StartFixture.loginFromLauncher(StartFixture.inDays(30));
        ((EditText) login.findViewById(R.id.username)).setText(StartFixture.USER);
        ((EditText) login.findViewById(R.id.password)).setText(StartFixture.PASSWORD);
        login.findViewById(R.id.loginBTN).performClick();

        // The wait is for exactly one event. If a second login event arrived before the check, the
        // size would never equal 1 and the wait would time out.
        await("the login event", () -> server.events().size() == 1);
        JsonObject event = server.events().get(0);
        assertEquals("LOGIN", event.get("action").getAsString());
        assertEquals(StartFixture.USER, event.get("userId").getAsString());
        assertEquals("SN00000001", event.get("serialNumber").getAsString());

        // After a successful login, LoginActivity starts the next screen, and JourneyPlanActivity
        // is built from that intent.
        Activity screen = Robolectric.buildActivity(JourneyPlanActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Pressing the drawer's logout item shows a confirmation dialog, and its positive button
        // is clicked next.
        screen.findViewById(R.id.nav_keluar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the logout event", () -> server.events().size() == 2);
        // The server keeps events in arrival order, so the logout is the element at index 1.
        assertEquals("LOGOUT", server.events().get(1).get("action").getAsString());
        assertEquals(StartFixture.USER, server.events().get(1).get("userId").getAsString());
    }
}
