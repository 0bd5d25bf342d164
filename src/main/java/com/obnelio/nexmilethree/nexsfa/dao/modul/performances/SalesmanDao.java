package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-access class for salesman records. Reads temporary salesman state,
 * order headers and details, vouchers, customer names, target counts and
 * stretching product lists from the local database.
 */
public class SalesmanDao {
    private Context context;

    /**
     * The application context is taken from this context before each query. The context itself is
     * still used for the toast in selecttemp.
     */
    public SalesmanDao(Context context) {
        this.context = context;
    }

    /**
     * Reads the current salesman, customer and product selection from tbl_temp. This method never
     * returns null.
     */
    public TempModel selecttemp() {
        TempModel m = new TempModel();
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            Cursor cursor = db.rawQuery(sql,null);


            // getColumnIndex gives -1 for a missing column. getString with -1 then throws, and the
            // catch below handles it.
            Integer salesmanIDIndex = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex    = cursor.getColumnIndex("salesmanDivision");
            Integer salesmanTypeIndex    = cursor.getColumnIndex("salesmanType");
            Integer customerIDIndex    = cursor.getColumnIndex("customerID");
            Integer customerNameIndex    = cursor.getColumnIndex("customerName");
            Integer productIDIndex  = cursor.getColumnIndex("productID");
            Integer productNameIndex    = cursor.getColumnIndex("productName");


            // When that row is missing, the returned TempModel is new and has no fields set.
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
            // On an exception the close is skipped, because it sits inside the try block.
            cursor.close();

        }catch (Exception e){
            // On any failure a long toast is shown and the partly filled model is still returned.
            // The context must be able to show a toast, so this should be called from the main
            // thread.
            Toast.makeText(context, "Error encountered selecttemp.", Toast.LENGTH_LONG).show();
        }
        return m;
    }

    /**
     * Loads every order header for the salesman in tempModel. Each header carries its detail
     * lines. Failures are only logged, so the caller may receive a partly filled returnList.
     */
    public List<DownloadOrderDataViewModel> selectDownloadOrderDataView(TempModel tempModel, List<DownloadOrderDataViewModel> returnList) {
        List<DownloadOrderDataViewModel> list = new ArrayList<>();
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = "SELECT * FROM temporderh where salesmanID = ?";
            // String.valueOf turns a null salesman ID into the text "null", so no row matches and
            // nothing is appended.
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

            if(cursor.moveToFirst()){
                do {
                    // Each header carries its detail lines, which are loaded by a nested query
                    // keyed on the same order number.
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

                    // Rows are appended to the caller's returnList rather than to the local list.
                    returnList.add(ml);
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){

            Log.d("Exception","selecttblcustomer: "+e);
        }
        return list;
    }

    /**
     * Reads every voucher row. On any error the vouchers read so far are returned and the error is
     * only logged.
     */
    public ArrayList<VoucherModel> selectVoucher() {
        ArrayList<VoucherModel> sal = new ArrayList<>();
        //database handler
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            String sel = "SELECT * from voucher";
            Cursor cursor = db.rawQuery(sel,null);

            Integer voucherNameIndex = cursor.getColumnIndex("voucherName");
            // Column names here are case-sensitive to the lookup. "VoucherNumber" and
            // "voucherName" must match the table's own spelling, or the index is -1 and the read
            // throws.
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
            // The conversion column names are spelled "coversion", which differs from the
            // "conversion" columns of temporderd. The lookup must use this table's spelling.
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
            Log.e("ERROR", e.toString());}
        return sal;
    }

    /**
     * Same as selectDownloadOrderDataView, narrowed by the space-separated words in filter. The
     * filter must not be null, because split is called before the try block.
     */
    public List<DownloadOrderDataViewModel> searchDownloadOrderDataView(TempModel tempModel, List<DownloadOrderDataViewModel> returnList, String filter) {
        List<DownloadOrderDataViewModel> list = new ArrayList<>();
        // The filter is split on single spaces. "ab  cd" gives "ab", "", "cd". An empty word
        // becomes the pattern '%' || '' || '%', which matches any non-null value, so doubled
        // spaces do not narrow the search.
        String[] query0 = filter.split(" ");
        StringBuilder stringBuilder = new StringBuilder();
        List<String> args = new ArrayList<>();
        stringBuilder.append("SELECT * FROM ");
        stringBuilder.append( "temporderh " );

        // The salesman condition comes first, so its argument must be the first entry in args. The
        // word arguments follow in the same order their placeholders are appended.
        stringBuilder.append( "where salesmanID = ? ");
        args.add(String.valueOf(tempModel.getSalesmanID()));
        // every search word must match the customer ID or the customer name
        for (int i = 0;i<query0.length;i++) {


            // Each word adds one AND group, so a row must match every word. A word may match the
            // customer ID or the customer name. The word is bound twice, once for each LIKE, so
            // two args are added per word.
            stringBuilder.append( "AND ( customerID like '%' || ? || '%' OR customerName like '%' || ? || '%'  ) ");
            args.add(query0[i]);
            args.add(query0[i]);
        }
        try {
            //database handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
            // select query
            String sql = stringBuilder.toString();
            // The placeholder count and the args size must stay equal. For two words that is 1 + 2
            // × 2 = 5 arguments.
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
                    // For each header row, select_orderDbySO runs its own query while this cursor
                    // is still open. Every order therefore costs one extra query for its detail
                    // lines.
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

                    // Matching rows are appended to the caller's returnList, so that list grows on
                    // every call unless the caller clears it first.
                    returnList.add(ml);
                }while (cursor.moveToNext());
            }
            cursor.close();

        }catch (Exception e){

            Log.d("Exception","selecttblcustomer: "+e);
        }
        return list;
    }

    /**
     * This method has no try/catch. A database error thrown here propagates to the caller. When
     * called from the header loops, such an error ends that loop and its exception handler logs
     * it.
     */
    public List<OrderdModel> select_orderDbySO(String receiptnumber) {
        List<OrderdModel> or = new ArrayList<>();
        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
        // The join keeps only detail lines whose productID has a matching product.productCode.
        // Grouping by salesNomorOrder and productID collapses duplicate product lines of one order
        // into a single row.
        String query = "SELECT * FROM  temporderd AS tod JOIN product AS p ON tod.productID = p.productCode  Where salesNomorOrder = ? GROUP BY salesNomorOrder,productID ";
        // String.valueOf turns a null receipt number into the text "null", so a null argument
        // matches no order instead of binding SQL NULL.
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
        cursor.close();

        return or;
    }

    /**
     * Looks the name up in newcustomer. A missing customer or any error gives the empty string,
     * never null, unless the stored name itself is NULL.
     */
    public String getNewCustomerName(String customerID) {

        String customerName = "";

        try {

            //database - Handler
            DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());

            String sql = "SELECT customerName FROM newcustomer where customerID = ? ";

            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(customerID)});

            if(cursor.moveToFirst()){

                // Only the first matching row is used, if the customer ID appears more than once.
                customerName = cursor.getString(cursor.getColumnIndex("customerName"));

            }

            cursor.close();

        }  catch (Exception e){

            Log.e("ERROR", e.toString());

        }

        return customerName;
    }

    /**
     * Same lookup against the customer table. Callers can try both this method and
     * getNewCustomerName, since an ID may exist in only one table.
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
     * This method has no try/catch. A database error reaches the caller rather than returning 0.
     */
    public int countTargetCall() {
        int count = 0;
        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());
        // Only customers whose catatan is neither '1' nor '2' are counted. In SQL, a NULL catatan
        // fails both <> tests, so those customers are not counted either. DISTINCT makes a
        // customer ID that appears several times count once.
        String sql = "SELECT distinct customerID FROM customer where  catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC";
        Cursor cursor = db.rawQuery(sql,null);
        // getCount walks the whole result, so this runs the query fully just to count. No rows
        // gives 0.
        count = cursor.getCount();

        cursor.close();
        return  count;
    }

    /**
     * Reads every stretching row without a filter. There is no try/catch, so a database error
     * reaches the caller.
     */
    public List<StretchingProductListModel> selectAllProductStretching() {
        List<StretchingProductListModel> productStretching = new ArrayList<>();

        DatabaseHelper db = DatabaseHelper.getInstance(context.getApplicationContext());

        String sql = "SELECT * FROM stretching";

        Cursor cursor = db.rawQuery(sql,null);

        // Values are read as strings, including qtyPcs and sync. Any parsing is left to the
        // model's users.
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
                productStretching.add(productListModel);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return productStretching;
    }


}
