package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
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

    @Test
    public void downloadFromDistributorServerFillsTheTables() {
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        activity.findViewById(R.id.btnDownloadNd6).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(activity, BottomNotifYesOrNo.class), R.id.yesBTN);
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomInformationDownloadV2.class) != null);

        BottomInformationDownloadV2 summary = AdminFixture.sheet(activity, BottomInformationDownloadV2.class);
        String information = ((TextView) summary.getView().findViewById(R.id.information)).getText().toString();
        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", information);
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM customer"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM product"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM salesman WHERE salesmanType = 'TO'"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM sellingpriceitem"));
        assertTrue(AdminFixture.count(context, "SELECT count(*) FROM receivable") > 0);
    }
}
