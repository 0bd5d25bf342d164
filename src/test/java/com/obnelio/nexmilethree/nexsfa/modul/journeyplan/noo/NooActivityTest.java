/*
 * Walks the new-outlet registration through its three screens, each built from the intent the
 * previous screen started, and checks what it stores in the newcustomer and customer tables.
 * Helpers fill fields, tap next and pop the started intent, so a step that refuses to move on
 * yields null. Step 2's location comes from calling its private fused-location callback by
 * reflection, and step 3's photo from a faked camera result. setUp also clears the static dialog
 * that PopupDoneDialog keeps, since it outlives the screen that opened it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * A new outlet (job 20) from the journey plan's NOO button through its three steps, and the checks
 * each step makes before it moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class NooActivityTest {
    /**
     * Reassigned per test; used for permission grants and database access.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HomeTestSupport.downloadedData(app);
        // Both location permissions are granted before any step is built, since step 2 asks for
        // location when set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // PopupDoneDialog shows nothing while its one dialog still shows; an earlier test in this
        // JVM may have left one open in a screen that is gone.
        Field shown = PopupDoneDialog.class.getDeclaredField("alertDialog");
        shown.setAccessible(true);
        // The field is static, so the receiver argument to set is null; the second null clears the
        // dialog.
        shown.set(null, null);
    }

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    /**
     * Fills a field by id; the cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps next and drains the looper so a posted navigation runs. It returns the started intent,
     * or null when the step refused and started nothing, which the refusal test relies on.
     */
    private static Intent next(Activity activity) {
        activity.findViewById(R.id.nextBTN).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent fromJourneyPlan() {
        JourneyPlanActivity journey = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView list = journey.findViewById(R.id.rv_journey);
        // Waits for the three journey rows so the screen has finished loading before its NOO
        // button is tapped.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == 3);
        journey.findViewById(R.id.nooBtn).performClick();
        Intent intent = shadowOf(journey).getNextStartedActivity();
        assertEquals(NooStep1Activity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Fills step 1's required fields with values that pass its checks, the ID number being 16
     * digits.
     */
    private NooStep1Activity filledStep1() {
        NooStep1Activity step1 = Robolectric.buildActivity(NooStep1Activity.class, fromJourneyPlan()).setup().get();
        type(step1, R.id.customerName, "Toko Sinar Pagi");
        type(step1, R.id.customerKtpNumber, "3273010101900001");
        type(step1, R.id.customerPhone, "0812-555-0199");
        return step1;
    }

    /** The fused location provider's answer, handed to the screen's callback as Play services does. */
    private static void giveLocation(NooStep2Activity step2, double latitude, double longitude) throws Exception {
        // Reads the screen's private callback by name, so renaming that field breaks this helper.
        Field field = NooStep2Activity.class.getDeclaredField("locationCallback");
        field.setAccessible(true);
        ((LocationCallback) field.get(step2)).onLocationResult(LocationResult.create(Collections.singletonList(
                HomeTestSupport.location(LocationManager.GPS_PROVIDER, latitude, longitude))));
    }

    @Test
    public void registersANewOutletInThreeSteps() throws Exception {
        NooStep1Activity step1 = filledStep1();
        Intent toStep2 = next(step1);
        assertEquals(NooStep2Activity.class.getName(), toStep2.getComponent().getClassName());

        NooStep2Activity step2 = Robolectric.buildActivity(NooStep2Activity.class, toStep2).setup().get();
        // Feeds the location as GPS would, before the address and city are typed.
        giveLocation(step2, -6.9001, 107.6101);
        type(step2, R.id.customerAddress, "Jl. Cihampelas 45");
        type(step2, R.id.customerCity, "Bandung");
        Intent toStep3 = next(step2);
        assertEquals(NooStep3Activity.class.getName(), toStep3.getComponent().getClassName());

        NooStep3Activity step3 = Robolectric.buildActivity(NooStep3Activity.class, toStep3).setup().get();
        // Typed with a comma decimal; the stored warehouse length below is "4.5".
        type(step3, R.id.panjangGudang, "4,5");
        step3.findViewById(R.id.take_photo_add_customer).performClick();
        // The camera was started for a result, so the pending request is read with its intent.
        Intent camera = shadowOf(step3).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The bitmap goes in the "data" extra, where an image-capture result without an output
        // file carries its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // receiveResult matches the pending request by intent and delivers the faked photo to the
        // screen.
        shadowOf(step3).receiveResult(camera, Activity.RESULT_OK, photo);
        assertEquals("Foto berhasil disimpan", ShadowToast.getTextOfLatestToast());

        step3.findViewById(R.id.nextBTN).performClick();
        // Saving and the done dialog are posted, so the looper is drained before the table is
        // read.
        ShadowLooper.idleMainLooper();
        String customerID;
        String imageName;
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery(
                "SELECT customerID, customerName, ktpnumber, address, latitude, longitude, areaID, channelID, topID, warehouseLength, imagename FROM newcustomer", null)) {
            // Exactly one new-customer row is written; its area, channel and term IDs come from
            // step 3's selections, which the test leaves untouched.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            customerID = c.getString(0);
            assertEquals("Toko Sinar Pagi", c.getString(1));
            assertEquals("3273010101900001", c.getString(2));
            assertEquals("Jl. Cihampelas 45", c.getString(3));
            assertEquals("-6.9001", c.getString(4));
            assertEquals("107.6101", c.getString(5));
            assertEquals("A01", c.getString(6));
            assertEquals("CT01", c.getString(7));
            assertEquals("TOP00", c.getString(8));
            assertEquals("4.5", c.getString(9));
            // The stored image name is kept to find the photo file on disk.
            imageName = c.getString(10);
        }
        // The saved photo must exist under the NOO photo folder and be non-empty.
        assertTrue(FileUtil.getAbsoluteFile(app, "/NX2OUTPUT/NOO_PHOTO/", imageName).length() > 0);

        Dialog done = ShadowDialog.getLatestDialog();
        // The done button sends the user back to the journey plan.
        done.findViewById(R.id.doneBTN).performClick();
        Intent journey = shadowOf(step3).getNextStartedActivity();
        assertEquals(JourneyPlanActivity.class.getName(), journey.getComponent().getClassName());
        JourneyPlanActivity plan = Robolectric.buildActivity(JourneyPlanActivity.class, journey).setup().get();
        RecyclerView list = plan.findViewById(R.id.rv_journey);
        // The new outlet joins today's journey as a fourth row.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The outlet is also written to the customer table under the same generated ID.
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery("SELECT customerName FROM customer WHERE customerID = ?", new String[]{customerID})) {
            c.moveToFirst();
            assertEquals("Toko Sinar Pagi", c.getString(0));
        }
    }

    /** Step 2's scan menu reads an outlet's whole record from a QR code and stores it at once. */
    @Test
    public void scannedOutletRecordIsStoredAsACustomer() throws Exception {
        Intent toStep2 = next(filledStep1());
        NooStep2Activity step2 = Robolectric.buildActivity(NooStep2Activity.class, toStep2).setup().get();
        // The toolbar menu is inflated through a posted step, so the looper is drained before the
        // scan item is invoked.
        ShadowLooper.idleMainLooper();
        ((Toolbar) step2.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_scan, 0);
        ShadowActivity.IntentForResult scan = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // The scanned text holds sixteen semicolon-separated fields: ID, name, address, city,
        // phone, latitude and longitude, then codes ending with the payment term. The asserts
        // below read the ID, name, address and the last field, TOP30, back out of the customer
        // table.
        shadowOf(step2).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "C020;Toko QR Jaya;Jl. Pasirkaliki 8;Bandung;022-555-2020;-6.9100;107.5990;A01;SA01;CT01;CST01;CG01;CC01;SS01;SL01;TOP30"));
        assertEquals("Data Berhasil Dimasukkan", ShadowToast.getTextOfLatestToast());
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery("SELECT customerName, address, topName FROM customer WHERE customerID = 'C020'", null)) {
            c.moveToFirst();
            assertEquals("Toko QR Jaya", c.getString(0));
            assertEquals("Jl. Pasirkaliki 8", c.getString(1));
            assertEquals("TOP30", c.getString(2));
        }
    }

    /** Each step keeps the user on it while a required entry is missing or wrong. */
    @Test
    public void refusesMissingOrWrongEntries() throws Exception {
        NooStep1Activity step1 = filledStep1();
        // An empty name is refused before any other check is reported.
        type(step1, R.id.customerName, "");
        assertNull(next(step1));
        assertEquals("Nama Pelanggan Belum Diisi", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.customerName, "Toko Sinar Pagi");
        // A 12-digit ID number is refused; the check needs 16 digits.
        type(step1, R.id.customerKtpNumber, "327301010190");
        assertNull(next(step1));
        assertEquals("No KTP Harus 16 Digit", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.customerKtpNumber, "3273010101900001");
        Intent toStep2 = next(step1);

        NooStep2Activity step2 = Robolectric.buildActivity(NooStep2Activity.class, toStep2).setup().get();
        type(step2, R.id.customerAddress, "Jl. Cihampelas 45");
        type(step2, R.id.customerCity, "Bandung");
        // With address and city filled but no location yet, step 2 refuses to move on.
        assertNull(next(step2));
        assertEquals("Lokasi Belum Tersimpan, Silahkan Tunggu", ShadowToast.getTextOfLatestToast());
        giveLocation(step2, -6.9001, 107.6101);
        // Once the location is given, emptying the address is refused on its own.
        type(step2, R.id.customerAddress, "");
        assertNull(next(step2));
        assertEquals("Alamat Belum Diisi", ShadowToast.getTextOfLatestToast());
    }
}
