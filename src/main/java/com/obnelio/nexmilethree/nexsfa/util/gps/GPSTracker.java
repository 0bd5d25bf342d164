/*
 * Does all its work in the constructor and requests no location updates, so a newer reading needs
 * a new tracker.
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
 * The device's position from the GPS provider, or from the network provider when GPS gives none:
 * the last fix the location service holds when the tracker is made. Latitude and longitude are 0
 * when there is no fix or no permission.
 */
public class GPSTracker {
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GPSTracker(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Set before the permission check, so it can be true while latitude and longitude stay 0.
        canGetLocation = gps || network;
        // Only fine location permission is checked; without it, no provider is read.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = null;
        if (gps) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // The network fix is read only when GPS is off or has no cached fix.
        if (location == null && network) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // A position of 0, 0 cannot be told apart from having no fix.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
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
