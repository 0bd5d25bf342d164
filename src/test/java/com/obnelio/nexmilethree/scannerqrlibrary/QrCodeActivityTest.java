/*
 * Runs QrCodeActivity in PICOS mode against the database and camera that OrderFixture prepares for
 * a taking-order salesman's store visit. Each test builds the scanner from an intent carrying the
 * type, salesman and customer. It starts the preview, has OrderFixture show a code to the camera,
 * and waits until the activity finishes. It then checks the logpicos row and the result intent.
 * The second test first takes a store photo through the header button, then scans in a new
 * activity built from the same intent.
 */
package com.obnelio.nexmilethree.scannerqrlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 29: a PICOS code scanned at the store is logged for the salesman and customer (logpicos),
 * and the scanner hands the code back.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    @After
    public void tearDown() {
        // The database helper is shared across the process, so closing it here gives the next test
        // an empty database.
        StartFixture.closeDatabase();
    }

    /** The scanner's intent for a PICOS code of the store a taking-order salesman visits, with a camera. */
    private static Intent picosScanAtTheVisitedStore() throws Exception {
        // visit returns the context whose database holds the visit, and the scanner intent is
        // built on that same context.
        Context context = OrderFixture.visit(OrderFixture.TO);
        OrderFixture.giveCamera(context);
        return new Intent(context, QrCodeActivity.class)
                .putExtra("type", "picos")
                .putExtra("salesmanID", OrderFixture.SALESMAN)
                .putExtra("customerID", OrderFixture.CUSTOMER);
    }

    @Test
    public void scannedPicosCodeIsLogged() throws Exception {
        Intent intent = picosScanAtTheVisitedStore();
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        // The preview is started before any code is shown, in both tests.
        OrderFixture.startPreview(scanner);

        OrderFixture.showToCamera("PICOS-0001-TOKO");
        // The activity finishing is taken as the sign that the scan was handled. After it, the
        // database row and the result intent can be read.
        StartFixture.waitFor(scanner::isFinishing);

        assertEquals("PICOS-0001-TOKO", OrderFixture.value("SELECT picos1 FROM logpicos WHERE salesmanID = ? AND customerID = ?",
                OrderFixture.SALESMAN, OrderFixture.CUSTOMER));
        assertEquals("PICOS-0001-TOKO", shadowOf(scanner).getResultIntent()
                .getStringExtra("com.obnelio.nexmilethree.scannerqrlibrary.got_qr_scan_relult"));
    }

    @Test
    public void picosScannedAfterAPhotoOfTheStoreIsLogged() throws Exception {
        Intent intent = picosScanAtTheVisitedStore();
        QrCodeActivity photo = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        OrderFixture.tap(photo.findViewById(R.id.qr_code_header_black_pic));
        // The camera intent that the tap started is answered with RESULT_OK and no data. The photo
        // activity then finishes without a scan.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StartFixture.waitFor(photo::isFinishing);

        // The same intent is reused, so the scan is logged for the same salesman and customer as
        // the photo.
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        OrderFixture.startPreview(scanner);
        OrderFixture.showToCamera("PICOS-0001-TOKO");
        StartFixture.waitFor(scanner::isFinishing);

        assertEquals("PICOS-0001-TOKO", OrderFixture.value("SELECT picos1 FROM logpicos WHERE salesmanID = ? AND customerID = ?",
                OrderFixture.SALESMAN, OrderFixture.CUSTOMER));
        // After the photo step, the check is on the message extra that the scanner returns as well
        // as the logged code.
        assertEquals("Scan Berhasil", shadowOf(scanner).getResultIntent().getStringExtra("message"));
    }
}
