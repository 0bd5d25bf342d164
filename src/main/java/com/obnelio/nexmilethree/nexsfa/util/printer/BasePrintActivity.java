/*
 * Gives the print screens one Bluetooth socket at a time, opened, reused and closed under a lock
 * so a connect and a close cannot interleave. connectDevice does the work on a background thread,
 * where open either returns the live socket for the same printer or closes the old one and
 * connects a new one. onConnected is called on that background thread, while the connected
 * callback is only posted to the main thread, so the two may run in either order.
 */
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
 * Base of the print screens. connectDevice connects to a paired printer over RFCOMM off the main
 * thread, reports on the main thread whether it connected, and hands the socket to onConnected
 * with the task (test the connection or print). The printer stays connected while the screen is
 * open, so a print after the connection test goes over the same socket; it is closed when the
 * screen goes or another printer is chosen.
 */
public abstract class BasePrintActivity extends BaseActivity implements PrinterView {

    private static final String TAG = "BasePrintActivity";
    /**
     * The serial port profile that receipt printers take their ESC/POS stream on.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;
    private BluetoothDevice socketDevice;

    /**
     * Runs off the main thread with a socket this class still owns; if the socket gets closed, the
     * next open finds it not connected and reconnects.
     */
    public abstract void onConnected(int taskType, BluetoothSocket socket);

    public void connectDevice(BluetoothDevice device, int taskType) {
        AsyncTask.execute(() -> {
            BluetoothSocket connected;
            try {
                connected = open(device);
            } catch (IOException e) {
                Log.e(TAG, "connectDevice: " + e);
                runOnUiThread(this::printerView_printerIsNotConnected);
                return;
            }
            runOnUiThread(this::printerView_printerIsConnected);
            onConnected(taskType, connected);
        });
    }

    @SuppressLint("MissingPermission")
    private synchronized BluetoothSocket open(BluetoothDevice device) throws IOException {
        // Reuse needs all three: a socket, still connected, to an equal device; any other printer
        // closes the current socket first.
        if (socket != null && socket.isConnected() && device.equals(socketDevice)) {
            return socket;
        }
        closeSocket();
        BluetoothSocket newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        try {
            newSocket.connect();
        } catch (IOException e) {
            newSocket.close();
            throw e;
        }
        socket = newSocket;
        socketDevice = device;
        return socket;
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "closeSocket: " + e);
            }
            socket = null;
            socketDevice = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy drops the printer link when the screen goes.
        closeSocket();
        super.onDestroy();
    }
}
