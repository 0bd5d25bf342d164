/*
 * Checks registration against a licence server started fresh for each test. The app launched on a
 * new device offers Register; the register screen is filled and submitted, and the refusal is read
 * either from a dialog or from the failure screen it starts. One test checks the toast for a
 * missing required field. The last test checks that DAO writes and lookups work with values
 * containing an apostrophe, up to the encrypted stored password.
 */
package com.obnelio.nexmilethree.nexsfa.modul.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DeviceDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.login.LoginDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.switchaccount.SwitchAccountDao;
import com.obnelio.nexmilethree.nexsfa.model.TblDeviceModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CrudTable;
import com.obnelio.nexmilethree.nexsfa.modul.splash.SplashActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import standin.licence.LicenceServer;

/** Job 1, register: the licence server's stand-in refuses, and the app shows its refusal. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Started before and stopped after each test, so no test sees another's requests.
     */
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

    /** The launcher on a new device, then Register as it offers it. */
    private static RegisterActivity registerFromLauncher() {
        // The device id is given before the splash is built, so the launcher treats the device as
        // new and shows the Register panel once its checks finish.
        StartFixture.giveDeviceId(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View register = splash.findViewById(R.id.rlRegister);
        StartFixture.waitFor(() -> register.getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.btnRegister).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The register screen is built from the intent the Register button recorded.
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void nexTrac1RegistrationShowsTheRefusal() {
        RegisterActivity activity = registerFromLauncher();
        type(activity, R.id.username, "sales01");
        type(activity, R.id.password, "rahasia");
        type(activity, R.id.activation_code, "ACT-123");

        activity.findViewById(R.id.registerBtn).performClick();

        // The server's reply arrives later, so the test waits until the dialog has a message
        // before reading its title.
        StartFixture.waitFor(() -> StartFixture.dialogText(R.id.message) != null);
        assertEquals("Registrasi Gagal", StartFixture.dialogText(R.id.title));
        assertEquals("Kode aktivasi ACT-123 untuk akun sales01 tidak berlaku pada perangkat " + StartFixture.DEVICE_ID,
                StartFixture.dialogText(R.id.message));
        // After the refusal, the device record has no device number, so nothing from the licence
        // was stored.
        assertNull("no licence record is written", new RegisterDao(activity).getDevice().getDeviceNumber());
    }

    @Test
    public void nexTrac2RegistrationShowsTheRefusalOnTheFailureScreen() {
        RegisterActivity activity = registerFromLauncher();
        type(activity, R.id.username, "sales01");
        type(activity, R.id.password, "rahasia");
        type(activity, R.id.activation_code, "918273");
        // Filling these extra fields sends the request down the flow that reports a refusal on
        // RegisterGagalActivity instead of in a dialog.
        type(activity, R.id.tslCompanyID, "C01");
        type(activity, R.id.tslBranchID, "B01");
        type(activity, R.id.tslSalesmanID, "S01");
        type(activity, R.id.tslEmail, "sales01@company.example");
        type(activity, R.id.tslRegistrasiID, "77");

        activity.findViewById(R.id.registerBtn).performClick();

        // peek leaves the intent in place so getNextStartedActivity can still take it on the next
        // line.
        StartFixture.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent failed = shadowOf(activity).getNextStartedActivity();
        RegisterGagalActivity screen = Robolectric.buildActivity(RegisterGagalActivity.class, failed).setup().get();
        assertEquals("Registrasi akun sales01 pada perangkat " + StartFixture.DEVICE_ID + " ditolak: kode aktivasi 918273 tidak berlaku",
                ((TextView) screen.findViewById(R.id.message)).getText().toString());
        assertNotNull(screen.findViewById(R.id.resendOTPBTN));
    }

    @Test
    public void missingNexTrac1FieldIsRefused() {
        RegisterActivity activity = registerFromLauncher();
        type(activity, R.id.username, "sales01");
        type(activity, R.id.password, "rahasia");

        // The activation code is left empty, so the button only raises the required-fields toast.
        activity.findViewById(R.id.registerBtn).performClick();

        assertEquals("Nama pengguna, kata sandi dan kode aktivasi wajib diisi", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void valuesWithAnApostropheAreSaved() {
        Context context = RuntimeEnvironment.getApplication();
        StartFixture.registerDevice(context, StartFixture.inDays(30));
        RegisterDao dao = new RegisterDao(context);
        // The shared helper saves a parameter value with an apostrophe through updatetblparameter,
        // and the second lambda clears the parameter table.
        StartFixture.parameterWithAnApostropheIsSaved(context, dao::updatetblparameter, () -> dao.deleteTable("parameter"));

        dao.inserttbluser2("O'Neil", "secret", "3", "N");
        // The user was written in mixed case with an apostrophe; looking it up by the lower-case
        // name still finds the row.
        assertNotNull(new LoginDao(context).selectuser("o'neil"));

        // The registration table is created and restructured and a row inserted, so
        // updateRegisterSuccessfull has a record for registration "42" to update.
        new CrudTable(context).createTabelTblRegistrasi();
        new RestructureSplashDao(context).restructureTable();
        new DeviceDao(context).insertTblRegistrasi(new TblDeviceModel(StartFixture.inDays(30), StartFixture.DEVICE_ID, "Y",
                "oneil@company.example", "7", "42", "", "1", "", "S02", "C01", "B02", "o'neil"), "old", "1", "", "918273");
        dao.updateRegisterSuccessfull("42", "O'Neil", "Rahasia'1");
        assertTrue(new SwitchAccountDao(context).isDataNotUser("o'neil", "Rahasia'1"));
        // The stored password must equal the encryption of the lower-case password, so the update
        // lower-cases it before encrypting.
        assertEquals(new AES().encrypt("rahasia'1", "AES_KEY_PLACEHOLDER", 256), new LoginDao(context).selectuser("o'neil").getUserPassword());
    }
}
