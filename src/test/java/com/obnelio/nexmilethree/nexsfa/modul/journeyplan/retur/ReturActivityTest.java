/*
 * Drives the return step of a customer visit under Robolectric, starting from a seeded database
 * and a checked-in visit. Each screen after the first is built from the intent the screen before
 * it started, and results are read back from the returd and returh tables with SQL. The helpers
 * build on each other: sheet finds the live bottom sheet of a type, returnPieces enters pieces for
 * one product through the quantity sheet, returd totals a product's return line in pieces, and
 * invoicesOfANewPoNumber goes from the PO screen to the invoice list. The main looper is idled by
 * hand after clicks so that posted work runs before the next lookup or assertion.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterReturCategory;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPoNumber;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturReason;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownloadV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.nd6.Nd6Server;

/**
 * Job 33: a return of two products in the visit's return step, saved with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturActivityTest {

    /**
     * Runs after each test, including failed ones, and hands the cleanup to VisitTestSupport.
     */
    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    /**
     * Gives the last fragment of the type that is not being removed, or null when there is none; a
     * caller that gets null fails on getView.
     */
    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A sheet dismissed by an earlier click can stay in the manager until its removal
            // finishes, so skipping removing fragments keeps a second round, as in
            // invoicesOfANewPoNumber, from getting the old sheet.
            if (type.isInstance(fragment) && !fragment.isRemoving()) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** Waits for the screen's product groups, returns the pieces, and waits for the list it reloads after a saved line. */
    private static void returnPieces(ReturActivity activity, int product, String pieces) {
        VisitTestSupport.untilLoaded();
        // Attaches fragments that were added during loading before any view is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView groups = VisitTestSupport.laidOut(activity.findViewById(R.id.returList));
        // Only the first product group is used, and product indexes that group's nested list, so 0
        // and 1 are its first two products.
        RecyclerView products = VisitTestSupport.laidOut(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_all_product));
        products.findViewHolderForAdapterPosition(product).itemView.findViewById(R.id.add).performClick();
        // Lets the add click's quantity sheet open before it is filled.
        ShadowLooper.idleMainLooper();
        // All the pieces go in the last quantity argument; parseInt turns "12" into 12 and throws
        // on text that is not a number.
        OrderFixture.fillQuantitySheet(activity, 0, 0, 0, Integer.parseInt(pieces));
        // Waits again because a saved line makes the screen reload its list, and the next call
        // must find the new rows.
        VisitTestSupport.untilLoaded();
    }

    /**
     * The pieces of a product in the visit's return.
     */
    private static String returd(String product) {
        // Converts every unit to pieces and adds them. For example, uom1qty 1 with conversion1to4
        // 24, plus uom4qty 3, gives 27. With no matching row the value is null, which the invoice
        // test asserts after a refused quantity.
        return VisitTestSupport.value("SELECT d.uom1qty * p.conversion1to4 + d.uom2qty * p.conversion2to4"
                + " + d.uom3qty * p.conversion3to4 + d.uom4qty FROM returd d JOIN product p ON d.productID = p.productCode"
                + " WHERE d.salesNomorRetur = ? AND d.productID = ?", "RTOC001D01S01", product);
    }

    @Test
    public void returnOfTwoProductsIsSavedWithItsReason() throws Exception {
        // The seed comes before checkIn, and the return screen is built only after both.
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        ReturActivity activity = Robolectric.buildActivity(ReturActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Setting up the return screen is enough to write the customer's orderh row with this
        // sequence value.
        assertEquals("RET|", VisitTestSupport.value("SELECT iceSequence FROM orderh WHERE customerID = ?", VisitTestSupport.CUSTOMER));

        // Two products, 2 and 3 pieces, added one after the other. Each call waits for the reload,
        // so the second one sees the rows as they are after the first save.
        returnPieces(activity, 0, "2");
        returnPieces(activity, 1, "3");
        assertEquals("2", returd("P001"));
        assertEquals("3", returd("P002"));

        // Built without an intent, the summary still lists both saved lines, as the row count of 2
        // shows.
        SummaryReturActivity summary = Robolectric.buildActivity(SummaryReturActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, VisitTestSupport.laidOut(summary.findViewById(R.id.rv_stock)).getAdapter().getItemCount());
        summary.findViewById(R.id.saveRetur).performClick();
        ShadowLooper.idleMainLooper();
        // The save click opens the reason sheet; after the idle it is attached and can be found.
        BottomSheetReturReason reason = sheet(summary, BottomSheetReturReason.class);
        ((EditText) reason.getView().findViewById(R.id.txtReason)).setText("Kemasan rusak");
        reason.getView().findViewById(R.id.saveButton).performClick();
        ShadowLooper.idleMainLooper();
        // The reason text is stored unchanged in the return header of the same return number that
        // the detail lines use.
        assertEquals("Kemasan rusak", VisitTestSupport.value("SELECT keterangan FROM returh WHERE salesNomorRetur = ?", "RTOC001D01S01"));
        // After saving, the summary starts the visit hub.
        assertEquals(HomeVisitActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
    }

    /** The return's product groups updated with the list they were given keep their rows. */
    @Test
    public void productGroupsUpdatedWithTheListTheyWereGivenKeepTheirRows() throws Exception {
        VisitTestSupport.seed();
        // The same list serves as the adapter's data and as the argument to updateItem. The row
        // added after construction has to remain in the adapter and in the caller's list, so a
        // size of 1 on both checks that nothing was lost or doubled.
        List<CatalogPgLevel1ProductModel> groups = new ArrayList<>();
        AdapterReturCategory adapter = new AdapterReturCategory(VisitTestSupport.context(), groups, null, "", "", "", "N");
        groups.add(new CatalogPgLevel1ProductModel());
        adapter.updateItem(groups);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, groups.size());
    }

    /** A van salesman returns without an invoice, as his return screen opens, while invoices are sent. */
    @Test
    public void vanSalesmanReturnWhileInvoicesAreSentIsSaved() throws Exception {
        VisitTestSupport.seed("@NexmileSendInvoice", "Y");
        VisitTestSupport.checkIn();
        // The salesman type is changed after checkIn, both through the DAO and directly in the
        // salesman table. SalesmanUtil.refreshData then runs before the screen is built.
        VisitTestSupport.visitDao().updateSalesmanType("CV");
        com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper.getInstance(VisitTestSupport.context()).execSQL("UPDATE salesman SET salesmanType = 'CV'");
        com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil.refreshData(VisitTestSupport.context());
        ReturActivity activity = Robolectric.buildActivity(ReturActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        returnPieces(activity, 0, "2");
        // With no invoice in the intent, the 2 pieces are stored as uom4qty on P001's line.
        assertEquals("2", VisitTestSupport.value("SELECT uom4qty FROM returd WHERE productID = ?", "P001"));
    }

    /** The return PO screen with a new PO number "PO-1" tapped: the invoice list it opens. */
    private static ReturInvoiceActivity invoicesOfANewPoNumber(int times) {
        // The PO screen is built without an intent, and "PO-1" is entered the given number of
        // times.
        ReturPoActivity poScreen = Robolectric.buildActivity(ReturPoActivity.class).setup().get();
        for (int i = 0; i < times; i++) {
            poScreen.findViewById(R.id.addPoNumber).performClick();
            ShadowLooper.idleMainLooper();
            // Each round looks up the sheet again, because the previous round's sheet may still be
            // in the manager while it is being removed.
            BottomSheetReturPoNumber poSheet = sheet(poScreen, BottomSheetReturPoNumber.class);
            ((EditText) poSheet.getView().findViewById(R.id.poNumber)).setText("PO-1");
            poSheet.getView().findViewById(R.id.saveButton).performClick();
            ShadowLooper.idleMainLooper();
        }
        RecyclerView poNumbers = VisitTestSupport.laidOut(poScreen.findViewById(R.id.returPoNumberList));
        // The list holds one PO row however many times the same number is entered.
        assertEquals(1, poNumbers.getAdapter().getItemCount());

        // Robolectric records a started activity instead of launching it, so the recorded intent
        // is passed to buildActivity to open the invoice screen.
        poNumbers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlPoNumberHeader).performClick();
        Intent invoices = shadowOf(poScreen).getNextStartedActivity();
        ReturInvoiceActivity invoiceScreen = Robolectric.buildActivity(ReturInvoiceActivity.class, invoices).setup().get();
        VisitTestSupport.untilLoaded();
        return invoiceScreen;
    }

    @Test
    public void returnAgainstAnInvoiceTakesANewPoNumberAndNoMoreThanWasSold() throws Exception {
        VisitTestSupport.seed("@NexmileSendInvoice", "Y");
        VisitTestSupport.checkIn();
        ReturInvoiceActivity invoiceScreen = invoicesOfANewPoNumber(2);
        // With two entries, the second "PO-1" is refused with this toast and still only one row
        // exists.
        assertEquals("Nomor PO sudah ada", ShadowToast.getTextOfLatestToast());
        VisitTestSupport.laidOut(invoiceScreen.findViewById(R.id.returInvoiceList)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.rlInvoiceHeader).performClick();
        Intent products = shadowOf(invoiceScreen).getNextStartedActivity();
        assertEquals("SI-001", products.getStringExtra("invoiceNumber"));
        // Built from the invoice row's intent, so the quantities entered here are checked against
        // invoice SI-001.
        ReturActivity activity = Robolectric.buildActivity(ReturActivity.class, products).setup().get();
        ShadowLooper.idleMainLooper();

        // 12 pieces are refused and no line is written. Then 4 pieces for the same product are
        // accepted.
        returnPieces(activity, 0, "12");
        // This refusal toast uses a custom view, so its text is read from tv_alert_text instead of
        // from the toast text.
        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_alert_text);
        assertEquals("Jumlah Retur melebihi Maksimal Quantity", refusal.getText().toString());
        assertNull(returd("P001"));
        returnPieces(activity, 0, "4");
        assertEquals("4", returd("P001"));
        assertEquals("SI-001", VisitTestSupport.value("SELECT invoiceNumber FROM returd WHERE productID = 'P001'"));
        // The saved line keeps both the invoice number and the PO number it was entered under.
        assertEquals("PO-1", VisitTestSupport.value("SELECT poNumberInvoice FROM returd WHERE productID = 'P001'"));
    }

    /**
     * A customer whose invoice of a 30-day term is ten days past its due date is overdue: the
     * sales order step of the return screen shows the overdue notice instead of opening the order.
     */
    @Test
    public void salesOrderStepOfACustomerPastTheDueDateShowsTheOverdueNotice() throws Exception {
        // With the sequence RET|SLO, position 1 of the step bar clicked below is the second entry.
        VisitTestSupport.seed("@NexmileIceSequence", "RET|SLO", "@NexmileSendInvoice", "Y");
        // An unpaid receivable (empty paymentDate) dated 40 days ago and due 10 days ago, which
        // gives a 30-day term that is 10 days past due.
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SI", "INV002", "50000").put("paymentDate", "")
                .put("transactionDate", StartFixture.inDays(-40)).put("dueDate", StartFixture.inDays(-10)));
        VisitTestSupport.checkIn();
        ReturInvoiceActivity invoiceScreen = invoicesOfANewPoNumber(1);

        VisitTestSupport.laidOut(invoiceScreen.findViewById(R.id.rv_nav_bottom)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.llSite).performClick();
        // Nothing is started; a dialog showing the customer's ID appears instead.
        assertNull(shadowOf(invoiceScreen).getNextStartedActivity());
        TextView customer = ShadowDialog.getLatestDialog().findViewById(R.id.customerID);
        assertEquals(VisitTestSupport.CUSTOMER, customer.getText().toString());
    }

    /**
     * After the app's own download of the data set (JSON from the distributor's server), "+" on a
     * line of the downloaded sales invoice takes the line's batch and a piece is returned.
     */
    @Test
    public void returnAgainstTheDownloadedInvoiceAddsAPieceOfItsBatch() throws Exception {
        // The local server is stopped in finally, so a failed assertion does not leave it running.
        Nd6Server nd6 = new Nd6Server();
        try {
            Context context = RuntimeEnvironment.getApplication();
            AdminFixture.registerDevice(context);
            AdminFixture.pointAt(context, nd6.start(AdminFixture.DATA), 1, OrderFixture.TO);
            // Registers the device, points it at the started server, and confirms the download
            // from the admin screen through its download sheet.
            AdminFixture.confirm(Robolectric.buildActivity(AdminManagerActivity.class).setup().get(), R.id.btnDownloadNd6,
                    BottomInformationDownloadV2.class);
            OrderFixture.startVisit(context, OrderFixture.TO, "@NexmileSendInvoice", "Y");
            VisitDao visitDao = new VisitDao(context);
            CustomerVisitModel customer = visitDao.selecttblcustomerwithcustomerid(OrderFixture.CUSTOMER, StartFixture.DEVICE_ID, "N");
            TempModel temp = visitDao.selecttemp();
            // The return header is written directly through VisitDao, from the customer and temp
            // rows read back after the visit starts, before the PO screen opens.
            visitDao.insertreturh(customer, temp, StartFixture.inDays(0), "08:00:00", "-6.9", "107.6");

            ReturInvoiceActivity invoiceScreen = invoicesOfANewPoNumber(1);
            VisitTestSupport.laidOut(invoiceScreen.findViewById(R.id.returInvoiceList)).findViewHolderForAdapterPosition(0)
                    .itemView.findViewById(R.id.rlInvoiceHeader).performClick();
            Intent products = shadowOf(invoiceScreen).getNextStartedActivity();
            // The first invoice row is the downloaded invoice INV-0001.
            assertEquals("INV-0001", products.getStringExtra("invoiceNumber"));
            ReturActivity activity = Robolectric.buildActivity(ReturActivity.class, products).setup().get();

            returnPieces(activity, 0, "1");
            assertEquals("1", VisitTestSupport.value("SELECT d.uom1qty * p.conversion1to4 + d.uom2qty * p.conversion2to4"
                    + " + d.uom3qty * p.conversion3to4 + d.uom4qty FROM returd d JOIN product p ON d.productID = p.productCode"
                    + " WHERE d.invoiceNumber = 'INV-0001' AND d.productID = 'P001'"));
            // The returned piece carries the batch of the invoice line into returd.productBacth.
            assertEquals("TB-2401", VisitTestSupport.value("SELECT productBacth FROM returd WHERE productID = 'P001'"));
        } finally {
            // Runs whether the test passes or fails.
            nd6.stop();
        }
    }
}
