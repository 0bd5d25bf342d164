/*
 * Builds the end-of-day tests' database through the app's own code paths. prepare must run first.
 * It installs Picasso's provider, starts a plain Activity as the context, registers the device
 * with a licence valid for thirty days, and writes the parameters. It then runs RestructureAsync
 * on the calling thread to create the tables and inserts master rows through AdminManagerDaoJson
 * feeds built with row and feed. Last, it refreshes ParameterUtil and SalesmanUtil and stores the
 * salesman in tbl_temp. seedDay, loadVan and promote then add records through that same activity.
 * texts, text, value and waitWithClock let tests read screens and tables afterwards.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.Activity;

import com.obnelio.nexmilethree.nexsfa.dao.TransactionCalculateDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableBottomSheetDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.RestructureAsync;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The end-of-day tests' day: behind the licence (StartFixture), the tables the download creates
 * (RestructureAsync) and master rows inserted by the download's own insert code
 * (AdminManagerDaoJson), then a visit with an order, a return and a payment made through the
 * visit's DAOs.
 */
public final class EodFixture {
    /**
     * Equal to the ID StartFixture registers, so feed headers and rows match the licence record.
     */
    public static final String DEVICE = StartFixture.DEVICE_ID;
    public static final String SALESMAN = "S001";
    public static final String DIVISION = "DIV01";
    public static final String CUSTOMER = "C001";
    public static final String INVOICE = "INV001";
    /** Order and return numbers of a TO salesman's visit: type, customer, division, salesman. */
    public static final String ORDER = "TO" + CUSTOMER + DIVISION + SALESMAN;
    /**
     * ORDER joins type TO, customer, division and salesman into TOC001DIV01S001, and RETURN puts
     * an R in front, giving RTOC001DIV01S001. seedDay builds its numbers from the stored salesman
     * type, so they equal these only when prepare was given TO.
     */
    public static final String RETURN = "R" + ORDER;
    public static final String VAN_LOADING = "VL0001";

    private EodFixture() {
    }

    /**
     * A feed row whose fields the insert code reads: the given pairs, every other field "0".
     */
    public static JSONObject row(Object... pairs) {
        JSONObject row = new JSONObject() {
            @Override
            public Object get(String name) throws JSONException {
                // has reports only fields that were actually put, so an absent field reads as the
                // string "0" instead of throwing JSONException.
                return has(name) ? super.get(name) : "0";
            }
        };
        try {
            // Arguments alternate name and value, e.g. row("a", 1, "b", 2) puts a=1 and b=2. An
            // odd count throws ArrayIndexOutOfBoundsException, and a name that is not a String
            // throws ClassCastException.
            for (int i = 0; i < pairs.length; i += 2) {
                row.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown as an AssertionError that
            // fails the test without a throws clause.
            throw new AssertionError(e);
        }
        return row;
    }

    /** A feed as the download hands it over: the device's header and its rows under "data". */
    public static JSONObject feed(JSONObject... rows) {
        // The header is itself a row, so header fields that were never put also read as "0".
        JSONObject feed = row("deviceID", DEVICE, "salesmanID", SALESMAN);
        try {
            feed.put("data", new JSONArray(java.util.Arrays.asList(rows)));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return feed;
    }

    /**
     * Registered device and user, the download's tables, one salesman of the given type with his
     * division, one customer on today's plan with an open invoice, two products with stock. The
     * parameters point the distributor setting at ipServer (with "@NexmileSendOrderByFTP" and the
     * others as the registration's defaults unless given in parameters).
     */
    public static Activity prepare(String salesmanType, String ipServer, String... parameters) {
        // Android creates the manifest's providers (Picasso's among them) when the app starts;
        // Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.obnelio.nexmilethree.nexsfa.com.squareup.picasso");
        // A plain Activity serves as the Context for every DAO. It is returned so that the other
        // methods and the tests use the same one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> values = new HashMap<>();
        values.put("@NexmileIPServer", ipServer);
        values.put("@NexmileIpServer2", ipServer);
        values.put("companyID", "CMP01");
        values.put("branchID", "BR01");
        values.put("@NexmilePrincipalCode", "PRC");
        values.put("@NexmileDistributorCode", "DST");
        // Extra parameters are name and value pairs that override the defaults above; e.g.
        // "companyID", "CMP02" replaces CMP01. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < parameters.length; i += 2) {
            values.put(parameters[i], parameters[i + 1]);
        }
        // The device is registered first. Its parameters are then replaced by the model that the
        // registration's own parameterModel builds from values.
        StartFixture.registerDevice(activity, StartFixture.inDays(30));
        new com.obnelio.nexmilethree.nexsfa.dao.modul.register.RegisterDao(activity).updatetblparameter(
                com.obnelio.nexmilethree.nexsfa.modul.register.RegisterActivity.parameterModel(values, ""));
        // Runnable::run as the executor runs the task on this thread, so the tables exist before
        // the inserts below start.
        new RestructureAsync(activity, new ArrayList<>(), null, () -> { }).executeOnExecutor(Runnable::run);
        AdminManagerDaoJson json = new AdminManagerDaoJson(activity);
        // Each insert takes a feed shaped as the download hands it over; any field not named in
        // the row reads as "0" through row's override.
        json.insertSalesman(feed(row("salesmanID", SALESMAN, "salesmanName", "Budi", "deviceID", DEVICE,
                "divisionID", DIVISION, "salesmanType", salesmanType, "salesmanCategory", "TR", "gps_on", "N",
                "datafeed_date", today(), "target", "1000000")));
        json.insertSalesmanDivision(feed(row("salesmanID", SALESMAN, "divisionID", DIVISION, "divisionName", "Makanan")));
        json.insertCustomer(feed(row("customerID", CUSTOMER, "customerName", "Toko Makmur", "address", "Jl. Pasar 1",
                "salesmanID", SALESMAN, "divisionID", DIVISION, "deviceID", DEVICE, "hari_kunjungan", "1",
                "catatan", "", "target1bulan", "1000000", "actualMtd", "300000", "topName", "Tunai",
                "customerSubTypeID", "CST01")));
        // CST01 matches the customer's customerSubTypeID above, and G1 below matches the products'
        // pgLevel1ID, so the rows join up.
        json.insertData(feed(row("customerSubTypeID", "CST01", "customerSubTypeName", "Grosir")), "customersubtype");
        json.insertProduct(feed(product("P01", "Teh Botol", "48000"), product("P02", "Kopi Susu", "60000")));
        json.insertData(feed(row("pgLevel1ID", "G1", "pgLevel1Name", "Minuman")), "productgroup1");
        json.insertReceivable(feed(row("salesmanID", SALESMAN, "deviceID", DEVICE, "divisionID", DIVISION,
                "documentNumber", INVOICE, "documentType", "IN", "customerID", CUSTOMER, "customerName", "Toko Makmur",
                "amount", "500000", "amountDue", "500000", "status", "OPEN")));
        // The utilities are refreshed after the inserts so their getters see the new parameters
        // and salesman; updateTBLTemp below reads its values from SalesmanUtil.
        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(activity);
        // the home screen, opened after login, keeps the salesman of the day in tbl_temp
        new com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao(activity).updateTBLTemp(SalesmanUtil.getSalesmanId(),
                SalesmanUtil.getSalesmanName(), SalesmanUtil.getSalesmanType(), SalesmanUtil.getSalesmanDivision());
        return activity;
    }

    private static JSONObject product(String code, String name, String priceUom1) {
        // Conversions to pieces are 24 per carton, 6 per pack and 2 per BKS. The barcode is 899
        // followed by the code without its first letter, e.g. P01 gives 89901.
        return row("productCode", code, "productName", name, "salesmanID", SALESMAN, "deviceID", DEVICE,
                "divisionID", DIVISION, "uom1", "KRT", "uom2", "PAK", "uom3", "BKS", "uom4", "PCS",
                "conversion1to4", "24", "conversion2to4", "6", "conversion3to4", "2", "sellingPriceUom1", priceUom1,
                "stock", "100", "stockCanvass", "0", "productStatus", "A", "isAllocatedItem", "N", "pgLevel1ID", "G1",
                "principalProductCode", code, "barcodeListForUom1", "899" + code.substring(1));
    }

    /**
     * The day's visit to the customer through the visit's DAOs: an order of one carton of P01,
     * a return of one pack of P02, both checked out, and a cash payment of 200000 on the invoice.
     */
    public static void seedDay(Activity activity) {
        // The TempModel carries the salesman, type, division and customer that the visit DAOs
        // read; the running PO number starts empty.
        TempModel temp = new TempModel();
        temp.setSalesmanID(SALESMAN);
        temp.setSalesmanType(SalesmanUtil.getSalesmanType());
        temp.setSalesmanDivision(DIVISION);
        temp.setCustomerID(CUSTOMER);
        temp.setRunningPONumber("");
        CustomerVisitModel customer = new CustomerVisitModel();
        customer.setCuscustomerID(CUSTOMER);
        customer.setCuscustomerName("Toko Makmur");
        customer.setCusaddress("Jl. Pasar 1");
        customer.setCusdeviceID(DEVICE);
        VisitDao visitDao = new VisitDao(activity);
        TransactionCalculateDao transactions = new TransactionCalculateDao(activity);

        visitDao.insertorderh(customer, temp, today(), "-6.2", "106.8", "09:00", "N", "Y");
        // One carton and no packs of P01 at 48000 per carton. The badge callback does nothing
        // because no screen shows a count.
        transactions.saveOrderd(temp, line(DIVISION, "P01", "Teh Botol", 1, 0, 48000), false, false, badge -> { }, "AllProductActivity");
        visitDao.insertreturh(customer, temp, today(), "09:10", "-6.2", "106.8");
        ArrayList<String> batches = new ArrayList<>();
        // The last field, 6, equals the pieces in the returned pack set just below.
        batches.add("2027-01-01,B1,6");
        QtyInputModel returned = line(DIVISION, "P02", "Kopi Susu", 0, 1, 60000);
        returned.setTotalQtyPcs(6);
        // Built from the stored salesman type rather than ORDER, so it follows whatever type
        // prepare was given; with TO it equals ORDER.
        String order = SalesmanUtil.getSalesmanType() + CUSTOMER + DIVISION + SALESMAN;
        transactions.insertReturD(false, "", "R" + order, returned, batches);
        // Both headers are checked out at 09:30, after their 09:00 and 09:10 start times.
        visitDao.updateCheckoutTime(order, "09:30", "-6.2", "106.8", "orderh");
        visitDao.updateCheckoutTime("R" + order, "09:30", "-6.2", "106.8", "returh");
        // Pays 200000 in cash on INVOICE, whose amount due was set to 500000 in prepare.
        new ReceivableBottomSheetDao(activity).updatereceivablecash("200000", INVOICE, BigDecimal.ZERO);
    }

    /**
     * The van loaded this morning (document VAN_LOADING: two cartons of each product), recorded
     * as the canvas DAO records a loading: stock raised, then the lines kept in the history.
     */
    public static void loadVan(Activity activity) {
        // Each line moves 48 pieces, which is two cartons of 24, dated today at 07:00.
        JSONObject loading = feed(
                row("documentNumber", VAN_LOADING, "transactionDate", today() + " 07:00", "productCode", "P01",
                        "productName", "Teh Botol", "qtyTransferred", "48"),
                row("documentNumber", VAN_LOADING, "transactionDate", today() + " 07:00", "productCode", "P02",
                        "productName", "Kopi Susu", "qtyTransferred", "48"));
        com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao canvas =
                new com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao(activity);
        canvas.selectTblProductAndUpdateStockCv(loading);
        canvas.insertProductvanLoading(loading);
    }

    /**
     * A trade promotion on P01 with its budget, and a consumer promo banner whose picture is on
     * the image stand-in, inserted by the download's own insert code.
     */
    public static void promote(Activity activity) {
        AdminManagerDaoJson json = new AdminManagerDaoJson(activity);
        // The promotion points at budget BGT001 through budgetDocumentNo. The item and budget rows
        // below reuse the same document numbers, and validity runs from today for thirty days.
        json.insertPromotion(feed(row("documentNumber", "PRM001", "remarkLine1", "Beli 5 karton diskon 2%",
                "divisionID", DIVISION, "salesmanID", SALESMAN, "budgetDocumentNo", "BGT001", "vendorName", "PT Segar",
                "validFrom", today(), "validThru", StartFixture.inDays(30), "dcMethod", "1", "dcLevel1", "5",
                "dcLineDiscount11", "2", "validCustomerSubTypeList", "", "validAreaListName", "")));
        json.insertPromotionItem(feed(row("documentNumber", "PRM001", "productCode", "P01", "productName", "Teh Botol",
                "divisionID", DIVISION, "salesmanID", SALESMAN, "minCases", "5", "maxCases", "50")));
        json.insertPromotionBudget(feed(row("documentNumber", "BGT001", "divisionID", DIVISION, "salesmanID", SALESMAN,
                "amountBudgeted", "5000000", "amountIssued", "1000000", "amountOnOrder", "0")));
        json.insertConsumerPromo(feed(row("consumerpromoID", "CP01", "remark", "Promo akhir tahun",
                "imagefiles", "http://cdn.product-images.example/products/PRC/P01.png",
                "validityFrom", today(), "validityThrough", StartFixture.inDays(30))));
    }

    /** An order or return line of a product in cartons (24 pieces) and packs (6), as its screen saves it. */
    public static QtyInputModel line(String division, String code, String name, int cartons, int packs, double price) {
        // Discounts are "0" strings. The canvass stock of 48 matches the 48 pieces loadVan moves
        // per product.
        QtyInputModel line = new QtyInputModel();
        line.setProductCode(code);
        line.setProductName(name);
        line.setDivisionID(division);
        line.setUom1("KRT");
        line.setUom2("PAK");
        line.setUom3("BKS");
        line.setUom4("PCS");
        line.setConvertion1to4("24");
        line.setConvertion2to4("6");
        line.setConvertion3to4("2");
        line.setQty1(cartons);
        line.setQty2(packs);
        line.setSellingPriceUom1(price);
        line.setLinediscount("0");
        line.setLinediscount2("0");
        line.setLinediscount3("0");
        line.setLinediscount4("0");
        line.setLinediscount5("0");
        line.setUomdiscount("0");
        line.setIsFreeGood("N");
        line.setProductAllocated("N");
        line.setStock(100);
        line.setStockCanvass(48);
        line.setPoNumberInvoice("");
        line.setInvoiceNumber("");
        return line;
    }

    /** Today as the app stores it (yyyy-MM-dd). */
    public static String today() {
        // A new formatter is made on each call, with Locale.US so the digits stay ASCII whatever
        // the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * The texts of every view with the id on the screen, lists included, in the order shown (the
     * screen is laid out tall enough for the lists to bind their rows first).
     */
    public static java.util.List<String> texts(Activity activity, int viewId) {
        // The decor view is measured and laid out at 1080 by 20000 pixels so that lists bind a row
        // for every item before the walk. A shorter height would leave rows further down unbound
        // and missing from the result.
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        java.util.List<String> texts = new ArrayList<>();
        collect(root, viewId, texts);
        return texts;
    }

    private static void collect(android.view.View view, int viewId, java.util.List<String> texts) {
        // The walk is depth-first in child order, so texts come out in layout order. Views with
        // the id that are not TextViews are skipped.
        if (view.getId() == viewId && view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), viewId, texts);
            }
        }
    }

    /**
     * Waits as StartFixture.waitFor does, but lets the clock run on (100 ms a round), for work
     * that libraries schedule after a delay (Picasso batches its results).
     */
    public static void waitWithClock(java.util.function.BooleanSupplier condition) {
        StartFixture.waitFor(() -> {
            // Each round moves the main looper's clock on by 100 ms and runs whatever becomes due,
            // then checks the condition. StartFixture.waitFor decides how many rounds are tried.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The text a view of the screen shows. */
    public static String text(Activity activity, int viewId) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not on the screen.
        return ((android.widget.TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** One value of the first row a query gives, or null. */
    public static String value(Activity activity, String sql, String... args) {
        // args fill the query's ? placeholders in order, and try-with-resources closes the cursor
        // even when reading fails.
        try (android.database.Cursor cursor = com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper.getInstance(activity).rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
