/*
 * Exercises the visit hub: the order of steps in its bottom menu, pausing, the reason for no
 * order, stretching entry at check-out, and sending the visit to a distributor server. Each test
 * seeds and checks in through VisitTestSupport, acts on the hub's views, then reads results back
 * from the orderh, returh and stretching tables with SQL. tearDown resets that state after each
 * test. The two sending tests start an Nd6Server on a temporary folder and point the seeded
 * parameters at its local port. They stop it in finally, so a failed assertion doesn't leave it
 * running.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.TransactionCalculateDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.BottomSheetMenuStretching;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter.AdapterListDataStretching;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.reason.BottomSheetReason;
import com.obnelio.nexmilethree.nexsfa.modul.performances.EodFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;

import standin.nd6.Nd6Server;
import standin.nd6.Upload;

/**
 * Job 22: the visit hub - steps in order, pause, the reason for no order, and check-out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeVisitActivityTest {

    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    private static String orderh(String column) {
        // The column is spliced into the SQL because a column name can't be a bound parameter; the
        // order number is bound and names the single header of the seeded visit.
        return VisitTestSupport.value("SELECT " + column + " FROM orderh WHERE salesNomorOrder = ?", "TOC001D01S01");
    }

    private static void tapStep(HomeVisitActivity hub, int position) {
        RecyclerView steps = hub.findViewById(R.id.rv_nav_bottom);
        // The list isn't attached to a drawn window here, so it is measured and laid out at a
        // fixed 1080x200 by hand; without this, findViewHolderForAdapterPosition returns null.
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 200);
        steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llSite).performClick();
    }

    /** The salesman scrolls the visit screen until the view shows and taps it where it is drawn. */
    private static void tap(HomeVisitActivity hub, int viewId) {
        View view = hub.findViewById(viewId);
        // With immediate set to true, scrolling parents jump at once so the view is on screen
        // before its position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates, for example a 200x100 view
        // at (40, 600) gets (140, 650).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View screen = hub.getWindow().getDecorView();
        // Sending DOWN at 0 ms and UP at 10 ms through the decor view makes the click go through
        // hit-testing like a finger. Anything drawn over the view would take the touch, which
        // performClick would skip. This needs a visible activity, hence visible() where it is
        // used.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void visitIsPausedGivenAReasonAndCheckedOut() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
        // The check-in time shown on the hub must be the one stored on the header.
        assertEquals(orderh("checkintime"), ((TextView) hub.findViewById(R.id.edit_checkin)).getText().toString());

        // Sales order is the third step of STO|TAG|SLO|RET; store stock comes first.
        tapStep(hub, 2);
        // Tapping a later step first only shows the step-order toast.
        assertEquals("Anda harus mengikuti urutan menu", ShadowToast.getTextOfLatestToast());
        tapStep(hub, 0);
        // Tapping the first step is then accepted and starts the stock screen.
        assertEquals(StockMonitorActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
        hub.findViewById(R.id.tvPauseButton).performClick();
        // Pause toggles isHold on the header, from N to Y here.
        assertEquals("Y", orderh("isHold"));
        hub.findViewById(R.id.tvEndVisitButton).performClick();
        // While paused, ending the visit is refused with a toast.
        assertEquals("Kunjungan sedang di-pause", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.tvPauseButton).performClick();
        assertEquals("N", orderh("isHold"));
        // Resuming sets isHold back to N and stamps holdtimeStop.
        assertTrue(orderh("holdtimeStop").length() > 0);

        // Nothing was ordered, so the visit can't end without a reason.
        hub.findViewById(R.id.tvEndVisitButton).performClick();
        // Idling lets the reason sheet's fragment commit before the fragment manager is searched.
        ShadowLooper.idleMainLooper();
        assertEquals("Silahkan isi alasan tidak order", ShadowToast.getTextOfLatestToast());
        Fragment sheet = null;
        // The loop keeps the last BottomSheetReason found; the assertion below fails if none was
        // shown.
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetReason) {
                sheet = fragment;
            }
        }
        assertNotNull(sheet);
        Spinner reasons = sheet.getView().findViewById(R.id.spinner_reason);
        // Entry 0 of the spinner is the seeded reason R1, whose description the hub shows once it
        // is saved.
        reasons.setSelection(0);
        ShadowLooper.idleMainLooper();
        sheet.getView().findViewById(R.id.saveBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("R1", orderh("kodeTC"));
        assertEquals("Toko tutup", ((TextView) hub.findViewById(R.id.reasonTidakOrder)).getText().toString());

        hub.findViewById(R.id.tvEndVisitButton).performClick();
        // With a reason stored, check-out goes through and stamps HH:mm:ss on the order header.
        assertTrue(orderh("checkouttime").matches("\\d\\d:\\d\\d:\\d\\d"));
        // The return header, numbered as the order number with an R in front, gets a check-out
        // time too.
        assertTrue(VisitTestSupport.value("SELECT checkouttime FROM returh WHERE salesNomorRetur = ?", "RTOC001D01S01").length() > 0);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(JourneyPlanActivity.class.getName(), next.getComponent().getClassName());
        // The journey plan shows the customer called (visited without an order).
        assertEquals("C", new JourneyPlanDao(hub).selectJourney(VisitTestSupport.today(), "N").get(0).getCustomerStatusCall());
    }

    /**
     * Check-out asks for the stretching of the three record types, one tab each: every tab's
     * product gets a quantity and a remark, and after going back to the first tab to look at it
     * the sheet saves all three and checks the visit out.
     */
    @Test
    public void stretchingOfTheThreeTabsIsSavedAfterGoingBackToTheFirst() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        // Reason R1 is stored up front, as the first test shows that ending a visit with no order
        // otherwise stops to ask for one.
        VisitTestSupport.visitDao().updateReason(VisitTestSupport.visitDao().selecttemp(), VisitTestSupport.DIVISION, "R1");
        JSONArray master = new JSONArray();
        // One master row per record type; ec1 and ec3 share P001, so the same product appears in
        // two tabs whose entries must stay apart.
        for (String[] type : new String[][]{{"ec1", "P001"}, {"ec2", "P002"}, {"ec3", "P001"}}) {
            master.put(VisitTestSupport.row("principalID", "PRC01", "distributorID", "DST01", "recordType", type[0],
                    "principalProductCode", "PP-" + type[1], "productCode", type[1]));
        }
        new AdminManagerDaoJson(VisitTestSupport.context()).insertMasterStretching(new JSONObject().put("data", master));
        HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
        OrderFixture.tap(hub.findViewById(R.id.tvEndVisitButton));
        // The stretching sheet opens after the end-visit tap, so the test waits for it before
        // reading its view.
        StartFixture.waitFor(() -> AdminFixture.sheet(hub, BottomSheetMenuStretching.class) != null);
        View sheet = AdminFixture.sheet(hub, BottomSheetMenuStretching.class).getView();

        // Quantity and remark for tabs 0 to 2, in tab order.
        String[][] entries = {{"2", "Rak depan"}, {"3", "Rak kasir"}, {"1", "Rak belakang"}};
        for (int tab = 0; tab < 3; tab++) {
            // A tab is switched by tapping its row's first child; row 0 of the product list is
            // that tab's only product.
            OrderFixture.tap(((ViewGroup) row(sheet, R.id.tabView, tab)).getChildAt(0));
            View product = row(sheet, R.id.listrecyle, 0);
            ((EditText) product.findViewById(R.id.inputQty)).setText(entries[tab][0]);
            ((EditText) product.findViewById(R.id.inputKeterangan)).setText(entries[tab][1]);
        }
        // Back on the first tab, its own values must come back, not the last tab's "1" and "Rak
        // belakang".
        OrderFixture.tap(((ViewGroup) row(sheet, R.id.tabView, 0)).getChildAt(0));
        View first = row(sheet, R.id.listrecyle, 0);
        assertEquals("2", ((EditText) first.findViewById(R.id.inputQty)).getText().toString());
        assertEquals("Rak depan", ((EditText) first.findViewById(R.id.inputKeterangan)).getText().toString());
        OrderFixture.tap(sheet.findViewById(R.id.save));

        // count(DISTINCT recordType) of 3 shows each tab was saved, and ec1's remark shows tab 0's
        // entry survived the tab switches.
        assertEquals("3", VisitTestSupport.value("SELECT count(DISTINCT recordType) FROM stretching WHERE customerID = ?",
                VisitTestSupport.CUSTOMER));
        assertEquals("Rak depan", VisitTestSupport.value("SELECT remark FROM stretching WHERE recordType = 'ec1'"));
        Dialog saved = ShadowDialog.getLatestDialog();
        // Saving shows a dialog whose done button finishes the check-out checked below.
        assertEquals("Transaksi berhasil tersimpan", ((TextView) saved.findViewById(R.id.message)).getText().toString());
        OrderFixture.tap(saved.findViewById(R.id.doneBTN));
        assertTrue(orderh("checkouttime").matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /** A stretching row kept with a quantity and a remark stays kept as it was when its remark is cleared. */
    @Test
    public void stretchingRowKeptStaysAsItWasWhenOneFieldIsCleared() {
        StretchingProductListModel product = new StretchingProductListModel("1", "P001", "PP-P001", "Produk", "ec1");
        product.setQty("2");
        product.setRemark("Rak depan");
        ArrayList<StretchingProductListModel> rows = new ArrayList<>();
        rows.add(product);
        AdapterListDataStretching adapter = new AdapterListDataStretching(rows);
        // checkData runs once with both fields filled and again after the remark is cleared, so
        // the second pass must not replace the kept row.
        adapter.checkData();
        product.setRemark("");
        adapter.checkData();
        // The remark is read before clearFilledDataSet, so the assertion sees the set exactly as
        // checkData left it.
        String kept = adapter.getFilledData().get(0).getRemark();
        adapter.clearFilledDataSet();
        assertEquals("Rak depan", kept);
    }

    /** The row at the position of a list of the sheet, laid out as drawn. */
    private static View row(View sheet, int list, int position) {
        // Idling applies the layout and adapter updates queued by a tab switch; a position with no
        // view holder would throw NullPointerException on itemView.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) sheet.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void checkOutSendsTheVisitToTheDistributorServer() throws Exception {
        Nd6Server nd6 = new Nd6Server();
        // start returns the port the server listens on, recording uploads into the given temporary
        // folder.
        int port = nd6.start(Files.createTempDirectory("nd6").toFile());
        try {
            // These seed parameters turn off the by-FTP send and point the server address at the
            // local port.
            VisitTestSupport.seed("@NexmileSendOrderByFTP", "N", "@NexmileIPServer", "127.0.0.1:" + port);
            VisitTestSupport.checkIn();
            VisitTestSupport.visitDao().updateReason(VisitTestSupport.visitDao().selecttemp(), VisitTestSupport.DIVISION, "R1");
            HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
            hub.findViewById(R.id.tvEndVisitButton).performClick();

            AlertDialog sent = null;
            // Polls for up to 200 × 50 ms = 10 s, idling the main looper so the background send
            // can post its result. ProgressDialog is an AlertDialog subclass shown while sending,
            // so it is skipped.
            for (int i = 0; i < 200 && sent == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing()) {
                    sent = (AlertDialog) latest;
                }
            }
            assertNotNull(sent);
            Upload upload = nd6.uploads().get(0);
            assertEquals("sendorder", upload.action);
            // The first upload is the sendorder action, whose body starts with the fixed prefix
            // followed by this visit's order number.
            assertTrue(upload.body.startsWith("CO1~BR1~TOC001D01S01"));
            // A successful send sets the header's sync flag to 1.
            assertEquals("1", orderh("sync"));
            // Only confirming the reply dialog returns to the journey plan.
            sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(JourneyPlanActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        } finally {
            nd6.stop();
        }
    }

    /**
     * A salesman of two divisions checks out a customer who ordered in the first only: each order
     * goes to the distributor with its own lines, the second with none.
     */
    @Test
    public void checkOutSendsEachDivisionsOrderWithItsOwnLines() throws Exception {
        Nd6Server nd6 = new Nd6Server();
        int port = nd6.start(Files.createTempDirectory("nd6").toFile());
        try {
            VisitTestSupport.seed("@NexmileSendOrderByFTP", "N", "@NexmileIPServer", "127.0.0.1:" + port);
            // Adds division D02 for the same salesman before check-in, so the visit gets a second
            // order numbered TOC001D02S01.
            JSONObject divisions = VisitTestSupport.row("deviceID", VisitTestSupport.DEVICE);
            divisions.put("data", new JSONArray().put(VisitTestSupport.row("salesmanID", VisitTestSupport.SALESMAN,
                    "divisionID", "D02", "divisionName", "Divisi 2")));
            new AdminManagerDaoJson(VisitTestSupport.context()).insertSalesmanDivision(divisions);
            VisitTestSupport.checkIn();
            // One P001 line is saved to the seeded division's order only; the D02 order has no
            // lines.
            new TransactionCalculateDao(VisitTestSupport.context()).saveOrderd(VisitTestSupport.visitDao().selecttemp(),
                    EodFixture.line(VisitTestSupport.DIVISION, "P001", "Sabun", 2, 0, 120000), false, false, badge -> { }, "AllProductActivity");

            // visible() is needed because tap dispatches real touch events that need a drawn
            // window.
            HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().visible().get();
            tap(hub, R.id.tvEndVisitButton);
            // the visit ends on the server's reply, shown in a dialog
            StartFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());

            String body = nd6.uploads().get(0).body;
            // The body is cut at the second order's header: the first part runs from the first
            // order's header up to it, the second to the end. If either header is missing, indexOf
            // returns -1 and substring throws.
            String first = body.substring(body.indexOf("CO1~BR1~TOC001D01S01"), body.indexOf("CO1~BR1~TOC001D02S01"));
            String second = body.substring(body.indexOf("CO1~BR1~TOC001D02S01"));
            // The whole body is the failure message, so a mismatch shows what was sent.
            assertTrue(body, first.contains("~P001~Sabun"));
            assertFalse(body, second.contains("~P001~"));
        } finally {
            nd6.stop();
        }
    }
}
