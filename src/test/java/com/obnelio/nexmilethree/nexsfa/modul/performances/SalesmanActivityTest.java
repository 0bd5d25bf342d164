/*
 * Drives the Performance screen, SalesmanActivity, under Robolectric through its menu items,
 * dialogs and tabs, after EodFixture has prepared and usually seeded a day. The Nd6Server stub
 * stands in for the distributor and NexCloudServer for the cloud, and each is started only by the
 * tests that need it, from the same stub data folder. A test opens the screen with open, acts on
 * it, and waits with StartFixture.waitFor for the background work to finish. It then checks table
 * statuses, view text, or the upload bodies the stubs recorded, which body and cloudBody pick out.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.targetpencapaian.TargetPencapaianAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.nd6.Nd6Server;
import standin.nd6.NexCloudServer;

/**
 * Jobs 34 to 37 from the Performance screen (SalesmanActivity, as home and the drawer start it)
 * after a day with an order, a return and a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesmanActivityTest {

    /**
     * JUnit builds a new test instance per test, so each test has its own distributor stub.
     * tearDown stops it after every test, including those that never start it.
     */
    private final Nd6Server nd6 = new Nd6Server();

    @After
    public void tearDown() throws Exception {
        nd6.stop();
        StartFixture.closeDatabase();
    }

    /**
     * setup runs the activity through create, start and resume, with an intent launched from the
     * prepared day's activity.
     */
    private static SalesmanActivity open(Activity from) {
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class,
                new Intent(from, SalesmanActivity.class)).setup().get();
        // This waitFor has a condition that is already true; it is the same single pass the reset
        // test uses before it reads the screen.
        StartFixture.waitFor(() -> true);
        return activity;
    }

    /** Job 34: "Unggah pesanan" sends the day to the distributor server, which keeps what it got. */
    @Test
    public void uploadSendsTheDayToTheDistributor() throws Exception {
        // start returns the port the distributor stub listens on, and prepare takes the address
        // built from it.
        Activity day = EodFixture.prepare("TO", "127.0.0.1:" + nd6.start(new File("stubs/data/nd6")));
        EodFixture.seedDay(day);
        SalesmanActivity activity = open(day);

        shadowOf(activity).clickMenuItem(R.id.unggah_pesanan);
        // every customer of the plan visited and checked out: nothing to report, go on
        AlertDialog checked = ShadowAlertDialog.getLatestAlertDialog();
        // With every planned customer visited and checked out, the check dialog's message is
        // empty, unlike the unvisited case in EodRulesTest.
        assertEquals("", shadowOf(checked).getMessage().toString());
        // The neutral button moves on, and the wait holds until the confirmation dialog has
        // replaced the check dialog.
        checked.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StartFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != checked);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mengirim Semua Data ke Server ?", shadowOf(confirm).getMessage().toString());
        // The positive button starts the send. The test then polls until the latest dialog begins
        // with the "Plan Call : 1" summary.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the send ends with the summary of what went out
        StartFixture.waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("Plan Call : 1"));

        // After the send, both the order and the return are SENT in their tables.
        String sent = JobProccessEnumeration.JOB_STATUS.SENT.getVal();
        assertEquals(sent, EodFixture.value(day, "SELECT job_status FROM orderh WHERE salesNomorOrder = ?", EodFixture.ORDER));
        assertEquals(sent, EodFixture.value(day, "SELECT job_status FROM returh WHERE salesNomorRetur = ?", EodFixture.RETURN));
        // the server holds the order, the return and the payment as the app sent them
        String order = body(nd6, "NX_ORDER");
        // The order's header field starts with the seeded tilde-joined prefix followed by the
        // order number.
        assertTrue(order, order.contains("\"header\":\"CMP01~BR01~" + EodFixture.ORDER));
        // The order line is matched as it was sent, with its product, unit names and the 48000.0
        // amount in tilde-separated fields.
        assertTrue(order, order.contains("~P01~Teh Botol (PPN)~KRT~PAK~BKS~PCS~1~0~0~0~48000.0~"));
        String returned = body(nd6, "NX_RETUR");
        // The return body must contain both the return number and its own product line.
        assertTrue(returned, returned.contains("~" + EodFixture.RETURN) && returned.contains("~P02~Kopi Susu~KRT~PAK~BKS~PCS~0~1~0~0~60000.0~"));
        String paid = body(nd6, "NX_RECEIVABLE");
        // The payment is matched on the invoice, the customer and the 200000.0 amount paid.
        assertTrue(paid, paid.contains("~INV001~C001~Toko Makmur~500000~500000~200000.0~"));
    }

    /**
     * Job 34 with the parameters sending to the cloud: the day goes as text files through the
     * cloud's job process, then the actual-call summary follows.
     */
    @Test
    public void uploadGoesToTheCloudWhenTheParametersSaySo() throws Exception {
        NexCloudServer cloud = new NexCloudServer();
        try {
            // The two parameters send the day to the cloud stub, whose address goes into
            // @NexmileIpNexCloud.
            Activity day = EodFixture.prepare("TO", "127.0.0.1:" + nd6.start(new File("stubs/data/nd6")),
                    "@NexmileSendOrderByFTP", "Y", "@NexmileIpNexCloud", "http://127.0.0.1:" + cloud.start(new File("stubs/data/nd6")));
            EodFixture.seedDay(day);
            SalesmanActivity activity = open(day);

            shadowOf(activity).clickMenuItem(R.id.unggah_pesanan);
            AlertDialog checked = ShadowAlertDialog.getLatestAlertDialog();
            checked.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            StartFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != checked);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The wait ends when the cloud has received NX_ACTUALCALL, the summary that follows
            // the text files.
            StartFixture.waitFor(() -> cloud.uploads().stream().anyMatch(u -> u.action.equals("NX_ACTUALCALL")));

            // The cloud gets the order as a text-file action; only the order number and the
            // product code are checked.
            String order = cloudBody(cloud, "SAVE_TEXT_FILE_SFA_ORDER");
            assertTrue(order, order.contains(EodFixture.ORDER) && order.contains("P01"));
            String paid = cloudBody(cloud, "SAVE_TEXT_FILE_SFA_RECEIVABLE");
            // In the receivable file, the invoice and the amount each sit between pipes.
            assertTrue(paid, paid.contains("|INV001|") && paid.contains("|200000|"));
            // The actual-call key begins with the tilde-joined prefix, the salesman and today's
            // date from EodFixture.today.
            assertTrue(cloudBody(cloud, "NX_ACTUALCALL").contains("\"key\":\"PRC~DST~S001~" + EodFixture.today()));
        } finally {
            cloud.stop();
        }
    }

    /**
     * Returns the body of the first recorded upload at the cloud API path with the given action.
     * If there is none, it fails with the list of all uploads.
     */
    private static String cloudBody(NexCloudServer cloud, String action) {
        for (standin.nd6.Upload upload : cloud.uploads()) {
            if (upload.path.equals("/v1/nexcloudAPI/api/nexmileAPI") && upload.action.equals(action)) {
                return upload.body;
            }
        }
        throw new AssertionError(action + " not sent: " + cloud.uploads());
    }

    /** The body of the data the app sent for a section of the job process. */
    private static String body(Nd6Server server, String action) {
        // Unlike cloudBody, this matches the action as a JSON field inside the body text, and only
        // at the distributor API path.
        for (standin.nd6.Upload upload : server.uploads()) {
            if (upload.path.equals("/nexdist/api/nexmileAPI") && upload.body.contains("\"action\":\"" + action + "\"")) {
                return upload.body;
            }
        }
        throw new AssertionError(action + " not sent: " + server.uploads());
    }

    /** Job 35: after a send, "Reset pengiriman" confirmed sets the order and the return to OPEN. */
    @Test
    public void resetMakesTheSentDayOpenAgain() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.seedDay(day);
        OrderHeaderDao sent = new OrderHeaderDao(day);
        String status = JobProccessEnumeration.JOB_STATUS.SENT.getVal();
        // The order and the return are set to SENT directly under jobs J1 and J2, so no server is
        // needed for this test.
        sent.orderUpdateStatusJobProses(EodFixture.ORDER, "J1", status);
        sent.returUpdateStatusJobProses(EodFixture.RETURN, "J2", status);
        SalesmanActivity activity = open(day);

        shadowOf(activity).clickMenuItem(R.id.reset_pengiriman);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing "Reset pengiriman" asks first; only the positive button below performs the
        // reset.
        assertEquals("Yakin ingin reset data pengiriman?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartFixture.waitFor(() -> true);

        // The reset returns both the order and the return to OPEN.
        String open = JobProccessEnumeration.JOB_STATUS.OPEN.getVal();
        assertEquals(open, EodFixture.value(day, "SELECT job_status FROM orderh WHERE salesNomorOrder = ?", EodFixture.ORDER));
        assertEquals(open, EodFixture.value(day, "SELECT job_status FROM returh WHERE salesNomorRetur = ?", EodFixture.RETURN));
    }

    /**
     * Job 36: "Unduh pesanan dan piutang" fetches what the distributor holds for this device
     * and shows it: the order with its lines, the customer's open invoices.
     */
    @Test
    public void downloadListsTheServersOrdersAndReceivables() throws Exception {
        // No seedDay here: everything listed comes from the distributor stub.
        Activity day = EodFixture.prepare("TO", "127.0.0.1:" + nd6.start(new File("stubs/data/nd6")));
        SalesmanActivity activity = open(day);

        shadowOf(activity).clickMenuItem(R.id.unduh_pesanan_dan_piutang);
        // The wait ends once the activity has started another one; the success toast is checked
        // after that.
        StartFixture.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Unduh Pesanan/Piutang Berhasil", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the recorded intent, which is then used to build that
        // activity for real.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.DownloadOrderAndReceivableActivity.class.getName(),
                next.getComponent().getClassName());

        Activity downloaded = Robolectric.buildActivity(
                com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.DownloadOrderAndReceivableActivity.class, next)
                .setup().get();
        // The list starts with a single customer row.
        StartFixture.waitFor(() -> EodFixture.texts(downloaded, R.id.id_pelanggan).size() == 1);
        assertEquals(Arrays.asList("C001 - Grosir"), EodFixture.texts(downloaded, R.id.id_pelanggan));
        // The customer's total is shown with "Rp." and dots as thousands separators.
        assertEquals(Arrays.asList("Rp.156.000"), EodFixture.texts(downloaded, R.id.tvTotalPerCust));
        // Tapping the customer row lists its order lines.
        firstRow(downloaded).performClick();
        StartFixture.waitFor(() -> !EodFixture.texts(downloaded, R.id.product_name).isEmpty());
        assertEquals(Arrays.asList("SO-0001"), EodFixture.texts(downloaded, R.id.sales_no_order));
        assertEquals(Arrays.asList("Teh Botol", "Kopi Susu"), EodFixture.texts(downloaded, R.id.product_name));
        assertEquals(Arrays.asList("2.0.0.0", "1.0.0.0"), EodFixture.texts(downloaded, R.id.uom));
        // The receivable tab reuses the same list view, which firstRow reads.
        downloaded.findViewById(R.id.piutangTab).performClick();
        StartFixture.waitFor(() -> !EodFixture.texts(downloaded, R.id.nama_pelanggan).isEmpty());
        assertEquals(Arrays.asList("Toko Makmur", "Minimarket Jaya"), EodFixture.texts(downloaded, R.id.nama_pelanggan));
        // Tapping the first receivable customer opens its invoice history.
        firstRow(downloaded).performClick();
        StartFixture.waitFor(() -> !EodFixture.texts(downloaded, R.id.tvTransactionHistoryNoInvoice).isEmpty());
        // the customer's open invoices, each once
        assertEquals(Arrays.asList("INV-0001", "INV-0002"), EodFixture.texts(downloaded, R.id.tvTransactionHistoryNoInvoice));
        // The amounts left on the two invoices appear in the same order as the invoices.
        assertEquals(Arrays.asList("250000", "200000"), EodFixture.texts(downloaded, R.id.tvTransactionHistoryInvoiceLeft));
    }

    /** The first customer row of the list the tab shows. */
    private static android.view.View firstRow(Activity activity) {
        // Both tabs show their rows in rv_order_parent. getChildAt(0) is the first laid-out child,
        // so the list must already have a row before this is called.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_order_parent);
        return list.getChildAt(0).findViewById(R.id.listItem);
    }

    /**
     * Job 37: the performance tab counts the visit and its sales against the salesman's target;
     * the target tab shows the customer's achievement against the downloaded month target.
     * Opened twenty times in a row, each showing its figures without a crash (onCreateView and
     * onResume both load them).
     */
    @Test
    public void performanceAndTargetShowTheDayAgainstTheTargets() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.seedDay(day);
        // The one-element array holds the latest activity so the waitFor lambda can read it even
        // though it changes each round.
        SalesmanActivity[] opened = new SalesmanActivity[1];
        for (int i = 0; i < 20; i++) {
            opened[0] = open(day);
            // Each of the twenty openings must reach its selling figure before the next opening
            // starts.
            StartFixture.waitFor(() -> "48.000".equals(EodFixture.text(opened[0], R.id.sellingTV)));
        }
        SalesmanActivity activity = opened[0];

        assertEquals("1", EodFixture.text(activity, R.id.planTV));
        assertEquals("1", EodFixture.text(activity, R.id.actualCallTV));
        assertEquals("1", EodFixture.text(activity, R.id.effectiveCallTV));
        assertEquals("48.000", EodFixture.text(activity, R.id.sellingTV));
        assertEquals("1.000.000", EodFixture.text(activity, R.id.targetTV));
        // 48,000 of 1,000,000 is 4.8%, shown as 4%.
        assertEquals("4%", EodFixture.text(activity, R.id.tv_percentage));

        // The target tab fills in after the click, so the test waits for its store-name view to
        // exist.
        activity.findViewById(R.id.targetPencapaianTab).performClick();
        StartFixture.waitFor(() -> activity.findViewById(R.id.targetPencapaianNamaToko) != null);
        assertEquals("Toko Makmur", EodFixture.text(activity, R.id.targetPencapaianNamaToko));
        assertEquals("1.000.000", EodFixture.text(activity, R.id.target));
        assertEquals("300.000", EodFixture.text(activity, R.id.pencapaianTarget));
        // 300,000 of 1,000,000 is 30%.
        assertEquals("30%", EodFixture.text(activity, R.id.percentage));
        // 1,000,000 minus 300,000 minus the 48,000 sold today leaves 652,000, the same sum
        // SisaTargetCalculator gives in EodRulesTest.
        assertEquals("652.000", EodFixture.text(activity, R.id.sisaTarget));
        assertEquals("00:30", EodFixture.text(activity, R.id.targetwaktuKunjungan));
    }

    /**
     * Job 37 for a customer with an order header in each of the salesman's two divisions: the
     * target tab lists him once.
     */
    @Test
    public void targetListsACustomerWithTwoOrdersOnce() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.seedDay(day);
        com.obnelio.nexmilethree.nexsfa.model.TempModel temp = new com.obnelio.nexmilethree.nexsfa.model.TempModel();
        temp.setSalesmanID(EodFixture.SALESMAN);
        temp.setSalesmanType("TO");
        // A second division, DIV02, gives the same customer a second order header next to the
        // seeded one.
        temp.setSalesmanDivision("DIV02");
        temp.setCustomerID(EodFixture.CUSTOMER);
        temp.setRunningPONumber("");
        com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel customer = new com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel();
        customer.setCuscustomerID(EodFixture.CUSTOMER);
        customer.setCuscustomerName("Toko Makmur");
        customer.setCusaddress("Jl. Pasar 1");
        customer.setCusdeviceID(EodFixture.DEVICE);
        com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao visitDao = new com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao(day);
        // The visit is started and then checked out, so the second header is a finished visit like
        // the seeded one.
        visitDao.insertorderh(customer, temp, EodFixture.today(), "-6.2", "106.8", "09:00", "N", "Y");
        // The header is found by a key built from "TO", the customer, DIV02 and the salesman,
        // joined in that order.
        visitDao.updateCheckoutTime("TO" + EodFixture.CUSTOMER + "DIV02" + EodFixture.SALESMAN, "09:30", "-6.2", "106.8", "orderh");
        SalesmanActivity activity = open(day);

        com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture.touch(activity.findViewById(R.id.targetPencapaianTab));
        StartFixture.waitFor(() -> activity.findViewById(R.id.targetPencapaianNamaToko) != null);
        // A further pass after the view appears, before the rows are counted.
        StartFixture.waitFor(() -> true);
        // Two headers for one customer still give a single row.
        assertEquals(Arrays.asList("Toko Makmur"), EodFixture.texts(activity, R.id.targetPencapaianNamaToko));
    }

    /** Job 37's target list updated with the list it was given keeps its rows. */
    @Test
    public void targetListUpdatedWithTheListItWasGivenKeepsItsRows() {
        List<SummaryPerCustomerModel> rows = new ArrayList<>();
        // The adapter is given the same list object that the test changes next.
        TargetPencapaianAdapter adapter = new TargetPencapaianAdapter(rows, RuntimeEnvironment.getApplication());
        rows.add(new SummaryPerCustomerModel());
        // updateItem receives the very list the adapter already holds. Afterwards the adapter
        // counts the one row and the list still contains it.
        adapter.updateItem(rows);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, rows.size());
    }

    /**
     * Job 37 on a Sunday data-feed day: "Minggu Ini" runs from the Monday before it, whatever day
     * the locale starts its week on.
     */
    @Test
    public void weekToDateOnASundayStartsOnTheMondayBefore() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        // The data-feed date is set to a Sunday directly in the salesman table, and refreshData
        // then reloads the salesman data from the table.
        com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper.getInstance(day).execSQL("UPDATE salesman SET datafeed_date = ?", new Object[]{"2024-03-10"});
        com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil.refreshData(day);
        SalesmanActivity activity = open(day);

        androidx.recyclerview.widget.RecyclerView tabs = activity.findViewById(R.id.listrecyle);
        // The tab at index 2 of the period list is the one tapped, and the wait confirms it is
        // "Minggu Ini".
        com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture.tap(tabs.getChildAt(2));
        StartFixture.waitFor(() -> "Minggu Ini".equals(EodFixture.text(activity, R.id.dayTV)));
        // The range must run from the Monday before the data-feed Sunday to that Sunday.
        assertEquals("04 Maret - 10 Maret 2024", EodFixture.text(activity, R.id.dateTV));
    }
}
