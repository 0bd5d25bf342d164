/*
 * Keeps one shared instance and a static printer built on its Bluetooth connection. setPrinter
 * always closes any earlier connection before opening the new one, and a connection failure leaves
 * both the printer and the connection cleared.
 */
package com.obnelio.nexmilethree.nexsfa.util.printer;

import android.util.Log;

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;

/**
 * The Zebra printer the print screens send their lines to: setPrinter opens it by its Bluetooth
 * MAC address and leaves it in mPrinter (null when it could not be opened), freePriner closes it.
 */
public class ZebraPrintUtils {

    private static final String TAG = "ZebraPrintUtils";

    public static ZebraPrintUtils mPrintUtils;
    public static ZebraPrinter mPrinter;

    private Connection connection;

    public static ZebraPrintUtils getInstance() {
        if (mPrintUtils == null) {
            mPrintUtils = new ZebraPrintUtils();
        }
        return mPrintUtils;
    }

    public void setPrinter(String macAddress) {
        freePriner();
        try {
            connection = new BluetoothConnection(macAddress);
            connection.open();
            // The printer is made from the already opened connection, so it works only while that
            // connection stays open.
            mPrinter = ZebraPrinterFactory.getInstance(connection);
        } catch (ConnectionException e) {
            Log.e(TAG, "setPrinter: " + e);
            freePriner();
        }
    }

    public void freePriner() {
        // The printer is cleared first, so callers see null even when closing the connection
        // fails.
        mPrinter = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (ConnectionException e) {
                Log.e(TAG, "freePriner: " + e);
            }
            connection = null;
        }
    }
}
