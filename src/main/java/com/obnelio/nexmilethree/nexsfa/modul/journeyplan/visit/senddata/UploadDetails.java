/*
 * Uploads one customer's stored sales orders to a server in the background, then checks the server
 * connection to decide on a follow-up task. doInBackground first rebuilds orderhList from the
 * local orderh table, filtered by customer and order type, with each header carrying its orderd
 * lines. It flattens each order into one feed of tilde-separated fields, caret-ended lines and a
 * "#" separator, and posts it with action sendorder. Each post's callback marks the order synced
 * on a non-empty reply, appends the reply to suksesorder and shows it in a dialog whose OK button
 * finishes the activity. The task then blocks on a latch until a checkconnection request answers,
 * and onPostExecute starts UploadDetailsSync when that answer contains "OK".
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class UploadDetails extends AsyncTask<String, String, String> {
    Activity activity;
    /**
     * Shared database handle; it is reassigned by every openOrCreateDatabase call in this class,
     * including those in selectorderd and in the send callbacks.
     */
    SQLiteDatabase mydb;
    ProgressDialog pDialog;
    /**
     * The list passed to the constructor is replaced by selectorderh at the start of
     * doInBackground, before it is ever read.
     */
    List<OrderhModel> orderhList;
    List<OrderdModel> orderdList;
    /**
     * ipserver is used for the sendorder requests as given, then overwritten from ParameterUtil
     * before the connection check.
     */
    String customerID, salesmanID, salesmanDivision, ipserver = "", typeSales;
    /**
     * Holds the checkconnection reply, or "failed" when that request fails; onPostExecute decides
     * the follow-up from it.
     */
    String datakoneksi = "";
    /**
     * Reset to empty when the task runs, then grows by one line per non-empty server reply.
     */
    String suksesorder;
    String str_companyID = "", str_branchID = "", deviceID = "";
    /**
     * Sets no fields, so activity and pDialog stay null; onPreExecute dereferences pDialog, so
     * executing the task needs the full constructor.
     */
    public UploadDetails() {

    }


    public UploadDetails(Activity activity, List<OrderhModel> orderhList, String suksesorder, String ipserver, String str_companyID, String str_branchID, String datakoneksi,String deviceID, String salesmanID, String customerID, String salesmanDivision, String typeSales) {
        this.activity = activity;
        this.orderhList = orderhList;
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
        // The progress dialog is bound to the activity here and shown only once the task starts.
        pDialog = new ProgressDialog(activity);
    }

    /**
     * Runs on the main thread before doInBackground.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog.setMessage("Connecting to server. Please wait...");
        pDialog.setIndeterminate(false);
        // Not cancelable, so it stays up until a send callback or onPostExecute dismisses it,
        // whichever comes first.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... str) {
        // Drops any text passed to the constructor so the dialogs show only replies from this run.
        suksesorder = "";

        // Loads headers and their detail lines from SQLite on this background thread; every query
        // completes before any request is sent.
        selectorderh(salesmanID, customerID, salesmanDivision, typeSales);
        System.out.println("size SO :" + orderhList.size());
        // With no matching orders nothing is sent and only a fixed message is stored, but the
        // connection check below still runs.
        if (orderhList.size() > 0) {
            for (int i = 0; i < orderhList.size(); i++) {
                // Stays empty when the order has no detail lines, so the feed then ends right
                // after the "#".
                String value = "";
                String tanggal_transaksi = orderhList.get(i).getTanggal();
                // Removes every hyphen, so a value such as 1-2-3 becomes 123; it is glued straight
                // onto the order number with no separator, giving a key such as SO7123.
                tanggal_transaksi = tanggal_transaksi.replaceAll("-","");
                // Header record: company, branch, the combined order key, then the header fields
                // in the same order as the orderh columns, ending with the literal END. A null
                // getter value becomes the text "null" through string concatenation.
                String orderhModel = str_companyID + "~" + str_branchID + "~" +
                        orderhList.get(i).getSalesNomorOrder() + tanggal_transaksi + "~" +
                        orderhList.get(i).getCustomerID() + "~" +
                        orderhList.get(i).getSalesmanID() + "~" +
                        orderhList.get(i).getDivisionID() + "~" +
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
                        orderhList.get(i).getSudahBarcode() + "~" +
                        orderhList.get(i).getSudahNFC() + "~" +
                        orderhList.get(i).getKodeTC() + "~" +
                        orderhList.get(i).getOrderType() + "~" +
                        orderhList.get(i).getDiscountNota() + "~" +
                        orderhList.get(i).getOrderDeviance() + "~" +
                        orderhList.get(i).getIsNOO() + "~" +
                        orderhList.get(i).getIsRoutePlan() + "~" +
                        orderhList.get(i).getStatus() + "~" +
                        orderhList.get(i).getKeterangan() + "~" + "END";
                // Only orders with detail lines read the tax parameter and build detail records.
                if (orderhList.get(i).getOrderdList().size() > 0) {
                        System.out.println("array_orderd_productID.size() :" + orderhList.get(i).getOrderdList().size());
                        ParameterUtil.refreshData(activity);
                        // When the include-PPN parameter equals "Y" each product name gets "
                        // (PPN)" appended, otherwise " (DPP)"; the suffix is fixed once per order.
                        String txtppn = ParameterUtil.getIncludeppn().equals("Y") ? "(PPN)" : "(DPP)";
                    for (int a = 0; a < orderhList.get(i).getOrderdList().size(); a++) {
                            // Each new line is placed before the previous ones and ends with "^".
                            // For lines A then B, value goes "" to "A^" to "B^A^", so detail
                            // records reach the server in reverse order and always end with "^".
                            value = str_companyID + "~" + str_branchID + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getSalesNomorOrder() + tanggal_transaksi + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getProductID() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getProductName() + " " + txtppn + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom1() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom2() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom3() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom4() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom1qty() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom2qty() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom3qty() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getUom4qty() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getSellingPrice() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getFreeGood() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getPonumber() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getIdOrder() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getDiskonnota1() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getDiskonnota2() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getDiskonnota3() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount2() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount3() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount4() + "~" +
                                    orderhList.get(i).getOrderdList().get(a).getLineDiscount5() + "^" + value;
                    }
                }


                // The feed is the header record, then "#", then this order's detail lines.
                // With no details it ends in "#".
                String valuetest = orderhModel + "#" + value;
                // Request parameters: the action, company, branch and device identity, and the
                // whole order as the single feed value.
                HashMap<String, String> map = new HashMap();
                map.put("action", "sendorder");
                map.put("companyID", str_companyID);
                map.put("branchID", str_branchID);
                map.put("deviceID", deviceID);
                map.put("feed",valuetest);
                // Captured as final for the callback. It is the raw order number without the date
                // suffix, matching the salesNomorOrder column used in the update below.
                final String nomorOrder = orderhList.get(i).getSalesNomorOrder();
                ND6Parser json = new ND6Parser();
                // Built from the constructor's ipserver, while the later connection check uses the
                // value read from ParameterUtil.
                String loginServ = NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange";
                // The loop does not wait for this reply, so with several orders several callbacks
                // each show their own dialog. Those callbacks may also arrive after onPostExecute
                // has already run.
                json.newBacaUrlParam(activity, loginServ, map, new VolleyCallbackString() {
                    @Override
                    public void onSuccess(String result) {
                        System.out.println("666" + result);
                        // Only a non-empty reply marks the order synced; an empty reply leaves its
                        // sync flag untouched.
                        if (result.length() > 0) {
                            try {
                                // Marks only the order this request carried as synced.
                                // update status order

                                mydb = activity.openOrCreateDatabase("db_nexsfa", 0, null);
                                // Parameterised on the captured order number. A failure here is
                                // only logged, and the reply is still appended and shown.
                                mydb.execSQL("UPDATE orderh SET sync = '1' where salesNomorOrder = ? ", new Object[]{String.valueOf(nomorOrder)});
                                mydb.close();

                            } catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }


                            // Replies accumulate: with two successful orders the second dialog
                            // shows "\r\nR1\r\nR2", so each dialog lists every reply received so
                            // far.
                            suksesorder += "\r\n" + result;
                            System.out.println("suksesorder:" + suksesorder);
                            // Callbacks may not run on the main thread, so the dialog work is
                            // posted there; any error while building the dialog is logged and
                            // swallowed.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder
                                                .setTitle("Send Data")
                                                .setMessage(suksesorder)
                                                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Closing the dialog finishes the whole activity;
                                                        // the guarded dismiss copes with the progress dialog
                                                        // already being gone.
                                                        activity.finish();
                                                        if (pDialog != null && pDialog.isShowing()) {
                                                            pDialog.dismiss();
                                                        }
                                                    }
                                                })
                                                .show();
                                    } catch (Exception e) {
                                        Log.e("ERROR", e.toString());
                                    }
                                }
                            });
                        } else {
                            // Empty reply: the order stays unsynced and the dialog shows only
                            // earlier replies, which is empty text if none has arrived yet.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismiss();
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder
                                                .setTitle("Send Data")
                                                .setMessage(suksesorder)
                                                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        activity.finish();
                                                        if (pDialog != null && pDialog.isShowing()) {
                                                            pDialog.dismiss();
                                                        }
                                                    }
                                                })
                                                .show();
                                    } catch (Exception e) {
                                        Log.e("ERROR", e.toString());
                                    }
                                }
                            });
                        }

                    }

                    // A failed request leaves this order's sync flag unchanged and adds nothing to
                    // suksesorder.
                    @Override
                    public void onFailure(VolleyError error) {

                        Log.d("devtag", error.toString());
                        // Shows the same dialog as the success path, with whatever replies other
                        // orders have produced so far.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (pDialog != null && pDialog.isShowing()) {
                                        pDialog.dismiss();
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder
                                            .setTitle("Send Data")
                                            .setMessage(suksesorder)
                                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    activity.finish();
                                                    if (pDialog != null && pDialog.isShowing()) {
                                                        pDialog.dismiss();
                                                    }
                                                }
                                            })
                                            .show();
                                } catch (Exception e) {
                                    Log.e("ERROR", e.toString());
                                }
                            }
                        });

                    }
                });
            }
        } else {
            // This message is stored in suksesorder, but only the send callbacks display
            // suksesorder, and none run when there are no orders.
            suksesorder = "Order tidak ada data yang dikirim";
        }
        ND6Parser jsonaaa = new ND6Parser();
        // Overwrites the field, so onPostExecute hands this ParameterUtil value, not the
        // constructor's, to the follow-up tasks.
        ipserver = ParameterUtil.getIpServer();
        String serverURL = NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange?" +
                "action=checkconnection";
        // One count, released by either callback, so await returns once the check has answered
        // either way. Without it doInBackground would return first and onPostExecute would read
        // the old datakoneksi.
        final CountDownLatch koneksiLatch = new CountDownLatch(1);
        jsonaaa.newBacaUrl(activity, serverURL, new VolleyCallbackString() {

            @Override
            public void onSuccess(String result) {
                // The raw reply text is kept as-is; onPostExecute only looks for "OK" inside it.
                datakoneksi = result;
                koneksiLatch.countDown();

            }

            @Override
            public void onFailure(VolleyError error) {
                // A fixed marker that does not contain "OK", so a failed check starts no follow-up
                // task.
                datakoneksi = "failed";
                koneksiLatch.countDown();
            }
        });
        try {
            // Blocks this worker thread, not the UI, until one of the callbacks above counts down.
            koneksiLatch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; datakoneksi then keeps its earlier value and
            // onPostExecute proceeds with that.
            Thread.currentThread().interrupt();
        }
        System.out.println("isi:" + datakoneksi);
        // The result is unused; onPostExecute reads the datakoneksi field instead.
        return null;
    }

    /**
     * Runs on the main thread after doInBackground, possibly before the send callbacks, and closes
     * the progress dialog regardless.
     */
    @Override
    protected void onPostExecute(String result) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        System.out.println("isi3:" + datakoneksi);
        try {
            // A case-sensitive substring test: any reply containing OK starts the sync task. Any
            // other non-null value, including "failed", starts nothing and leaves the activity
            // open.
            if (datakoneksi.contains("OK")) {
                // Because onPostExecute is already on the main thread, runOnUiThread runs this
                // runnable immediately.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(activity, "Creating Connection to Server");
                        // Passes the ipserver read from ParameterUtil and the salesman division to
                        // the next task.
                        new UploadDetailsSync(activity, ipserver, salesmanDivision).execute();
                    }
                });

            }
        } catch (Exception e) {
            // Reached only when the try throws, for example when datakoneksi is null and contains
            // fails.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.pesan(activity, "Cannot Connect to Server");
                    try {

                        // Falls back to CheckConnection2 when a local IP parameter is set; when it
                        // is blank only a message is shown.
                        if (!ParameterUtil.getIplocal().equals("")) {
                            new CheckConnection2(activity, ipserver, salesmanDivision).execute();
                        } else {
                            Helper.pesan(activity, "IP Local belum diisi");
                        }

                    } catch (Exception e) {
                        StringWriter errors = new StringWriter();
                        e.printStackTrace(new PrintWriter(errors));
                        String stacktrace = errors.toString();
                    }
                }
            });
            // Runs after the runnable above, which has already executed on the main thread, so
            // CheckConnection2 is started before the activity finishes.
            activity.finish();
        }
    }

    /**
     * Replaces orderhList with every orderh row for this customer and order type, in query order;
     * each header gets its detail lines while the cursor is still open. No match gives an empty
     * list.
     */
    public void selectorderh(String salesmanID, String customerID, String salesmanDivision, String typeSales) {
        mydb = activity.openOrCreateDatabase("db_nexsfa", 0, null);
        // String.valueOf turns a null ID into the text "null", which then becomes the bound value
        // for that placeholder.
        Cursor cursor = mydb.rawQuery("SELECT * FROM orderh where customerID = ? AND orderType = ? ", new String[]{String.valueOf(customerID), String.valueOf(typeSales)});
        Integer
                columnsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder"),
                columncustomerID = cursor.getColumnIndex("customerID"),
                columnsalesmanID = cursor.getColumnIndex("salesmanID"),
                columndivisionID = cursor.getColumnIndex("divisionID"),
                columntanggal = cursor.getColumnIndex("tanggal"),
                columncheckintime = cursor.getColumnIndex("checkintime"),
                columnholdtimeStart = cursor.getColumnIndex("holdtimeStart"),
                columnholdtimeStop = cursor.getColumnIndex("holdtimeStop"),
                columncheckouttime = cursor.getColumnIndex("checkouttime"),
                columnisHold = cursor.getColumnIndex("isHold"),
                columnlamakredit = cursor.getColumnIndex("lamakredit"),
                columncustomerName = cursor.getColumnIndex("customerName"),
                columnaddress = cursor.getColumnIndex("address"),
                columnlatitudein = cursor.getColumnIndex("latitudein"),
                columnlongitudein = cursor.getColumnIndex("longitudein"),
                columnlatitudeout = cursor.getColumnIndex("latitudeout"),
                columnlongitudeout = cursor.getColumnIndex("longitudeout"),
                columndeviceID = cursor.getColumnIndex("deviceID"),
                columnsudahPhoto = cursor.getColumnIndex("sudahPhoto"),
                columnsudahBarcode = cursor.getColumnIndex("sudahBarcode"),
                columnsudahNFC = cursor.getColumnIndex("sudahNFC"),
                columnkodeTC = cursor.getColumnIndex("kodeTC"),
                columnorderType = cursor.getColumnIndex("orderType"),
                columndiscountNota = cursor.getColumnIndex("discountNota"),
                columnorderDeviance = cursor.getColumnIndex("orderDeviance"),
                columnisNOO = cursor.getColumnIndex("isNOO"),
                columnisRoutePlan = cursor.getColumnIndex("isRoutePlan"),
                columnstatus = cursor.getColumnIndex("status"),
                columnketerangan = cursor.getColumnIndex("keterangan");

        // A fresh list each call, so rows from an earlier run never carry over.
        orderhList = new ArrayList<>();

        if (cursor.moveToFirst()) {

            do {
                // selectorderd runs once per header row, opening the database again and
                // reassigning the shared mydb field while this cursor is still being read.
                orderhList.add(new OrderhModel(
                        cursor.getString(columnsalesNomorOrder),
                        cursor.getString(columncustomerID),
                        cursor.getString(columnsalesmanID),
                        cursor.getString(columndivisionID),
                        cursor.getString(columntanggal),
                        cursor.getString(columncheckintime),
                        cursor.getString(columnholdtimeStart),
                        cursor.getString(columnholdtimeStop),
                        cursor.getString(columncheckouttime),
                        cursor.getString(columnisHold),
                        cursor.getString(columnlamakredit),
                        cursor.getString(columncustomerName),
                        cursor.getString(columnaddress),
                        cursor.getString(columnlatitudein),
                        cursor.getString(columnlongitudein),
                        cursor.getString(columnlatitudeout),
                        cursor.getString(columnlongitudeout),
                        cursor.getString(columndeviceID),
                        cursor.getString(columnsudahPhoto),
                        cursor.getString(columnsudahBarcode),
                        cursor.getString(columnsudahNFC),
                        cursor.getString(columnkodeTC),
                        cursor.getString(columnorderType),
                        cursor.getString(columndiscountNota),
                        cursor.getString(columnorderDeviance),
                        cursor.getString(columnisNOO),
                        cursor.getString(columnisRoutePlan),
                        cursor.getString(columnstatus),
                        cursor.getString(columnketerangan),
                        selectorderd(cursor.getString(columnsalesNomorOrder))

                ));

            } while (cursor.moveToNext());

        }

        cursor.close();

        mydb.close();


    }

    /**
     * Returns the detail lines of one order. Each call stores a new list in orderdList, so lists
     * already handed to earlier headers are not changed by later calls.
     */
    public List<OrderdModel> selectorderd(String salesNomerOrder) {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", 0, null);
            // Matches on the raw order number, the same key used when a sent order is marked
            // synced.
            Cursor cursor = mydb.rawQuery("SELECT * FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomerOrder)});
            Integer columnidOrderd = cursor.getColumnIndex("_id_orderd"),
                    columnsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder"),
                    columnproductID = cursor.getColumnIndex("productID"),
                    columnproductName = cursor.getColumnIndex("productName"),
                    columnuom1 = cursor.getColumnIndex("uom1"),
                    columnuom2 = cursor.getColumnIndex("uom2"),
                    columnuom3 = cursor.getColumnIndex("uom3"),
                    columnuom4 = cursor.getColumnIndex("uom4"),
                    columnuom1qty = cursor.getColumnIndex("uom1qty"),
                    columnuom2qty = cursor.getColumnIndex("uom2qty"),
                    columnuom3qty = cursor.getColumnIndex("uom3qty"),
                    columnuom4qty = cursor.getColumnIndex("uom4qty"),
                    columnsellingPrice = cursor.getColumnIndex("sellingPrice"),
                    columnlineDiscount = cursor.getColumnIndex("lineDiscount"),
                    columnfreeGood = cursor.getColumnIndex("freeGood"),
                    columnponumber = cursor.getColumnIndex("ponumber"),
                    columndiskonnota1 = cursor.getColumnIndex("diskonnota1"),
                    columndiskonnota2 = cursor.getColumnIndex("diskonnota2"),
                    columndiskonnota3 = cursor.getColumnIndex("diskonnota3"),
                    columnlineDiscount2 = cursor.getColumnIndex("lineDiscount2"),
                    columnlineDiscount3 = cursor.getColumnIndex("lineDiscount3"),
                    columnlineDiscount4 = cursor.getColumnIndex("lineDiscount4"),
                    columnlineDiscount5 = cursor.getColumnIndex("lineDiscount5");
            // Created only after the query and column lookups succeed; any exception before this
            // line leaves the field as the earlier call set it.
            orderdList = new ArrayList<>();

            if (cursor.moveToFirst()) {


                do {
                    orderdList.add(new OrderdModel(
                            cursor.getString(columnidOrderd),
                            cursor.getString(columnsalesNomorOrder),
                            cursor.getString(columnproductID),
                            cursor.getString(columnproductName),
                            cursor.getString(columnuom1),
                            cursor.getString(columnuom2),
                            cursor.getString(columnuom3),
                            cursor.getString(columnuom4),
                            cursor.getString(columnuom1qty),
                            cursor.getString(columnuom2qty),
                            cursor.getString(columnuom3qty),
                            cursor.getString(columnuom4qty),
                            cursor.getString(columnsellingPrice),
                            cursor.getString(columnlineDiscount),
                            cursor.getString(columnfreeGood),
                            cursor.getString(columnponumber),
                            cursor.getString(columndiskonnota1),
                            cursor.getString(columndiskonnota2),
                            cursor.getString(columndiskonnota3),
                            cursor.getString(columnlineDiscount2),
                            cursor.getString(columnlineDiscount3),
                            cursor.getString(columnlineDiscount4),
                            cursor.getString(columnlineDiscount5)
                    ));

                } while (cursor.moveToNext());

            }

            cursor.close();

            mydb.close();
        }catch (Exception e){
            // Exceptions are logged, not rethrown, so the caller still receives the orderdList
            // field: this call's list if it got that far, otherwise whatever an earlier call left
            // there.
            Log.d("ExceptionOrderD", "selectorderd: " + e);
        }

        // Hands back the field itself; callers keep a reference to this exact list.
        return orderdList;
    }
}
