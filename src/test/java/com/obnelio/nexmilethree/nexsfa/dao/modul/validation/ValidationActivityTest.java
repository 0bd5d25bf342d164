/*
 * Drives ValidationActivity under Robolectric, opened through the intent that the login screen's
 * parameter menu starts. Before each test the device is registered and the parameter row is
 * pointed at a branch. Each test then loads that branch's TXT data set into the tables through the
 * admin manager and builds the screen. It taps the check buttons through check(), which waits for
 * the result dialog, reads its message and closes the dialog with whichever button it has.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: the data checks, from the login screen's parameter menu, on the downloaded data set. */
@RunWith(RobolectricTestRunner.class)
public class ValidationActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        // Ports 1 and 1 are written only because pointAt needs them; the checks read local tables
        // and no server is started in this class.
        AdminFixture.pointAt(context, 1, 1, "BR02");
    }

    @After
    public void tearDown() {
        AdminFixture.tearDown();
    }

    private static ValidationActivity validation() {
        // setup() runs create, start and resume, so the check buttons are clickable on return.
        return Robolectric.buildActivity(ValidationActivity.class, AdminFixture.fromLoginMenu(R.id.llValidateData)).setup().get();
    }

    /** Taps a check and returns the message of the result dialog it shows, then closes that with OK. */
    private static String check(ValidationActivity activity, int button) {
        // Resetting first makes getLatestDialog below return the dialog of this tap, not that of
        // an earlier check on the same screen.
        ShadowDialog.reset();
        activity.findViewById(button).performClick();
        StartFixture.waitFor(() -> StartFixture.dialogText(R.id.message) != null);
        String message = StartFixture.dialogText(R.id.message);
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog has either doneBTN or failBTN. Whichever exists is tapped, because a
        // popup left showing would keep the next check from showing its own.
        View ok = result.findViewById(R.id.doneBTN) != null ? result.findViewById(R.id.doneBTN) : result.findViewById(R.id.failBTN);
        ok.performClick();
        return message;
    }

    @Test
    public void canvasStockCheckListsTheProductsOutOfStock() throws Exception {
        AdminFixture.loadDataSet(context, "BR02");
        ValidationActivity activity = validation();

        String found = check(activity, R.id.checkStockCV);

        assertTrue(found, found.startsWith("Ditemukan produk dengan stock canvass 0 : "));
        assertTrue(found, found.contains("P003 - 0"));
        // In BR02's data set only P003 has zero canvas stock, so the other two products must not
        // appear in the list.
        assertTrue(found, !found.contains("P001") && !found.contains("P002"));
    }

    @Test
    public void canvasStockCheckWithEveryProductInStockLeavesTheScreenFree() throws Exception {
        AdminFixture.loadDataSet(context, "BR02");
        // Raises every zero or negative canvas stock to 5 after loading, so the check finds
        // nothing. CAST turns the text column into a number for the comparison.
        DatabaseHelper.getInstance(context).execSQL("UPDATE product SET stockcanvass = '5' WHERE CAST(stockcanvass AS INTEGER) <= 0");
        ValidationActivity activity = validation();

        assertEquals("Tidak ditemukan stock canvass 0", check(activity, R.id.checkStockCV));
        // The dialog closed by check() must leave nothing open over the screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void priceAndDivisionChecksListOddPricesAndUnknownDivisions() throws Exception {
        AdminFixture.loadDataSet(context, "BR01");
        ValidationActivity activity = validation();
        assertEquals("Tidak ditemukan harga jual dengan karakter aneh", check(activity, R.id.checkSellingPrice));
        assertEquals("Tidak ditemukan produk dengan divisi selain master divisi", check(activity, R.id.checkDivisionInProduct));
        // BR01's salesman is of type TO, so the canvas stock check reports the salesman type
        // instead of listing stock.
        assertEquals("Tipe Salesman Anda TO", check(activity, R.id.checkStockCV));

        // P002 is changed only after the clean run, which shows that the same screen reads the
        // table again on each tap. The price text gets a comma and a dash, and DIV99 is a division
        // the check reports as unknown.
        DatabaseHelper.getInstance(context).execSQL("UPDATE product SET sellingPriceUom1 = '72.000,-', divisionID = 'DIV99' WHERE productCode = 'P002'");

        assertTrue(check(activity, R.id.checkSellingPrice).contains("P002"));
        assertTrue(check(activity, R.id.checkDivisionInProduct).contains("P002 - DIV99"));
    }
}
