/*
 * Drives the visit's store-stock step through its screens and checks what lands in the stock table
 * and in the summary list. Each test seeds the visit database through VisitTestSupport, and
 * tearDown resets it so the next test starts from its own seed. enterPieces opens one product's
 * quantity sheet from the nested group and product lists and fills in only the pieces. The second
 * test calls the summary adapter directly, passing it the same list it was built with.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter.AdapterSummaryStockMonitorDetail;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 23: store stock of two products entered in the visit's stock step and listed in its summary.
 */
@RunWith(RobolectricTestRunner.class)
public class StockMonitorActivityTest {

    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    private static void enterPieces(StockMonitorActivity activity, int product, String pieces) {
        // Pending main-thread messages and fragment transactions are flushed first, so the lists
        // reflect earlier entries before any view holder is looked up.
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView groups = VisitTestSupport.laidOut(activity.findViewById(R.id.rv_stock));
        // The product list sits inside the first group's row, so both RecyclerViews must be laid
        // out before a holder exists at the given position.
        RecyclerView products = VisitTestSupport.laidOut(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_all_product));
        products.findViewHolderForAdapterPosition(product).itemView.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        // The first three values are passed as zero and only the last carries the parsed pieces; a
        // non-numeric string throws NumberFormatException here.
        OrderFixture.fillQuantitySheet(activity, 0, 0, 0, Integer.parseInt(pieces));
    }

    @Test
    public void storeStockOfTwoProductsIsSavedAndSummarised() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        StockMonitorActivity activity = Robolectric.buildActivity(StockMonitorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Opening the stock screen after check-in is expected to leave exactly this sequence on
        // the customer's order header.
        assertEquals("STO|", VisitTestSupport.value("SELECT iceSequence FROM orderh WHERE customerID = ?", VisitTestSupport.CUSTOMER));

        enterPieces(activity, 0, "5");
        enterPieces(activity, 1, "7");
        // Position 0 is expected to be stored as P001 and position 1 as P002, each in its own row,
        // so the second entry must not overwrite the first.
        assertEquals("5", VisitTestSupport.value("SELECT qtyPcs FROM stock WHERE customerID = ? AND productCode = 'P001'", VisitTestSupport.CUSTOMER));
        assertEquals("7", VisitTestSupport.value("SELECT qtyPcs FROM stock WHERE customerID = ? AND productCode = 'P002'", VisitTestSupport.CUSTOMER));

        SummaryStockMonitorActivity summary = Robolectric.buildActivity(SummaryStockMonitorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = VisitTestSupport.laidOut(summary.findViewById(R.id.rv_stock));
        // The summary reads the saved rows afresh, one list row per product, so two entries give a
        // count of 2.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** The summary's list updated with the list it was given keeps its rows. */
    @Test
    public void summaryUpdatedWithTheListItWasGivenKeepsItsRows() throws Exception {
        VisitTestSupport.seed();
        List<StockModel> rows = new ArrayList<>();
        AdapterSummaryStockMonitorDetail adapter = new AdapterSummaryStockMonitorDetail(VisitTestSupport.context(), rows);
        rows.add(new StockModel());
        // The adapter's own list is passed back to it; both counts staying at 1 shows the row is
        // neither dropped nor doubled.
        adapter.updateItem(rows);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, rows.size());
    }
}
