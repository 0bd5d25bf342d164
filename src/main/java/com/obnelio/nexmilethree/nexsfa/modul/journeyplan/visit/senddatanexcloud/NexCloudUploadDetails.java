/*
 * Builds a text payload of one device's day of sales visits from the local SQLite database and
 * posts it to a NexCloud endpoint, as an Android AsyncTask. onPreExecute reads every orderd row
 * and the GPS position on the UI thread. doInBackground fills the list and device fields through
 * the select methods, then joins five sections with "|": call counts, order headers, order lines,
 * device validity and stretching rows. onPostExecute sends that string as the body of the request.
 * Fields are shared between these steps, and the static tot_pembelian1 is recomputed by
 * perhitunganDiskon for each order header just before that header's record is built.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderdCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderhCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderdFileTextModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The execute() arguments are not read; all input comes from the database, ParameterUtil and the
 * constructor fields, and the result string of doInBackground becomes the request body in
 * onPostExecute.
 */
public class NexCloudUploadDetails extends AsyncTask<String, String, String> {

    /**
     * Every orderd row with its customer ID attached, loaded in onPreExecute and turned into the
     * third payload section.
     */
    List<OrderdFileTextModel> orderdAllList;
    /**
     * Checked-out order headers, each carrying its own order line list; replaced by
     * selectorderhdivision on each run.
     */
    List<OrderhCheckInOutModel> orderhList;
    /**
     * Reassigned to a new list on every selectOrderd2 call, so each header model keeps the list
     * that was built for its own order.
     */
    List<OrderdCheckInOutModel> orderdList;
    /**
     * Stretching rows for customerIdStretching, filled by selectProductStretching before the fifth
     * section is built.
     */
    List<StretchingProductListModel> stretchingProductList;
    /**
     * Stays "0" until onPreExecute replaces it with the tracker's latitude, and the same applies
     * to string_long.
     */
    String string_lat = "0";
    String string_long = "0";
    /**
     * Static, so it is shared by every instance; it holds the total of the order that
     * perhitunganDiskon processed last and is read immediately afterwards.
     */
    public static double tot_pembelian1;
    Activity activity;
    /**
     * Both device fields stay empty when tbl_device has no rows, and the validity section then
     * reads "~~END".
     */
    String str_temp_device_id = "";
    String str_temp_valid_date = "";
    /**
     * Cleared at the start of doInBackground; each non-empty server response is appended to it
     * after a CRLF.
     */
    String suksesnexcloud;
    String salesmanDivision;
    String deviceID;
    /**
     * Only the four-argument constructor sets it; otherwise it is null, and String.valueOf then
     * binds the text "null" in the stretching query.
     */
    String customerIdStretching;
    String suksesorder;

    /**
     * Leaves customerIdStretching null, so the stretching section matches only rows whose
     * customerID is the text "null".
     */
    public NexCloudUploadDetails(Activity activity, String deviceID, String salesmanDivision) {
        this.activity = activity;
        this.deviceID = deviceID;
        this.salesmanDivision = salesmanDivision;
    }

    /**
     * Same as the three-argument form, but also picks the customer whose stretching rows are sent.
     */
    public NexCloudUploadDetails(Activity activity, String deviceID, String salesmanDivision, String customerIdStretching) {
        this.activity = activity;
        this.deviceID = deviceID;
        this.salesmanDivision = salesmanDivision;
        this.customerIdStretching = customerIdStretching;
    }

    /**
     * Runs on the UI thread before doInBackground, so the orderd rows and coordinates are ready
     * before the background work reads them.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Loads every orderd row, and each row runs one extra orderh query to find its customer
        // ID.
        orderdAllList = selectAllOrderd();

        GPSTracker gps = new GPSTracker(activity);
        // Appending "" turns the double into its string form, so a latitude of -6.2 becomes
        // "-6.2".
        string_lat = gps.getLatitude()+"";
        string_long = gps.getLongitude()+"";
    }

    @Override
    protected String doInBackground(String... voids) {

        // Reset so that responses from an earlier run of this instance are not carried over.
        suksesnexcloud = "";

        //DETAIL COMPILE
        ArrayList<String> cust_array;
        // Distinct customers that have a checked-out order with line rows, an empty or
        // single-space kodeTC, and catatan other than '1'.
        cust_array = sorderhwhere();
        String sku_getsum_perCust = "0";
        int sku_size = 0;

        // Adds the number of non-free-good order lines for each customer; customers with 3 and 2
        // such lines give sku_size 5. sorderdwhere counts lines from all of a customer's orders,
        // not only the orders matched above.
        for (int i = 0; i < cust_array.size(); i++) {
            sku_getsum_perCust = String.valueOf(sorderdwhere(cust_array.get(i)).size());

            sku_size = sku_size + Integer.valueOf(sku_getsum_perCust);
        }
        String str_oav = "";
        String str_targetCall = "";
        // Looks up the salesman row for the current salesman, device and division from
        // ParameterUtil.
        Cursor cur = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?",
                new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getDeviceId()), String.valueOf(ParameterUtil.getSalesmanDivision())});

        // getColumnIndex returns -1 when the result has no "target" column.
        Integer oav = cur.getColumnIndex("target");


        // With several matching rows, only the last row's target is kept; with none,
        // str_targetCall stays empty.
        if (cur.moveToFirst())
            do {
                str_oav = cur.getString(oav);
                str_targetCall = str_oav;
            } while (cur.moveToNext());


        cur.close();

        // The first section is eight tilde-separated fields, for example
        // "12~7~5~9~-6.2~106.8~30~END": target calls, actual calls, customer count, line count,
        // latitude, longitude and the salesman target.
        String compile = countTargetCall() + "~" + countActualCall() + "~" + cust_array.size()
                + "~" + sku_size + "~"
                + string_lat + "~" + string_long + "~" + str_targetCall+ "~END";

        // Fills orderhList, which the header loop below reads; calling it later would leave the
        // field null.
        selectorderhdivision();

        // ORDER PRODUCT STRETCHING
        selectProductStretching(customerIdStretching);

        //VALIDITY
        selectTblDevice();

        // "ST" is kept when refreshing the salesman data or reading the category throws.
        String salesmanCategory = "ST";
        try {
            SalesmanUtil.refreshData(activity);
            salesmanCategory = SalesmanUtil.getSalesmanCategory();
        } catch (Exception e) {
        }

        //AWAL ORDERH
        String orderh = "";
        // Each header record is placed in front of the text built so far and followed by "^", so
        // the headers come out in reverse list order, for example "B~...~END^A~...~END^".
        if (orderhList.size() > 0) {
            for (int i = 0; i < orderhList.size(); i++) {
                // Counts only lines with freeGood 'N' in this order.
                int countOrderd = countSkuSold(orderhList.get(i).getSalesNomorOrder());
                // Must run before the record is built, because the record reads the static total
                // it sets for header i.
                perhitunganDiskon(i);
                String customerName;
                String orderNote = orderhList.get(i).getKeterangan();
                // Customer IDs containing the salesman ID followed by "BARU0" are looked up in the
                // newcustomer table; all others are looked up in customer. Either lookup gives ""
                // when no row is found.
                if(orderhList.get(i).getCustomerID().contains(orderhList.get(i).getSalesmanID() + "BARU0")){
                    customerName = getNewCustomerName(orderhList.get(i).getCustomerID());
                } else{
                    customerName = getCustomerName(orderhList.get(i).getCustomerID());
                }

                // An order with no orderd rows gets its reason description added to the note in
                // brackets, so note "x" with description "d" becomes "x[d]".
                if (getCountOrderDBySalesNoOrder(orderhList.get(i).getSalesNomorOrder()) == 0) {
                    orderNote = orderhList.get(i).getKeterangan() + "[" + getTcDesc(orderhList.get(i).getKodeTC()) + "]";
                }
                System.out.println("Isi skuSold Nexcloud  :"+countOrderd);
                // The gross amount is the order total divided by the numeric value of the PPN
                // parameter: a total of 24000 with parameter "2" gives 12000.0. A non-numeric
                // parameter throws NumberFormatException out of doInBackground.
                System.out.println("Isi grossAmount Nexcloud  :"+ BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())));

                // The field order here is the layout of the record, with the literal "5.5.4" sent
                // between the note and the salesman category; any change has to match the
                // receiving side.
                orderh = orderhList.get(i).getCustomerID() + "~"
                        + countOrderd + "~"
                        + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())) + "~"
                        + orderhList.get(i).getLatitudein() + "~"
                        + orderhList.get(i).getLongitudein() + "~"
                        + orderhList.get(i).getCheckintime() + "~"
                        + orderhList.get(i).getCheckouttime() + "~"
                        + orderNote + "~5.5.4~" + salesmanCategory + "~"
                        + orderhList.get(i).getIsRoutePlan() + "~"
                        + orderhList.get(i).getHoldtimeStart() + "~"
                        + orderhList.get(i).getHoldtimeStop() + "~"
                        + orderhList.get(i).getKodeTC() + "~"
                        + orderhList.get(i).getIsNOO() + "~"
                        + orderhList.get(i).getLatitudeout() + "~"
                        + orderhList.get(i).getLongitudeout() + "~"
                        + orderhList.get(i).getOrderType() + "~"
                        + orderhList.get(i).getSalesNomorOrder() + "~"
                        + customerName + "~"
                        + orderhList.get(i).getFotoToko() + "~"
                        + orderhList.get(i).getTransactionCode() + "~END"
                        + "^" + orderh;

            }
        }

        //AWAL ORDERD
        String orderd = "";
        // Order line records use the same prepend-and-"^" pattern, with 24 fields and the customer
        // ID that was looked up at load time in the last position.
        if (orderdAllList.size() > 0) {
            for (int i = 0; i < orderdAllList.size(); i++) {
                orderd = orderdAllList.get(i).getOrderd_salesNomorOrder() + "~"
                        + orderdAllList.get(i).getOrderd_productID() + "~"
                        + orderdAllList.get(i).getOrderd_productName() + "~"
                        + orderdAllList.get(i).getOrderd_uom1() + "~"
                        + orderdAllList.get(i).getOrderd_uom2() + "~"
                        + orderdAllList.get(i).getOrderd_uom3() + "~"
                        + orderdAllList.get(i).getOrderd_uom4() + "~"
                        + orderdAllList.get(i).getOrderd_uom1qty() + "~"
                        + orderdAllList.get(i).getOrderd_uom2qty() + "~"
                        + orderdAllList.get(i).getOrderd_uom3qty() + "~"
                        + orderdAllList.get(i).getOrderd_uom4qty() + "~"
                        + orderdAllList.get(i).getOrderd_sellingPrice() + "~"
                        + orderdAllList.get(i).getOrderd_lineDiscount() + "~"
                        + orderdAllList.get(i).getOrderd_freeGood() + "~"
                        + orderdAllList.get(i).getOrderd_ponumber() + "~"
                        + orderdAllList.get(i).getOrderd_diskonnota1() + "~"
                        + orderdAllList.get(i).getOrderd_diskonnota2() + "~"
                        + orderdAllList.get(i).getOrderd_diskonnota3() + "~"
                        + orderdAllList.get(i).getOrderd_returdocument() + "~"
                        + orderdAllList.get(i).getOrderd_linediscount2() + "~"
                        + orderdAllList.get(i).getOrderd_linediscount3() + "~"
                        + orderdAllList.get(i).getOrderd_linediscount4() + "~"
                        + orderdAllList.get(i).getOrderd_linediscount5() + "~"
                        + orderdAllList.get(i).getOrderd_customerID() + "~END" + "^" + orderd;
            }
        }

        //AWAL ORDER PRODUCT STRETCHING
        System.out.println("size SO :" + stretchingProductList.size());
        // Stays empty when there are no stretching rows, which leaves the last payload section
        // blank.
        String productstretching = "";
        // Each stretching row becomes nine fields plus "END", prepended like the other sections.
        if (stretchingProductList.size() > 0) {
            for (int i = 0; i < stretchingProductList.size(); i++) {
                productstretching = stretchingProductList.get(i).getPrincipalID() + "~"
                        + stretchingProductList.get(i).getDivisionID() + "~"
                        + stretchingProductList.get(i).getSalesmanID() + "~"
                        + stretchingProductList.get(i).getCustomerID() + "~"
                        + stretchingProductList.get(i).getRecordType() + "~"
                        + stretchingProductList.get(i).getProductCode() + "~"
                        + stretchingProductList.get(i).getDateStock() + "~"
                        + stretchingProductList.get(i).getQty() + "~"
                        + stretchingProductList.get(i).getRemark() + "~"
                        + "END" + "^" + productstretching;
            }

        } else {
            // Only this empty case sets suksesorder.
            suksesorder = "Tidak ada product stretching";
            productstretching = "";
        }

        //VALIDITY
        String validitydata = str_temp_valid_date + "~" + str_temp_device_id + "~END";


        //RETURN HASIL STRING YANG DIKIRIM
        String data = compile + "|" + orderh + "|" + orderd + "|" + validitydata.replaceAll("[\n\r]", "") + "|" + productstretching;

        // Logs the whole payload and the request parameters to standard output.
        System.out.println("FeedNexCloud : " +data);
        System.out.println("principalID : "+ParameterUtil.getPrincipalID());
        System.out.println("distributorID : "+ParameterUtil.getDistributorID());
        System.out.println("salesmanID : "+ParameterUtil.getSalesmanId());
        System.out.println("datafeeddate : "+ParameterUtil.getDatafeeddate());
        return data;
    }

    /**
     * Runs on the UI thread with the string that doInBackground returned, and passes it unchanged
     * as the request body.
     */
    @Override
    protected void onPostExecute(final String response) {
        super.onPostExecute(response);

        ND6Parser nd6 = new ND6Parser();
        // The URL is the NexCloud server address built from the ipnexcloud parameter, then the
        // sendactualcall action and the principal, distributor, salesman and datafeeddate query
        // parameters, concatenated without encoding.
        nd6.newBacaUrlParamBody(activity, NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/v2/dataInterchange?action=sendactualcall" +
                "&principalID=" + ParameterUtil.getPrincipalID() +
                "&distributorID=" + ParameterUtil.getDistributorID() +
                "&salesmanID=" + ParameterUtil.getSalesmanId() +
                "&datafeeddate=" +  ParameterUtil.getDatafeeddate(), response, new VolleyCallbackString() {
            // Only a non-empty response is appended to suksesnexcloud, so an empty reply leaves it
            // unchanged.
            @Override
            public void onSuccess(String resultString) {
                System.out.println("result" + resultString);
                Log.d("asdasd","Response:|"+ resultString +"|");
                if (resultString.length() > 0) {
                    suksesnexcloud = suksesnexcloud + "\r\n" + resultString;

                    // tresplus is a copy of suksesnexcloud that is used only for the log line.
                    String tresplus = "";
                    tresplus = tresplus + suksesnexcloud;
                    System.out.println("Isi suksesnexcloud : " +tresplus);
                }
            }

            // A failure is only logged; nothing is retried and no state changes.
            @Override
            public void onFailure(VolleyError error) {
                Log.e("ERROR",error.toString());
            }
        });
    }


    /**
     * Returns the name of a customer added on the device, or "" when no row matches or the query
     * throws.
     */
    public String getNewCustomerName(String customerId) {
        String tcDescription = "";
        try {
            Cursor cur = DatabaseHelper.getInstance(activity).rawQuery("SELECT customerName FROM newcustomer where customerID = ? ", new String[]{String.valueOf(customerId)});
            if (cur.moveToFirst()) {
                Integer tc_description = cur.getColumnIndex("customerName");
                tcDescription = cur.getString(tc_description);
            }
            cur.close();
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return tcDescription;
    }

    /**
     * Same lookup against the customer table; the first matching row wins.
     */
    public String getCustomerName(String customerId) {
        String tcDescription = "";
        try {
            Cursor cur = DatabaseHelper.getInstance(activity).rawQuery("SELECT customerName FROM customer where customerID = ? ", new String[]{String.valueOf(customerId)});
            if (cur.moveToFirst()) {
                Integer tc_description = cur.getColumnIndex("customerName");
                tcDescription = cur.getString(tc_description);
            }
            cur.close();
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return tcDescription;
    }

    /**
     * Reads every orderd row with no filter, so lines of orders that have not been checked out are
     * sent as well. If an error occurs, it returns the rows read up to that point.
     */
    public List<OrderdFileTextModel> selectAllOrderd() {
        List<OrderdFileTextModel> list_od = new ArrayList<>();

        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd", null);
            Integer salesnomorOrder_od = cursor.getColumnIndex("salesNomorOrder");
            Integer pID_od = cursor.getColumnIndex("productID");
            Integer pn_od = cursor.getColumnIndex("productName");
                    Integer uom1_od = cursor.getColumnIndex("uom1");
                    Integer uom2_od = cursor.getColumnIndex("uom2");
                    Integer uom3_od = cursor.getColumnIndex("uom3");
                    Integer uom4_od = cursor.getColumnIndex("uom4");
                    Integer uom1Qty_od = cursor.getColumnIndex("uom1qty");
                    Integer uom2Qty_od = cursor.getColumnIndex("uom2qty");
                    Integer uom3Qty_od = cursor.getColumnIndex("uom3qty");
                    Integer uom4Qty_od = cursor.getColumnIndex("uom4qty");
                    Integer tw_sellingPrice_od = cursor.getColumnIndex("sellingPrice");
                    Integer tw_lineDiscount_od = cursor.getColumnIndex("lineDiscount");
                    Integer freeGood_od = cursor.getColumnIndex("freeGood");
                    Integer pon_od = cursor.getColumnIndex("ponumber");
                    Integer diskNota1_od = cursor.getColumnIndex("diskonnota1");
                    Integer diskNota2_od = cursor.getColumnIndex("diskonnota2");
                    Integer diskNota3_od = cursor.getColumnIndex("diskonnota3");
                    Integer returDocu_od = cursor.getColumnIndex("returdocument");
                    Integer lineDiscount2_od = cursor.getColumnIndex("lineDiscount2");
                    Integer lineDiscount3_od = cursor.getColumnIndex("lineDiscount3");
                    Integer lineDiscount4_od = cursor.getColumnIndex("lineDiscount4");
                    Integer lineDiscount5_od = cursor.getColumnIndex("lineDiscount5");

            if (cursor.moveToFirst()) {
                do {
                    // The last constructor argument is one orderh query per row, which makes
                    // loading cost one extra query for each order line.
                    OrderdFileTextModel data = new OrderdFileTextModel(cursor.getString(salesnomorOrder_od),
                            cursor.getString(pID_od),
                            cursor.getString(pn_od),
                            cursor.getString(uom1_od),
                            cursor.getString(uom2_od),
                            cursor.getString(uom3_od),
                            cursor.getString(uom4_od),
                            cursor.getString(uom1Qty_od),
                            cursor.getString(uom2Qty_od),
                            cursor.getString(uom3Qty_od),
                            cursor.getString(uom4Qty_od),
                            cursor.getString(tw_sellingPrice_od),
                            cursor.getString(tw_lineDiscount_od),
                            cursor.getString(freeGood_od),
                            cursor.getString(pon_od),
                            cursor.getString(diskNota1_od),
                            cursor.getString(diskNota2_od),
                            cursor.getString(diskNota3_od),
                            cursor.getString(returDocu_od),
                            cursor.getString(lineDiscount2_od),
                            cursor.getString(lineDiscount3_od),
                            cursor.getString(lineDiscount4_od),
                            cursor.getString(lineDiscount5_od),
                            getCustomerIDbySO(cursor.getString(salesnomorOrder_od))
                            );

                    list_od.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Tag", "selectorderd: " + e);
        }
        return list_od;
    }

    /**
     * Only headers whose checkouttime is not '' are loaded; in SQL a NULL checkouttime also fails
     * the <> test. The query runs outside the try, so a failure there propagates to
     * doInBackground.
     */
    public void selectorderhdivision() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderh where checkouttime <> '' ", null);
        Integer salesnomorOrder_h = cursor.getColumnIndex("salesNomorOrder");
        Integer customerID_h = cursor.getColumnIndex("customerID");
        Integer salesmanID_h = cursor.getColumnIndex("salesmanID");
        Integer divisionID_h = cursor.getColumnIndex("divisionID");
        Integer tanggal_h = cursor.getColumnIndex("tanggal");
        Integer checkintime_h = cursor.getColumnIndex("checkintime");
        Integer holdtimeStart_h = cursor.getColumnIndex("holdtimeStart");
        Integer holdtimeStop_h = cursor.getColumnIndex("holdtimeStop");
        Integer checkouttime_h = cursor.getColumnIndex("checkouttime");
        Integer isHold_h = cursor.getColumnIndex("isHold");
        Integer lamakredit_h = cursor.getColumnIndex("lamakredit");
        Integer customerName_h = cursor.getColumnIndex("customerName");
        Integer address_h = cursor.getColumnIndex("address");
        Integer latitudein_h = cursor.getColumnIndex("latitudein");
        Integer longitudein_h = cursor.getColumnIndex("longitudein");
        Integer latitudeout_h = cursor.getColumnIndex("latitudeout");
        Integer longitudeout_h = cursor.getColumnIndex("longitudeout");
        Integer deviceID_h = cursor.getColumnIndex("deviceID");
        Integer sudahPhoto_h = cursor.getColumnIndex("sudahPhoto");
        Integer sudahBarcode_h = cursor.getColumnIndex("sudahBarcode");
        Integer sudahNFC_h = cursor.getColumnIndex("sudahNFC");
        Integer kodeTC_h = cursor.getColumnIndex("kodeTC");
        Integer orderType_h = cursor.getColumnIndex("orderType");
        Integer discountNota_h = cursor.getColumnIndex("discountNota");
        Integer orderDeviance_h = cursor.getColumnIndex("orderDeviance");
        Integer isNOO_h = cursor.getColumnIndex("isNOO");
        Integer isRoutePlan_h = cursor.getColumnIndex("isRoutePlan");
        Integer status_h = cursor.getColumnIndex("status");
        Integer keterangan_h = cursor.getColumnIndex("keterangan");
        Integer fotoToko_h = cursor.getColumnIndex("fotoToko");
        Integer transactionCode_h = cursor.getColumnIndex("transactionCode");

        // A new list on each call, so running the task again does not add duplicate headers.
        orderhList = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    // Each header loads its own order lines through selectOrderd2 while this
                    // cursor is still open.
                    orderhList.add(new OrderhCheckInOutModel(
                            cursor.getString(salesnomorOrder_h),
                            cursor.getString(customerID_h),
                            cursor.getString(salesmanID_h),
                            cursor.getString(divisionID_h),
                            cursor.getString(tanggal_h),
                            cursor.getString(checkintime_h),
                            cursor.getString(holdtimeStart_h),
                            cursor.getString(holdtimeStop_h),
                            cursor.getString(checkouttime_h),
                            cursor.getString(isHold_h),
                            cursor.getString(lamakredit_h),
                            cursor.getString(customerName_h),
                            cursor.getString(address_h),
                            cursor.getString(latitudein_h),
                            cursor.getString(longitudein_h),
                            cursor.getString(latitudeout_h),
                            cursor.getString(longitudeout_h),
                            cursor.getString(deviceID_h),
                            cursor.getString(sudahPhoto_h),
                            cursor.getString(sudahBarcode_h),
                            cursor.getString(sudahNFC_h),
                            cursor.getString(kodeTC_h),
                            cursor.getString(orderType_h),
                            cursor.getString(discountNota_h),
                            cursor.getString(orderDeviance_h),
                            cursor.getString(isNOO_h),
                            cursor.getString(isRoutePlan_h),
                            cursor.getString(status_h),
                            cursor.getString(keterangan_h),
                            selectOrderd2(cursor.getString(salesnomorOrder_h)),
                            cursor.getString(fotoToko_h),
                            cursor.getString(transactionCode_h)
                    ));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d("Exception", "selectorderhdivision: " + e);
        }
        cursor.close();
    }

    /**
     * Returns the customer of the first orderh row with this order number, or "" when there is
     * none.
     */
    public String getCustomerIDbySO(String SO) {
        String customerID = "";
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT customerID FROM orderh where salesNomorOrder = ? ", new String[]{String.valueOf(SO)});
        Integer customerID_h = cursor.getColumnIndex("customerID");
        try {
            if (cursor.moveToFirst()) {

                    customerID = cursor.getString(customerID_h);

            }
        } catch (Exception e) {
            Log.d("Exception", "selectorderhdivision: " + e);
        }
        cursor.close();
        return customerID;
    }

    /**
     * The join keeps only lines whose productID matches a productCode in product, so lines without
     * a product row are left out of the header's list and of its total.
     */
    private List<OrderdCheckInOutModel> selectOrderd2(String salesNomorOrder) {
        Cursor cursor = null;
        try {
            // SELECT * over both tables means getColumnIndex picks one column when both tables
            // share a column name.
            cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT *  FROM orderd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
            Integer salesNomorOrder_d = cursor.getColumnIndex("salesNomorOrder");
            Integer productID_d = cursor.getColumnIndex("productID");
            Integer productName_d = cursor.getColumnIndex("productName");
            Integer uom1qty_d = cursor.getColumnIndex("uom1qty");
            Integer uom2qty_d = cursor.getColumnIndex("uom2qty");
            Integer uom3qty_d = cursor.getColumnIndex("uom3qty");
            Integer uom4qty_d = cursor.getColumnIndex("uom4qty");
            Integer uom1id_d = cursor.getColumnIndex("uom1");
            Integer uom2id_d = cursor.getColumnIndex("uom2");
            Integer uom3id_d = cursor.getColumnIndex("uom3");
            Integer uom4id_d = cursor.getColumnIndex("uom4");
            Integer freeGood_d = cursor.getColumnIndex("freeGood");
            Integer linediscount_d = cursor.getColumnIndex("lineDiscount");
            Integer productPackaging_d = cursor.getColumnIndex("productPackaging");
            Integer conversion1to4_d = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4_d = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4_d = cursor.getColumnIndex("conversion3to4");
            Integer sellingPriceUom1_d = cursor.getColumnIndex("sellingPriceUom1");
            Integer uomlevel_d = cursor.getColumnIndex("UOMLevel");
            Integer stock_d = cursor.getColumnIndex("stock");
            Integer isAllocatedItem_d = cursor.getColumnIndex("isAllocatedItem");
            Integer diskonnota1_d = cursor.getColumnIndex("diskonnota1");
            Integer diskonnota2_d = cursor.getColumnIndex("diskonnota2");
            Integer diskonnota3_d = cursor.getColumnIndex("diskonnota3");
            Integer lineDiscount2_d = cursor.getColumnIndex("lineDiscount2");
            Integer lineDiscount3_d = cursor.getColumnIndex("lineDiscount3");
            Integer lineDiscount4_d = cursor.getColumnIndex("lineDiscount4");
            Integer lineDiscount5_d = cursor.getColumnIndex("lineDiscount5");

            orderdList = new ArrayList<>();
            // Columns are read in the order the OrderdCheckInOutModel constructor expects, which
            // differs from the order of the index lookups above.
            if (cursor.moveToFirst()) {
                do {
                    orderdList.add(new OrderdCheckInOutModel(
                            cursor.getString(productID_d),
                            cursor.getString(conversion1to4_d),
                            cursor.getString(conversion2to4_d),
                            cursor.getString(conversion3to4_d),
                            cursor.getString(sellingPriceUom1_d),
                            cursor.getString(freeGood_d),
                            cursor.getString(productPackaging_d),
                            cursor.getString(salesNomorOrder_d),
                            cursor.getString(productName_d),
                            cursor.getString(uom1qty_d),
                            cursor.getString(uom2qty_d),
                            cursor.getString(uom3qty_d),
                            cursor.getString(uom4qty_d),
                            cursor.getString(uom1id_d),
                            cursor.getString(uom2id_d),
                            cursor.getString(uom3id_d),
                            cursor.getString(uom4id_d),
                            cursor.getString(linediscount_d),
                            cursor.getString(uomlevel_d),
                            cursor.getString(stock_d),
                            cursor.getString(isAllocatedItem_d),
                            cursor.getString(diskonnota1_d),
                            cursor.getString(diskonnota2_d),
                            cursor.getString(diskonnota3_d),
                            cursor.getString(lineDiscount2_d),
                            cursor.getString(lineDiscount3_d),
                            cursor.getString(lineDiscount4_d),
                            cursor.getString(lineDiscount5_d)));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d("Exception", "selectOrderd2: " + e);
        } finally {
            // The finally block closes the cursor on both the normal path and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return orderdList;
    }

    /**
     * Loads all stretching rows of one customer; the query runs outside any try, so errors
     * propagate to doInBackground.
     */
    public void selectProductStretching(String customerID) {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM stretching where customerID = ?", new String[]{String.valueOf(customerID)});
        Integer deviceID_sp = cursor.getColumnIndex("deviceID");
        Integer principalID_sp = cursor.getColumnIndex("principalID");
        Integer divisionID_sp = cursor.getColumnIndex("divisionID");
        Integer salesmanID_sp = cursor.getColumnIndex("salesmanID");
        Integer customerID_sp = cursor.getColumnIndex("customerID");
        Integer recordtype_sp = cursor.getColumnIndex("recordType");
        Integer principalProductCode_sp = cursor.getColumnIndex("principalProductCode");
        Integer dateStock_sp = cursor.getColumnIndex("dateStock");
        Integer qtyPcs_sp = cursor.getColumnIndex("qtyPcs");
        Integer sync_sp = cursor.getColumnIndex("sync");
        Integer remark_sp = cursor.getColumnIndex("remark");

        // Replaced on each call, so the list holds only this customer's rows.
        stretchingProductList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                stretchingProductList.add(new StretchingProductListModel(
                        cursor.getString(deviceID_sp),
                        cursor.getString(principalID_sp),
                        cursor.getString(divisionID_sp),
                        cursor.getString(salesmanID_sp),
                        cursor.getString(customerID_sp),
                        cursor.getString(recordtype_sp),
                        cursor.getString(principalProductCode_sp),
                        cursor.getString(dateStock_sp),
                        cursor.getString(qtyPcs_sp),
                        cursor.getString(sync_sp),
                        cursor.getString(remark_sp)));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Counts distinct customers whose catatan is neither '1' nor '2'; a NULL catatan also fails
     * these comparisons and is not counted.
     */
    public int countTargetCall() {
        int theCount = 0;
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT distinct customerID FROM customer where  catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC", null);
        theCount = cursor.getCount();
        cursor.close();
        return theCount;
    }

    /**
     * Counts checked-out orderh rows that are route-plan and not NOO; it counts orders, so two
     * such orders for one customer count as 2.
     */
    public int countActualCall() {
        int theCount = 0;
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderh where  isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> ''", null);
        theCount = cursor.getCount();
        cursor.close();
        return theCount;
    }

    //ini hitung jmlh sku terjual
    public int countSkuSold(String sono) {
        // The count is the number of matching rows from the cursor, including duplicate product
        // lines.
        int theCount = 0;
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd where  freeGood = 'N' AND salesNomorOrder = ? ", new String[]{String.valueOf(sono)});
        theCount = cursor.getCount();
        cursor.close();
        return theCount;
    }


    /**
     * The IN ('',' ') test lets through a kodeTC that is empty or a single space, and nothing
     * else.
     */
    public ArrayList<String> sorderhwhere() {
        Cursor cursor;
        cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT DISTINCT c.customerID FROM orderh AS a , orderd AS b , customer AS c WHERE a.salesNomorOrder = b.salesNomorOrder AND a.customerID = c.customerID AND a.kodeTC IN ('',' ')  AND c.catatan <> '1' AND a.checkouttime <> '' ", null);
        // Despite its name, theCount holds each customerID while it is being added.
        String theCount = "";

        Integer customerID_i = cursor.getColumnIndex("customerID");

        ArrayList<String> list = new ArrayList<>();

        if (cursor.moveToFirst())
            do {
                theCount = cursor.getString(customerID_i);

                list.add(theCount);
            } while (cursor.moveToNext());

        cursor.close();
        return list;

    }

    /**
     * Returns the orderd rows of the customer's orders, and only rows with freeGood 'N' are returned.
     * Errors are logged, and the list read so far is returned.
     */
    public ArrayList<String> sorderdwhere(String customerID) {
        // The list holds one productID per matching row with duplicates kept; doInBackground uses
        // only its size.
        ArrayList<String> list = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd where salesNomorOrder IN (SELECT salesNomorOrder FROM orderh WHERE customerID = ?) AND freeGood = 'N' ", new String[]{String.valueOf(customerID)});
            String theCount = "";

            Integer productID_i = cursor.getColumnIndex("productID");

            if (cursor.moveToFirst())
                do {
                    theCount = cursor.getString(productID_i);

                    list.add(theCount);
                } while (cursor.moveToNext());
            cursor.close();
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return list;
    }

    /**
     * For each order line, harga1 is the price divided by conversion1to4, and tot1_persatuan is
     * all quantities converted with the conversion factors and added up. A price of 24000 with
     * conversion1to4 12 gives 2000; uom1qty 1 and uom4qty 3 give 12+3=15 units, so hasil_diskon is
     * 30000.
     */
    private void perhitunganDiskon(int orderKeIndex) {
        // Reset for each order, so the total holds only the header at orderKeIndex.
        tot_pembelian1 = 0.0;
        double pot_ppPcs = 0;
        double harga1 = 0;
        double tot1_persatuan = 0;
        double hasil_diskon = 0;
        double after_price = 0;

        for (int i = 0; i < orderhList.get(orderKeIndex).getOrderdList().size(); i++) {
            // An empty or non-numeric price or conversion throws NumberFormatException, and a
            // conversion of "0" gives Infinity or NaN.
            harga1 = Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getSellingPrice()) / Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getCoversetion1to4());
            tot1_persatuan = Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getUom1qty()) * Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getCoversetion1to4()) +
                    Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getUom2qty()) * Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getCoversetion2to4()) +
                    Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getUom3qty()) * Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getCoversetion3to4()) +
                    Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getUom4qty());
            hasil_diskon = harga1 * tot1_persatuan;
            pot_ppPcs = Double.parseDouble(orderhList.get(orderKeIndex).getOrderdList().get(i).getLineDiscount());


            // A line discount from 0 to 80 is treated as a percent and anything else as an amount:
            // 10 with harga1 2000 and 15 units gives (2000-200)*15=27000, and 500 gives
            // 30000-500=29500.
            if (pot_ppPcs >= 0 && pot_ppPcs <= 80) {
                // percentage
                after_price = (harga1 - (pot_ppPcs * harga1 / 100)) * tot1_persatuan;
            } else {
                // fixed amount
                after_price = hasil_diskon - pot_ppPcs;
            }

            System.out.println("df_hrg_sesudah_diskon :" + after_price);

            // Only lines with freeGood exactly "N" add hasil_diskon to the total; any other value
            // is left out, and a null flag throws NullPointerException.
            if (orderhList.get(orderKeIndex).getOrderdList().get(i).getFreeGood().equals("N")) {
                tot_pembelian1 += hasil_diskon;
            }
        }
    }

    /**
     * With several device rows, the last row's values are the ones kept.
     */
    public void selectTblDevice() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * from tbl_device", null);
        Integer device_id_h = cursor.getColumnIndex("device_number");
        Integer valid_date_h = cursor.getColumnIndex("validDate");

        if (cursor.moveToFirst()) {
            do {
                str_temp_device_id = cursor.getString(device_id_h);
                str_temp_valid_date = cursor.getString(valid_date_h);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns the number of orderd rows for the order number, 0 when the query throws; the alias
     * reuses the column name salesNomorOrder.
     */
    public int getCountOrderDBySalesNoOrder(String soNumber) {
        int rowCount = 0;
        try {
            Cursor cur = DatabaseHelper.getInstance(activity).rawQuery("SELECT count(salesNomorOrder) as salesNomorOrder  FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(soNumber)});
            if (cur.moveToFirst()) {
                Integer tc_description = cur.getColumnIndex("salesNomorOrder");
                rowCount = cur.getInt(tc_description);
            }
            cur.close();
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return rowCount;
    }

    /**
     * Returns the reason description for the code, or "" when no row matches or the query throws.
     */
    public String getTcDesc(String tcCode) {
        String tcDescription = "";
        try {
            Cursor cur = DatabaseHelper.getInstance(activity).rawQuery("SELECT tcDescription FROM reason where tcCode = ? ", new String[]{String.valueOf(tcCode)});
            if (cur.moveToFirst()) {
                Integer tc_description = cur.getColumnIndex("tcDescription");
                tcDescription = cur.getString(tc_description);
            }
            cur.close();
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return tcDescription;
    }

}
