package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 27: the summary of the visit's order (one carton each of the three products, prices
 * including 11% PPN) shows the subtotal before tax, the PPN and the grand total; Simpan keeps the
 * order in orderh/orderd and goes back to the visit hub.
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
        for (int product = 0; product < 3; product++) {
            OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, product, 1, 0, 0, 0);
        }

        SummarySalesOrderActivity summary = Robolectric.buildActivity(SummarySalesOrderActivity.class,
                new Intent(context, SummarySalesOrderActivity.class).putExtra("positionSeq", 1)).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("324.324", text(summary, R.id.tvSubTotal));
        assertEquals("35.676", text(summary, R.id.tvPpn));
        assertEquals("360.000", text(summary, R.id.tvGrandTotal));

        summary.findViewById(R.id.processBTN).performClick();
        assertEquals(HomeVisitActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        String order = OrderFixture.order("TO");
        assertEquals("OPEN", OrderFixture.value("SELECT status FROM orderh WHERE salesNomorOrder = ?", order));
        assertEquals("3", OrderFixture.value("SELECT sum(uom1qty) FROM orderd WHERE salesNomorOrder = ?", order));
    }

    private static String text(SummarySalesOrderActivity summary, int id) {
        return ((TextView) summary.findViewById(id)).getText().toString();
    }
}
