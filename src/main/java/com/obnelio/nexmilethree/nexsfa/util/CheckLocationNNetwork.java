package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;

/**
 * Tells whether the device's location and network are on, as "Y" or "N" under the keys
 * "location" and "network".
 */
public class CheckLocationNNetwork {

    public HashMap<String, String> checkLocationNNetwork(Context context) {
        HashMap<String, String> result = new HashMap<>();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean location = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        boolean network = networkInfo != null && networkInfo.isConnected();
        result.put("location", location ? "Y" : "N");
        result.put("network", network ? "Y" : "N");
        return result;
    }
}
