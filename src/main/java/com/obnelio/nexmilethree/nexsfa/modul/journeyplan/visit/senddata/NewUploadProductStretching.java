package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderdFileTextModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderhFileTextModel;
import com.obnelio.nexmilethree.nexsfa.util.CheckVersion;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewUploadProductStretching extends AsyncTask<String, String, String> {

    ProgressDialog pDialog;
    Activity activity;
    List<StretchingProductListModel> stretchingProductList;
    List<OrderdFileTextModel> orderdFileTextList;
    List<OrderhFileTextModel> orderhFileTextList;
    /**
     * resultFeed collects every record and becomes the request body. suksesorder carries the
     * message shown to the user and is reset at the start of doInBackground.
     */
    String ipserver = "", str_companyID = "", str_branchID = "", datakoneksi = "" , suksesorder ,
            deviceID="", resultFeed="", feed = "", feed2 = "",  salesmanID, customerID, salesmanDivision, typeSales;
    /**
     * The builder is static and therefore shared by all instances, and each onPreExecute replaces
     * it.
     */
    static AlertDialog.Builder builder ;
    AlertDialog alert;

    public NewUploadProductStretching(){

    }

    public NewUploadProductStretching(Activity activity, String suksesorder, String ipserver, String str_companyID, String str_branchID, String datakoneksi, String deviceID, String salesmanID, String customerID, String salesmanDivision,
                                      String typeSales){
        this.activity = activity;
        this.suksesorder = suksesorder;
        this.ipserver = ipserver;
        this.str_companyID = str_companyID;
        this.str_branchID = str_branchID;
        this.datakoneksi = datakoneksi;
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.salesmanDivision = salesmanDivision;
        this.typeSales = typeSales;
        pDialog = new ProgressDialog(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog.setMessage("Connecting to server. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();

        builder = new AlertDialog.Builder(activity);
        alert = builder.create();
    }

    @Override
    protected String doInBackground(String... params) {
        suksesorder = "";
        // This fills stretchingProductList, and the callbacks later iterate over it.
        selectProductStretching(salesmanID, customerID, salesmanDivision, typeSales);

        System.out.println("size SO :"+ stretchingProductList.size());
        if(stretchingProductList.size() > 0){

            for(int i = 0; i < stretchingProductList.size(); i++){
                // Each row becomes fields joined by "~" and ending in "~END^". A row with company
                // C, division D, salesman S, customer K, type R, product P, date X, qty 5 and
                // remark n gives "C~D~S~K~R~P~X~5~n~END^", and two rows are appended back to back.
                feed = ParameterUtil.getCompanyId() + "~" + stretchingProductList.get(i).getDivisionID() + "~" + stretchingProductList.get(i).getSalesmanID() + "~" + stretchingProductList.get(i).getCustomerID() + "~"
                        + stretchingProductList.get(i).getRecordType() + "~" + stretchingProductList.get(i).getProductCode() + "~" + stretchingProductList.get(i).getDateStock() + "~"
                        + stretchingProductList.get(i).getQty() + "~" + stretchingProductList.get(i).getRemark() + "~END^";
                resultFeed += feed;

                if (!CheckVersion.notWarVersionCheckoutPostMethod(activity)){
                    resultFeed = "" + resultFeed + "";
                }
            }
        }else{
            // With no rows to send, the feed stays empty but is still posted; the notice is set
            // only when remark is mandatory ("Y").
            if (ParameterUtil.getRemarkmandatory().equals("Y")){
                suksesorder = "Product stretching tidak ada data yang dikirim";
            }
        }
        // The returned feed arrives in onPostExecute as its parameter.
        return resultFeed;
    }

    @Override
    protected void onPostExecute(String unused) {

        HashMap<String, String> paramsHashMap = new HashMap<>();
        paramsHashMap.put("action", "sendnxstretching");
        paramsHashMap.put("companyID", str_companyID);
        paramsHashMap.put("branchID", str_branchID);
        paramsHashMap.put("deviceID", deviceID);

        if (CheckVersion.notWarVersionCheckoutPostMethod(activity)) {
            paramsHashMap.put("feed", unused);
        }
        ND6Parser parser = new ND6Parser();
        // Action, company, branch and device go in the query string, and the feed goes in the
        // request body.
        parser.newBacaUrlParamBody(activity, NexmileConst.Api.getIpServer(ipserver)+"/nexdist/NexileDataInterchange?action=sendnxstretching&companyID="+str_companyID+"&branchID="+str_branchID+"&deviceID="+deviceID, unused, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                System.out.println("result"+result);

                String result2 = result;

                // Any non-empty reply counts as success. An empty reply leaves the table untouched
                // and shows only suksesorder.
                if (result.length() > 0) {
                    try {
                        for(int i = 0; i < stretchingProductList.size(); i++){
                            // The statement does not depend on i; every pass sets sync to 'Y' on
                            // all of this customer's rows, which keeps them out of the next
                            // selectProductStretching query.
                            DatabaseHelper.getInstance(activity).execSQL("UPDATE stretching SET sync = 'Y' where customerID = ?", new Object[]{String.valueOf(customerID)});
                        }

                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                    // The server reply is appended on a new line; with an empty suksesorder and
                    // reply "OK" the message becomes "\r\nOK".
                    suksesorder = suksesorder + "\r\n" + result2;
                    System.out.println("suksesorder:"+suksesorder);

                    // Dialog work is posted to the activity's UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run()  {
                            try {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismiss();
                                }

                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }
                                    }
                                });
                                // The alert is shown only when it is not already visible.
                                if (!alert.isShowing()){
                                    alert.show();
                                }
                            }catch (Exception e){
                                Log.e("ERROR", e.toString());
                            }




                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run()  {
                            try {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismiss();
                                }
                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }
                                    }
                                });
                                if (!alert.isShowing()){
                                    alert.show();
                                }
                            }catch (Exception e){
                                Log.e("ERROR", e.toString());
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(VolleyError volleyError) {
                Log.d("uploadstretching", volleyError.toString());

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run()  {
                        try {
                            if (pDialog!= null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            // On failure, the alert is set up and shown only when remark is
                            // mandatory; otherwise the progress dialog simply closes with no
                            // message.
                            if (ParameterUtil.getRemarkmandatory().equals("Y")){
                                alert.setTitle("Send Data");
                                alert.setMessage(suksesorder);
                                alert.setButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (pDialog!= null && pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }
                                    }
                                });
                            }
                            if (ParameterUtil.getRemarkmandatory().equals("Y")){
                                if (!alert.isShowing()){
                                    alert.show();
                                }
                            }

                        }catch (Exception e){
                            Log.e("ERROR", e.toString());
                        }

                    }
                });
            }
        });
    }

    public void selectProductStretching(String salesmanID, String customerID, String salesmanDivision,
                                        String typeSales){
        // Selects the rows of the customer not yet synced; the salesman, division
        // and type arguments do not filter the query.
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM stretching where customerID = ? and (sync IS NULL OR sync <> 'Y')", new String[]{String.valueOf(customerID)});
        // Column indexes are looked up once and reused for every row in the loop.
        Integer rowDeviceID = cursor.getColumnIndex("deviceID");
        Integer rowPrincipalID = cursor.getColumnIndex("principalID");
        Integer rowDivisionID = cursor.getColumnIndex("divisionID");
        Integer rowSalesmanID = cursor.getColumnIndex("salesmanID");
        Integer rowCustomerID = cursor.getColumnIndex("customerID");
        Integer rowRecordType = cursor.getColumnIndex("recordType");
        Integer rowPrincipalProductCode = cursor.getColumnIndex("principalProductCode");
        Integer rowDateStock = cursor.getColumnIndex("dateStock");
        Integer rowQtyPcs = cursor.getColumnIndex("qtyPcs");
        Integer rowSync = cursor.getColumnIndex("sync");
        Integer rowRemark = cursor.getColumnIndex("remark");

        stretchingProductList = new ArrayList<StretchingProductListModel>();
        // An empty result skips the loop and leaves stretchingProductList empty, which the size
        // check in doInBackground handles.
        if (cursor.moveToFirst()) {
            do{
                StretchingProductListModel stretchingProductListModel = new StretchingProductListModel(
                        cursor.getString(rowDeviceID), cursor.getString(rowPrincipalID), cursor.getString(rowDivisionID), cursor.getString(rowSalesmanID),
                        cursor.getString(rowCustomerID), cursor.getString(rowRecordType), cursor.getString(rowPrincipalProductCode), cursor.getString(rowDateStock),
                        cursor.getString(rowQtyPcs), cursor.getString(rowSync), cursor.getString(rowRemark)

                );
                stretchingProductList.add(stretchingProductListModel);

            }while(cursor.moveToNext());
        }
        cursor.close();
    }
}
