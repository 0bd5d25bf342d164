/*
 * Tests SwitchAccountActivity, opened from the LoginActivity that loginFromLauncher reaches on a
 * device registered for 30 days. A LicenceServer is started before each test and stopped after it,
 * then the database helper is closed. Tests add rows to tblRegistrasi through CrudTable,
 * RestructureSplashDao and DeviceDao, type credentials with switchTo, and check the results. These
 * are the refusal dialog with the NexTrac2 flag left at N, the toast for an account with no row,
 * the "switchAccount" fragment surviving recreation, and values with apostrophes written through
 * SwitchAccountDao.
 */
package com.obnelio.nexmilethree.nexsfa.modul.switchaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.DeviceDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.login.LoginDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.switchaccount.SwitchAccountDao;
import com.obnelio.nexmilethree.nexsfa.model.TblDeviceModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CrudTable;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.CompanyInformationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import standin.licence.LicenceServer;

/**
 * Job 2, switch account, from the login screen: an account registered on this device is asked of
 * the licence server, whose stand-in refuses; the device stays on its account.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest {

    private LicenceServer licence;

    @Before
    public void startLicenceServer() throws Exception {
        // Each test gets a newly started server, and tearDown stops it.
        licence = new LicenceServer().start();
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before the database helper is closed.
        licence.stop();
        StartFixture.closeDatabase();
    }

    /**
     * Robolectric only records the intent from the button. That intent is read back and used to
     * build the activity, so it gets the extras LoginActivity put in it.
     */
    private static SwitchAccountActivity switchFromLogin(LoginActivity login) {
        login.findViewById(R.id.switchAccountBTN).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(SwitchAccountActivity.class, intent).setup().get();
    }

    private static void switchTo(SwitchAccountActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        // The click acts on whatever the two fields hold at this moment, so both are set before
        // it.
        activity.findViewById(R.id.switchBTN).performClick();
    }

    @Test
    public void registeredAccountIsAskedOfTheLicenceServerWhichRefuses() {
        LoginActivity login = StartFixture.loginFromLauncher(StartFixture.inDays(30));
        // a second NexTrac2 account registered on this device, as a NexTrac2 registration writes it
        new CrudTable(login).createTabelTblRegistrasi();
        new RestructureSplashDao(login).restructureTable();
        // The email here appears in the expected refusal message. The last argument, sales02, is
        // the user name typed later, and DEVICE_ID is the ANDROID_ID that giveDeviceId stored.
        TblDeviceModel account = new TblDeviceModel(StartFixture.inDays(30), StartFixture.DEVICE_ID, "Y", "sales02@company.example",
                "7", "42", "", "1", "", "S02", "C01", "B02", "sales02");
        // The password rahasia2 is the one switchTo types, so the local credentials match and the
        // check goes on to the licence server.
        new DeviceDao(login).insertTblRegistrasi(account, "rahasia2", "1", "", "918273");
        SwitchAccountActivity activity = switchFromLogin(login);

        switchTo(activity, "sales02", "rahasia2");

        // dialogText is null until a dialog is showing, so this polls the looper for up to 30 s
        // for the server's answer to reach the screen.
        StartFixture.waitFor(() -> StartFixture.dialogText(R.id.message) != null);
        assertEquals("Ganti Akun Gagal", StartFixture.dialogText(R.id.title));
        assertEquals("Login sales02@company.example ditolak: akun tidak memiliki lisensi", StartFixture.dialogText(R.id.message));
        // After the refusal the flag still reads N, so the device has stayed on its own account.
        assertEquals("N", new LoginDao(activity).getUsingNextrac2());
    }

    @Test
    public void accountNotRegisteredOnThisDeviceIsRefused() {
        LoginActivity login = StartFixture.loginFromLauncher(StartFixture.inDays(30));
        SwitchAccountActivity activity = switchFromLogin(login);

        // The only user written is StartFixture.USER (sales01), so sales09 has no row. It is
        // refused with a toast, and the assertNull shows no dialog opened.
        switchTo(activity, "sales09", "rahasia");

        assertEquals("Akun tidak terdaftar di perangkat ini", ShadowToast.getTextOfLatestToast());
        assertNull(StartFixture.dialogText(R.id.message));
    }

    @Test
    public void accountChoiceOutlivesTurningThePhone() {
        LoginActivity login = StartFixture.loginFromLauncher(StartFixture.inDays(30));
        // the same user registered for two branches on this device
        new CrudTable(login).createTabelTblRegistrasi();
        new RestructureSplashDao(login).restructureTable();
        DeviceDao devices = new DeviceDao(login);
        // The two rows share user and password but differ in branch (B02 and B03) and other codes,
        // so the typed credentials match both.
        devices.insertTblRegistrasi(new TblDeviceModel(StartFixture.inDays(30), StartFixture.DEVICE_ID, "Y", "sales02@company.example",
                "7", "42", "", "1", "", "S02", "C01", "B02", "sales02"), "rahasia2", "1", "", "918273");
        devices.insertTblRegistrasi(new TblDeviceModel(StartFixture.inDays(30), StartFixture.DEVICE_ID, "Y", "sales02@company.example",
                "8", "43", "", "1", "", "S02", "C01", "B03", "sales02"), "rahasia2", "1", "", "918274");
        login.findViewById(R.id.switchAccountBTN).performClick();
        ActivityController<SwitchAccountActivity> controller = Robolectric.buildActivity(SwitchAccountActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        switchTo(controller.get(), "sales02", "rahasia2");
        // Fragment transactions commit on the main looper, so it is idled before the fragment is
        // looked up.
        ShadowLooper.idleMainLooper();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("switchAccount"));

        // recreate() destroys and rebuilds the activity as a configuration change does.
        // controller.get() then returns the new instance, so the fragment has to come back through
        // the fragment manager's saved state.
        controller.recreate();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("switchAccount"));
    }

    @Test
    public void valuesWithAnApostropheAreSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // The registered database gives SwitchAccountDao the parameter row the first write
        // replaces.
        StartFixture.registerDevice(context, StartFixture.inDays(30));
        SwitchAccountDao dao = new SwitchAccountDao(context);
        // no admin password and no NexTrac flag: the admin user and the device record are left alone
        StartFixture.parameterWithAnApostropheIsSaved(context, dao::updatetblparameter, () -> dao.deleteTable("parameter"));

        // A company row is inserted first, and updateCompanyQuery then sets its companyName column
        // to a value with an apostrophe.
        dao.insertCompanyName("Toko Makmur");
        dao.updateCompanyQuery("companyName", "O'Neil Trading");
        // getCompanyName is read after refreshData, so the assertion sees the value read back from
        // the database.
        CompanyInformationUtil.refreshData(context);
        assertEquals("O'Neil Trading", CompanyInformationUtil.getCompanyName());
    }
}
