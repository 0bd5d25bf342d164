/*
 * Tests SummarySalesOrderActivity, the step that totals the visit's order, in several flows. These
 * are plain totals and save, a socket promotion with a socket-assigned number, a manual invoice
 * discount replaced by that promotion, the additional-data sheet, deleting a van sales line, a
 * pause and resume with a socket, and the discount sheet's cascade. Each test first builds the
 * order through OrderFixture.enterQuantity on a bare AppCompatActivity host, then opens the
 * summary with positionSeq 1 and waits for its progress dialog to close. Socket tests start a
 * SocketServer, bind SocketClientService to the screen, and stop the server in finally so a failed
 * assert still frees it. The database is closed after every test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetAdditionalData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetDiscountNota;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import id.co.solderix.service.SocketClientService;
import standin.socket.SocketServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27: the summary of the visit's order (one carton each of the three products, prices
 * including 11% PPN) shows the subtotal before tax, the PPN and the grand total; Simpan keeps the
 * order in orderh/orderd and goes back to the visit hub. With a socket user the promotion is
 * calculated by the socket server (5% on P001, as the data set's promotion gives two cartons) and
 * the saved order gets its number from it. A canvas salesman's manual invoice discount (Diskon
 * Nota) is cancelled when he asks the socket for the promotion, which then gives the totals.
 */
@RunWith(RobolectricTestRunner.class)
public class SummarySalesOrderActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void showsTheTotalsWithTaxAndSavesTheOrder() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO, "@NexmileIceSloSequence", "ALL");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One carton of each of the three products comes to 360000 with tax.
        for (int product = 0; product < 3; product++) {
            OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, product, 1, 0, 0, 0);
        }

        ActivityController<SummarySalesOrderActivity> screen = openSummary(context);
        SummarySalesOrderActivity summary = screen.get();
        // 360000 / 1.11 = 324324.3, shown as 324.324; the PPN is the rest, 360000 − 324324 =
        // 35676.
        assertEquals("324.324", text(summary, R.id.tvSubTotal));
        assertEquals("35.676", text(summary, R.id.tvPpn));
        assertEquals("360.000", text(summary, R.id.tvGrandTotal));

        summary.findViewById(R.id.processBTN).performClick();
        // Saving starts HomeVisitActivity, the visit hub.
        assertEquals(HomeVisitActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        String order = OrderFixture.order("TO");
        assertEquals("OPEN", OrderFixture.value("SELECT status FROM orderh WHERE salesNomorOrder = ?", order));
        // One carton of each product gives a first-unit sum of 3.
        assertEquals("3", OrderFixture.value("SELECT sum(uom1qty) FROM orderd WHERE salesNomorOrder = ?", order));
        // Runs the screen through pause, stop and destroy so its lifecycle ends before tearDown
        // closes the database.
        screen.pause().stop().destroy();
    }

    @Test
    public void socketCalculatesThePromotionAndNumbersTheSavedOrder() throws Exception {
        // Two cartons of P001 (240000) and one of the second product (72000) make 312000 before
        // any promotion.
        SocketServer server = twoCartonsAndOneWithSocketUser(OrderFixture.TO);
        Context context = RuntimeEnvironment.getApplication();
        try {
            ActivityController<SummarySalesOrderActivity> screen = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                    new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup();
            SummarySalesOrderActivity summary = screen.get();
            // connectSocket takes the built activity, so it runs after setup; the wait that
            // follows lets the connection's dialog close.
            ServiceController<SocketClientService> service = OrderFixture.connectSocket(context, server, summary);
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

            summary.findViewById(R.id.calculatePromo).performClick();
            StartFixture.waitFor(() -> "Perhitungan Selesai".equals(ShadowToast.getTextOfLatestToast())
                    && !ShadowDialog.getLatestDialog().isShowing());
            // 5% of the 240000 for the two cartons of P001 is 12000, stored on that product's line
            // from the socket reply.
            assertEquals("12000", OrderFixture.value("SELECT lineDiscountAmount1 FROM socketsalesorderitem WHERE productCode = ?",
                    OrderFixture.PRODUCTS[0]));
            assertEquals("12.000", text(summary, R.id.tvDiskon));
            // 312000 − 12000 = 300000.
            assertEquals("300.000", text(summary, R.id.tvGrandTotal));

            summary.findViewById(R.id.processBTN).performClick();
            StartFixture.waitFor(() -> "Berhasil Disimpan".equals(ShadowToast.getTextOfLatestToast())
                    && !ShadowDialog.getLatestDialog().isShowing());
            // The local order number is kept as manualPONumber, and the number the socket gave
            // comes back as transNumber.
            assertEquals("SO/BR01/00001", OrderFixture.value("SELECT transNumber FROM socketsalesorder WHERE manualPONumber = ?",
                    OrderFixture.order("TO")));
            screen.pause().stop().destroy();
            // The service is destroyed after the screen and before the server is stopped in
            // finally.
            service.destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void canvasManualInvoiceDiscountGivesWayToTheSocketPromotion() throws Exception {
        SocketServer server = twoCartonsAndOneWithSocketUser(OrderFixture.CV);
        Context context = RuntimeEnvironment.getApplication();
        try {
            ActivityController<SummarySalesOrderActivity> screen = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                    new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup();
            SummarySalesOrderActivity summary = screen.get();
            ServiceController<SocketClientService> service = OrderFixture.connectSocket(context, server, summary);
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            summary.findViewById(R.id.calculateDiscount).performClick();
            // Polls until the discount sheet is attached to the summary, then looks it up by type.
            StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetDiscountNota.class) != null);
            BottomSheetDiscountNota nota = AdminFixture.sheet(summary, BottomSheetDiscountNota.class);
            ((EditText) nota.getView().findViewById(R.id.disc1)).setText("10");
            AdminFixture.tap(nota, R.id.saveBtn);
            StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetDiscountNota.class) == null
                    && !ShadowDialog.getLatestDialog().isShowing());
            // A 10% invoice discount on 312000 leaves 280800.
            assertEquals("280.800", text(summary, R.id.tvGrandTotal));

            summary.findViewById(R.id.calculatePromo).performClick();
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            // The latest dialog may be the closed progress dialog, so the shown dialogs are
            // searched for the visible one holding btn_next, the prompt that comes before the
            // promotion.
            Dialog popup = ShadowDialog.getShownDialogs().stream()
                    .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.btn_next) != null).findFirst().get();
            // Clearing toasts lets the wait below see only a toast raised after btn_next.
            ShadowToast.reset();
            popup.findViewById(R.id.btn_next).performClick();
            StartFixture.waitFor(() -> ShadowToast.getLatestToast() != null && !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Perhitungan Selesai", ShadowToast.getTextOfLatestToast());
            assertFalse(popup.isShowing());
            // These are the same 12.000 and 300.000 as with no manual discount, so none of the 10%
            // is left in the totals.
            assertEquals("12.000", text(summary, R.id.tvDiskon));
            assertEquals("300.000", text(summary, R.id.tvGrandTotal));
            screen.pause().stop().destroy();
            service.destroy();
        } finally {
            server.stop();
        }
    }

    /** The remark typed in the additional data, an apostrophe in it, is kept with the chosen term of payment. */
    @Test
    public void remarkWithAnApostropheIsSavedWithTheTermOfPayment() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO, "@NexmileIceSloSequence", "ALL");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        ActivityController<SummarySalesOrderActivity> screen = openSummary(context);
        SummarySalesOrderActivity summary = screen.get();

        OrderFixture.tap(summary.findViewById(R.id.ll_additionalData));
        StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetAdditionalData.class) != null);
        BottomSheetAdditionalData sheet = AdminFixture.sheet(summary, BottomSheetAdditionalData.class);
        ((Spinner) sheet.getView().findViewById(R.id.spinner_top)).setSelection(1);
        ((EditText) sheet.getView().findViewById(R.id.remark)).setText("Antar sore, titip ke Bu'Ani");
        OrderFixture.tap(sheet.getView().findViewById(R.id.saveBtn));
        StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetAdditionalData.class) == null
                && !ShadowDialog.getLatestDialog().isShowing());

        String order = OrderFixture.order("TO");
        // The remark comes back from orderh with its apostrophe unchanged.
        assertEquals("Antar sore, titip ke Bu'Ani", OrderFixture.value("SELECT keterangan FROM orderh WHERE salesNomorOrder = ?", order));
        assertEquals("TOP30", OrderFixture.value("SELECT lamakredit FROM orderh WHERE salesNomorOrder = ?", order));
        screen.pause().stop().destroy();
    }

    /**
     * A canvas salesman selling for two divisions deletes a line from the summary on his phone: its
     * carton goes back to his van stock.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletedVanSalesLineGoesBackToTheVanStock() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.CV, "@NexmileIceSloSequence", "ALL");
        // Adds a second division, DIV02, for the salesman so that he sells for two.
        new AdminManagerDaoJson(context).insertSalesmanDivision(new JSONObject().put("deviceID", StartFixture.DEVICE_ID)
                .put("data", new JSONArray().put(new JSONObject().put("salesmanID", OrderFixture.SALESMAN)
                        .put("divisionID", "DIV02").put("divisionName", "Makanan"))));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 1, 1, 0, 0, 0);
        String vanStock = "SELECT stockcanvass FROM product WHERE productCode = ?";
        // The value 72 already counts the carton entered above; after the delete it reads 96, so
        // that carton is 24 in stockcanvass.
        assertEquals("72", OrderFixture.value(vanStock, OrderFixture.PRODUCTS[1]));
        ActivityController<SummarySalesOrderActivity> screen = openSummary(context);
        SummarySalesOrderActivity summary = screen.get();

        RecyclerView lines = summary.findViewById(R.id.rvOrder);
        // Waits until the single line's view holder is bound, so its delete button exists to be
        // tapped.
        StartFixture.waitFor(() -> lines.getAdapter().getItemCount() == 1 && lines.findViewHolderForAdapterPosition(0) != null);
        OrderFixture.tap(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteOrder));
        // The delete asks for confirmation in a BottomSheetDialog; its positive button confirms.
        BottomSheetDialog confirm = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        OrderFixture.tap(confirm.findViewById(R.id.positive));
        StartFixture.waitFor(() -> lines.getAdapter().getItemCount() == 0 && !ShadowDialog.getLatestDialog().isShowing());

        // Deleting the only line leaves orderd empty.
        assertEquals("0", OrderFixture.value("SELECT count(*) FROM orderd"));
        assertEquals("96", OrderFixture.value(vanStock, OrderFixture.PRODUCTS[1]));
        screen.pause().stop().destroy();
    }

    /**
     * A pause without a stop (the Bluetooth permission dialog of the Printer menu) loses neither
     * the socket nor its replies: once the screen is back in front, the promotion is calculated.
     */
    @Test
    public void socketRepliesStillReachTheScreenAfterAPause() throws Exception {
        SocketServer server = twoCartonsAndOneWithSocketUser(OrderFixture.TO);
        Context context = RuntimeEnvironment.getApplication();
        try {
            ActivityController<SummarySalesOrderActivity> screen = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                    new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup();
            SummarySalesOrderActivity summary = screen.get();
            ServiceController<SocketClientService> service = OrderFixture.connectSocket(context, server, summary);
            StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

            // Pause followed by resume with no stop in between, as the permission dialog causes;
            // the socket reply must still reach the screen after this.
            screen.pause().resume();
            OrderFixture.tap(summary.findViewById(R.id.calculatePromo));
            StartFixture.waitFor(() -> "Perhitungan Selesai".equals(ShadowToast.getTextOfLatestToast())
                    && !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("12.000", text(summary, R.id.tvDiskon));
            assertEquals("300.000", text(summary, R.id.tvGrandTotal));
            screen.pause().stop().destroy();
            service.destroy();
        } finally {
            server.stop();
        }
    }

    /**
     * A canvas salesman's invoice discounts cascade (10%, then 5% of what is left, then 2%); the
     * amounts beside them stay right when he types the second and third discount again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void canvasInvoiceDiscountAmountsCascade() throws Exception {
        // The same two cartons and one as the socket tests, but with no socket user.
        Context context = twoCartonsAndOne(OrderFixture.CV);
        ActivityController<SummarySalesOrderActivity> screen = openSummary(context);
        SummarySalesOrderActivity summary = screen.get();
        OrderFixture.tap(summary.findViewById(R.id.calculateDiscount));
        StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetDiscountNota.class) != null);
        View nota = AdminFixture.sheet(summary, BottomSheetDiscountNota.class).getView();
        ((EditText) nota.findViewById(R.id.disc1)).setText("10");
        ((EditText) nota.findViewById(R.id.disc2)).setText("5");
        ((EditText) nota.findViewById(R.id.disc3)).setText("2");
        OrderFixture.tap(nota.findViewById(R.id.calculateBtn));
        // of the subtotal 281.081 before tax
        assertEquals("Rp. 28.108", ((TextView) nota.findViewById(R.id.discRp1)).getText().toString());
        // 5% of the 252973 left after the first discount is 12649.
        assertEquals("Rp. 12.649", ((TextView) nota.findViewById(R.id.discRp2)).getText().toString());
        // 2% of the 240324 left after the second discount is 4806.
        assertEquals("Rp. 4.806", ((TextView) nota.findViewById(R.id.discRp3)).getText().toString());

        ((EditText) nota.findViewById(R.id.disc2)).setText("5");
        ((EditText) nota.findViewById(R.id.disc3)).setText("2");
        assertEquals("Rp. 12.649", ((TextView) nota.findViewById(R.id.discRp2)).getText().toString());
        assertEquals("Rp. 4.806", ((TextView) nota.findViewById(R.id.discRp3)).getText().toString());
        OrderFixture.tap(nota.findViewById(R.id.cancelBTN));
        // Waits for the sheet to be gone before the screen is torn down.
        StartFixture.waitFor(() -> AdminFixture.sheet(summary, BottomSheetDiscountNota.class) == null
                && !ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
    }

    /**
     * A visit of the branch's salesman with two cartons of the first product and one of the
     * second, and his socket user on the socket stand-in.
     */
    private static SocketServer twoCartonsAndOneWithSocketUser(String branch) throws Exception {
        // Registers the branch salesman's socket user and returns the started server, which the
        // caller must stop.
        return OrderFixture.socketUser(twoCartonsAndOne(branch), branch);
    }

    /** A visit of the branch's salesman with two cartons of the first product and one of the second. */
    private static Context twoCartonsAndOne(String branch) throws Exception {
        Context context = OrderFixture.visit(branch, "@NexmileIceSloSequence", "ALL");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Quantities go through a bare host activity: product 0 gets 2 in the first unit and
        // product 1 gets 1.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 2, 0, 0, 0);
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 1, 1, 0, 0, 0);
        return context;
    }

    /** Opens the summary of the order's first step and waits for it to load. */
    private static ActivityController<SummarySalesOrderActivity> openSummary(Context context) throws Exception {
        ActivityController<SummarySalesOrderActivity> screen = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static String text(SummarySalesOrderActivity summary, int id) {
        // Returns the view's shown text, formatted with dots between thousands as the asserts
        // expect.
        return ((TextView) summary.findViewById(id)).getText().toString();
    }
}
