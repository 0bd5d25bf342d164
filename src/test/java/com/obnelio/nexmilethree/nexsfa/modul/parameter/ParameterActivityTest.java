/*
 * Tests the parameter login and the parameter screen. Two Robolectric shadows for AbsSpinner and
 * Spinner make setSelection run the framework's own code through a direct reflector. Each test
 * registers the device with AdminFixture first. parameterLogin opens ParameterLoginActivity with
 * the intent AdminFixture builds for the menu's Parameter entry. parameterScreen opens
 * ParameterActivity and waits until the company field has text and the send-all spinner has an
 * adapter. The tests type values, press save, and then read either the latest dialog or
 * ParameterUtil after a refresh.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.AbsSpinner;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.parameterlogin.ParameterLoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Jobs 3 and 4: the admin logs in to the parameters from the login screen's menu and edits them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ParameterActivityTest.SpinnerSelectedOnLayout.class, ParameterActivityTest.SpinnerShadow.class})
public class ParameterActivityTest {

    /**
     * A spinner tells its listener of a new selection when it lays out, as on a phone (the
     * parameter screen styles the selected item's view then); Robolectric's own shadow tells it at
     * once, before the item's view exists.
     */
    @Implements(AbsSpinner.class)
    public static class SpinnerSelectedOnLayout extends ShadowAbsSpinner {
        @RealObject
        private AbsSpinner spinner;

        @Implementation
        protected void setSelection(int position) {
            reflector(AbsSpinnerReflector.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface AbsSpinnerReflector {
            @Direct
            void setSelection(int position);
        }
    }

    /** The screen's spinners take the shadow above. */
    @Implements(Spinner.class)
    public static class SpinnerShadow extends SpinnerSelectedOnLayout {
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
    }

    @After
    public void tearDown() {
        AdminFixture.tearDown();
    }

    /** The login screen's parameter menu, then its "Parameter" entry. */
    private static ParameterLoginActivity parameterLogin() {
        // The intent from AdminFixture.fromLoginMenu is given to the activity, so it starts as if
        // opened from that menu entry.
        return Robolectric.buildActivity(ParameterLoginActivity.class, AdminFixture.fromLoginMenu(R.id.llParameter)).setup().get();
    }

    private static Intent logIn(ParameterLoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginBTN).performClick();
        // Returns null when the click started nothing; the first test uses this to detect a
        // refused login.
        return shadowOf(activity).getNextStartedActivity();
    }

    // Reads the message view of the latest dialog. If no dialog was shown, getLatestDialog gives
    // null and this throws NullPointerException.
    private static String latestAlertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void adminOpensTheParametersAndOthersAreOfferedRegistration() {
        ParameterLoginActivity activity = parameterLogin();

        // The regular user from StartFixture opens nothing here and gets the registration prompt;
        // only the admin credentials open ParameterActivity.
        assertEquals(null, logIn(activity, StartFixture.USER, StartFixture.PASSWORD));
        assertEquals("User tidak dikenal, registrasi ?", latestAlertMessage());

        Intent next = logIn(activity, AdminFixture.ADMIN, AdminFixture.ADMIN_PASSWORD);
        assertEquals(ParameterActivity.class.getName(), next.getComponent().getClassName());
    }

    private static ParameterActivity parameterScreen() {
        ParameterActivity activity = Robolectric.buildActivity(ParameterActivity.class).setup().get();
        // The screen fills its fields and the spinner adapter after it starts, so each one is
        // polled for. The null checks stop the wait from failing on views or data that are not
        // there yet.
        StartFixture.waitFor(() -> activity.findViewById(R.id.edit_companyID) != null
                && ((EditText) activity.findViewById(R.id.edit_companyID)).getText() != null
                && ((Spinner) activity.findViewById(R.id.spinner_send_all)).getAdapter() != null);
        return activity;
    }

    private static void type(ParameterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void savedParametersPointTheAppAtTheServers() {
        ParameterActivity activity = parameterScreen();
        type(activity, R.id.edit_companyID, "CMP01");
        type(activity, R.id.edit_branchID, "BR01");
        type(activity, R.id.edit_ipserver, "127.0.0.1");
        type(activity, R.id.port_ipserver, "8181");
        type(activity, R.id.edit_iplocal, "127.0.0.1");
        type(activity, R.id.port_iplocal, "8182");

        // Save shows a confirmation dialog whose message and done button use the app's own ids,
        // not android.R.id.message.
        activity.findViewById(R.id.saveBTN).performClick();
        StartFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Pengaturan Telah Diubah", ((TextView) done.findViewById(R.id.message)).getText().toString());
        done.findViewById(R.id.doneBTN).performClick();

        ParameterUtil.refreshData(activity);
        assertEquals("127.0.0.1:8181", ParameterUtil.getIpServer());
        assertEquals("127.0.0.1:8182", ParameterUtil.getIplocal());
        assertEquals("BR01", ParameterUtil.getBranchId());
    }

    @Test
    public void saveAsksForWhatTheChosenServersNeed() {
        ParameterActivity activity = parameterScreen();
        type(activity, R.id.edit_companyID, "CMP01");
        type(activity, R.id.edit_branchID, "BR01");
        type(activity, R.id.edit_ipserver, "127.0.0.1");
        // With the cloud switch off, an empty local ip must block the save. The second click turns
        // the switch on with an empty principal ID to get the other message. Each message is read
        // right after its click, because latestAlertMessage sees only the newest dialog.
        type(activity, R.id.edit_iplocal, "");

        activity.findViewById(R.id.saveBTN).performClick();
        String withoutCloud = latestAlertMessage();
        ((SwitchCompat) activity.findViewById(R.id.switch_syncnexcloud)).setChecked(true);
        type(activity, R.id.edit_principalid, "");
        activity.findViewById(R.id.saveBTN).performClick();
        String withCloud = latestAlertMessage();

        assertEquals(" Jika Sinkronisasi dengan ND6 maka Ip Local tidak boleh kosong", withoutCloud);
        assertEquals(" Jika Sinkronisasi ke NexCloud maka principalID tidak boleh kosong", withCloud);
    }
}
