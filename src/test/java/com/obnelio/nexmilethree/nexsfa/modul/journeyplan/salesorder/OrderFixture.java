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
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CrudTable;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.ListBlueToothDeviceActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.helper.TransactionCalculate;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.BottomQtyInput;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;
import com.obnelio.nexmilethree.scannerqrlibrary.camera.CameraManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * A visit in progress, as the order tests begin it: the tables made by CrudTable, the licence
 * state (StartFixture), master data written through the download's own insert code
 * (AdminManagerDaoJson: a salesman with one division, a customer, three products sold in cartons
 * of 24 = 2 dozen = 4 packs = 24 pieces, the third sold from a dozen up, company data, push parameters), then the check-in the
 * visit screens do (tbl_temp and the open orderh row through HomeDao and VisitDao).
 */
public final class OrderFixture {

    public static final String SALESMAN = "S01";
    public static final String DIVISION = "D1";
    public static final String CUSTOMER = "C01";
    public static final String CUSTOMER_NAME = "Toko Maju";
    public static final String[] PRODUCTS = {"P1", "P2", "P3"};
    public static final String[] PRODUCT_NAMES = {"Teh Botol", "Kopi Susu", "Air Mineral"};

    private OrderFixture() {
    }

    /** The order number the app gives the visit's order. */
    public static String order(String salesmanType) {
        return salesmanType + CUSTOMER + DIVISION + SALESMAN;
    }

    /**
     * Checks the salesman of the given type (TO or CV) in at the customer. stock is each product's
     * distributor and van stock in pieces, creditLimit the customer's limit (0: none); the push
     * parameters come as id, value pairs.
     */
    public static Context visit(String salesmanType, int stock, long creditLimit, String... pushParameters) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartFixture.giveDeviceId(context);
        CrudTable crudTable = new CrudTable(context);
        for (Method method : CrudTable.class.getMethods()) {
            if (method.getName().startsWith("create") && method.getParameterCount() == 0) {
                method.invoke(crudTable);
            }
        }
        StartFixture.registerDevice(context, StartFixture.inDays(30));
        String deviceID = DeviceInfo.getUniqueID(context);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        AdminManagerDaoJson feeds = new AdminManagerDaoJson(context);
        feeds.insertSalesman(feed(deviceID, row("salesmanID", SALESMAN, "salesmanName", "Budi", "salesmanType", salesmanType,
                "salesmanCategory", "TR", "divisionID", DIVISION, "datafeed_date", today, "isEditPriceAllowed", "N",
                "gps_on", "N", "userSocket", "", "passwordSocket", "", "tokenND6", "")));
        feeds.insertSalesmanDivision(feed(deviceID, row("salesmanID", SALESMAN, "divisionID", DIVISION, "divisionName", "Minuman")));
        feeds.insertCompanyInformation(feed(deviceID, row("companyName", "PT Distribusi Jaya", "companyaddress", "Jl. Merdeka 1",
                "nonpwp", "01.234.567.8-901.000", "password", "", "phonenumber", "021555123")));
        feeds.insertCustomer(feed(deviceID, row("customerID", CUSTOMER, "customerName", CUSTOMER_NAME, "salesmanID", SALESMAN,
                "divisionID", DIVISION, "address", "Jl. Pasar 2", "phone", "0812345", "customerSubTypeID", "ST1",
                "subchannelName", "ST1", "topName", "", "tanggal", today, "sequence", "1", "customerStatus", "A",
                "saldo_piutang", "0").put("credit_limit", creditLimit)));
        JSONArray products = new JSONArray();
        for (int i = 0; i < PRODUCTS.length; i++) {
            products.put(row("productCode", PRODUCTS[i], "productName", PRODUCT_NAMES[i], "salesmanID", SALESMAN,
                    "divisionID", DIVISION, "pgLevel1ID", "G1", "pgLevel2ID", "G1", "pgLevel3ID", "G1", "brandID", "B1",
                    "productCategoryID", "K1", "uom1", "KRT", "uom2", "LSN", "uom3", "PAK", "uom4", "PCS",
                    "conversion1to4", "24", "conversion2to4", "12", "conversion3to4", "6", "sellingPriceUom1", String.valueOf(48000 + 24000 * i),
                    "isAllocatedItem", "N", "isNoSalesReturn", "N", "productStatus", "A", "minQtyPerLines", i == 2 ? "12" : "1",
                    "principalProductCode", "PR" + (i + 1), "stock", String.valueOf(stock), "stockCanvass", String.valueOf(stock),
                    "isTax1Applied", "Y", "transactionCode", "all", "productPackaging", "24 PCS"));
        }
        feeds.insertProduct(new JSONObject().put("deviceID", deviceID).put("data", products));
        feeds.insertProductGroup1(new JSONObject().put("deviceID", deviceID), row("salesmanID", SALESMAN, "divisionID", DIVISION, "pgLevel1ID", "G1", "pgLevel1Name", "Minuman Siap Saji"));
        JSONArray parameters = new JSONArray();
        for (int i = 0; i < pushParameters.length; i += 2) {
            parameters.put(new JSONObject().put("id", new JSONObject().put("deviceID", deviceID).put("salesmanID", SALESMAN)
                    .put("divisionID", DIVISION).put("parameterID", pushParameters[i])).put("parameterValue", pushParameters[i + 1]));
        }
        feeds.insertNxpushParameter(new JSONObject().put("data", parameters));

        feeds.inserttemp(context);
        new HomeDao(context).updateTBLTemp(SALESMAN, "Budi", salesmanType, DIVISION);
        VisitDao visitDao = new VisitDao(context);
        visitDao.updateTableTemp(CUSTOMER, CUSTOMER_NAME, "0");
        visitDao.insertorderh(visitDao.selecttblcustomerwithcustomerid(CUSTOMER, deviceID, "N"), visitDao.selecttemp(),
                today, "-6.2", "106.8", "08:00:00", "N", "Y");
        return context;
    }

    /**
     * Enters a line in the quantity sheet as the product lists open it (action), one quantity per
     * unit typed on its keypad, and saves it; the sheet hands the line to the callback.
     */
    public static void enterQuantity(FragmentActivity host, CallBackQtyInput callback, String action, int product, int... qty) {
        BottomQtyInput sheet = new BottomQtyInput().newInstance(PRODUCTS[product], 0, 0, callback);
        Bundle arguments = new Bundle();
        arguments.putString("action", action);
        arguments.putString("customerID", CUSTOMER);
        sheet.setArguments(arguments);
        sheet.show(host.getSupportFragmentManager(), "qty");
        shadowOf(Looper.getMainLooper()).idle();
        View view = sheet.requireView();
        int[] fields = {R.id.qtyUom1, R.id.qtyUom2, R.id.qtyUom3, R.id.qtyUom4};
        int[] keys = {R.id.keyboard_on_0, R.id.keyboard_on_1, R.id.keyboard_on_2, R.id.keyboard_on_3, R.id.keyboard_on_4,
                R.id.keyboard_on_5, R.id.keyboard_on_6, R.id.keyboard_on_7, R.id.keyboard_on_8, R.id.keyboard_on_9};
        for (int unit = 0; unit < qty.length; unit++) {
            if (qty[unit] > 0) {
                view.findViewById(fields[unit]).performClick();
                for (char digit : String.valueOf(qty[unit]).toCharArray()) {
                    view.findViewById(keys[digit - '0']).performClick();
                }
            }
        }
        view.findViewById(R.id.saveBTN).performClick();
        StartFixture.waitFor(() -> !sheet.isAdded() || ShadowToast.getLatestToast() != null);
    }

    /**
     * What the product screens do with a saved line (their onSave): TransactionCalculate checks it
     * and writes it into orderd.
     */
    public static CallBackQtyInput toOrder(FragmentActivity host) {
        return (line, type) -> new TransactionCalculate(badge -> { }).calculate(host, line, new SummaryDao(host).selecttemp(), false, type);
    }

    /**
     * A printer paired with the phone, Bluetooth on; its socket's bytes go to the returned stream.
     */
    public static PipedInputStream pairPrinter(Context context, String address) throws Exception {
        shadowOf((Application) context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName("Printer58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedInputStream printed = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printed));
        return printed;
    }

    /** What the printer received (GBK text), read until it holds the given text. */
    public static String printedUntil(PipedInputStream printed, String text) {
        StringBuilder receipt = new StringBuilder();
        StartFixture.waitFor(() -> {
            try {
                byte[] bytes = new byte[printed.available()];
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
        printerScreen.findViewById(R.id.addBluetoothDevice).performClick();
        Intent pick = shadowOf(printerScreen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ListBlueToothDeviceActivity.class, pick).setup().get();
        firstRow(picker.findViewById(R.id.listrecyle)).findViewById(R.id.printer_name).performClick();
        picker.onBackPressed();
        shadowOf(printerScreen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return firstRow(printerScreen.findViewById(R.id.listrecyle));
    }

    /** The first row of a list, laid out on a phone's screen. */
    public static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A phone with a back camera the app may use, its ringer on silent (no scan beep). */
    public static void giveCamera(Context context) {
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    /** The scanner's preview surface comes up, as the phone's window gives it one. */
    public static void startPreview(QrCodeActivity scanner) {
        SurfaceView preview = scanner.findViewById(R.id.qr_code_preview_view);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /** The scanner's camera: its next preview frame (NV21, 640x480) shows the text as a QR code. */
    public static void showToCamera(String text) throws Exception {
        Field field = CameraManager.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(CameraManager.get());
        int width = 640;
        int height = 480;
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 440, 440);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(y + 20) * width + x + 100] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** One value of the first row a query gives, null when it gives none. */
    public static String value(String sql, String... args) {
        Context context = RuntimeEnvironment.getApplication();
        try (android.database.Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static JSONObject feed(String deviceID, JSONObject row) throws JSONException {
        return new JSONObject().put("deviceID", deviceID).put("data", new JSONArray().put(row));
    }

    /**
     * A feed row; a field the download reads and the row leaves out reads "0", as the server's
     * zero-filled feeds give it.
     */
    private static JSONObject row(String... keyValues) throws JSONException {
        JSONObject row = new JSONObject() {
            @Override
            public String getString(String name) throws JSONException {
                return has(name) ? super.getString(name) : "0";
            }
        };
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }
}
