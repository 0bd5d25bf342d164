/*
 * Uploads the device's pending field data to the server in one background pass, then closes the
 * calling activity. doInBackground runs five stages in a fixed order: sales orders, sales returns,
 * new customers, customer GPS points and stock counts. Each stage fills a list field through a
 * select method, flattens each record into a '~'-separated feed string and posts it to one
 * endpoint under a different action value. SyncHttpClient runs each response handler before the
 * next record is built, so handlers can read per-record fields and set that row's sync flag.
 * onPostExecute combines the handlers' counters with three call-count queries.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.CustomerCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.NewCustomerCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderdCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderhCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.StockCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturdCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturhCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An AsyncTask whose String arguments to execute are never read and whose result is always null.
 * All input comes from the constructor, ParameterUtil and the local database. All output goes to
 * sync flags in the database, toasts and the counter and reply fields below. The progress dialog
 * opened in onPreExecute stays up until onPostExecute.
 */
class UploadDetailsSync extends AsyncTask<String, String, String> {

    /**
     * Context for the progress dialog, the DatabaseHelper singleton and ParameterUtil.refreshData.
     * It is also the target of runOnUiThread for every toast and of finish() at the end of the
     * task.
     */
    Activity activity;
    /**
     * Server setting passed through NexmileConst.Api.getIpServer to form the base URL. Every post
     * in doInBackground appends '/nexdist/NexileDataInterchange' to that base.
     */
    String ipserver = "";
    /**
     * Division given to the constructor, used only in the WHERE clauses that mark new customers
     * and stock rows as synced. The select and count queries use
     * ParameterUtil.getSalesmanDivision() instead.
     */
    String salesmanDivision;
    ProgressDialog pDialog;
    /**
     * Filled by the select methods just before their stage. Each select call assigns a new
     * ArrayList, so a stage sees only the rows read at its start.
     */
    List<OrderhCheckInOutModel> orderhList;
    /**
     * Working field for selectorderd. A new list is assigned on each call, so every order header
     * ends up holding its own detail list object.
     */
    List<OrderdCheckInOutModel> orderdList;
    List<NewCustomerCheckInOutModel> newcustomerList;
    List<CustomerCheckInOutModel> customerList;
    List<StockCheckInOutModel> stockList;
    List<ReturhCreateFileModel> returhList;
    List<ReturdCreateFileModel> returdList;

    /**
     * Order and return outcome counters. Each is reset at the start of its stage and incremented
     * only inside onSuccess. An empty reply or an onFailure call leaves all of them unchanged.
     */
    private int count_suksesorder = 0;
    private int count_suksesretur = 0;
    private int count_gagalorder = 0;
    private int count_gagalretur = 0;
    /**
     * Counts order replies containing 'gagal disimpan sudah', kept apart from count_gagalorder so
     * the summary in onPostExecute shows them on their own line.
     */
    private int count_gagalordersudahimport = 0;

    /**
     * Per-stage reply logs. Each non-empty server reply is appended after a '\r\n'. When a stage
     * finds nothing to send, the field is instead set to a fixed message.
     */
    String suksesorder = "";
    String suksesretur = "";
    String suksesnewcustomer = "";
    String suksesrcrgps = "";
    String suksesreceivable = "";
    String suksesstock = "";

    /**
     * Keys of the record currently being posted. They are copied from the list before the post so
     * the response handler can build the UPDATE for that same row. This holds because
     * SyncHttpClient invokes the handler before post returns.
     */
    String nomornewcustomer;
    String salesnomororder;
    String salesnomorretur;
    /**
     * Product code and customer of the stock row in flight. Together with salesmanDivision they
     * form the key of the stock sync UPDATE.
     */
    String nomorstock = "";
    String nomorcustomerstock = "";

    /**
     * The constructor the task needs in order to run: the activity, the server setting and the
     * division used for sync updates. Company, branch, device and salesman values are not passed
     * here; they are read from ParameterUtil throughout.
     */
    public UploadDetailsSync(Activity activity, String ipserver, String salesmanDivision){
        this.activity = activity;
        this.ipserver = ipserver;
        this.salesmanDivision = salesmanDivision;
    }

    /**
     * Leaves activity and salesmanDivision null and ipserver empty. No other method of the class
     * assigns them afterwards.
     */
    public UploadDetailsSync() {
    }

    /**
     * Turns any value into a quoted SQLite literal for the concatenated queries. String.valueOf
     * maps null to the text null; sqlEscapeString wraps the result in single quotes and doubles
     * inner quotes. So O'Hara becomes 'O''Hara', and a null ID becomes the string 'null' rather
     * than SQL NULL.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Runs on the UI thread before doInBackground. The dialog is cancelable, but dismissing it
     * with back does not stop the upload: no cancel listener is attached and doInBackground never
     * checks isCancelled.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Connecting to server. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * Runs on a worker thread, which is why every toast below goes through runOnUiThread. The
     * stages run one after another and every post blocks until its handler has run, so total time
     * grows with the number of pending records. Orders wait up to the 25000 ms timeout set on
     * their client; the other stages keep the library default.
     */
    protected String doInBackground(String... args) {

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        // Holds the complete feed for one record and is rebuilt before each post, so a record
        // never carries text from the one before it.
        String feeders = "";

        suksesorder = "";

//      SALES ORDER
        selectorderhsync();
        // selectorderhsync, called just before, loads every checked-out order header with sync
        // '0', each with its detail rows, into orderhList. Orders the server confirms get sync '1'
        // below and drop out of that query on the next run. Unconfirmed orders are selected and
        // sent again.
        count_suksesorder = 0;
        count_gagalordersudahimport = 0;
        count_gagalorder = 0;
        // Pending order count goes to standard output only; the user sees counts solely through
        // the summary built in onPostExecute.
        System.out.println("size SO :" + orderhList.size());
        if (orderhList.size() > 0) {
            for (int i = 0; i < orderhList.size(); i++) {

                String orderfeeder = "";
                String orderdfeeder = "";
                // The order date with hyphens removed is appended to the order number to form the
                // key sent in the header and in every detail line. For example, order number SO1
                // with a date written YYYY-MM-DD gives SO1YYYYMMDD.
                String dateRaw = orderhList.get(i).getTanggal().replaceAll("-", "");
                // Kept in a field rather than a local so the anonymous handler can read it. The
                // synchronous client guarantees it still names this order when onSuccess runs.
                salesnomororder = orderhList.get(i).getSalesNomorOrder();

                // Header record: company and branch from ParameterUtil, the combined key, then the
                // header values in the order selectorderhsync reads them, joined by '~' and closed
                // by '~END'. A null getter value is written as the text null by string
                // concatenation.
                orderfeeder = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                        orderhList.get(i).getSalesNomorOrder() + dateRaw + "~" +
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
                        orderhList.get(i).getKeterangan() + "~END";


                // An order whose detail list is empty is still posted, with nothing after the '#'
                // separator.
                if (orderhList.get(i).getOrderdList().size() > 0) {

                    // Reloads ParameterUtil from the activity before reading the PPN setting. Each
                    // order with details therefore uses the value of getIncludeppn() current at
                    // that moment.
                    ParameterUtil.refreshData(activity);
                    // The label is '(PPN)' when getIncludeppn() is exactly 'Y' and '(DPP)'
                    // otherwise. It is appended to each product name after a space, so a product
                    // named Soap goes out as Soap (PPN).
                    String strppn = "(DPP)";
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        strppn = "(PPN)";
                    }
                    // Each detail record carries the header's combined key and ends with '^'. With
                    // details A then B, the string is A^ after j=0 and B^A^ after j=1, with a
                    // trailing '^'. getLineDiscount() is written twice: once after sellingPrice
                    // and again just before getLineDiscount2().
                    for (int j = 0; j < orderhList.get(i).getOrderdList().size(); j++) {
                        // each detail line is put in front of the lines built so far
                        orderdfeeder = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getSalesNomorOrder() + dateRaw + "~" +
                                orderhList.get(i).getOrderdList().get(j).getProductID() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getProductName() + " " + strppn + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom1() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom2() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom3() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom4() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom1qty() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom2qty() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom3qty() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getUom4qty() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getSellingPrice() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getFreeGood() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getPonumber() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getIdOrder() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getDiskonnota1() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getDiskonnota2() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getDiskonnota3() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount2() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount3() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount4() + "~" +
                                orderhList.get(i).getOrderdList().get(j).getLineDiscount5() + "^" + orderdfeeder;

                    }
                }

                // Full order feed: header, '#', then the detail block, for example H...~END#B^A^.
                feeders = orderfeeder + "#" + orderdfeeder;
                // A new blocking client is created for each record. Its callbacks run on this
                // worker thread before post returns, so counters and the sync update finish before
                // the next order is built.
                SyncHttpClient client = new SyncHttpClient();
                RequestParams params = new RequestParams();
                // Every stage posts these same five parameters to one endpoint; only the action
                // value and the feed differ between stages.
                params.put("action", "sendorder");
                params.put("companyID", ParameterUtil.getCompanyId());
                params.put("branchID", ParameterUtil.getBranchId());
                params.put("deviceID", ParameterUtil.getDeviceId());
                params.put("feed", feeders);

                // This 25000 ms timeout applies to order posts only. The return, new customer, GPS
                // and stock clients are created without one and keep the library default.
                client.setTimeout(25000);
                client.post(NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange", params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(String response) {
                        // A non-empty reply is always logged into suksesorder before it is
                        // classified. An empty body counts as neither success nor failure and only
                        // shows a toast.
                        if (response.length() > 0) {
                            suksesorder = suksesorder + "\r\n" + response;
                            // The outcome is read from the reply text. A reply containing 'sudah
                            // disimpan' is a success and marks the row synced. Otherwise, 'gagal
                            // disimpan sudah' goes to count_gagalordersudahimport and any other
                            // text to count_gagalorder. Both failure paths leave sync at '0', so
                            // the order is resent next run.
                            if (response.contains("sudah disimpan")) {
                                count_suksesorder++;
                                // Marks every orderh row with this order number as synced.
                                // salesnomororder still holds this order's number because the
                                // handler runs synchronously inside post.
                                DatabaseHelper.getInstance(activity).execSQL("UPDATE orderh SET sync = '1' where salesNomorOrder ="
                                        + sqlLiteral(salesnomororder) + " ");
                            } else {
                                if (response.contains("gagal disimpan sudah")) {
                                    count_gagalordersudahimport++;
                                } else {
                                    count_gagalorder++;
                                }
                            }
                        } else {
                            // doInBackground is off the main thread, so the toast is handed to the
                            // activity's UI thread.
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "There is a problem while saving the answer", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error, String content) {
                        // Only status 404 and status 500 produce a toast. Any other failure passes
                        // without a message or counter change, and the order keeps sync '0'.
                        if (statusCode == 404) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Requested resource not found", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (statusCode == 500) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Something went wrong at server end", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Replaces the reply log when no order was pending. The order counters stay at the
            // zero they were reset to above.
            suksesorder = "Order tidak ada data yang dikirim";
        }

        // Return-stage state starts fresh. Its counters are separate from the order counters and
        // are reported on their own lines in the summary.
        feeders = "";
        suksesretur = "";
        count_suksesretur = 0;
        count_gagalretur = 0;

//      SALES RETUR ORDER
        selectreturh();
        // selectreturh, called just before, loads checked-out returns with sync '0' and their
        // details; their count is logged to standard output.
        System.out.println("size SRO :" + returhList.size());
        if (returhList.size() > 0) {
            for (int i = 0; i < returhList.size(); i++) {

                // Same key scheme as orders: the return number followed by the date with its
                // hyphens removed.
                String dateRaw = returhList.get(i).getTanggal().replaceAll("-", "");
                // A return with no detail rows is skipped completely. Nothing is posted, no
                // counter moves and its sync stays '0', so it is selected again on every run.
                if (returhList.get(i).getReturdList().size() > 0) {

                    // Kept in a field so the response handler can key the returh UPDATE on it
                    // while the blocking post is in progress.
                    salesnomorretur = returhList.get(i).getSalesNomorRetur();

                    String returfeeder = "";
                    String returdfeeder = "";

                    // Same layout as the order header, with orderDeviance, isNOO and isRoutePlan
                    // left out, joined by '~' and closed by '~END'.
                    returfeeder = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                            returhList.get(i).getSalesNomorRetur() + dateRaw + "~" +
                            returhList.get(i).getCustomerID() + "~" +
                            returhList.get(i).getSalesmanID() + "~" +
                            returhList.get(i).getDivisionID() + "~" +
                            returhList.get(i).getTanggal() + "~" +
                            returhList.get(i).getCheckintime() + "~" +
                            returhList.get(i).getHoldtimeStart() + "~" +
                            returhList.get(i).getHoldtimeStop() + "~" +
                            returhList.get(i).getCheckouttime() + "~" +
                            returhList.get(i).getIsHold() + "~" +
                            returhList.get(i).getLamakredit() + "~" +
                            returhList.get(i).getCustomerName() + "~" +
                            returhList.get(i).getAddress() + "~" +
                            returhList.get(i).getLatitudein() + "~" +
                            returhList.get(i).getLongitudein() + "~" +
                            returhList.get(i).getLatitudeout() + "~" +
                            returhList.get(i).getLongitudeout() + "~" +
                            returhList.get(i).getDeviceID() + "~" +
                            returhList.get(i).getSudahPhoto() + "~" +
                            returhList.get(i).getSudahBarcode() + "~" +
                            returhList.get(i).getSudahNFC() + "~" +
                            returhList.get(i).getKodeTC() + "~" +
                            returhList.get(i).getOrderType() + "~" +
                            returhList.get(i).getDiscountNota() + "~" +
                            returhList.get(i).getStatus() + "~" +
                            returhList.get(i).getKeterangan() + "~END";
                    // Return detail lines stop at freeGood and carry no PPN label on the product
                    // name. Two details A then B still end up as B^A^.
                    for (int j = 0; j < returhList.get(i).getReturdList().size(); j++) {
                        // each detail line is put in front of the lines built so far
                        returdfeeder = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                                returhList.get(i).getReturdList().get(j).getSalesNomorRetur() + dateRaw + "~" +
                                returhList.get(i).getReturdList().get(j).getProductID() + "~" +
                                returhList.get(i).getReturdList().get(j).getProductName() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom1() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom2() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom3() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom4() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom1qty() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom2qty() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom3qty() + "~" +
                                returhList.get(i).getReturdList().get(j).getUom4qty() + "~" +
                                returhList.get(i).getReturdList().get(j).getSellingPrice() + "~" +
                                returhList.get(i).getReturdList().get(j).getLineDiscount() + "~" +
                                returhList.get(i).getReturdList().get(j).getFreeGood() + "^" + returdfeeder;
                    }

                    // Full return feed: header, '#', then the detail block. It is only built when
                    // at least one detail exists.
                    feeders = returfeeder + "#" + returdfeeder;

                    // A blocking client with no timeout set, so the library default applies.
                    SyncHttpClient client = new SyncHttpClient();
                    RequestParams params = new RequestParams();
                    params.put("action", "sendretur");
                    params.put("companyID", ParameterUtil.getCompanyId());
                    params.put("branchID", ParameterUtil.getBranchId());
                    params.put("deviceID", ParameterUtil.getDeviceId());
                    params.put("feed", feeders);

                    client.post(NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange", params, new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(String response) {
                            // Unlike orders, any reply without 'sudah disimpan' counts as a plain
                            // failure. There is no separate already-imported count for returns.
                            if (response.length() > 0) {
                                suksesretur = suksesretur + "\r\n" + response;
                                if (response.contains("sudah disimpan")) {
                                    count_suksesretur++;
                                    // Marks the returh rows with this return number as synced,
                                    // removing them from the next selectreturh result.
                                    DatabaseHelper.getInstance(activity).execSQL("UPDATE returh SET sync = '1' where salesNomorRetur ="
                                            + sqlLiteral(salesnomorretur) + " ");
                                } else {
                                    count_gagalretur++;
                                }
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(activity, "There is a problem while saving the answer", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Throwable error, String content) {
                            if (statusCode == 404) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(activity, "Requested resource not found", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else if (statusCode == 500) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(activity, "Something went wrong at server end", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } else {
            // Replaces the reply log when no return was pending; the return counters stay at zero.
            suksesretur = "Retur tidak ada data yang dikirim";
        }

        feeders = "";
        // New-customer stage starts with an empty reply log. It has no counters, so it does not
        // appear in the summary.
        suksesnewcustomer = "";

//      NEW CUSTOMER
        selectnewcustomer();
        // selectnewcustomer, called just before, loaded every newcustomer row with sync '0', with
        // no salesman or division filter.
        if (newcustomerList.size() > 0) {
            for (int i = 0; i < newcustomerList.size(); i++) {

                // Customer ID of the record in flight, read by the handler's UPDATE after the
                // blocking post.
                nomornewcustomer = newcustomerList.get(i).getCustomerID();

                // New-customer feed: company, branch, then the stored row's values joined by '~'.
                // It has no '~END' marker and no '#' section.
                feeders = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~"
                            + newcustomerList.get(i).getDeviceID() + "~"
                            + newcustomerList.get(i).getSalesmanID() + "~"
                            + newcustomerList.get(i).getDivisionID() + "~"
                            + newcustomerList.get(i).getCustomerID() + "~"
                            + newcustomerList.get(i).getCustomerName() + "~"
                            + newcustomerList.get(i).getAddress() + "~"
                            + newcustomerList.get(i).getCityName() + "~"
                            + newcustomerList.get(i).getPhone() + "~"
                            + newcustomerList.get(i).getLatitude() + "~"
                            + newcustomerList.get(i).getLongitude() + "~"
                            + newcustomerList.get(i).getAreaID() + "~"
                            + newcustomerList.get(i).getSubareaID() + "~"
                            + newcustomerList.get(i).getChannelID() + "~"
                            + newcustomerList.get(i).getSubchannelID() + "~"
                            + newcustomerList.get(i).getGroupID() + "~"
                            + newcustomerList.get(i).getCategoryID() + "~"
                            + newcustomerList.get(i).getStoreStatusID() + "~"
                            + newcustomerList.get(i).getStoreLocationID() + "~"
                            + newcustomerList.get(i).getTopID()
                            ;

                // A blocking client with the library default timeout; one post per new customer.
                SyncHttpClient client = new SyncHttpClient();
                RequestParams params = new RequestParams();
                params.put("action", "sendnewcustomer");
                params.put("companyID", ParameterUtil.getCompanyId());
                params.put("branchID", ParameterUtil.getBranchId());
                params.put("deviceID", ParameterUtil.getDeviceId());
                params.put("feed", feeders);

                client.post(NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange", params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(String response) {
                        // Any non-empty reply counts as delivered. The text is logged but not
                        // inspected, and the row is marked synced whatever the server answered.
                        if (response.length() > 0) {
                            suksesnewcustomer = suksesnewcustomer + "\r\n" + response;
                            // The UPDATE is keyed on the constructor's salesmanDivision plus the
                            // customer ID captured in nomornewcustomer before the post.
                            DatabaseHelper.getInstance(activity).execSQL("UPDATE newcustomer SET sync = '1' where division ="
                                    + sqlLiteral(salesmanDivision) + " AND customerID = " + sqlLiteral(nomornewcustomer) + " ");
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "There is a problem while sending data", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error, String content) {
                        if (statusCode == 404) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Requested resource not found", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (statusCode == 500) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Something went wrong at server end", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Fixed message when no new customer was pending.
            suksesnewcustomer = "New Customer tidak ada data yang dikirim";
        }
        feeders = "";
        // GPS stage starts with an empty reply log and no counters.
        suksesrcrgps = "";

//        RCRGPS
        selectcustomer();
        // selectcustomer, called just before, reads every customer of the current salesman, device
        // and division. There is no sync filter, so all their coordinates are sent on every run.
        if (customerList.size() > 0) {
            for (int i = 0; i < customerList.size(); i++) {

                // GPS feed: company~branch~customerID~latitude~longitude, with no end marker.
                feeders = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~"
                        + customerList.get(i).getCuscustomerID() + "~"
                        + customerList.get(i).getCuslatitude() + "~"
                        + customerList.get(i).getCuslongitude();

                // A blocking client with the library default timeout; one post per customer.
                SyncHttpClient client = new SyncHttpClient();
                RequestParams params = new RequestParams();
                params.put("action", "sendrcrgps");
                params.put("companyID", ParameterUtil.getCompanyId());
                params.put("branchID", ParameterUtil.getBranchId());
                params.put("deviceID", ParameterUtil.getDeviceId());
                params.put("feed", feeders);

                client.post(NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange", params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(String response) {
                        // The reply is only appended to suksesrcrgps; no local row is updated, so
                        // nothing here changes what the next run sends.
                        if (response.length() > 0) {
                            suksesrcrgps = suksesrcrgps + "\r\n" + response;
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "There is a problem while sending data", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error, String content) {
                        if (statusCode == 404) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Requested resource not found", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (statusCode == 500) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Something went wrong at server end", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Fixed message when the current salesman has no customers on this device and
            // division.
            suksesrcrgps = "Record GPS tidak ada data yang dikirim";
        }
        feeders = "";
        // Stock stage starts with an empty reply log and no counters.
        suksesstock = "";

//      STOCK
        selectstock();
        // selectstock, called just before, loads every stock row with sync '0'; the count goes to
        // standard output.
        System.out.println("size stock :" + stockList.size());
        if (stockList.size() > 0) {
            for (int i = 0; i < stockList.size(); i++) {

                // Captured before the post so the handler's UPDATE targets this product and
                // customer.
                nomorstock = stockList.get(i).getProductCode();
                nomorcustomerstock = stockList.get(i).getCustomerID();

                // Stock feed: company, branch and device from ParameterUtil, then the row's
                // division, salesman, customer and product. Next come the date from
                // ParameterUtil.getDatafeeddate() and qtyPcs, closed by '~END^'. The row's
                // dateStock and deviceID are read by selectstock but are not placed in this
                // string.
                feeders = ""
                        + ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~"
                        + ParameterUtil.getDeviceId() + "~"
                        + stockList.get(i).getDivisionID() + "~"
                        + stockList.get(i).getSalesmanID() + "~"
                        + stockList.get(i).getCustomerID() + "~"
                        + stockList.get(i).getProductCode() + "~"
                        + ParameterUtil.getDatafeeddate() + "~"  //dateStock
                        + stockList.get(i).getQtyPcs() + "~END^";

                // A blocking client with the library default timeout; one post per stock row.
                SyncHttpClient client = new SyncHttpClient();
                RequestParams params = new RequestParams();
                params.put("action", "sendstock");
                params.put("companyID", ParameterUtil.getCompanyId());
                params.put("branchID", ParameterUtil.getBranchId());
                params.put("deviceID", ParameterUtil.getDeviceId());
                params.put("feed", feeders);

                client.post(NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange", params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(String response) {
                        // As with new customers, any non-empty reply marks the row synced without
                        // inspecting its text.
                        if (response.length() > 0) {
                            suksesstock = suksesstock + "\r\n" + response;
                            // The key is the constructor's salesmanDivision plus the product code
                            // and customer ID captured before the post.
                            DatabaseHelper.getInstance(activity).execSQL("UPDATE stock SET sync = '1' where divisionID ="
                                    + sqlLiteral(salesmanDivision) + " AND productCode = " + sqlLiteral(nomorstock) + " AND customerID = " + sqlLiteral(nomorcustomerstock) + " ");
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "There is a problem while saving the answer", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error, String content) {
                        if (statusCode == 404) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Requested resource not found", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (statusCode == 500) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast.makeText(activity, "Something went wrong at server end", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Fixed message when no stock row was pending.
            suksesstock = "Stock tidak ada data yang dikirim";
        }
        // The task result is not used; onPostExecute works from the fields filled during the
        // stages.
        return null;
    }

    /**
     * Runs on the UI thread after all five stages have finished. The file_url argument is the null
     * returned by doInBackground.
     */
    protected void onPostExecute(String file_url) {
        // Hides the progress dialog only when it exists and is still showing.
        if (pDialog != null && pDialog.isShowing())
            pDialog.hide();

        // Effective calls are the distinct qualifying order numbers from sorderhwhere, counted
        // through the list's size.
        ArrayList<String> countEffCall = sorderhwhere();

        String log = "";

        // Summary text: the plan count from countTargetCall, the actual count from countActualCall
        // and the effective-call count. Then come the order and return counters filled by
        // doInBackground's handlers, one per line separated by '\r\n'.
        log = "Plan Call : " + countTargetCall() + "\r\n" +
                "Actual Call : " + countActualCall() + "\r\n" +
                "Eff Call : " + countEffCall.size() + "\r\n" +
                "Order sukses dikirim : " + count_suksesorder + "\r\n" +
                Html.fromHtml("<font color='#ff0000'>Order gagal sudah import : " + count_gagalordersudahimport + "</font>") + "\r\n" +
                Html.fromHtml("<font color='#ff0000'>Order gagal dikirim : " + count_gagalorder + "</font>") + "\r\n" +
                "Retur sukses dikirim : " + count_suksesretur + "\r\n" +
                "Retur gagal dikirim : " + count_gagalretur;

        // Closes the activity that started the task once the upload pass and the summary are done.
        activity.finish();

    }

    /**
     * Returns the distinct order numbers that have at least one orderd row and a matching customer
     * whose catatan is not '1'. They also need a kodeTC that is empty or one space, the current
     * ParameterUtil division and salesman, and a non-empty checkouttime. The join yields one row
     * per detail line, so an order with three details appears three times until DISTINCT folds it
     * to one.
     */
    public ArrayList<String> sorderhwhere(){
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT DISTINCT " +
                "a.salesNomorOrder FROM orderh AS a , orderd AS b , customer AS c " +
                "WHERE a.salesNomorOrder = b.salesNomorOrder " +
                "AND a.customerID = c.customerID " +
                "AND a.kodeTC IN ('',' ') " +
                "AND a.divisionID = "+ sqlLiteral(ParameterUtil.getSalesmanDivision())+" " +
                "AND a.salesmanID = "+sqlLiteral(ParameterUtil.getSalesmanId())+" " +
                "AND c.catatan <> '1' " +
                "AND a.checkouttime <> '' ", null);
        // The column index is looked up once and reused for every row.
        Integer civ_salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");

        ArrayList<String> orders = new ArrayList<String>();
        // moveToFirst returns false on an empty result, so the loop never runs and an empty list
        // comes back.
        if (cursor.moveToFirst()) {
            do {
                orders.add(cursor.getString(civ_salesNomorOrder));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return orders;
    }

    /**
     * Counts checked-out orders with isNOO 'N' and isRoutePlan 'Y' for the current salesman,
     * device and division. It uses the cursor's row count rather than a COUNT query. The sync flag
     * is not filtered, so already uploaded orders still count.
     */
    public int countActualCall(){
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderh " +
                        "where salesmanID = "+sqlLiteral(ParameterUtil.getSalesmanId())+" " +
                        "AND deviceID = "+sqlLiteral(ParameterUtil.getDeviceId())+" " +
                        "AND divisionID = "+sqlLiteral(ParameterUtil.getSalesmanDivision())+" " +
                        "AND isNOO = 'N' " +
                        "AND isRoutePlan = 'Y' " +
                        "AND checkouttime <> '' "
                , null);

        int jml_eff_call = cursor.getCount();
        cursor.close();
        return jml_eff_call;
    }

    /**
     * Counts customers of the current salesman, device and division whose hari_kunjungan is not
     * '0'. The ORDER BY has no effect on the count.
     */
    public int countTargetCall(){
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM customer " +
                "where salesmanID = "+sqlLiteral(ParameterUtil.getSalesmanId())+" " +
                "AND deviceID = "+sqlLiteral(ParameterUtil.getDeviceId())+" " +
                "AND divisionID = "+sqlLiteral(ParameterUtil.getSalesmanDivision())+" " +
                "AND hari_kunjungan <> '0' " +
                "ORDER BY customerID ASC "
                , null);

        int jml_target_call = cursor.getCount();
        cursor.close();
        return jml_target_call;
    }

    /**
     * Reads every orderh row with a non-empty checkouttime and sync '0' into a fresh orderhList,
     * with no salesman or division filter. For each header it calls selectorderd while this cursor
     * is still open, so loading N headers runs N+1 queries.
     */
    public void selectorderhsync() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderh " +
                "where checkouttime <> '' AND sync = '0' ", null);
        // Indexes are resolved once from the result's columns. The values passed below are all
        // Strings apart from the detail list, so they must follow the constructor's parameter
        // order exactly; a swapped pair would still compile.
        Integer civ_salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
        Integer civ_customerID = cursor.getColumnIndex("customerID");
        Integer civ_salesmanID = cursor.getColumnIndex("salesmanID");
        Integer civ_divisionID = cursor.getColumnIndex("divisionID");
        Integer civ_tanggal = cursor.getColumnIndex("tanggal");
        Integer civ_checkintime = cursor.getColumnIndex("checkintime");
        Integer civ_holdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer civ_holdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer civ_checkouttime = cursor.getColumnIndex("checkouttime");
        Integer civ_isHold = cursor.getColumnIndex("isHold");
        Integer civ_lamakredit = cursor.getColumnIndex("lamakredit");
        Integer civ_customerName = cursor.getColumnIndex("customerName");
        Integer civ_address = cursor.getColumnIndex("address");
        Integer civ_latitudein = cursor.getColumnIndex("latitudein");
        Integer civ_longitudein = cursor.getColumnIndex("longitudein");
        Integer civ_latitudeout = cursor.getColumnIndex("latitudeout");
        Integer civ_longitudeout = cursor.getColumnIndex("longitudeout");
        Integer civ_deviceID = cursor.getColumnIndex("deviceID");
        Integer civ_sudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer civ_sudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer civ_sudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer civ_kodeTC = cursor.getColumnIndex("kodeTC");
        Integer civ_orderType = cursor.getColumnIndex("orderType");
        Integer civ_discountNota = cursor.getColumnIndex("discountNota");
        Integer civ_orderDeviance = cursor.getColumnIndex("orderDeviance");
        Integer civ_isNOO = cursor.getColumnIndex("isNOO");
        Integer civ_isRoutePlan = cursor.getColumnIndex("isRoutePlan");
        Integer civ_status = cursor.getColumnIndex("status");
        Integer civ_keterangan = cursor.getColumnIndex("keterangan");

        // A fresh list on each call; the order stage reads it right after this method returns.
        orderhList = new ArrayList<OrderhCheckInOutModel>();
        if (cursor.moveToFirst()) {
            do {
                // The last argument loads this order's detail rows by its order number before the
                // header model is built.
                orderhList.add(new OrderhCheckInOutModel(
                        cursor.getString(civ_salesNomorOrder),
                        cursor.getString(civ_customerID),
                        cursor.getString(civ_salesmanID),
                        cursor.getString(civ_divisionID),
                        cursor.getString(civ_tanggal),
                        cursor.getString(civ_checkintime),
                        cursor.getString(civ_holdtimeStart),
                        cursor.getString(civ_holdtimeStop),
                        cursor.getString(civ_checkouttime),
                        cursor.getString(civ_isHold),
                        cursor.getString(civ_lamakredit),
                        cursor.getString(civ_customerName),
                        cursor.getString(civ_address),
                        cursor.getString(civ_latitudein),
                        cursor.getString(civ_longitudein),
                        cursor.getString(civ_latitudeout),
                        cursor.getString(civ_longitudeout),
                        cursor.getString(civ_deviceID),
                        cursor.getString(civ_sudahPhoto),
                        cursor.getString(civ_sudahBarcode),
                        cursor.getString(civ_sudahNFC),
                        cursor.getString(civ_kodeTC),
                        cursor.getString(civ_orderType),
                        cursor.getString(civ_discountNota),
                        cursor.getString(civ_orderDeviance),
                        cursor.getString(civ_isNOO),
                        cursor.getString(civ_isRoutePlan),
                        cursor.getString(civ_status),
                        cursor.getString(civ_keterangan),
                        selectorderd(cursor.getString(civ_salesNomorOrder))
                ));
            } while (cursor.moveToNext());
        }
        // Closed after the loop; each nested selectorderd query has already finished by then.
        cursor.close();
    }

    /**
     * Loads the orderd rows for one order number into a new orderdList and returns that list. An
     * order with no rows yields an empty list.
     */
    public List<OrderdCheckInOutModel> selectorderd(String salesnomororder) {
        // Any exception inside is logged under the tag Exception. The method still returns the
        // orderdList field as it stands at that moment.
        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd where salesNomorOrder = "+sqlLiteral(salesnomororder)+" ", null);
            Integer civ_id_orderd = cursor.getColumnIndex("_id_orderd");
            Integer civ_salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer civ_productID = cursor.getColumnIndex("productID");
            Integer civ_productName = cursor.getColumnIndex("productName");
            Integer civ_uom1 = cursor.getColumnIndex("uom1");
            Integer civ_uom2 = cursor.getColumnIndex("uom2");
            Integer civ_uom3 = cursor.getColumnIndex("uom3");
            Integer civ_uom4 = cursor.getColumnIndex("uom4");
            Integer civ_uom1qty = cursor.getColumnIndex("uom1qty");
            Integer civ_uom2qty = cursor.getColumnIndex("uom2qty");
            Integer civ_uom3qty = cursor.getColumnIndex("uom3qty");
            Integer civ_uom4qty = cursor.getColumnIndex("uom4qty");
            Integer civ_sellingPrice = cursor.getColumnIndex("sellingPrice");
            Integer civ_lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer civ_freeGood = cursor.getColumnIndex("freeGood");
            Integer civ_ponumber = cursor.getColumnIndex("ponumber");
            Integer civ_diskonnota1 = cursor.getColumnIndex("diskonnota1");
            Integer civ_diskonnota2 = cursor.getColumnIndex("diskonnota2");
            Integer civ_diskonnota3 = cursor.getColumnIndex("diskonnota3");
            // civ_linediskon1 to civ_linediskon4 read the columns lineDiscount2 to lineDiscount5
            // respectively. They are passed after diskonnota3, matching the getLineDiscount2() to
            // getLineDiscount5() values written into the order feed.
            Integer civ_linediskon1 = cursor.getColumnIndex("lineDiscount2");
            Integer civ_linediskon2 = cursor.getColumnIndex("lineDiscount3");
            Integer civ_linediskon3 = cursor.getColumnIndex("lineDiscount4");
            Integer civ_linediskon4 = cursor.getColumnIndex("lineDiscount5");
            orderdList = new ArrayList<OrderdCheckInOutModel>();
            if (cursor.moveToFirst()) {
                do {
                    // The row id from _id_orderd is passed first, ahead of the order number; the
                    // remaining values follow the column lookups above in the same order.
                    orderdList.add(new OrderdCheckInOutModel(
                            cursor.getString(civ_id_orderd),
                            cursor.getString(civ_salesNomorOrder),
                            cursor.getString(civ_productID),
                            cursor.getString(civ_productName),
                            cursor.getString(civ_uom1),
                            cursor.getString(civ_uom2),
                            cursor.getString(civ_uom3),
                            cursor.getString(civ_uom4),
                            cursor.getString(civ_uom1qty),
                            cursor.getString(civ_uom2qty),
                            cursor.getString(civ_uom3qty),
                            cursor.getString(civ_uom4qty),
                            cursor.getString(civ_sellingPrice),
                            cursor.getString(civ_lineDiscount),
                            cursor.getString(civ_freeGood),
                            cursor.getString(civ_ponumber),
                            cursor.getString(civ_diskonnota1),
                            cursor.getString(civ_diskonnota2),
                            cursor.getString(civ_diskonnota3),
                            cursor.getString(civ_linediskon1),
                            cursor.getString(civ_linediskon2),
                            cursor.getString(civ_linediskon3),
                            cursor.getString(civ_linediskon4)

                    ));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex){
            Log.d("Exception", "selectorderd: "+ex);
        }
        return orderdList;
    }

    /**
     * Reads every returh row with a non-empty checkouttime and sync '0' into a fresh returhList,
     * with no salesman or division filter. Each header's details come from a nested selectreturd
     * query.
     */
    public void selectreturh() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM returh " +
                        "where checkouttime <> '' AND sync = '0'  ", null);
        Integer civ_salesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
        Integer civ_customerID = cursor.getColumnIndex("customerID");
        Integer civ_salesmanID = cursor.getColumnIndex("salesmanID");
        Integer civ_divisionID = cursor.getColumnIndex("divisionID");
        Integer civ_tanggal = cursor.getColumnIndex("tanggal");
        Integer civ_checkintime = cursor.getColumnIndex("checkintime");
        Integer civ_holdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer civ_holdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer civ_checkouttime = cursor.getColumnIndex("checkouttime");
        Integer civ_isHold = cursor.getColumnIndex("isHold");
        Integer civ_lamakredit = cursor.getColumnIndex("lamakredit");
        Integer civ_customerName = cursor.getColumnIndex("customerName");
        Integer civ_address = cursor.getColumnIndex("address");
        Integer civ_latitudein = cursor.getColumnIndex("latitudein");
        Integer civ_longitudein = cursor.getColumnIndex("longitudein");
        Integer civ_latitudeout = cursor.getColumnIndex("latitudeout");
        Integer civ_longitudeout = cursor.getColumnIndex("longitudeout");
        Integer civ_deviceID = cursor.getColumnIndex("deviceID");
        Integer civ_sudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer civ_sudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer civ_sudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer civ_kodeTC = cursor.getColumnIndex("kodeTC");
        Integer civ_orderType = cursor.getColumnIndex("orderType");
        Integer civ_discountNota = cursor.getColumnIndex("discountNota");
        Integer civ_status = cursor.getColumnIndex("status");
        Integer civ_keterangan = cursor.getColumnIndex("keterangan");

        // A fresh list on each call, read by the return stage right after this method returns.
        returhList = new ArrayList<ReturhCreateFileModel>();
        if (cursor.moveToFirst()) {
            do {
                // The last argument loads this return's detail rows by its return number.
                returhList.add(new ReturhCreateFileModel(
                        cursor.getString(civ_salesNomorRetur),
                        cursor.getString(civ_customerID),
                        cursor.getString(civ_salesmanID),
                        cursor.getString(civ_divisionID),
                        cursor.getString(civ_tanggal),
                        cursor.getString(civ_checkintime),
                        cursor.getString(civ_holdtimeStart),
                        cursor.getString(civ_holdtimeStop),
                        cursor.getString(civ_checkouttime),
                        cursor.getString(civ_isHold),
                        cursor.getString(civ_lamakredit),
                        cursor.getString(civ_customerName),
                        cursor.getString(civ_address),
                        cursor.getString(civ_latitudein),
                        cursor.getString(civ_longitudein),
                        cursor.getString(civ_latitudeout),
                        cursor.getString(civ_longitudeout),
                        cursor.getString(civ_deviceID),
                        cursor.getString(civ_sudahPhoto),
                        cursor.getString(civ_sudahBarcode),
                        cursor.getString(civ_sudahNFC),
                        cursor.getString(civ_kodeTC),
                        cursor.getString(civ_orderType),
                        cursor.getString(civ_discountNota),
                        cursor.getString(civ_status),
                        cursor.getString(civ_keterangan),
                        selectreturd(cursor.getString(civ_salesNomorRetur))
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Loads the returd rows for one return number into a new returdList and returns it. An empty
     * list makes the return stage skip that header.
     */
    public List<ReturdCreateFileModel> selectreturd(String salesnomorretur) {
        // As in selectorderd, an exception is logged under the tag Exception and the returdList
        // field is returned as it stands.
        try {
            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM returd where salesNomorRetur = "+sqlLiteral(salesnomorretur)+" ", null);
            Integer civ_salesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
            Integer civ_productID = cursor.getColumnIndex("productID");
            Integer civ_productName = cursor.getColumnIndex("productName");
            Integer civ_uom1 = cursor.getColumnIndex("uom1");
            Integer civ_uom2 = cursor.getColumnIndex("uom2");
            Integer civ_uom3 = cursor.getColumnIndex("uom3");
            Integer civ_uom4 = cursor.getColumnIndex("uom4");
            Integer civ_uom1qty = cursor.getColumnIndex("uom1qty");
            Integer civ_uom2qty = cursor.getColumnIndex("uom2qty");
            Integer civ_uom3qty = cursor.getColumnIndex("uom3qty");
            Integer civ_uom4qty = cursor.getColumnIndex("uom4qty");
            Integer civ_sellingPrice = cursor.getColumnIndex("sellingPrice");
            Integer civ_lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer civ_freeGood = cursor.getColumnIndex("freeGood");
            // A new list per call, so each return header keeps its own detail list.
            returdList = new ArrayList<ReturdCreateFileModel>();
            if (cursor.moveToFirst()) {
                do {
                    returdList.add(new ReturdCreateFileModel(
                            cursor.getString(civ_salesNomorRetur),
                            cursor.getString(civ_productID),
                            cursor.getString(civ_productName),
                            cursor.getString(civ_uom1),
                            cursor.getString(civ_uom2),
                            cursor.getString(civ_uom3),
                            cursor.getString(civ_uom4),
                            cursor.getString(civ_uom1qty),
                            cursor.getString(civ_uom2qty),
                            cursor.getString(civ_uom3qty),
                            cursor.getString(civ_uom4qty),
                            cursor.getString(civ_sellingPrice),
                            cursor.getString(civ_lineDiscount),
                            cursor.getString(civ_freeGood)
                    ));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex){
            Log.d("Exception", "selectreturd: "+ex);
        }
        return returdList;
    }

    /**
     * Reads customerID, latitude and longitude of the current salesman's customers on this device
     * and division, ordered by customerID. The results go into a fresh customerList, which the GPS
     * stage posts in that order.
     */
    public void selectcustomer() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM customer " +
                        "where salesmanID = "+sqlLiteral(ParameterUtil.getSalesmanId())+" " +
                        "AND deviceID = "+sqlLiteral(ParameterUtil.getDeviceId())+" " +
                        "AND divisionID = "+sqlLiteral(ParameterUtil.getSalesmanDivision())+"  " +
                        "ORDER BY customerID ASC ", null);
        Integer civ_customerID = cursor.getColumnIndex("customerID");
        Integer civ_latitude = cursor.getColumnIndex("latitude");
        Integer civ_longitude = cursor.getColumnIndex("longitude");

        // Only the three columns needed by the GPS feed are kept in each model.
        customerList = new ArrayList<CustomerCheckInOutModel>();
        if (cursor.moveToFirst()) {
            do {
                customerList.add(new CustomerCheckInOutModel(
                        cursor.getString(civ_customerID),
                        cursor.getString(civ_latitude),
                        cursor.getString(civ_longitude)
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Loads every stock row with sync '0', with no salesman or division filter. The UPDATE after a
     * reply uses salesmanDivision as part of its key.
     */
    public void selectstock() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM stock where sync = '0' ", null);
        Integer civ_deviceID = cursor.getColumnIndex("deviceID");
        Integer civ_divisionID = cursor.getColumnIndex("divisionID");
        Integer civ_salesmanID = cursor.getColumnIndex("salesmanID");
        Integer civ_customerID = cursor.getColumnIndex("customerID");
        Integer civ_productCode = cursor.getColumnIndex("productCode");
        Integer civ_dateStock = cursor.getColumnIndex("dateStock");
        Integer civ_qtyPcs = cursor.getColumnIndex("qtyPcs");
        // A fresh list on each call, in the order the query returns the rows.
        stockList = new ArrayList<StockCheckInOutModel>();
        if (cursor.moveToFirst()) {
            do {
                stockList.add(new StockCheckInOutModel(
                        cursor.getString(civ_deviceID),
                        cursor.getString(civ_divisionID),
                        cursor.getString(civ_salesmanID),
                        cursor.getString(civ_customerID),
                        cursor.getString(civ_productCode),
                        cursor.getString(civ_dateStock),
                        cursor.getString(civ_qtyPcs)
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    /**
     * Loads every newcustomer row with sync '0' into a fresh newcustomerList, one model per row
     * with all nineteen columns read above.
     */
    public void selectnewcustomer() {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM newcustomer  where sync = '0' ", null);
        Integer civ_deviceID = cursor.getColumnIndex("deviceID");
        Integer civ_salesmanID = cursor.getColumnIndex("salesmanID");
        Integer civ_divisionID = cursor.getColumnIndex("divisionID");
        Integer civ_customerID = cursor.getColumnIndex("customerID");
        Integer civ_customerName = cursor.getColumnIndex("customerName");
        Integer civ_address = cursor.getColumnIndex("address");
        Integer civ_cityName = cursor.getColumnIndex("cityName");
        Integer civ_phone = cursor.getColumnIndex("phone");
        Integer civ_latitude = cursor.getColumnIndex("latitude");
        Integer civ_longitude = cursor.getColumnIndex("longitude");
        Integer civ_areaID = cursor.getColumnIndex("areaID");
        Integer civ_subareaID = cursor.getColumnIndex("subareaID");
        Integer civ_channelID = cursor.getColumnIndex("channelID");
        Integer civ_subchannelID = cursor.getColumnIndex("subchannelID");
        Integer civ_groupID = cursor.getColumnIndex("groupID");
        Integer civ_categoryID = cursor.getColumnIndex("categoryID");
        Integer civ_storeStatusID = cursor.getColumnIndex("storeStatusID");
        Integer civ_storeLocationID = cursor.getColumnIndex("storeLocationID");
        Integer civ_topID = cursor.getColumnIndex("topID");
        // A fresh list on each call; the new-customer stage posts its entries in this order.
        newcustomerList = new ArrayList<NewCustomerCheckInOutModel>();
        if (cursor.moveToFirst()) {
            do {
                newcustomerList.add(new NewCustomerCheckInOutModel(
                        cursor.getString(civ_deviceID),
                        cursor.getString(civ_salesmanID),
                        cursor.getString(civ_divisionID),
                        cursor.getString(civ_customerID),
                        cursor.getString(civ_customerName),
                        cursor.getString(civ_address),
                        cursor.getString(civ_cityName),
                        cursor.getString(civ_phone),
                        cursor.getString(civ_latitude),
                        cursor.getString(civ_longitude),
                        cursor.getString(civ_areaID),
                        cursor.getString(civ_subareaID),
                        cursor.getString(civ_channelID),
                        cursor.getString(civ_subchannelID),
                        cursor.getString(civ_groupID),
                        cursor.getString(civ_categoryID),
                        cursor.getString(civ_storeStatusID),
                        cursor.getString(civ_storeLocationID),
                        cursor.getString(civ_topID)
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
}
