/*
 * Checks that the consumer-promo list fetches its banner picture over HTTP from a local image
 * server and shows it. The server is started before and stopped after each test. The test reads
 * back the paths the server was asked for, then waits with the clock advancing until the banner's
 * ImageView holds the decoded bitmap.
 */
package com.obnelio.nexmilethree.nexsfa.modul.consumerpromo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Job 40: "Info Promo Terkini" shows each consumer promo's banner from its address. */
@RunWith(RobolectricTestRunner.class)
public class ListPromotionActivityTest {
    private ImageServer images;

    @Before
    public void setUp() throws Exception {
        images = new ImageServer().start();
    }

    @After
    public void tearDown() throws Exception {
        images.stop();
        StartFixture.closeDatabase();
    }

    @Test
    public void bannersShowTheirPictures() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.promote(day);
        ListPromotionActivity promos = Robolectric.buildActivity(ListPromotionActivity.class,
                new Intent(day, ListPromotionActivity.class)).setup().get();
        RecyclerView list = promos.findViewById(R.id.listrecycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // laid out, the banner row binds and asks for its picture
        EodFixture.texts(promos, R.id.banner_image);

        // Exactly one request is expected, because the list has one promo row.
        EodFixture.waitWithClock(() -> images.paths().size() == 1);
        assertEquals(Arrays.asList("/products/PRC/P01.png"), images.paths());
        ImageView banner = list.getChildAt(0).findViewById(R.id.banner_image);
        // Waits until the view holds a BitmapDrawable whose bitmap is 16 pixels wide; other
        // drawables do not satisfy the check.
        EodFixture.waitWithClock(() -> banner.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth() == 16);
    }
}
