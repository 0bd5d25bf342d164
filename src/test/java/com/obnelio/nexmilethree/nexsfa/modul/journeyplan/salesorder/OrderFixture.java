/*
 * Puts the app into a visit in progress and gives tests the device-side helpers its screens need.
 * visit loads the branch's data set through the admin screen's Update by TXT and then calls
 * startVisit, which writes the push parameters, the salesman in tbl_temp and the order header at
 * customer C001. socketUser and connectSocket set up the socket user and service, and the
 * quantity-sheet helpers type lines. The Bluetooth, touch, list and camera helpers feed the
 * screens as a phone would, all through Robolectric shadows. Order matters: startVisit needs the
 * data set already loaded, and connectSocket needs a screen that has already asked for the socket
 * service.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.ListBlueToothDeviceActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.BottomQtyInput;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;
import com.obnelio.nexmilethree.scannerqrlibrary.camera.CameraManager;

import id.co.solderix.ConnectionsTestHelper;
import id.co.solderix.service.SocketClientService;
import standin.nd6.DataSet;
import standin.socket.SocketServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * A visit in progress, as the order tests begin it: the licence state and the admin data set
 * (stubs/data/nd6, company CMP01: branch BR01 has the TO salesman S001, BR02 the canvas one)
 * loaded by the app's own Update by TXT from the admin manager screen, extra push parameters
 * through the download's insert code, then the check-in the visit screens do at customer C001
 * (tbl_temp and the open orderh row through HomeDao and VisitDao). The data set's products are
 * sold in cartons (KRT) of 24 pieces (PCS).
 */
public final class OrderFixture {

    public static final String SALESMAN = "S001";
    public static final String DIVISION = "DIV01";
    public static final String CUSTOMER = "C001";
    public static final String CUSTOMER_NAME = "Toko Makmur";
    /**
     * PRODUCTS and PRODUCT_NAMES are parallel arrays, and enterQuantity and socketUser pick
     * products by this index.
     */
    public static final String[] PRODUCTS = {"P001", "P002", "P003"};
    public static final String[] PRODUCT_NAMES = {"Teh Botol 350ml", "Air Mineral 600ml", "Kopi Susu Kaleng 240ml"};
    /** The branch of the TO salesman and of the canvas (CV) one. */
    public static final String TO = "BR01";
    public static final String CV = "BR02";

    /**
     * No instances; every member is static.
     */
    private OrderFixture() {
    }

    /** The order number the app gives the visit's order. */
    public static String order(String salesmanType) {
        // Joins salesman type, customer, division and salesman: order("TO") gives
        // "TOC001DIV01S001".
        return salesmanType + CUSTOMER + DIVISION + SALESMAN;
    }

    /**
     * Checks the salesman of the branch (TO or CV) in at the customer; the push parameters come as
     * id, value pairs.
     */
    public static Context visit(String branch, String... pushParameters) throws Exception {
        // The device is registered and pointed at the branch, and inputFiles prepares the branch's
        // .TXT files, all before Update by TXT is clicked.
        Context context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        AdminFixture.pointAt(context, 1, 1, branch);
        AdminFixture.inputFiles(context, branch, ".TXT");
        ActivityController<AdminManagerActivity> admin = Robolectric.buildActivity(AdminManagerActivity.class).setup();
        admin.get().findViewById(R.id.btnUpdateByTxt).performClick();
        // The click asks for confirmation on a BottomNotifYesOrNo sheet; the wait polls until that
        // sheet is shown, and then its yes button is tapped.
        StartFixture.waitFor(() -> AdminFixture.sheet(admin.get(), BottomNotifYesOrNo.class) != null);
        AdminFixture.tap(AdminFixture.sheet(admin.get(), BottomNotifYesOrNo.class), R.id.yesBTN);
        // The BottomInformationDownload sheet appearing is taken as the end of the load.
        StartFixture.waitFor(() -> AdminFixture.sheet(admin.get(), BottomInformationDownload.class) != null);
        // The admin screen is taken down through pause, stop and destroy before the visit starts.
        admin.pause().stop().destroy();
        return startVisit(context, branch, pushParameters);
    }

    /**
     * After the data set is loaded: the push parameters (parameterID, value pairs), the salesman of
     * the branch on the day and his visit with its order header at customer C001.
     */
    public static Context startVisit(Context context, String branch, String... pushParameters) throws Exception {
        // Each push parameter is keyed by this device's ID together with the fixed salesman and
        // division.
        String deviceID = DeviceInfo.getUniqueID(context);
        JSONArray parameters = new JSONArray();
        // Reads the arguments two at a time, id then value, so their count must be even;
        // ("@NexmileSendInvoice", "Y") builds one row.
        for (int i = 0; i < pushParameters.length; i += 2) {
            parameters.put(new JSONObject().put("id", new JSONObject().put("deviceID", deviceID).put("salesmanID", SALESMAN)
                    .put("divisionID", DIVISION).put("parameterID", pushParameters[i])).put("parameterValue", pushParameters[i + 1]));
        }
        // The rows go through the download's insert code, wrapped under "data".
        new AdminManagerDaoJson(context).insertNxpushParameter(new JSONObject().put("data", parameters));

        // Only BR01 gives a TO salesman; any other branch string gives CV.
        String salesmanType = TO.equals(branch) ? "TO" : "CV";
        // The salesman name is the first row of the salesman table that the data set loaded.
        new HomeDao(context).updateTBLTemp(SALESMAN, value("SELECT salesmanName FROM salesman"), salesmanType, DIVISION);
        VisitDao visitDao = new VisitDao(context);
        // The customer is written to tbl_temp first, because insertorderh is given the temp row
        // that selecttemp reads.
        visitDao.updateTableTemp(CUSTOMER, CUSTOMER_NAME, "0");
        // The order header is dated today in yyyy-MM-dd, with fixed coordinates and time.
        visitDao.insertorderh(visitDao.selecttblcustomerwithcustomerid(CUSTOMER, deviceID, "N"), visitDao.selecttemp(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), "-6.9", "107.6", "08:00:00", "N", "Y");
        return context;
    }

    /**
     * The salesman's socket user (the salesman feed as the distributor sends it with userSocket
     * set, through the download's insert code) and the socket settings the app keeps for it; the
     * stand-in socket server knows the user and sells the data set's products at their piece
     * price, P001 with the data set promotion's 5%. The app keeps its socket session settings in
     * one place per process; a test's process is new, so it is begun again.
     */
    public static SocketServer socketUser(Context context, String branch) throws Exception {
        // Takes the branch's SALESMAN.json from the data set, sets socket credentials on its first
        // salesman, and replaces the salesman table with that feed.
        JSONObject salesman = new JSONObject(new DataSet(AdminFixture.DATA).read(AdminFixture.COMPANY, branch, "SALESMAN.json"));
        salesman.getJSONArray("data").getJSONObject(0).put("userSocket", "sales01").put("passwordSocket", "secret");
        AdminManagerDaoJson feeds = new AdminManagerDaoJson(context);
        feeds.deleteTable("salesman");
        feeds.insertSalesman(salesman);
        // The app's socket settings get the same credentials the server is given below.
        ConnectionsTestHelper.socketSettings(context, "sales01", "secret");
        // The session settings are kept once per process, so they are begun again for this test's
        // process.
        SocketSession.beginInitialization(context);
        SocketServer server = new SocketServer().start();
        server.addUser("sales01", "secret");
        // The second argument is each product's piece price; P001 alone gets 5, the promotion's
        // percent.
        server.addProduct(PRODUCTS[0], 5000, 5, 240);
        server.addProduct(PRODUCTS[1], 3000, 0, 240);
        server.addProduct(PRODUCTS[2], 7000, 0, 240);
        return server;
    }

    /**
     * The socket service the screen asked for runs and connects to the stand-in (the phone starts
     * it; here the test does), and the screen hears that it is connected (its indicator turns
     * green).
     */
    public static ServiceController<SocketClientService> connectSocket(Context context, SocketServer server, Activity screen) {
        // Takes the service intent the screen asked the application to start; nothing is there
        // unless the screen has already asked.
        Intent started = shadowOf((Application) context).getNextStartedService();
        // create followed by startCommand, with flags 0 and start ID 1, runs the service the way
        // the system would.
        ServiceController<SocketClientService> service = Robolectric.buildService(SocketClientService.class, started).create().startCommand(0, 1);
        // The client counts as connected once the server has a session subscribed to the user
        // message destination.
        StartFixture.waitFor(() -> !server.sessions().isEmpty()
                && server.sessions().get(0).subscriptions.containsKey("/user/obnelio/message"));
        CardView indicator = screen.findViewById(R.id.socketConnectionIndicator);
        int connected = context.getColor(R.color.green1);
        // Then waits until the screen's indicator card shows the green1 colour.
        StartFixture.waitFor(() -> indicator.getCardBackgroundColor().getDefaultColor() == connected);
        return service;
    }

    /**
     * Enters a line in the quantity sheet as the product lists open it (action), one quantity per
     * unit typed on its keypad, and saves it; the sheet hands the line to the callback.
     */
    public static void enterQuantity(FragmentActivity host, CallBackQtyInput callback, String action, int product, int... qty) {
        // The sheet is made for the product at that index of PRODUCTS, with the caller's callback;
        // action and customerID go in its arguments.
        BottomQtyInput sheet = new BottomQtyInput().newInstance(PRODUCTS[product], 0, 0, callback);
        Bundle arguments = new Bundle();
        arguments.putString("action", action);
        arguments.putString("customerID", CUSTOMER);
        sheet.setArguments(arguments);
        // Shown under the tag "qty"; fillQuantitySheet then finds it among the host's fragments.
        sheet.show(host.getSupportFragmentManager(), "qty");
        fillQuantitySheet(host, qty);
    }

    /**
     * Types one quantity per unit on the keypad of the quantity sheet the screen shows, and saves
     * it: the sheet closes, or a message says why not.
     */
    public static void fillQuantitySheet(FragmentActivity screen, int... qty) {
        // Idles so that a sheet shown by a pending transaction is attached. The screen must be
        // showing a BottomQtyInput, and when several are listed the last one is used.
        shadowOf(Looper.getMainLooper()).idle();
        BottomQtyInput sheet = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomQtyInput) {
                sheet = (BottomQtyInput) fragment;
            }
        }
        View view = sheet.requireView();
        int[] fields = {R.id.qtyUom1, R.id.qtyUom2, R.id.qtyUom3, R.id.qtyUom4};
        int[] keys = {R.id.keyboard_on_0, R.id.keyboard_on_1, R.id.keyboard_on_2, R.id.keyboard_on_3, R.id.keyboard_on_4,
                R.id.keyboard_on_5, R.id.keyboard_on_6, R.id.keyboard_on_7, R.id.keyboard_on_8, R.id.keyboard_on_9};
        // qty[i] goes to the i-th unit field, so at most four values are used, and zeros are
        // skipped. Each value is typed digit by digit: 12 taps keyboard_on_1 then keyboard_on_2,
        // because digit - '0' turns the character into the key index.
        for (int unit = 0; unit < qty.length; unit++) {
            if (qty[unit] > 0) {
                view.findViewById(fields[unit]).performClick();
                for (char digit : String.valueOf(qty[unit]).toCharArray()) {
                    view.findViewById(keys[digit - '0']).performClick();
                }
            }
        }
        // The toast record is reset so an older toast cannot end the wait below.
        ShadowToast.reset();
        view.findViewById(R.id.saveBTN).performClick();
        BottomQtyInput shown = sheet;
        // The save is over when the sheet is no longer added or a toast explains the refusal.
        StartFixture.waitFor(() -> !shown.isAdded() || ShadowToast.getLatestToast() != null);
    }

    /**
     * What the product screens do with a saved line (their onSave): TransactionCalculate checks it
     * and writes it into orderd.
     */
    public static CallBackQtyInput toOrder(FragmentActivity host) {
        // Each saved line and its type go to TransactionCalculate together with the current temp
        // row; the badge callback does nothing.
        return (line, type) -> new TransactionCalculate(badge -> { }).calculate(host, line, new SummaryDao(host).selecttemp(), false, type);
    }

    /**
     * A printer paired with the phone, Bluetooth on; its socket's bytes go to the returned stream.
     */
    public static PipedInputStream pairPrinter(Context context, String address) throws Exception {
        // Grants the connect permission, then sets up a device named Printer58 as the only bonded
        // device on an enabled adapter.
        shadowOf((Application) context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName("Printer58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // The socket for this service UUID writes into a pipe of 1 << 16 = 65536 bytes, and the
        // pipe's reading end is returned.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedInputStream printed = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));
        return printed;
    }

    /** What the printer received (GBK text), read until it holds the given text. */
    public static String printedUntil(PipedInputStream printed, String text) {
        StringBuilder receipt = new StringBuilder();
        // Each poll reads all bytes available at that moment, decodes them as GBK and appends
        // them, then searches the whole receipt so far for the text; an IOException fails the
        // test.
        StartFixture.waitFor(() -> {
            try {
                byte[] bytes = new byte[printed.available()];
                // read returns how many bytes it actually got, and only that many are decoded.
                receipt.append(new String(bytes, 0, printed.read(bytes, 0, bytes.length), Charset.forName("GBK")));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return receipt.indexOf(text) >= 0;
        });
        return receipt.toString();
    }

    /**
     * Adds the paired printer on the printer screen through its device picker, as the salesman
     * does: the picker lists the paired devices, the printer is tapped and the picker left.
     */
    public static View addPrinter(Activity printerScreen) {
        // The add button starts the picker for a result; the recorded intent is used to build the
        // picker.
        printerScreen.findViewById(R.id.addBluetoothDevice).performClick();
        Intent pick = shadowOf(printerScreen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ListBlueToothDeviceActivity.class, pick).setup().get();
        // Tapping the first row's printer_name chooses the printer, and back leaves the picker.
        firstRow(picker.findViewById(R.id.listrecyle)).findViewById(R.id.printer_name).performClick();
        picker.onBackPressed();
        // The picker's result intent is handed back to the printer screen as RESULT_OK, and then
        // the first row of the screen's list is returned.
        shadowOf(printerScreen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return firstRow(printerScreen.findViewById(R.id.listrecyle));
    }

    /** A finger touches the view and lifts (for the buttons that act on touch, not click). */
    public static void touch(View view) {
        // Down at time 0 and up at time 10, both at (1, 1) in the view's own coordinates, sent
        // straight to the view without the window's hit testing.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * A finger taps the view where its window draws it: the view is scrolled into sight as the
     * user scrolls to it, and the touch goes to the window at the view's centre.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling parents bring the whole view on screen at once (immediate is true), and idling
        // lets that settle before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a 200 by 100 view at (0, 300) is tapped at (100, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The events go to the root view, so the window picks the view that receives them, as with
        // a real finger; a view covering the target would get the tap.
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of a list, laid out on a phone's screen. */
    public static View firstRow(RecyclerView list) {
        return row(list, 0);
    }

    /** A row of a list, laid out on a phone's screen. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out the list at exactly 1080 by 4000 pixels so its adapter binds rows;
        // findViewHolderForAdapterPosition gives null for a row that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A phone with a back camera the app may use, its ringer on silent (no scan beep). */
    public static void giveCamera(Context context) {
        // Grants camera permission, reports the camera feature and silences the ringer so the scan
        // beep does not sound.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /** The scanner's preview surface comes up, as the phone's window gives it one. */
    public static void startPreview(QrCodeActivity scanner) {
        SurfaceView preview = scanner.findViewById(R.id.qr_code_preview_view);
        // Calls surfaceCreated on every callback registered with the preview's holder, as the
        // window does when the surface comes up.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /** The scanner's camera: its next preview frame (NV21, 640x480) shows the text as a QR code. */
    public static void showToCamera(String text) throws Exception {
        // Reads the private mCamera of the CameraManager singleton by reflection, so the frame
        // reaches the camera the scanner opened.
        Field field = CameraManager.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        int width = 640;
        int height = 480;
        // NV21 holds width * height luma bytes followed by half as many chroma bytes: 640 * 480 *
        // 3 / 2 = 460800. Luma is filled white (255) and chroma neutral (128).
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // The 440 by 440 code is drawn black at offset (100, 20), so it ends at x 540 and y 460,
        // inside the 640 by 480 frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 440, 440);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(y + 20) * width + x + 100] = 0;
                }
            }
        }
        // The frame goes to the preview callback the scanner registered.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** One value of the first row a query gives, null when it gives none. */
    public static String value(String sql, String... args) {
        Context context = RuntimeEnvironment.getApplication();
        // args bind the ? placeholders in order, only the first column of the first row is read,
        // as text, and try-with-resources closes the cursor.
        try (android.database.Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
