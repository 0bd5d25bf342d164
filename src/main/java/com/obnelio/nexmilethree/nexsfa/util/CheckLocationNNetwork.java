/*
 * Asks the system LocationManager whether the GPS or the network location provider is on and
 * returns the answer in a one-entry map under the key "location".
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;
import android.location.LocationManager;

import java.util.HashMap;

/**
 * Tells whether the device's location (GPS or network provider) is switched on: "location" maps to
 * "Y" or "N".
 */
public class CheckLocationNNetwork {

    public HashMap<String, String> checkLocationNNetwork(Context context) {
        HashMap<String, String> enabled = new HashMap<>();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off. Either provider alone is enough to give "Y".
        boolean location = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        enabled.put("location", location ? "Y" : "N");
        return enabled;
    }
}
