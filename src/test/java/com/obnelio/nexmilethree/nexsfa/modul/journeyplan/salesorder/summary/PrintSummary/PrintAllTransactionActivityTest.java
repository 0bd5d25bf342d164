/*
 * Drives the print-all screen end to end on an order of two lines. The test enters the quantities
 * through OrderFixture and pairs a socket printer whose output arrives on a piped stream. It then
 * opens PrinterBluetoothActivity from the Printer menu item, comes back on the Intent that
 * activity starts, and taps Cetak twice. The first tap prints through the socket printer. The
 * second comes after the zebraprinter parameter is switched and the cached parameters are
 * reloaded, and prints through BluetoothConnection at the same address. Closing the database after
 * each test keeps this order out of the next one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.PrinterBluetoothActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.zebra.sdk.comm.BluetoothConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.PipedInputStream;

/**
 * Job 32: the day's transactions are printed from the print-all screen (the journey plan's Print
 * menu): its Printer menu picks the paired printer, which brings the screen back with the
 * printer's address, and Cetak sends the day's order lines over the printer's socket, or to the
 * Zebra printer when the parameter zebraprinter is Y.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintAllTransactionActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void printsTheDaysOrderLines() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Product 0 gets 2 in the first unit and product 1 gets 3 in the second unit; the Zebra
        // asserts below read these back as "2 KRT", Rp.240000.0 and Rp.9000.0.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 2, 0, 0, 0);
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 1, 0, 3, 0, 0);
        // The printer is paired before the print-all screen is built, so the bytes it is sent can
        // be read from the returned stream.
        PipedInputStream printed = OrderFixture.pairPrinter(context, "00:11:22:33:44:66");

        PrintAllTransactionActivity printAll = Robolectric.buildActivity(PrintAllTransactionActivity.class,
                new Intent(context, PrintAllTransactionActivity.class)).setup().get();
        // Each screen loads behind a progress dialog; waiting for it to close keeps the menu tap
        // from landing before the data is in.
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Toolbar toolbar = printAll.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_printer, 0);
        PrinterBluetoothActivity printers = Robolectric.buildActivity(PrinterBluetoothActivity.class,
                shadowOf(printAll).getNextStartedActivity()).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        OrderFixture.addPrinter(printers).findViewById(R.id.printer_name).performClick();

        // The screen is built again from the Intent PrinterBluetoothActivity started, so it
        // carries the chosen printer's address.
        PrintAllTransactionActivity withPrinter = Robolectric.buildActivity(PrintAllTransactionActivity.class,
                shadowOf(printers).getNextStartedActivity()).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        withPrinter.findViewById(R.id.processBTN).performClick();

        // Reads the stream until the second product's name shows; the first product's line comes
        // before it, so it must already be in what was read.
        String receipt = OrderFixture.printedUntil(printed, OrderFixture.PRODUCT_NAMES[1]);
        assertTrue(receipt, receipt.indexOf(OrderFixture.PRODUCT_NAMES[0]) >= 0);

        // the same on a Zebra printer (parameter zebraprinter Y): the day's date, each line's amount and the totals
        DatabaseHelper.getInstance(context).execSQL("UPDATE parameter SET zebraprinter = 'Y'");
        // Reloads the parameters from the table; without this the next tap would still use the old
        // zebraprinter value.
        ParameterUtil.refreshData(context);
        withPrinter.findViewById(R.id.processBTN).performClick();
        // Waits until that word has reached the printer, so the whole receipt is in before it is
        // read.
        StartFixture.waitFor(() -> BluetoothConnection.received("00:11:22:33:44:66").contains("dikembalikan"));
        String zebra = BluetoothConnection.received("00:11:22:33:44:66");
        assertTrue(zebra, zebra.contains("Tanggal  : " + OrderFixture.value("SELECT tanggal FROM orderh") + "/08:00:00\n"));
        assertTrue(zebra, zebra.contains(OrderFixture.PRODUCT_NAMES[0] + " BOTOL\n  2 KRT|0 PCS|0 PCS|0 PCS\n"));
        assertTrue(zebra, zebra.contains("Rp.240000.0\n"));
        assertTrue(zebra, zebra.contains("Rp.9000.0\n"));
        // before and after the PPN (1.11)
        assertTrue(zebra, zebra.contains("Sub total : Rp.224.324\n"));
        assertTrue(zebra, zebra.contains("Grand Total 2 items : Rp. 249.000\n"));
    }
}
