/*
 * Checks the end-of-day rules under Robolectric, mostly by calling DAOs, calculators, parsers and
 * upload presenters directly rather than through the screen. Tests that need data build a day with
 * EodFixture.prepare, and most then call seedDay. They assert on what the DAOs return, on rows
 * read back with EodFixture.value, or on requests the cloud stub recorded. Finishes and
 * TokenScreen act as the callback and view objects the presenters report to, and collect each
 * report in a list that StartFixture.waitFor can poll. tearDown closes the database after every
 * test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.JobProcessDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProcessTokenPresenter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtPicosToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtStockToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobProcessTokenView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.JobSession;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.calculationRemainingTarget.CustomerData;
import com.obnelio.nexmilethree.nexsfa.util.calculationRemainingTarget.RemainingTargetCalculator;
import com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.percentage.TargetPercentageCalculator;
import com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.sisatarget.SisaTargetCalculator;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.nd6.NexCloudServer;

/** The rules the end-of-day jobs rest on: what is still unsent, and the target figures. */
@RunWith(RobolectricTestRunner.class)
public class EodRulesTest {

    /**
     * JUnit runs this after every test, including failing ones, so the database one test opened is
     * closed before the next test prepares its own.
     */
    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    /** An order counts as unsent until the server took it (SENT), and again after a reset. */
    @Test
    public void ordersAreUnsentUntilSentAndAgainAfterReset() {
        // No server is started in this test; only the order DAOs are exercised against the seeded
        // day.
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.seedDay(day);
        SalesmanDao salesmanDao = new SalesmanDao(day);
        OrderHeaderDao orders = new OrderHeaderDao(day);
        // selectcekDatabelumTerkirim takes the column to return and the table to look in; after
        // seeding, the one seeded customer is listed as unsent.
        assertEquals(Arrays.asList(EodFixture.CUSTOMER), salesmanDao.selectcekDatabelumTerkirim("customerID", "orderh"));

        // Marking the seeded order SENT under job J1 is enough to drop its customer from the
        // unsent list.
        orders.orderUpdateStatusJobProses(EodFixture.ORDER, "J1", JobProccessEnumeration.JOB_STATUS.SENT.getVal());
        assertEquals(Collections.emptyList(), salesmanDao.selectcekDatabelumTerkirim("customerID", "orderh"));

        // Setting the whole orderh table back to OPEN, with an empty value as the second argument,
        // brings the customer back, which is the state a reset leaves.
        orders.updateStatusJob("orderh", "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        assertEquals(Arrays.asList(EodFixture.CUSTOMER), salesmanDao.selectcekDatabelumTerkirim("customerID", "orderh"));
    }

    /**
     * With every customer required to order (not "W"), a customer on the plan left unvisited
     * keeps the day from being sent; the salesman is told which.
     */
    @Test
    public void uploadIsRefusedWhileAPlannedCustomerIsUnvisited() throws Exception {
        // The extra key and value passed after the address set the @NexmileAllCustomerMustOrder
        // parameter to "Y" for this day.
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1", "@NexmileAllCustomerMustOrder", "Y");
        // C02 is inserted through the admin feed with the same salesman, division and device
        // before seedDay runs, and the dialog below shows it ends up on the plan without a visit.
        new com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson(day).insertCustomer(
                EodFixture.feed(EodFixture.row("customerID", "C02", "customerName", "Toko Baru", "salesmanID",
                        EodFixture.SALESMAN, "divisionID", EodFixture.DIVISION, "deviceID", EodFixture.DEVICE,
                        "hari_kunjungan", "1", "catatan", "")));
        EodFixture.seedDay(day);
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class,
                new Intent(day, SalesmanActivity.class)).setup().get();

        // Choosing "Unggah pesanan" first shows the check dialog that lists unvisited customers.
        shadowOf(activity).clickMenuItem(R.id.unggah_pesanan);
        AlertDialog unvisited = ShadowAlertDialog.getLatestAlertDialog();
        // The message is compared exactly: two spaces before the customer ID and a trailing CR LF.
        assertEquals("Pelanggan  C02 belum dikunjungi \r\n", shadowOf(unvisited).getMessage().toString());
        // The neutral button closes the check dialog, and the test then waits until a newer dialog
        // replaces it.
        unvisited.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StartFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != unvisited);

        // With an unvisited customer the follow-up dialog is a refusal, not the send confirmation
        // shown in SalesmanActivityTest.
        assertEquals("Tidak bisa mengirim data karena masih ada customer yang belum order atau selesai checkout",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The order still being OPEN shows that nothing was sent.
        assertEquals(JobProccessEnumeration.JOB_STATUS.OPEN.getVal(),
                EodFixture.value(day, "SELECT job_status FROM orderh WHERE salesNomorOrder = ?", EodFixture.ORDER));
    }

    /** Achievement is capped at 100% and truncated; what is left of a target never goes below 0. */
    @Test
    public void targetPercentageAndRemainingTarget() {
        TargetPercentageCalculator percentage = new TargetPercentageCalculator();
        // 999 of 1000 is 99.9%, which comes back as 99: the fraction is cut off, not rounded.
        assertEquals(99, percentage.calculatePercentage(999, 1000));
        // 1500 of 1000 would be 150%, which is capped to 100.
        assertEquals(100, percentage.calculatePercentage(1500, 1000));

        SummaryPerCustomerModel customer = new SummaryPerCustomerModel();
        customer.setTarget("1000000");
        customer.setActualMTD("300000");
        customer.setTotalOrderToday(48000);
        // 1,000,000 target minus 300,000 actual minus 48,000 ordered today leaves 652,000.
        // compareTo is used so that the BigDecimal scale does not affect the check.
        assertEquals(0, new BigDecimal("652000").compareTo(new SisaTargetCalculator().calculateSisaTarget(customer)));
        customer.setTotalOrderToday(800000);
        // 300,000 plus 800,000 goes past the 1,000,000 target, and the remainder is clamped to
        // zero instead of going negative.
        assertEquals(0, BigDecimal.ZERO.compareTo(new SisaTargetCalculator().calculateSisaTarget(customer)));

        // the journey plan's remaining target: month target less the actual and the day's total, unclamped
        assertEquals(-100.0, new RemainingTargetCalculator().calculateTarget(new CustomerData() {
            @Override
            public double getTarget1Bulan() {
                // 1000 minus 900 actual minus 200 for the day gives -100, checked with a delta of
                // 0.0, so the result must be exact.
                return 1000;
            }

            @Override
            public double getActualMtd() {
                return 900;
            }

            @Override
            public double getTotalTarget() {
                return 200;
            }
        }), 0.0);
    }

    /** An order or return header in the job's text form keeps a name, address or remark with END in a word. */
    @Test
    public void orderHeaderRecordKeepsWordsWithEnd() {
        // The fields are separated by tildes, and runs of empty fields still hold their positions.
        // The record ends with END, and the name, address and remark contain END inside a word.
        List<NxOrderHeader> headers = new NxOrderHeader().convertCacingToList("C1~B1~SO1~CU1~S1~D1~2024-05-02~08:00~~~"
                + "08:30~N~TUNAI~WENDY~JL. LEGEND 5~-6.2~106.8~DEV1~N~N~N~TC~TO~0~N~Y~ENDANG~END");
        // The whole string parses as one header, so the END inside WENDY, LEGEND and ENDANG is not
        // taken as the record's end.
        assertEquals(1, headers.size());
        assertEquals("WENDY", headers.get(0).getCustomerName());
        assertEquals("JL. LEGEND 5", headers.get(0).getAddress());
        assertEquals("ENDANG", headers.get(0).getKeterangan());
        // The return record has its own field layout, with the empty fields in other places, and
        // is checked against the same END rule.
        List<NxReturH> returns = new NxReturH().convertCacingToList("C1~B1~RT1~CU1~S1~D1~2024-05-02~08:00~~~"
                + "08:30~N~TUNAI~WENDY~JL. LEGEND 5~-6.2~106.8~~~DEV1~N~N~TC~TO~0~N~ENDANG~END");
        assertEquals(1, returns.size());
        assertEquals("JL. LEGEND 5", returns.get(0).getAddress());
    }

    /**
     * The sending reads an order's additional charge and its picos points back as saved: each
     * charge field in its own place, the QR codes and pictures under the order.
     */
    @Test
    public void orderChargesAndPointsAreReadBackAsSaved() {
        Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
        EodFixture.seedDay(day);
        TempModel temp = new TempModel();
        temp.setSalesmanID(EodFixture.SALESMAN);
        temp.setSalesmanType("TO");
        temp.setSalesmanDivision(EodFixture.DIVISION);
        temp.setCustomerID(EodFixture.CUSTOMER);
        // insertAdditionalCharge is given no order number. The read-back below under
        // EodFixture.ORDER shows the charge lands on the seeded order of this customer.
        new SummaryDao(day).insertAdditionalCharge(temp, "CHG01", "N", "48000", "2", "Y", "S", "960", "30");
        List<OrderAdditionalChargeModel> charges = new ArrayList<>();
        // The method fills the lists passed to it instead of returning them; the second list is
        // not checked here.
        new SalesmanDao(day).selectorderAdditionalCharge(EodFixture.ORDER, charges, new ArrayList<>());
        OrderAdditionalChargeModel charge = charges.get(0);
        // Each expected value is the argument passed above that its getter should return, in
        // getter order. For example, chargeBasedAmount is 48000 and topCreditDays is 30.
        assertEquals(Arrays.asList(EodFixture.ORDER, "CHG01", "48000", "2", "Y", "N", "Y", "960", "30"),
                Arrays.asList(charge.getSalesNomorOrder(), charge.getChargeID(), charge.getChargeBasedAmount(),
                        charge.getChargeFee(), charge.getChargeBasedApplied(), charge.getIsTaxApplied(),
                        charge.getPaylaterStatus(), charge.getChargeAmount(), charge.getTopCreditDays()));

        // a QR code scanned and a picture taken at the customer
        DatabaseHelper db = DatabaseHelper.getInstance(day);
        // The QR code and the picture go straight into the temp tables, both keyed by the seeded
        // customer and order.
        db.execSQL("INSERT INTO tempOrderPointQrPicos (customerID,id_count,salesNomorOrder,qr) VALUES (?,?,?,?)",
                new Object[]{EodFixture.CUSTOMER, "1", EodFixture.ORDER, "QR-001"});
        db.execSQL("INSERT INTO tempOrderPointImagePicos (customerID,salesNomorOrder,imagePath) VALUES (?,?,?)",
                new Object[]{EodFixture.CUSTOMER, EodFixture.ORDER, "OP001.jpg"});
        JobSession.setOnStart(day, "ON_START");
        // The presenter is built only so its query method can be called; the empty data list and
        // the address are not used by that call.
        UploadTxtPicosToCloud picos = new UploadTxtPicosToCloud(day, "H1", new ArrayList<>(), "127.0.0.1:1",
                JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_PICOS.getVal(), new JobProsesStatus(), new Finishes());
        // Points are grouped per order: one header carrying the order number, whose detail pairs
        // the QR code with the image file name.
        List<ListOrderPointHeader> points = picos.selectListOrderPoint(EodFixture.ORDER, "tempOrderPointQrPicos", "tempOrderPointImagePicos");
        assertEquals(1, points.size());
        assertEquals(EodFixture.ORDER, points.get(0).getHeaderOP());
        ListOrderPointDetail point = points.get(0).getListOrderPointDetailList().get(0);
        assertEquals(Arrays.asList("QR-001", "OP001.jpg"), Arrays.asList(point.getQr(), point.getFileName()));
    }

    /**
     * A stock upload to the cloud whose send is cut off resumes its stored job: its status is
     * asked of the cloud with the cloud's token.
     */
    @Test
    public void cloudStockResumeAsksWithTheCloudsToken() throws Exception {
        // The stub fails the first request that carries an x-jobId header with a 503, which cuts
        // off the send. Every later request goes to the normal stub.
        NexCloudServer cloud = new NexCloudServer() {
            private boolean cut;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The cut flag is set only once, so exactly one request is failed.
                if (!cut && request.getHeader("x-jobId") != null) {
                    cut = true;
                    return new MockResponse().setResponseCode(503);
                }
                return super.dispatch(request);
            }
        };
        // The finally block stops the cloud stub even when an assertion fails.
        try {
            Activity day = EodFixture.prepare("TO", "127.0.0.1:1");
            // start serves the stub data folder and returns the port, which is then used to build
            // the cloud address.
            String ip = "http://127.0.0.1:" + cloud.start(new File("stubs/data/nd6"));
            JobSession.setOnStart(day, "ON_START");
            // The distributor and cloud tokens are stored with different values, so the check at
            // the end can tell which one a request carried.
            JobSession.saveOrUpdateTokenND6(day, "ND6-TOKEN");
            JobSession.saveOrUpdateTokenNexchief(day, "CLOUD-TOKEN");
            String action = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_STOCK.getVal();
            // A stored job JOB1 with status NEW and the same action is the job the upload resumes
            // after the cut.
            JobProcess stored = new JobProcess();
            stored.setJobId("JOB1");
            stored.setJobType(action);
            stored.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal());
            new JobProcessDao(day).saveOrUpdate(stored);
            Finishes finishes = new Finishes();

            // The stock data is a single pipe-separated row, "P01|100". Finishes receives the end
            // of the job.
            new UploadTxtStockToCloud(day, "H1", new BaseDataDomain("STOCK", new ArrayList<>(Arrays.asList("P01|100"))),
                    ip, action, new JobProsesStatus(action, true), finishes);
            // The wait ends on either a finished job or a server timeout, since Finishes records
            // both.
            StartFixture.waitFor(() -> !finishes.results.isEmpty());

            // Only the JSON requestNexmile calls that name JOB1 in their body are collected, each
            // with its x-token-nexmile header.
            List<String> statusTokens = new ArrayList<>();
            for (standin.nd6.Upload upload : cloud.uploads()) {
                if (upload.action.equals("requestNexmile") && upload.body.contains("\"jobId\":\"JOB1\"")) {
                    statusTokens.add(upload.headers.get("x-token-nexmile"));
                }
            }
            // Exactly one such status request is expected, and it must carry the cloud token, not
            // the ND6 one.
            assertEquals(Collections.singletonList("CLOUD-TOKEN"), statusTokens);
        } finally {
            cloud.stop();
        }
    }

    /** What an upload presenter reports to its screen: the end of its job. */
    static class Finishes implements JobCallback {
        /**
         * Only the two end-of-job callbacks add to this list; message and loading updates are
         * ignored, so a non-empty list means the job has ended.
         */
        final List<Object> results = new ArrayList<>();
        @Override public void callbackMessage(Object message) { }
        @Override public void callbackUpdateMessageLoading(String message) { }
        @Override public void onFinishJob(Object message, String action, Integer totalRow, Integer lastIndex,
                                          Integer countSukses, String jobId, List<String> statusUploadList) { results.add(message); }
        @Override public void onTimeOutServer(Object message) { results.add(message); }
    }

    /** The token presenter reports to the screen it was given, when that screen is a token view. */
    @Test
    public void tokenPresenterReportsToItsScreen() {
        // The activity is built without setup, so no lifecycle runs; it serves both as the context
        // and as the presenter's view.
        TokenScreen screen = Robolectric.buildActivity(TokenScreen.class).get();
        JobProcessTokenPresenter presenter = new JobProcessTokenPresenter(screen);
        // An ND6 token is stored before the presenter is asked for one.
        JobSession.saveOrUpdateTokenND6(screen, "T1");

        // No wait comes before the assertion, so the report must reach the screen within this
        // call.
        presenter.getToken_ND6("127.0.0.1:1", "S001", "secret", false);

        // The list must hold only the ND6 success marker, with no failure message and no cloud
        // result.
        assertEquals(Collections.singletonList("ND6 success"), screen.results);
    }

    /** A screen that takes the token results, as the presenter's view. */
    public static class TokenScreen extends Activity implements JobProcessTokenView {
        /**
         * Success callbacks add a fixed marker and failure callbacks add their message, in call
         * order; the loading and message methods record nothing.
         */
        final List<String> results = new ArrayList<>();
        @Override public void ND6_getToken_success() { results.add("ND6 success"); }
        @Override public void NEXCHIEF_getToken_success() { results.add("NEXCHIEF success"); }
        @Override public void NEXCHIEF_getToken_onFailure(String message) { results.add(message); }
        @Override public void ND6_getToken_onFailure(String message) { results.add(message); }
        @Override public void ND6_getToken_fail(String message) { results.add(message); }
        @Override public void showLoading(String message, Boolean type) { }
        @Override public void updateLoading(String message) { }
        @Override public void showMessage(String message) { }
        @Override public void hideLoading() { }
        @Override public void setProgressLoading(int index) { }
    }
}
