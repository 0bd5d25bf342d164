package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 26: with the step sequence naming the all-product list first, the visit's order is taken
 * there: the product group is opened, three products are given quantities in two units through
 * the quantity sheet and stored as the order's lines, and the next step is the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class AllProductActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void threeProductsOrderedInTwoUnitsThenOnToTheSummary() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO, "@NexmileIceSloSequence", "ALL");
        AllProductActivity screen = Robolectric.buildActivity(AllProductActivity.class,
                new Intent(context, AllProductActivity.class).putExtra("positionSeq", 0)).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        View group = OrderFixture.firstRow(screen.findViewById(R.id.returList));
        group.findViewById(R.id.rl_catalog_header).performClick();
        RecyclerView products = group.findViewById(R.id.rv_all_product);
        for (int product = 0; product < 3; product++) {
            OrderFixture.row(products, product).findViewById(R.id.llAdd).performClick();
            OrderFixture.fillQuantitySheet(screen, 1, 0, 0, 2);
        }

        String lines = "SELECT group_concat(productID || ':' || uom1qty || '/' || uom2qty) FROM orderd WHERE salesNomorOrder = ?";
        assertEquals("P001:1/2,P002:1/2,P003:1/2", OrderFixture.value(lines, OrderFixture.order("TO")));
        OrderFixture.touch(screen.findViewById(R.id.fabNext));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SummarySalesOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("positionSeq", -1));
    }
}
