/*
 * Exercises the journey plan screen under Robolectric against a database that setUp seeds with
 * HomeTestSupport.downloadedData and tearDown closes, so every test starts from the same three
 * planned customers. journeyList and text are shared helpers: the first waits for the adapter to
 * reach a row count and forces a layout so rows exist as child views, the second reads a TextView
 * inside a row. Each test acts on the screen, pops the intent it started through
 * shadowOf(activity).getNextStartedActivity, builds the target screen from that intent, and hands
 * map screens a HomeTestSupport.MapHost fake map. Assertions are then made on the markers and
 * camera target that the fake map records.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location.LocationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location.ShowAllLocationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.product.ModulMasterProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The journey plan (job 17): today's call plan, its search, the map of its customers and the
 * drawer every main screen shares.
 */
@RunWith(RobolectricTestRunner.class)
public class JourneyPlanActivityTest {
    /**
     * Reassigned in every setUp because Robolectric gives each test a fresh application; later
     * permission grants go through its shadow.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before any activity is built, since every assertion below expects exactly the
        // rows this seed holds.
        HomeTestSupport.downloadedData(app);
    }

    @After
    public void tearDown() {
        // Releases the seeded database so the next test's seed does not meet an open handle from
        // this one.
        StartFixture.closeDatabase();
    }

    /**
     * Waits until the list's adapter reports exactly the given row count, then lays the list out
     * so getChildAt can reach every row. It is static and package-visible so other tests in this
     * package can call it.
     */
    static RecyclerView journeyList(JourneyPlanActivity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.rv_journey);
        // The adapter is filled after setup returns, so the count is polled instead of read at
        // once; a search that changes the count is awaited the same way.
        StartFixture.waitFor(() -> list.getAdapter().getItemCount() == rows);
        // Robolectric runs no real layout pass, so a RecyclerView has no child views until
        // measured and laid out; the 1080x4000 box is tall enough for every row here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(View row, int id) {
        // The cast fails with ClassCastException if the id inside the row is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTodaysCallPlanSearchesItAndMapsIt() throws Exception {
        // setup() drives the activity through create, start, resume and a visible window in one
        // call.
        JourneyPlanActivity activity = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView list = journeyList(activity, 3);
        assertEquals("Toko Makmur", text(list.getChildAt(0), R.id.customerName));
        assertEquals("C001", text(list.getChildAt(0), R.id.customerID));
        assertEquals("Minimarket Jaya", text(list.getChildAt(2), R.id.customerName));
        // each customer's month target and how much of it is reached
        assertEquals("1.000.000", text(list.getChildAt(0), R.id.target));
        assertEquals("45%", text(list.getChildAt(0), R.id.tv_percentage));
        assertEquals("- 800.000", text(list.getChildAt(1), R.id.sisa_target));
        assertEquals("75%", text(list.getChildAt(2), R.id.tv_percentage));

        SearchView search = activity.findViewById(R.id.searchJourney);
        // Submitting "Jaya" cuts the three rows down to one, the customer whose name holds that
        // text, and journeyList waits for that count.
        search.setQuery("Jaya", true);
        list = journeyList(activity, 1);
        assertEquals("C003", text(list.getChildAt(0), R.id.customerID));
        // Clearing the query without submitting still brings all three rows back, so the filter
        // follows the query text and not only submission.
        search.setQuery("", false);
        journeyList(activity, 3);

        // The toolbar menu is inflated through a posted step, so the looper is drained before the
        // map item is invoked.
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_map, 0);
        // getNextStartedActivity removes the intent it returns; a second call gives the next
        // started intent or null.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowAllLocationActivity.class.getName(), map.getComponent().getClassName());

        // Granted before the map screen is built so its location check passes during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShowAllLocationActivity mapScreen = Robolectric.buildActivity(ShowAllLocationActivity.class, map).setup().get();
        HomeTestSupport.MapHost host = new HomeTestSupport.MapHost();
        // No Play services map exists in the test, so onMapReady is called directly with the fake
        // map, which records markers and camera moves.
        mapScreen.onMapReady(host.map);
        assertEquals(3, host.markers.size());
        assertEquals("Toko Makmur", host.markers.get(0).getTitle());
        assertEquals("C001", host.markers.get(0).getSnippet());
        // The coordinate is compared with a 1e-9 tolerance because it is a double.
        assertEquals(-6.9175, host.markers.get(0).getPosition().latitude, 1e-9);
        // Marks the fake map as loaded; after that the screen moves the camera to a LatLngBounds,
        // which must take in every marker, the third included.
        host.loaded();
        LatLngBounds bounds = (LatLngBounds) host.cameraTarget;
        assertTrue(bounds.contains(host.markers.get(2).getPosition()));

        // the search's list shows only the customers whose name holds the typed text; the one tapped is flown to
        AutoCompleteTextView find = mapScreen.findViewById(R.id.searchSuggestion);
        find.setText("Jaya");
        // The adapter filters in the background, so the test waits until one suggestion is left
        // before opening the drop-down.
        StartFixture.waitFor(() -> find.getAdapter().getCount() == 1);
        find.showDropDown();
        ShadowLooper.idleMainLooper();
        // The drop-down is a popup window whose content view is the ListView of suggestions.
        ListView shown = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        shown.performItemClick(shown.getChildAt(0), 0, 0);
        // The camera target is now a single LatLng, that of the picked customer, replacing the
        // earlier bounds.
        assertEquals(-6.9217, ((LatLng) host.cameraTarget).latitude, 1e-9);
    }

    @Test
    public void rowLocationShowsTheCustomerOnTheMap() throws Exception {
        JourneyPlanActivity activity = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        RecyclerView list = journeyList(activity, 3);
        // The location button of the second row opens the map for that one customer.
        list.getChildAt(1).findViewById(R.id.location).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), intent.getComponent().getClassName());

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        HomeTestSupport.MapHost host = new HomeTestSupport.MapHost();
        location.onMapReady(host.map);
        // Only the customer passed in the intent gets a marker.
        assertEquals(1, host.markers.size());
        assertEquals("Warung Sejahtera", host.markers.get(0).getTitle());
        assertEquals(107.6135, host.markers.get(0).getPosition().longitude, 1e-9);
        // The fake map's own location is set before the button is tapped so the camera has a fix
        // to move to.
        host.myLocation = HomeTestSupport.location("gps", -6.9, 107.6);
        location.findViewById(R.id.currentLocation).performClick();
        assertEquals(-6.9, ((com.google.android.gms.maps.model.LatLng) host.cameraTarget).latitude, 1e-9);
    }

    @Test
    public void drawerStartsItsEntries() {
        JourneyPlanActivity activity = Robolectric.buildActivity(JourneyPlanActivity.class).setup().get();
        journeyList(activity, 3);
        DrawerLayout drawer = activity.findViewById(R.id.a_drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle is an ImageButton child of the toolbar, so clicking each ImageButton
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // the drawer slides open frame by frame
        for (int frame = 0; frame < 60; frame++) {
            // Sixty 16 ms frames give about 960 ms of clock time; computeScroll steps the drawer's
            // drag animation once per frame.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The header's name field ends with " , ", so the whole text is compared.
        assertEquals("Budi Santoso , ", text(activity.findViewById(R.id.nav_view), R.id.navBarName));

        RecyclerView menus = activity.findViewById(R.id.nav_menu_rv);
        // The drawer menu is laid out by hand for the same reason as the journey list; index 1 is
        // the product entry.
        menus.measure(0, 0);
        menus.layout(0, 0, 600, 2000);
        assertEquals("Produk", text(menus.getChildAt(1), R.id.nav_name));
        menus.getChildAt(1).findViewById(R.id.nav_ll).performClick();
        assertEquals(ModulMasterProductActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.nav_setting_rl).performClick();
        // Tapping the settings row shows its sub-menu, whose admin entry can then be clicked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_setting_sub_menu).getVisibility());
        activity.findViewById(R.id.nav_setting_pengaturan_admin).performClick();
        assertEquals(AdminManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Lapor: the zipped database goes to the share chooser as an e-mail attachment
        activity.findViewById(R.id.nav_setting_lapor).performClick();
        // A one-element array lets the lambda store each polled intent, since a lambda can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        // The zip is made before the chooser starts, so the started intent is polled for rather
        // than read at once.
        StartFixture.waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent email = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("NexmileObnelio.zip"));
        // The subject is passed as the assertion message so a failure prints what was actually
        // sent.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_SUBJECT).contains("\nNexmile V5.5.4.1\n"));

        activity.findViewById(R.id.nav_keluar).performClick();
        // Logging out asks for confirmation first; the positive button confirms.
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The move to the login screen is posted, so the looper is drained before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
