/*
 * Opens the receivables list outside a visit, with the PiutangMenu extra set, on seeded data. It
 * checks the first row's customer name, invoice count and payment status. Clicking the row's main
 * area must start the detail activity for that customer. The intent is captured and inspected, not
 * launched. Visit data is torn down after the test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 24 outside a visit: the Piutang menu lists the customers with open invoices and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivableActivityTest {

    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    @Test
    public void piutangMenuListsTheCustomerAndOpensHisInvoices() throws Exception {
        VisitTestSupport.seed();
        // The boolean extra is the only input given. The customer rows come from the seeded
        // database.
        ReceivableActivity activity = Robolectric.buildActivity(ReceivableActivity.class,
                new Intent().putExtra("PiutangMenu", true)).setup().get();
        // Idling the main looper lets loading finish before the list is laid out and read.
        ShadowLooper.idleMainLooper();
        // RecyclerView creates view holders only during layout, so the list goes through laidOut
        // before position 0 is looked up.
        View row = VisitTestSupport.laidOut(activity.findViewById(R.id.rvReceivable)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(VisitTestSupport.CUSTOMER_NAME, ((TextView) row.findViewById(R.id.tvCustomerName)).getText().toString());
        // The seeded customer has exactly one open invoice and no payment yet, which this row's
        // count and status text show.
        assertEquals("1 Faktur", ((TextView) row.findViewById(R.id.tvItemReceivableInvoice)).getText().toString());
        assertEquals("Belum Pembayaran", ((TextView) row.findViewById(R.id.tvReceivableStatus)).getText().toString());

        row.findViewById(R.id.ll_main).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceivableDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The customer is passed as the CustomerID string extra and must equal the seeded
        // customer.
        assertEquals(VisitTestSupport.CUSTOMER, detail.getStringExtra("CustomerID"));
    }
}
