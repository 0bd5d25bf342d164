/*
 * Drives the product catalogue screen under Robolectric with a local ImageServer. A prepared day
 * activity is used to launch the catalogue. The test waits for two rows and checks their category,
 * names and quantity breakdowns. It then narrows the list through the search view to one code.
 * Clicking that row's detail area yields an intent that builds the detail screen. The detail
 * screen must ask the image server for two picture paths in a fixed order before a bitmap 16
 * pixels wide is shown.
 */
package com.obnelio.nexmilethree.nexsfa.modul.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SearchView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.performances.EodFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.images.ImageServer;

/** Job 38: the product catalogue lists, filters and opens a product with its picture. */
@RunWith(RobolectricTestRunner.class)
public class ModulMasterProductActivityTest {
    /**
     * A new server is started for each test. paths() is read as an ordered list of the paths
     * requested from it, which is how the detail screen's picture lookups are checked.
     */
    private ImageServer images;

    @Before
    public void setUp() throws Exception {
        images = new ImageServer().start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including a failed one, so neither the server nor the open
        // database outlives the test.
        images.stop();
        StartFixture.closeDatabase();
    }

    @Test
    public void catalogueListsFiltersAndOpensAProduct() throws Exception {
        // The returned activity serves only as the context of the catalogue's intent. Its
        // arguments are passed to EodFixture as they stand.
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        ModulMasterProductActivity catalogue = Robolectric.buildActivity(ModulMasterProductActivity.class,
                new Intent(day, ModulMasterProductActivity.class)).setup().get();
        // Rows appear after setup returns, so the assertions wait until exactly two code views
        // exist. Reading earlier could see an empty or partial list.
        StartFixture.waitFor(() -> EodFixture.texts(catalogue, R.id.id_tv_product_code).size() == 2);
        // Only one category text is found even though two products are listed.
        assertEquals(Arrays.asList("Minuman"), EodFixture.texts(catalogue, R.id.id_tv_category));
        assertEquals(Arrays.asList("Teh Botol", "Kopi Susu"), EodFixture.texts(catalogue, R.id.id_tv_product_Name));
        // 100 pieces in stock: 4 cartons of 24, no pack of 6, 2 bags of 2
        assertEquals(Arrays.asList("4.0.2.0", "4.0.2.0"), EodFixture.texts(catalogue, R.id.id_tv_product_qty));

        ((SearchView) catalogue.findViewById(R.id.searchStock)).setQuery("Kopi", true);
        // Submitting the query filters the list after the call returns. Waiting for a single code
        // avoids asserting on the two unfiltered rows.
        StartFixture.waitFor(() -> EodFixture.texts(catalogue, R.id.id_tv_product_code).size() == 1);
        assertEquals(Arrays.asList("P02"), EodFixture.texts(catalogue, R.id.id_tv_product_code));

        // Only one row is left after filtering, so findViewById on the activity reaches that row's
        // clickable area and not some other product's.
        catalogue.findViewById(R.id.id_ll_detail_product).performClick();
        // Robolectric records a started activity instead of launching it, so the detail screen is
        // built by hand from the captured intent.
        Intent toDetail = shadowOf(catalogue).getNextStartedActivity();
        ModulMasterProductDetailActivity detail = Robolectric.buildActivity(ModulMasterProductDetailActivity.class, toDetail).setup().get();
        assertEquals("Kopi Susu", EodFixture.text(detail, R.id.tv_productName));
        // no picture under the code with the barcode, so the code-only one is taken
        EodFixture.waitWithClock(() -> images.paths().size() == 2);
        // The code joined with the barcode is tried first, and the code alone second. The order is
        // asserted, so changing the lookup order fails here.
        assertEquals(Arrays.asList("/products/PRC/P02-89902.png", "/products/PRC/P02.png"), images.paths());
        android.widget.ImageView picture = detail.findViewById(R.id.image_detail);
        // The clock-driven wait runs until a decoded bitmap is set. Checking a width of 16 ties
        // the drawable to the served picture rather than accepting any bitmap.
        EodFixture.waitWithClock(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 16);
    }
}
