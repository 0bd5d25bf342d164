/*
 * Checks the trade promotions screen against a prepared day. The list shows its single promotion
 * with a remark and a remaining budget. Tapping that row starts the detail screen, which the test
 * builds from the recorded intent and reads for the document, vendor, discount text and product
 * rows. A second test hands the adapter's updateItem the same list object the adapter was built
 * with. tearDown closes the database after each test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.EodFixture;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.adapter.AdapterPromotion;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: the trade promotions list and one opens with its products. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    @Test
    public void promotionsListAndOneOpens() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        // The promotion step runs before buildActivity, so the screen is created only after it;
        // setup() drives the whole lifecycle at once.
        EodFixture.promote(day);
        PromotionActivity promotions = Robolectric.buildActivity(PromotionActivity.class,
                new Intent(day, PromotionActivity.class)).setup().get();
        RecyclerView list = promotions.findViewById(R.id.rv_promotion);
        // The text assertions run only after the adapter reports exactly one item, so they never
        // read a list that is still empty.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Beli 5 karton diskon 2%"), EodFixture.texts(promotions, R.id.remarkLine1));
        // budgeted less issued and on order
        assertEquals(Arrays.asList("4.000.000"), EodFixture.texts(promotions, R.id.amountBudget));

        // Robolectric records a started activity instead of launching it, so the detail screen is
        // built by hand from getNextStartedActivity.
        list.getChildAt(0).findViewById(R.id.ll_site).performClick();
        PromotionDetailActivity detail = Robolectric.buildActivity(PromotionDetailActivity.class,
                shadowOf(promotions).getNextStartedActivity()).setup().get();
        assertEquals("PRM001", EodFixture.text(detail, R.id.documentNumber));
        assertEquals("Makanan/PT Segar", EodFixture.text(detail, R.id.vendor));
        // The match is exact, including the double space and the trailing space, so any change to
        // how the discount sentence is put together breaks it.
        assertEquals("Mendapatkan diskon 2%  untuk pembelian >= 5 ", EodFixture.text(detail, R.id.discount));
        assertEquals(Arrays.asList("P01"), EodFixture.texts(detail, R.id.productCode));
        assertEquals(Arrays.asList("5"), EodFixture.texts(detail, R.id.min_case));
    }

    /** The promotions list updated with the list it was given keeps its rows. */
    @Test
    public void promotionsListUpdatedWithTheListItWasGivenKeepsItsRows() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        List<PromotionModel> promotions = new ArrayList<>();
        // The adapter and the test share one list object, and the row is added before updateItem.
        // An update that cleared its own list and then copied from the argument would leave both
        // at zero, and the two assertions below catch that.
        AdapterPromotion adapter = new AdapterPromotion(day, promotions);
        promotions.add(new PromotionModel());
        adapter.updateItem(promotions);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, promotions.size());
    }
}
