/*
 * Reads and writes the app's local SQLite tables for sales performance figures, outgoing sync
 * batches and downloaded-data views, sending each statement to the DatabaseHelper singleton. Query
 * methods either return a new collection or fill lists the caller passes in. Many fill-style
 * methods clear those lists first, so the list holds only the latest call's rows. Header readers
 * such as selectorderh, selectreturh and selectOrderH_JOBPROCESS run a nested detail query for
 * each header row and copy the detail entities into that header. Downloaded data passes through
 * staging tables: insertTempTableOrder and insertTempTableReceivable replace temporderh,
 * temporderd and temporary, and the download and receivable view readers read those tables
 * afterwards. Salesman, device, division, company and branch values come from ParameterUtil, so
 * they must be set before the methods that read them run.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;
import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.SendDataToNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceDailyCallModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceStockInfoModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data-access class for salesman records. Reads temporary salesman state,
 * order headers and details, vouchers, customer names, target counts and
 * stretching product lists from the local database.
 * <p>
 * It also reads sales performance figures from orderh (order headers), orderd (order lines),
 * customer and salesman, reads and updates the local salesman tables, turns visits into
 * job-process entities plus the flat models for the screen, and fills caller-supplied lists in
 * place with checked-out orders, returns and vouchers (model objects and domain entities carrying
 * their detail lines). Every query runs against the DatabaseHelper singleton built from the
 * application context, so context must be non-null before any call.
 */
public class SalesmanDao {
    /**
     * The only state. Every method asks it for a database helper, most through
     * getApplicationContext. Toasts, photo paths and OrderHeaderDao also receive it, so it must
     * stay non-null for the life of this object.
     */
    private Context context;

    /**
     * Only stores the context; nothing is opened or queried until a method runs.
     */
    public SalesmanDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the salesman, customer and product kept in the tbl_temp row whose _id_temp is '1'.
     * When that row does not exist, the model comes back with its fields at whatever defaults
     * TempModel gives them. Download and search readers take this model, so an empty one filters
     * them down to rows whose salesmanID is the text "null".
     */
    public TempModel selecttemp() {
        TempModel m = new TempModel();
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            // The column indexes are looked up once by name, so the row read does not depend on
            // the table's column order.
            Cursor cursor = db.rawQuery(sql,null);


            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex    = cursor.getColumnIndex("salesmanDivision");
            Integer salesmanTypeIndex    = cursor.getColumnIndex("salesmanType");
            Integer customerIDIndex    = cursor.getColumnIndex("customerID");
            Integer customerNameIndex    = cursor.getColumnIndex("customerName");
            Integer productIDIndex  = cursor.getColumnIndex("productID");
            Integer productNameIndex    = cursor.getColumnIndex("productName");


            // Only the first row is read, even if several rows share _id_temp '1'.
            if(cursor.moveToFirst()){
                m.setSalesmanID(cursor.getString(salesmanIDIndex));
                m.setSalesmanName(cursor.getString( salesmanNameIndex));
                m.setSalesmanDivision(cursor.getString( salesmanDivisionIndex));
                m.setSalesmanType(cursor.getString( salesmanTypeIndex));
                m.setCustomerID(cursor.getString( customerIDIndex));
                m.setCustomerName(cursor.getString( customerNameIndex));
                m.setProductID(cursor.getString( productIDIndex));
                m.setProductName(cursor.getString( productNameIndex));
            }
            cursor.close();

        }catch (Exception e){
            // Any failure in the query or the reads ends here. The caller still gets the model,
            // possibly half filled, and the user sees a long Toast, which needs a thread with a
            // Looper.
            Toast.makeText(context, "Error encountered selecttemp.", Toast.LENGTH_LONG).show();
        }
        return m;
    }

    /**
     * Builds one DownloadOrderDataViewModel for each staged order header of the salesman in
     * tempModel, each carrying its product lines from select_orderDbySO. The models are appended
     * to the caller's returnList, and callers read them there. The list created on entry is the
     * one returned, and nothing is added to it. returnList is never cleared, so two calls with the
     * same list give it every header twice.
     */
    public List<DownloadOrderDataViewModel> selectDownloadOrderDataView(TempModel tempModel, List<DownloadOrderDataViewModel> returnList) {
        List<DownloadOrderDataViewModel> list = new ArrayList<>();
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = "SELECT * FROM temporderh where salesmanID = ?";
            // String.valueOf turns a null salesman ID into the text "null". The query then matches
            // only rows stored under that text instead of throwing.
            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(tempModel.getSalesmanID())});
            // looping through all rows and adding to list


            Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
            Integer customerIDIndex = cursor.getColumnIndex("customerID");
            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer divisionIDIndex    = cursor.getColumnIndex("divisionID");
            Integer tanggalIndex    = cursor.getColumnIndex("tanggal");
            Integer checkintimeIndex    = cursor.getColumnIndex("checkintime");
            Integer holdtimeStartIndex    = cursor.getColumnIndex("holdtimeStart");
            Integer holdtimeStopIndex    = cursor.getColumnIndex("holdtimeStop");
            Integer checkouttimeIndex    = cursor.getColumnIndex("checkouttime");
            Integer isHoldIndex    = cursor.getColumnIndex("isHold");
            Integer lamakreditIndex    = cursor.getColumnIndex("lamakredit");
            Integer customerNameIndex  = cursor.getColumnIndex("customerName");
            Integer addressIndex    = cursor.getColumnIndex("address");
            Integer latitudeinIndex    = cursor.getColumnIndex("latitudein");
            Integer longitudeinIndex    = cursor.getColumnIndex("longitudein");
            Integer latitudeoutIndex    = cursor.getColumnIndex("latitudeout");
            Integer longitudeoutIndex    = cursor.getColumnIndex("longitudeout");
            Integer deviceIDIndex    = cursor.getColumnIndex("deviceID");
            Integer sudahPhotoIndex    = cursor.getColumnIndex("sudahPhoto");
            Integer sudahBarcodeIndex    = cursor.getColumnIndex("sudahBarcode");
            Integer sudahNFCIndex    = cursor.getColumnIndex("sudahNFC");
            Integer kodeTCIndex    = cursor.getColumnIndex("kodeTC");
            Integer orderTypeIndex    = cursor.getColumnIndex("orderType");
            Integer discountNotaIndex    = cursor.getColumnIndex("discountNota");

            // moveToFirst returns false on an empty result, so the do-while body runs only when at
            // least one row exists.
            if(cursor.moveToFirst()){
                do {
                    // The nested select_orderDbySO runs a second query per header while this
                    // cursor is still open. If it throws, the loop stops and returnList keeps the
                    // headers appended so far.
                    DownloadOrderDataViewModel ml = new DownloadOrderDataViewModel(    cursor.getString(salesNomorOrderIndex),
                            cursor.getString(customerIDIndex),
                            cursor.getString(salesmanIDIndex),
                            cursor.getString(divisionIDIndex),
                            cursor.getString(tanggalIndex),
                            cursor.getString(checkintimeIndex),
                            cursor.getString(holdtimeStartIndex),
                            cursor.getString(holdtimeStopIndex),
                            cursor.getString(checkouttimeIndex),
                            cursor.getString(isHoldIndex),
                            cursor.getString(lamakreditIndex),
                            cursor.getString(customerNameIndex),
                            cursor.getString(addressIndex),
                            cursor.getString(latitudeinIndex),
                            cursor.getString(longitudeinIndex),
                            cursor.getString(latitudeoutIndex),
                            cursor.getString(longitudeoutIndex),
                            cursor.getString(deviceIDIndex),
                            cursor.getString(sudahPhotoIndex),
                            cursor.getString(sudahBarcodeIndex),
                            cursor.getString(sudahNFCIndex),
                            cursor.getString(kodeTCIndex),
                            cursor.getString(orderTypeIndex),
                            cursor.getString(discountNotaIndex),
                            select_orderDbySO(cursor.getString(salesNomorOrderIndex))
                    );

                    // Appending to the caller's list is the only way the rows leave this method.
                    returnList.add(ml);
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){

            // Failures are logged at debug level only. The caller cannot tell an empty staging
            // table from a failed query.
            Log.d("Exception","selecttblcustomer: "+e);
        }
        return list;
    }

    /**
     * Returns every voucher row as a VoucherModel with each field copied as text, in cursor order
     * and with no filter. Any exception is logged and the vouchers read so far are returned, so an
     * empty list can mean no vouchers or an early failure.
     */
    public ArrayList<VoucherModel> selectVoucher() {
        ArrayList<VoucherModel> sal = new ArrayList<>();
        //database handler
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            String sel = "SELECT * from voucher";
            Cursor cursor = db.rawQuery(sel,null);

            // The voucher columns mix lower and upper camel case, and each name must match the
            // table exactly. getColumnIndex gives -1 for an unknown name, and reading that index
            // fails inside the loop, which the catch turns into a partial list.
            Integer voucherNameIndex = cursor.getColumnIndex("voucherName");
            Integer voucherNumberIndex = cursor.getColumnIndex("VoucherNumber");
            Integer principalIDIndex    = cursor.getColumnIndex("PrincipalID");
            Integer principalProductCodeIndex    = cursor.getColumnIndex("PrincipalProductCode");
            Integer principalProductBrandIdIndex    = cursor.getColumnIndex("PrincipalProductBrandId");
            Integer voucherPriceIndex    = cursor.getColumnIndex("VoucherPrice");
            Integer typeIndex  = cursor.getColumnIndex("Type");
            Integer customerIDIndex    = cursor.getColumnIndex("CustomerID");
            Integer customerNIKIndex    = cursor.getColumnIndex("CustomerNIK");
            Integer freegoodNotDeliveredIndex    = cursor.getColumnIndex("FreegoodNotDelivered");
            Integer salesInvoiceNoIndex    = cursor.getColumnIndex("SalesInvoiceNo");
            Integer redeemDateIndex    = cursor.getColumnIndex("RedeemDate");
            Integer qtyIndex  = cursor.getColumnIndex("Qty");
            Integer uom1Index    = cursor.getColumnIndex("uom1");
            Integer uom2Index    = cursor.getColumnIndex("uom2");
            Integer uom3Index    = cursor.getColumnIndex("uom3");
            Integer uom4Index    = cursor.getColumnIndex("uom4");
            Integer coversion1to4Index    = cursor.getColumnIndex("coversion1to4");
            Integer coversion2to4Index    = cursor.getColumnIndex("coversion2to4");
            Integer coversion3to4Index    = cursor.getColumnIndex("coversion3to4");
            Integer manualPONumberIndex    = cursor.getColumnIndex("manualPONumber");
            Integer promoCodeIndex    = cursor.getColumnIndex("PromoCode");
            Integer companyIDIndex  = cursor.getColumnIndex("companyID");
            Integer branchIDIndex    = cursor.getColumnIndex("branchID");
            Integer deviceIDIndex    = cursor.getColumnIndex("deviceID");
            Integer dateSendNCOForFGNotDeliveredIndex    = cursor.getColumnIndex("DateSendNCOForFGNotDelivered");
            Integer deliveredDateIndex  = cursor.getColumnIndex("DeliveredDate");

            // One VoucherModel per row, with every setter fed the raw string, NULL included.
            if(cursor.moveToFirst()){
                do{
                    VoucherModel voucherModel = new VoucherModel();
                    voucherModel.setVoucherName(cursor.getString(voucherNameIndex));
                    voucherModel.setVoucherNumber(cursor.getString(voucherNumberIndex));
                    voucherModel.setPrincipalID( cursor.getString(principalIDIndex));
                    voucherModel.setPrincipalProductCode(cursor.getString(principalProductCodeIndex));
                    voucherModel.setPrincipalProductBrandId(cursor.getString(principalProductBrandIdIndex));
                    voucherModel.setVoucherPrice(cursor.getString(voucherPriceIndex));
                    voucherModel.setType(cursor.getString(typeIndex));
                    voucherModel.setCustomerID(cursor.getString(customerIDIndex));
                    voucherModel.setCustomerNIK(cursor.getString(customerNIKIndex));
                    voucherModel.setFreegoodNotDelivered( cursor.getString(freegoodNotDeliveredIndex));
                    voucherModel.setSalesInvoiceNo(cursor.getString(salesInvoiceNoIndex));
                    voucherModel.setRedeemDate(cursor.getString(redeemDateIndex));
                    voucherModel.setQty(cursor.getString(qtyIndex));
                    voucherModel.setUom1(cursor.getString(uom1Index));
                    voucherModel.setUom2( cursor.getString(uom2Index));
                    voucherModel.setUom3(cursor.getString(uom3Index));
                    voucherModel.setUom4(cursor.getString(uom4Index));
                    voucherModel.setCoversion1to4(cursor.getString(coversion1to4Index));
                    voucherModel.setCoversion2to4(cursor.getString(coversion2to4Index));
                    voucherModel.setCoversion3to4(cursor.getString(coversion3to4Index));
                    voucherModel.setManualPONumber( cursor.getString(manualPONumberIndex));
                    voucherModel.setPromoCode(cursor.getString(promoCodeIndex));
                    voucherModel.setCompanyID(cursor.getString(companyIDIndex));
                    voucherModel.setBranchID(cursor.getString(branchIDIndex));
                    voucherModel.setDeviceID(cursor.getString(deviceIDIndex));
                    voucherModel.setDateSendNCOForFGNotDelivered(cursor.getString(dateSendNCOForFGNotDeliveredIndex));
                    voucherModel.setDeliveredDate(cursor.getString(deliveredDateIndex));
                    sal.add(voucherModel);
                }while (  cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e){
            // Errors are logged and the partial list is returned.
            Log.e("ERROR", e.toString());}
        return sal;
    }

    /**
     * Same result shape as selectDownloadOrderDataView, narrowed by a free-text filter. Results
     * again go only into returnList. The filter words are bound as query arguments, so their
     * characters are never read as SQL.
     */
    public List<DownloadOrderDataViewModel> searchDownloadOrderDataView(TempModel tempModel, List<DownloadOrderDataViewModel> returnList, String filter) {
        List<DownloadOrderDataViewModel> list = new ArrayList<>();
        // The filter is split on single spaces. Example: "toko 12" gives two words, so a header
        // must contain "toko" in its ID or name and also "12" in its ID or name. An empty filter
        // or doubled spaces produce empty words. The pattern built from an empty word matches any
        // non-null value, so such a word adds no restriction. A null filter throws here, before
        // the try.
        String[] query0 = filter.split(" ");
        StringBuilder stringBuilder = new StringBuilder();
        List<String> args = new ArrayList<>();
        stringBuilder.append("SELECT * FROM ");
        stringBuilder.append( "temporderh " );

        stringBuilder.append( "where salesmanID = ? ");
        // Arguments are added in placeholder order: the salesman ID first, then two copies of each
        // word.
        args.add(String.valueOf(tempModel.getSalesmanID()));
        // every search word must match the customer ID or the customer name
        for (int i = 0;i<query0.length;i++) {


            // One AND group per word, each testing the ID and the name. SQLite's LIKE ignores case
            // for ASCII letters, so "TOKO" matches "toko". The '%' || ? || '%' concatenation
            // builds the pattern inside SQL, so the word stays a bound argument.
            stringBuilder.append( "AND ( customerID like '%' || ? || '%' OR customerName like '%' || ? || '%'  ) ");
            args.add(query0[i]);
            args.add(query0[i]);
        }
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = stringBuilder.toString();
            // toArray(new String[0]) yields an array of exactly 1 + 2 × words entries, matching
            // the placeholders.
            Cursor cursor = db.rawQuery(sql,args.toArray(new String[0]));
            // looping through all rows and adding to list


            Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
            Integer customerIDIndex = cursor.getColumnIndex("customerID");
            Integer salesmanIDIndex  = cursor.getColumnIndex("salesmanID");
            Integer divisionIDIndex    = cursor.getColumnIndex("divisionID");
            Integer tanggalIndex    = cursor.getColumnIndex("tanggal");
            Integer checkintimeIndex    = cursor.getColumnIndex("checkintime");
            Integer holdtimeStartIndex    = cursor.getColumnIndex("holdtimeStart");
            Integer holdtimeStopIndex    = cursor.getColumnIndex("holdtimeStop");
            Integer checkouttimeIndex    = cursor.getColumnIndex("checkouttime");
            Integer isHoldIndex    = cursor.getColumnIndex("isHold");
            Integer lamakreditIndex    = cursor.getColumnIndex("lamakredit");
            Integer customerNameIndex  = cursor.getColumnIndex("customerName");
            Integer addressIndex    = cursor.getColumnIndex("address");
            Integer latitudeinIndex    = cursor.getColumnIndex("latitudein");
            Integer longitudeinIndex    = cursor.getColumnIndex("longitudein");
            Integer latitudeoutIndex    = cursor.getColumnIndex("latitudeout");
            Integer longitudeoutIndex    = cursor.getColumnIndex("longitudeout");
            Integer deviceIDIndex    = cursor.getColumnIndex("deviceID");
            Integer sudahPhotoIndex    = cursor.getColumnIndex("sudahPhoto");
            Integer sudahBarcodeIndex    = cursor.getColumnIndex("sudahBarcode");
            Integer sudahNFCIndex    = cursor.getColumnIndex("sudahNFC");
            Integer kodeTCIndex    = cursor.getColumnIndex("kodeTC");
            Integer orderTypeIndex    = cursor.getColumnIndex("orderType");
            Integer discountNotaIndex    = cursor.getColumnIndex("discountNota");

            if(cursor.moveToFirst()){
                do {
                    DownloadOrderDataViewModel ml = new DownloadOrderDataViewModel(    cursor.getString(salesNomorOrderIndex),
                            cursor.getString(customerIDIndex),
                            cursor.getString(salesmanIDIndex),
                            cursor.getString( divisionIDIndex),
                            cursor.getString(tanggalIndex),
                            cursor.getString(checkintimeIndex),
                            cursor.getString(holdtimeStartIndex),
                            cursor.getString(holdtimeStopIndex),
                            cursor.getString(checkouttimeIndex),
                            cursor.getString(isHoldIndex),
                            cursor.getString(lamakreditIndex),
                            cursor.getString(customerNameIndex),
                            cursor.getString(addressIndex),
                            cursor.getString(latitudeinIndex),
                            cursor.getString(longitudeinIndex),
                            cursor.getString( latitudeoutIndex),
                            cursor.getString(longitudeoutIndex),
                            cursor.getString(deviceIDIndex),
                            cursor.getString(sudahPhotoIndex),
                            cursor.getString(sudahBarcodeIndex),
                            cursor.getString(sudahNFCIndex),
                            cursor.getString(kodeTCIndex),
                            cursor.getString(orderTypeIndex),
                            cursor.getString(discountNotaIndex),
                            select_orderDbySO(cursor.getString(salesNomorOrderIndex))
                    );

                    // As in selectDownloadOrderDataView, rows reach the caller only through
                    // returnList.
                    returnList.add(ml);
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){

            // Logged at debug level; headers appended before the failure stay in returnList.
            Log.d("Exception","selecttblcustomer: "+e);
        }
        return list;
    }

    /**
     * Returns the staged lines of one staged order, joined to product on productID = productCode.
     * The inner join drops any line whose product is not in the product table. There is no
     * try/catch, so a query error propagates to the caller. In the download readers that caller's
     * catch ends the header loop.
     */
    public List<OrderdModel> select_orderDbySO(String receiptnumber) {
        List<OrderdModel> or = new ArrayList<>();
        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
        // With GROUP BY and no aggregate, SQLite takes the other columns from one row of each
        // group. A product entered twice in one order therefore comes back as a single line
        // carrying one of the two lines' quantities.
        String query = "SELECT * FROM  temporderd AS tod JOIN product AS p ON tod.productID = p.productCode  Where salesNomorOrder = ? GROUP BY salesNomorOrder,productID ";
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(receiptnumber)});

        Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
        Integer productIDIndex = cursor.getColumnIndex("productID");
        Integer productNameIndex  = cursor.getColumnIndex("productName");
        Integer uom1Index    = cursor.getColumnIndex("uom1");
        Integer uom2Index    = cursor.getColumnIndex("uom2");
        Integer uom3Index    = cursor.getColumnIndex("uom3");
        Integer uom4Index    = cursor.getColumnIndex("uom4");
        Integer uom1qtyIndex    = cursor.getColumnIndex("uom1qty");
        Integer uom2qtyIndex    = cursor.getColumnIndex("uom2qty");
        Integer uom3qtyIndex    = cursor.getColumnIndex("uom3qty");
        Integer uom4qtyIndex    = cursor.getColumnIndex("uom4qty");
        Integer sellingPriceIndex    = cursor.getColumnIndex("sellingPrice");
        Integer lineDiscountIndex  = cursor.getColumnIndex("lineDiscount");
        Integer freeGoodIndex    = cursor.getColumnIndex("freeGood");
        Integer conversion1to4Index    = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4Index    = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4Index    = cursor.getColumnIndex("conversion3to4");

        // looping through all rows and adding to list
        if(cursor.moveToFirst()){
            do {
                // Seventeen text fields go to the constructor in this order, NULL columns arriving
                // as null.
                OrderdModel m = new OrderdModel(cursor.getString(salesNomorOrderIndex),
                        cursor.getString( productIDIndex),
                        cursor.getString(productNameIndex),
                        cursor.getString( uom1Index),
                        cursor.getString(uom2Index),
                        cursor.getString(uom3Index),
                        cursor.getString( uom4Index),
                        cursor.getString(uom1qtyIndex),
                        cursor.getString(uom2qtyIndex),
                        cursor.getString(uom3qtyIndex),
                        cursor.getString(uom4qtyIndex),
                        cursor.getString(sellingPriceIndex),
                        cursor.getString(lineDiscountIndex),
                        cursor.getString(freeGoodIndex),
                        cursor.getString(conversion1to4Index),
                        cursor.getString( conversion2to4Index),
                        cursor.getString(conversion3to4Index)
                );

                or.add(m);
            }while (cursor.moveToNext());
        }
        // The result is empty when the order has no staged lines or none of them joins to a
        // product.
        cursor.close();

        return or;
    }

    /**
     * Looks up the name of an outlet registered on the device in newcustomer. Returns "" when the
     * ID is absent or the query fails, so callers cannot tell the two cases apart.
     */
    public String getNewCustomerName(String customerID) {

        String customerName = "";

        try {

            //database - Handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());

            String sql = "SELECT customerName FROM newcustomer where customerID = ? ";

            // A null ID is bound as the text "null" by String.valueOf.
            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(customerID)});

            if(cursor.moveToFirst()){

                // If several rows share the ID, the first row the cursor returns wins. A NULL name
                // comes back as null, not "".
                customerName = cursor.getString(cursor.getColumnIndex("customerName"));

            }

            cursor.close();

        }  catch (Exception e){

            Log.e("ERROR", e.toString());

        }

        return customerName;
    }

    /**
     * The same lookup against the customer table instead of newcustomer. Returns "" on no match or
     * on error.
     */
    public String getCustomerName(String customerID) {

        String customerName = "";

        try {

            //database - Handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());

            String sql = "SELECT customerName FROM customer where customerID = ? ";

            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(customerID)});

            if(cursor.moveToFirst()){

                customerName = cursor.getString(cursor.getColumnIndex("customerName"));

            }

            cursor.close();

        }  catch (Exception e){

            Log.e("ERROR", e.toString());

        }

        return customerName;
    }

    /**
     * Counts distinct customer IDs whose catatan is neither '1' nor '2'. A comparison with NULL is
     * never true in SQL, so a customer whose catatan is NULL is not counted either. The ORDER BY
     * has no effect on the count, and a query error propagates.
     */
    public int countTargetCall() {
        int count = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
        String sql = "SELECT distinct customerID FROM customer where  catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC";
        Cursor cursor = db.rawQuery(sql,null);
        // getCount gives the number of result rows, which the DISTINCT makes one per customer ID.
        count = cursor.getCount();

        cursor.close();
        return  count;
    }

    /**
     * Returns every stretching row, unfiltered, as a StretchingProductListModel built through its
     * eleven-argument constructor with each field as text. There is no try/catch, so errors
     * propagate. selectProductStretching_JOBPROCESS reads the same table through the entity
     * converter instead.
     */
    public List<StretchingProductListModel> selectAllProductStretching() {
        List<StretchingProductListModel> productStretching = new ArrayList<>();

        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());

        String sql = "SELECT * FROM stretching";

        Cursor cursor = db.rawQuery(sql,null);

        Integer deviceIDIndex = cursor.getColumnIndex("deviceID");
        Integer principalIDIndex = cursor.getColumnIndex("principalID");
        Integer divisionIDIndex    = cursor.getColumnIndex("divisionID");
        Integer salesmanIDIndex    = cursor.getColumnIndex("salesmanID");
        Integer customerIDIndex    = cursor.getColumnIndex("customerID");
        Integer recordTypeIndex    = cursor.getColumnIndex("recordType");
        Integer principalProductCodeIndex    = cursor.getColumnIndex("principalProductCode");
        Integer dateStockIndex  = cursor.getColumnIndex("dateStock");
        Integer qtyPcsIndex    = cursor.getColumnIndex("qtyPcs");
        Integer syncIndex    = cursor.getColumnIndex("sync");
        Integer remarkIndex    = cursor.getColumnIndex("remark");


        // looping trough all rows and adding to list
        if(cursor.moveToFirst()){
            do{
                StretchingProductListModel productListModel = new StretchingProductListModel(cursor.getString(deviceIDIndex),
                        cursor.getString(principalIDIndex),
                        cursor.getString( divisionIDIndex),
                        cursor.getString(salesmanIDIndex),
                        cursor.getString(customerIDIndex),
                        cursor.getString(recordTypeIndex),
                        cursor.getString(principalProductCodeIndex),
                        cursor.getString(dateStockIndex),
                        cursor.getString(qtyPcsIndex),
                        cursor.getString( syncIndex),
                        cursor.getString(remarkIndex)
                );
                // Rows are kept in cursor order.
                productStretching.add(productListModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return productStretching;
    }

    /**
    * Method for load saved order detail data for NexCloud
    */
    public List<SendDataToNexcloudModel> selectAllOrderd() {
        // Every orderd line becomes one payload, whatever its freeGood flag or its header's state.
        // Each line also triggers a getCustomerIDbySO query, so n lines cost n + 1 queries. A line
        // whose header row does not exist gets customerID "".
        List<SendDataToNexcloudModel> list = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd", null);
            Integer columnSalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer columnProductID = cursor.getColumnIndex("productID");
            Integer columnProductName = cursor.getColumnIndex("productName");
            Integer columnUom1 = cursor.getColumnIndex("uom1");
            Integer columnUom2 = cursor.getColumnIndex("uom2");
            Integer columnUom3 = cursor.getColumnIndex("uom3");
            Integer columnUom4 = cursor.getColumnIndex("uom4");
            Integer columnUom1Qty = cursor.getColumnIndex("uom1qty");
            Integer columnUom2Qty = cursor.getColumnIndex("uom2qty");
            Integer columnUom3Qty = cursor.getColumnIndex("uom3qty");
            Integer columnUom4Qty = cursor.getColumnIndex("uom4qty");
            Integer columnSellingPrice = cursor.getColumnIndex("sellingPrice");
            Integer columnLineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer columnFreeGood = cursor.getColumnIndex("freeGood");
            Integer columnPoNumber = cursor.getColumnIndex("ponumber");
            Integer columnDiscountnota1 = cursor.getColumnIndex("diskonnota1");
            Integer columnDiscountnota2 = cursor.getColumnIndex("diskonnota2");
            Integer columnDiscountnota3 = cursor.getColumnIndex("diskonnota3");
            Integer columnReturDocument = cursor.getColumnIndex("returdocument");
            Integer columnLineDiscount2 = cursor.getColumnIndex("lineDiscount2");
            Integer columnLineDiscount3 = cursor.getColumnIndex("lineDiscount3");
            Integer columnLineDiscount4 = cursor.getColumnIndex("lineDiscount4");
            Integer columnLineDiscount5 = cursor.getColumnIndex("lineDiscount5");

            if (cursor.moveToFirst()) {
                do {
                    SendDataToNexcloudModel payLoad = new SendDataToNexcloudModel(
                            cursor.getString(columnSalesNomorOrder),
                            cursor.getString(columnProductID),
                            cursor.getString(columnProductName),
                            cursor.getString(columnUom1),
                            cursor.getString(columnUom2),
                            cursor.getString(columnUom3),
                            cursor.getString(columnUom4),
                            cursor.getString(columnUom1Qty),
                            cursor.getString(columnUom2Qty),
                            cursor.getString(columnUom3Qty),
                            cursor.getString(columnUom4Qty),
                            cursor.getString(columnSellingPrice),
                            cursor.getString(columnLineDiscount),
                            cursor.getString(columnFreeGood),
                            cursor.getString(columnPoNumber),
                            cursor.getString(columnDiscountnota1),
                            cursor.getString(columnDiscountnota2),
                            cursor.getString(columnDiscountnota3),
                            cursor.getString(columnReturDocument),
                            cursor.getString(columnLineDiscount2),
                            cursor.getString(columnLineDiscount3),
                            cursor.getString(columnLineDiscount4),
                            cursor.getString(columnLineDiscount5),
                            getCustomerIDbySO(cursor.getString(columnSalesNomorOrder))
                    );
                    list.add(payLoad);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // On failure, the payloads built before the error are still returned.
            Log.d("Tag", "selectorderd: " + e);
        }

        return list;

    }

    /**
     * Returns the customerID of the orderh row with this order number, or "" when there is none.
     * The query and the column lookup sit before the try, so a database error there propagates.
     * Only the row read is guarded.
     */
    public String getCustomerIDbySO(String salesNomorOrder) {

        String customerID = "";

        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT customerID FROM orderh where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
        Integer columncustomerID = cursor.getColumnIndex("customerID");
        try {
            if (cursor.moveToFirst()) {
                customerID = cursor.getString(columncustomerID);
            }
        } catch (Exception e) {
            Log.d("Exception", "selectorderhdivision: " + e);
        }
        cursor.close();

        return customerID;
    }

   /**
    * Counts checked-out route-plan visits to existing outlets (isNOO 'N', isRoutePlan 'Y',
    * non-empty checkouttime) over all salesmen, divisions and order types. getActualCall applies
    * the same filter narrowed to one salesman, device and division.
    */
   public int countActualCall() {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderh where  isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> ''", null);
        int coun = cursor.getCount();
        cursor.close();
        return coun;
    }

    /**
     * Counts the non-free lines of one order. Each line counts once, so a product that appears on
     * two lines counts twice. The count is 0 for an unknown order.
     */
    public int countSkuSold(String noSales) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where  freeGood = 'N' AND salesNomorOrder = ? ", new String[]{String.valueOf(noSales)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

   /**
    * Returns distinct IDs of customers with at least one checked-out order that has a line, no
    * kodeTC (empty or a single space) and a customer catatan other than '1'. The inner joins drop
    * orders without lines and orders whose customer is not in customer. A NULL catatan also fails
    * the <> test. The result feeds sorderdwhere, which accepts a customer ID as well as an order
    * number.
    */
   public ArrayList<String> sorderhwhere() {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT c.customerID FROM orderh AS a , orderd AS b , customer AS c WHERE a.salesNomorOrder = b.salesNomorOrder AND a.customerID = c.customerID AND a.kodeTC IN ('',' ')  AND c.catatan <> '1' AND a.checkouttime <> '' ", null);
        Integer columnCID = cursor.getColumnIndex("customerID");
        ArrayList<String> mobileArray = new ArrayList<String>();
        if (cursor.moveToFirst()) {
            do {

                mobileArray.add(cursor.getString(columnCID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

   public ArrayList<String> sorderdwhere(String salesNomorOrder) {
        ArrayList<String> mobileArray = new ArrayList<String>();
        try {
            // This returns the productID of every non-free line of the order, or of the orders of
            // the customer whose ID is given (as the end-of-day feeds pass from sorderhwhere), in
            // cursor order, and returns an empty list on failure.
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where (salesNomorOrder = ? OR salesNomorOrder IN (SELECT salesNomorOrder FROM orderh WHERE customerID = ?)) AND freeGood = 'N' ", new String[]{String.valueOf(salesNomorOrder), String.valueOf(salesNomorOrder)});
            Integer columnProductID = cursor.getColumnIndex("productID");
            if (cursor.moveToFirst()) {
                do {

                    // Product IDs are appended per line, so a product sold on several lines or
                    // orders appears several times.
                    mobileArray.add(cursor.getString(columnProductID));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return mobileArray;
    }

   /**
    * Returns the salesmanName of the salesman row matching all three IDs, or "" if none matches.
    * The parameters come in the order salesman, device, division, but the binding follows the
    * placeholders (salesman, division, device), so each value still lands in its own column. A
    * query error propagates.
    */
   public String getSalesmanName(String IDSalesman, String IDDevice, String IDDivision) {
        String salesmanName = "";
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM salesman where salesmanID = ? AND divisionID = ? AND deviceID = ? ", new String[]{String.valueOf(IDSalesman), String.valueOf(IDDivision), String.valueOf(IDDevice)});
        if (cursor.moveToFirst()) {
            Integer columnCI = cursor.getColumnIndex("salesmanName");
            salesmanName = cursor.getString(columnCI);
        }
        cursor.close();
        return salesmanName;
    }

   /**
    * Counts the plan calls of one division: customer rows whose catatan is '', ' ' or '0'. Rows
    * are counted, not distinct IDs, so a customer stored twice counts twice. A failed query gives
    * 0; a failure during the read gives the rows read so far.
    */
   public int countplancall(String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT customerID,catatan FROM customer where divisionID = ? and catatan IN ('',' ','0') ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID)});
            Integer columnRPC = cursorRPC.getColumnIndex("customerID");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    // Each ID is collected only so that the list size can be returned.
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   /**
    * Actual calls of one division and order type: checked-out route-plan visits to existing
    * outlets. The parameters are (orderType, divisionID), but divisionID binds first, matching the
    * SQL. Returns the number of orders read, or 0 if the query fails.
    */
   public int countactualcallForND6(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   /**
    * Effective calls narrow the actual calls to orders whose kodeTC is exactly ''. Unlike
    * sorderhwhere, a single space does not count as empty here. Example: three checked-out
    * route-plan orders, one with a kodeTC, give actual 3 and effective 2.
    */
   public int counteffectivecall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   /**
    * Extra effective calls: checked-out off-plan orders (isRoutePlan 'N') with an empty kodeTC.
    * isNOO is not filtered, so visits to new outlets count too.
    */
   public int countextraeffectivecall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   /**
    * Extra calls: all checked-out off-plan orders of the division and order type, with or without
    * a kodeTC. countextraeffectivecall counts the subset whose kodeTC is ''.
    */
   public int countextracall(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> ''";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            RPC.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC.size();

    }

   /**
    * Sums non-free lines over the effective route-plan orders of the division and order type. The
    * first query picks the same orders that counteffectivecall counts, then each order's lines
    * with freeGood 'N' are counted. Example: two orders with 4 and 2 such lines give 6. Each
    * per-order query has its own try, so a failing order is logged and skipped while the others
    * still count.
    */
   public int countskusoldForND6(String orderType, String divisionID) {
        ArrayList<String> SO = new ArrayList<String>();
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            SO.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    SO.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        int count = 0;

        // One query per order, so n effective orders cost n + 1 queries.
        for (int i = 0; i < SO.size(); i++) {
            try {
                // Count non-free products per sales order
                String sqlRPCperSO = "SELECT * FROM orderd where salesNomorOrder = ? and freeGood = 'N' ";
                Cursor cursorRPCperSO = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPCperSO, new String[]{String.valueOf(SO.get(i))});
                Integer columnRPCperSO = cursorRPCperSO.getColumnIndex("productID");
                RPC.clear();
                if (cursorRPCperSO.moveToFirst()) {
                    // looping through all rows and adding to list
                    do {
                        RPC.add(cursorRPCperSO.getString(columnRPCperSO));
                        // The running total over all orders is what the method returns. RPC is
                        // cleared per order and is not part of the result.
                        count++;
                        Log.d("asdasd", "count:" + count);
                        Log.d("asdasd", "count2:" + RPC.size());
                    } while (cursorRPCperSO.moveToNext());
                }
                cursorRPCperSO.close();

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

        return count;

    }

   /**
    * The same two-step count as countskusoldForND6, but over the extra effective orders
    * (isRoutePlan 'N', kodeTC ''), with no isNOO filter.
    */
   public int countextskusold(String orderType, String divisionID) {
        ArrayList<String> SO = new ArrayList<String>();
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? and orderType = ? and isRoutePlan = 'N' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            SO.clear();
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    SO.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        int count = 0;

        for (int i = 0; i < SO.size(); i++) {
            try {
                // Count non-free products per sales order
                String sqlRPCperSO = "SELECT * FROM orderd where salesNomorOrder = ? and freeGood = 'N' ";
                Cursor cursorRPCperSO = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPCperSO, new String[]{String.valueOf(SO.get(i))});
                Integer columnRPCperSO = cursorRPCperSO.getColumnIndex("productID");
                if (cursorRPCperSO.moveToFirst()) {
                    do {
                        // Every non-free line of every selected order adds one.
                        count++;
                    } while (cursorRPCperSO.moveToNext());
                }
                cursorRPCperSO.close();

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }

        return count;

    }

   /**
    * Returns the target of the salesman row matching the current salesman, device and division
    * from ParameterUtil. When several rows match, the loop keeps the last one. No match, or an
    * error, yields "". getTarget reads the same value but lets errors propagate.
    */
   public String target() {

        String target="";

        try {
            String query = "SELECT * FROM salesman where salesmanID = ? " +
                    "AND deviceID = ? " +
                    "AND divisionID = ?";
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(query, new String[]{
                    String.valueOf(ParameterUtil.getSalesmanId()),
                    String.valueOf(ParameterUtil.getDeviceId()),
                    String.valueOf(ParameterUtil.getSalesmanDivision())});
            Integer columnTarget = cursor.getColumnIndex("target");

            if (cursor.moveToFirst()) {
                do {
                    target = cursor.getString(columnTarget);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return target;

    }

   /**
    * Lists the checked-out rows of the given table whose job_status equals the SENT value of
    * JobProccessEnumeration. table and idTabel are placed into the SQL and the column lookup as
    * given, so they must name an existing table and column, and the table must have job_status and
    * tanggal.
    */
   public List<String> selectStatusSent_JOBPROCESS(String table, String idTabel) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM " + table + " where checkouttime <> '' AND job_status = '" + JobProccessEnumeration.JOB_STATUS.SENT.getVal() + "' ", null);

        List<String> list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                // Each entry is the id column, then tanggal with its hyphens removed, then ": \n
                // Berhasil". Example: id "SO1" and tanggal "12-34" give "SO11234: \n Berhasil". A
                // NULL tanggal makes replaceAll throw a NullPointerException, which nothing here
                // catches.
                String s = cursor.getString(cursor.getColumnIndex(idTabel)) + cursor.getString(cursor.getColumnIndex("tanggal")).replaceAll("-", "") + ": \n Berhasil";
                list.add(s);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns IDs of customers that have no orderh row at all. With NOT IN, a single NULL
     * customerID in orderh makes the test unknown for every customer, and the list comes back
     * empty.
     */
    public ArrayList<String> checkBelumOrder() {
        ArrayList<String> mobileArray = new ArrayList<String>();
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * from customer where customerID NOT IN (SELECT customerID FROM orderh) ", null);
        Integer columnCustomerID = cursor.getColumnIndex("customerID");
        if (cursor.moveToFirst()) {
            do {
                mobileArray.add(cursor.getString(columnCustomerID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

    /**
     * Returns the customerID of each order still open, meaning checkouttime is exactly ''. A
     * customer with two open orders appears twice, and a NULL checkouttime does not match.
     */
    public ArrayList<String> checkBelumCheckout() {
        ArrayList<String> mobileArray = new ArrayList<String>();
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT customerID FROM orderh where checkouttime = '' ", null);
        Integer columnCustomerID = cursor.getColumnIndex("customerID");
        if (cursor.moveToFirst()) {
            do {
                mobileArray.add(cursor.getString(columnCustomerID));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mobileArray;
    }

   /**
    * Returns the order numbers that countactualcallForND6 counts. Its parameters are (divisionID,
    * orderType), the reverse of that method and of selectSalesOrderForSalesValue, so callers must
    * pass them in this order.
    */
   public ArrayList<String> selectSalesOrderForActualCall(String divisionID, String orderType) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? " +
                            "and orderType = ? " +
                            "and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC;

    }

   /**
    * Returns the order numbers that counteffectivecall counts: effective route-plan orders with
    * kodeTC ''. They come in cursor order, and the list is empty on failure.
    */
   public ArrayList<String> selectSalesOrderForSalesValue(String orderType, String divisionID) {
        ArrayList<String> RPC = new ArrayList<String>();
        try {
            String sqlRPC = "SELECT salesNomorOrder FROM orderh where divisionID = ? " +
                    "and orderType = ? " +
                    "and isNOO = 'N' and isRoutePlan = 'Y' and checkouttime <> '' and kodeTC = '' ";
            Cursor cursorRPC = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(sqlRPC, new String[]{String.valueOf(divisionID), String.valueOf(orderType)});
            Integer columnRPC = cursorRPC.getColumnIndex("salesNomorOrder");
            if (cursorRPC.moveToFirst()) {
                // looping through all rows and adding to list
                do {
                    RPC.add(cursorRPC.getString(columnRPC));
                } while (cursorRPC.moveToNext());
            }
            cursorRPC.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return RPC;

    }

    /**
     * Returns positionnexcloud rows whose tanggal lies between the two bounds, both included. The
     * bounds are compared as bound text, and the rows are ordered by tanggal * 1. Only tanggal is
     * filtered.
     */
    public ArrayList<PositionNexcloudModel> selectPositionNexcloud(String _principalid, String _tanggalawal, String _tanggalakhir){
        ArrayList<PositionNexcloudModel> data = new ArrayList<PositionNexcloudModel>();
        try {

            String mySql = "SELECT * FROM positionnexcloud " +
                    "where " +
                    "tanggal >= ? AND tanggal <= ?  " +
                    "ORDER BY tanggal * 1 ASC ";
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_tanggalawal), String.valueOf(_tanggalakhir)});

            Integer index1 = mCur.getColumnIndex("principalID");
            Integer index2 = mCur.getColumnIndex("distributorID");
            Integer index3 = mCur.getColumnIndex("salesmanID");
            Integer index4 = mCur.getColumnIndex("latitude");
            Integer index5 = mCur.getColumnIndex("longitude");
            Integer index6 = mCur.getColumnIndex("tanggal");

            if (mCur.moveToFirst()) {
                do {
                    PositionNexcloudModel dataloop = new PositionNexcloudModel();
                    dataloop.setPrincipalID(mCur.getString(index1));
                    dataloop.setDistributorID(mCur.getString(index2));
                    dataloop.setSalesmanID(mCur.getString(index3));
                    dataloop.setLatitude(mCur.getString(index4));
                    dataloop.setLongtitude(mCur.getString(index5));
                    dataloop.setTanggal(mCur.getString(index6));
                    data.add(dataloop);

                } while (mCur.moveToNext());
            }

            mCur.close();
        }catch (Exception ex){
            // Errors are logged and the positions read so far are returned.
            Log.e("ERROR", ex.toString());
        }
        return data;
    }




    /**
     * Reads the same salesman target as target() with a narrower SELECT. The last matching row
     * wins, "" if none matches, and any error propagates because there is no catch.
     */
    public String getTarget(){
        String condition = "";
        String mySql = "SELECT target FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getDeviceId()), String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer index1 = mCur.getColumnIndex("target");

        if (mCur.moveToFirst()) {
            do {
                condition = mCur.getString(index1);

            } while (mCur.moveToNext());
        }

        mCur.close();
        return condition;
    }

    /**
     * Counts customer rows of one salesman, device and division whose catatan is neither '1' nor
     * '2'. A NULL catatan is excluded by SQL comparison rules. Rows are counted, so a customer
     * stored twice counts twice.
     */
    public int getTargetCall(String _saleman, String _device, String _divID){
        String mySql = "SELECT * FROM customer where salesmanID = ? AND deviceID = ? AND divisionID = ? AND catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_saleman), String.valueOf(_device), String.valueOf(_divID)});


        int actualCall = mCur.getCount();
        mCur.close();
        return actualCall;
    }

    /**
     * Counts checked-out route-plan visits to existing outlets for one salesman, device and
     * division. countActualCall applies the same filter without these three.
     */
    public int getActualCall(String _saleman, String _device, String _divID){
        String mySql = "SELECT * FROM orderh where salesmanID = ? AND deviceID = ? AND divisionID = ? AND isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> '' ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(_saleman), String.valueOf(_device), String.valueOf(_divID)});

        int actualCall = mCur.getCount();
        mCur.close();
        return actualCall;
    }




    /**
     * Marks one order header as synced by setting sync to '1'. sqlEscapeString wraps the number in
     * single quotes and doubles any quote inside it, so the number is compared as a text literal.
     * A number with no header row changes nothing and reports nothing.
     */
    public void updateOrderhSync(String nomororder){
        try {
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            mDBHelper.execSQL("UPDATE orderh SET sync = '1' where salesNomorOrder ="+DatabaseUtils.sqlEscapeString(String.valueOf(nomororder)));

        }catch (Exception ex){
            Toast.makeText(this.context, "Error update sync orderh.", Toast.LENGTH_LONG);
        }
    }

    /**
     * The same update for returh, keyed by salesNomorRetur.
     */
    public void updateReturhSync(String noretur){
        try {
            DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
            mDBHelper.execSQL("UPDATE returh SET sync = '1' where salesNomorRetur ="+DatabaseUtils.sqlEscapeString(String.valueOf(noretur)));

        }catch (Exception ex){
            Toast.makeText(this.context, "Error update sync returh.", Toast.LENGTH_LONG);
        }
    }

    /**
     * Lists every checked-out row of the given table in the same format as
     * selectStatusSent_JOBPROCESS (id, tanggal without hyphens, ": \n Berhasil"), without a
     * job_status filter.
     */
    public List<String> selectStatusCheckout(String table, String field){
        List<String> data = new ArrayList<String>();
        // The table name is put in double quotes with any embedded double quote doubled, so SQLite
        // reads the whole value as one identifier. field is looked up per row and must exist in
        // the result.
        String mySql = "SELECT * FROM \""+String.valueOf(table).replace("\"", "\"\"")+"\" where checkouttime <> ''";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);


        if (mCur.moveToFirst()) {
            do {
                data.add(mCur.getString(mCur.getColumnIndex(field))+mCur.getString(mCur.getColumnIndex("tanggal")).replaceAll("-","")+": \n Berhasil");
            } while (mCur.moveToNext());
        }

        mCur.close();
        return data;
    }

    /**
     * Flattens tbl_device into one list with two entries per row: device_number at even positions
     * and validDate right after it. Example: two devices give four entries, and the second
     * device's validDate is at index 3.
     */
    public ArrayList<String> selectTblDevice(){
        ArrayList<String> data = new ArrayList<String>();
        String mySql = "SELECT * from tbl_device";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);

        Integer index1 = mCur.getColumnIndex("device_number");
        Integer index2 = mCur.getColumnIndex("validDate");

        if (mCur.moveToFirst()) {
            do {
                data.add(mCur.getString(index1));
                data.add(mCur.getString(index2));

            } while (mCur.moveToNext());
        }

        mCur.close();
        return data;
    }


    /**
     * Converts every stretching row into a model through convertCursorToEntity, passing the
     * company and branch IDs from ParameterUtil. There is no filter and no catch.
     */
    public ArrayList<StretchingProductListModel> selectProductStretching_JOBPROCESS() {
        String mySql = "SELECT * FROM stretching";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);

        ArrayList<StretchingProductListModel> productListTemp = new ArrayList<>();
        if(cursor.moveToFirst()){
            do {
                StretchingProductListModel stretchingProductListModel = new StretchingProductListModel();
                // The empty model made on the previous line is replaced by the object the
                // converter returns.
                stretchingProductListModel = stretchingProductListModel.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                productListTemp.add(stretchingProductListModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return productListTemp;
    }

    /**
     * Converts every logpicos row into an NxPicos entity stamped with the current company and
     * branch IDs. There is no filter, and errors propagate.
     */
    public ArrayList<NxPicos> selectLogPicos_JOBPROCESS() {
         ArrayList<NxPicos> salesmanPerformanceModelLogPicos = new ArrayList<>();

        String mySql = "SELECT * FROM logpicos ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);

        if(cursor.moveToFirst()){
            do {
                NxPicos salesmanPerformanceModel = new NxPicos();
                salesmanPerformanceModel = salesmanPerformanceModel.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                salesmanPerformanceModelLogPicos.add(salesmanPerformanceModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return salesmanPerformanceModelLogPicos;
    }

    /**
     * Converts every stock row into an NXStock entity in the same way. selectstock reads the same
     * table but also fills flat StockModel objects.
     */
    public ArrayList<NXStock> selectStock_JOBPROCESS() {
        String mySql = "SELECT * FROM stock ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        ArrayList<NXStock> nxStocks = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NXStock nxStock = new NXStock();
                nxStock = nxStock.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                nxStocks.add(nxStock);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return nxStocks;
    }
    /**
     * Receivable entities for rows with amount > 0, ordered by documentNumber, across all
     * salesmen. selectreceivable applies the same amount filter but narrows it to the current
     * salesman, device and division.
     */
    public ArrayList<NxReceivable> selectReceivable_JOBPROCESS() {
        String mySql = "SELECT * FROM receivable where amount > 0 ORDER BY documentNumber ASC ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        ArrayList<NxReceivable> receivables = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NxReceivable nxReceivable = new NxReceivable();
                nxReceivable = nxReceivable.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                receivables.add(nxReceivable);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return receivables;
    }
    /**
     * Converts the current salesman's customer rows into NxRecordGPS entities in customerID order,
     * with salesman, device and division taken from ParameterUtil.
     */
    public ArrayList<NxRecordGPS> selectCustomer_JOBPROCESS() {
        String mySql = "SELECT * FROM customer where " +
                "salesmanID = ? " +
                "AND deviceID = ? " +
                "AND divisionID = ? " +
                "ORDER BY customerID ASC ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getDeviceId()), String.valueOf(ParameterUtil.getSalesmanDivision())});
        ArrayList<NxRecordGPS> customerNxList = new ArrayList<>();

        if(cursor.moveToFirst()){
            do {
                NxRecordGPS customer = new NxRecordGPS();

                customer = customer.convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                customerNxList.add(customer);
            }while (cursor.moveToNext());
        }


        cursor.close();
        return customerNxList;
    }

    /**
     * Clears mArrayStock and fills it with the checked-out route-plan orders to existing outlets
     * of the current salesman and division. The LEFT JOIN keeps orders that have no matching term
     * of payment. It exposes the matched topID as lamakreditTopid, which is NULL for orders
     * without a match.
     */
    public void selectorderhdivision(ArrayList<OrderhModel> mArrayStock) {
        String mySql = "SELECT oh.* ,top.topID AS lamakreditTopid FROM orderh oh " +
                " LEFT JOIN termofpayment top  ON oh.lamakredit = top.topID "+
                " WHERE oh.checkouttime <> '' " +
                " AND oh.divisionID = ?" +
                " AND oh.salesmanID = ?" +
                " AND oh.isNOO = 'N'" +
                " AND oh.isRoutePlan = 'Y' ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, new String[]{String.valueOf(ParameterUtil.getSalesmanDivision()), String.valueOf(ParameterUtil.getSalesmanId())});

        Integer index1 = mCur.getColumnIndex("salesNomorOrder");
        Integer index2 = mCur.getColumnIndex("customerID");
        Integer index3 = mCur.getColumnIndex("salesmanID");
        Integer index4 = mCur.getColumnIndex("divisionID");
        Integer index5 = mCur.getColumnIndex("tanggal");
        Integer index6 = mCur.getColumnIndex("checkintime");
        Integer index7 = mCur.getColumnIndex("holdtimeStart");
        Integer index8 = mCur.getColumnIndex("holdtimeStop");
        Integer index9 = mCur.getColumnIndex("checkouttime");
        Integer index10 = mCur.getColumnIndex("isHold");
        // use the order's own lamakredit column when the joined term id is not available
        Integer index11 = mCur.getColumnIndex("lamakreditTopid");
        if(NullEmptyChecker.isNullOrEmpty(index11)){
            index11 = mCur.getColumnIndex("lamakredit");
        }
        Integer index12 = mCur.getColumnIndex("customerName");
        Integer index13 = mCur.getColumnIndex("address");
        Integer index14 = mCur.getColumnIndex("latitudein");
        Integer index15 = mCur.getColumnIndex("longitudein");
        Integer index16 = mCur.getColumnIndex("latitudeout");
        Integer index17 = mCur.getColumnIndex("longitudeout");
        Integer index18 = mCur.getColumnIndex("deviceID");
        Integer index19 = mCur.getColumnIndex("sudahPhoto");
        Integer index20 = mCur.getColumnIndex("sudahBarcode");
        Integer index21 = mCur.getColumnIndex("sudahNFC");
        Integer index22 = mCur.getColumnIndex("kodeTC");
        Integer index23 = mCur.getColumnIndex("orderType");
        Integer index24 = mCur.getColumnIndex("discountNota");
        Integer index25 = mCur.getColumnIndex("orderDeviance");
        Integer index26 = mCur.getColumnIndex("isNOO");
        Integer index27 = mCur.getColumnIndex("isRoutePlan");
        Integer index28 = mCur.getColumnIndex("status");
        Integer index29 = mCur.getColumnIndex("keterangan");
        Integer index30 = mCur.getColumnIndex("fotoToko");
        Integer index31 = mCur.getColumnIndex("transactionCode");

        // Cleared before reading, so earlier contents are gone even when the query finds nothing.
        mArrayStock.clear();
        if (mCur.moveToFirst()) {
            do {
                OrderhModel dataloop = new OrderhModel();
                dataloop.setSalesNomorOrder(mCur.getString(index1));
                dataloop.setCustomerID(mCur.getString(index2));
                dataloop.setSalesmanID(mCur.getString(index3));
                dataloop.setDivisionID(mCur.getString(index4));
                dataloop.setTanggal(mCur.getString(index5));
                dataloop.setCheckintime(mCur.getString(index6));
                dataloop.setHoldtimeStart(mCur.getString(index7));
                dataloop.setHoldtimeStop(mCur.getString(index8));
                dataloop.setCheckouttime(mCur.getString(index9));
                dataloop.setIsHold(mCur.getString(index10));
                dataloop.setLamakredit(mCur.getString(index11));
                dataloop.setCustomerName(mCur.getString(index12));
                dataloop.setAddress(mCur.getString(index13));
                dataloop.setLatitudein(mCur.getString(index14));
                dataloop.setLongitudein(mCur.getString(index15));
                dataloop.setLatitudeout(mCur.getString(index16));
                dataloop.setLongitudeout(mCur.getString(index17));
                dataloop.setDeviceID(mCur.getString(index18));
                dataloop.setSudahPhoto(mCur.getString(index19));
                dataloop.setSudahBarcode(mCur.getString(index20));
                dataloop.setSudahNFC(mCur.getString(index21));
                dataloop.setKodeTC(mCur.getString(index22));
                dataloop.setOrderType(mCur.getString(index23));
                dataloop.setDiscountNota(mCur.getString(index24));
                dataloop.setOrderDeviance(mCur.getString(index25));
                dataloop.setIsNOO(mCur.getString(index26));
                dataloop.setIsRoutePlan(mCur.getString(index27));
                dataloop.setStatus(mCur.getString(index28));
                dataloop.setKeterangan(mCur.getString(index29));
                dataloop.setFotoToko(mCur.getString(index30));
                dataloop.setTransactionCode(mCur.getString(index31));
                // Models are added in cursor order with all 31 fields copied as text.
                mArrayStock.add(dataloop);

            } while (mCur.moveToNext());
        }

        mCur.close();
    }

    /**
     * Reads every newcustomer row into three caller lists: job-process entities in newCustomers,
     * photo paths in images and flat NewCustomer copies in mArrayUsers. mArrayUsers and images are
     * cleared first, but newCustomers is not. A reused newCustomers list therefore keeps older
     * entries while the other two restart, and only those two line up row for row.
     */
    public void selectnewcustomer(ArrayList<NewCustomer> mArrayUsers, ArrayList<String> images, List<NewCustomer> newCustomers){
        String mySql = "SELECT * FROM newcustomer ";
        DatabaseHelper mDBHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor mCur = mDBHelper.rawQuery(mySql, null);

        Integer index1 = mCur.getColumnIndex("deviceID");
        Integer index2 = mCur.getColumnIndex("salesmanID");
        Integer index3 = mCur.getColumnIndex("divisionID");
        Integer index4 = mCur.getColumnIndex("customerID");
        Integer index5 = mCur.getColumnIndex("customerName");
        Integer index6 = mCur.getColumnIndex("address");
        Integer index7 = mCur.getColumnIndex("cityName");
        Integer index8 = mCur.getColumnIndex("phone");
        Integer index9 = mCur.getColumnIndex("latitude");
        Integer index10 = mCur.getColumnIndex("longitude");
        Integer index11 = mCur.getColumnIndex("areaID");
        Integer index12 = mCur.getColumnIndex("subareaID");
        Integer index13 = mCur.getColumnIndex("channelID");
        Integer index14 = mCur.getColumnIndex("subchannelID");
        Integer index15 = mCur.getColumnIndex("groupID");
        Integer index16 = mCur.getColumnIndex("categoryID");
        Integer index17 = mCur.getColumnIndex("storeStatusID");
        Integer index18 = mCur.getColumnIndex("storeLocationID");
        Integer index19 = mCur.getColumnIndex("topID");
        Integer index20 = mCur.getColumnIndex("ktpnumber");
        Integer index21 = mCur.getColumnIndex("imagename");
        Integer index22 = mCur.getColumnIndex("warehouseLength");
        Integer index23 = mCur.getColumnIndex("warehouseWidth");
        Integer index24 = mCur.getColumnIndex("warehouseHeight");


        mArrayUsers.clear();
        images.clear();
        if (mCur.moveToFirst()) {
            do {
                // The entity is built from the same cursor row before the flat copy, stamped with
                // the current company and branch IDs.
                newCustomers.add(new NewCustomer().convertCursorToEntity(mCur, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));


                // The photo path is resolved from the context, the NX2OUTPUT/NOO_PHOTO folder and
                // the row's imagename, in the same row order as mArrayUsers.
                images.add(FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/NOO_PHOTO/",mCur.getString(index21)).getAbsolutePath() );
                NewCustomer dataloop = new NewCustomer();
                dataloop.setDeviceID(mCur.getString(index1));
                dataloop.setSalesmanID(mCur.getString(index2));
                dataloop.setDivisionID(mCur.getString(index3));
                dataloop.setCustomerID(mCur.getString(index4));
                dataloop.setCustomerName(mCur.getString(index5));
                dataloop.setAddress(mCur.getString(index6));
                dataloop.setCityName(mCur.getString(index7));
                dataloop.setPhone(mCur.getString(index8));
                dataloop.setLatitude(mCur.getString(index9));
                dataloop.setLongitude(mCur.getString(index10));
                dataloop.setAreaID(mCur.getString(index11));
                dataloop.setSubareaID(mCur.getString(index12));
                dataloop.setChannelID(mCur.getString(index13));
                dataloop.setSubchannelID(mCur.getString(index14));
                dataloop.setGroupID(mCur.getString(index15));
                dataloop.setCategoryID(mCur.getString(index16));
                dataloop.setStoreStatusID(mCur.getString(index17));
                dataloop.setStoreLocationID(mCur.getString(index18));
                dataloop.setTopID(mCur.getString(index19));
                dataloop.setKtpnumber(mCur.getString(index20));
                dataloop.setImageLink(mCur.getString(index21));
                // The warehouse dimensions are read as numbers with getDouble; every other field
                // is copied as text.
                dataloop.setWarehouseLength(mCur.getDouble(index22));
                dataloop.setWarehouseWidth(mCur.getDouble(index23));
                dataloop.setWarehouseHeight(mCur.getDouble(index24));
                mArrayUsers.add(dataloop);

            } while (mCur.moveToNext());
        }

        mCur.close();

    }

    /**
     * Job-process variant of selectnewcustomer. It appends entities and photo paths without
     * clearing either list, so a caller that reuses the lists must clear them first. The two lists
     * grow in step, one entry per row.
     */
    public void selectNewCustomer_JOBPROCESS(List<NewCustomer> newCustomers, ArrayList<String> images) {

        String mySql = "SELECT * FROM newcustomer ";
        DatabaseHelper mDbHelper = DatabaseHelper.getInstance(this.context.getApplicationContext());
        Cursor cursor = mDbHelper.rawQuery(mySql, null);
        Integer index1 = cursor.getColumnIndex("imagename");

        if(cursor.moveToFirst()){
            do {
                newCustomers.add(new NewCustomer().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                images.add(FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/NOO_PHOTO/",cursor.getString(index1)).getAbsolutePath() );
            }while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Replaces the contents of returd with the lines of one return. A line whose productName
     * contains "null" takes its name and four units from the product table through OrderHeaderDao.
     * The corrected values are written back with returUpdateUom, and the line is converted with
     * them. Other lines are converted as stored.
     */
    public void selectReturD_JOBPROCESS(String salesNomorRetur, List<NxOrderDetail> listODetail, ArrayList<NxReturD> returd){
        returd.clear();
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM returd where salesNomorRetur = ? ", new String[]{String.valueOf(salesNomorRetur)});
        try {
            Integer columnIndexsalesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
            Integer columnIndexproductId = cursor.getColumnIndex("productID");
            Integer columnIndexproductName = cursor.getColumnIndex("productName");
            if (cursor.moveToFirst()) {
                do {
                    // A SQL NULL name comes back as null, and calling contains on it throws. The
                    // outer catch then ends the loop, and the remaining lines are not added.
                    if (!cursor.getString(columnIndexproductName).contains("null")) {
                        returd.add(new NxReturD().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                    } else {
                        // product name and units are missing: take them from the product table and store them back
                        try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(context)) {
                            // try-with-resources closes this OrderHeaderDao after each repaired
                            // line. A failed lookup or update is logged, and that line is left out
                            // of returd.
                            NxReturD p = orderHeaderDao.selectProduct(cursor.getString(columnIndexproductId));
                            String salesNomorRetur1 = cursor.getString(columnIndexsalesNomorRetur);
                            String productId = p.getProductID();
                            String ProductName = p.getProductName();
                            String Uom1 = p.getUom1();
                            String Uom2 = p.getUom2();
                            String Uom3 = p.getUom3();
                            String Uom4 = p.getUom4();

                            // Because the repaired name and units are written back, a later read
                            // of the same return goes through the normal branch.
                            orderHeaderDao.returUpdateUom(salesNomorRetur1, productId, ProductName, Uom1, Uom2, Uom3, Uom4);
                            returd.add(new NxReturD().convertCursorToEntityNullUom(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), p.getProductName(), p.getUom1(), p.getUom2(), p.getUom3(), p.getUom4()));

                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }

                    }

                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            // finally closes the cursor whether the loop ends normally or through the catch.
            cursor.close();
        }
    }

    /**
     * Collects checked-out returns whose job_status equals the OPEN value of
     * JobProccessEnumeration. For each one it builds an NxReturH entity and refills the shared
     * NxReturD list with that return's lines. It copies those lines into the header's detail list,
     * then adds a flat ReturhModel. returhModelList is cleared first, while the NxReturH list is
     * only appended to.
     */
    public void selectReturH_JOBPROCESS(List<ReturhModel> returhModelList, List<NxReturH> NxReturH, ArrayList<NxReturD> NxReturD, List<NxOrderDetail> listODetail) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM returh where checkouttime <> ''  AND job_status = '" + JobProccessEnumeration.JOB_STATUS.OPEN.getVal() + "'  ", null);

        Integer columnIndexsalesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
        Integer columnIndexcustomerID = cursor.getColumnIndex("customerID");
        Integer columnIndexsalesmanID = cursor.getColumnIndex("salesmanID");
        Integer columnIndexdivisionID = cursor.getColumnIndex("divisionID");
        Integer columnIndextanggal = cursor.getColumnIndex("tanggal");
        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexisHold = cursor.getColumnIndex("isHold");
        Integer columnIndexlamakredit = cursor.getColumnIndex("lamakredit");
        Integer columnIndexcustomerName = cursor.getColumnIndex("customerName");
        Integer columnIndexaddress = cursor.getColumnIndex("address");
        Integer columnIndexlatitudein = cursor.getColumnIndex("latitudein");
        Integer columnIndexlongitudein = cursor.getColumnIndex("longitudein");
        Integer columnIndexlatitudeout = cursor.getColumnIndex("latitudeout");
        Integer columnIndexlongitudeout = cursor.getColumnIndex("longitudeout");
        Integer columnIndexdeviceID = cursor.getColumnIndex("deviceID");
        Integer columnIndexsudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer columnIndexsudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer columnIndexsudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer columnIndexkodeTC = cursor.getColumnIndex("kodeTC");
        Integer columnIndexorderType = cursor.getColumnIndex("orderType");
        Integer columnIndexdiscountNota = cursor.getColumnIndex("discountNota");
        Integer columnIndexstatus = cursor.getColumnIndex("status");
        Integer columnIndexketerangan = cursor.getColumnIndex("keterangan");
        Integer columnIndextransactionCode = cursor.getColumnIndex("transactionCode");
        returhModelList.clear();
        if (cursor.moveToFirst()) {
            do {
                NxReturH nxReturH = new NxReturH().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                // selectReturD_JOBPROCESS clears the shared list on every call, so after the loop
                // it holds only the last return's lines. Each header keeps its own copy through
                // addAll.
                this.selectReturD_JOBPROCESS(nxReturH.getSalesNomorRetur(), listODetail, NxReturD);
                nxReturH.getListDetail().addAll(NxReturD);
                NxReturH.add(nxReturH);

                ReturhModel returhModel = new ReturhModel();
                // The return number is stored through setSalesNomorOrder.
                returhModel.setSalesNomorOrder(cursor.getString(columnIndexsalesNomorRetur));
                returhModel.setCustomerID(cursor.getString(columnIndexcustomerID));
                returhModel.setSalesmanID(cursor.getString(columnIndexsalesmanID));
                returhModel.setDivisionID(cursor.getString(columnIndexdivisionID));
                returhModel.setTanggal(cursor.getString(columnIndextanggal));
                returhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                returhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                returhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));
                returhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                returhModel.setIsHold(cursor.getString(columnIndexisHold));
                returhModel.setLamakredit(cursor.getString(columnIndexlamakredit));
                returhModel.setCustomerName(cursor.getString(columnIndexcustomerName));
                returhModel.setAddress(cursor.getString(columnIndexaddress));
                returhModel.setLatitudein(cursor.getString(columnIndexlatitudein));
                returhModel.setLongitudein(cursor.getString(columnIndexlongitudein));
                returhModel.setLatitudeout(cursor.getString(columnIndexlatitudeout));
                returhModel.setLongitudeout(cursor.getString(columnIndexlongitudeout));
                returhModel.setDeviceID(cursor.getString(columnIndexdeviceID));
                returhModel.setSudahPhoto(cursor.getString(columnIndexsudahPhoto));
                returhModel.setSudahBarcode(cursor.getString(columnIndexsudahBarcode));
                returhModel.setSudahNFC(cursor.getString(columnIndexsudahNFC));
                returhModel.setKodeTC(cursor.getString(columnIndexkodeTC));
                returhModel.setOrderType(cursor.getString(columnIndexorderType));
                returhModel.setDiscountNota(cursor.getString(columnIndexdiscountNota));
                returhModel.setStatus(cursor.getString(columnIndexstatus));
                returhModel.setKeterangan(cursor.getString(columnIndexketerangan));
                returhModel.setTransactionCode(cursor.getString(columnIndextransactionCode));

                returhModelList.add(returhModel);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Appends the lines of one order to orderDetailList as NxOrderDetail entities without clearing
     * the list. selectOrderH_JOBPROCESS clears it before each call. On an error, the lines added
     * so far stay.
     */
    public void selectOrderD_JOBPROCESS(String salesNomorOrder, List<NxOrderDetail> orderDetailList) {
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
            if (cursor.moveToFirst()) {
                do {
                    NxOrderDetail nxOrderDetail = new NxOrderDetail().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                    orderDetailList.add(nxOrderDetail);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }


    }

    /**
     * Builds the outgoing order batch from checked-out headers whose job_status equals the OPEN
     * value. The query joins termofpayment for lamakreditTopid and customer for the grochat fields
     * and scandate. For each header the shared detail and charge lists are cleared and refilled
     * from orderd and orderadditionalcharge, then copied into the header. orderHeaderList is
     * cleared first; orderhModelList is not.
     */
    public void selectOrderH_JOBPROCESS(List<NxOrderHeader> orderHeaderList, List<NxOrderDetail> orderDetailList, ArrayList<OrderhModel> orderhModelList, ArrayList<AdditionalChargeModel> additionalChargeModels) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT oh.* ,top.topID AS lamakreditTopid,  c.grochatPhoneNumber as grochatPhoneNumber, c.grochatAccount as grochatAccount, c.scandate as scandate FROM orderh oh  LEFT JOIN termofpayment top  ON oh.lamakredit = top.topID  LEFT JOIN customer c ON oh.customerID = c.customerID  WHERE oh.checkouttime <> ''  AND oh.job_status = '" + JobProccessEnumeration.JOB_STATUS.OPEN.getVal() + "' ", null);

        Integer columnIndexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
        Integer columnIndexcustomerID = cursor.getColumnIndex("customerID");
        Integer columnIndexsalesmanID = cursor.getColumnIndex("salesmanID");
        Integer columnIndexdivisionID = cursor.getColumnIndex("divisionID");
        Integer columnIndextanggal = cursor.getColumnIndex("tanggal");
        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexisHold = cursor.getColumnIndex("isHold");
        // falls back to the order's own lamakredit column when the joined term of payment column is missing
        Integer columnIndexlamakredit = NullEmptyChecker.isNullOrEmpty(cursor.getColumnIndex("lamakreditTopid")) ? cursor.getColumnIndex("lamakredit") : cursor.getColumnIndex("lamakreditTopid");
        Integer columnIndexcustomerName = cursor.getColumnIndex("customerName");
        Integer columnIndexaddress = cursor.getColumnIndex("address");
        Integer columnIndexlatitudein = cursor.getColumnIndex("latitudein");
        Integer columnIndexlongitudein = cursor.getColumnIndex("longitudein");
        Integer columnIndexlatitudeout = cursor.getColumnIndex("latitudeout");
        Integer columnIndexlongitudeout = cursor.getColumnIndex("longitudeout");
        Integer columnIndexdeviceID = cursor.getColumnIndex("deviceID");
        Integer columnIndexsudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer columnIndexsudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer columnIndexsudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer columnIndexkodeTC = cursor.getColumnIndex("kodeTC");
        Integer columnIndexorderType = cursor.getColumnIndex("orderType");
        Integer columnIndexdiscountNota = cursor.getColumnIndex("discountNota");
        Integer columnIndexorderDeviance = cursor.getColumnIndex("orderDeviance");
        Integer columnIndexisNOO = cursor.getColumnIndex("isNOO");
        Integer columnIndexisRoutePlan = cursor.getColumnIndex("isRoutePlan");
        Integer columnIndexstatus = cursor.getColumnIndex("status");
        Integer columnIndexketerangan = cursor.getColumnIndex("keterangan");
        Integer columnIndexfotoToko = cursor.getColumnIndex("fotoToko");
        Integer columnIndexDiscountVoucher = cursor.getColumnIndex("discountVoucherAmount");
        Integer columnIndextransactionCode = cursor.getColumnIndex("transactionCode");
        Integer columnIndexFincoID = cursor.getColumnIndex("fincoID");
        Integer columnIndexGrotracTransactionID = cursor.getColumnIndex("grotracTransactionID");
        Integer columnIndexGrochatPhoneNumber = cursor.getColumnIndex("grochatPhoneNumber");
        Integer columnIndexGrochatAccount = cursor.getColumnIndex("grochatAccount");
        Integer columnIndexScandate = cursor.getColumnIndex("scandate");
        Integer columnIndexPaymentFinco = cursor.getColumnIndex("paymentFinco");

        orderHeaderList.clear();
        if (cursor.moveToFirst()) {
            do {

                // The grochat phone, account and scandate are read from the customer join and
                // handed to the converter as separate arguments. They are null when the customer
                // row does not exist.
                NxOrderHeader nxOrderHeader = new NxOrderHeader().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), cursor.getString(columnIndexGrochatPhoneNumber), cursor.getString(columnIndexGrochatAccount), cursor.getString(columnIndexScandate));
                orderDetailList.clear();
                additionalChargeModels.clear();
                this.selectOrderD_JOBPROCESS(nxOrderHeader.getSalesNomorOrder(), orderDetailList);
                //set detail order
                nxOrderHeader.getListDetail().addAll(orderDetailList);
                this.selectAdditionalCharge_JOBPROCESS(nxOrderHeader.getSalesNomorOrder(), additionalChargeModels);
                nxOrderHeader.getAdditionalChargeModels().addAll(additionalChargeModels);

                // A header goes into the batch if it has at least one line, or if it has no lines
                // but a kodeTC. A checked-out order with neither is left out of orderHeaderList
                // but still gets a flat model below.
                if (nxOrderHeader.getListDetail().size() != 0) {
                    orderHeaderList.add(nxOrderHeader);
                } else if (NullEmptyChecker.isNotNullOrNotEmpty(nxOrderHeader.getKodeTC())){
                    orderHeaderList.add(nxOrderHeader);
                }

                OrderhModel orderhModel = new OrderhModel();
                orderhModel.setSalesNomorOrder(cursor.getString(columnIndexsalesNomorOrder));
                orderhModel.setCustomerID(cursor.getString(columnIndexcustomerID));
                orderhModel.setSalesmanID(cursor.getString(columnIndexsalesmanID));
                orderhModel.setDivisionID(cursor.getString(columnIndexdivisionID));
                orderhModel.setTanggal(cursor.getString(columnIndextanggal));
                orderhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                orderhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                orderhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));
                orderhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                orderhModel.setIsHold(cursor.getString(columnIndexisHold));
                orderhModel.setLamakredit(cursor.getString(columnIndexlamakredit));
                orderhModel.setCustomerName(cursor.getString(columnIndexcustomerName));
                orderhModel.setAddress(cursor.getString(columnIndexaddress));
                orderhModel.setLatitudein(cursor.getString(columnIndexlatitudein));
                orderhModel.setLongitudein(cursor.getString(columnIndexlongitudein));
                orderhModel.setLatitudeout(cursor.getString(columnIndexlatitudeout));
                orderhModel.setLongitudeout(cursor.getString(columnIndexlongitudeout));
                orderhModel.setDeviceID(cursor.getString(columnIndexdeviceID));
                orderhModel.setSudahPhoto(cursor.getString(columnIndexsudahPhoto));
                orderhModel.setSudahBarcode(cursor.getString(columnIndexsudahBarcode));
                orderhModel.setSudahNFC(cursor.getString(columnIndexsudahNFC));
                orderhModel.setKodeTC(cursor.getString(columnIndexkodeTC));
                orderhModel.setOrderType(cursor.getString(columnIndexorderType));
                orderhModel.setDiscountNota(cursor.getString(columnIndexdiscountNota));
                orderhModel.setOrderDeviance(cursor.getString(columnIndexorderDeviance));
                orderhModel.setIsNOO(cursor.getString(columnIndexisNOO));
                orderhModel.setIsRoutePlan(cursor.getString(columnIndexisRoutePlan));
                orderhModel.setStatus(cursor.getString(columnIndexstatus));
                orderhModel.setKeterangan(cursor.getString(columnIndexketerangan));
                orderhModel.setFotoToko(cursor.getString(columnIndexfotoToko));
                // A NULL or empty discount voucher becomes 0.0. Any other text must parse as a
                // double, for example "1500" gives 1500.0, or a NumberFormatException escapes this
                // method.
                orderhModel.setDiscountVoucherAmount(Double.parseDouble(NullEmptyChecker.isNullOrEmpty(cursor.getString(columnIndexDiscountVoucher)) ? "0" : cursor.getString(columnIndexDiscountVoucher)));
                orderhModel.setTransactionCode(cursor.getString(columnIndextransactionCode));
                orderhModel.setFincoID(cursor.getString(columnIndexFincoID));
                orderhModel.setGrotracTransactionID(cursor.getString(columnIndexGrotracTransactionID));
                orderhModel.setGrochatPhoneNumber(cursor.getString(columnIndexGrochatPhoneNumber));
                orderhModel.setGrochatAccount(cursor.getString(columnIndexGrochatAccount));
                orderhModel.setScandate(cursor.getString(columnIndexScandate));
                orderhModel.setPaymentFinco(cursor.getString(columnIndexPaymentFinco));

                // Added for every header, including those left out of orderHeaderList.
                orderhModelList.add(orderhModel);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Clears the list and adds one model per orderh row with this number. Each model carries only
     * the check-in, check-out and hold times; the query fetches no other fields.
     */
    public void selectorderhbysalesnomororder(String orderNumber, ArrayList<OrderhModel> orderhModelArrayList) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT checkintime,checkouttime,holdtimeStart,holdtimeStop FROM orderh where salesNomorOrder = ?", new String[]{String.valueOf(orderNumber)});

        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        orderhModelArrayList.clear();
        if (cursor.moveToFirst()) {
            do {
                OrderhModel orderhModel = new OrderhModel();
                orderhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                orderhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                orderhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                orderhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));

                orderhModelArrayList.add(orderhModel);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns topDays from the first termofpayment row of the current salesman and division, or ""
     * when there is none. Errors propagate.
     */
    public String selectTermOfPayment() {
        String termOfPayment = "";
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM termofpayment where salesmanID = ? AND divisionID = ? ", new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getSalesmanDivision())});
        Integer columnIndexTermOfPayment = cursor.getColumnIndex("topDays");
        if (cursor.moveToFirst()) {
            termOfPayment = cursor.getString(columnIndexTermOfPayment);
        }
        cursor.close();
        return termOfPayment;
    }

    /**
     * Clears the list and fills it with the lines of one order joined to product. The conversions
     * and sellingPriceUom1 come from product, and the quantities, free-good flag and line discount
     * come from orderd. The inner join drops lines whose product is not in product. The order
     * number is placed into the SQL with single quotes doubled.
     */
    public void selectOrderd2(String salesNomorOrder,ArrayList<PerformanceOrderdProductModel> listeorderidordered) {

        Cursor cursor = null;
        try {
            cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT *  FROM orderd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorOrder = '" + String.valueOf(salesNomorOrder).replace("'", "''") + "' ", null);
            Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
            Integer uom1qtyIndex = cursor.getColumnIndex("uom1qty");
            Integer uom2qtyIndex = cursor.getColumnIndex("uom2qty");
            Integer uom3qtyIndex = cursor.getColumnIndex("uom3qty");
            Integer uom4qtyIndex = cursor.getColumnIndex("uom4qty");
            Integer freeGoodIndex = cursor.getColumnIndex("freeGood");
            Integer lineDiscountIndex = cursor.getColumnIndex("lineDiscount");
            Integer conversion1to4Index = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4Index = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4Index = cursor.getColumnIndex("conversion3to4");
            Integer sellingPriceUom1Index = cursor.getColumnIndex("sellingPriceUom1");

            listeorderidordered.clear();

            if (cursor.moveToFirst()) {
                do {
                    PerformanceOrderdProductModel performanceOrderdProductModel = new PerformanceOrderdProductModel();

                    performanceOrderdProductModel.setConversion1to4(cursor.getString(conversion1to4Index));
                    performanceOrderdProductModel.setConversion2to4(cursor.getString(conversion2to4Index));
                    performanceOrderdProductModel.setConversion3to4(cursor.getString(conversion3to4Index));
                    performanceOrderdProductModel.setSellingPriceUom1(cursor.getString(sellingPriceUom1Index));
                    performanceOrderdProductModel.setFreeGood(cursor.getString(freeGoodIndex));
                    performanceOrderdProductModel.setSalesNomorOrder(cursor.getString(salesNomorOrderIndex));


                    performanceOrderdProductModel.setUom1qty(cursor.getString(uom1qtyIndex));
                    performanceOrderdProductModel.setUom2qty(cursor.getString(uom2qtyIndex));
                    performanceOrderdProductModel.setUom3qty(cursor.getString(uom3qtyIndex));
                    performanceOrderdProductModel.setUom4qty(cursor.getString(uom4qtyIndex));

                    performanceOrderdProductModel.setLineDiscount(cursor.getString(lineDiscountIndex));

                    listeorderidordered.add(performanceOrderdProductModel);

                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
            {
                cursor.close();
            }
        }

    }


    /**
     * Clears getdailyCall and fills it with one PerformanceDailyCallModel per distinct checked-out
     * order. Each model is enriched through LEFT JOINs with the division and salesman names, the
     * customer's target and coordinates, the reason description and the customer subtype name. A
     * join with no match leaves its columns NULL rather than dropping the order.
     */
    public void selectdailycall(ArrayList<PerformanceDailyCallModel> getdailyCall) {

        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                "SELECT DISTINCT " +
                "odr.salesNomorOrder, " +
                "odr.salesmanID , " +
                "odr.tanggal , " +
                "odr.divisionID , " +
                "odr.orderType , " +
                "division.divisionName , " +
                "salesman.salesmanName , " +
                "odr.checkintime , " +
                "odr.holdtimeStart , " +
                "odr.holdtimeStop, " +
                "odr.checkouttime , " +
                "'0' AS duration, " +
                "odr.customerID, " +
                "odr.customerName, " +
                "subtype.customerSubTypeName, " +
                "'' AS frequency, " +
                "'' AS itinary, " +
                "'' AS plancall, " +
                "'' AS actualcall, " +
                "'' AS effectivecall , " +
                "'' AS extracall, " +
                "'0' AS skusold , " +
                "'0' AS skuavg, " +
                "'0' AS skulm , " +
                "'0' AS orderoftheday, " +
                "'0' AS mtdactual, " +
                "'0' AS lastmonth, " +
                "'0' AS mtdtolma, " +
                "reason.tcDescription , " +
                "customer.target, " +
                "customer.latitude, " +
                "customer.longitude, " +
                "odr.latitudein , " +
                "odr.longitudein , " +
                "'0' AS parameterrange " +
                ", odr.isNOO " +
                ", odr.isRoutePlan" +
                ", odr.KodeTC " +
                "FROM orderh AS odr " +
                "LEFT JOIN salesmandivision AS division ON odr.divisionID = division.divisionID " +
                "LEFT JOIN salesman AS salesman ON odr.salesmanID = salesman.salesmanID " +
                "LEFT JOIN customer AS customer ON odr.customerID = customer.customerID " +
                "LEFT JOIN reason AS reason ON odr.kodeTC = reason.tcCode " +
                "LEFT JOIN customersubtype AS subtype ON customer.subchannelName = subtype.customerSubTypeID " +
                "WHERE odr.checkouttime <> ''", null);
        // Columns such as duration, skusold, orderoftheday and frequency are SQL constants ('0' or
        // ''), so every model gets these fixed values from this method. The salesman join matches
        // on salesmanID alone. If salesman holds several rows for one ID, an order can appear once
        // per row, because DISTINCT removes only rows identical in every column.
        Integer salesNomorOrderIndex = cursor.getColumnIndex("salesNomorOrder");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer tanggalIndex = cursor.getColumnIndex("tanggal");
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer orderTypeIndex = cursor.getColumnIndex("orderType");
        Integer divisionNameIndex = cursor.getColumnIndex("divisionName");
        Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
        Integer checkintimeIndex = cursor.getColumnIndex("checkintime");
        Integer holdtimeStartIndex = cursor.getColumnIndex("holdtimeStart");
        Integer holdtimeStopIndex = cursor.getColumnIndex("holdtimeStop");
        Integer checkouttimeIndex = cursor.getColumnIndex("checkouttime");
        Integer durationIndex = cursor.getColumnIndex("duration");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer customerNameIndex = cursor.getColumnIndex("customerName");
        Integer customerSubTypeNameIndex = cursor.getColumnIndex("customerSubTypeName");
        Integer frequencyIndex = cursor.getColumnIndex("frequency");
        Integer itinaryIndex = cursor.getColumnIndex("itinary");
        Integer plancallIndex = cursor.getColumnIndex("plancall");
        Integer actualcallIndex = cursor.getColumnIndex("actualcall");
        Integer effectivecallIndex = cursor.getColumnIndex("effectivecall");
        Integer extracallIndex = cursor.getColumnIndex("extracall");
        Integer skusoldIndex = cursor.getColumnIndex("skusold");
        Integer skuavgIndex = cursor.getColumnIndex("skuavg");
        Integer skulmIndex = cursor.getColumnIndex("skulm");
        Integer orderofthedayIndex = cursor.getColumnIndex("orderoftheday");
        Integer mtdactualIndex = cursor.getColumnIndex("mtdactual");
        Integer lastmonthIndex = cursor.getColumnIndex("lastmonth");
        Integer mtdtolmaIndex = cursor.getColumnIndex("mtdtolma");
        Integer tcDescriptionIndex = cursor.getColumnIndex("tcDescription");
        Integer targetIndex = cursor.getColumnIndex("target");
        Integer latitudeIndex = cursor.getColumnIndex("latitude");
        Integer longitudeIndex = cursor.getColumnIndex("longitude");
        Integer latitudeinIndex = cursor.getColumnIndex("latitudein");
        Integer longitudeinIndex = cursor.getColumnIndex("longitudein");
        Integer parameterrangeIndex = cursor.getColumnIndex("parameterrange");
        Integer isNOOIndex = cursor.getColumnIndex("isNOO");
        Integer isRoutePlanIndex = cursor.getColumnIndex("isRoutePlan");
        Integer kodeTCIndex = cursor.getColumnIndex("kodeTC");

        // Cleared before reading, so an empty result leaves an empty list.
        getdailyCall.clear();

        if (cursor.moveToFirst()) {
            do {
                PerformanceDailyCallModel performanceDailyCallModel = new PerformanceDailyCallModel();

                performanceDailyCallModel.setSalesNomorOrder(cursor.getString(salesNomorOrderIndex));
                performanceDailyCallModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                performanceDailyCallModel.setTanggal(cursor.getString(tanggalIndex));
                performanceDailyCallModel.setDivisionID(cursor.getString(divisionIDIndex));
                performanceDailyCallModel.setOrderType(cursor.getString(orderTypeIndex));
                performanceDailyCallModel.setDivisionName(cursor.getString(divisionNameIndex));
                performanceDailyCallModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                performanceDailyCallModel.setCheckintime(cursor.getString(checkintimeIndex));
                performanceDailyCallModel.setHoldTimeStart(cursor.getString(holdtimeStartIndex));
                performanceDailyCallModel.setHoldTimeStop(cursor.getString(holdtimeStopIndex));
                performanceDailyCallModel.setCheckouttime(cursor.getString(checkouttimeIndex));
                performanceDailyCallModel.setDuration(cursor.getString(durationIndex));
                performanceDailyCallModel.setCustomerID(cursor.getString(customerIDIndex));
                performanceDailyCallModel.setCustomerName(cursor.getString(customerNameIndex));
                performanceDailyCallModel.setCustomerSubTypeName(cursor.getString(customerSubTypeNameIndex));
                performanceDailyCallModel.setFrequency(cursor.getString(frequencyIndex));
                performanceDailyCallModel.setItinary(cursor.getString(itinaryIndex));
                performanceDailyCallModel.setPlancall(cursor.getString(plancallIndex));
                performanceDailyCallModel.setActualcall(cursor.getString(actualcallIndex));
                performanceDailyCallModel.setEffectivecall(cursor.getString(effectivecallIndex));
                performanceDailyCallModel.setExtracall(cursor.getString(extracallIndex));
                performanceDailyCallModel.setSkusold(cursor.getString(skusoldIndex));
                performanceDailyCallModel.setSkuavg(cursor.getString(skuavgIndex));
                performanceDailyCallModel.setSkulm(cursor.getString(skulmIndex));
                performanceDailyCallModel.setOrderoftheday(cursor.getString(orderofthedayIndex));
                performanceDailyCallModel.setMtdactual(cursor.getString(mtdactualIndex));
                performanceDailyCallModel.setLastmonth(cursor.getString(lastmonthIndex));
                performanceDailyCallModel.setMtdtolma(cursor.getString(mtdtolmaIndex));
                String convertcursor = cursor.getString(tcDescriptionIndex);
                // A NULL description (no matching reason) or the literal text "null" becomes an
                // empty string.
                if (convertcursor != null && !convertcursor.equals("null")) {

                    performanceDailyCallModel.setTcDescription(cursor.getString(tcDescriptionIndex));

                } else {
                    performanceDailyCallModel.setTcDescription("");

                }
                performanceDailyCallModel.setTarget(cursor.getString(targetIndex));
                performanceDailyCallModel.setLatitude(cursor.getString(latitudeIndex));
                performanceDailyCallModel.setLongitude(cursor.getString(longitudeIndex));
                performanceDailyCallModel.setLatitudein(cursor.getString(latitudeinIndex));
                performanceDailyCallModel.setLongitudein(cursor.getString(longitudeinIndex));
                performanceDailyCallModel.setParameterrange(cursor.getString(parameterrangeIndex));
                performanceDailyCallModel.setIsNOO(cursor.getString(isNOOIndex));
                performanceDailyCallModel.setIsRoutePlan(cursor.getString(isRoutePlanIndex));
                performanceDailyCallModel.setKodeTC(cursor.getString(kodeTCIndex));

                getdailyCall.add(performanceDailyCallModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Clears getstockinfo and fills it with distinct stock rows. LEFT JOINs add the division,
     * product, customer and salesman names plus the product's packaging, conversions, units and
     * UOMLevel. The division join matches on both salesmanID and divisionID, and the others on a
     * single key. A partner row that does not exist gives NULL fields rather than dropping the
     * stock row.
     */
    public void selectstockinfo(ArrayList<PerformanceStockInfoModel> getstockinfo) {

        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT stock.divisionID , division.divisionName, stock.customerID, customer.customerName, stock.salesmanID, salesman.salesmanName, stock.productCode, product.productName , stock.dateStock,stock.qtyPcs,  product.productPackaging, product.conversion1to4, product.conversion2to4, product.conversion3to4, product.uom1, product.uom2, product.uom3, product.uom4, product.UOMLevel FROM stock AS stock LEFT JOIN salesmanDivision AS division ON stock.salesmanID = division.salesmanID AND stock.divisionID = division.divisionID LEFT JOIN product AS product ON product.productCode = stock.productCode LEFT JOIN customer AS customer ON stock.customerID = customer.customerID LEFT JOIN salesman AS salesman ON stock.salesmanID = salesman.salesmanID", null);
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer divisionNameIndex = cursor.getColumnIndex("divisionName");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer customerNameIndex = cursor.getColumnIndex("customerName");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
        Integer productCodeIndex = cursor.getColumnIndex("productCode");
        Integer productNameIndex = cursor.getColumnIndex("productName");
        Integer dateStockIndex = cursor.getColumnIndex("dateStock");
        Integer qtyPcsIndex = cursor.getColumnIndex("qtyPcs");
        Integer productPackagingIndex = cursor.getColumnIndex("productPackaging");
        Integer conversion1to4Index = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4Index = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4Index = cursor.getColumnIndex("conversion3to4");
        Integer uom1Index = cursor.getColumnIndex("uom1");
        Integer uom2Index = cursor.getColumnIndex("uom2");
        Integer uom3Index = cursor.getColumnIndex("uom3");
        Integer uom4Index = cursor.getColumnIndex("uom4");
        Integer uomLevelIndex = cursor.getColumnIndex("UOMLevel");
        getstockinfo.clear();

        if (cursor.moveToFirst()) {
            do {
                PerformanceStockInfoModel performanceStockInfoModel = new PerformanceStockInfoModel();

                performanceStockInfoModel.setDivisionID(cursor.getString(divisionIDIndex));
                performanceStockInfoModel.setDivisionName(cursor.getString(divisionNameIndex));
                performanceStockInfoModel.setCustomerID(cursor.getString(customerIDIndex));
                performanceStockInfoModel.setCustomerName(cursor.getString(customerNameIndex));
                performanceStockInfoModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                performanceStockInfoModel.setSalesmanName(cursor.getString(salesmanNameIndex));
                performanceStockInfoModel.setProductCode(cursor.getString(productCodeIndex));
                performanceStockInfoModel.setProductName(cursor.getString(productNameIndex));
                performanceStockInfoModel.setDateStock(cursor.getString(dateStockIndex));
                performanceStockInfoModel.setQtyPcs(cursor.getString(qtyPcsIndex));
                performanceStockInfoModel.setProductPackaging(cursor.getString(productPackagingIndex));
                performanceStockInfoModel.setConversion1to4(cursor.getString(conversion1to4Index));
                performanceStockInfoModel.setConversion2to4(cursor.getString(conversion2to4Index));
                performanceStockInfoModel.setConversion3to4(cursor.getString(conversion3to4Index));
                performanceStockInfoModel.setUom1(cursor.getString(uom1Index));
                performanceStockInfoModel.setUom2(cursor.getString(uom2Index));
                performanceStockInfoModel.setUom3(cursor.getString(uom3Index));
                performanceStockInfoModel.setUom4(cursor.getString(uom4Index));
                performanceStockInfoModel.setUOMLevel(cursor.getString(uomLevelIndex));
                getstockinfo.add(performanceStockInfoModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Empties both staging tables unconditionally, and errors propagate. insertTempTableOrder
     * calls this first, so each download replaces the previous one.
     */
    public void delete_Temp_orderH_orderD() {
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporderh");
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporderd");
    }

    /**
     * Clears both lists, then adds an NXStock entity and a flat StockModel for every stock row, so
     * positions in the two lists match row for row.
     */
    public void selectstock(ArrayList<StockModel> liststock, List<NXStock> nxStockList) {


        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM stock ", null);
        Integer deviceIDIndex = cursor.getColumnIndex("deviceID");
        Integer divisionIDIndex = cursor.getColumnIndex("divisionID");
        Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
        Integer customerIDIndex = cursor.getColumnIndex("customerID");
        Integer productCodeIndex = cursor.getColumnIndex("productCode");
        Integer dateStockIndex = cursor.getColumnIndex("dateStock");
        Integer qtyPcsIndex = cursor.getColumnIndex("qtyPcs");

        liststock.clear();
        nxStockList.clear();

        if (cursor.moveToFirst()) {
            do {
                NXStock nxStock = new NXStock().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                nxStockList.add(nxStock);

                StockModel stockModel = new StockModel();

                stockModel.setDeviceID(cursor.getString(deviceIDIndex));
                stockModel.setDivisionID(cursor.getString(divisionIDIndex));
                stockModel.setSalesmanID(cursor.getString(salesmanIDIndex));
                stockModel.setCustomerID(cursor.getString(customerIDIndex));
                stockModel.setProductCode(cursor.getString(productCodeIndex));
                stockModel.setDateStock(cursor.getString(dateStockIndex));
                stockModel.setQtyPcs(cursor.getString(qtyPcsIndex));
                liststock.add(stockModel);

            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    /**
     * Replaces the temporary table with receivable rows parsed from a delimited string, rows split
     * on '^' and columns on '~'. Single quotes are doubled before splitting because the values are
     * placed inside quoted SQL literals. Fields 4 to 26 of each row go into temp1 to temp23,
     * temp24 to temp30 get '0', and fields 0 to 3 are not stored.
     */
    public void insertTempTableReceivable(String data){
        // The old rows are deleted before parsing starts, so a failure below leaves only the rows
        // inserted before it.
        DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("DELETE FROM temporary");
        String[] perbaris = data.split("\\^");

        // the last segment after the final '^' is not a row
        for (int i=0;i<perbaris.length-1; i++){
            // Example: a row f0~f1~…~f26 stores f4 in temp1, f10 in temp7 and f25 in temp22. A row
            // with fewer than 27 fields throws ArrayIndexOutOfBoundsException, which is not caught
            // here. String.split drops trailing empty fields, so a row ending in empty fields
            // counts as shorter.
            String[] perkolom = perbaris[i].replace("'", "''").split("\\~");

            // Each row is a separate execSQL call; no transaction is opened in this method.
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("INSERT INTO temporary " +
                    "(" +
                    "temp1," +
                    "temp2," +
                    "temp3," +
                    "temp4," +
                    "temp5," +
                    "temp6," +
                    "temp7," +
                    "temp8," +
                    "temp9," +
                    "temp10," +
                    "temp11," +
                    "temp12," +
                    "temp13," +
                    "temp14," +
                    "temp15," +
                    "temp16," +
                    "temp17," +
                    "temp18," +
                    "temp19," +
                    "temp20," +
                    "temp21," +
                    "temp22," +
                    "temp23," +
                    "temp24," +
                    "temp25," +
                    "temp26," +
                    "temp27," +
                    "temp28," +
                    "temp29," +
                    "temp30" +
                    ") VALUES(" +
                    "'"+ perkolom[4] +"'," +
                    "'"+ perkolom[5] +"'," +
                    "'"+ perkolom[6] +"'," +
                    "'"+ perkolom[7] +"'," +
                    "'"+ perkolom[8] +"'," +
                    "'"+ perkolom[9] +"'," +
                    "'"+ perkolom[10] +"'," +
                    "'"+ perkolom[11] +"'," +
                    "'"+ perkolom[12] +"'," +
                    "'"+ perkolom[13] +"'," +
                    "'"+ perkolom[14] +"'," +
                    "'"+ perkolom[15] +"'," +
                    "'"+ perkolom[16] +"'," +
                    "'"+ perkolom[17] +"'," +
                    "'"+ perkolom[18] +"'," +
                    "'"+ perkolom[19] +"'," +
                    "'"+ perkolom[20] +"'," +
                    "'"+ perkolom[21] +"'," +
                    "'"+ perkolom[22] +"'," +
                    "'"+ perkolom[23] +"'," +
                    "'"+ perkolom[24] +"'," +
                    "'"+ perkolom[25] +"'," +
                    "'"+ perkolom[26] +"'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'," +
                    "'0'" +
                    ")");
        }

    }

    /**
     * Returns [address, customerSubTypeName] for the customer, or an empty list when the customer
     * is not found or the query fails. The two readers check isEmpty before reading index 0 or 1.
     * The LEFT JOIN keeps the customer when the subtype is unknown, which puts null at index 1.
     */
    public List<String> getCustomerData(String customerID) {
        List<String> customerData = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                    "SELECT c.address,cst.customerSubTypeName " +
                    "from customer c " +
                    "left join customersubtype cst on c.customersubtypeID = cst.customerSubTypeID " +
                    " WHERE customerID = '" + String.valueOf(customerID).replace("'", "''") + "' ", null);
            Integer addressIndex = cursor.getColumnIndex("address");
            Integer customerSubTypeNameIndex = cursor.getColumnIndex("customerSubTypeName");

            if (cursor.moveToFirst()) {
                customerData.add(cursor.getString(addressIndex));
                customerData.add(cursor.getString(customerSubTypeNameIndex));
            }
            cursor.close();
            return customerData;
        }catch (Exception e){
            return customerData;
        }
    }

    /**
     * Lists receivable customers from the temporary table, one per temp7 value. Each entry carries
     * the address and subtype from getCustomerData and the receivable lines from
     * selectTempByCustID. The search is split on spaces, and every word must appear in temp7 or
     * temp8, so "abc 9" needs both words. An empty search lists every customer.
     */
    public ArrayList<DownloadReceivableDataViewModel> selectTemporaryDistinct(String search) {
        ArrayList<DownloadReceivableDataViewModel> myModels = new ArrayList<>();
        // Quotes are doubled before the split because the words are spliced into LIKE literals
        // rather than bound.
        String[] caris = search.replace("'", "''").split(" ");
        StringBuilder command = new StringBuilder("SELECT temp7,temp8,temp22,temp3 FROM temporary ");
        if (!search.equals("")) {
            for (int ix = 0; ix <caris.length; ix++) {
                if (ix == 0){
                    command.append("WHERE ( temp7 like '%" + caris[ix] + "%' OR temp8 like '%" + caris[ix] + "%'  ) ");
                }
                else{
                    command.append("AND ( temp7 like '%" + caris[ix] + "%' OR temp8 like '%" + caris[ix] + "%'  ) ");
                }
            }
        }
        // With GROUP BY temp7 and no aggregates, SQLite takes temp8 and temp22 from one row of
        // each group. Only lines sharing that row's temp22 value are then passed to
        // selectTempByCustID.
        command.append(" GROUP BY temp7");
      try {
          Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(command.toString(), null);
          Integer temp7Index = cursor.getColumnIndex("temp7");
          Integer temp8Index = cursor.getColumnIndex("temp8");
          Integer temp22Index = cursor.getColumnIndex("temp22");

          if (cursor.moveToFirst()) {
              do {
                  // This list is empty when the customer is missing from the customer table.
                  // The subtype name and address are then left empty.
                  List<String> customerData = getCustomerData(cursor.getString(temp7Index));

                  myModels.add(
                          new DownloadReceivableDataViewModel(
                                  cursor.getString(temp7Index),                                   // Customer ID
                                  customerData.isEmpty() ? "" : customerData.get(1),              // Customer Subtype Name
                                  cursor.getString(temp8Index),                                   // Customer Name
                                  customerData.isEmpty() ? "" : customerData.get(0),              // Alamat Customer
                                  selectTempByCustID(cursor.getString(temp7Index), cursor.getString(temp22Index))
                          )
                  );

              } while (cursor.moveToNext());
          }
          cursor.close();
      }
      catch (Exception e) {
          // Errors are logged and the customers built so far are returned.
          Log.e("ERROR", e.toString());
      }
      return myModels;

    }

    /**
     * Same as selectTemporaryDistinct for one exact customer ID, but using DISTINCT over temp7,
     * temp8, temp22 and temp3. A customer whose rows differ in temp22 or temp3 yields several
     * entries, each listing only the lines of its temp22 value. temp3 is selected but not passed
     * on, so two entries that differ only in temp3 carry the same lines.
     */
    public ArrayList<DownloadReceivableDataViewModel> selectTemporaryDistinctByCustomerID(String custID) {
        ArrayList<DownloadReceivableDataViewModel> myModels = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("" +
                            "SELECT DISTINCT temp7,temp8,temp22,temp3 " +
                            "FROM temporary " +
                            "WHERE temp7 = '" + String.valueOf(custID).replace("'", "''") + "' ",null);

            Integer temp7Index = cursor.getColumnIndex("temp7");
            Integer temp8Index = cursor.getColumnIndex("temp8");
            Integer temp22Index = cursor.getColumnIndex("temp22");

            if (cursor.moveToFirst()) {
                do {
                    // An unknown customer gives an empty list here. The subtype name and address
                    // are then left empty.
                    List<String> customerData = getCustomerData(cursor.getString(temp7Index));
                    myModels.add(
                            new DownloadReceivableDataViewModel(
                                    cursor.getString(temp7Index),                                   // Customer ID
                                    customerData.isEmpty() ? "" : customerData.get(1),              // Customer Subtype Name
                                    cursor.getString(temp8Index),                                   // Customer Name
                                    customerData.isEmpty() ? "" : customerData.get(0),              // Alamat Customer
                                    selectTempByCustID(cursor.getString(temp7Index), cursor.getString(temp22Index))
                            )
                    );

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return myModels;
    }

    /**
     * Returns the temporary rows of one customer (temp7) with one temp22 value as ReceivableModel
     * objects, ordered by temp6. Seventeen of the thirty columns reach the constructor, in the
     * order temp1, temp4, temp5, temp6, then temp9 through temp21. Errors are logged and the rows
     * read so far are returned.
     */
    private List<ReceivableModel> selectTempByCustID(String customerID, String tempFilter) {
        List<ReceivableModel> list = new ArrayList<>();
        try {
            Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                    .rawQuery("SELECT * FROM temporary where temp7 = ? AND temp22 = ? ORDER BY temp6 ",
                            new String[]{String.valueOf(customerID), String.valueOf(tempFilter)});

            Integer indexTemp1 = datacursor.getColumnIndex("temp1");
            Integer indexTemp6 = datacursor.getColumnIndex("temp6");
            Integer indexTemp4 = datacursor.getColumnIndex("temp4");
            Integer indexTemp9 = datacursor.getColumnIndex("temp9");
            Integer indexTemp10 = datacursor.getColumnIndex("temp10");
            Integer indexTemp11 = datacursor.getColumnIndex("temp11");
            Integer indexTemp12 = datacursor.getColumnIndex("temp12");
            Integer indexTemp13 = datacursor.getColumnIndex("temp13");
            Integer indexTemp14 = datacursor.getColumnIndex("temp14");
            Integer indexTemp15 = datacursor.getColumnIndex("temp15");
            Integer indexTemp16 = datacursor.getColumnIndex("temp16");
            Integer indexTemp17 = datacursor.getColumnIndex("temp17");
            Integer indexTemp18 = datacursor.getColumnIndex("temp18");
            Integer indexTemp21 = datacursor.getColumnIndex("temp21");
            Integer indexTemp19 = datacursor.getColumnIndex("temp19");
            Integer indexTemp20 = datacursor.getColumnIndex("temp20");
            Integer indexTemp5 = datacursor.getColumnIndex("temp5");

            if (datacursor.moveToFirst()) {
                do {
                    list.add(new ReceivableModel(datacursor.getString(indexTemp1),
                            datacursor.getString(indexTemp4),
                            datacursor.getString(indexTemp5),
                            datacursor.getString(indexTemp6),
                            datacursor.getString(indexTemp9),
                            datacursor.getString(indexTemp10),
                            datacursor.getString(indexTemp11),
                            datacursor.getString(indexTemp12),
                            datacursor.getString(indexTemp13),
                            datacursor.getString(indexTemp14),
                            datacursor.getString(indexTemp15),
                            datacursor.getString(indexTemp16),
                            datacursor.getString(indexTemp17),
                            datacursor.getString(indexTemp18),
                            datacursor.getString(indexTemp19),
                            datacursor.getString(indexTemp20),
                            datacursor.getString(indexTemp21)));
                } while (datacursor.moveToNext());
            }
            datacursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selectTempByCustID: " + e);
        }
        return list;
    }

    /**
     * Replaces the staged orders with those in a JSON array. Each element supplies the 24 header
     * fields by name and a nested nxorderd array. Lines are written only when insertDetail is
     * true, always with ponumber '0'. Because the delete runs first, input that yields no orders,
     * or that fails to parse, leaves both tables empty. A failure partway keeps the orders
     * inserted before it, and the error is passed to Helper.pesan and logged.
     */
    public void insertTempTableOrder(String jsonOrders, boolean insertDetail) {
        try {
            delete_Temp_orderH_orderD();
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonOrders)) {
                JSONArray orderArray = new JSONArray(jsonOrders);
                for (int i = 0; i < orderArray.length(); i++) {
                    // getString throws JSONException when a key is absent, so every header needs
                    // all 24 keys plus nxorderd, even when insertDetail is false. Numbers and
                    // booleans are turned into their text form.
                    JSONObject orderHeader = orderArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context.getApplicationContext())
                            .execSQL("INSERT INTO temporderh (salesNomorOrder,customerID,salesmanID,divisionID,tanggal,checkintime,holdtimeStart,holdtimeStop,checkouttime,isHold,lamakredit,customerName,address,latitudein,longitudein,latitudeout,longitudeout,deviceID,sudahPhoto,sudahBarcode,sudahNFC,kodeTC,orderType,discountNota) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{orderHeader.getString("salesNomorOrder"), orderHeader.getString("customerID"),
                                    orderHeader.getString("salesmanID"), orderHeader.getString("divisionID"),
                                    orderHeader.getString("tanggal"), orderHeader.getString("checkintime"),
                                    orderHeader.getString("holdtimeStart"),
                                    orderHeader.getString("holdtimeStop"), orderHeader.getString("checkouttime"),
                                    orderHeader.getString("isHold"), orderHeader.getString("lamakredit"),
                                    orderHeader.getString("customerName"), orderHeader.getString("address"),
                                    orderHeader.getString("latitudein"), orderHeader.getString("longitudein"),
                                    orderHeader.getString("latitudeout"), orderHeader.getString("longitudeout"),
                                    orderHeader.getString("deviceID"), orderHeader.getString("sudahPhoto"),
                                    orderHeader.getString("sudahBarcode"), orderHeader.getString("sudahNFC"),
                                    orderHeader.getString("kodeTC"), orderHeader.getString("orderType"),
                                    orderHeader.getString("discountNota")});
                    // The line array is read and looped over even when insertDetail is false; only
                    // the insert is skipped.
                    JSONArray detailArray = orderHeader.getJSONArray("nxorderd");
                    for (int j = 0; j < detailArray.length(); j++) {
                        JSONObject orderDetail = detailArray.getJSONObject(j);
                        if (insertDetail) {
                            DatabaseHelper.getInstance(context.getApplicationContext())
                                    .execSQL("INSERT INTO temporderd (salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4,uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0')",
                                    new Object[]{orderDetail.getString("salesNomorOrder"),
                                            orderDetail.getString("productID"), orderDetail.getString("productName"),
                                            orderDetail.getString("uom1"), orderDetail.getString("uom2"),
                                            orderDetail.getString("uom3"), orderDetail.getString("uom4"),
                                            orderDetail.getString("uom1qty"),
                                            orderDetail.getString("uom2qty"), orderDetail.getString("uom3qty"),
                                            orderDetail.getString("uom4qty"),
                                            orderDetail.getString("sellingPrice"),
                                            orderDetail.getString("lineDiscount"), orderDetail.getString("freeGood")});
                        }
                    }
                }
            }
        } catch (Exception e) {
            Helper.pesan(context, e.getMessage());
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Clears both lists and fills them from the current salesman's receivables with amount > 0, in
     * documentNumber order. Each row gives an NxReceivable entity and a flat ReceivableModel, so
     * positions in the two lists match. There is no catch, and errors propagate.
     */
    public void selectreceivable(ArrayList<ReceivableModel> list, List<NxReceivable> nxReceivableList) {
        Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                .rawQuery("SELECT * FROM receivable where salesmanID = ? AND deviceID = ? AND divisionID = ? AND amount > 0 ORDER BY documentNumber ASC ",
                        new String[]{String.valueOf(ParameterUtil.getSalesmanId()),
                                String.valueOf(ParameterUtil.getDeviceId()),
                                String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer indexsalesmanID = datacursor.getColumnIndex("salesmanID");
        Integer indexdeviceID = datacursor.getColumnIndex("deviceID");
        Integer indexdocumentType = datacursor.getColumnIndex("documentType");
        Integer indexdivisionID = datacursor.getColumnIndex("divisionID");
        Integer indexdivisionName = datacursor.getColumnIndex("divisionName");
        Integer indexpaymentDate = datacursor.getColumnIndex("paymentDate");
        Integer indexremark = datacursor.getColumnIndex("remark");
        Integer indexdocumentNumber = datacursor.getColumnIndex("documentNumber");
        Integer indexcustomerID = datacursor.getColumnIndex("customerID");
        Integer indexcustomerName = datacursor.getColumnIndex("customerName");
        Integer indexamount = datacursor.getColumnIndex("amount");
        Integer indexamountDue = datacursor.getColumnIndex("amountDue");
        Integer indexcashPay = datacursor.getColumnIndex("cashPay");
        Integer indexgiroPay = datacursor.getColumnIndex("giroPay");
        Integer indexgiroNo = datacursor.getColumnIndex("giroNo");
        Integer indexgiroBank = datacursor.getColumnIndex("giroBank");
        Integer indexgiroDueDate = datacursor.getColumnIndex("giroDueDate");
        Integer indexgiroValue = datacursor.getColumnIndex("giroValue");
        Integer indextransfer = datacursor.getColumnIndex("transfer");
        Integer indextransferBank = datacursor.getColumnIndex("transferBank");
        Integer indexadjustment = datacursor.getColumnIndex("adjustment");
        Integer indexadjustmentRemark = datacursor.getColumnIndex("adjustmentRemark");
        Integer indexreturPay = datacursor.getColumnIndex("returPay");
        Integer indexcollectionListDocNumber = datacursor.getColumnIndex("collectionListDocNumber");
        Integer indexcollectCounter = datacursor.getColumnIndex("collectCounter");
        Integer indexstatus = datacursor.getColumnIndex("status");
        Integer indextransferNumber = datacursor.getColumnIndex("transferNumber");
        Integer indextransferDate = datacursor.getColumnIndex("transferDate");

        // Both lists are cleared before the read, so an empty result leaves them empty.
        list.clear();
        nxReceivableList.clear();

        if (datacursor.moveToFirst()) {
            do {
                nxReceivableList.add(new NxReceivable()
                        .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                ReceivableModel receivableModel = new ReceivableModel();
                receivableModel.setSalesmanID(datacursor.getString(indexsalesmanID));
                receivableModel.setDeviceID(datacursor.getString(indexdeviceID));
                receivableModel.setDocumentType(datacursor.getString(indexdocumentType));
                receivableModel.setDivisionID(datacursor.getString(indexdivisionID));
                receivableModel.setDivisionName(datacursor.getString(indexdivisionName));
                receivableModel.setPaymentDate(datacursor.getString(indexpaymentDate));
                receivableModel.setRemark(datacursor.getString(indexremark));
                receivableModel.setDocumentNumber(datacursor.getString(indexdocumentNumber));
                receivableModel.setCustomerID(datacursor.getString(indexcustomerID));
                receivableModel.setCustomerName(datacursor.getString(indexcustomerName));
                receivableModel.setAmount(datacursor.getString(indexamount));
                receivableModel.setAmountDue(datacursor.getString(indexamountDue));
                receivableModel.setCashPay(datacursor.getString(indexcashPay));
                receivableModel.setGiroPay(datacursor.getString(indexgiroPay));
                receivableModel.setGiroNo(datacursor.getString(indexgiroNo));
                receivableModel.setGiroBank(datacursor.getString(indexgiroBank));
                receivableModel.setGiroDueDate(datacursor.getString(indexgiroDueDate));
                receivableModel.setGiroValue(datacursor.getString(indexgiroValue));
                receivableModel.setTransfer(datacursor.getString(indextransfer));
                receivableModel.setTransferBank(datacursor.getString(indextransferBank));
                receivableModel.setAdjustment(datacursor.getString(indexadjustment));
                receivableModel.setAdjustmentRemark(datacursor.getString(indexadjustmentRemark));
                receivableModel.setReturPay(datacursor.getString(indexreturPay));
                receivableModel.setCollectionListDocNumber(datacursor.getString(indexcollectionListDocNumber));
                receivableModel.setCollectCounter(datacursor.getString(indexcollectCounter));
                receivableModel.setStatus(datacursor.getString(indexstatus));
                receivableModel.setTransferNumber(datacursor.getString(indextransferNumber));
                receivableModel.setTransferDate(datacursor.getString(indextransferDate));
                list.add(receivableModel);
            } while (datacursor.moveToNext());
        }
        datacursor.close();
    }

    /**
     * Clears both lists and fills them with the current salesman's customers in customerID order.
     * The query selects only customerID, latitude and longitude, so the NxRecordGPS converter sees
     * only those three columns on the cursor.
     */
    public void selectcustomer(ArrayList<CustomerModel> list, List<NxRecordGPS> nxRecordGPSList) {
        Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                .rawQuery("SELECT customerID,latitude,longitude FROM customer where salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY customerID ASC ",
                        new String[]{String.valueOf(ParameterUtil.getSalesmanId()),
                                String.valueOf(ParameterUtil.getDeviceId()),
                                String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer indexcustomerID = datacursor.getColumnIndex("customerID");
        Integer indexlatitude = datacursor.getColumnIndex("latitude");
        Integer indexlongitude = datacursor.getColumnIndex("longitude");

        list.clear();
        nxRecordGPSList.clear();

        if (datacursor.moveToFirst()) {
            do {
                nxRecordGPSList.add(new NxRecordGPS()
                        .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                CustomerModel customerModel = new CustomerModel();
                customerModel.setCustomerID(datacursor.getString(indexcustomerID));
                customerModel.setLatitude(datacursor.getString(indexlatitude));
                customerModel.setLongtitude(datacursor.getString(indexlongitude));
                list.add(customerModel);
            } while (datacursor.moveToNext());
        }
        datacursor.close();
    }

    /**
     * Reads the lines of one return into flat ReturdModel objects and NxReturD entities. A line
     * whose productName contains "null" is repaired the same way as in selectReturD_JOBPROCESS.
     * list and nxOrderDetailList are cleared first, but nxReturDList is only appended to, so
     * selectreturh clears it before each call.
     */
    public void selectreturd(String salesNomorRetur, ArrayList<ReturdModel> list, List<NxOrderDetail> nxOrderDetailList,
            ArrayList<NxReturD> nxReturDList) {
        try {
            try {
                Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                        .rawQuery("SELECT * FROM returd where salesNomorRetur = ? ",
                                new String[]{String.valueOf(salesNomorRetur)});

                Integer indexsalesNomorRetur = datacursor.getColumnIndex("salesNomorRetur");
                Integer indexproductID = datacursor.getColumnIndex("productID");
                Integer indexproductName = datacursor.getColumnIndex("productName");
                Integer indexuom1 = datacursor.getColumnIndex("uom1");
                Integer indexuom2 = datacursor.getColumnIndex("uom2");
                Integer indexuom3 = datacursor.getColumnIndex("uom3");
                Integer indexuom4 = datacursor.getColumnIndex("uom4");
                Integer indexuom1qty = datacursor.getColumnIndex("uom1qty");
                Integer indexuom2qty = datacursor.getColumnIndex("uom2qty");
                Integer indexuom3qty = datacursor.getColumnIndex("uom3qty");
                Integer indexuom4qty = datacursor.getColumnIndex("uom4qty");
                Integer indexsellingPrice = datacursor.getColumnIndex("sellingPrice");
                Integer indexlineDiscount = datacursor.getColumnIndex("lineDiscount");
                Integer indexfreeGood = datacursor.getColumnIndex("freeGood");
                Integer indexponumber = datacursor.getColumnIndex("ponumber");
                Integer indexpoNumberInvoice = datacursor.getColumnIndex("poNumberInvoice");
                Integer indexinvoiceNumber = datacursor.getColumnIndex("invoiceNumber");
                Integer indexproductBacth = datacursor.getColumnIndex("productBacth");
                Integer indexbatchExpiredDate = datacursor.getColumnIndex("batchExpiredDate");
                Integer indexreasonID = datacursor.getColumnIndex("reasonID");

                list.clear();
                nxOrderDetailList.clear();

                if (datacursor.moveToFirst()) {
                    do {
                        if (!datacursor.getString(indexproductName).contains("null")) {
                            nxReturDList.add(new NxReturD()
                                    .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(),
                                    ParameterUtil.getBranchId()));
                        } else {
                            // product name missing: take product data from the product table and repair the stored UOMs
                            try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(context)) {
                                NxReturD product = orderHeaderDao.selectProduct(datacursor.getString(indexproductID));
                                orderHeaderDao.returUpdateUom(datacursor.getString(indexsalesNomorRetur),
                                        product.getProductID(), product.getProductName(),
                                        product.getUom1(), product.getUom2(), product.getUom3(), product.getUom4());
                                nxReturDList.add(new NxReturD()
                                        .convertCursorToEntityNullUom(datacursor, ParameterUtil.getCompanyId(),
                                        ParameterUtil.getBranchId(), product.getProductName(), product.getUom1(),
                                        product.getUom2(), product.getUom3(), product.getUom4()));
                            } catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }
                        }

                        // The flat model is added for every line, repaired or not. It keeps the
                        // name and units as read from the cursor before the repair; only the
                        // NxReturD entity carries the product-table values.
                        ReturdModel returdModel = new ReturdModel();
                        returdModel.setSalesNomorRetur(datacursor.getString(indexsalesNomorRetur));
                        returdModel.setProductID(datacursor.getString(indexproductID));
                        returdModel.setProductName(datacursor.getString(indexproductName));
                        returdModel.setUom1(datacursor.getString(indexuom1));
                        returdModel.setUom2(datacursor.getString(indexuom2));
                        returdModel.setUom3(datacursor.getString(indexuom3));
                        returdModel.setUom4(datacursor.getString(indexuom4));
                        returdModel.setUom1qty(datacursor.getString(indexuom1qty));
                        returdModel.setUom2qty(datacursor.getString(indexuom2qty));
                        returdModel.setUom3qty(datacursor.getString(indexuom3qty));
                        returdModel.setUom4qty(datacursor.getString(indexuom4qty));
                        returdModel.setSellingPrice(datacursor.getString(indexsellingPrice));
                        returdModel.setLineDiscount(datacursor.getString(indexlineDiscount));
                        returdModel.setFreeGood(datacursor.getString(indexfreeGood));
                        returdModel.setPonumber(datacursor.getString(indexponumber));
                        returdModel.setPoNumberInvoice(datacursor.getString(indexpoNumberInvoice));
                        returdModel.setInvoiceNumber(datacursor.getString(indexinvoiceNumber));
                        returdModel.setProductBacth(datacursor.getString(indexproductBacth));
                        returdModel.setBatchExpiredDate(datacursor.getString(indexbatchExpiredDate));
                        returdModel.setReasonID(datacursor.getString(indexreasonID));
                        list.add(returdModel);
                    } while (datacursor.moveToNext());
                }
                datacursor.close();
            } catch (Exception e) {
                // Query and read errors are logged here, and the lists keep what was added before
                // the failure.
                Log.e("ERROR", e.toString());
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner catch, such as an Error, is passed on through
            // rethrow instead of being logged.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws t unchanged, checked or not, without declaring it; callers write
     * "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged and no RuntimeException is ever returned.
        throw (T) t;
    }

	/**
	 * Builds the return headers for sync by selecting distinct returh columns over returd LEFT
	 * JOIN returh. Only returns with at least one line appear. Lines with no header have a NULL
	 * checkouttime and are dropped by the filter. For each header the shared listreturd is
	 * cleared, refilled by selectreturd and copied into the header, then a flat ReturhModel is
	 * added. returhModels and listReturh are cleared first.
	 */
	public void selectreturh(List<ReturhModel> returhModels,
							 ArrayList<NxReturD> listreturd, List<NxReturH> listReturh,
							 ArrayList<ReturdModel> returdModels, List<NxOrderDetail> listdetaiorder) {
		Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT "+
				"rh.salesNomorRetur as salesNomorRetur, rh.customerID as customerID, rh.salesmanID as salesmanID, rh.divisionID as divisionID, rh.tanggal as tanggal, rh.checkintime as checkintime, " +
				"rh.holdtimeStart as holdtimeStart, rh.holdtimeStop as holdtimeStop, rh.checkouttime as checkouttime, rh.isHold as isHold, rh.lamakredit, rh.customerName as customerName, rh.address as address, " +
				"rh.latitudein as latitudein, rh.longitudein as longitudein, rh.latitudeout as latitudeout, rh.longitudeout as longitudeout, rh.deviceID as deviceID, rh.sudahPhoto as sudahPhoto, rh.sudahBarcode as sudahBarcode, " +
				"rh.sudahNFC as sudahNFC, rh.kodeTC as kodeTC, " +
				"rh.orderType as orderType, rh.discountNota as discountNota, rh.status as status, rh.keterangan as keterangan, rh.sync as sync, rh.job_id as job_id, " +
				"rh.job_status as job_status, rh.transactionCode as transactionCode " +
				"FROM returd as rd " +
				"LEFT JOIN returh as rh on rh.salesNomorRetur = rd.salesNomorRetur " +
				"where checkouttime <> '' ", null);

		Integer salesNomorReturh = cursor.getColumnIndex("salesNomorRetur");
		Integer customerIDreturh = cursor.getColumnIndex("customerID");
		Integer salesmanIDreturh = cursor.getColumnIndex("salesmanID");
		Integer divisionIDreturh = cursor.getColumnIndex("divisionID");
		Integer tanggalreturh = cursor.getColumnIndex("tanggal");
		Integer checkintimereturh = cursor.getColumnIndex("checkintime");
		Integer holdtimeStartreturh = cursor.getColumnIndex("holdtimeStart");
		Integer holdtimeStopreturh = cursor.getColumnIndex("holdtimeStop");
		Integer checkouttimereturh = cursor.getColumnIndex("checkouttime");
		Integer isHold_returh = cursor.getColumnIndex("isHold");
		Integer lamakredit_return_ = cursor.getColumnIndex("lamakredit");
		Integer customerNamereturh = cursor.getColumnIndex("customerName");
		Integer address_returh = cursor.getColumnIndex("address");
		Integer latitudeinreturh = cursor.getColumnIndex("latitudein");
		Integer longitudeinreturh = cursor.getColumnIndex("longitudein");
		Integer latitudeoutreturh = cursor.getColumnIndex("latitudeout");
		Integer longitudeoutreturh = cursor.getColumnIndex("longitudeout");
		Integer deviceID_returh = cursor.getColumnIndex("deviceID");
		Integer sudahPhotoreturh = cursor.getColumnIndex("sudahPhoto");
		Integer sudahBarcodereturh = cursor.getColumnIndex("sudahBarcode");
		Integer sudahNFCreturh = cursor.getColumnIndex("sudahNFC");
		Integer kodeTC_returh = cursor.getColumnIndex("kodeTC");
		Integer orderTyperh = cursor.getColumnIndex("orderType");
		Integer discountNotareturh = cursor.getColumnIndex("discountNota");
		Integer statusReturh = cursor.getColumnIndex("status");
		Integer keteranganReturh = cursor.getColumnIndex("keterangan");
		Integer syncReturh = cursor.getColumnIndex("sync");

		Integer transactionCode_ = cursor.getColumnIndex("transactionCode");

		returhModels.clear();
		listReturh.clear();
		// Without braces, the do-while is the single statement under this if.
		if (cursor.moveToFirst())
			do {
				NxReturH orderh = new NxReturH().convertCursorToEntity(cursor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
				listreturd.clear();
				// selectreturd also clears returdModels and listdetaiorder on each call, so after
				// the loop they hold only the last return's data.
				selectreturd(orderh.getSalesNomorRetur(), returdModels, listdetaiorder, listreturd);

				orderh.getListDetail().addAll(listreturd);
				listReturh.add(orderh);

				ReturhModel model = new ReturhModel();
				model.setSalesNomorOrder(cursor.getString(salesNomorReturh));
				model.setCustomerID(cursor.getString(customerIDreturh));
				model.setSalesmanID(cursor.getString(salesmanIDreturh));
				model.setDivisionID(cursor.getString(divisionIDreturh));
				model.setTanggal(cursor.getString(tanggalreturh));
				model.setCheckintime(cursor.getString(checkintimereturh));
				model.setHoldtimeStart(cursor.getString(holdtimeStartreturh));
				model.setHoldtimeStop(cursor.getString(holdtimeStopreturh));
				model.setCheckouttime(cursor.getString(checkouttimereturh));
				model.setIsHold(cursor.getString(isHold_returh));
				model.setLamakredit(cursor.getString(lamakredit_return_));
				model.setCustomerName(cursor.getString(customerNamereturh));
				model.setAddress(cursor.getString(address_returh));
				model.setLatitudein(cursor.getString(latitudeinreturh));
				model.setLongitudein(cursor.getString(longitudeinreturh));
				model.setLatitudeout(cursor.getString(latitudeoutreturh));
				model.setLongitudeout(cursor.getString(longitudeoutreturh));
				model.setDeviceID(cursor.getString(deviceID_returh));
				model.setSudahPhoto(cursor.getString(sudahPhotoreturh));
				model.setSudahBarcode(cursor.getString(sudahBarcodereturh));
				model.setSudahNFC(cursor.getString(sudahNFCreturh));
				model.setKodeTC(cursor.getString(kodeTC_returh));
				model.setOrderType(cursor.getString(orderTyperh));
				model.setDiscountNota(cursor.getString(discountNotareturh));
				model.setStatus(cursor.getString(statusReturh));
				model.setKeterangan(cursor.getString(keteranganReturh));
				model.setTransactionCode(cursor.getString(transactionCode_));
				returhModels.add(model);

			} while (cursor.moveToNext());

		cursor.close();
	}

	/**
	 * Clears the voucher list and adds one entity per voucher row, converted with the current
	 * company and branch IDs. There is no filter and no catch.
	 */
	public void selectVoucher_JOBPROCESS(ArrayList<VoucherModel> voucher) {

		Cursor cusrsor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM voucher", null);

		voucher.clear();
		if (cusrsor.moveToFirst())
			do {

				voucher.add(new VoucherModel().convertCursorToEntity(cusrsor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));

				System.out.println(voucher);
			} while (cusrsor.moveToNext());
		cusrsor.close();
	}


	/**
	 * Clears both lists and fills them with the lines of one order: an NxOrderDetail entity and a
	 * flat OrderdModel per row, in step. Errors are logged at debug level, and the lists keep what
	 * was added before the failure.
	 */
	public void selectorderd(String salesNomorOrder, List<OrderdModel> orderdModels, List<NxOrderDetail> listdetailorder) {
		try {
			Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(
					"SELECT * FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});

			Integer salesNomorOrderd_ = cursor.getColumnIndex("salesNomorOrder");
			Integer idOrderd_ = cursor.getColumnIndex("_id_orderd");
			Integer productID_ = cursor.getColumnIndex("productID");
			Integer productName_ = cursor.getColumnIndex("productName");
			Integer uom1_ = cursor.getColumnIndex("uom1");
			Integer uom2_ = cursor.getColumnIndex("uom2");
			Integer uom3_ = cursor.getColumnIndex("uom3");
			Integer uom4_ = cursor.getColumnIndex("uom4");
			Integer uom1qty_ = cursor.getColumnIndex("uom1qty");
			Integer uom2qty_ = cursor.getColumnIndex("uom2qty");
			Integer uom3qty_ = cursor.getColumnIndex("uom3qty");
			Integer uom4qty_ = cursor.getColumnIndex("uom4qty");
			Integer sellingPrice_ = cursor.getColumnIndex("sellingPrice");
			Integer lineDiscount_ = cursor.getColumnIndex("lineDiscount");
			Integer freeGood_ = cursor.getColumnIndex("freeGood");
			Integer PONumber_ = cursor.getColumnIndex("ponumber");
			Integer diskonnota1_ = cursor.getColumnIndex("diskonnota1");
			Integer diskonnota2_ = cursor.getColumnIndex("diskonnota2");
			Integer diskonnota3_ = cursor.getColumnIndex("diskonnota3");
			Integer linediscount2_ = cursor.getColumnIndex("lineDiscount2");
			Integer linediscount3_ = cursor.getColumnIndex("lineDiscount3");
			Integer linediscount4_ = cursor.getColumnIndex("lineDiscount4");
			Integer linediscount5_ = cursor.getColumnIndex("lineDiscount5");
			Integer isvoucher_ = cursor.getColumnIndex("isvoucher");


			orderdModels.clear();
			listdetailorder.clear();
			if (cursor.moveToFirst())
				do {
					listdetailorder.add(new NxOrderDetail().convertCursorToEntity(cursor,
							ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
					OrderdModel model = new OrderdModel();
					// setIdOrder receives the line's own _id_orderd value, not the order number.
					model.setIdOrder(cursor.getString(idOrderd_));
					model.setSalesNomorOrder(cursor.getString(salesNomorOrderd_));
					model.setProductID(cursor.getString(productID_));
					model.setProductName(cursor.getString(productName_));
					model.setUom1(cursor.getString(uom1_));
					model.setUom2(cursor.getString(uom2_));
					model.setUom3(cursor.getString(uom3_));
					model.setUom4(cursor.getString(uom4_));
					model.setUom1qty(cursor.getString(uom1qty_));
					model.setUom2qty(cursor.getString(uom2qty_));
					model.setUom3qty(cursor.getString(uom3qty_));
					model.setUom4qty(cursor.getString(uom4qty_));
					model.setSellingPrice(cursor.getString(sellingPrice_));
					model.setLineDiscount(cursor.getString(lineDiscount_));
					model.setFreeGood(cursor.getString(freeGood_));
					model.setPonumber(cursor.getString(PONumber_));
					model.setDiskonnota1(cursor.getString(diskonnota1_));
					model.setDiskonnota2(cursor.getString(diskonnota2_));
					model.setDiskonnota3(cursor.getString(diskonnota3_));

					model.setLineDiscount2(cursor.getString(linediscount2_));
					model.setLineDiscount3(cursor.getString(linediscount3_));
					model.setLineDiscount4(cursor.getString(linediscount4_));
					model.setLineDiscount5(cursor.getString(linediscount5_));
					model.setIsVoucher(cursor.getString(isvoucher_));

					orderdModels.add(model);


				} while (cursor.moveToNext());
			cursor.close();

		} catch (Exception error) {
			Log.d("Tag", "selectorderd: " + error);
		}

	}

	/**
	 * Builds every checked-out order header, one per salesNomorOrder through the GROUP BY. It uses
	 * the same term and customer joins as selectOrderH_JOBPROCESS but has no job_status filter.
	 * For each header, selectorderd refills the shared line lists and selectorderAdditionalCharge
	 * refills additionalChargeModels, and both are copied into the header. orderhModels and
	 * listOrderh are cleared first.
	 */
	public void selectorderh(ArrayList<OrderhModel> orderhModels,
							 List<NxOrderHeader> listOrderh, List<NxOrderDetail> listdetaiorder,
							 List<OrderdModel> orderdModels, List<AdditionalChargeModel> additionalChargeModels,
							 List<OrderAdditionalChargeModel> orderAdditionalChargeModels) {

		Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(
				"SELECT oh.* ,top.topID AS lamakreditTopid,  c.grochatPhoneNumber as grochatPhoneNumber, c.grochatAccount as grochatAccount, c.scandate as scandate " +
				"FROM orderh oh LEFT JOIN termofpayment top ON oh.lamakredit = top.topID " +
				"LEFT JOIN customer c ON oh.customerID = c.customerID " +
				"WHERE oh.checkouttime <> '' GROUP by salesNomorOrder", null);
		Integer salesNomorOrderh = cursor.getColumnIndex("salesNomorOrder");
		Integer customerIDorderh = cursor.getColumnIndex("customerID");
		Integer salesmanIDorderh = cursor.getColumnIndex("salesmanID");
		Integer divisionIDorderh = cursor.getColumnIndex("divisionID");
		Integer tanggalorderh = cursor.getColumnIndex("tanggal");
		Integer checkintimeorderh = cursor.getColumnIndex("checkintime");
		Integer holdtimeStartorderh = cursor.getColumnIndex("holdtimeStart");
		Integer holdtimeStoporderh = cursor.getColumnIndex("holdtimeStop");
		Integer checkouttimeorderh = cursor.getColumnIndex("checkouttime");
		Integer isHold_orderh = cursor.getColumnIndex("isHold");
		Integer lamakredit_order_ = NullEmptyChecker.isNullOrEmpty(cursor.getColumnIndex("lamakreditTopid")) ?
				cursor.getColumnIndex("lamakredit") :
				cursor.getColumnIndex("lamakreditTopid");
		Integer customerNameorderh = cursor.getColumnIndex("customerName");
		Integer address_orderh = cursor.getColumnIndex("address");
		Integer latitudeinorderh = cursor.getColumnIndex("latitudein");
		Integer longitudeinorderh = cursor.getColumnIndex("longitudein");
		Integer latitudeoutorderh = cursor.getColumnIndex("latitudeout");
		Integer longitudeoutorderh = cursor.getColumnIndex("longitudeout");
		Integer deviceID_orderh = cursor.getColumnIndex("deviceID");
		Integer sudahPhotoorderh = cursor.getColumnIndex("sudahPhoto");
		Integer sudahBarcodeorderh = cursor.getColumnIndex("sudahBarcode");
		Integer sudahNFCorderh = cursor.getColumnIndex("sudahNFC");
		Integer kodeTC_orderh = cursor.getColumnIndex("kodeTC");
		Integer orderTyperh = cursor.getColumnIndex("orderType");
		Integer discountNotaorderh = cursor.getColumnIndex("discountNota");
		Integer orderDebrianceh = cursor.getColumnIndex("orderDeviance");
		Integer isNOOh = cursor.getColumnIndex("isNOO");
		Integer isRoutePlanh = cursor.getColumnIndex("isRoutePlan");
		Integer statusOrderh = cursor.getColumnIndex("status");
		Integer keteranganOrderh = cursor.getColumnIndex("keterangan");
		Integer fotoToko_ = cursor.getColumnIndex("fotoToko");
		Integer discountVoucherAmount_ = cursor.getColumnIndex("discountVoucherAmount");

		Integer transactionCode_ = cursor.getColumnIndex("transactionCode");
		Integer totalGrossAdditionalCharge__ = cursor.getColumnIndex("totalGrossAdditionalCharge");
		Integer taxChargeBased__ = cursor.getColumnIndex("taxChargeBased");
		Integer taxCharge__ = cursor.getColumnIndex("taxCharge");
		Integer additionalCharge__ = cursor.getColumnIndex("additionalChargeNetAmount");
		Integer fincoview = cursor.getColumnIndex("fincoID");

		Integer GrotracTransactionID = cursor.getColumnIndex("grotracTransactionID");
		Integer grochatPhoneNumber = cursor.getColumnIndex("grochatPhoneNumber");
		Integer grochatAccount = cursor.getColumnIndex("grochatAccount");

		Integer scandate = cursor.getColumnIndex("scandate");

		Integer paymentfinco_ = cursor.getColumnIndex("paymentFinco");

		orderhModels.clear();
		listOrderh.clear();
		if (cursor.moveToFirst())
			do {
				NxOrderHeader orderh = new NxOrderHeader().convertCursorToEntity(cursor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
				listdetaiorder.clear();
				selectorderd(orderh.getSalesNomorOrder(), orderdModels, listdetaiorder);
				orderh.getListDetail().addAll(listdetaiorder);

				additionalChargeModels.clear();
				// selectorderAdditionalCharge clears only its entity list.
				// orderAdditionalChargeModels is appended to, so after the loop it holds the
				// charges of every header in turn.
				selectorderAdditionalCharge(orderh.getSalesNomorOrder(), orderAdditionalChargeModels, additionalChargeModels);
				orderh.getAdditionalChargeModels().addAll(additionalChargeModels);

				// The same inclusion rule as the job-process reader: a header needs lines, or no
				// lines and a kodeTC. The flat model below is added either way.
				if (orderh.getListDetail().size() != 0)
					listOrderh.add(orderh);

				else if (NullEmptyChecker.isNotNullOrNotEmpty(orderh.getKodeTC())) {
					listOrderh.add(orderh);
				}

				OrderhModel model = new OrderhModel();
				model.setSalesNomorOrder(cursor.getString(salesNomorOrderh));
				model.setCustomerID(cursor.getString(customerIDorderh));
				model.setSalesmanID(cursor.getString(salesmanIDorderh));
				model.setDivisionID(cursor.getString(divisionIDorderh));
				model.setTanggal(cursor.getString(tanggalorderh));
				model.setCheckintime(cursor.getString(checkintimeorderh));
				model.setHoldtimeStart(cursor.getString(holdtimeStartorderh));
				model.setHoldtimeStop(cursor.getString(holdtimeStoporderh));
				model.setCheckouttime(cursor.getString(checkouttimeorderh));
				model.setIsHold(cursor.getString(isHold_orderh));
				model.setLamakredit(cursor.getString(lamakredit_order_));
				model.setCustomerName(cursor.getString(customerNameorderh));
				model.setAddress(cursor.getString(address_orderh));
				model.setLatitudein(cursor.getString(latitudeinorderh));
				model.setLongitudein(cursor.getString(longitudeinorderh));
				model.setLatitudeout(cursor.getString(latitudeoutorderh));
				model.setLongitudeout(cursor.getString(longitudeoutorderh));
				model.setDeviceID(cursor.getString(deviceID_orderh));
				model.setSudahPhoto(cursor.getString(sudahPhotoorderh));
				model.setSudahBarcode(cursor.getString(sudahBarcodeorderh));
				model.setSudahNFC(cursor.getString(sudahNFCorderh));
				model.setKodeTC(cursor.getString(kodeTC_orderh));
				model.setOrderType(cursor.getString(orderTyperh));
				model.setDiscountNota(cursor.getString(discountNotaorderh));
				model.setOrderDeviance(cursor.getString(orderDebrianceh));
				model.setIsNOO(cursor.getString(isNOOh));
				model.setIsRoutePlan(cursor.getString(isRoutePlanh));
				model.setStatus(cursor.getString(statusOrderh));
				model.setKeterangan(cursor.getString(keteranganOrderh));
				model.setFotoToko(cursor.getString(fotoToko_));

				// A NULL or empty discount becomes 0.0. Any other text must parse as a double, or
				// a NumberFormatException escapes.
				double discount_voucher_Amount = Double.parseDouble(NullEmptyChecker.isNullOrEmpty(cursor.getString(discountVoucherAmount_)) ? "0" : cursor.getString(discountVoucherAmount_));

				model.setDiscountVoucherAmount(discount_voucher_Amount);

				model.setTransactionCode(cursor.getString(transactionCode_));
				model.setTotalGrossAdditionalCharge(cursor.getString(totalGrossAdditionalCharge__));
				model.setTaxChargeBased(cursor.getString(taxChargeBased__));
				model.setTaxCharge(cursor.getString(taxCharge__));
				model.setAdditionalChargeNetAmount(cursor.getString(additionalCharge__));
				model.setFincoID(cursor.getString(fincoview));
				model.setGrotracTransactionID(cursor.getString(GrotracTransactionID));
				model.setGrochatPhoneNumber(cursor.getString(grochatPhoneNumber));
				model.setGrochatAccount(cursor.getString(grochatAccount));

				model.setScandate(cursor.getString(scandate));
				model.setPaymentFinco(cursor.getString(paymentfinco_));

				orderhModels.add(model);

			} while (cursor.moveToNext());

		cursor.close();
	}

    /**
     * Reads the additional charges of one order. The entity list is cleared and refilled, while
     * list only grows. A caller looping over orders therefore collects every order's flat charges
     * in list. Errors are logged at debug level.
     */
    public void selectorderAdditionalCharge(String SalesNoOrder_sync, List<OrderAdditionalChargeModel> list, List<AdditionalChargeModel> additionalCharge_js) {
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderadditionalcharge " +
                    "where " +
                    "salesNomorOrder = ? ", new String[]{String.valueOf(SalesNoOrder_sync)});

            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexchargeID = cursor.getColumnIndex("chargeID");
            Integer indexchargeBasedAmount = cursor.getColumnIndex("chargeBasedAmount");
            Integer indexchargeFee = cursor.getColumnIndex("chargeFee");
            Integer indexchargeBasedApplied = cursor.getColumnIndex("chargeBasedApplied");
            Integer indexisTaxApplied = cursor.getColumnIndex("isTaxApplied");
            Integer indexpaylaterStatus = cursor.getColumnIndex("paylaterStatus");
            Integer indexchargeAmount = cursor.getColumnIndex("chargeAmount");
            Integer indextopCreditDays = cursor.getColumnIndex("topCreditDays");

            additionalCharge_js.clear();
            if (cursor.moveToFirst()) {
                do {
                    additionalCharge_js.add(new AdditionalChargeModel().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                    OrderAdditionalChargeModel accep = new OrderAdditionalChargeModel();
                    accep.setSalesNomorOrder(cursor.getString(indexsalesNomorOrder));
                    accep.setChargeID(cursor.getString(indexchargeID));
                    accep.setChargeBasedAmount(cursor.getString(indexchargeBasedAmount));
                    accep.setChargeFee(cursor.getString(indexchargeFee));
                    accep.setChargeBasedApplied(cursor.getString(indexchargeBasedApplied));
                    accep.setIsTaxApplied(cursor.getString(indexisTaxApplied));
                    accep.setPaylaterStatus(cursor.getString(indexpaylaterStatus));
                    accep.setChargeAmount(cursor.getString(indexchargeAmount));
                    accep.setTopCreditDays(cursor.getString(indextopCreditDays));
                    list.add(accep);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("Tag", "orderadditionalcharge: " + e);
        }
    }

    /**
     * Returns the staged order of one customer for the salesman in getData. GROUP BY customerID
     * collapses that customer's staged orders into one row taken from one of them. The list holds
     * at most one model even when several orders are staged, and its lines come from
     * select_orderDbySO for that row's order number.
     */
    public List<DownloadOrderDataViewModel> selectDownloadOrderDataByCustomerID(TempModel getData, String CustomerID) {
        List<DownloadOrderDataViewModel> orderList = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM temporderh where salesmanID = ? and customerID = ? GROUP BY customerID",
                    new String[]{String.valueOf(getData.getSalesmanID()), String.valueOf(CustomerID)});
            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexcustomerID = cursor.getColumnIndex("customerID");
            Integer indexsalesmanID = cursor.getColumnIndex("salesmanID");
            Integer indexdivisionID = cursor.getColumnIndex("divisionID");
            Integer indextanggal = cursor.getColumnIndex("tanggal");

            Integer indexcheckintime = cursor.getColumnIndex("checkintime");
            Integer indexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
            Integer indexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
            Integer indexchecktutime = cursor.getColumnIndex("checkouttime");

            Integer indexisHold = cursor.getColumnIndex("isHold");
            Integer indexlamaKredit = cursor.getColumnIndex("lamakredit");
            Integer indexlatitudeIn = cursor.getColumnIndex("latitudein");
            Integer indexlongitudeIn = cursor.getColumnIndex("longitudein");
            Integer indexlatitudeOut = cursor.getColumnIndex("latitudeout");
            Integer indexlongitudeOut = cursor.getColumnIndex("longitudeout");
            Integer indexdeviceID = cursor.getColumnIndex("deviceID");
            Integer indexCustomerName = cursor.getColumnIndex("customerName");
            Integer indexaddress = cursor.getColumnIndex("address");
            Integer indexSudahPhoto = cursor.getColumnIndex("sudahPhoto");
            Integer indexSudahBarcode = cursor.getColumnIndex("sudahBarcode");
            Integer indexSudahNFC = cursor.getColumnIndex("sudahNFC");
            Integer indexKodeTC = cursor.getColumnIndex("kodeTC");
            Integer indexOrderType = cursor.getColumnIndex("orderType");
            Integer indexDiscountNota = cursor.getColumnIndex("discountNota");

            if (cursor.moveToFirst()) {
                do {
                    DownloadOrderDataViewModel orderViewModel = new DownloadOrderDataViewModel(
                            cursor.getString(indexsalesNomorOrder),
                            cursor.getString(indexcustomerID),
                            cursor.getString(indexsalesmanID),
                            cursor.getString(indexdivisionID),
                            cursor.getString(indextanggal),

                            cursor.getString(indexcheckintime),
                            cursor.getString(indexholdtimeStart),
                            cursor.getString(indexholdtimeStop),
                            cursor.getString(indexchecktutime),

                            cursor.getString(indexisHold),
                            cursor.getString(indexlamaKredit),
                            cursor.getString(indexCustomerName),
                            cursor.getString(indexaddress),
                            cursor.getString(indexlatitudeIn),
                            cursor.getString(indexlongitudeIn),
                            cursor.getString(indexlatitudeOut),
                            cursor.getString(indexlongitudeOut),
                            cursor.getString(indexdeviceID),
                            cursor.getString(indexSudahPhoto),
                            cursor.getString(indexSudahBarcode),
                            cursor.getString(indexSudahNFC),
                            cursor.getString(indexKodeTC),
                            cursor.getString(indexOrderType),
                            cursor.getString(indexDiscountNota),
                            select_orderDbySO(cursor.getString(indexsalesNomorOrder)));
                    orderList.add(orderViewModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return orderList;
    }

    /**
     * Returns allDataSent from the last salesman row the cursor yields, or "" when the table is
     * empty or the query fails. updateSetAllDataSent writes the same value into every row, so
     * after that call the row chosen does not matter.
     */
    public String selectAllDataSent() {
        String alldataSent = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT allDataSent FROM salesman", null);
            Integer indexallDataSent = cursor.getColumnIndex("allDataSent");


            if (cursor.moveToFirst()) {
                do {
                    alldataSent = cursor.getString(indexallDataSent);
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return alldataSent;

    }

    /**
     * Updates every salesman row, since there is no WHERE clause. String.valueOf stores a null
     * argument as the text "null".
     */
    public void updateSetAllDataSent(String allDataSent) {

        try {
            // execSQL runs the statement; a raw query cursor closed unread would not
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("UPDATE salesman SET allDataSent = ? ", new Object[]{String.valueOf(allDataSent)});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * Returns the values of the named column for rows whose job_status is not SENT, SUCCESS or
     * FAIL_IMPORT. Both names go straight into the SQL text, so they must be existing identifiers.
     * Rows with a NULL job_status are not returned, because NOT IN against NULL is never true.
     */
    public ArrayList<String> selectcekDatabelumTerkirim(String salesnomerOrder, String tableName) {
        ArrayList<String> salesNomerOrder = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT " + salesnomerOrder + " FROM " + tableName + " where job_status NOT IN ('SENT','SUCCESS', 'FAIL_IMPORT')", null);
            Integer indexsalesNomorOrder = cursor.getColumnIndex(salesnomerOrder);


            salesNomerOrder.clear();
            if (cursor.moveToFirst()) {
                do {
                    salesNomerOrder.add(cursor.getString(indexsalesNomorOrder));
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return salesNomerOrder;

    }

    /**
     * The same pattern keyed on syncNexchief: rows whose value is not '1'. NULL values are again
     * excluded by SQL rules.
     */
    public ArrayList<String> selectcekDatabelumTerkirimNexchief(String salesnomerOrder, String tableName) {
        ArrayList<String> salesNomerOrder = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT " + salesnomerOrder + " FROM " + tableName + " where syncNexchief NOT IN ('1')", null);
            Integer indexsalesNomorOrder = cursor.getColumnIndex(salesnomerOrder);


            salesNomerOrder.clear();
            if (cursor.moveToFirst()) {
                do {
                    salesNomerOrder.add(cursor.getString(indexsalesNomorOrder));
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return salesNomerOrder;

    }
    /**
     * Sets syncNexchief to '1' on every orderh row, with no filter.
     * selectcekDatabelumTerkirimNexchief on orderh then returns nothing until new rows arrive. On
     * error a long Toast is shown.
     */
    public void updateOrderhSyncNexchief() {
        try {
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("UPDATE orderh SET syncNexchief = '1'");

        } catch (Exception e) {
            Toast.makeText(context, "Error update sync orderh.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Counts the lines of one order through count() aliased as salesNomorOrder. An aggregate query
     * always yields one row, so an unknown order gives 0, and a failed query also returns 0.
     */
    public int getCountOrderdBySalesNoOrder(String salesNoOrder) {
        int countOrderd = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT count(salesNomorOrder) as salesNomorOrder FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNoOrder)});


            if (cursor.moveToFirst()) {
                countOrderd = cursor.getInt(cursor.getColumnIndex("salesNomorOrder"));

            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return countOrderd;

    }

    /**
     * Returns the reason description for a kodeTC, or "" when the code is unknown or the query
     * fails.
     */
    public String getTcDescription(String TcCode) {
        String TcDescription = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT tcDescription FROM reason where tcCode = ? ", new String[]{String.valueOf(TcCode)});


            if (cursor.moveToFirst()) {
                TcDescription = cursor.getString(cursor.getColumnIndex("tcDescription"));

            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return TcDescription;

    }


    /**
     * Clears the caller's list and fills it with the additional-charge entities of one order.
     * There is no catch, so errors propagate.
     */
    public void selectAdditionalCharge_JOBPROCESS(String salesnoorder, final ArrayList<AdditionalChargeModel> listAdditionalCharge) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderadditionalcharge where salesNomorOrder = ? ", new String[]{String.valueOf(salesnoorder)});
        listAdditionalCharge.clear();
        if (cursor.moveToFirst()) {
            do {

                listAdditionalCharge.add(new AdditionalChargeModel().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                System.out.println(listAdditionalCharge);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * Counts positionnexcloud rows recorded with location off: latitude and longitude both equal
     * to the text '0.0' and status 'NO'. The alias reuses the name salesmanID for the count.
     * Errors print a message and return 0.
     */
    public int selectCountLocationDisable() {
        int strSalesmanID = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT count(salesmanID) as salesmanID FROM positionnexcloud WHERE latitude = '0.0' AND longitude = '0.0' AND status = 'NO'", null);
            Integer index = cursor.getColumnIndex("salesmanID");

            if (cursor.moveToFirst()) {

                do {
                    strSalesmanID = cursor.getInt(index);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");

        }
        return strSalesmanID;
    }

    /**
     * Sums the value of every staged order line. The unit-1 selling price divided by
     * conversion1to4 gives a price per smallest unit. Each quantity is converted to smallest
     * units, the four results are added, and the sum is multiplied by that price. Example: price
     * 12000 with conversion1to4 12 gives 1000; quantities 2, 1, 0 and 3 with conversions 12, 6 and
     * 4 give 24 + 6 + 0 + 3 = 33 units, so the line adds 33000.
     */
    public BigDecimal getTotalOrderOrderD() {
        List<OrderdModel> listd = selectAllTempOrderd();

        double total = 0;
        for (int i = 0; i < listd.size(); i++) {
            // Double.parseDouble throws on null or non-numeric text, and nothing here catches it,
            // so one bad line aborts the whole total.
            double all1 = Double.parseDouble(listd.get(i).getSellingPrice());
            double uom11 = Double.parseDouble(listd.get(i).getCoversetion1to4());
            // A conversion1to4 of 0 makes this division yield Infinity or NaN rather than throw,
            // and that value carries into the total.
            double uom11to4 = all1 / uom11;


            double x1to4 = Double.parseDouble(listd.get(i).getUom1qty()) * Double.parseDouble(listd.get(i).getCoversetion1to4());
            double x2to4 = Double.parseDouble(listd.get(i).getUom2qty()) * Double.parseDouble(listd.get(i).getCoversetion2to4());
            double x3to4 = Double.parseDouble(listd.get(i).getUom3qty()) * Double.parseDouble(listd.get(i).getCoversetion3to4());
            double x4to4 = Double.parseDouble(listd.get(i).getUom4qty());
            double alltotal = x1to4 + x2to4 + x3to4 + x4to4;

            total = total + (uom11to4 * alltotal);
        }
        // new BigDecimal(double) keeps the exact binary value of the sum, so a total such as 0.1
        // shows many digits unless the caller rounds it.
        BigDecimal b = new BigDecimal(total);

        return b;
    }

    /**
     * Reads the staged lines joined to product and to their staged header, keeping only lines
     * whose product and header both exist. The price comes from product's sellingPriceUom1, along
     * with the conversions, packaging and UOMLevel. Errors are logged and the lines read so far
     * are returned.
     */
    private List<OrderdModel> selectAllTempOrderd() {
        List<OrderdModel> listd = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * " +
                    " FROM temporderd AS o " +
                    "JOIN product AS p " +
                    "JOIN temporderh AS oh " +
                    "where p.productCode = o.productID and o.salesNomorOrder = oh.salesNomorOrder ", null);

            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexproductID = cursor.getColumnIndex("productID");
            Integer indexproductName = cursor.getColumnIndex("productName");
            Integer indexuom1qty = cursor.getColumnIndex("uom1qty");
            Integer indexUom2qty = cursor.getColumnIndex("uom2qty");
            Integer indexUom3qty = cursor.getColumnIndex("uom3qty");
            Integer indexUom4qty = cursor.getColumnIndex("uom4qty");
            Integer indexuom1 = cursor.getColumnIndex("uom1");
            Integer indexuom2 = cursor.getColumnIndex("uom2");
            Integer indexuom3 = cursor.getColumnIndex("uom3");
            Integer indexuom4 = cursor.getColumnIndex("uom4");
            Integer indexfreeGood = cursor.getColumnIndex("freeGood");
            Integer indexlineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer indexprodPackaging = cursor.getColumnIndex("productPackaging");
            Integer indexcoversetion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer indexcoversetion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer indexcoversetion3to4 = cursor.getColumnIndex("conversion3to4");
            Integer indexsellingPrice = cursor.getColumnIndex("sellingPriceUom1");
            Integer indexuomLevel = cursor.getColumnIndex("UOMLevel");
            Integer indexstock = cursor.getColumnIndex("stock");

            if (cursor.moveToFirst()) {
                do {
                    OrderdModel orderd = new OrderdModel();
                    orderd.setCoversetion1to4(cursor.getString(indexcoversetion1to4));
                    orderd.setCoversetion2to4(cursor.getString(indexcoversetion2to4));
                    orderd.setCoversetion3to4(cursor.getString(indexcoversetion3to4));
                    // The model's selling price is product's sellingPriceUom1, the unit-1 price
                    // that getTotalOrderOrderD divides by conversion1to4.
                    orderd.setSellingPrice(cursor.getString(indexsellingPrice));
                    orderd.setFreeGood(cursor.getString(indexfreeGood));
                    orderd.setProd_packaging(cursor.getString(indexprodPackaging));

                    orderd.setSalesNomorOrder(cursor.getString(indexsalesNomorOrder));
                    orderd.setProductID(cursor.getString(indexproductID));
                    orderd.setProductName(cursor.getString(indexproductName));
                    orderd.setLineDiscount(cursor.getString(indexlineDiscount));

                    orderd.setUom1qty(cursor.getString(indexuom1qty));
                    orderd.setUom2qty(cursor.getString(indexUom2qty));
                    orderd.setUom3qty(cursor.getString(indexUom3qty));
                    orderd.setUom4qty(cursor.getString(indexUom4qty));

                    orderd.setUom1(cursor.getString(indexuom1));
                    orderd.setUom2(cursor.getString(indexuom2));
                    orderd.setUom3(cursor.getString(indexuom3));
                    orderd.setUom4(cursor.getString(indexuom4));

                    orderd.setUomLevel(cursor.getString(indexuomLevel));
                    orderd.setStock(cursor.getString(indexstock));

                    listd.add(orderd);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("TAG", "selectAllTempOrderd: ", e.getCause());
        }
        return listd;
    }


}
