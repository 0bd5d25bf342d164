/*
 * Robolectric tests for ExtraCallActivity, reached from the journey plan. setUp loads the
 * downloaded home data and points the app at a local distributor server. download() opens the
 * journey plan, follows its extra-call button, confirms the toolbar download and waits for the
 * single extra-call customer. Tests that need other server data copy the data set, edit one feed
 * through serving, and point the app at a new server that they stop in a finally block. The tests
 * cover adding a customer to the journey, search, text feeds, feeds missing fields, and downloads
 * that bring nothing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import standin.nd6.Nd6Server;

/**
 * Extra call (job 19): from the journey plan's button, the extra-call customers are downloaded
 * from the distributor's server and one is added to today's journey.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraCallActivityTest {
    private final Nd6Server nd6 = new Nd6Server();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HomeTestSupport.downloadedData(app);
        HomeTestSupport.pointServers(app, nd6.start(HomeTestSupport.DATA_SET));
    }

    @After
    public void tearDown() throws Exception {
        nd6.stop();
        StartFixture.closeDatabase();
    }

    private static RecyclerView list(RecyclerView list, int rows) {
        // Waits until the adapter holds the expected rows, then measures and lays the list out in
        // fixed bounds. Without a layout the RecyclerView has no child views, and getChildAt would
        // return null.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens extra call from the journey plan and confirms its download. */
    private static RecyclerView download() {
        JourneyPlanActivity journey = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        // The three journey rows must be loaded before the extra-call button is tapped.
        list(journey.findViewById(R.id.rv_journey), 3);
        journey.findViewById(R.id.extraCallBtn).performClick();
        // Under Robolectric the tap only records the intent, so the extra-call activity is built
        // from it by hand.
        Intent intent = shadowOf(journey).getNextStartedActivity();
        assertEquals(ExtraCallActivity.class.getName(), intent.getComponent().getClassName());

        ExtraCallActivity activity = Robolectric.buildActivity(ExtraCallActivity.class, intent).setup().get();
        RecyclerView customers = activity.findViewById(R.id.rv_ExtraCall);
        // The list must be empty before the download.
        list(customers, 0);
        confirmDownload(activity);
        return list(customers, 1);
    }

    private static void confirmDownload(ExtraCallActivity activity) {
        // The first idle lets the toolbar menu exist before its download action runs. The second
        // lets the confirmation sheet be added, which is taken as the first fragment.
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_download, 0);
        ShadowLooper.idleMainLooper();
        Fragment confirm = activity.getSupportFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.yesBTN).performClick();
    }

    /** A copy of the data set, for a test to change what the server sends. */
    private File dataSetCopy() throws Exception {
        File data = temporaryFolder.newFolder();
        try (Stream<Path> paths = Files.walk(HomeTestSupport.DATA_SET.toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = data.toPath().resolve(HomeTestSupport.DATA_SET.toPath().relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target);
                }
            }
        }
        return data;
    }

    @Test
    public void downloadsExtraCallCustomersAndAddsOneToTheJourney() {
        RecyclerView customers = download();
        assertEquals("Toko Baru Abadi", text(customers.getChildAt(0), R.id.customerName));
        customers.getChildAt(0).findViewById(R.id.addBTN).performClick();

        // A fresh journey plan must now show four rows, with the added customer C004 as the last
        // one at index 3.
        JourneyPlanActivity again = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView journeyList = list(again.findViewById(R.id.rv_journey), 4);
        assertEquals("C004", text(journeyList.getChildAt(3), R.id.customerID));
    }

    /** A customer found by the search and added to the journey keeps his sub-area. */
    @Test
    public void customerFoundBySearchIsAddedWithHisSubArea() throws Exception {
        // Gives the extra-call customer sub-area "SA01" in place of the empty value.
        Nd6Server server = serving("CMP01/EXTRACALL.json", feed -> feed.replace("\"subAreaID\":\"\"", "\"subAreaID\":\"SA01\""));
        try {
            RecyclerView customers = download();
            SearchView search = ((ExtraCallActivity) customers.getContext()).findViewById(R.id.searchExtraCall);
            // "Makmur" matches no extra-call customer, so the list empties. "Abadi" brings the one
            // customer back.
            search.setQuery("Makmur", true);
            list(customers, 0);
            search.setQuery("Abadi", true);
            list(customers, 1).getChildAt(0).findViewById(R.id.addBTN).performClick();
            // The added customer's subareaName column must hold "SA01".
            assertEquals("SA01", VisitTestSupport.value("SELECT subareaName FROM customer WHERE customerID = ?", "C004"));
        } finally {
            server.stop();
        }
    }

    /** A server whose data feeds come as text is read through the text feed, its last record kept. */
    @Test
    public void downloadsTheTextFeedFromAServerWithoutJsonFeeds() {
        nd6.setJsonFeeds(false);
        RecyclerView customers = download();
        assertEquals("C004", text(customers.getChildAt(0), R.id.customerID));
        assertEquals("Toko Baru Abadi", text(customers.getChildAt(0), R.id.customerName));
    }

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /** A server that sends an extra-call customer without his weekly, monthly and SKU averages. */
    @Test
    public void customerSentWithoutHisAveragesIsDownloaded() throws Exception {
        downloadsTheCustomerFrom("CMP01/EXTRACALL.json", true,
                feed -> feed.replaceAll("\"avg_(weekly|monthly|skusold)\":\"[^\"]*\",?", ""));
    }

    /** A text feed whose customer ends at his monthly average (56 fields) is downloaded. */
    @Test
    public void textCustomerEndingAtHisMonthlyAverageIsDownloaded() throws Exception {
        downloadsTheCustomerFrom("CMP01/EXTRACALL.TXT", false,
                feed -> feed.replace("~A~0~0~0~0~A01~MS01~CT01~CG01~CC01~Z01~^", "~A~0~0^"));
    }

    /** The extra-call customer is downloaded from a server whose feed file is changed by edit. */
    private void downloadsTheCustomerFrom(String feedFile, boolean jsonFeeds, UnaryOperator<String> edit) throws Exception {
        Nd6Server server = serving(feedFile, edit);
        // Chooses whether this server offers JSON feeds or only text feeds.
        server.setJsonFeeds(jsonFeeds);
        try {
            RecyclerView customers = download();
            assertEquals("Toko Baru Abadi", text(customers.getChildAt(0), R.id.customerName));
        } finally {
            server.stop();
        }
    }

    /** A server the app is pointed at, sending the data set with its feed file changed by edit. */
    private Nd6Server serving(String feedFile, UnaryOperator<String> edit) throws Exception {
        File data = dataSetCopy();
        Path file = data.toPath().resolve(feedFile);
        Files.write(file, edit.apply(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        Nd6Server server = new Nd6Server();
        // Points the app at this server instead. The setUp server keeps running and is stopped in
        // tearDown.
        HomeTestSupport.pointServers(app, server.start(data));
        return server;
    }

    /** Downloads that bring no customers (JSON feed, text feed) or fail keep the customers there. */
    @Test
    public void downloadWithoutCustomersKeepsTheDownloadedOnes() throws Exception {
        File data = dataSetCopy();
        Nd6Server server = new Nd6Server();
        HomeTestSupport.pointServers(app, server.start(data));
        try {
            RecyclerView customers = download();
            ExtraCallActivity activity = (ExtraCallActivity) customers.getContext();
            // Both forms of the feed are removed after the first download, so later downloads find
            // no customers.
            Files.delete(data.toPath().resolve("CMP01/EXTRACALL.json"));
            Files.delete(data.toPath().resolve("CMP01/EXTRACALL.TXT"));
            // Step 0 uses a JSON feed with no file, step 1 a text feed with no file, and step 2 a
            // stopped server. After each step exactly one customer row must remain.
            for (int step = 0; step < 3; step++) {
                server.setJsonFeeds(step == 0);
                if (step == 2) {
                    server.stop();
                }
                // The toast count is taken before the download, so the wait ends only when this
                // step's own toast is shown.
                int toasts = ShadowToast.shownToastCount();
                confirmDownload(activity);
                StartFixture.waitFor(() -> ShadowToast.shownToastCount() > toasts);
                assertEquals("step " + step, "1", VisitTestSupport.value("SELECT count(*) FROM customerextracall"));
            }
        } finally {
            server.stop();
        }
    }
}
