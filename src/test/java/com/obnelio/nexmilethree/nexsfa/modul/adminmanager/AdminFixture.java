/*
 * Collects the steps that the admin and validation tests share, as static helpers that hold no
 * state of their own apart from the data set folder. A test usually calls registerDevice and then
 * pointAt in setUp. It may fill tables with loadDataSet, or with inputFiles and insert. It drives
 * a screen with confirm, sheet and tap, checks results with count or snackbar, and ends with
 * tearDown. Screens are reached as a user reaches them: by clicking views, then waiting in
 * StartFixture.waitFor until the expected fragment has a view.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.parameter.ParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet.BottomSheetParameterMenu;
import com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialogParameter;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialogButton;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupInformationDialog;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import standin.nd6.DataSet;

/**
 * Shared steps of the administration tests: the registered device with its admin user, the
 * parameter row pointed at the stand-in servers through the app's ParameterDao, the bottom
 * sheets the screens show, and table counts.
 */
public final class AdminFixture {
    /** The stand-in servers' data set (company CMP01; branch BR01 has a TO salesman, BR02 a CV one). */
    public static final File DATA = new File("stubs/data/nd6");
    public static final String COMPANY = "CMP01";
    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "admin123";

    private AdminFixture() {
    }

    /** A registered device (StartFixture.DEVICE_ID, the data set's device) with its admin user (level 1). */
    public static void registerDevice(Context context) {
        // Runs before anything is shown, so that the first popup of this test is not hidden by one
        // an earlier test left in a static field.
        forgetDialogsOfEarlierTests();
        StartFixture.registerDevice(context, StartFixture.inDays(30));
        // The password is stored as the app's AES class encrypts it, not as plain text; "1" is the
        // admin level named in the method comment.
        new RegisterDao(context).inserttbluser2(ADMIN, new AES().encrypt(ADMIN_PASSWORD, "AES_KEY_PLACEHOLDER", 256), "1", "Y");
    }

    /**
     * The parameter row for the data set's company and the branch, with the distributor server
     * (both priorities) at 127.0.0.1:nd6Port and the cloud server at http://127.0.0.1:cloudPort;
     * the other settings keep their defaults, overridden by the given @Nexmile... values
     * ("mustSentAllData" sets that setting of the parameter screen).
     */
    public static void pointAt(Context context, int nd6Port, int cloudPort, String branch, String... overrides) {
        Map<String, String> values = new HashMap<>();
        values.put("companyID", COMPANY);
        values.put("branchID", branch);
        values.put("@NexmileIPServer", "127.0.0.1:" + nd6Port);
        values.put("@NexmileIpServer2", "127.0.0.1:" + nd6Port);
        values.put("@NexmileIpNexCloud", "http://127.0.0.1:" + cloudPort);
        values.put("@NexmileFTPdirectory", "S001");
        values.put("@NexmilePrincipalCode", "PRC01");
        values.put("@NexmileDistributorCode", "DST01");
        // Overrides are read as name/value pairs. The i + 1 < length test drops a trailing name
        // that has no value, and a name given twice keeps its last value; ("mustSentAllData", "Y")
        // adds that key beside the defaults.
        for (int i = 0; i + 1 < overrides.length; i += 2) {
            values.put(overrides[i], overrides[i + 1]);
        }
        // The model is built by the register screen's own mapping, so the keys above must use its
        // spellings, including the differing case of @NexmileIPServer and @NexmileIpServer2.
        ParameterModel model = RegisterActivity.parameterModel(values, "");
        // This setting is taken from the map on its own. Without the override, values.get returns
        // null, and null is what gets set.
        model.setSendAllData(values.get("mustSentAllData"));
        new ParameterDao(context).updatetblparameter(model);
    }

    /** The login screen with its parameter menu (BottomSheetParameterMenu) open. */
    public static LoginActivity loginWithParameterMenu() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_login_parameter).performClick();
        // The menu is a fragment shown after the click. waitFor polls until sheet finds it, and
        // sheet counts only fragments that already have a view.
        StartFixture.waitFor(() -> sheet(login, BottomSheetParameterMenu.class) != null);
        return login;
    }

    /** The intent that an entry of the login screen's parameter menu starts. */
    public static Intent fromLoginMenu(int entry) {
        LoginActivity login = loginWithParameterMenu();
        tap(sheet(login, BottomSheetParameterMenu.class), entry);
        // Robolectric records the started intent without launching it. getNextStartedActivity
        // hands that intent back so the caller can build the target activity from it, and it
        // returns null if the entry started nothing.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Taps a button of the admin manager, confirms its yes/no sheet, and waits for the sheet of that type. */
    public static <T extends Fragment> T confirm(AdminManagerActivity activity, int button, Class<T> result) {
        activity.findViewById(button).performClick();
        StartFixture.waitFor(() -> sheet(activity, BottomNotifYesOrNo.class) != null);
        // Tapping yes on the confirmation sheet is what sets the action going. The wait that
        // follows ends only once a fragment of the result type has a view.
        tap(sheet(activity, BottomNotifYesOrNo.class), R.id.yesBTN);
        StartFixture.waitFor(() -> sheet(activity, result) != null);
        return sheet(activity, result);
    }

    /** The data set of the branch in the tables, as the admin manager's Update by TXT loads it. */
    public static void loadDataSet(Context context, String branch) throws Exception {
        inputFiles(context, branch, ".TXT");
        // Update by TXT reads the files that inputFiles has just placed in NX2INPUT. The activity
        // built here serves only to run the load and is not kept.
        confirm(Robolectric.buildActivity(AdminManagerActivity.class).setup().get(), R.id.btnUpdateByTxt, BottomInformationDownload.class);
    }

    /**
     * The popups keep their dialog in a static field and show no new one while it shows; a dialog
     * an earlier test left open (its window long gone) would hide this test's popups.
     */
    private static void forgetDialogsOfEarlierTests() {
        for (Class<?> popup : new Class<?>[]{PopupDoneDialog.class, PopupDoneDialogParameter.class, PopupFailDialog.class,
                PopupFailDialogButton.class, PopupInformationDialog.class}) {
            try {
                java.lang.reflect.Field dialog = popup.getDeclaredField("alertDialog");
                dialog.setAccessible(true);
                // The field is static, so set takes null as its object; setAccessible lets the
                // write through whatever access the field declares.
                dialog.set(null, null);
            } catch (ReflectiveOperationException e) {
                // An AssertionError fails the test at setup instead of letting popups stay hidden.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Ends a test: closes the dialogs it left open (the app keeps some in static fields and shows
     * no new one while the old one shows) and the database.
     */
    public static void tearDown() {
        // Goes over every dialog Robolectric recorded as shown in this test and dismisses those
        // still open, so the popup classes can show again in the next test.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        StartFixture.closeDatabase();
    }

    /** The shown fragment of that type, or null. */
    public static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments with a view count, so a sheet that is still being created or already
            // destroyed reads as absent; the first match in the manager's list is returned.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        // Looks up the Material snackbar's text view anywhere in the window; null means no
        // snackbar is shown at that moment.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Taps a view of a shown sheet. */
    public static void tap(Fragment sheet, int viewId) {
        // If the sheet has no view, or the id is not in it, this throws a NullPointerException
        // instead of skipping the tap.
        View view = sheet.getView().findViewById(viewId);
        view.performClick();
    }

    /**
     * The data set's files of the branch with the extension (".json" or ".TXT"), dates filled in,
     * in the phone's input folder NX2INPUT, as a cloud download leaves them.
     */
    public static void inputFiles(Context context, String branch, String extension) throws Exception {
        DataSet data = new DataSet(DATA);
        for (String name : data.names(COMPANY, branch, extension)) {
            // Each file of the company, branch and extension is read through DataSet and written
            // into NX2INPUT as UTF-8, and Files.write replaces any file of the same name.
            Files.write(FileUtil.getAbsoluteFile(context, "/NX2INPUT/", name).toPath(),
                    data.read(COMPANY, branch, name).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Inserts a row with the given column values (pairs of name and value); the table's other
     * NOT NULL columns without a default get "".
     */
    public static void insert(Context context, String table, String... values) {
        Map<String, String> row = new java.util.LinkedHashMap<>();
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                // Primary-key columns are left out so the database assigns them. For example, a
                // NOT NULL customerID with no default gets "" unless a pair below sets it.
                if (c.getInt(c.getColumnIndex("notnull")) == 1 && c.isNull(c.getColumnIndex("dflt_value"))
                        && c.getInt(c.getColumnIndex("pk")) == 0) {
                    row.put(c.getString(c.getColumnIndex("name")), "");
                }
            }
        }
        // Given pairs replace the "" fillers and add any further columns; as with pointAt, a
        // trailing name without a value is ignored.
        for (int i = 0; i + 1 < values.length; i += 2) {
            row.put(values[i], values[i + 1]);
        }
        android.content.ContentValues contentValues = new android.content.ContentValues();
        row.forEach(contentValues::put);
        DatabaseHelper.getInstance(context).insert(table, null, contentValues);
    }

    /**
     * Runs a query that yields one number, such as SELECT count(*). It returns the first column of
     * the first row, or -1 when there is no row; a count(*) query always returns one row.
     */
    public static int count(Context context, String sql) {
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }
}
