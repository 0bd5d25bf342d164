/*
 * Runs the sales-order socket flow end to end against a socket server that the test starts, on a
 * Robolectric database laid out like the app's. setUp builds the tables and one order of product
 * P001, registers two receivers and stores the socket login; connect then starts the client
 * service by hand and waits until it is connected and subscribed. Each reply that the service
 * broadcasts is fed back through socketInSettings, whose callback records the message type in
 * handled, and the tests wait on those types before reading the database. Other tests cover
 * storing an outgoing message and a second SocketService connecting without logging in again.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import static id.co.solderix.ConnectionsTestHelper.await;
import static id.co.solderix.ConnectionsTestHelper.insert;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CrudTable;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketOutDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;

import id.co.solderix.ConnectionsTestHelper;
import id.co.solderix.service.SocketClientService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import standin.socket.SocketServer;

/**
 * The order's socket jobs as the sales-order screens run them: SocketClient sends, the service
 * carries, and each answer broadcast goes back through SocketClient.socketInSettings.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {
    /**
     * The order number used as the single bind argument of every value query; both salesNomorOrder
     * and manualPONumber carry it.
     */
    private static final String ORDER = "TOCUST1D1S01";
    private SocketServer server;
    private Application app;
    /**
     * Message types for which socketInSettings ran its callback, in order; tests wait on this list
     * and count it.
     */
    private final List<String> handled = new ArrayList<>();
    /**
     * Every connection state the service broadcast, in order; connect waits until it holds a true.
     */
    private final List<Boolean> access = new ArrayList<>();
    /**
     * Set only by connect, so tearDown destroys a service only in tests that connected.
     */
    private ServiceController<SocketClientService> service;

    @Before
    public void setUp() throws Exception {
        server = new SocketServer().start();
        // The same user and password are stored for the client by socketSettings below, so the
        // client can log in.
        server.addUser("sales01", "secret");
        server.addProduct("P001", 10000, 10, 50);
        app = RuntimeEnvironment.getApplication();
        // The order and socket tables as the admin download creates them (CrudTable's statements);
        // RestructureSplashDao adds the later columns at start-up.
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        // Dropping these tables first means each create below starts from an empty table with
        // exactly the listed columns, whatever the database already held.
        for (String table : new String[]{"salesman", "product", "productvarian", "orderh", "orderd", "socket_in",
                "socketsalesorder", "socketsalesorderitem"}) {
            db.execSQL("drop table if exists " + table);
        }
        // The parameter table is emptied rather than dropped, so after the insert below it holds
        // only the one row this test gives it.
        db.execSQL("delete from parameter");
        db.execSQL("create table if not exists salesman(salesmanID text not null, salesmanName text not null, passw"
                + "ord text not null, deviceID text not null, divisionID text not null, omzet text not null, targe"
                + "t text not null, persentase text not null, gps_on text not null, sms_on text not null, sms_to t"
                + "ext not null, eff_call text not null, total_customer text not null, total_lines text not null, "
                + "omzet_1 text not null, omzet_2 text not null, omzet_3 text not null, omzet_4 text not null, omz"
                + "et_5 text not null, omzet_6 text not null, omzet_7 text not null, omzet_8 text not null, omzet_"
                + "9 text not null, omzet_10 text not null, omzet_11 text not null, omzet_12 text not null, ftp_on"
                + " text not null, datafeed_date text not null, omzet_sampai_hari_ini text not null, omzet_hari_in"
                + "i text not null, salesmanType text not null, incentive text not null, lastweek text not null, t"
                + "hisweek text not null, salesmancategory text not null default 'ST',PRIMARY KEY(salesmanID,devic"
                + "eID,divisionID))");
        db.execSQL("create table product(productCode text not null, productName text not null, productPackaging tex"
                + "t not null, productDescription text not null, salesmanID text not null, deviceID text not null,"
                + " divisionID text not null, pgLevel1ID text not null, pgLevel2ID text not null, pgLevel3ID text "
                + "not null, vendorID text not null, brandID text not null, productCategoryID text not null, uom1 "
                + "text not null, uom2 text not null, uom3 text not null, uom4 text not null, conversion1to4 text "
                + "not null, conversion2to4 text not null, conversion3to4 text not null, isProductWithVarian text "
                + "not null, isProductWithBatch text not null, isInventoryItem text not null, isFreeGoodItem text "
                + "not null, isEmbalaceItem text not null, productClass text not null, productStatus text not null"
                + ", productSortSequence text not null, minQtyPerLines text not null, isAllocatedItem text not nul"
                + "l, isNoPurchaseReturn text not null, isNoSalesReturn text not null, allowSellUnderCost text not"
                + " null, allowEditPrice text not null, isNoRegularDiscount text not null, sellingPriceUom1 text n"
                + "ot null, buyingPriceUom1 text not null, farmalkesID text not null, farmalkesDesc text not null,"
                + " UOMLevel text not null, stock text not null, principalProductCode text not null, barcodeListFo"
                + "rUom1 text not null, stockcanvass text not null,PRIMARY KEY(deviceID,productCode,divisionID))");
        db.execSQL("create table productvarian(salesmanID text not null, deviceID text not null, divisionID text no"
                + "t null, productCode text not null, productvarianCode text not null, productvarianName text not "
                + "null,PRIMARY KEY(salesmanID,deviceID,divisionID,productCode,productvarianCode))");
        db.execSQL("create table orderh(_id_orderh integer primary key autoincrement, salesNomorOrder text not null"
                + ", customerID text not null, salesmanID text not null, divisionID text not null, tanggal text no"
                + "t null, checkintime text not null, holdtimeStart text not null, holdtimeStop text not null, che"
                + "ckouttime text not null, isHold text not null, lamakredit text not null, customerName text not "
                + "null, address text not null, latitudein text not null, longitudein text not null, latitudeout t"
                + "ext not null, longitudeout text not null, deviceID text not null, sudahPhoto text not null, sud"
                + "ahBarcode text not null, sudahNFC text not null, kodeTC text not null, orderType text not null,"
                + " discountNota text not null, orderDeviance text not null, isNOO text not null, isRoutePlan text"
                + " not null, status text not null, keterangan text not null, sync text not null default 0,job_id "
                + "text default '',job_status text default 'OPEN')");
        db.execSQL("create table orderd(_id_orderd integer primary key AUTOINCREMENT, salesNomorOrder text not null"
                + " , productID text not null , productName text not null, uom1 text not null, uom2 text not null,"
                + " uom3 text not null, uom4 text not null, uom1qty text not null, uom2qty text not null, uom3qty "
                + "text not null, uom4qty text not null, sellingPrice text not null, lineDiscount text not null, f"
                + "reeGood text not null , ponumber text not null , diskonnota1 default 0, diskonnota2 default 0, "
                + "diskonnota3 default 0, returdocument default '',lineDiscount2 default '0',lineDiscount3 default"
                + " '0',lineDiscount4 default '0',lineDiscount5 default '0',lineDiscountUOM default '',isvoucher d"
                + "efault 'N')");
        db.execSQL("CREATE TABLE socket_in(id INTEGER PRIMARY KEY AUTOINCREMENT, system_message_id varchar(32) NOT NULL, user_sender_id varchar(50) NOT NULL, user_sender_name varchar(150) NOT NULL, message_id varchar(50) not null, message_seq int(11) NOT NULL DEFAULT 1, message text NOT NULL, message_type varchar(50) NOT NULL, source_sender varchar(100) NOT NULL, status_code int(11) DEFAULT NULL, status_message varchar(255) DEFAULT NULL, socket_out_id int(20) DEFAULT NULL, created_by varchar(50) DEFAULT NULL, created_date datetime DEFAULT NULL, updated_by varchar(50) DEFAULT NULL, updated_date datetime DEFAULT NULL)");
        db.execSQL("CREATE TABLE socketsalesorder(id INTEGER PRIMARY KEY AUTOINCREMENT, companyID varchar(30) NOT NULL, branchID varchar(30) NOT NULL , divisionID varchar(30) NOT NULL, transNumber varchar(100)  DEFAULT '', manualPONumber varchar(100) NOT NULL, salesorderDate TEXT NOT NULL, soldToCustomerID varchar(30) DEFAULT '', topID varchar(30) DEFAULT '', discount1 double DEFAULT 0, discount2 double DEFAULT 0, discount3 double DEFAULT 0, totalGrossAmount double(50) DEFAULT 0, totalDiscount1 double(50) DEFAULT 0, totalDiscount2 double(50) DEFAULT 0, totalDiscount3 double(50) DEFAULT 0, totalNetAmount double DEFAULT 0, totalGrossAdditionalCharge text '0', taxChargeBased text default '0', taxCharge text default '0', additionalChargeNetAmount text default '0')");
        db.execSQL("CREATE TABLE socketsalesorderitem(id INTEGER PRIMARY KEY AUTOINCREMENT, manualPONumber varchar(100) NOT NULL, productCode varchar(35) NOT NULL DEFAULT '', productvarianCode varchar(10) NOT NULL DEFAULT '', qtySold int(11)  DEFAULT 0,linediscount1 double DEFAULT 0 , linediscount2 double DEFAULT 0, linediscount3 double DEFAULT 0, linediscount4 double DEFAULT 0, linediscount5 double DEFAULT 0, sellingPrice double DEFAULT 0, qtyFreeGood int(11)  DEFAULT 0 , lineDiscountAmount1 double DEFAULT 0, lineDiscountAmount2 double DEFAULT 0, lineDiscountAmount3 double DEFAULT 0, lineDiscountAmount4 double DEFAULT 0, lineDiscountAmount5 double DEFAULT 0, lineGrossAmount double DEFAULT 0, lineNetAmount double DEFAULT 0, promotionDocNumber varchar(50), productStock int(11) DEFAULT -1)");
        // restructureTable has to run between the creates and the inserts, because the salesman
        // insert names usersocket and targetsocket, which the create statement above lacks.
        new RestructureSplashDao(app).restructureTable();
        insert(app, "salesman", "salesmanID", "S01", "divisionID", "D1", "salesmanType", "TO",
                "datafeed_date", "2024-05-02", "usersocket", "sales01", "targetsocket", "nd6-01");
        insert(app, "parameter", "companyID", "C1", "branchID", "B1", "principalid", "PR1", "timeoutsocket", "60");
        insert(app, "product", "productCode", "P001", "conversion1to4", "12", "conversion2to4", "1", "conversion3to4", "1");
        insert(app, "orderh", "salesNomorOrder", ORDER, "customerID", "CUST1", "salesmanID", "S01", "divisionID", "D1",
                "status", "OPEN");
        insert(app, "orderd", "salesNomorOrder", ORDER, "productID", "P001", "uom1qty", "1", "uom2qty", "0",
                "uom3qty", "0", "uom4qty", "3", "freeGood", "N");
        // Called after the parameter insert, so whatever it loads from that table includes this
        // row.
        ParameterUtil.refreshData(app);
        ConnectionsTestHelper.socketSettings(app, "sales01", "secret");
        // Both receivers are registered before any test connects, so no broadcast of the
        // connection or of a reply is missed; tearDown unregisters them.
        LocalBroadcastManager.getInstance(app).registerReceiver(accessReceiver, new IntentFilter(SocketClientService.BROADCAST_ACCESS));
        LocalBroadcastManager.getInstance(app).registerReceiver(messageReceiver, new IntentFilter(SocketClientService.RECEIVE_MESSAGE));
    }

    /**
     * What the order screens do with the connection state and with each received message.
     */
    private final BroadcastReceiver accessReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra defaults to false when it is absent, so such a broadcast counts as not
                // connected.
                access.add(intent.getBooleanExtra(SocketClientService.BROADCAST_ACCESS, false));
            }
        };

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String payload = intent.getStringExtra(SocketClientService.RECEIVE_MESSAGE);
                // A new SocketClient handles each payload, as a receiving screen would. The
                // callback parses the same payload to read its type, so handled fills only when
                // socketInSettings calls back.
                new SocketClient(context).socketInSettings(payload,
                        () -> handled.add(new Gson().fromJson(payload, ReceivedMessageByUserDTO.class).getType()));
            }
        };

    @After
    public void tearDown() throws Exception {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(accessReceiver);
        LocalBroadcastManager.getInstance(app).unregisterReceiver(messageReceiver);
        if (service != null) {
            service.destroy();
        }
        // The server stops last, after the service that holds the connection has been destroyed.
        server.stop();
    }

    private SocketClient connect() throws Exception {
        SocketClient client = new SocketClient(app);
        client.connectSocket();
        // connectSocket only asks for the service to be started, and Robolectric records that
        // intent without running the service. The test therefore takes the intent, builds the
        // service from it and delivers one start command.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(SocketClientService.class, started).create().startCommand(0, 1);
        await("connected", () -> access.contains(true));
        // Waiting for the subscription as well as the connection ensures that replies to the
        // user's message destination can reach the client before any request is sent.
        await("subscribed", () -> !server.sessions().isEmpty()
                && server.sessions().get(0).subscriptions.containsKey("/user/obnelio/message"));
        return client;
    }

    private String serverTime(SocketClient client) throws Exception {
        // A one-slot array holds the answer because the callback lambda cannot assign a local
        // variable; the wait ends once the slot is filled.
        String[] time = new String[1];
        client.getCurrentTime(t -> time[0] = t);
        await("server time", () -> time[0] != null);
        return time[0];
    }

    private String value(String sql) {
        // Each query passed in must have exactly one ?, which is bound to ORDER. The method
        // returns the first column of the first row, or null when no row matches, and
        // try-with-resources closes the cursor.
        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery(sql, new String[]{ORDER})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void promotionRequestIsAnsweredIntoTheOrder() throws Exception {
        SocketClient client = connect();
        TempModel temp = new TempModel();
        // Type TO matches the salesmanType stored for S01 in setUp.
        temp.setSalesmanType("TO");

        // The request carries the server's own time, which is fetched first.
        client.sendCalculatePromo("CUST1", ORDER, serverTime(client), temp);

        await("the promotion answer", () -> handled.contains("RESP_REQ_PromotionActivity"));
        // The line is counted in the fourth unit: 1 × 12 (conversion1to4) + 3 = 15. Gross is 15 ×
        // 10000, the figure registered for P001, giving 150000, and the net in the server's answer
        // is 15000 below that.
        assertEquals(15, Integer.parseInt(value("select qtySold from socketsalesorderitem where manualPONumber = ?")));
        assertEquals(150000, Double.parseDouble(value("select totalGrossAmount from socketsalesorder where manualPONumber = ?")), 0.001);
        assertEquals(135000, Double.parseDouble(value("select totalNetAmount from socketsalesorder where manualPONumber = ?")), 0.001);
    }

    @Test
    public void freeGoodsOfAnotherOrderStayWithIt() throws Exception {
        // A second order's free-good line for the same product; the promotion answer for ORDER
        // must leave it in place.
        insert(app, "orderd", "salesNomorOrder", "TOCUST2D1S01", "productID", "P001", "uom4qty", "2", "freeGood", "Y");
        server.addFreeGood("P001", 3);
        SocketClient client = connect();
        TempModel temp = new TempModel();
        temp.setSalesmanType("TO");

        client.sendCalculatePromo("CUST1", ORDER, serverTime(client), temp);

        await("the promotion answer", () -> handled.contains("RESP_REQ_PromotionActivity"));
        // value reads only the first row, so this checks that a free-good line outside ORDER still
        // exists and belongs to TOCUST2D1S01.
        assertEquals("TOCUST2D1S01", value("select salesNomorOrder from orderd where salesNomorOrder <> ? and freeGood = 'Y'"));
        // count(*) comes back as text, hence "1": after the answer, ORDER has exactly one
        // free-good line.
        assertEquals("1", value("select count(*) from orderd where salesNomorOrder = ? and freeGood = 'Y'"));
    }

    @Test
    public void savedOrderGetsItsNumber() throws Exception {
        SocketClient client = connect();
        TempModel temp = new TempModel();
        temp.setSalesmanType("TO");
        // The promotion is calculated and its answer awaited, as on the order screens, before the
        // save is sent.
        client.sendCalculatePromo("CUST1", ORDER, serverTime(client), temp);
        await("the promotion answer", () -> handled.contains("RESP_REQ_PromotionActivity"));

        client.sendSavePromo("CUST1", ORDER, "SO", serverTime(client), "N");

        // The expected number holds the "SO" passed to sendSavePromo and branch B1 from the
        // parameter row.
        await("the save answer", () -> handled.contains("RESP_SUB_NexMileTrans"));
        assertEquals("SO/B1/00001", value("select transNumber from socketsalesorder where manualPONumber = ?"));
        assertEquals("TRANSFERED", value("select status from orderh where salesNomorOrder = ?"));
    }

    @Test
    public void aMessageAlreadyReceivedIsNotHandledTwice() throws Exception {
        SocketClient client = connect();
        client.sendRequestToken(serverTime(client));
        await("the token answer", () -> handled.contains("RESPONSE_REQUEST_TOKEN"));

        // The server delivers its first message again under the same system message id, smsgID.
        server.redeliver(server.delivered().get(0).get("smsgID").getAsString());
        // Two receipts mean the client acknowledged the repeated delivery as well.
        await("the receipt of the second delivery", () -> server.receipts().size() == 2);
        // The short sleep and the idle let any broadcast from the repeat be handled on the main
        // looper before handled is counted; a single entry means the repeat never reached the
        // callback.
        Thread.sleep(200);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(1, handled.size());
    }

    @Test
    public void anOutgoingMessageKeepsItsFields() {
        // socket_out is not among the tables that setUp creates, so this test creates it through
        // CrudTable.
        new CrudTable(app).createTabelsocketOut();

        new SocketOutDao(app).doInsert(new ReceivedMessageByUserDTO("User1", "U1", "Hallo", "SIMPLE", "M7-8001", "REGULAR", "M7", 2));

        try (Cursor c = DatabaseHelper.getInstance(app).rawQuery("select message_seq, message, message_type, source_sender,"
                + " system_message_id from socket_out where message_id = 'M7'", null)) {
            c.moveToFirst();
            // The five columns are joined into one string so that a failure shows every field at
            // once; the row is found by message_id M7.
            assertEquals("2 Hallo SIMPLE REGULAR M7-8001", c.getString(0) + " " + c.getString(1) + " " + c.getString(2)
                    + " " + c.getString(3) + " " + c.getString(4));
        }
    }

    /**
     * SocketService after a login that stored its HTTP status: the service made again connects
     * with the stored token.
     */
    @Test
    public void aRecreatedSocketServiceConnectsAgain() throws Exception {
        DatabaseHelper.getInstance(app).execSQL("update salesman set passwordsocket = 'secret'");
        // SocketSession is initialised, and STATUS_CONNECT_SOCKET starts at 0, before either
        // service is created; passwordsocket, set above, comes from restructureTable, because the
        // salesman create statement lacks it.
        SocketSession.beginInitialization(app);
        SocketSession.setSessionInt("STATUS_CONNECT_SOCKET", 0);
        ServiceController<SocketService> first = Robolectric.buildService(SocketService.class).create();
        await("the first connection", () -> server.sessions().size() == 1);
        // The sessions seen after the first connection, against which the second connection is
        // told apart.
        List<SocketServer.Session> before = server.sessions();
        first.destroy();

        ServiceController<SocketService> second = Robolectric.buildService(SocketService.class).create();
        // Runs five seconds of main-looper time so that work the new service posts with a delay
        // can run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        try {
            await("a second connection", () -> !before.containsAll(server.sessions()));
        } finally {
            // The finally block destroys the second service even when the wait fails, so it does
            // not stay connected past the test.
            second.destroy();
        }
        // A single login at the server means the second connection made no login of its own.
        assertEquals(1, server.logins());
    }
}
