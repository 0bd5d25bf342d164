/*
 * Reads the device's ANDROID_ID from the secure settings provider on every call and returns it as
 * the device key, with no caching.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device key: the ANDROID_ID from Settings.Secure. It is stored in tbl_device.device_number,
 * sent as the deviceID of every ND6 request and shown as the IMEI in About.
 */
public class DeviceInfo {

    public static String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
