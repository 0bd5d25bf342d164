/*
 * Looks through every location provider's last known fix and keeps the newest, with the
 * coordinates filled once in the constructor and read through plain getters. Nothing is requested
 * or updated later, so a fresh reading needs a new object.
 */
package com.obnelio.nexmilethree.nexsfa.util.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The second try after GPSTracker found no fix: the newest last fix of any location provider,
 * passive included. Latitude and longitude are 0 when there is none.
 */
public class GPSTracker2 {
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    /**
     * Without the fine location permission the constructor returns at once, so canGetLocation
     * stays false and both coordinates stay 0.
     */
    public GPSTracker2(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The newer fix time wins: a gps fix at time 1000 and a network fix at time 2000 leave
            // the network fix. A provider with no fix gives null and is skipped.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            canGetLocation = true;
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
