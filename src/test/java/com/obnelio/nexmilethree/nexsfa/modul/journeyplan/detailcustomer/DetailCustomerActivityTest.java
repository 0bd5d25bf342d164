/*
 * Opens a customer's detail screen from a real journey-plan row tap and checks the fields, tabs,
 * purchase history and location recording against the database that setUp seeds. fromJourneyRow
 * builds a journey plan and returns the intent a row's tap starts; open builds the detail screen
 * from it and waits for the asynchronous fill; tab switches the screen's panels. The history test
 * points the app at a local cloud server and waits for delivery statuses to show on the history
 * rows; statusOf reads those statuses back. Location recording feeds a simulated GPS fix through
 * Robolectric's LocationManager shadow and reads the stored coordinates from the customer table.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.DetailCustomerHistoryActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.recordlocation.RecordLocationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.nd6.NexCloudServer;

/**
 * A customer's detail, history and location (job 18), opened from the customer's journey row.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailCustomerActivityTest {
    /**
     * Reassigned per test; used for permission grants, the location service and database access.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test relies on this seed holding the three journey customers and their history.
        HomeTestSupport.downloadedData(app);
    }

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    /**
     * The cast fails if the id does not name a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent the journey row of the customer at the position sends. */
    private Intent fromJourneyRow(int position) {
        // A fresh journey plan is built on every call, so each test gets its own screen and
        // started-intent queue.
        JourneyPlanActivity journey = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView list = journey.findViewById(R.id.rv_journey);
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The list is laid out by hand so the row at position exists as a child view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(position).findViewById(R.id.ll_site).performClick();
        // This is the intent the row's tap started, or null if the tap started nothing.
        return shadowOf(journey).getNextStartedActivity();
    }

    private DetailCustomerActivity open(Intent intent) {
        // The customer fields fill after setup returns, so the test waits until the customer ID
        // text is non-empty before reading any field.
        DetailCustomerActivity activity = Robolectric.buildActivity(DetailCustomerActivity.class, intent).setup().get();
        StartFixture.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.customerID).length() > 0);
        return activity;
    }

    /** Taps the tab at the position (Detail, Finansial, Pesanan Hari ini, Lihat Retur, Lokasi). */
    private static void tab(DetailCustomerActivity activity, int position, int shows) {
        RecyclerView tabs = activity.findViewById(R.id.rvCustomer);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 2000, 200);
        tabs.getChildAt(position).findViewById(R.id.customerFilter).performClick();
        // The panel switch is posted, so the looper is drained before visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(shows).getVisibility());
        assertEquals(shows == R.id.customer_detail ? View.VISIBLE : View.GONE, activity.findViewById(R.id.customer_detail).getVisibility());
    }

    @Test
    public void showsTheCustomerAndItsDownloadedHistory() {
        DetailCustomerActivity activity = open(fromJourneyRow(0));
        View screen = activity.getWindow().getDecorView();
        assertEquals("Toko Makmur", text(screen, R.id.customerName));
        assertEquals("Jl. Braga 10", text(screen, R.id.customerAddress));
        assertEquals("022-555-1001", text(screen, R.id.phone));
        assertEquals("Bandung Kota", text(screen, R.id.area));
        assertEquals("Retail", text(screen, R.id.channel));
        assertEquals("Toko Kelontong", text(screen, R.id.subchannel));
        assertEquals("6.0 m", text(screen, R.id.panjangGudang));
        // Tab 1 is the financial panel, which holds the receivable, credit limit and sales chart.
        tab(activity, 1, R.id.customer_financial);
        assertEquals("450.000", text(screen, R.id.total_piutang));
        assertEquals("5.000.000", text(screen, R.id.total_credit));
        CombinedChart chart = activity.findViewById(R.id.chart_omzet);
        // The chart's first bar data set holds twelve entries for this customer.
        assertEquals(12, chart.getData().getBarData().getDataSetByIndex(0).getEntryCount());

        // The toolbar menu is inflated through a posted step, so the looper is drained before the
        // history item is invoked.
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        Intent historyIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailCustomerHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());

        DetailCustomerHistoryActivity history = Robolectric.buildActivity(DetailCustomerHistoryActivity.class, historyIntent).setup().get();
        RecyclerView dates = history.findViewById(R.id.rvHistoryParent);
        // The seeded history has two transaction dates; the test waits for both before laying out.
        StartFixture.waitFor(() -> dates.getAdapter().getItemCount() == 2);
        dates.measure(0, 0);
        dates.layout(0, 0, 1080, 4000);
        // The first date row is fourteen days before today, as StartFixture.inDays formats it.
        assertEquals(StartFixture.inDays(-14), text(dates.getChildAt(0), R.id.tvTransactionDate));
        RecyclerView invoices = dates.getChildAt(0).findViewById(R.id.rvChild);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 1080, 2000);
        assertEquals("INV-0001", text(invoices.getChildAt(0), R.id.tvInvoiceNumber));
        RecyclerView lines = invoices.getChildAt(0).findViewById(R.id.rvSubChild);
        // The line count comes from the adapter, so the innermost list needs no layout.
        assertEquals(2, lines.getAdapter().getItemCount());
        // Before any status download the invoice's status block stays hidden.
        assertEquals(View.GONE, invoices.getChildAt(0).findViewById(R.id.llInvoiceStatus).getVisibility());
    }

    /** The history's download menu fetches the invoices' delivery status from the cloud server. */
    @Test
    public void historyDownloadsTheDeliveryStatus() throws Exception {
        NexCloudServer cloud = new NexCloudServer();
        try {
            Map<String, String> values = new HashMap<>();
            // start serves the data set and returns the port it listens on; the server address is
            // built from it.
            values.put("@NexmileIpNexCloud", "http://127.0.0.1:" + cloud.start(HomeTestSupport.DATA_SET));
            values.put("@NexmilePrincipalCode", "CMP01");
            values.put("@NexmileDistributorCode", "BR01");
            // Stores the server address and the principal and distributor codes under the keys
            // given in the map.
            HomeTestSupport.pointServers(app, 0, values);
            DetailCustomerHistoryActivity history = Robolectric.buildActivity(DetailCustomerHistoryActivity.class,
                    new Intent().putExtra("customerID", "C001")).setup().get();
            RecyclerView dates = history.findViewById(R.id.rvHistoryParent);
            // Waits for the stored history first so the download does not run against a list that
            // is still loading.
            StartFixture.waitFor(() -> dates.getAdapter().getItemCount() == 2);

            ((Toolbar) history.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_download_history, 0);
            // The loading indicator turns GONE once the download finishes.
            StartFixture.waitFor(() -> history.findViewById(R.id.ivLoadingDetail).getVisibility() == View.GONE);
            StartFixture.waitFor(() -> statusOf(dates, 1).equals("READY TO DELIVER"));
            // the app asks for the week before the data-feed date only
            assertEquals("", statusOf(dates, 0));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            cloud.stop();
        }
    }

    /** The delivery status shown for the first invoice of the date at the position, "" without one. */
    private static String statusOf(RecyclerView dates, int position) {
        dates.measure(0, 0);
        dates.layout(0, 0, 1080, 4000);
        if (dates.getChildCount() <= position) {
            return "";
        }
        RecyclerView invoices = dates.getChildAt(position).findViewById(R.id.rvChild);
        invoices.measure(0, 0);
        invoices.layout(0, 0, 1080, 2000);
        View invoice = invoices.getChildAt(0);
        return invoice == null || invoice.findViewById(R.id.llInvoiceStatus).getVisibility() != View.VISIBLE
                ? "" : text(invoice, R.id.tvInvoiceStatus);
    }

    /**
     * A customer without a position can have one recorded from the device's GPS fix; a customer
     * that has one can't.
     */
    @Test
    public void recordsTheLocationOfACustomerThatHasNone() {
        DetailCustomerActivity located = open(fromJourneyRow(0));
        located.findViewById(R.id.locationViewBtn).performClick();
        // The first customer already has coordinates, so the record button is refused with a toast
        // and starts nothing.
        assertEquals("Tidak bisa merekam, Lokasi tidak kosong", ShadowToast.getTextOfLatestToast());

        // Zeroed coordinates make the second customer one without a location.
        DatabaseHelper.getInstance(app).execSQL("UPDATE customer SET latitude = '0.0', longitude = '0.0' WHERE customerID = 'C002'");
        DetailCustomerActivity activity = open(fromJourneyRow(1));
        // Tab 4 is the location panel.
        tab(activity, 4, R.id.customer_location);
        activity.findViewById(R.id.locationViewBtn).performClick();
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordLocationActivity.class.getName(), record.getComponent().getClassName());

        // Permission and an enabled GPS provider are set before the recorder is built, so it can
        // register for fixes when set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RecordLocationActivity recorder = Robolectric.buildActivity(RecordLocationActivity.class, record).setup().get();
        recorder.findViewById(R.id.recordLocationBTN).performClick();
        // Recording before any fix arrives is refused with a wait message.
        assertEquals("Lokasi Belum Didapat, Silahkan Tunggu", ShadowToast.getTextOfLatestToast());

        HomeTestSupport.MapHost host = new HomeTestSupport.MapHost();
        // The map is handed over before the fix so the fix can be drawn as a marker.
        recorder.onMapReady(host.map);
        shadowOf(locationManager).simulateLocation(HomeTestSupport.location(LocationManager.GPS_PROVIDER, -6.8935, 107.6136));
        // The simulated fix reaches the screen through a posted callback, so the looper is drained
        // before the marker is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, host.markers.size());
        recorder.findViewById(R.id.recordLocationBTN).performClick();
        assertEquals("Lokasi Berhasil Direkam", ShadowToast.getTextOfLatestToast());
        // The cursor is closed by try-with-resources; the coordinates are stored as the strings of
        // the simulated fix.
        try (android.database.Cursor c = DatabaseHelper.getInstance(app).rawQuery(
                "SELECT latitude, longitude FROM customer WHERE customerID = 'C002'", null)) {
            c.moveToFirst();
            assertEquals("-6.8935", c.getString(0));
            assertEquals("107.6136", c.getString(1));
        }
    }
}
