/*
 * Runs as a sticky foreground service; each start re-reads the parameters, subscribes to the
 * location providers and restarts one self-repeating task on the main looper. The listener only
 * keeps the newest fix, and the task reads that fix, checks the time window and writes one row, so
 * both share lastLocation on the main thread. onDestroy removes both the task and the
 * subscription.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.LocationSeviceDao;
import com.obnelio.nexmilethree.nexsfa.util.CheckLocationNNetwork;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Tracks the salesman's position in the background once a download has switched on
 * "@NexmileSyncPositionWithNexCloud". It runs in the foreground with a notification, follows the
 * GPS and network providers, and every parameter.interval minutes (5 when unset) stores the
 * latest position in positionnexcloud, status "NO" (unsent), while the time of day lies between
 * parameter.timecoverage1 and timecoverage2 (HH:mm). NexCloudUploadPositionSalesman sends the rows.
 */
public class MyLocationForegroundService extends Service {
    private static final String CHANNEL_ID = "position";
    private static final int NOTIFICATION_ID = 42;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    /**
     * Null until a cached or live fix arrives; while it is null, storePosition writes nothing.
     */
    private Location lastLocation;
    private long intervalMillis;

    /**
     * A fix from either provider replaces the previous one, so the newest delivered fix wins
     * whatever its accuracy.
     */
    private final LocationListener locationListener = location -> lastLocation = location;

    private final Runnable recordPosition = new Runnable() {
        @Override
        public void run() {
            storePosition();
            // Rescheduled after every run, even when nothing was stored, so the chain continues
            // until its callbacks are removed.
            handler.postDelayed(this, intervalMillis);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called first so the service is in the foreground before the parameter reads and location
        // setup below.
        startForeground(NOTIFICATION_ID, buildNotification());
        // Refreshed on every start so the interval, the time window and the IDs reflect the latest
        // stored parameters.
        ParameterUtil.refreshData(this);
        SalesmanUtil.refreshData(this);
        // An interval of "10" gives 600000 ms, used both as the storing period and as the
        // providers' minimum update time.
        intervalMillis = intervalMinutes() * 60_000L;

        // Without fine location permission no updates are requested, lastLocation can stay null
        // and every run stores nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, intervalMillis, 0f, locationListener, Looper.getMainLooper());
                    Location known = locationManager.getLastKnownLocation(provider);
                    // Seeds lastLocation with the newest cached fix of the enabled providers, so
                    // the first run right after start can already store a row.
                    if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                        lastLocation = known;
                    }
                }
            }
        }
        // onStartCommand runs again on every start request; removing first keeps a single chain,
        // otherwise each start would add another and rows would multiply.
        handler.removeCallbacks(recordPosition);
        handler.post(recordPosition);
        // The system recreates the service after killing it; the intent is never read, so a null
        // one does no harm.
        return START_STICKY;
    }

    private long intervalMinutes() {
        try {
            // " 15 " gives 15, while "0", "-3" or "abc" all fall back to 5.
            long minutes = Long.parseLong(ParameterUtil.getInterval().trim());
            return minutes > 0 ? minutes : 5;
        } catch (NumberFormatException e) {
            return 5;
        }
    }

    /**
     * Whether now lies in the tracking window; an unset or unreadable bound leaves that side open.
     */
    private boolean inTimeCoverage(String now) {
        String from = ParameterUtil.getTimecoverage1().trim();
        String thru = ParameterUtil.getTimecoverage2().trim();
        // Plain string comparison works because both sides are zero-padded HH:mm: from "7:30"
        // becomes "07:30" and "08:05" compares after it. A bound such as "7.30" fails the pattern
        // and leaves that side open.
        boolean afterStart = !from.matches("\\d{1,2}:\\d{2}") || now.compareTo(pad(from)) >= 0;
        boolean beforeEnd = !thru.matches("\\d{1,2}:\\d{2}") || now.compareTo(pad(thru)) <= 0;
        return afterStart && beforeEnd;
    }

    private static String pad(String time) {
        return time.length() == 4 ? "0" + time : time;
    }

    private void storePosition() {
        Date now = new Date();
        // Outside the window or without a fix the run returns early; recordPosition still
        // schedules the next run.
        if (lastLocation == null || !inTimeCoverage(new SimpleDateFormat("HH:mm", Locale.US).format(now))) {
            return;
        }
        HashMap<String, String> status = new CheckLocationNNetwork().checkLocationNNetwork(this);
        // The date and the timestamp are formatted from the same now, so they always agree; "NO"
        // marks the row as not yet sent.
        new LocationSeviceDao(this).insertPositionNexcloud(
                ParameterUtil.getPrincipalID(),
                ParameterUtil.getDistributorID(),
                SalesmanUtil.getSalesmanId(),
                String.valueOf(lastLocation.getLatitude()),
                String.valueOf(lastLocation.getLongitude()),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(now),
                "NO",
                status.get("location"),
                status.get("network"));
        Log.d("POSITION", lastLocation.getLatitude() + "," + lastLocation.getLongitude());
    }

    private Notification buildNotification() {
        // Channels exist only from Android O; recreating one with the same ID on later starts does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Posisi", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle("Nexmile")
                .setContentText("Posisi salesman sedang direkam")
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(recordPosition);
        // Removing both stops the storing and the location subscription, which would otherwise
        // keep running after the service is gone.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it is only started.
        return null;
    }
}
