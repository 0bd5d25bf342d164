package com.obnelio.nexmilethree.nexsfa.modul.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Shared steps of the start and licence tests: the state behind the licence (a device record and
 * a user, as a registration has RegisterDao write them) and waiting for the app's background
 * work and the stand-in servers' answers.
 */
public final class StartFixture {

    public static final String USER = "sales01";
    public static final String PASSWORD = "rahasia";
    /** The device ID (ANDROID_ID) that Robolectric's device lacks; a phone has its own. */
    public static final String DEVICE_ID = "5f3c9a0d2e7b4c18";

    private StartFixture() {
    }

    /** Gives the device its ID (ANDROID_ID), as a phone has one. */
    public static void giveDeviceId(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /**
     * The database a registration leaves: this device's record valid until validDate, the
     * salesman user with the AES-encrypted password, and the parameter row.
     */
    public static void registerDevice(Context context, String validDate) {
        giveDeviceId(context);
        new RestructureSplashDao(context).restructureTable();
        RegisterDao registerDao = new RegisterDao(context);
        registerDao.createtbldevice();
        registerDao.inserttbldevice(validDate, DeviceInfo.getUniqueID(context));
        registerDao.inserttbluser2(USER, new AES().encrypt(PASSWORD, "AES_KEY_PLACEHOLDER", 256), "3", "Y");
        registerDao.updatetblparameter(RegisterActivity.parameterModel(new HashMap<>(), ""));
    }

    /** The launcher with this device registered, then Login as it offers it. */
    public static LoginActivity loginFromLauncher(String validDate) {
        registerDevice(RuntimeEnvironment.getApplication(), validDate);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.loginBTN);
        waitFor(() -> login.getVisibility() == View.VISIBLE);
        login.performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Today plus the given days, as yyyy-MM-dd. */
    public static String inDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of a view in the dialog shown last, or null while none shows it. */
    public static String dialogText(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView view = dialog.findViewById(viewId);
        return view == null ? null : view.getText().toString();
    }

    /** The database helper is one per process; each test gets a fresh database. */
    public static void closeDatabase() {
        DatabaseHelper.closeInstance();
    }

    /**
     * Saves parameters whose FTP folder has an apostrophe through write, over the stored row and,
     * after empty, as a new row, and reads each back.
     */
    public static void parameterWithAnApostropheIsSaved(Context context, Consumer<ParameterModel> write, Runnable empty) {
        ParameterModel model = RegisterActivity.parameterModel(new HashMap<>(), "");
        model.setFtpdirectory("O'Neil");
        write.accept(model);
        ParameterUtil.refreshData(context);
        assertEquals("O'Neil", ParameterUtil.getFtpDirectory());
        empty.run();
        model.setFtpdirectory("O'Hara");
        write.accept(model);
        ParameterUtil.refreshData(context);
        assertEquals("O'Hara", ParameterUtil.getFtpDirectory());
    }
}
