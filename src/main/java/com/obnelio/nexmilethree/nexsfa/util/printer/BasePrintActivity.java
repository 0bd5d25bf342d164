package com.obnelio.nexmilethree.nexsfa.util.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.util.printer.view.PrinterView;

import java.io.IOException;
import java.util.UUID;

/**
 * Base of the print screens. connectDevice opens an RFCOMM socket to a paired printer off the
 * main thread, reports on the main thread whether it connected, hands the open socket to
 * onConnected with the task (test connection or print) and closes it when onConnected returns.
 */
public abstract class BasePrintActivity extends BaseActivity implements PrinterView {

    private static final String TAG = "BasePrintActivity";
    /**
     * The serial port profile that receipt printers take their ESC/POS stream on.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public abstract void onConnected(int taskType, BluetoothSocket socket);

    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice device, int taskType) {
        AsyncTask.execute(() -> {
            BluetoothSocket socket = null;
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
            } catch (IOException e) {
                Log.e(TAG, "connectDevice: " + e);
                close(socket);
                runOnUiThread(this::printerView_printerIsNotConnected);
                return;
            }
            runOnUiThread(this::printerView_printerIsConnected);
            try {
                onConnected(taskType, socket);
            } finally {
                close(socket);
            }
        });
    }

    private void close(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "close: " + e);
            }
        }
    }
}
