/*
 * Reads the default Bluetooth adapter on every call; with no adapter the phone counts as off and
 * has no paired devices.
 */
package com.obnelio.nexmilethree.nexsfa.util.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's Bluetooth as the printer screens see it: whether it is on and the devices paired
 * with it (the printers are paired in the system settings).
 */
@SuppressLint("MissingPermission")
public class BluetoothUtil {

    public static boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static List<BluetoothDevice> getPairedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A fresh list is built on each call, empty when there is no adapter or the bonded set is
        // null.
        if (adapter != null && adapter.getBondedDevices() != null) {
            devices.addAll(adapter.getBondedDevices());
        }
        return devices;
    }

    /**
     * The paired device with this address, or null when none is paired under it.
     */
    public static BluetoothDevice getPairedDevice(String address) {
        for (BluetoothDevice device : getPairedDevices()) {
            // The match ignores case, so a lower-case address finds an upper-case one; a null
            // address never matches and gives null.
            if (device.getAddress().equalsIgnoreCase(address)) {
                return device;
            }
        }
        return null;
    }
}
