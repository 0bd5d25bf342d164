/*
 * Drives the check-in step of a journey plan visit on Robolectric, with one test per check-in
 * rule: a store photo, a store name with an apostrophe, distance from the store, and an NFC tag.
 * Each test first seeds a day through VisitTestSupport.seed, whose optional pairs pick the
 * check-in mode. It then opens StartVisitActivity either by tapping Visit on the plan's first row
 * or with the intent that row sends. The helpers tap the first step row and feed it a camera
 * result, a map fix or an NFC tag, and the assertions read the orderh and returh headers back
 * through VisitTestSupport.value.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 21: checking a journey plan customer in, and the check-in rules.
 */
@RunWith(RobolectricTestRunner.class)
public class StartVisitActivityTest {

    /**
     * Runs after every test, whether it passed or failed, so no test starts on the database
     * another test wrote.
     */
    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    /**
     * Taps Visit on the customer's journey plan row and opens the screen it starts.
     */
    private static StartVisitActivity startVisit() throws InterruptedException {
        // setup() takes the plan through create, start and resume, but the plan loads its rows in
        // the background, so the list can still be empty at this point.
        JourneyPlanActivity plan = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView rows = plan.findViewById(R.id.rv_journey);
        // Waits at most 100 rounds of 50 ms, about five seconds, and idles the main looper each
        // round so the load's result can reach the adapter; the loop stops as soon as one row is
        // there.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Position 0 is the only seeded customer, C001; laidOut gives the list a size first,
        // because findViewHolderForAdapterPosition returns null for rows that were never laid out.
        VisitTestSupport.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.visitBTN).performClick();
        // The Visit button starts StartVisitActivity, and the shadow hands back that started
        // intent so the screen can be built from it here.
        return open(shadowOf(plan).getNextStartedActivity());
    }

    private static StartVisitActivity open(Intent intent) {
        StartVisitActivity activity = Robolectric.buildActivity(StartVisitActivity.class, intent).setup().get();
        // Idling runs whatever the screen posted during setup before a test taps anything.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the holder of the first step row, the row every check-in mode acts on; measure and
     * layout in a 1080 by 1920 box make the list bind it, and the distance test passes it on as
     * the map row.
     */
    private static RecyclerView.ViewHolder step(Activity activity) {
        RecyclerView steps = activity.findViewById(R.id.recyclerView);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        return steps.findViewHolderForAdapterPosition(0);
    }

    /** The salesman takes the store's photo from the check-in step. */
    private static void takeStorePhoto(StartVisitActivity activity) throws Exception {
        // The camera area starts a capture for a result, and the assertion checks that it is the
        // system image capture action.
        step(activity).itemView.findViewById(R.id.llCamera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where it was asked to.
        File photo = new File(FileUtil.getAbsoluteFolder(activity, "NX2OUTPUT/NXDOCPICTURE"), "TOS01-C001-D01.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Any decodable image will do, so an 8 by 8 bitmap saved as JPEG at quality 90 keeps
            // the file tiny.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answering that same capture intent with RESULT_OK delivers the result as if the camera
        // had finished; the data is null because the photo is already on disk.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // the row is laid out again, now showing the photo
        step(activity);
    }

    /**
     * Reads the check-in time of today's order header, or null while no check-in has written it;
     * the order number holds the seeded TO, C001, D01 and S01 in that order.
     */
    private static String checkinTime() {
        return VisitTestSupport.value("SELECT checkintime FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01");
    }

    @Test
    public void storePhotoChecksTheCustomerInAndOpensTheVisit() throws Exception {
        // The pushed mode 1 asks for a store photo before check-in.
        VisitTestSupport.seed("@NexmileCheckInMode", "1");
        Context context = VisitTestSupport.context();
        // The fine location grant and a GPS fix at the store's own coordinates let the check-in
        // record latitudein, which is later compared with String.valueOf(STORE_LAT).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(VisitTestSupport.STORE_LAT);
        fix.setLongitude(VisitTestSupport.STORE_LNG);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(fix);

        StartVisitActivity activity = startVisit();
        // A tap before any photo is refused with a toast and leaves checkintime null.
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertEquals("Silahkan ambil foto toko terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertNull(checkinTime());

        takeStorePhoto(activity);

        activity.findViewById(R.id.tvStartVisitButton).performClick();
        // Only the HH:mm:ss shape of the time is checked, because the value is the clock at the
        // moment of the tap.
        assertTrue(checkinTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Y", VisitTestSupport.value("SELECT sudahPhoto FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01"));
        assertEquals(String.valueOf(VisitTestSupport.STORE_LAT),
                VisitTestSupport.value("SELECT latitudein FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01"));
        assertEquals("OPEN", VisitTestSupport.value("SELECT Status FROM returh WHERE salesNomorRetur = ?", "RTOC001D01S01"));
        // After a check-in the screen starts HomeVisitActivity and finishes itself.
        assertEquals(HomeVisitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeWithAnApostropheInItsNameIsCheckedInWithItsPhoto() throws Exception {
        VisitTestSupport.seed("@NexmileCheckInMode", "1");
        Context context = VisitTestSupport.context();
        // Bound arguments put the apostrophes into the customer row as plain data; the check-in
        // must then carry them unchanged into both headers.
        DatabaseHelper.getInstance(context).execSQL("UPDATE customer SET customerName = ?, address = ? WHERE customerID = ?",
                new Object[]{"Toko Ma'ruf", "Jl. Ma'ruf 1", VisitTestSupport.CUSTOMER});

        StartVisitActivity activity = startVisit();
        takeStorePhoto(activity);
        activity.findViewById(R.id.tvStartVisitButton).performClick();

        // The visit is this store's: its headers keep its name, and the return header is photographed too.
        assertEquals(VisitTestSupport.CUSTOMER, VisitTestSupport.value("SELECT customerID FROM tbl_temp"));
        assertEquals("Toko Ma'ruf", VisitTestSupport.value("SELECT customerName FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01"));
        assertEquals("Jl. Ma'ruf 1", VisitTestSupport.value("SELECT address FROM returh WHERE salesNomorRetur = ?", "RTOC001D01S01"));
        assertEquals("Y", VisitTestSupport.value("SELECT sudahPhoto FROM returh WHERE salesNomorRetur = ?", "RTOC001D01S01"));
    }

    /**
     * seed() with no pairs pushes no check-in mode, so the parameter table's mode 3 and 50 m
     * radius stay in force and the screen checks distance.
     */
    @Test
    public void distanceCheckInNeedsARealFixWithinTheStoreRadius() throws Exception {
        VisitTestSupport.seed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) VisitTestSupport.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The intent the journey plan row sends.
        VisitTestSupport.visitDao().updateSalesmanType("TO");
        // Built by hand with type, customer ID and name so that the plan screen is skipped; the
        // salesman type is set to TO just before, as the row's path would leave it.
        StartVisitActivity activity = open(new Intent(VisitTestSupport.context(), StartVisitActivity.class)
                .putExtra("type", "TO")
                .putExtra("customerID", VisitTestSupport.CUSTOMER)
                .putExtra("customerName", VisitTestSupport.CUSTOMER_NAME));
        RecyclerView.ViewHolder mapRow = step(activity);
        double lat = VisitTestSupport.STORE_LAT, lng = VisitTestSupport.STORE_LNG;

        activity.findViewById(R.id.tvStartVisitButton).performClick();
        // Before any fix arrives, a tap only asks the user to wait and checks nothing.
        assertEquals("Mohon Tunggu", ShadowToast.getTextOfLatestToast());

        // The first fix draws the store and its 50 m circle; the later ones are checked.
        VisitTestSupport.supplyMapAndFix(mapRow, lat, lng, 10, false);
        // A fix marked as mock is refused at the next tap even though it lies right on the store.
        VisitTestSupport.supplyMapAndFix(mapRow, lat, lng, 10, true);
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertEquals("Lokasi palsu terdeteksi, matikan aplikasi lokasi palsu", ShadowToast.getTextOfLatestToast());

        // An accuracy of 150 is above the 100 m limit, so the fix is rejected on arrival; the tap
        // after it then reports the user as outside the store radius.
        VisitTestSupport.supplyMapAndFix(mapRow, lat, lng, 150, false);
        assertEquals("Akurasi terlalu jauh maksimal 100 meter", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertEquals("Anda berada di luar radius toko", ShadowToast.getTextOfLatestToast());

        // About 111 m north of the store.
        VisitTestSupport.supplyMapAndFix(mapRow, lat + 0.001, lng, 10, false);
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertEquals("Anda berada di luar radius toko", ShadowToast.getTextOfLatestToast());
        // Outside the radius the btn_access button is shown and no check-in time is written.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_access).getVisibility());
        assertNull(checkinTime());

        // About 22 m away.
        VisitTestSupport.supplyMapAndFix(mapRow, lat + 0.0002, lng, 10, false);
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertTrue(checkinTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(String.valueOf(lat + 0.0002),
                VisitTestSupport.value("SELECT latitudein FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01"));
    }

    @Test
    public void nfcCheckInTakesOnlyTheStoresOwnTag() throws Exception {
        // The pushed mode 2 wants the store's NFC tag, and the NFC system feature is switched on
        // so that the screen can take that path.
        VisitTestSupport.seed("@NexmileCheckInMode", "2");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        StartVisitActivity activity = startVisit();
        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertEquals("Silahkan tap kartu NFC toko terlebih dahulu", ShadowToast.getTextOfLatestToast());

        // A tag reading C999 gets the mismatch message and leaves the reader open, while a tag
        // reading C001 makes the reader finish.
        NFCReaderActivity reader = Robolectric.buildActivity(NFCReaderActivity.class, tag("C999")).setup().get();
        assertEquals("Kartu NFC tidak sesuai dengan toko ini", ((TextView) reader.findViewById(R.id.message)).getText().toString());
        assertTrue(!reader.isFinishing());
        reader = Robolectric.buildActivity(NFCReaderActivity.class, tag(VisitTestSupport.CUSTOMER)).setup().get();
        assertTrue(reader.isFinishing());

        activity.findViewById(R.id.tvStartVisitButton).performClick();
        assertTrue(checkinTime().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /**
     * The intent the system hands the reader when a tag with this text record is tapped.
     */
    private static Intent tag(String text) {
        // The text record carries the language code and the text, and the text is what the reader
        // compares with the visited customer.
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", text));
        // setClass sends the discovered-tag intent to NFCReaderActivity, and EXTRA_NDEF_MESSAGES
        // holds the message array the system would attach.
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .setClass(VisitTestSupport.context(), NFCReaderActivity.class)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{message});
    }
}
