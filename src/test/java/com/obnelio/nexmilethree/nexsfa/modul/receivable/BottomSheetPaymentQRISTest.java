/*
 * Drives a receivable payment by QRIS end to end against a bank server started fresh for each
 * test. A seeded visit is checked in, the invoice's pay sheet chooses QRIS, and saving opens the
 * QRIS sheet; the test then checks its code image and the transaction the bank received. Status
 * checks before and after the bank marks the transaction paid decide which popup appears and
 * whether the receivable's transfer columns are written. Other tests recreate the screen while the
 * sheets are open and make a second QRIS payment over the remaining invoices. The await helper
 * lets results that appear only after later looper turns arrive in time.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

import standin.nexbank.NexbankServer;

/**
 * Job 25: an invoice paid by QRIS through the bank's service.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetPaymentQRISTest {
    /**
     * A fresh server per test means the bank's transaction list holds only this test's payments,
     * which the index lookups below rely on.
     */
    private NexbankServer bank;

    @Before
    public void setUp() throws Exception {
        bank = new NexbankServer().start();
    }

    @After
    public void tearDown() throws Exception {
        bank.stop();
        // Runs after the bank is stopped, so visit data is cleared only once no bank reply can
        // still arrive.
        VisitTestSupport.tearDown();
    }

    /**
     * Polls up to 200 times, 50 ms apart, which comes to about 10 seconds. Each round first idles
     * the main looper so posted UI work runs. On timeout it returns null, which callers assert on
     * or dereference.
     */
    private static <T> T await(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T value = condition.get();
            // A value counts as ready when it is non-null and not Boolean.FALSE, so one helper
            // serves both lookups (a Dialog or Drawable is returned) and conditions (anyMatch
            // giving false keeps waiting).
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Waits for the latest dialog that is both showing and has a doneBTN, reads its title, and
     * taps done before returning the title.
     */
    private static String popupTitle() throws InterruptedException {
        Dialog popup = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.doneBTN) != null ? latest : null;
        });
        String title = ((TextView) popup.findViewById(R.id.title)).getText().toString();
        popup.findViewById(R.id.doneBTN).performClick();
        return title;
    }

    @Test
    public void qrisShowsTheCodeAndTheInvoiceStaysOpenUntilTheBankIsPaid() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();
        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        VisitTestSupport.choose(sheet, "QRIS");
        ((Spinner) sheet.getView().findViewById(R.id.spTypePaymentQris)).setSelection(1);
        // Spinner selection callbacks are posted to the looper; idling here lets the QRIS type
        // take effect before save is tapped.
        ShadowLooper.idleMainLooper();
        sheet.getView().findViewById(R.id.tvSaveButton).performClick();

        // A sheet counts as found only once its view exists, because the code image is looked up
        // inside that view.
        BottomSheetPaymentQRIS qris = await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BottomSheetPaymentQRIS && fragment.getView() != null) {
                    return (BottomSheetPaymentQRIS) fragment;
                }
            }
            return null;
        });
        assertNotNull(qris);
        ImageView code = qris.getView().findViewById(R.id.ivGeneratedBarcode);
        // The code image is filled later than the sheet appears, so the test waits until
        // getDrawable gives a value.
        assertNotNull(await(code::getDrawable));
        String transaction = bank.transactionIds().get(0);
        // The bank received the invoice's full open amount, 100000, written with two decimals.
        assertEquals("100000.00", bank.transaction(transaction).get("amount").getAsString());
        assertEquals("M001", bank.transaction(transaction).get("merchantId").getAsString());

        qris.getView().findViewById(R.id.tvCheckPaymentStatus).performClick();
        // Before the bank has it paid, the status check shows the not-received popup and the
        // receivable's transfer column stays "0".
        assertEquals("Pembayaran Belum diterima", popupTitle());
        assertEquals("0", VisitTestSupport.value("SELECT transfer FROM receivable WHERE documentNumber = ?", VisitTestSupport.INVOICE));

        // The transaction is marked paid on the bank side, so the next status check gets a paid
        // reply.
        bank.setPaid(transaction);
        qris.getView().findViewById(R.id.tvCheckPaymentStatus).performClick();
        assertEquals("Pembayaran diterima", popupTitle());
        assertEquals(100000, Double.parseDouble(VisitTestSupport.value(
                "SELECT transfer FROM receivable WHERE documentNumber = ?", VisitTestSupport.INVOICE)), 0);
        // The stored transfer number ends with the bank's transaction id, which ties the
        // receivable to that payment.
        assertTrue(VisitTestSupport.value("SELECT transferNumber FROM receivable WHERE documentNumber = ?",
                VisitTestSupport.INVOICE).endsWith(transaction));
    }

    @Test
    public void theSheetsOpenWhenTheDeviceTurnsClose() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        // The test keeps the controller, not just the activity, because recreate() is only
        // available through it.
        ActivityController<ReceivableDetailActivity> screen = Robolectric.buildActivity(ReceivableDetailActivity.class,
                VisitTestSupport.openReceivables().getIntent()).setup();
        ShadowLooper.idleMainLooper();
        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(screen.get());
        VisitTestSupport.choose(sheet, "QRIS");
        ((Spinner) sheet.getView().findViewById(R.id.spTypePaymentQris)).setSelection(1);
        ShadowLooper.idleMainLooper();
        sheet.getView().findViewById(R.id.tvSaveButton).performClick();
        assertTrue(await(() -> screen.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof BottomSheetPaymentQRIS)));

        // recreate() destroys the activity and builds a new one; screen.get() returns the new
        // instance after this.
        screen.recreate();
        ShadowLooper.idleMainLooper();

        // Their payment and callbacks went with the old screen, so the turned screen shows neither.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof PayReceivableBottomSheet || fragment instanceof BottomSheetPaymentQRIS));
    }

    /** Pays the sheet's amount by QRIS and has the bank take it; returns the bank's transaction. */
    private String payByQris(ReceivableDetailActivity activity, PayReceivableBottomSheet sheet) throws Exception {
        VisitTestSupport.choose(sheet, "QRIS");
        ((Spinner) sheet.getView().findViewById(R.id.spTypePaymentQris)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Transactions already at the bank are counted first, so the one this payment creates sits
        // at index before. On the second call that index is 1.
        int before = bank.transactionIds().size();
        sheet.getView().findViewById(R.id.tvSaveButton).performClick();
        BottomSheetPaymentQRIS qris = await(() -> {
            BottomSheetPaymentQRIS shown = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Keeps the last QRIS sheet that is not being removed, so a sheet left over from
                // an earlier payment and still closing is skipped.
                if (fragment instanceof BottomSheetPaymentQRIS && fragment.getView() != null && !fragment.isRemoving()) {
                    shown = (BottomSheetPaymentQRIS) fragment;
                }
            }
            return shown;
        });
        ImageView code = qris.getView().findViewById(R.id.ivGeneratedBarcode);
        assertNotNull(await(code::getDrawable));
        String transaction = bank.transactionIds().get(before);
        bank.setPaid(transaction);
        qris.getView().findViewById(R.id.tvCheckPaymentStatus).performClick();
        assertEquals("Pembayaran diterima", popupTitle());
        return transaction;
    }

    @Test
    public void aSecondQrisPaymentLeavesTheInvoicesPaidByTheFirst() throws Exception {
        VisitTestSupport.seed();
        // Two more open invoices of the customer, as the download stores them.
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SI", "INV002", "50000"),
                VisitTestSupport.receivable("SI", "INV003", "50000"));
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();
        String first = payByQris(activity, VisitTestSupport.payInvoice(activity));
        // Finds the one invoice whose transfer number begins with QR after the first payment; that
        // is the invoice the first payment covered.
        String paidFirst = VisitTestSupport.value("SELECT documentNumber FROM receivable WHERE transferNumber LIKE 'QR%'");

        // The two others paid together with "Bayar Semua".
        activity = VisitTestSupport.openReceivables();
        // The receivables screen is opened again for a fresh activity, and payAll puts the two
        // invoices still open on one sheet.
        String second = payByQris(activity, VisitTestSupport.payAll(activity));

        // The first invoice still carries the first transaction, and exactly two other rows end
        // with the second, so the second payment did not overwrite the first.
        assertTrue(VisitTestSupport.value("SELECT transferNumber FROM receivable WHERE documentNumber = ?", paidFirst).endsWith(first));
        assertEquals("2", VisitTestSupport.value("SELECT count(*) FROM receivable WHERE documentNumber <> ? AND transferNumber LIKE ?",
                paidFirst, "%" + second));
    }
}
