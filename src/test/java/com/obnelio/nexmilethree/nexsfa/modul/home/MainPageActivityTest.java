/*
 * Opens the home screen over a database filled by HomeTestSupport.downloadedData and checks what
 * it shows. It covers the greeting, the date, the salesman type, the menu and its first entry, and
 * the promo slider. It also opens the daily-summary sheet and uses the next-day control, then
 * checks its effect on the salesman's feed date and on the journey plan. The data must be loaded
 * before open() builds the activity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The home screen the login opens (jobs 15 and 16): the salesman, today, the menu, the banners,
 * the daily summary and the next-day control.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    private MainPageActivity open() {
        // An empty intent is used because the screen needs no extras here.
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class, new Intent()).setup().get();
        // Runs main-looper work posted up to two seconds ahead, so delayed setup has finished
        // before any assertion.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSalesmanTodayTheMenuAndTheBanners() throws Exception {
        HomeTestSupport.downloadedData(app);
        MainPageActivity activity = open();

        // The greeting joins the salesman's name and ID taken from the salesman feed.
        assertEquals("Hi Budi Santoso - S001", text(activity.getWindow().getDecorView(), R.id.homeSalesmanText));
        // The date changes from day to day, so only its shape is checked: an Indonesian weekday,
        // the day, a month word and a four-digit year.
        assertTrue(text(activity.getWindow().getDecorView(), R.id.homeDateText).matches("(Senin|Selasa|Rabu|Kamis|Jumat|Sabtu|Minggu), \\d+ \\w+ \\d{4}"));
        assertEquals("SALESMAN TO", text(activity.getWindow().getDecorView(), R.id.salesmanTypeMain));

        RecyclerView menu = activity.findViewById(R.id.homeMenuRecycler);
        // Measuring and laying out by hand makes the RecyclerView create its rows; before that
        // getChildAt(0) returns null.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 2000);
        assertEquals(5, menu.getAdapter().getItemCount());
        assertEquals("Journey Plan", text(menu.getChildAt(0), R.id.homeMenuText));
        menu.getChildAt(0).findViewById(R.id.homeLL).performClick();
        // The click only records the intent, and its component must name JourneyPlanActivity.
        assertEquals(JourneyPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // one slide per consumer promo image
        ViewGroup slider = activity.findViewById(R.id.banner_slider1);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider's first child is the ViewPager; the data set's two promo images give two
        // pages.
        assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        // The default banner is hidden whenever promo slides are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.banner_default).getVisibility());
        // a single data-feed date and salesman category ST: no next-day control
        assertEquals(View.GONE, activity.findViewById(R.id.tvNextDay).getVisibility());
    }

    @Test
    public void dailySummaryShowsTodaysTargetsAndIncentive() throws Exception {
        HomeTestSupport.downloadedData(app);
        MainPageActivity activity = open();

        activity.findViewById(R.id.dailySummary).performClick();
        // Idling lets the fragment transaction commit, so that the sheet and its view exist.
        ShadowLooper.idleMainLooper();
        // Assumes that the summary sheet is the only fragment attached, at index 0.
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        View view = sheet.getView();
        assertEquals("Ringkasan Harian", text(view, R.id.tv_title_summary));
        assertEquals("3", text(view, R.id.jmlhTargetCall));
        // Amounts are shown with dots between thousands, so 50000000 appears as 50.000.000.
        assertEquals("50.000.000", text(view, R.id.tvTargetSales));
        assertEquals("2", text(view, R.id.tvCountStore));
        assertEquals("3", text(view, R.id.tvCountInvoice));
        assertEquals("700.000", text(view, R.id.tvCountNominal));
        assertEquals("375.000", text(view, R.id.tvMtd));
        assertEquals("1.500.000", text(view, R.id.tvCountMax));
    }

    /**
     * A second data-feed date among the customers shows the next-day control; it moves the
     * salesman's date on by one day, and the journey plan then lists that day's call plan.
     */
    @Test
    public void nextDayMovesTheCallPlanDay() throws Exception {
        AdminManagerDaoJson dao = HomeTestSupport.downloadedData(app);
        // Reuses the customer feed's first row so that all other columns keep the data set's
        // values.
        JSONObject tomorrow = HomeTestSupport.feed("CUSTOMER");
        JSONObject customer = tomorrow.getJSONArray("data").getJSONObject(0);
        // Dating this customer tomorrow gives the customers a second feed date, which is what
        // makes the control visible.
        customer.put("customerID", "C010").put("customerName", "Toko Besok").put("tanggal", StartFixture.inDays(1));
        tomorrow.put("data", new org.json.JSONArray().put(customer));
        dao.insertCustomer(tomorrow);
        MainPageActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNextDay).getVisibility());
        activity.findViewById(R.id.tvNextDay).performClick();
        assertEquals("Berhasil di Update", ShadowToast.getTextOfLatestToast());
        // The click moved the salesman's feed date on to tomorrow.
        try (android.database.Cursor c = DatabaseHelper.getInstance(app).rawQuery("SELECT datafeed_date FROM salesman", null)) {
            c.moveToFirst();
            assertEquals(StartFixture.inDays(1), c.getString(0));
        }

        // The journey plan is built after the date change, so it reads the moved day.
        JourneyPlanActivity journey = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView list = journey.findViewById(R.id.rv_journey);
        // The list loads after setup returns; the wait stops once it has any row, and the layout
        // below then creates the child views.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Only the customer dated tomorrow is on that day's call plan.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Toko Besok", text(list.getChildAt(0), R.id.customerName));

        // on the last generated date there is no further day
        activity.findViewById(R.id.tvNextDay).performClick();
        // Tomorrow is the last feed date among the customers, so a second click refuses to move
        // the date and shows this toast.
        assertEquals("tidak melakukan proses ganti hari, karena sudah diakhir tanggal Generate", ShadowToast.getTextOfLatestToast());
    }
}
