/*
 * Both tests order three products on a taking-order visit, pair a printer at one address through
 * OrderFixture and drive the printer screen: add the paired device, test its connection, tap its
 * name and confirm. What the printer is sent is read back through a pipe, and the end of each
 * print job is seen as its "Proses mencetak nota" popup closing. The second test swaps the
 * socket's output stream, first to break the print and then to capture the reprint.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Job 31: the order of the visit is printed on a paired Bluetooth printer from the printer screen
 * the summary's Printer menu opens: the printer is picked from the paired devices, its connection
 * tested, and the receipt goes out over the printer's socket.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterBluetoothActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void printsTheOrderLinesOnThePairedPrinter() throws Exception {
        // Three lines of one first unit and two fourth units each, all in the visit's TO order.
        Context context = threeLinesOrdered();
        assertEquals("3", OrderFixture.value("SELECT count(*) FROM orderd WHERE salesNomorOrder = ?", OrderFixture.order("TO")));
        // The returned stream receives what the paired printer's socket is sent.
        PipedInputStream printed = OrderFixture.pairPrinter(context, "00:11:22:33:44:55");

        printOnThePairedPrinter(context);

        // Reads until the third product's name, the last product printed, and the assertions below
        // look only at the text read so far.
        String receipt = OrderFixture.printedUntil(printed, OrderFixture.PRODUCT_NAMES[2]);
        // The salesman leaves the screen once its printing popup has closed: after the lines the
        // print job still reads the vouchers and the footnote from the database.
        StartFixture.waitFor(() -> printJobsEnded() == 1);
        assertTrue(receipt, receipt.indexOf("Pelanggan : " + OrderFixture.CUSTOMER) >= 0);
        for (String name : OrderFixture.PRODUCT_NAMES) {
            assertTrue(receipt, receipt.indexOf(name) >= 0);
        }
    }

    /**
     * The printer goes off while the receipt's totals are sent: the salesman is told it failed, and
     * the receipt he then prints again counts the order's three lines, not those of both tries.
     */
    @Test
    public void receiptPrintedAgainAfterTheConnectionBrokeCountsTheLinesOnce() throws Exception {
        Context context = threeLinesOrdered();
        OrderFixture.pairPrinter(context, "00:11:22:33:44:55");
        // The socket is created for the same address as the paired printer so its output stream
        // can be replaced before printing starts.
        BluetoothSocket socket = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The pipe gets a 65536-byte buffer because nothing ever reads it; a smaller buffer could
        // block the print job's writes once full.
        shadowOf(socket).setOutputStream(new PipedOutputStream(new PipedInputStream(1 << 16)) {
            private final StringBuilder sent = new StringBuilder();

            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                // Text is decoded as GBK and accumulated, so "Sub total" is found even when split
                // across writes, and once it is found every later write fails too.
                sent.append(new String(bytes, offset, length, Charset.forName("GBK")));
                if (sent.indexOf("Sub total") >= 0) {
                    throw new IOException("Broken pipe");
                }
                super.write(bytes, offset, length);
            }
        });

        View printerRow = printOnThePairedPrinter(context);
        StartFixture.waitFor(() -> printJobsEnded() == 1);
        // The broken write ends the first job with the failure toast.
        assertEquals("Gagal mencetak nota", ShadowToast.getTextOfLatestToast());

        PipedInputStream printed = new PipedInputStream(1 << 16);
        // A fresh pipe captures the second print; the first one's bytes are never read.
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));
        printerRow.findViewById(R.id.printer_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        String receipt = OrderFixture.printedUntil(printed, "Atau dikembalikan.");
        // getShownDialogs still holds the first job's popup, so the second job's end is seen when
        // the count reaches 2.
        StartFixture.waitFor(() -> printJobsEnded() == 2);
        // Three items, not six, shows the failed try's lines were not counted again.
        assertTrue(receipt, receipt.indexOf("Grand Total 3 items") >= 0);
    }

    /** A visit of the taking-order salesman with one carton and two pieces of each of three products. */
    private static Context threeLinesOrdered() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int product = 0; product < 3; product++) {
            OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, product, 1, 0, 0, 2);
        }
        return context;
    }

    /**
     * Opens the printer screen, adds the paired printer, tests its connection and prints the
     * order's receipt on it; gives the printer's row.
     */
    private static View printOnThePairedPrinter(Context context) throws Exception {
        PrinterBluetoothActivity activity = Robolectric.buildActivity(PrinterBluetoothActivity.class,
                new Intent(context, PrinterBluetoothActivity.class)).setup().get();
        // The screen shows a dialog while it loads; adding a printer waits for it to close.
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View printerRow = OrderFixture.addPrinter(activity);
        printerRow.findViewById(R.id.test_koneksi).performClick();
        // The connection test reports success with a "Sukses" toast, which must come before
        // printing.
        StartFixture.waitFor(() -> "Sukses".equals(ShadowToast.getTextOfLatestToast()));
        printerRow.findViewById(R.id.printer_name).performClick();
        // Tapping the name opens a dialog whose positive button starts printing.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        return printerRow;
    }

    /** The print jobs whose popup has closed. */
    private static long printJobsEnded() {
        // The instanceof check skips dialogs without a tvTitle text view, including those where
        // findViewById gives null, before the title is compared.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> !dialog.isShowing()
                && dialog.findViewById(R.id.tvTitle) instanceof TextView
                && ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString().equals("Proses mencetak nota")).count();
    }
}
