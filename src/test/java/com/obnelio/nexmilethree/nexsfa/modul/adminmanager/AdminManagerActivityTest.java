package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownloadV2;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.nd6.Nd6Server;
import standin.nd6.NexCloudServer;

/** Jobs 6 to 9: the admin manager's downloads, imports and exports. */
@RunWith(RobolectricTestRunner.class)
public class AdminManagerActivityTest {
    private final Nd6Server nd6 = new Nd6Server();
    private final NexCloudServer cloud = new NexCloudServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        AdminFixture.pointAt(context, nd6.start(AdminFixture.DATA), cloud.start(AdminFixture.DATA), "BR01");
    }

    @After
    public void tearDown() throws Exception {
        nd6.stop();
        cloud.stop();
        StartFixture.closeDatabase();
    }

    /** Taps a button of the screen, confirms its yes/no sheet, and waits for the sheet of that type. */
    private static <T extends Fragment> T confirm(AdminManagerActivity activity, int button, Class<T> result) {
        activity.findViewById(button).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(activity, BottomNotifYesOrNo.class), R.id.yesBTN);
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, result) != null);
        return AdminFixture.sheet(activity, result);
    }

    private static String text(Fragment sheet, int id) {
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }

    /** The master tables hold the data set of branch BR01. */
    private void assertDataSetLoaded() {
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM customer WHERE datafeed_date = date('now', 'localtime')"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM callplan"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM product WHERE deviceID = '" + StartFixture.DEVICE_ID + "'"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM salesman WHERE salesmanType = 'TO'"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM sellingpriceitem WHERE CAST(sellingPriceUom1 AS INTEGER) > CAST(sellingPriceUom2 AS INTEGER)"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM receivable"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM promotion"));
    }

    @Test
    public void downloadFromDistributorServerFillsTheTables() {
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownloadV2 summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownloadV2.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
    }

    @Test
    public void downloadFromDistributorServerInTextFormFillsTheTables() {
        nd6.setJsonFeeds(false);
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM companyinformation WHERE companyName = 'PT Sumber Niaga'"));
    }

    @Test
    public void downloadFromCloudServerLoadsItsZip() {
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnDownloadNexcloud, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertEquals("3", text(summary, R.id.customer));
        assertDataSetLoaded();
    }

    @Test
    public void updateByTxtReloadsTheInputFiles() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
    }
}
