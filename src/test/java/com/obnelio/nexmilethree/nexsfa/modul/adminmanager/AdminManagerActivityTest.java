/*
 * Robolectric tests that drive AdminManagerActivity's distributor download, cloud download,
 * text-file import and text export against local HTTP servers, then check the sheets, dialogs,
 * snackbar, output files and database row counts that result. setUp registers the device and
 * points the app's parameters at both servers, started on AdminFixture.DATA, for branch "BR01".
 * tearDown stops both servers and resets the fixture. Most tests tap a button, confirm it through
 * AdminFixture.confirm, and assert on the sheet shown and on counts in assertDataSetLoaded. Tests
 * that need other data copy the data set into a temporary folder, edit one feed, and point the app
 * at a fresh server that they stop themselves.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownloadV2;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationOrder;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialog;

import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.nd6.Nd6Server;
import standin.nd6.NexCloudServer;

/** Jobs 6 to 9: the admin manager's downloads, imports and exports. */
@RunWith(RobolectricTestRunner.class)
public class AdminManagerActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets unstarted servers
     * of its own here, and setUp starts them.
     */
    private final Nd6Server nd6 = new Nd6Server();
    private final NexCloudServer cloud = new NexCloudServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        // The ports returned by start go to pointAt with branch "BR01". Tests that call pointAt
        // again replace these settings with their own.
        AdminFixture.pointAt(context, nd6.start(AdminFixture.DATA), cloud.start(AdminFixture.DATA), "BR01");
    }

    @After
    public void tearDown() throws Exception {
        nd6.stop();
        cloud.stop();
        AdminFixture.tearDown();
    }

    /**
     * Delegates to AdminFixture.confirm with the button id and the expected sheet class, and
     * returns its result typed as T.
     */
    private static <T extends Fragment> T confirm(AdminManagerActivity activity, int button, Class<T> result) {
        return AdminFixture.confirm(activity, button, result);
    }

    private static String text(Fragment sheet, int id) {
        // getView() is null until the fragment has a view, so the sheet must already be shown when
        // this is called, or a NullPointerException follows.
        return ((TextView) sheet.getView().findViewById(id)).getText().toString();
    }

    /** The master tables hold the data set of branch BR01. */
    private void assertDataSetLoaded() {
        // The customers must be stamped with today's local date, so the rows have to be written on
        // the day the test runs.
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM customer WHERE datafeed_date = date('now', 'localtime')"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM callplan"));
        // StartFixture.DEVICE_ID is concatenated into the SQL, so every product row must carry the
        // registered device's id.
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM product WHERE deviceID = '" + StartFixture.DEVICE_ID + "'"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM salesman WHERE salesmanType = 'TO'"));
        // The CAST makes the comparison numeric. As text '9' > '10' holds, but as integers 9 > 10
        // fails, so all three price rows need a larger first-unit price in number terms.
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM sellingpriceitem WHERE CAST(sellingPriceUom1 AS INTEGER) > CAST(sellingPriceUom2 AS INTEGER)"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM receivable"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM promotion"));
        // The join checks two things: the promotion is linked to its budget through
        // budgetDocumentNo, and the budget amount arrives unchanged.
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM promotion p JOIN promotionbudget b ON p.budgetDocumentNo = b.documentNumber WHERE b.amountBudgeted = 5000000"));
        // All three customers must carry a positive monthly target and non-empty MTD,
        // weekly-average and point-balance values.
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM customer WHERE CAST(target1bulan AS INTEGER) > 0 AND actualMtd <> '' AND avg_weekly <> '' AND pointBalance <> ''"));
        assertEquals(2, AdminFixture.count(context, "SELECT count(*) FROM stockmonitoring"));
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM masterstretching"));
        assertEquals(2, AdminFixture.count(context, "SELECT count(*) FROM accountbank WHERE isEpayment = 'N' AND bankName IN ('Mandiri', 'BCA')"));
    }

    /** The feeds that come as JSON only: the sales invoice with its lines and their batches, and the QRIS account. */
    private void assertJsonOnlyFeedsLoaded() {
        // Counts invoice lines that have a matching header by invoice number, and two are
        // expected.
        assertEquals(2, AdminFixture.count(context, "SELECT count(*) FROM salesInvoice s JOIN salesInvoiceItem i ON s.invoiceNumber = i.invoiceNumber"));
        // Each line must also have a batch row that matches it on invoice, product and quantity
        // sold.
        assertEquals(2, AdminFixture.count(context, "SELECT count(*) FROM salesInvoiceItem i JOIN salesInvoiceItemBatch b"
                + " ON i.invoiceNumber = b.invoiceNumber AND i.productCode = b.productCode AND i.qtySold = b.qtySold"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM accountqris"));
    }

    @Test
    public void downloadFromDistributorServerFillsTheTables() {
        // setup() runs the activity through create, start and resume, so its buttons are laid out
        // and clickable.
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownloadV2 summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownloadV2.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
        assertJsonOnlyFeedsLoaded();
    }

    @Test
    public void downloadFromDistributorServerInTextFormFillsTheTables() {
        // With JSON feeds off the server sends text feeds, and the activity then shows
        // BottomInformationDownload instead of the V2 sheet that the JSON path shows.
        nd6.setJsonFeeds(false);
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
        // The company information row is checked only on this text path.
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM companyinformation WHERE companyName = 'PT Sumber Niaga'"));
    }

    @Test
    public void summaryOfTheDownloadOutlivesARotation() {
        nd6.setJsonFeeds(false);
        ActivityController<AdminManagerActivity> screen = Robolectric.buildActivity(AdminManagerActivity.class).setup();
        confirm(screen.get(), R.id.btnDownloadNd6, BottomInformationDownload.class);

        // recreate() destroys the activity and builds a new one. The sheet is looked up on the new
        // instance, so it must be restored with its text intact.
        screen.recreate();

        BottomInformationDownload summary = AdminFixture.sheet(screen.get(), BottomInformationDownload.class);
        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
    }

    @Test
    public void downloadFromCloudServerLoadsItsZip() {
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnDownloadNexcloud, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        // The customer figure on the cloud summary must read "3", the same as the customer count
        // in assertDataSetLoaded.
        assertEquals("3", text(summary, R.id.customer));
        assertDataSetLoaded();
        assertJsonOnlyFeedsLoaded();
        // the call plan goes up to the cloud once loaded
        StartFixture.waitFor(() -> cloud.uploads().stream().anyMatch(u -> u.action.equals("sendcallplan")));
        // The body is split on the "END^" record end. "a END^b END^c END^" splits into 3 parts,
        // because String.split drops the trailing empty string.
        assertEquals(3, cloud.uploads().stream().filter(u -> u.action.equals("sendcallplan")).findFirst().get().body.split("END\\^").length);
    }

    @Test
    public void updateByTxtReloadsTheInputFiles() throws Exception {
        // Writes branch BR01's input files with the .TXT extension. btnUpdateByTxt then reads
        // these files in place of the network.
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownload summary = confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);

        assertEquals("Tanggal datafeed dengan tanggal hp sudah sama", text(summary, R.id.information));
        assertDataSetLoaded();
    }

    @Test
    public void updateByTxtLoadsTheInputFilesWithoutALayoutItemFile() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        // assertTrue makes sure the layout item file really was deleted, so the import is shown to
        // succeed without it.
        assertTrue(FileUtil.getAbsoluteFile(context, "/NX2INPUT/", "LAYOUTITEM.TXT").delete());
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);

        assertDataSetLoaded();
    }

    @Test
    public void createTxtWritesTheDaysTransactions() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();
        // Loads the master data from the text files before the transaction rows are inserted.
        confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);
        // insert takes the table name, then column and value pairs in turn.
        AdminFixture.insert(context, "orderh", "salesNomorOrder", "SO-0001", "customerID", "C001", "salesmanID", "S001",
                "divisionID", "DIV01", "checkouttime", "10:30");
        AdminFixture.insert(context, "orderd", "salesNomorOrder", "SO-0001", "productID", "P001", "uom1qty", "2");
        AdminFixture.insert(context, "returh", "salesNomorRetur", "RT-0001", "customerID", "C003", "checkouttime", "11:00");
        AdminFixture.insert(context, "returd", "salesNomorRetur", "RT-0001", "productID", "P003", "uom4qty", "5");
        File output = FileUtil.getAbsoluteFolder(context, "/NX2OUTPUT/");

        activity.findViewById(R.id.btnCreateTxt).performClick();
        // The export first asks on a BottomNotifYesOrNo sheet, so the test waits for that sheet
        // and taps yes.
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(activity, BottomNotifYesOrNo.class), R.id.yesBTN);
        // The test waits only for RCRGPS.TXT and then reads the other four files, so it relies on
        // that file appearing after them.
        StartFixture.waitFor(() -> new File(output, "RCRGPS.TXT").exists());

        // Records are semicolon-separated, with order number, customer, salesman and division
        // first, matching the values inserted above.
        assertTrue(read(output, "ORDERH.TXT").startsWith("SO-0001;C001;S001;DIV01;"));
        assertTrue(read(output, "ORDERD.TXT").startsWith("SO-0001;P001;"));
        assertTrue(read(output, "RETURH.TXT").startsWith("RT-0001;C003;"));
        assertTrue(read(output, "RETURD.TXT").startsWith("RT-0001;P003;"));
        // Splitting on CRLF expects exactly three lines in the GPS file.
        assertEquals(3, read(output, "RCRGPS.TXT").split("\r\n").length);
    }

    private static String read(File folder, String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void unreachableDistributorServerIsReported() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port. The socket closes at the end of the try, so
        // most likely nothing listens there when the app connects.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AdminFixture.pointAt(context, closedPort, 1, "BR01");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        activity.findViewById(R.id.btnDownloadNd6).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(activity, BottomNotifYesOrNo.class), R.id.yesBTN);
        // The connection failure is reported on a snackbar that appears asynchronously, so the
        // test waits for its text.
        StartFixture.waitFor(() -> AdminFixture.snackbar(activity) != null);

        assertEquals("Tidak dapat terhubung ke server", AdminFixture.snackbar(activity));
    }

    @Test
    public void unsentSalesBlockTheDownload() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        // The extra key and value pair sets the mustSentAllData parameter to "Y", which is what
        // makes unsent orders block the download.
        AdminFixture.pointAt(context, 1, 1, "BR01", "mustSentAllData", "Y");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();
        confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);
        // A checked-out order for C001 with no sent flag is the unsent sale that triggers the
        // block.
        AdminFixture.insert(context, "orderh", "salesNomorOrder", "SO-0001", "customerID", "C001", "salesmanID", "S001",
                "divisionID", "DIV01", "checkouttime", "10:30");

        activity.findViewById(R.id.btnDownloadNd6).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomInformationOrder.class) != null);
        // The expected text has two spaces before C001.
        assertTrue(text(AdminFixture.sheet(activity, BottomInformationOrder.class), R.id.information)
                .contains("Orderan Pelanggan  C001 belum Terkirim"));
        AdminFixture.tap(AdminFixture.sheet(activity, BottomInformationOrder.class), R.id.doneBTN);
        // After done, the warning comes as a plain Dialog rather than a sheet, so it is found
        // through ShadowDialog.
        StartFixture.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(R.id.message)).getText().toString().startsWith("Terdapat penjualan yang belum"));
        warning.findViewById(R.id.positifBTN).performClick();

        // getNextStartedActivity returns the intent of the latest startActivity, and tapping the
        // positive button must have started LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the distributor download and waits for the sheet of the customers still to visit. */
    private static BottomInformationOrder customersStillToVisit(AdminManagerActivity activity) {
        activity.findViewById(R.id.btnDownloadNd6).performClick();
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomInformationOrder.class) != null);
        return AdminFixture.sheet(activity, BottomInformationOrder.class);
    }

    @Test
    public void customersStillToVisitOutliveARotation() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        ActivityController<AdminManagerActivity> screen = Robolectric.buildActivity(AdminManagerActivity.class).setup();
        confirm(screen.get(), R.id.btnUpdateByTxt, BottomInformationDownload.class);
        // After a text import, the distributor download first shows the sheet of customers still
        // to visit. That sheet is what must survive the rotation.
        customersStillToVisit(screen.get());

        screen.recreate();

        BottomInformationOrder sheet = AdminFixture.sheet(screen.get(), BottomInformationOrder.class);
        assertEquals("Informasi Order", text(sheet, R.id.tv_title));
        assertTrue(text(sheet, R.id.information).contains("belum dikunjungi"));
    }

    @Test
    public void aDeclinedDownloadCanBeAskedForAgain() throws Exception {
        AdminFixture.inputFiles(context, "BR01", ".TXT");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();
        confirm(activity, R.id.btnUpdateByTxt, BottomInformationDownload.class);
        // Done leads to a yes/no sheet, and tapping no declines the download.
        AdminFixture.tap(customersStillToVisit(activity), R.id.doneBTN);
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(activity, BottomNotifYesOrNo.class), R.id.noBTN);
        // Waiting until the yes/no sheet is gone makes sure the decline has been handled before
        // the button is tapped again.
        StartFixture.waitFor(() -> AdminFixture.sheet(activity, BottomNotifYesOrNo.class) == null);
        // the button takes no second tap within five seconds
        Thread.sleep(5_100);

        // The second tap must bring up the customers-still-to-visit sheet again.
        assertTrue(text(customersStillToVisit(activity), R.id.information).contains("belum dikunjungi"));
    }

    @Test
    public void aFailDialogOpenedAsTheLastClosesIsShown() {
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        // The first dialog's callback opens the second dialog while the first closes.
        PopupFailDialog.showDialog(activity, "Informasi", "Pertama",
                () -> PopupFailDialog.showDialog(activity, "Informasi", "Kedua", null, "center"), "center");
        // Advances the main looper's clock by six seconds, so delayed work runs and the dialog
        // opened from the callback is the one left showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Kedua", ((TextView) shown.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void feedOfAnotherDayIsRefusedWhenItMustBeToday() throws Exception {
        // Works on a copy so the shared data set stays untouched for other tests.
        File data = copyOfDataSet();
        File salesman = new File(data, "CMP01/BR01/SALESMAN.json");
        // Replaces the {today} placeholder with {today-1}, so the salesman feed names the previous
        // day instead of today.
        Files.write(salesman.toPath(), read(salesman.getParentFile(), "SALESMAN.json").replace("{today}", "{today-1}").getBytes(StandardCharsets.UTF_8));
        Nd6Server yesterdaysServer = new Nd6Server();
        // "@NexmileFeedDateIsGadgetDate" = "Y" requires the feed date to equal the phone's date,
        // so the edited feed must be refused.
        AdminFixture.pointAt(context, yesterdaysServer.start(data), 1, "BR01", "@NexmileFeedDateIsGadgetDate", "Y");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownloadV2 summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownloadV2.class);
        yesterdaysServer.stop();

        assertEquals("Data tidak lengkap, mohon perbarui ulang.", text(summary, R.id.information));
        // After a refusal the download button stays visible for another try, and no salesman
        // division rows are stored.
        assertEquals(View.VISIBLE, summary.getView().findViewById(R.id.downloadBTN).getVisibility());
        assertEquals(0, AdminFixture.count(context, "SELECT count(*) FROM salesmandivision"));
    }

    @Test
    public void missingFeedIsTheFirstRowOfTheSummary() throws Exception {
        File data = copyOfDataSet();
        // The Reason feed claims a total of 3 but sends no rows, which leaves it incomplete as 0
        // of 3.
        Files.write(new File(data, "CMP01/REASON.json").toPath(), "{\"data\":[],\"total\":3}".getBytes(StandardCharsets.UTF_8));
        Nd6Server server = new Nd6Server();
        AdminFixture.pointAt(context, server.start(data), 1, "BR01");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        BottomInformationDownloadV2 summary = confirm(activity, R.id.btnDownloadNd6, BottomInformationDownloadV2.class);
        server.stop();

        // the complete feeds (Account the first of them) take no room, so Reason 0 / 3 heads the list
        RecyclerView list = summary.getView().findViewById(R.id.notCompletedData);
        assertEquals(0, list.getChildAt(0).getHeight());
        // findChildViewUnder at one pixel below the top padding returns the first row with height,
        // skipping the zero-height complete ones.
        View firstSeen = list.findChildViewUnder(0, list.getPaddingTop() + 1);
        assertEquals("Reason", ((TextView) firstSeen.findViewById(R.id.dataName)).getText().toString());
    }

    /**
     * Names with an apostrophe, as salesmen, products and shops have them, are stored as the
     * distributor sends them: the salesman, the product, the call plan's visit and the extra-call
     * customer are all kept.
     */
    @Test
    public void downloadKeepsNamesWithAnApostrophe() throws Exception {
        File data = copyOfDataSet();
        rename(new File(data, "CMP01/BR01/SALESMAN.json"), "Budi Santoso", "Ma'ruf Santoso");
        rename(new File(data, "CMP01/PRODUCT.json"), "Kopi Susu Kaleng 240ml", "Kopi D'Java 240ml");
        rename(new File(data, "CMP01/CALLPLAN.json"), "Toko Makmur", "Toko Bu'Ani");
        rename(new File(data, "CMP01/EXTRACALL.json"), "Toko Baru Abadi", "Toko Jum'at Abadi");
        Nd6Server server = new Nd6Server();
        AdminFixture.pointAt(context, server.start(data), 1, "BR01");
        AdminManagerActivity activity = Robolectric.buildActivity(AdminManagerActivity.class).setup().get();

        confirm(activity, R.id.btnDownloadNd6, BottomInformationDownloadV2.class);
        server.stop();

        // SQL escapes an apostrophe by doubling it, so 'Ma''ruf Santoso' matches the stored name
        // Ma'ruf Santoso.
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM salesman WHERE salesmanName = 'Ma''ruf Santoso'"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM product WHERE productName = 'Kopi D''Java 240ml'"
                + " AND productDescription = 'Kopi D''Java 240ml'"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM callplan WHERE customerName = 'Toko Bu''Ani'"));
        assertEquals(1, AdminFixture.count(context, "SELECT count(*) FROM customerextracall WHERE customerName = 'Toko Jum''at Abadi'"));
    }

    private static void rename(File feed, String name, String newName) throws Exception {
        // String.replace is literal and changes every occurrence in the feed file, which is
        // written back in UTF-8.
        Files.write(feed.toPath(), read(feed.getParentFile(), feed.getName()).replace(name, newName).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * TemporaryFolder creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    private File copyOfDataSet() throws Exception {
        File copy = temporaryFolder.newFolder();
        // Files.walk yields each directory before its contents, so every target directory exists
        // before its files are copied. try-with-resources closes the stream.
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(AdminFixture.DATA.toPath())) {
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                // For example, DATA/CMP01/REASON.json maps to copy/CMP01/REASON.json. DATA itself
                // relativizes to "" and maps to the copy folder, which createDirectories accepts
                // even though it already exists.
                java.nio.file.Path target = copy.toPath().resolve(AdminFixture.DATA.toPath().relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target);
                }
            }
        }
        return copy;
    }
}
