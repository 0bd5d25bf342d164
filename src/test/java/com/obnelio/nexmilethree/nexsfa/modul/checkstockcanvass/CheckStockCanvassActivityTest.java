/*
 * Drives the canvas salesman's stock screens through a prepared day: EodFixture builds a CV-type
 * day, loads the van and seeds a day with one order. The test starts CheckStockCanvassActivity
 * with the extras its callers pass. It then follows a product row into the detail screen, and the
 * menu into the van-loading history and on to one loaded document's products. Robolectric does not
 * launch started activities, so each next screen is built from the intent the previous one
 * recorded.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.HistoryVanLoadingActivity;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.ProductHistoryVanLoadingActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.EodFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 41: a canvas salesman's van stock and its loading history, after a day with an order. */
@RunWith(RobolectricTestRunner.class)
public class CheckStockCanvassActivityTest {

    @After
    public void tearDown() {
        // Closing the database that the fixture opened keeps its state from carrying into the next
        // test.
        StartFixture.closeDatabase();
    }

    @Test
    public void canvasSalesmanSeesHisVanStockAndItsLoadingHistory() {
        Activity day = EodFixture.prepare("CV", "127.0.0.1:1");
        EodFixture.loadVan(day);
        EodFixture.seedDay(day);
        // as home and the drawer start it
        Intent start = new Intent(day, CheckStockCanvassActivity.class)
                .putExtra("typeMenu", "product_info").putExtra("table", "orderd")
                .putExtra("sales_nomor", "salesNomorOrder").putExtra("retur", false);
        CheckStockCanvassActivity stock = Robolectric.buildActivity(CheckStockCanvassActivity.class, start).setup().get();
        RecyclerView list = stock.findViewById(R.id.rv_check_stock);
        // The list fills after setup returns, so the test waits until both products are bound
        // before reading rows.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == 2);

        // two cartons of each loaded; one carton of P01 sold
        assertEquals(Arrays.asList("P01", "P02"), EodFixture.texts(stock, R.id.productCode));
        assertEquals(Arrays.asList("2", "2"), EodFixture.texts(stock, R.id.qtyBeforeUom1));
        // After equals before minus sold: P01 gives 2 − 1 = 1, and P02 stays at 2.
        assertEquals(Arrays.asList("1", "2"), EodFixture.texts(stock, R.id.qtyAfterUom1));

        // the product's buyers
        list.getChildAt(0).findViewById(R.id.ll_site).performClick();
        Intent toDetail = shadowOf(stock).getNextStartedActivity();
        CheckStockCanvassDetailActivity detail = Robolectric.buildActivity(CheckStockCanvassDetailActivity.class, toDetail).setup().get();
        assertEquals("Teh Botol", EodFixture.text(detail, R.id.productName));
        // The detail repeats P01's stock before and after the sale, 2 and 1.
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(EodFixture.text(detail, R.id.qtyBeforeUom1), EodFixture.text(detail, R.id.qtyAfterUom1)));
        assertEquals(Arrays.asList("Toko Makmur"), EodFixture.texts(detail, R.id.customerName));
        // One customer bought P01, one unit in the first UOM.
        assertEquals(Arrays.asList("1"), EodFixture.texts(detail, R.id.qtyUom1));

        // the loading history, then the loaded document's products
        shadowOf(stock).clickMenuItem(R.id.history_van_loading);
        HistoryVanLoadingActivity history = Robolectric.buildActivity(HistoryVanLoadingActivity.class,
                shadowOf(stock).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList(EodFixture.VAN_LOADING), EodFixture.texts(history, R.id.tv_document_van_loading));
        RecyclerView documents = history.findViewById(R.id.van_loading_header);
        documents.getChildAt(0).findViewById(R.id.cv_to_detail).performClick();
        ProductHistoryVanLoadingActivity products = Robolectric.buildActivity(ProductHistoryVanLoadingActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("Minuman"), EodFixture.texts(products, R.id.id_tv_category));
        assertEquals(Arrays.asList("P01", "P02"), EodFixture.texts(products, R.id.id_tv_product_code));
        // Each loaded product shows 2 in the first dot-separated field, matching the two cartons
        // loaded.
        assertEquals(Arrays.asList("2.0.0.0", "2.0.0.0"), EodFixture.texts(products, R.id.id_tv_product_qty));
    }
}
