/*
 * Follows position tracking from the master-data download to the stored rows. setUp grants
 * location permissions, enables GPS and seeds one fix. The first test copies the shared data set,
 * adds a pushed parameter that turns sync on and serves it from an Nd6Server. It triggers the
 * download from AdminManagerActivity and waits for the foreground service to be started. That
 * service is then run by hand and must store one row at start and another after five minutes. The
 * second test starts the service directly with tracking hours that exclude every time and expects
 * no rows.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.nd6.Nd6Server;

/**
 * Position tracking (job 42): a master-data download whose pushed parameters switch on the
 * position sync starts the foreground service, which stores the device's position every
 * interval within the day's tracking hours.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocationForegroundServiceTest {
    /**
     * Holds each test's edited copy of the data set; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * One server per test, stopped in tearDown whether or not the test started it.
     */
    private final Nd6Server nd6 = new Nd6Server();
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Both fine and background location are granted; the service is expected to read GPS
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A fix is in place before the service starts, so its first tick already has a position to
        // store.
        shadowOf(locationManager).simulateLocation(HomeTestSupport.location(LocationManager.GPS_PROVIDER, -6.9147, 107.6098));
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before the database is closed, so nothing is still writing when
        // the next test reopens it.
        nd6.stop();
        StartFixture.closeDatabase();
    }

    private int positions() {
        // Counts only rows whose status is still 'NO'.
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery("SELECT COUNT(*) FROM positionnexcloud WHERE status = 'NO'", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void downloadStartsTrackingThatStoresThePositionEachInterval() throws Exception {
        // the distributor pushes "@NexmileSyncPositionWithNexCloud" = Y with the data set's parameters
        File data = folder.newFolder("nd6");
        // The data set is copied so that editing PUSHPARAMETER.json never changes the shared files
        // other tests read.
        copy(HomeTestSupport.DATA_SET, data);
        File push = new File(data, "CMP01/PUSHPARAMETER.json");
        // Inserting right after the array's opening bracket puts the new parameter first, and the
        // trailing comma joins it to the entries already there.
        Files.write(push.toPath(), new String(Files.readAllBytes(push.toPath()), "UTF-8").replace(
                "\"data\":[", "\"data\":[{\"id\":{\"deviceID\":\"nexdev0001\",\"salesmanID\":\"S001\",\"divisionID\":\"DIV01\","
                        + "\"parameterID\":\"@NexmileSyncPositionWithNexCloud\"},\"parameterValue\":\"Y\"},").getBytes("UTF-8"));
        // The device registration is valid for 30 days, so the download is not refused as expired.
        StartFixture.registerDevice(app, StartFixture.inDays(30));
        Map<String, String> hours = new HashMap<>();
        // 00:00 to 23:59 covers the whole day, so the test passes at any wall-clock time.
        hours.put("@NexmileSyncPositionFrom", "00:00");
        hours.put("@NexmileSyncPositionThru", "23:59");
        HomeTestSupport.pointServers(app, nd6.start(data), hours);

        AdminManagerActivity admin = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();
        admin.findViewById(R.id.btnDownloadNd6).performClick();
        ShadowLooper.idleMainLooper();
        // The download asks for confirmation in a dialog fragment; its yes button starts the
        // actual download.
        admin.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.yesBTN).performClick();
        // A one-element array lets the lambda below store the intent it inspects.
        Intent[] started = new Intent[1];
        // getNextStartedService removes each recorded start as it is read, so other services
        // started during the download are skipped until the location service appears.
        StartFixture.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && started[0].getComponent().getClassName().equals(MyLocationForegroundService.class.getName()));

        // Robolectric records service starts without running them, so the service is built from
        // the recorded intent and given start id 1.
        ServiceController<MyLocationForegroundService> service = Robolectric.buildService(MyLocationForegroundService.class, started[0]).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // One row is stored as soon as the service starts, before any interval has passed.
        assertEquals(1, positions());
        shadowOf(locationManager).simulateLocation(HomeTestSupport.location(LocationManager.GPS_PROVIDER, -6.9150, 107.6100));
        // Advancing the clock five minutes runs the next interval, which stores the newer fix set
        // just above.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertEquals(2, positions());
        // Newest row first, so this checks the fix at -6.9150, 107.6100; the coordinates read back
        // as -6.915 and 107.61 without trailing zeros.
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery("SELECT salesmanID, latitude, longitude, statusGPS FROM positionnexcloud ORDER BY rowid DESC", null)) {
            c.moveToFirst();
            assertEquals("S001", c.getString(0));
            assertEquals("-6.915", c.getString(1));
            assertEquals("107.61", c.getString(2));
            assertEquals("Y", c.getString(3));
        }
        // Destroying the service stops its timer so nothing runs into the next test.
        service.destroy();
    }

    /** Outside the day's tracking hours the service keeps running but stores nothing. */
    @Test
    public void storesNothingOutsideTheTrackingHours() throws Exception {
        StartFixture.registerDevice(app, StartFixture.inDays(30));
        Map<String, String> hours = new HashMap<>();
        hours.put("@NexmileSyncPositionFrom", "23:59");
        // From is later than Thru, so the window starts after it ends and the test expects no row
        // at any time of day.
        hours.put("@NexmileSyncPositionThru", "00:00");
        HomeTestSupport.pointServers(app, nd6.start(HomeTestSupport.DATA_SET), hours);

        // Started without an intent, as a restart would; the hours come from the parameters set by
        // pointServers above.
        ServiceController<MyLocationForegroundService> service = Robolectric.buildService(MyLocationForegroundService.class).create().startCommand(0, 1);
        // Ten minutes covers two five-minute intervals, and none of them stores anything.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(0, positions());
        service.destroy();
    }

    private static void copy(File from, File to) throws Exception {
        // Copies the tree recursively, creating each directory before copying into it; files
        // already in the target make Files.copy throw.
        for (File file : from.listFiles()) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                target.mkdirs();
                copy(file, target);
            } else {
                Files.copy(file.toPath(), target.toPath());
            }
        }
    }
}
