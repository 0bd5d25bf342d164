/*
 * Lets a device list hand each Bluetooth device the user taps back to the screen hosting it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer;

import android.bluetooth.BluetoothDevice;

public interface CallbackSelectedDevice {
    void onSelectedDevice(BluetoothDevice device);
}
