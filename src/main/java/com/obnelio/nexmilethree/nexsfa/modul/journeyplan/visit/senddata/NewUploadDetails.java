/*
 * Uploads one customer's locally stored orders to the server at the end of a visit, then sends the
 * user back to the journey plan. It runs as an AsyncTask. onPreExecute shows a progress dialog and
 * prepares an alert. doInBackground reads order headers, order lines, customer location and
 * additional-charge rows from SQLite and joins them into one text payload using "~", "#", "^" and
 * "|" separators. onPostExecute hands that payload to ND6Parser, marks the uploaded headers as
 * synced when the server replies with text, shows the reply in the alert, and nextEndVisit then
 * chooses between a time-spent bottom sheet and restarting JourneyPlanActivity. The query helpers
 * pass their results through shared instance fields (orderhList, hashMapLongCustomer,
 * hashMapAdditionalCharge and the feed strings), so each helper must run before the part of the
 * payload that reads its field is built.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.util.CheckVersion;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.BottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.CallBackBottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The String arguments passed to execute are never read; the String result is the finished
 * payload, which onPostExecute receives as its url parameter.
 */
public class NewUploadDetails extends AsyncTask<String, String, String> {

    /**
     * Log tag used by the request, reply and failure log lines in onPostExecute.
     */
    private static final String TAG = "NewUploadDetails";

    /**
     * Created fresh in nextEndVisit each time it runs, so it holds nothing before the end-visit
     * step.
     */
    private VisitDao visitDao;
    Activity activity;
    /**
     * Passed to NexmileConst.Api.getIpServer to build the base address of the sendorder request.
     */
    String ipserver ="";
    String str_companyID = "";
    String str_branchID = "";
    String datakoneksi = "";
    String deviceID = "";
    /**
     * The list given to the constructor is replaced by selectorderh in doInBackground, so the
     * upload and the later sync marking both use the rows read from the database.
     */
    List<OrderhModel> orderhList;
    /**
     * Working list for selectorderd; each call assigns a new list here and returns it, so every
     * header ends up with its own detail list.
     */
    List<OrderdModel> orderdList;

    /**
     * Message shown in the result alert. doInBackground clears it, so before the reply arrives it
     * is non-empty only when no orders were found, and onFailure relies on that.
     */
    String suksesorder;
    /**
     * Created in the constructor from activity, so it exists before onPreExecute shows it.
     */
    ProgressDialog pDialog;
    /**
     * Grows by one order group per header in doInBackground and is never cleared, which is why a
     * task instance builds its payload only once.
     */
    String resultFeed = "";
    /**
     * feed holds one header record, feed2 the line records, feed3 the customer location record and
     * feed4 the additional-charge record of the order being built.
     */
    String feed = "";
    String feed2 = "";
    String feed3 = "";
    String feed4 = "";
    String feed5 = "";
    String salesmanID;
    String customerID;
    String salesmanDivision;
    String typeSales;
    /**
     * Read by nextEndVisit and showBottomSheetification through the keys "customerWorkingTime" and
     * "totalMinutes", whose values must parse as integers.
     */
    private HashMap<String, String> workingTimeperCustomer = new HashMap<>();
    private boolean nexmileUseTimeSpent = false;
    /**
     * Filled by selectLatLongCustomer and read by the header and location records; a key with no
     * value yields the text "null" in the payload.
     */
    HashMap<String, String> hashMapLongCustomer =new HashMap<>();
    /**
     * Replaced for each order by selectorderAdditionalChargeModel; an empty map means the order
     * has no charge row and feed4 stays empty.
     */
    HashMap<String, String> hashMapAdditionalCharge =new HashMap<>();
    private BottomSheetUtils bottomSheetUtils;
    private CallBackBottomSheetUtils callBackBottomSheetUtils;
    /**
     * Static, so every instance overwrites the same builder in onPreExecute; alert is created from
     * it right away.
     */
    static AlertDialog.Builder builder;
    /**
     * Reused by all three reply paths; each path sets the title, message and OK button on it
     * before showing it.
     */
    AlertDialog alert;

    /**
     * Leaves activity, pDialog and the other references null, while every lifecycle method uses
     * activity and pDialog, so the task's flow needs the full constructor.
     */
    public NewUploadDetails() {
    }

    /**
     * Creates the progress dialog here from activity, so the activity must already be usable when
     * the task is constructed.
     */
    public NewUploadDetails(Activity activity, List<OrderhModel> orderhList, String suksesorder, String ipserver,
                            String str_companyID, String str_branchID, String datakoneksi, String deviceID,
                            String salesmanID, String customerID, String salesmanDivision, String typeSales,
                            CallBackBottomSheetUtils callBackBottomSheetUtils, BottomSheetUtils bottomSheetUtils,
                            HashMap<String, String> workingTimeperCustomer, boolean nexmileUseTimeSpent) {
        this.activity          = activity;
        this.orderhList        = orderhList;
        this.suksesorder       = suksesorder;
        this.ipserver          = ipserver;
        this.str_companyID     = str_companyID;
        this.str_branchID      = str_branchID;
        this.datakoneksi       = datakoneksi;
        this.deviceID          = deviceID;
        this.salesmanID        = salesmanID;
        this.customerID        = customerID;
        this.salesmanDivision  = salesmanDivision;
        this.typeSales         = typeSales;
        pDialog                = new ProgressDialog(activity);
        this.callBackBottomSheetUtils = callBackBottomSheetUtils;
        this.bottomSheetUtils  = bottomSheetUtils;
        this.workingTimeperCustomer = workingTimeperCustomer;
        this.nexmileUseTimeSpent    = nexmileUseTimeSpent;
    }

    @Override
    protected void onPreExecute(){
        // Runs on the UI thread before doInBackground, so the blocking progress dialog and the
        // alert both exist before the background work and the reply callbacks use them.
        super.onPreExecute();
        pDialog.setMessage("Connecting to server. Please wait...");
        pDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays up until one of the reply paths dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        builder = new AlertDialog.Builder(activity);
        // The alert is only created here; the reply callbacks fill in its title, message and
        // button later.
        alert = builder.create();
    }

    // ng-upload
    @Override
    protected String doInBackground(String... args) {
        // Clears the message passed to the constructor, so any later text comes only from the "no
        // data" case or from the server reply.
        suksesorder ="";

        // select order untuk upload ke server
        selectorderh(salesmanID, customerID, salesmanDivision, typeSales);
        // Every header loaded just above belongs to the same customerID, so the customer's
        // coordinates and chat fields are read once and reused for all orders.
        selectLatLongCustomer(customerID);
        System.out.println("size SO :"+orderhList.size());

        // With zero orders resultFeed stays empty and only suksesorder is set, which makes
        // onFailure show the "no data" message instead of moving on silently.
        if (orderhList.size() > 0) {
            for (int i = 0; i < orderhList.size(); i++) {
                // feed2 and feed4 are reset for each header because they are built by appending or
                // only conditionally; feed and feed3 are fully overwritten on every pass.
                feed2 = "";
                feed4 = "";
                // Must run before feed4 is built, because it replaces hashMapAdditionalCharge with
                // this order's charge row or with an empty map.
                selectorderAdditionalChargeModel(orderhList.get(i).getSalesNomorOrder());
                String tanggalNoDash = orderhList.get(i).getTanggal().replaceAll("-", "");
                String keterangan = orderhList.get(i).getKeterangan();
                // When an order has no detail rows, the reason description is appended in
                // brackets. For example, keterangan "closed" with a kodeTC whose reason text is
                // "Store closed" becomes "closed[Store closed]"; if no reason row exists, the
                // result is "closed[]".
                if (getCountOrderDBySalesNoOrder(orderhList.get(i).getSalesNomorOrder()) == 0) {
                    keterangan = orderhList.get(i).getKeterangan() + "["+getTcDesc(orderhList.get(i).getKodeTC()) +"]";
                }

                String discountNota = orderhList.get(i).getDiscountNota();
                String totalGrossAdditionalCharge   = orderhList.get(i).getTotalGrossAdditionalCharge();
                // Header record fields are joined with "~" and end with "END". The first key is
                // the order number followed by the date with its dashes removed, the same key the
                // line and charge records use. Any null getter value appears as the text "null".
                feed =  str_companyID + "~" +
                        str_branchID + "~" +
                        orderhList.get(i).getSalesNomorOrder() + tanggalNoDash + "~" +
                        orderhList.get(i).getCustomerID() + "~" +
                        orderhList.get(i).getSalesmanID() + "~" +
                        orderhList.get(i).getDivisionID()+ "~" +
                        orderhList.get(i).getTanggal() + "~" +
                        orderhList.get(i).getCheckintime() + "~" +
                        orderhList.get(i).getHoldtimeStart() + "~" +
                        orderhList.get(i).getHoldtimeStop() + "~" +
                        orderhList.get(i).getCheckouttime() + "~" +
                        orderhList.get(i).getIsHold() + "~" +
                        orderhList.get(i).getLamakredit() + "~" +
                        orderhList.get(i).getCustomerName() + "~" +
                        orderhList.get(i).getAddress() + "~" +
                        orderhList.get(i).getLatitudein() + "~" +
                        orderhList.get(i).getLongitudein() + "~" +
                        orderhList.get(i).getLatitudeout() + "~" +
                        orderhList.get(i).getLongitudeout() + "~" +
                        orderhList.get(i).getDeviceID() + "~" +
                        orderhList.get(i).getSudahPhoto() + "~" +
                        orderhList.get(i).getSudahBarcode()+ "~" +
                        orderhList.get(i).getSudahNFC() + "~" +
                        orderhList.get(i).getKodeTC() + "~" +
                        orderhList.get(i).getOrderType() + "~" +
                        discountNota + "~" +
                        orderhList.get(i).getOrderDeviance() + "~" +
                        orderhList.get(i).getIsNOO() + "~" +
                        orderhList.get(i).getIsRoutePlan() + "~" +
                        orderhList.get(i).getStatus() + "~" +
                        keterangan + "~" +
                        orderhList.get(i).getFotoToko() + "~" +
                        orderhList.get(i).getDiscountVoucherAmount() + "~" +
                        "5.5.4" + "~" + // app version
                        orderhList.get(i).getTransactionCode() + "~" +
                        totalGrossAdditionalCharge  + "~" +
                        orderhList.get(i).getTaxChargeBased()  + "~" +
                        orderhList.get(i).getTaxCharge()  + "~" +
                        orderhList.get(i).getAdditionalChargeNetAmount() + "~" +
                        orderhList.get(i).getFincoID() + "~" +
                        orderhList.get(i).getGrotracTransactionID() + "~" +
                        hashMapLongCustomer.get("grochatAccount") + "~" +
                        hashMapLongCustomer.get("grochatPhoneNumber") + "~" +
                        hashMapLongCustomer.get("scandate") + "~" +
                        orderhList.get(i).getPaymentFinco() + "~" +
                        "END";

                if (orderhList.get(i).getOrderdList().size() > 0) {
                    System.out.println("array_orderd_productID.size() :" + orderhList.get(i).getOrderdList().size());
                    // Reloads the parameters before the include-PPN flag is read, so the label
                    // follows the current setting each time a header with lines is processed.
                    ParameterUtil.refreshData(activity);
                    // The label is appended to every product name. For example, "Soap" becomes
                    // "Soap (PPN)" when getIncludeppn() is "Y", and "Soap (DPP)" otherwise.
                    String typePpnAmount = "(DPP)";
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        typePpnAmount = "(PPN)";
                    }

                    for (int c = 0; c < orderhList.get(i).getOrderdList().size(); c++) {
                        // Each line record is placed in front of the previous ones and ended with
                        // "^". For lines A then B, feed2 goes "" → "A^" → "B^A^", so lines appear
                        // in reverse order and the section ends with "^".
                        feed2 = str_companyID + "~" +
                                str_branchID + "~" +
                                orderhList.get(i).getOrderdList().get(c).getSalesNomorOrder() + tanggalNoDash + "~" +
                                orderhList.get(i).getOrderdList().get(c).getProductID() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getProductName() + " " + typePpnAmount + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom1() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom2() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom3() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom4() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom1qty() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom2qty() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom3qty() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getUom4qty() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getSellingPrice() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getFreeGood() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getPonumber() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getIdOrder() + "~" +
                                orderhList.get(i).getOrderdList().get(c).getDiskonnota1() + "~" + // Diskon Nota 1
                                orderhList.get(i).getOrderdList().get(c).getDiskonnota2() + "~" + // Diskon Nota 2
                                orderhList.get(i).getOrderdList().get(c).getDiskonnota3() + "~" + // Diskon Nota 3
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount() + "~" + // Line Discount 1
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount2() + "~" + // Line Discount 2
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount3() + "~" + // Line Discount 3
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount4() + "~" + // Line Discount 4
                                orderhList.get(i).getOrderdList().get(c).getLineDiscount5() + "^" + // Line Discount 5
                                feed2;
                    }
                }
                // Location record built from the customer table rather than the order, so every
                // order in the payload carries the same coordinates.
                feed3 = orderhList.get(i).getCustomerID()
                        + "~" + hashMapLongCustomer.get("latitude")
                        + "~" + hashMapLongCustomer.get("longitude") + "~" + "END";

                // The charge section is only filled when the order has a row in
                // orderadditionalcharge; otherwise it stays empty. paylaterStatus is read into the
                // map but is not part of this record.
                if (hashMapAdditionalCharge.size() > 0 ){
                    // Uses the same key format as the header: the order number from the charge row
                    // followed by the dash-stripped date of the header.
                    feed4 = hashMapAdditionalCharge.get("salesNomorOrder") + tanggalNoDash + "~" +
                            hashMapAdditionalCharge.get("chargeID") + "~" +
                            hashMapAdditionalCharge.get("chargeBasedAmount") + "~" +
                            hashMapAdditionalCharge.get("chargeFee") + "~" +
                            hashMapAdditionalCharge.get("chargeBasedApplied") + "~" +
                            hashMapAdditionalCharge.get("isTaxApplied") + "~" +
                            hashMapAdditionalCharge.get("chargeAmount") + "~" +
                            hashMapAdditionalCharge.get("topCreditDays") +  "~" +
                            "END";
                }
                // One group per order, made of four sections separated by "#" and ended by "^".
                // For an order with lines A and B and no charge row, the group is "H#B^A^#C#^",
                // where H is the header record and C is the location record.
                resultFeed = resultFeed + feed + "#" +
                        feed2 + "#" +
                        feed3 + "#" +
                        feed4 + "^";
                // Under the check result that does not put the payload into the request
                // parameters, each order group is also closed with "|".
                if (!CheckVersion.notWarVersionCheckoutPostMethod(activity)) {
                    resultFeed = resultFeed + "|";
                }
            }
        }
        else {
            // Shown by the reply callbacks; the empty resultFeed is still sent to the server.
            suksesorder = "Order tidak ada data yang dikirim";
        }

        // The finished payload goes to onPostExecute, which runs on the UI thread.
        return resultFeed;
    }

    @Override
    protected void onPostExecute(final String url) {

        // Keys describe the same request that the query string below carries.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "sendorder");
        params.put("companyID", str_companyID);
        params.put("branchID", str_branchID);
        params.put("deviceID", deviceID);
        if (CheckVersion.notWarVersionCheckoutPostMethod(activity)) {
            params.put("feed", url);
        }
        ND6Parser parser = new ND6Parser();
        // Logs the same address and payload that are passed to the request just after.
        Log.d(TAG, "Pengiriman ND6 End Visit");
        Log.d(TAG, "URL: "+NexmileConst.Api.getIpServer(ipserver)
                + "/nexdist/NexileDataInterchange?action=sendorder&companyID="
                + str_companyID + "&branchID="
                + str_branchID + "&deviceID="
                + deviceID);
        Log.d(TAG, "Data: "+url);
        // The endpoint with action, company, branch and device in its query string, together with
        // the payload, goes to ND6Parser.newBacaUrlParamBody; the outcome comes back through the
        // VolleyCallbackString below.
        parser.newBacaUrlParamBody(activity,NexmileConst.Api.getIpServer(ipserver)
                + "/nexdist/NexileDataInterchange?action=sendorder&companyID="
                + str_companyID + "&branchID="
                + str_branchID + "&deviceID="
                + deviceID, url, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: "+result);
                // Any non-empty reply counts as acceptance: only then are the local headers marked
                // as synced.
                if (result.length() > 0) {
                    // One try wraps the whole loop, so an exception stops the remaining updates
                    // but the result dialog is still shown.
                    try {
                        // orderhList still holds the rows selectorderh loaded for the payload, so
                        // exactly the headers that were sent get sync = '1'.
                        for (int i = 0; i < orderhList.size(); i++){
                            DatabaseHelper.getInstance(activity).execSQL("UPDATE orderh SET sync = '" +
                                    "" + 1 +
                                    "' where salesNomorOrder ='" +
                                    orderhList.get(i).getSalesNomorOrder() + "' ");

                        }
                    } catch (Exception e) {
                        Log.e("ERROR",e.toString());
                    }
                    // The server text is added after a line break, so with orders present the
                    // dialog shows a blank first line and then the reply.
                    suksesorder += "\r\n" + result;
                    System.out.println("suksesorder:"+suksesorder);
                    // Dialog calls are posted to the UI thread, whichever thread delivers the
                    // callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The null and isShowing checks keep dismiss from being called on
                                // a dialog that is not showing.
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismiss();
                                }
                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                // Moving on to the next screen waits until the user acknowledges
                                // the result.
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        nextEndVisit();
                                        if (pDialog != null && pDialog.isShowing())  {
                                            pDialog.dismiss();
                                        }
                                    }
                                });


                                // Keeps the same alert from being shown twice if the callback
                                // fires again.
                                if (!alert.isShowing()) {
                                    alert.show();
                                }
                            }
                            catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }
                        }
                    });
                }
                else {
                    // Empty reply: no rows are marked as synced, and the alert shows suksesorder,
                    // which is blank unless no orders were found.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismiss();
                                }

                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        nextEndVisit();
                                        if (pDialog != null && pDialog.isShowing())  {
                                            pDialog.dismiss();
                                        }
                                    }
                                });


                                if (!alert.isShowing()) {
                                    alert.show();
                                }
                            }
                            catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                // Failure path: nothing is marked as synced, so the orders stay unsynced locally.
                Log.d(TAG, "onFailure: "+error.getMessage());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }

                            // suksesorder is non-empty here only when doInBackground found no
                            // orders, so a failed upload of real orders skips the dialog and goes
                            // straight to nextEndVisit.
                            if (!suksesorder.equals("")) {
                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        nextEndVisit();
                                        if (pDialog != null && pDialog.isShowing())  {
                                            pDialog.dismiss();
                                        }
                                    }
                                });
                            }
                            else {
                                nextEndVisit();
                            }

                            // Repeats the same test so the alert is shown only when its message
                            // and button were set just above.
                            if (!suksesorder.equals("")) {
                                if (!alert.isShowing()) {
                                    alert.show();
                                }
                            }
                        }
                        catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }
                });
            }
        });
    }

    // select  transaksi header
    public void selectorderh(String salesmanID, String customerID, String salesmanDivision, String typeSales){
        // Filters only by customerID and orderType; the salesmanID and salesmanDivision arguments
        // are not part of the query.
        Cursor cursor  = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderh " +
                "where customerID = ? AND orderType= ? ",
                new String[]{String.valueOf(customerID), String.valueOf(typeSales)});

        // Column positions are looked up once before the loop; getColumnIndex returns -1 for a
        // column the table lacks.
        Integer salesNomorOrder  = cursor.getColumnIndex("salesNomorOrder");
        Integer customerID2      = cursor.getColumnIndex("customerID");
        Integer salesmanID2      = cursor.getColumnIndex("salesmanID");
        Integer divisionID      = cursor.getColumnIndex("divisionID");
        Integer tanggal          = cursor.getColumnIndex("tanggal");
        Integer checkintime      = cursor.getColumnIndex("checkintime");
        Integer holdtimeStart   = cursor.getColumnIndex("holdtimeStart");
        Integer holdtimeStop    = cursor.getColumnIndex("holdtimeStop");
        Integer checkouttime    = cursor.getColumnIndex("checkouttime");
        Integer isHold           = cursor.getColumnIndex("isHold");
        Integer lamakredit       = cursor.getColumnIndex("lamakredit");
        Integer customerName    = cursor.getColumnIndex("customerName");
        Integer address         = cursor.getColumnIndex("address");
        Integer latitudein       = cursor.getColumnIndex("latitudein");
        Integer longitudein      = cursor.getColumnIndex("longitudein");
        Integer latitudeout      = cursor.getColumnIndex("latitudeout");
        Integer longitudeout     = cursor.getColumnIndex("longitudeout");
        Integer deviceID         = cursor.getColumnIndex("deviceID");
        Integer sudahPhoto       = cursor.getColumnIndex("sudahPhoto");
        Integer sudahBarcode     = cursor.getColumnIndex("sudahBarcode");
        Integer sudahNFC         = cursor.getColumnIndex("sudahNFC");
        Integer kodeTC          = cursor.getColumnIndex("kodeTC");
        Integer orderType       = cursor.getColumnIndex("orderType");
        Integer discountNota    = cursor.getColumnIndex("discountNota");
        Integer orderDeviance   = cursor.getColumnIndex("orderDeviance");
        Integer isNOO            = cursor.getColumnIndex("isNOO");
        Integer isRoutePlan      = cursor.getColumnIndex("isRoutePlan");
        Integer status           = cursor.getColumnIndex("status");
        Integer keterangan       = cursor.getColumnIndex("keterangan");
        Integer fotoToko        = cursor.getColumnIndex("fotoToko");
        Integer discountVoucher = cursor.getColumnIndex("discountVoucherAmount");
        Integer transactionCode = cursor.getColumnIndex("transactionCode");
        Integer totalGrossAdditionalCharge = cursor.getColumnIndex("totalGrossAdditionalCharge");
        Integer taxChargeBased  = cursor.getColumnIndex("taxChargeBased");
        Integer taxCharge       = cursor.getColumnIndex("taxCharge");
        Integer additionalChargeNetAmount = cursor.getColumnIndex("additionalChargeNetAmount");
        Integer fincoID         = cursor.getColumnIndex("fincoID");
        Integer grotracTransactionID = cursor.getColumnIndex("grotracTransactionID");
        Integer paymentFinco = cursor.getColumnIndex("paymentFinco");

        // A new list replaces the one the constructor stored, so an empty result leaves orderhList
        // empty and doInBackground takes the "no data" branch.
        orderhList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Each header row runs selectorderd for its order number while this cursor is
                // still open, so the lines are attached as the header model is built.
                orderhList.add(new OrderhModel(
                        cursor.getString(salesNomorOrder),
                        cursor.getString(customerID2),
                        cursor.getString(salesmanID2),
                        cursor.getString(divisionID),
                        cursor.getString(tanggal),
                        cursor.getString(checkintime),
                        cursor.getString(holdtimeStart),
                        cursor.getString(holdtimeStop),
                        cursor.getString(checkouttime),
                        cursor.getString(isHold),
                        cursor.getString(lamakredit),
                        cursor.getString(customerName),
                        cursor.getString(address),
                        cursor.getString(latitudein),
                        cursor.getString(longitudein),
                        cursor.getString(latitudeout),
                        cursor.getString(longitudeout),
                        cursor.getString(deviceID),
                        cursor.getString(sudahPhoto),
                        cursor.getString(sudahBarcode),
                        cursor.getString(sudahNFC),
                        cursor.getString(kodeTC),
                        cursor.getString(orderType),
                        cursor.getString(discountNota),
                        cursor.getString(orderDeviance),
                        cursor.getString(isNOO),
                        cursor.getString(isRoutePlan),
                        cursor.getString(status),
                        cursor.getString(keterangan),
                        selectorderd(cursor.getString(salesNomorOrder)),
                        cursor.getString(fotoToko),
                        cursor.getDouble(discountVoucher),
                        cursor.getString(transactionCode),
                        cursor.getString(totalGrossAdditionalCharge),
                        cursor.getString(taxChargeBased),
                        cursor.getString(taxCharge),
                        cursor.getString(additionalChargeNetAmount),
                        cursor.getString(fincoID),
                        cursor.getString(grotracTransactionID),
                        cursor.getString(paymentFinco)
                ));
            }
            while (cursor.moveToNext());
        }
        // Closed only after all rows, including the nested detail queries, have been read.
        cursor.close();
    }

    /**
     * Returns the lines of one order number; each successful call returns a new list.
     */
    public List<OrderdModel> selectorderd(String salesNomorOrder){
        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd " +
                    "where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});

            Integer _id_orderd = cursor.getColumnIndex("_id_orderd");
            Integer salesNomorOrder2 = cursor.getColumnIndex("salesNomorOrder");
            Integer productID = cursor.getColumnIndex("productID");
            Integer productName = cursor.getColumnIndex("productName");
            Integer uom1 = cursor.getColumnIndex("uom1");
            Integer uom2 = cursor.getColumnIndex("uom2");
            Integer uom3 = cursor.getColumnIndex("uom3");
            Integer uom4 = cursor.getColumnIndex("uom4");
            Integer uom1qty = cursor.getColumnIndex("uom1qty");
            Integer uom2qty = cursor.getColumnIndex("uom2qty");
            Integer uom3qty = cursor.getColumnIndex("uom3qty");
            Integer uom4qty = cursor.getColumnIndex("uom4qty");
            Integer sellingPrice = cursor.getColumnIndex("sellingPrice");
            Integer lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer freeGood = cursor.getColumnIndex("freeGood");
            Integer ponumber = cursor.getColumnIndex("ponumber");
            Integer diskonnota1 = cursor.getColumnIndex("diskonnota1"); // Diskon Nota 1
            Integer diskonnota2 = cursor.getColumnIndex("diskonnota2"); // Diskon Nota 2
            Integer diskonnota3 = cursor.getColumnIndex("diskonnota3"); // Diskon Nota 3
            Integer lineDiscount2 = cursor.getColumnIndex("lineDiscount2"); // Line Discount 2
            Integer lineDiscount3 = cursor.getColumnIndex("lineDiscount3"); // Line Discount 3
            Integer lineDiscount4 = cursor.getColumnIndex("lineDiscount4"); // Line Discount 4
            Integer lineDiscount5 = cursor.getColumnIndex("lineDiscount5"); // Line Discount 5

            // Reassigned on every call, so lists already attached to earlier headers are not
            // changed by later calls.
            orderdList = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    orderdList.add(new OrderdModel(
                            cursor.getString(_id_orderd),
                            cursor.getString(salesNomorOrder2),
                            cursor.getString(productID),
                            cursor.getString(productName),
                            cursor.getString(uom1),
                            cursor.getString(uom2),
                            cursor.getString(uom3),
                            cursor.getString(uom4),
                            cursor.getString(uom1qty),
                            cursor.getString(uom2qty),
                            cursor.getString(uom3qty),
                            cursor.getString(uom4qty),
                            cursor.getString(sellingPrice),
                            cursor.getString(lineDiscount),
                            cursor.getString(freeGood),
                            cursor.getString(ponumber),
                            cursor.getString(diskonnota1),
                            cursor.getString(diskonnota2),
                            cursor.getString(diskonnota3),
                            cursor.getString(lineDiscount2),
                            cursor.getString(lineDiscount3),
                            cursor.getString(lineDiscount4),
                            cursor.getString(lineDiscount5)
                    ));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (Exception e) {
            // Errors are only logged; the method then returns orderdList as it stands, without
            // throwing.
            Log.d("ExceptionOrderD", "selectorderd: " + e);
        }
        return orderdList;
    }

    // select lat long customer
    public void selectLatLongCustomer(String customerID){
        // Reads the location and chat fields that the header and location records need, by
        // customerID only.
        Cursor cursor  = DatabaseHelper.getInstance(activity).rawQuery("SELECT latitude, longitude, grochatAccount, grochatPhoneNumber, scandate FROM customer " +
                "where customerID = ?", new String[]{String.valueOf(customerID)});

        Integer latitude  = cursor.getColumnIndex("latitude");
        Integer longitude  = cursor.getColumnIndex("longitude");
        Integer grochatAccount = cursor.getColumnIndex("grochatAccount");
        Integer grochatPhoneNumber = cursor.getColumnIndex("grochatPhoneNumber");
        Integer scandate = cursor.getColumnIndex("scandate");

        // A new map is made on each call, so a customer with no row leaves it empty and the feeds
        // print "null" for those fields.
        hashMapLongCustomer = new HashMap<>();
        if (cursor.moveToFirst()) {
            // Each row overwrites the same keys, so when several rows match, the last one wins.
            do {
                hashMapLongCustomer.put("customerID",customerID);
                hashMapLongCustomer.put("latitude",cursor.getString(latitude));
                hashMapLongCustomer.put("longitude",cursor.getString(longitude));
                hashMapLongCustomer.put("grochatAccount",cursor.getString(grochatAccount));
                hashMapLongCustomer.put("grochatPhoneNumber",cursor.getString(grochatPhoneNumber));
                hashMapLongCustomer.put("scandate",cursor.getString(scandate));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Returns how many detail rows an order has; doInBackground uses zero to decide whether to
     * append the reason text.
     */
    public int getCountOrderDBySalesNoOrder(String salesNomorOrder) {
        int dataCount = 0;
        try {
            // The count is aliased as salesNomorOrder, which is why the column lookup below uses
            // that name.
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT count(salesNomorOrder) as salesNomorOrder FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
            if(cursor.moveToFirst()) {
                dataCount = cursor.getInt(cursor.getColumnIndex("salesNomorOrder"));
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        // Stays 0 when the query returns no row or throws.
        return dataCount;
    }

    /**
     * Returns "" when no reason row matches or the query fails, which leaves empty brackets in
     * keterangan.
     */
    public String getTcDesc(String tcCode) {
        String tcDesc = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT tcDescription FROM reason where tcCode = ? ", new String[]{String.valueOf(tcCode)});
            if(cursor.moveToFirst()) {
                tcDesc = cursor.getString(cursor.getColumnIndex("tcDescription"));
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return tcDesc;
    }

    /**
     * Select Field Order Additional Charge
     */
    public void selectorderAdditionalChargeModel(String salesNomorOrder){
        // Reads the charge row for one order; only the fields put into feed4, plus paylaterStatus,
        // are kept.
        Cursor cursor  = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderadditionalcharge where salesNomorOrder = ?", new String[]{String.valueOf(salesNomorOrder)});

        Integer salesNomorOrderIndex  = cursor.getColumnIndex("salesNomorOrder");
        Integer chargeIDIndex         = cursor.getColumnIndex("chargeID");
        Integer chargeBasedAmountIndex= cursor.getColumnIndex("chargeBasedAmount");
        Integer chargeFeeIndex        = cursor.getColumnIndex("chargeFee");
        Integer chargeBasedAppliedIndex = cursor.getColumnIndex("chargeBasedApplied");
        Integer isTaxAppliedIndex     = cursor.getColumnIndex("isTaxApplied");
        Integer paylaterStatusIndex   = cursor.getColumnIndex("paylaterStatus");
        Integer chargeAmountIndex     = cursor.getColumnIndex("chargeAmount");
        Integer topCreditDaysIndex    = cursor.getColumnIndex("topCreditDays");

        // Replaced on every call, so a charge from the previous order never leaks into the next
        // order's feed4.
        hashMapAdditionalCharge = new HashMap<>();
        // Each row overwrites the same keys, so with several charge rows only the last is
        // uploaded.
        if (cursor.moveToFirst()) {
            do {
                hashMapAdditionalCharge.put("salesNomorOrder",cursor.getString(salesNomorOrderIndex));
                hashMapAdditionalCharge.put("chargeID",cursor.getString(chargeIDIndex));
                hashMapAdditionalCharge.put("chargeBasedAmount",cursor.getString(chargeBasedAmountIndex));
                hashMapAdditionalCharge.put("chargeFee",cursor.getString(chargeFeeIndex));
                hashMapAdditionalCharge.put("chargeBasedApplied",cursor.getString(chargeBasedAppliedIndex));
                hashMapAdditionalCharge.put("isTaxApplied",cursor.getString(isTaxAppliedIndex));
                hashMapAdditionalCharge.put("paylaterStatus",cursor.getString(paylaterStatusIndex));
                hashMapAdditionalCharge.put("chargeAmount",cursor.getString(chargeAmountIndex));
                hashMapAdditionalCharge.put("topCreditDays",cursor.getString(topCreditDaysIndex));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Message uses the map's minutes. For example, totalMinutes "45" and customerWorkingTime "30"
     * read "Waktu kunjungan Anda 45 menit dari target 30 menit ke toko ini".
     */
    private void showBottomSheetification() {
        bottomSheetUtils.bottomSheetification(activity, callBackBottomSheetUtils, "Performa Waktu Visit ", "Waktu kunjungan Anda "
                + workingTimeperCustomer.get("totalMinutes") + " menit dari target "+ workingTimeperCustomer.get("customerWorkingTime")+ " menit ke toko ini", "", "Kembali Ke Journey Plan");
    }

    /**
     * Runs after the user confirms the alert, or directly on a failed upload that had orders. It
     * only navigates when VisitDao.customerStatus returns true for this customer.
     */
    private void nextEndVisit() {
        visitDao = new VisitDao(activity);
        if (visitDao.customerStatus(customerID)) {
            if (nexmileUseTimeSpent) {
                // Target minutes minus spent minutes. With a target of 30 and 45 spent, i is -15,
                // so the bottom sheet is shown instead of leaving the screen; parseInt throws if
                // either value is missing or not an integer.
                int i = Integer.parseInt(workingTimeperCustomer.get("customerWorkingTime"))
                        - Integer.parseInt(workingTimeperCustomer.get("totalMinutes"));
                if (i < 0) {
                    showBottomSheetification();
                } else {
                    Intent journeyPlanIntent = new Intent(activity, JourneyPlanActivity.class);
                    // These flags clear the existing task, so JourneyPlanActivity starts as the
                    // only screen; finish also closes the current activity.
                    journeyPlanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(journeyPlanIntent);
                    activity.finish();
                }
            } else {
                // When time tracking is off, the journey plan is restarted the same way without
                // comparing minutes.
                Intent journeyPlanIntent = new Intent(activity, JourneyPlanActivity.class);
                journeyPlanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(journeyPlanIntent);
                activity.finish();
            }
        }
    }
}
