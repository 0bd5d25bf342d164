package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.SalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter.AdapterMSLCategory;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter.AdapterMSLDetail;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.SummarySalesOrderActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 26: from the visit hub's Sales Order step, the visit's order is taken through the product
 * screens in the order the step sequence (@NexmileIceSloSequence PRM|MSL|NPD|ALL) gives: the promoted product from the promotion list,
 * then on through the must-sell and new-product lists to all products for two more, each given
 * quantities in two units through the quantity sheet and stored as the order's lines, then the
 * summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionSLOActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void threeProductsOrderedInTwoUnitsThroughTheStepsToTheSummary() throws Exception {
        OrderFixture.visit(OrderFixture.TO, "@NexmileIceSequence", "SLO|RET", "@NexmileIceSloSequence", "PRM|MSL|NPD|ALL");
        HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
        OrderFixture.row(hub.findViewById(R.id.rv_nav_bottom), 0).findViewById(R.id.llSite).performClick();
        PromotionSLOActivity promotions = (PromotionSLOActivity) open(hub, PromotionSLOActivity.class, 0);
        View promotion = OrderFixture.firstRow(promotions.findViewById(R.id.rv_promotion));
        promotion.findViewById(R.id.ll_site).performClick();
        OrderFixture.firstRow(promotion.findViewById(R.id.rv_all_product)).findViewById(R.id.llAdd).performClick();
        OrderFixture.fillQuantitySheet(promotions, 2, 0, 0, 6);

        Activity step = next(promotions, MSLActivity.class, 1);
        step = next(step, NPDActivity.class, 2);
        AllProductActivity allProducts = (AllProductActivity) next(step, AllProductActivity.class, 3);
        View group = OrderFixture.firstRow(allProducts.findViewById(R.id.returList));
        group.findViewById(R.id.rl_catalog_header).performClick();
        RecyclerView products = group.findViewById(R.id.rv_all_product);
        for (int product = 1; product < 3; product++) {
            OrderFixture.row(products, product).findViewById(R.id.llAdd).performClick();
            OrderFixture.fillQuantitySheet(allProducts, 1, 0, 0, 2);
        }

        String lines = "SELECT group_concat(productID || ':' || uom1qty || '/' || uom2qty) FROM orderd WHERE salesNomorOrder = ?";
        assertEquals("P001:2/6,P002:1/2,P003:1/2", OrderFixture.value(lines, OrderFixture.order("TO")));
        OrderFixture.touch(allProducts.findViewById(R.id.fabNext));
        Intent summary = shadowOf(allProducts).getNextStartedActivity();
        assertEquals(SummarySalesOrderActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(4, summary.getIntExtra("positionSeq", -1));
    }

    /** The toolbar's back arrow on the first step of the sequence leaves the steps for the visit hub. */
    @Test
    public void backArrowOfTheFirstStepReturnsToTheVisitHub() throws Exception {
        OrderFixture.visit(OrderFixture.TO, "@NexmileIceSequence", "SLO|RET", "@NexmileIceSloSequence", "MSL|ALL");
        HomeVisitActivity hub = Robolectric.buildActivity(HomeVisitActivity.class).setup().get();
        OrderFixture.row(hub.findViewById(R.id.rv_nav_bottom), 0).findViewById(R.id.llSite).performClick();
        Activity mustSell = open(hub, MSLActivity.class, 0);

        Toolbar toolbar = mustSell.findViewById(R.id.toolbar);
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(168, View.MeasureSpec.EXACTLY));
        toolbar.layout(0, 0, 1080, 168);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Intent back = shadowOf(mustSell).getNextStartedActivity();
        assertEquals(HomeVisitActivity.class.getName(), back.getComponent().getClassName());
    }

    /**
     * The sales order screen's step bar underlines its own step, Sales Order, as the current one,
     * with the step sequence configured and with the default one.
     */
    @Test
    public void salesOrderScreenMarksItsOwnStepAsCurrent() throws Exception {
        VisitTestSupport.seed("@NexmileIceSequence", "STO|TAG|SLO|RET");
        VisitTestSupport.checkIn();
        for (String sequence : new String[]{"STO|TAG|SLO|RET", ""}) {
            DatabaseHelper.getInstance(VisitTestSupport.context()).execSQL("UPDATE nxpushParameter SET parameterValue = ?",
                    new Object[]{sequence});
            SalesOrderActivity screen = Robolectric.buildActivity(SalesOrderActivity.class).setup().get();
            RecyclerView steps = VisitTestSupport.laidOut(screen.findViewById(R.id.rv_nav_bottom));
            for (int step = 0; step < 4; step++) {
                View underline = steps.findViewHolderForAdapterPosition(step).itemView.findViewById(R.id.active_line);
                assertEquals(sequence + " step " + step, step == 2 ? View.VISIBLE : View.INVISIBLE, underline.getVisibility());
            }
        }
    }

    /**
     * A must-sell list updated with the list it shows (getAllItem) keeps its rows, and so does
     * the must-sell category list updated with the list it was given.
     */
    @Test
    public void mustSellListUpdatedWithItsOwnListKeepsItsRows() throws Exception {
        VisitTestSupport.seed();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CatalogMSLProductEntityModel> products = new ArrayList<>();
        products.add(new CatalogMSLProductEntityModel());
        AdapterMSLDetail adapter = new AdapterMSLDetail(host, products, null, 0);
        adapter.updateItem(adapter.getAllItem());
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, products.size());

        ArrayList<CatalogMSLCategoryEntityModel> categories = new ArrayList<>();
        AdapterMSLCategory categoryAdapter = new AdapterMSLCategory(host, categories, null, "");
        categories.add(new CatalogMSLCategoryEntityModel());
        categoryAdapter.updateItem(categories);
        assertEquals(1, categoryAdapter.getItemCount());
        assertEquals(1, categories.size());
    }

    /** Goes on from a product screen with its next button, to the screen the sequence names next. */
    private static Activity next(Activity screen, Class<? extends Activity> expected, int position) {
        OrderFixture.touch(screen.findViewById(R.id.fabNext));
        return open(screen, expected, position);
    }

    /** The screen the last one started, at its place in the sequence. */
    private static Activity open(Activity screen, Class<? extends Activity> expected, int position) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("positionSeq", -1));
        Activity nextScreen = Robolectric.buildActivity(expected, intent).setup().get();
        StartFixture.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return nextScreen;
    }
}
