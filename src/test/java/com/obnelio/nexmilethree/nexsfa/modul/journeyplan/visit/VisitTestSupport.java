/*
 * Builds the data and drives the screens the visit tests need, all on Robolectric. seed registers
 * the device and runs the schema restructure. It then writes one day through the download DAO so
 * that the rows look as a feed would leave them, and ends by refreshing ParameterUtil,
 * SalesmanUtil and the home screen's tbl_temp. The other helpers assume seed has run: checkIn
 * writes the headers a check-in leaves, the receivable helpers open the receivable screen and its
 * payment sheet, and supplyMapAndFix gives the distance row a map built from dynamic proxies plus
 * a location fix. tearDown closes the database singleton between tests.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.splash.RestructureSplashDao;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.RestructureAsync;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.viewholder.MapsViewHolder;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A device behind the licence (RegisterDao), the schema the admin's restructure makes, and a small
 * day written through the download code (AdminManagerDaoJson): one taking-order salesman of one
 * division, customer C001 at STORE_LAT/STORE_LNG on today's plan, two products watched in store
 * stock, an open invoice of 100000 and a sales invoice of 10 P001, two reasons, a QRIS account; then
 * the home screen's tbl_temp.
 */
public final class VisitTestSupport {
    public static final String DEVICE = "dev01";
    public static final String SALESMAN = "S01";
    public static final String DIVISION = "D01";
    public static final String CUSTOMER = "C001";
    public static final String CUSTOMER_NAME = "Toko Maju";
    public static final String INVOICE = "INV001";
    /**
     * The customer row stores these as String.valueOf strings, and the tests compare latitudein in
     * that same form.
     */
    public static final double STORE_LAT = -6.2;
    public static final double STORE_LNG = 106.8;

    private VisitTestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static String today() {
        // Formats the current date as yyyy-MM-dd with Locale.US so the digits are ASCII; the
        // salesman, customer, invoice and receivable rows are dated with it so they fall on today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Seeds the day; pushParameters are parameterID, value pairs (e.g. "@NexmileCheckInMode", "1").
     */
    public static void seed(String... pushParameters) throws Exception {
        Context context = context();
        // ANDROID_ID is set to the same DEVICE value that goes into tbldevice below and into every
        // deviceID column.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);

        RegisterDao registerDao = new RegisterDao(context);
        registerDao.createtbldevice();
        // Registers DEVICE with an expiry far in the future, so the licence holds for any test
        // run.
        registerDao.inserttbldevice("2099-12-31", DEVICE);
        registerDao.inserttbluser2("sales", "secret", "3", "N");

        // The app's background tasks run in the calling thread, their results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // A bare Activity, built and set up here, is only the host RestructureAsync needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With the inline executor, doInBackground runs inside execute(), and idling the looper
        // next delivers onPostExecute; the empty list, null and no-op callback ask for nothing
        // beyond the restructure.
        new RestructureAsync(activity, new ArrayList<>(), null, () -> { }).execute();
        ShadowLooper.idleMainLooper();
        new RestructureSplashDao(context).restructureTable();
        ParameterModel parameter = new ParameterModel();
        parameter.setCompanyID("CO1");
        parameter.setBranchID("BR1");
        // Check-in mode 3 with a 50 m radius is the distance rule; tests that need another mode
        // push @NexmileCheckInMode.
        parameter.setCheckinMode("3");
        parameter.setRadius("50");
        parameter.setWarningDeviance("N");
        parameter.setSendDataNexcloud("");
        parameter.setSyncNexcloud("N");
        registerDao.updatetblparameter(parameter);

        // Each insert below takes a feed object whose data array holds the rows, built by data();
        // keys a row leaves out read as zero through row().
        AdminManagerDaoJson dao = new AdminManagerDaoJson(context);
        dao.insertSalesman(data(row("salesmanID", SALESMAN, "salesmanName", "Budi", "salesmanType", "TO",
                "deviceID", DEVICE, "divisionID", DIVISION, "datafeed_date", today(), "salesmanCategory", "TR",
                "gps_on", "N", "isEditPriceAllowed", "N", "isSalesmanIncentive", "N")));
        dao.insertSalesmanDivision(data(row("salesmanID", SALESMAN, "deviceID", DEVICE, "divisionID", DIVISION,
                "divisionName", "Divisi 1")));
        JSONObject subType = row("deviceID", DEVICE, "salesmanID", SALESMAN, "divisionID", DIVISION,
                "customerSubTypeID", "ST1", "customerSubTypeName", "Toko Kelontong");
        // The sub type, product group, reason and term inserts take the same row as both
        // arguments.
        dao.insertCustomerSubType(subType, subType);
        // C001 is placed at the store coordinates, dated today with sequence 2, and its receivable
        // count of 1 and balance of 100000 match INV001 below.
        dao.insertCustomer(data(row("deviceID", DEVICE, "salesmanID", SALESMAN, "divisionID", DIVISION,
                "customerID", CUSTOMER, "customerName", CUSTOMER_NAME, "address", "Jl. Mawar 1", "cityName", "Jakarta",
                "latitude", String.valueOf(STORE_LAT), "longitude", String.valueOf(STORE_LNG), "topName", "TUNAI",
                "catatan", "0", "sudah_order", "", "sequence", "2", "customerSubTypeID", "ST1", "customerStatus", "A",
                "tanggal", today(), "subchannelName", "Retail", "jumlah_faktur_piutang", "1", "saldo_piutang", "100000")));
        dao.insertProduct(data(product("P001", "Sabun"), product("P002", "Sampo")));
        JSONObject group = row("salesmanID", SALESMAN, "deviceID", DEVICE, "divisionID", DIVISION, "pgLevel1ID", "G1",
                "pgLevel1Name", "Perawatan Diri");
        dao.insertProductGroup1(group, group);
        // Two reasons, R1 in category NO and R2 in category ST, each written through the same
        // two-argument insert.
        for (String[] reason : new String[][]{{"R1", "Toko tutup", "NO"}, {"R2", "Barang rusak", "ST"}}) {
            JSONObject json = row("salesmanID", SALESMAN, "deviceID", DEVICE, "divisionID", DIVISION,
                    "tcCode", reason[0], "tcDescription", reason[1], "reasonCategory", reason[2]);
            dao.insertReason(json, json);
        }
        JSONObject top = row("salesmanID", SALESMAN, "deviceID", DEVICE, "divisionID", DIVISION, "topID", "T1",
                "topName", "TUNAI", "topDays", "0", "mappingAdditionalCharge", "");
        dao.insertTermofpayment(top, top);
        // INV001 is an SI document of 100000, dated and due today.
        dao.insertReceivable(data(receivable("SI", INVOICE, "100000")));
        // Both products are watched for sub type ST1, the sub type C001 was given.
        dao.insertStockMonitoring(data(row("companyID", "CO1", "divisionID", DIVISION, "deviceID", DEVICE,
                "customerSubTypeID", "ST1", "productCode", "P001"), row("companyID", "CO1", "divisionID", DIVISION,
                "deviceID", DEVICE, "customerSubTypeID", "ST1", "productCode", "P002")));
        // SI-001 sells 10 P001 to C001 at 10000 each, 100000 net, matching totalNetAmount; batch
        // B1 carries the same 10.
        dao.insertNxSalesInvoice(data(row("companyID", "CO1", "branchID", "BR1", "divisionID", DIVISION,
                "invoicenumber", "SI-001", "invoiceDate", today(), "salesmanType", "TO", "soldToCustomerID", CUSTOMER,
                "sendToCustomerID", CUSTOMER, "invoiceToCustomerID", CUSTOMER, "totalNetAmount", "100000")));
        dao.insertNxSalesInvoiceItem(data(row("companyID", "CO1", "branchID", "BR1", "divisionID", DIVISION,
                "invoiceNumber", "SI-001", "productCode", "P001", "qtyOrder", "10", "qtySold", "10", "sellingPrice", "10000")));
        dao.insertNxSalesInvoiceItemBatch(data(row("companyID", "CO1", "branchID", "BR1", "divisionID", DIVISION,
                "invoiceNumber", "SI-001", "productCode", "P001", "productBatchNumber", "B1",
                "productBatchExpiryDate", "2030-12-31", "qtySold", "10")));
        // One active QRIS account of company CO1 and branch BR1.
        dao.insertNxAccountQris(data(row("companyID", "CO1", "branchID", "BR1", "qrName", "QRIS Bank Satu",
                "bank", "BANK1", "merchantID", "M001", "merchantName", "PT Distributor", "status", "A")));
        List<JSONObject> push = new ArrayList<>();
        // Reads the pairs two at a time, and a trailing key without a value is dropped;
        // ("@NexmileCheckInMode", "1") becomes one row with parameterValue 1 and an id object of
        // the parameter, device, salesman and division.
        for (int i = 0; i + 1 < pushParameters.length; i += 2) {
            JSONObject id = row("parameterID", pushParameters[i], "deviceID", DEVICE, "salesmanID", SALESMAN,
                    "divisionID", DIVISION);
            JSONObject json = row("parameterValue", pushParameters[i + 1]);
            json.put("id", id);
            push.add(json);
        }
        // Runs even with no pairs, writing an empty data array.
        dao.insertNxpushParameter(data(push.toArray(new JSONObject[0])));
        dao.inserttemp(context);

        // ParameterUtil and SalesmanUtil are refreshed only after every row is in, so what they
        // load includes the pushed parameters; tbl_temp then gets the salesman, type TO and
        // division.
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
        new HomeDao(context).updateTBLTemp(SALESMAN, "Budi", "TO", DIVISION);
    }

    /**
     * The state a check-in leaves (StartVisitActivity's writes): C001 in tbl_temp and its orderh
     * and returh headers opened at the store.
     */
    public static void checkIn() {
        VisitDao visitDao = visitDao();
        // The calls keep the screen's order: salesman type first, then the customer read, then
        // tbl_temp pointed at C001 before it is read back, because both header inserts take that
        // temp model.
        visitDao.updateSalesmanType("TO");
        CustomerVisitModel customer = visitDao.selecttblcustomerwithcustomerid(CUSTOMER, DEVICE, "N");
        visitDao.updateTableTemp(CUSTOMER, CUSTOMER_NAME, "0");
        TempModel tempModel = visitDao.selecttemp();
        // Both headers get today, the store coordinates as strings and a fixed check-in time of
        // 08:00:00, so receivable and visit tests can start from a checked-in state.
        visitDao.insertorderh(customer, tempModel, today(), String.valueOf(STORE_LAT), String.valueOf(STORE_LNG), "08:00:00", "N", "Y");
        visitDao.insertreturh(customer, tempModel, today(), "08:00:00", String.valueOf(STORE_LAT), String.valueOf(STORE_LNG));
    }

    public static ReceivableDetailActivity openReceivables() {
        // The customer extra key here is CustomerID with a capital C, unlike customerName; type
        // ICE is passed as is.
        Intent intent = new Intent(context(), ReceivableDetailActivity.class)
                .putExtra("CustomerID", VisitTestSupport.CUSTOMER)
                .putExtra("customerName", VisitTestSupport.CUSTOMER_NAME)
                .putExtra("type", "ICE");
        ReceivableDetailActivity activity = Robolectric.buildActivity(ReceivableDetailActivity.class, intent).setup().get();
        // After seed the list load ran inline, so idling is enough; without seed, untilLoaded is
        // the wait to use.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs the main looper until no "Sedang Menyiapkan Data" progress dialog shows, as a user waits
     * for it to go: the screens load their lists in an AsyncTask whose onPostExecute closes the
     * dialog and fills the list; without seed() it runs on a real background thread.
     */
    public static void untilLoaded() {
        // waitFor repeats the check until it returns true, and the check is false while any
        // ProgressDialog shown so far is still showing.
        StartFixture.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    public static RecyclerView laidOut(RecyclerView list) {
        // Exactly 1080 wide and at most 4000 high, then laid out in that box, so every row that
        // fits gets a bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Taps the invoice and returns the payment sheet it opens.
     */
    public static PayReceivableBottomSheet payInvoice(ReceivableDetailActivity activity) {
        // Row 0 is the first open invoice, and its llFaktur area is what opens the sheet.
        laidOut(activity.findViewById(R.id.listrecyle)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.llFaktur).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is looked for among the activity's fragments; null comes back if the tap
        // opened none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayReceivableBottomSheet) {
                return (PayReceivableBottomSheet) fragment;
            }
        }
        return null;
    }

    /** Taps "Bayar Semua" and gives the payment sheet it opens for all the open invoices. */
    public static PayReceivableBottomSheet payAll(ReceivableDetailActivity activity) {
        activity.findViewById(R.id.bayarSemuaButton).performClick();
        ShadowLooper.idleMainLooper();
        PayReceivableBottomSheet sheet = null;
        // Keeps the last sheet that is not being removed, so a sheet still closing from an earlier
        // tap is passed over.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayReceivableBottomSheet && !fragment.isRemoving()) {
                sheet = (PayReceivableBottomSheet) fragment;
            }
        }
        return sheet;
    }

    /**
     * Taps a payment method of the sheet by its label.
     */
    public static void choose(PayReceivableBottomSheet sheet, String method) {
        // Walks the method rows in order and clicks the first label equal to method; with no match
        // nothing is clicked, and rows outside the laid-out box would have no holder.
        RecyclerView methods = laidOut(sheet.getView().findViewById(R.id.listrecyle));
        for (int i = 0; i < methods.getAdapter().getItemCount(); i++) {
            TextView label = ((PayReceivableAdapter.ViewHolder) methods.findViewHolderForAdapterPosition(i)).getTextView();
            if (label.getText().toString().equals(method)) {
                label.performClick();
                return;
            }
        }
    }

    private static JSONObject product(String code, String name) throws Exception {
        // Each product has 12 PCS to one KRT and costs 120000 per KRT, which is 120000 / 12 =
        // 10000 per PCS, the selling price on SI-001; stock is 100.
        return row("productCode", code, "productName", name, "salesmanID", SALESMAN, "deviceID", DEVICE,
                "divisionID", DIVISION, "pgLevel1ID", "G1", "uom1", "KRT", "uom2", "", "uom3", "", "uom4", "PCS",
                "conversion1to4", "12", "conversion2to4", "1", "conversion3to4", "1", "sellingPriceUom1", "120000",
                "productStatus", "A", "stock", "100", "transactionCode", "all");
    }

    /**
     * A feed row whose keys not given read as "0", as a download row with zero figures.
     */
    public static JSONObject row(String... keyValues) throws Exception {
        // Only these four getters change: a missing key gives "0" or zero instead of a
        // JSONException, so DAO code reading fields the test leaves out still gets a value; every
        // other getter keeps JSONObject's behaviour.
        JSONObject json = new JSONObject() {
            @Override
            public String getString(String name) throws org.json.JSONException {
                return has(name) ? super.getString(name) : "0";
            }

            @Override
            public double getDouble(String name) throws org.json.JSONException {
                return has(name) ? super.getDouble(name) : 0;
            }

            @Override
            public int getInt(String name) throws org.json.JSONException {
                return has(name) ? super.getInt(name) : 0;
            }

            @Override
            public long getLong(String name) throws org.json.JSONException {
                return has(name) ? super.getLong(name) : 0;
            }
        };
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Values are stored as strings, and JSONObject's getInt and getDouble convert them, so
            // row("qtySold", "10").getInt("qtySold") gives 10.
            json.put(keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    /** A receivable document of the customer, dated and due today, as the download feeds it. */
    public static JSONObject receivable(String documentType, String documentNumber, String amount) throws Exception {
        // amount and amountDue are equal, so the whole document is still owed.
        return row("salesmanID", SALESMAN, "deviceID", DEVICE, "documentType", documentType,
                "divisionID", DIVISION, "divisionName", "Divisi 1", "paymentDate", today(), "remark", "",
                "documentNumber", documentNumber, "customerID", CUSTOMER, "customerName", CUSTOMER_NAME, "amount", amount,
                "amountDue", amount, "giroNo", "", "giroBank", "", "giroDueDate", "", "transferBank", "",
                "adjustmentRemark", "", "collectionListDocNumber", "", "transactionDate", today(), "dueDate", today());
    }

    /** Stores more receivable documents as the download does. */
    public static void feedReceivables(JSONObject... rows) throws Exception {
        new AdminManagerDaoJson(context()).insertReceivable(data(rows));
    }

    private static JSONObject data(JSONObject... rows) throws Exception {
        // Wraps the rows in the shape the DAO inserts read, a deviceID plus a data array; the
        // wrapper is itself a row(), so its missing keys also read as zero.
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) {
            array.put(row);
        }
        JSONObject feed = row("deviceID", DEVICE);
        feed.put("data", array);
        return feed;
    }

    /**
     * The first column of the first row of a query, or null.
     */
    public static String value(String sql, String... args) {
        // The arguments are bound to the ? marks, and try-with-resources closes the cursor even
        // when the query returns nothing; a NULL first column also comes back as null.
        try (Cursor cursor = DatabaseHelper.getInstance(context()).rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static VisitDao visitDao() {
        // A new VisitDao on each call, on the shared database.
        return new VisitDao(context());
    }

    /**
     * Closes the shared database so the next test opens a new one.
     */
    public static void tearDown() {
        DatabaseHelper.closeInstance();
    }

    /**
     * The map and location host of the distance check-in row: hands the row a map (markers and
     * circles keep what they are given; the map can't draw here) and then a location fix, as the
     * map fragment and the fused location provider would.
     */
    public static void supplyMapAndFix(RecyclerView.ViewHolder mapsRow, double latitude, double longitude,
                                       float accuracy, boolean mock) throws Exception {
        // The cast means mapsRow must be the distance check-in row from the step list.
        MapsViewHolder holder = (MapsViewHolder) mapsRow;
        // Only the first call builds the map; later calls reuse it and just send a new fix, so the
        // store marker and circle are drawn once.
        if (holder.map == null) {
            // Both factories get a proxy from stand() with no options before the map is handed to
            // onMapReady.
            CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) stand(ICameraUpdateFactoryDelegate.class, null));
            BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zze) stand(com.google.android.gms.internal.maps.zze.class, null));
            holder.onMapReady(new GoogleMap((IGoogleMapDelegate) stand(IGoogleMapDelegate.class, null)));
        }
        // The fix carries the provider name fused, the given accuracy and the mock flag, which the
        // holder checks for accuracy and fake location.
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setMock(mock);
        // locationCallback is private, so reflection reads it, and calling onLocationResult with a
        // one-fix result delivers the fix the way a location update would; renaming the field
        // makes getDeclaredField throw NoSuchFieldException.
        Field callback = MapsViewHolder.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(holder)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    /**
     * A stand-in for a map service interface: a circle or marker keeps its options, the my-location
     * layer is on, everything else does nothing.
     */
    private static Object stand(Class<?> type, Object options) {
        // Answers by method name first: isMyLocationEnabled gives true, a circle's getCenter and
        // getRadius come from its CircleOptions, and equals and hashCode use identity. After that,
        // an interface return gets a new proxy whose options are the call's first argument, so
        // addCircle(options) returns a circle that reports those options back.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "isMyLocationEnabled":
                    return true;
                case "getCenter":
                    return ((CircleOptions) options).getCenter();
                case "getRadius":
                    return ((CircleOptions) options).getRadius();
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    break;
            }
            if (result.isInterface()) {
                return stand(result, args != null && args.length > 0 ? args[0] : null);
            }
            if (result == boolean.class) {
                return false;
            }
            if (result.isPrimitive() && result != void.class) {
                // The zero must fit the return type, because a boxed Integer returned for a float
                // method throws ClassCastException on unboxing; float, double and long get their
                // own zero, and the rest get the int 0.
                return result == float.class ? 0f : result == double.class ? 0d : result == long.class ? 0L : 0;
            }
            return null;
        });
    }
}
