package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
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
        Context context = OrderFixture.visit("TO", 1000, 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        for (int product = 0; product < 3; product++) {
            OrderFixture.enterQuantity(host, (line, type) -> new TransactionCalculate(badge -> { })
                            .calculate(host, line, new com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao(host).selecttemp(), false, type),
                    NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, product, 1, 0, 0, 2);
        }
        assertEquals("3", OrderFixture.value("SELECT count(*) FROM orderd WHERE salesNomorOrder = ?", OrderFixture.order("TO")));

        shadowOf((Application) context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedInputStream printed = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));

        PrinterBluetoothActivity activity = Robolectric.buildActivity(PrinterBluetoothActivity.class,
                new Intent(context, PrinterBluetoothActivity.class)).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.addBluetoothDevice).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ListBlueToothDeviceActivity picker = Robolectric.buildActivity(ListBlueToothDeviceActivity.class, pick).setup().get();
        row(picker.findViewById(R.id.listrecyle)).findViewById(R.id.printer_name).performClick();
        picker.onBackPressed();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        View printerRow = row(activity.findViewById(R.id.listrecyle));
        printerRow.findViewById(R.id.test_koneksi).performClick();
        StartFixture.waitFor(() -> socket.isConnected());
        shadowOf(Looper.getMainLooper()).idle();
        printerRow.findViewById(R.id.printer_name).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();

        StringBuilder receipt = new StringBuilder();
        StartFixture.waitFor(() -> {
            try {
                byte[] bytes = new byte[printed.available()];
                printed.read(bytes);
                receipt.append(new String(bytes, Charset.forName("GBK")));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return receipt.indexOf(OrderFixture.PRODUCT_NAMES[2]) >= 0;
        });
        assertTrue(receipt.toString(), receipt.indexOf("Pelanggan : " + OrderFixture.CUSTOMER) >= 0);
        for (String name : OrderFixture.PRODUCT_NAMES) {
            assertTrue(receipt.toString(), receipt.indexOf(name) >= 0);
        }
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
