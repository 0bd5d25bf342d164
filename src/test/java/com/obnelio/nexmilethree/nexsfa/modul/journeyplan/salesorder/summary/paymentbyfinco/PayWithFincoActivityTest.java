/*
 * Follows the pay-with-Finco path of a visit's order under Robolectric. An order line is entered
 * through OrderFixture and a local SocketServer answers the app's socket service. The summary,
 * Finco payment and QR screens are then built in turn from the intents each one started.
 * orderh.isPaymentByFinco is read with SQL after paying and again after cancelling. Between steps,
 * StartFixture.waitFor waits for loading dialogs and asynchronous results to finish, and the
 * second test checks what happens to the open cancel sheet when the payment screen is recreated.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import id.co.solderix.service.SocketClientService;
import standin.socket.SocketServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 30: from the summary, Bayar dengan Finco saves the order through the socket, marks it paid
 * by Finco and opens the Finco payment screen; Lanjut dengan QR shows the order's payment QR for
 * the customer's Finco app, and giving up the payment cancels the transaction on the socket and
 * goes back to the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWithFincoActivityTest {

    @After
    public void tearDown() {
        // Closes the database after each test, including failed ones.
        StartFixture.closeDatabase();
    }

    @Test
    public void orderPaidByFincoShowsItsQrAndCanBeCancelled() throws Exception {
        // With the one-entry step sequence "ALL", the summary is opened at positionSeq 1, the
        // place after that entry.
        Context context = OrderFixture.visit(OrderFixture.TO, "@NexmileIceSloSequence", "ALL");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 1, 1, 0, 0, 0);
        // The socket server is stopped in the finally block, so a failure partway through does not
        // leave it running.
        SocketServer server = OrderFixture.socketUser(context, OrderFixture.TO);
        try {
            ActivityController<SummarySalesOrderActivity> summaryScreen = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                    new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup();
            SummarySalesOrderActivity summary = summaryScreen.get();
            ServiceController<SocketClientService> service = OrderFixture.connectSocket(context, server, summary);
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            summary.findViewById(R.id.calculatePromo).performClick();
            // Paying waits until promotion calculation has reported that it finished.
            StartFixture.waitFor(() -> "Perhitungan Selesai".equals(ShadowToast.getTextOfLatestToast()));

            summary.findViewById(R.id.payWithFincoBTN).performClick();
            // The summary finishes itself after saving. Its controller is then torn down so the
            // old screen does not stay resumed.
            StartFixture.waitFor(() -> summary.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
            summaryScreen.pause().stop().destroy();
            Intent pay = shadowOf(summary).getNextStartedActivity();
            assertEquals(PayWithFincoActivity.class.getName(), pay.getComponent().getClassName());
            String order = OrderFixture.order("TO");
            assertEquals("Y", OrderFixture.value("SELECT isPaymentByFinco FROM orderh WHERE salesNomorOrder = ?", order));

            ActivityController<PayWithFincoActivity> paymentScreen = Robolectric.buildActivity(PayWithFincoActivity.class, pay).setup();
            PayWithFincoActivity payment = paymentScreen.get();
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("72.000", ((TextView) payment.findViewById(R.id.tvGrandTotal)).getText().toString());
            payment.findViewById(R.id.rlLanjutDenganQR).performClick();
            Intent qr = shadowOf(payment).getNextStartedActivity();
            // The QR intent carries the order as JSON, and the test checks its sales_order_number
            // field.
            assertEquals("SO/BR01/00001", new JSONObject(qr.getStringExtra("qrdata")).getString("sales_order_number"));
            ShowQRFincoActivity qrScreen = Robolectric.buildActivity(ShowQRFincoActivity.class, qr).setup().get();
            assertEquals(OrderFixture.CUSTOMER_NAME, ((TextView) qrScreen.findViewById(R.id.tvStore)).getText().toString());
            assertTrue(((ImageView) qrScreen.findViewById(R.id.ivGeneratedBarcode)).getDrawable() != null);

            payment.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // The back press opens the cancel sheet; idling attaches it before its OK row is
            // tapped.
            AdminFixture.tap(AdminFixture.sheet(payment, BottomSheetCancelPayFinco.class), R.id.llOk);
            StartFixture.waitFor(() -> {
                // peek does not take the intent off the queue, so this check can be repeated until
                // the cancel reply from the socket leads back to the summary.
                Intent next = shadowOf(payment).peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(SummarySalesOrderActivity.class.getName());
            });
            // Cancelling resets the order's Finco payment flag.
            assertEquals("N", OrderFixture.value("SELECT isPaymentByFinco FROM orderh WHERE salesNomorOrder = ?", order));
            paymentScreen.pause().stop().destroy();
            service.destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theCancelQuestionOpenWhenTheDeviceTurnsCloses() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO, "@NexmileIceSloSequence", "ALL");
        // No order is entered here; the payment screen is opened directly, just to test the cancel
        // sheet.
        ActivityController<PayWithFincoActivity> paymentScreen = Robolectric.buildActivity(PayWithFincoActivity.class,
                new Intent(context, PayWithFincoActivity.class).putExtra("positionSeq", 1)).setup();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        paymentScreen.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdminFixture.sheet(paymentScreen.get(), BottomSheetCancelPayFinco.class));

        // recreate replaces the activity as a configuration change would, and paymentScreen.get()
        // returns the new instance afterwards.
        paymentScreen.recreate();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Its answer went with the old screen, so the turned screen shows no question.
        assertTrue(paymentScreen.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof BottomSheetCancelPayFinco));
        paymentScreen.pause().stop().destroy();
    }
}
