/*
 * Downloads master and transaction data from the ND6 server into local database tables as one long
 * chain of steps, then decides whether the device may continue. The constructor shows a progress
 * popup and starts the first step. Each step sends one GET, through VolleyPostGetResponse or, in
 * one case, ND6Parser; on success it clears its table and inserts the response on a fresh
 * background executor, records inserted-versus-reported counts in downloadedData, then posts to
 * the main looper to advance the popup and call the next step. Any request failure jumps straight
 * to postSetupNd6, which reports the position over Wi-Fi, checks the datafeed date and five
 * required counts, and shows a success or retry sheet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.core.MyLocationForegroundService;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Json;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.URLDownload;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.uploaddataserver.UploadCallPlan;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker2;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownloadV2;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance performs one download pass, started by its constructor; within this class nothing
 * restarts the chain, so a new attempt goes through CallBackDownloadND6Json.onRetryDownload.
 */
public class DownloadND6JSON {
    public static String TAG = "Download ND6";
    /**
     * Values of the siteID column read from layoutitem by selectlayoutitem, in tabNumber order;
     * entry i pairs with entry i of aptabnumber.
     */
    ArrayList<String> apitem = new ArrayList<>();
    /**
     * Filled by selectsalesman after the master stretching step. "N" skips both incentive steps;
     * any other value runs them, including this initial empty string when the salesman table has
     * no rows.
     */
    String isSalesmanIncentive = "";
    /**
     * tabNumber values appended by selectlayoutitem alongside apitem, so both lists always have
     * the same length after a successful read.
     */
    ArrayList<String> aptabnumber = new ArrayList<>();
    /**
     * The jmlh_ fields hold rows inserted per table by the matching step. A field stays 0 when its
     * step never ran, when the server reported a total of 0 or less, or when the insert threw.
     * Reason, Salesman, SalesmanDivision, Product and Customer are the counts postSetupNd6
     * requires to be non-zero.
     */
    public int jmlh_Reason;
    public int jmlh_Callplan;
    public int jmlh_Salesman;
    public int jmlh_SalesmanDivision;
    public int jmlh_Product;
    public int jmlh_SellingPrice;
    public int jmlh_Customer;
    public int jmlh_Incentive_Header;
    public int jmlh_Incentive_Detail;
    public int jmlh_History;
    public int jmlh_MasterStretching;
    public int jmlh_AccountBank;
    private int jmlh_custmerExtraCall, jmlh_area, jmlh_HistoryData;
    private int jmlh_mustHaveList, jmlh_promotion, jmlh_promotionItem;
    private int jmlh_promotionBudget, jmlh_returnHistory, jmlh_voucher;
    private int jmlh_salesmanPerformance, jmlh_salesmanChart, jmlh_subarea;
    private int jmlh_storeLocation, jmlh_nxpushparameter, jmlh_nxCustomerFinco, jmlh_nxSalesInvoice, jmlh_nxSalesInvoiceItem;
    private int jmlh_top, jmlh_receivable, jmlh_productCategory;
    private int jmlh_npd;
    private int jmlh_storeStatus, jmlh_productBrand, jmlh_productVariant, jmlh_productGroup1, jmlh_productGroup2;
    private int jmlh_productGroup3, jmlh_productGroup4, jmlh_nxSalesInvoiceItemBatch, jmlh_nxAccountQris;
    private int jmlh_productGroup5, jmlh_productGroup6, jmlh_customerCategory, jmlh_customerGroup;
    private int jmlh_customerSubType, jmlh_customerType;
    public int jmlh_summary_call_report;
    public int jmlh_stock_monitoring, jmlh_HistoryMSL;
    public int jmlh_uplift_suggestion, jmlh_layoutitem, jmlh_consumer_promo, jmlh_displayprogram;
    public int jmlh_nxAdditionalCharge, jmlh_productbyChannelDetail;
    /**
     * Consumer ID whose picture ImageDownloadAndSave fetches; it is concatenated into the image
     * URL and the local file name.
     */
    String consumerID2;
    /**
     * Summary handed to BottomInformationDownloadV2, keyed by a display label, each value pairing
     * rows inserted with the total the server reported. Steps from History MSL to Account QRIS,
     * and Company Information, put no entry here, so they do not appear in it.
     */
    Map<String, DownloadedData> downloadedData = new HashMap<>();
    /**
     * Written by selectGPS and concatenated into the position-report URL; until a tracker reports
     * a location they are null, which string concatenation renders as the text "null".
     */
    private String longitude_sales, latitude_sales;
    /**
     * Created on the success path of postSetupNd6 only, to read the push parameter that decides
     * whether the location service starts.
     */
    private NxPushParameterDao nxPushParameterDao;
    Activity activity;
    /**
     * The caller's dialog, dismissed in the constructor when present and again at the start of
     * postSetupNd6.
     */
    private final ProgressDialog pDialog;
    private final String deviceID;
    private final String ipServer;
    /**
     * Datafeed date read from the first salesman record. It is compared with the phone date in
     * postSetupNd6 and sent as a header by the consumer promo step, so the salesman step must run
     * before both; it stays "" when the field is missing.
     */
    String tanggal = "";
    /**
     * Summary text of dates and key counts assigned at the end of postSetupNd6; textLayout is
     * reset to an empty string at the same point.
     */
    public String textIsi, textLayout;
    /**
     * Only onRetryDownload is called, from the retry action of the incomplete-data sheet, and only
     * when both server settings are non-blank.
     */
    CallBackDownloadND6Json callBackDownloadND6Json;
    URLDownload urlDownload;
    /**
     * Hold the URLs that the push parameter and history MSL steps build inline instead of reading
     * them from urlDownload.
     */
    public String url_nxpushParameter, url_historyMSL;
    /**
     * Every deleteTable and insert call in the class goes through this object, always from a
     * step's background worker except where a step clears its table before handing off.
     */
    AdminManagerDaoJson adminManagerDaoJson;

    /**
     * Same action segment passed to URLDownload; reused as a path segment when the push parameter
     * and history MSL URLs are built inline.
     */
    public String str_actionMode;
    /**
     * onProgressUpdate writes a position and label into progressData, refreshes this popup with it
     * and dismisses the popup once the position equals getTotalAllData().
     */
    PopupProgressBar popupProgressBar;
    ProgressData progressData;

    /**
     * Construction has side effects: parameters are refreshed, URLs prepared, the popup shown and
     * the first request sent before the constructor returns. The activity is later cast to
     * FragmentActivity to show the summary sheet, so a plain Activity would throw there.
     */
    public DownloadND6JSON(Activity activity, String ipServer, String deviceID, ProgressDialog progressDialog, CallBackDownloadND6Json callBackDownloadND6Json) {
        this.activity = activity;
        this.pDialog = progressDialog;
        this.ipServer = ipServer;
        this.deviceID = deviceID;
        this.callBackDownloadND6Json = callBackDownloadND6Json;
        ParameterUtil.refreshData(activity);
        urlDownload = new URLDownload();
        // Most steps read their URLs from urlDownload, which is prepared from these values; the
        // push parameter and history MSL steps instead build theirs from ipServer, str_actionMode
        // and deviceID.
        urlDownload.setDataURL(ipServer, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), deviceID, "nexmileDataExchange");
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
        str_actionMode = "nexmileDataExchange";
        // The caller's dialog is hidden here while the popup created below takes over progress
        // display.
        if (NullEmptyChecker.isNotNullOrNotEmpty(pDialog)) {
            pDialog.dismiss();
        }
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Unduh dari Server ND6");
        // Total used by onProgressUpdate: a call with position 58 dismisses the popup, and
        // postSetupNd6 ends by passing this same value so the popup closes however the chain
        // stopped.
        progressData.setTotalAllData(58);
        progressData.setDownloadingTitle("");
        // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so
        // construction from any thread shows the dialog on the UI thread.
        activity.runOnUiThread(() -> popupProgressBar.showDialog(activity, progressData));
        onProgressUpdate(1);

        // First link of the chain; each later step is started from its predecessor's success path,
        // and postSetupNd6 is the single end point for both completion and failure.
        setupDataNd6layoutItem();
    }
    /**
     * Clears layoutitem and positionnexcloud, reloads layout items through insertLayoutItem, then
     * starts the reason step.
     */
    private void setupDataNd6layoutItem() {
        // One-element array so the background lambda can write the server's total; a plain local
        // used in a lambda would have to be effectively final.
        int[] jumlahDataTotal = {0};
        jmlh_layoutitem = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxlayoutitem(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Database work runs off the main thread on a new cached pool per step. The next
                // request is issued only from the main-looper post at the end of this task, so
                // steps never overlap and each sees the tables its predecessors wrote.
                Executors.newCachedThreadPool().execute(() -> {
                    // Tables are cleared before the response is checked, so an empty response, a
                    // zero total or a failed parse leaves them empty rather than holding older
                    // rows.
                    adminManagerDaoJson.deleteTable("layoutitem");
                    adminManagerDaoJson.deleteTable("positionnexcloud");
                    try {
                        // An empty object or a total of 0 or less skips the insert. A missing or
                        // non-numeric "total" throws JSONException, which the catch only logs, and
                        // the chain still continues with a count of 0.
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jumlahDataTotal[0] = result.getInt("total");
                                jmlh_layoutitem = adminManagerDaoJson.insertLayoutItem(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    // Stores inserted rows next to the reported total; for example a total of 120
                    // with 118 rows inserted stores DownloadedData(118, 120), and a skipped insert
                    // stores (0, 0).
                    downloadedData.put("Layout Item", new DownloadedData(jmlh_layoutitem, jumlahDataTotal[0]));
                    // Returns to the main looper to update the popup and send the next Volley
                    // request.
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(2);
                        setupDataNd6NxReason();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                // A failed request ends the chain here: no later step runs, and postSetupNd6 then
                // always takes the retry path, because salesman division is fetched last and its
                // count is still 0.
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads reason through insertData, passing the table name; jmlh_Reason is one of the five
     * counts the final check requires to be non-zero.
     */
    private void setupDataNd6NxReason() {
        int[] totalDatas = {0};
        // Reset before the request so the final check sees 0 unless this call actually inserts
        // rows.
        jmlh_Reason = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxreason(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("reason");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                totalDatas[0] = result.getInt("total");
                                jmlh_Reason = adminManagerDaoJson.insertData(result, "reason");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }

                    downloadedData.put("Reason", new DownloadedData(jmlh_Reason, totalDatas[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(3);
                        setupDataNd6Salesman();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Clears endofday and salesman, captures the datafeed date into tanggal and reloads salesman.
     * These rows are later read by selectsalesman for the incentive branch, and jmlh_Salesman is a
     * required count.
     */
    private void setupDataNd6Salesman() {
        int[] jmlhdataSalesman = {0};
        jmlh_Salesman = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxsalesman(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    // endofday is cleared in its own try, so a failure there is only logged and
                    // does not stop the salesman reload below.
                    try {
                        adminManagerDaoJson.deleteTable("endofday");
                    } catch (Exception e) {
                        Log.e(TAG, "setupDataNd6Salesman: ", e.getCause());
                    }
                    // Starts as an empty object so that, when "data" is missing or empty, the
                    // getString below throws and tanggal falls back to "".
                    JSONObject json = new JSONObject();
                    adminManagerDaoJson.deleteTable("salesman");
                    try {
                        // Only the first record is read. Its datafeed_date is stored exactly as
                        // sent, so the date check in postSetupNd6 matches only when the server
                        // sends the same zero-padded yyyy-MM-dd text.
                        json = result.getJSONArray("data").getJSONObject(0);
                    } catch (Exception e) {
                        Log.e(TAG, "onSuccess: Salesman Empty", e.getCause());
                    }
                    try {
                        tanggal = json.getString("datafeed_date");
                    } catch (Exception e) {
                        tanggal = "";
                    }
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhdataSalesman[0] = result.getInt("total");
                                jmlh_Salesman = adminManagerDaoJson.insertSalesman(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Salesman", new DownloadedData(jmlh_Salesman, jmlhdataSalesman[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(4);
                        setupDataCustomer();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Reloads customer through insertCustomer; jmlh_Customer is a required count, and progress
     * passes 6 when this step finishes.
     */
    private void setupDataCustomer() {
        int[] jmlhDataTotalCustomer = {0};
        jmlh_Customer = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomer(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customer");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotalCustomer[0] = result.getInt("total");
                                jmlh_Customer = adminManagerDaoJson.insertCustomer(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Customer", new DownloadedData(jmlh_Customer, jmlhDataTotalCustomer[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(6);
                        setupDataCustomerExtraCall();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customerextracall through insertCustomerExtraCall; its count starts at the field
     * default of 0 for a new instance and plays no part in the final check.
     */
    private void setupDataCustomerExtraCall() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomerextracall(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customerextracall");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_custmerExtraCall = adminManagerDaoJson.insertCustomerExtraCall(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Extra Call", new DownloadedData(jmlh_custmerExtraCall, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(7);
                        setupDataNd6Area();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Area, sub area, customer type, sub type, group and category, store status and store location
     * all follow one shape: clear the named table, call insertData with the same name, record the
     * count, then post the next step.
     */
    private void setupDataNd6Area() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxarea(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("area");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_area = adminManagerDaoJson.insertData(result, "area");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Area", new DownloadedData(jmlh_area, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(8);
                        setupDataNd6SubArea();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads subarea and records it under "Sub Area" before moving to customer type.
     */
    private void setupDataNd6SubArea() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxsubarea(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("subarea");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_subarea = adminManagerDaoJson.insertData(result, "subarea");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Sub Area", new DownloadedData(jmlh_subarea, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(9);
                        setupDataNd6CustomerType();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customertype; the count is shown in the summary only and is not part of the final
     * check.
     */
    private void setupDataNd6CustomerType() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomertype(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customertype");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_customerType = adminManagerDaoJson.insertData(result, "customertype");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Customer Type", new DownloadedData(jmlh_customerType, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(10);
                        setupDataNd6CustomerSubType();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customersubtype through the generic insertData path.
     */
    private void setupDataNd6CustomerSubType() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomersubtype(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customersubtype");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_customerSubType = adminManagerDaoJson.insertData(result, "customersubtype");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Customer Sub Type", new DownloadedData(jmlh_customerSubType, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(11);
                        setupDataNd6NxCustomerGroup();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customergroup and records it under "Customer Group".
     */
    private void setupDataNd6NxCustomerGroup() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomergroup(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customergroup");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_customerGroup = adminManagerDaoJson.insertData(result, "customergroup");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Customer Group", new DownloadedData(jmlh_customerGroup, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(12);
                        setupDataNd6CustomerCategory();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customercategory, then moves to store status.
     */
    private void setupDataNd6CustomerCategory() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcustomercategory(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customercategory");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_customerCategory = adminManagerDaoJson.insertData(result, "customercategory");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Customer Category", new DownloadedData(jmlh_customerCategory, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(13);
                        setupDataNd6StoreStatus();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Reloads storestatus through insertData; the next step is store location.
     */
    private void setupDataNd6StoreStatus() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxstorestatus(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("storestatus");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_storeStatus = adminManagerDaoJson.insertData(result, "storestatus");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Store Status", new DownloadedData(jmlh_storeStatus, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(14);
                        setupDataNd6StoreLocation();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads storelocation, the last of the customer and store lookup tables before the product
     * data.
     */
    private void setupDataNd6StoreLocation() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxstorelocation(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("storelocation");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_storeLocation = adminManagerDaoJson.insertData(result, "storelocation");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Store Location", new DownloadedData(jmlh_storeLocation, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(15);
                        setupDataNd6Product();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads product through insertProduct; jmlh_Product is a required count, so an empty product
     * response forces the retry path even if the date matches.
     */
    private void setupDataNd6Product() {
        int[] jmlhDataTotal = {0};
        jmlh_Product = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproduct(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("product");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_Product = adminManagerDaoJson.insertProduct(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product", new DownloadedData(jmlh_Product, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(16);
                        setupDataNd6ProductBrand();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads productbrand through insertData and records it under "Product Brand".
     */
    private void setupDataNd6ProductBrand() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductbrand(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productbrand");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productBrand = adminManagerDaoJson.insertData(result, "productbrand");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Brand", new DownloadedData(jmlh_productBrand, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(17);
                        setupDataNd6ProductCategory();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads productcategory, then starts the six product group steps.
     */
    private void setupDataNd6ProductCategory() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductcategory(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productcategory");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productCategory = adminManagerDaoJson.insertData(result, "productcategory");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Category", new DownloadedData(jmlh_productCategory, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(18);
                        setupDataNd6ProductGroup1();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Product groups 1 to 6 are six separate steps, each clearing its own productgroupN table and
     * filling it through insertData with that same name.
     */
    private void setupDataNd6ProductGroup1() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup1(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                adminManagerDaoJson.deleteTable("productgroup1");
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup1 = adminManagerDaoJson.insertData(result, "productgroup1");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 1", new DownloadedData(jmlh_productGroup1, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(19);
                        setupDataNd6ProductGroup2();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6ProductGroup2() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup2(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productgroup2");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup2 = adminManagerDaoJson.insertData(result, "productgroup2");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 2", new DownloadedData(jmlh_productGroup2, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(20);
                        setupDataNd6ProductGroup3();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6ProductGroup3() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup3(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productgroup3");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup3 = adminManagerDaoJson.insertData(result, "productgroup3");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 3", new DownloadedData(jmlh_productGroup3, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(21);
                        setupDataNd6ProductGroup4();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6ProductGroup4() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup4(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productgroup4");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup4 = adminManagerDaoJson.insertData(result, "productgroup4");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 4", new DownloadedData(jmlh_productGroup4, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(22);
                        setupDataNd6ProductGroup5();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6ProductGroup5() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup5(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productgroup5");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup5 = adminManagerDaoJson.insertData(result, "productgroup5");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 5", new DownloadedData(jmlh_productGroup5, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(23);
                        setupDataNd6ProductGroup6();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    private void setupDataNd6ProductGroup6() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductgroup6(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productgroup6");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productGroup6 = adminManagerDaoJson.insertData(result, "productgroup6");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Group 6", new DownloadedData(jmlh_productGroup6, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(24);
                        setupDataNd6ProductVarian();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6ProductVarian() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxproductvarian(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productvarian");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_productVariant = adminManagerDaoJson.insertData(result, "productvariant");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Product Varian", new DownloadedData(jmlh_productVariant, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(25);
                        setupDataNd6Termofpayment();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Reloads termofpayment; its count is kept in jmlh_top.
     */
    private void setupDataNd6Termofpayment() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxtermofpayment(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("termofpayment");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_top = adminManagerDaoJson.insertData(result, "termofpayment");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Term Of Payment", new DownloadedData(jmlh_top, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(26);
                        setupDataNd6Receivable();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads receivable through insertReceivable rather than the generic insertData.
     */
    private void setupDataNd6Receivable() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxreceivable(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("receivable");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_receivable = adminManagerDaoJson.insertReceivable(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Receivable", new DownloadedData(jmlh_receivable, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(27);
                        setupDataNd6History();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads history through insertHistory; the count goes to jmlh_HistoryData, a field separate
     * from jmlh_History.
     */
    private void setupDataNd6History() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxhistory(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("history");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_HistoryData = adminManagerDaoJson.insertHistory(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("History", new DownloadedData(jmlh_HistoryData, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(28);
                        setupDataNd6Promotion();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads promotion through insertPromotion; promotion item and promotion budget follow in
     * that order.
     */
    private void setupDataNd6Promotion() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxpromotion(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("promotion");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_promotion = adminManagerDaoJson.insertPromotion(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Promotion", new DownloadedData(jmlh_promotion, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(29);
                        setupDataNd6PromotionItem();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads promotionitem through insertPromotionItem after the promotion headers are in place.
     */
    private void setupDataNd6PromotionItem() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxpromotionitem(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("promotionitem");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_promotionItem = adminManagerDaoJson.insertPromotionItem(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Promotion Item", new DownloadedData(jmlh_promotionItem, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(30);
                        setupDataNd6PromotionBudget();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads promotionbudget, whose URL comes from getUrl_promotionBudget.
     */
    private void setupDataNd6PromotionBudget() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_promotionBudget(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("promotionbudget");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_promotionBudget = adminManagerDaoJson.insertPromotionBudget(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Promotion Budget", new DownloadedData(jmlh_promotionBudget, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(31);
                        setupDataNd6MustHaveList();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads musthavelist through insertMustHaveList, then moves to NPD.
     */
    private void setupDataNd6MustHaveList() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_musthavelistitem(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("musthavelist");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_mustHaveList = adminManagerDaoJson.insertMustHaveList(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Must Have List", new DownloadedData(jmlh_mustHaveList, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(32);
                        setupDataNd6Npd();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads npd through insertNPD, then moves to salesman performance.
     */
    private void setupDataNd6Npd() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_npd(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("npd");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_npd = adminManagerDaoJson.insertNPD(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("NPD", new DownloadedData(jmlh_npd, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(33);
                        setupDataNd6SalesmanPerformance();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads salesmanperformance; progress passes 35 when this step finishes.
     */
    private void setupDataNd6SalesmanPerformance() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_sp(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesmanperformance");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_salesmanPerformance = adminManagerDaoJson.insertSalesmanPerformance(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Salesman Performance", new DownloadedData(jmlh_salesmanPerformance, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(35);
                        setupDataNd6SalesmanChart();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads salesmanchart through insertSalesmanChart, then fetches company information.
     */
    private void setupDataNd6SalesmanChart() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_sc(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesmanchart");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_salesmanChart = adminManagerDaoJson.insertSalesmanChart(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Salesman Chart", new DownloadedData(jmlh_salesmanChart, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(36);
                        setupDataNd6CompanyInformation();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Company information clears no table and records nothing in downloadedData;
     * insertCompanyInformation is called only when total is above 0, so an empty response leaves
     * the existing local rows untouched by this step.
     */
    private void setupDataNd6CompanyInformation() {
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_companyinformation(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                adminManagerDaoJson.insertCompanyInformation(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(37);
                        setupDataNd6ReturnHistory();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Reloads returnhistory through insertReturnHistory, then moves to the call plan.
     */
    private void setupDataNd6ReturnHistory() {
        int[] jmlhDataTotal = {0};
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxreturnhistory(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("returnhistory");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_returnHistory = adminManagerDaoJson.insertReturnHistory(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Return History", new DownloadedData(jmlh_returnHistory, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(38);
                        setupDataNd6CallPlan();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }
    /**
     * Reloads callplan through insertCallPlan; the success path of postSetupNd6 later starts
     * UploadCallPlan for most salesman categories.
     */
    private void setupDataNd6CallPlan() {
        int[] jmlhDataTotal = {0};
        jmlh_Callplan = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxcallplan(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("callplan");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_Callplan = adminManagerDaoJson.insertCallPlan(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Callplan", new DownloadedData(jmlh_Callplan, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(40);
                        setupDataNd6SellingPrice();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    private void setupDataNd6NexSurveyHistory() {
        int[] jmlhDataTotal = {0};
        jmlh_History = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxsurveyhistory(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("nexsurveyhistory");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_History = adminManagerDaoJson.insertNexsurveyHistory(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Survey History", new DownloadedData(jmlh_History, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(40);
                        setupDataNd6SellingPrice();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Public, but within this class it is reached from the call plan step; calling it directly
     * runs the chain from selling price onward to postSetupNd6.
     */
    public void setupDataNd6SellingPrice() {
        int[] jmlhDataTotal = {0};
        jmlh_SellingPrice = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_sellingprice(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("sellingprice");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_SellingPrice = adminManagerDaoJson.insertSellingPrice(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Selling Price", new DownloadedData(jmlh_SellingPrice, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(41);
                        setupDataNd6NxAccount();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads accountbank through insertAccount; this step's failure handler ends the chain
     * without logging the error.
     */
    private void setupDataNd6NxAccount() {
        int[] jmlhDataTotal = {0};
        jmlh_AccountBank = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxaccount(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("accountbank");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_AccountBank = adminManagerDaoJson.insertAccount(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Account", new DownloadedData(jmlh_AccountBank, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(42);
                        setupDataNd6MasterStretching();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Uses the getVolleyTimeout variant. After inserting, it reads isSalesmanIncentive on the
     * worker thread and then branches on the main looper between the incentive steps and the push
     * parameter step.
     */
    private void setupDataNd6MasterStretching() {
        int[] jmlhDataTotal = {0};
        jmlh_MasterStretching = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_masterstretching(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("masterstretching");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_MasterStretching = adminManagerDaoJson.insertMasterStretching(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Stretching", new DownloadedData(jmlh_MasterStretching, jmlhDataTotal[0]));
                    // Runs after the salesman table was reloaded in the salesman step, so the flag
                    // comes from this download's salesman rows.
                    selectsalesman();
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        // Both branches reach setupDataNd6NxpushParameter; the non-"N" branch
                        // passes through incentive header and detail first.
                        if (isSalesmanIncentive.equals("N")) {
                            onProgressUpdate(45);
                            setupDataNd6NxpushParameter();
                        } else {
                            onProgressUpdate(43);
                            setupDataNd6IncentiveHeader();
                        }
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads incentiveheader; reached only when isSalesmanIncentive is not "N".
     */
    private void setupDataNd6IncentiveHeader() {
        int[] jmlhDataTotal = {0};
        jmlh_Incentive_Header = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_incentiveheader(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("incentiveheader");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_Incentive_Header = adminManagerDaoJson.insertMasterIncentiveHeader(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Incentive Header", new DownloadedData(jmlh_Incentive_Header, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(44);
                        setupDataNd6IncentiveDetail();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads incentivedetail after the header, then joins the common path at the push parameter
     * step.
     */
    private void setupDataNd6IncentiveDetail() {
        int[] jmlhDataTotal = {0};
        jmlh_Incentive_Detail = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_incentivedetail(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("incentivedetail");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_Incentive_Detail = adminManagerDaoJson.insertMasterIncentiveDetail(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Incentive Detail", new DownloadedData(jmlh_Incentive_Detail, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(45);
                        setupDataNd6NxpushParameter();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Builds its URL inline from ipServer, str_actionMode, company, branch, deviceID and
     * SalesmanUtil.getSalesmanId with action getnxpushparameter, rather than reading it from
     * urlDownload.
     */
    private void setupDataNd6NxpushParameter() {
        int[] jmlhDataTotal = {0};
        url_nxpushParameter = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?companyID=" + ParameterUtil.getCompanyId() + "&branchID=" + ParameterUtil.getBranchId() + "&deviceID=" + deviceID + "&salesmanID=" + SalesmanUtil.getSalesmanId() + "&action=getnxpushparameter";


        VolleyPostGetResponse.getVolleyTimeout(activity, url_nxpushParameter, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("nxpushParameter");
                    // Both utilities are refreshed after the table is cleared and before the
                    // insert; postSetupNd6 later reads values through them, such as
                    // getDatefeedequalhp, getIpServer and getSalesmanCategory.
                    ParameterUtil.refreshData(activity);
                    SalesmanUtil.refreshData(activity);
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_nxpushparameter = adminManagerDaoJson.insertNxpushParameter(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Push Parameter", new DownloadedData(jmlh_nxpushparameter, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(46);
                        setupDataNd6StockMonitoring();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads stockmonitoring; this step and the push parameter step both report progress 46.
     */
    private void setupDataNd6StockMonitoring() {
        int[] jmlhDataTotal = {0};
        jmlh_stock_monitoring = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_stockMonitoring(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("stockmonitoring");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_stock_monitoring = adminManagerDaoJson.insertStockMonitoring(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Stock Monitoring", new DownloadedData(jmlh_stock_monitoring, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(46);
                        setupDataNd6ConsumerPromo();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * The only step sent through ND6Parser.newBacaUrlParam with a header map; the response arrives
     * as a String and is parsed into a JSONObject here.
     */
    private void setupDataNd6ConsumerPromo() {

        int[] jmlhDataTotal = {0};
        jmlh_consumer_promo = 0;
        HashMap headers = new HashMap<>();
        ND6Parser parser = new ND6Parser();

        headers.put("companyID", ParameterUtil.getCompanyId());
        headers.put("branchID", ParameterUtil.getBranchId());
        // tanggal comes from the salesman step; if that step found no datafeed_date, an empty
        // string is sent.
        headers.put("tanggal", tanggal);
        headers.put("deviceID", deviceID);
        headers.put("action", "getnxconsumerpromo");

        parser.newBacaUrlParam(activity, urlDownload.getUrl_consumerPromotion(), headers, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("consumerpromo");
                    try {
                        // Only JSONException is caught in this block, unlike the other steps; any
                        // other exception thrown here ends the task before the next step is
                        // posted.
                        JSONObject object = new JSONObject(result);
                        if (object.length() > 0) {
                            if (object.getInt("total") > 0) {
                                jmlhDataTotal[0] = object.getInt("total");
                                jmlh_consumer_promo = adminManagerDaoJson.insertConsumerPromo(object);
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Consumer Promo", new DownloadedData(jmlh_consumer_promo, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(47);
                        setupDataSummaryCallReport();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads summarycallreport through insertSummaryCallReport, using the plain getVolley call.
     */
    private void setupDataSummaryCallReport() {
        int[] jmlhDataTotal = {0};
        jmlh_summary_call_report = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_summaryCallReport(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("summarycallreport");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_summary_call_report = adminManagerDaoJson.insertSummaryCallReport(result);
                            }
                        }

                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Summary Call Report", new DownloadedData(jmlh_summary_call_report, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(48);
                        setupDataUpliftSuggestion();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads upliftsuggestion through insertUpliftSuggestion, then moves to the voucher step.
     */
    private void setupDataUpliftSuggestion() {
        int[] jmlhDataTotal = {0};
        jmlh_uplift_suggestion = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_upliftSuggestion(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("upliftsuggestion");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_uplift_suggestion = adminManagerDaoJson.insertUpliftSuggestion(result);
                            }
                        }

                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Uplift Suggestion", new DownloadedData(jmlh_uplift_suggestion, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(49);
                        setupDataNd6Voucher();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads voucher; this is the last step that records a downloadedData entry before salesman
     * division.
     */
    private void setupDataNd6Voucher() {
        int[] jmlhDataTotal = {0};
        jmlh_voucher = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxVoucher(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("voucher");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_voucher = adminManagerDaoJson.insertVoucher(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Voucher", new DownloadedData(jmlh_voucher, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(50);
                        setupDataNd6HistoryMSL();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Builds its URL inline like the push parameter step, with action getnxhistorymsl. It records
     * no downloadedData entry; jmlh_HistoryMSL only counts inserted rows.
     */
    private void setupDataNd6HistoryMSL() {
        jmlh_HistoryMSL = 0;
        url_historyMSL = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?companyID=" + ParameterUtil.getCompanyId() + "&branchID=" + ParameterUtil.getBranchId() + "&deviceID=" + deviceID + "&salesmanID=" + SalesmanUtil.getSalesmanId() + "&action=getnxhistorymsl";
        VolleyPostGetResponse.getVolleyTimeout(activity, url_historyMSL, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("historyMSL");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_HistoryMSL = adminManagerDaoJson.insertHistoryMSL(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(51);
                        setupDataNd6Displayprogram();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads displayprogram with no summary entry and no server total kept.
     */
    private void setupDataNd6Displayprogram() {
        jmlh_displayprogram = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_displayprogram(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("displayprogram");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_displayprogram = adminManagerDaoJson.insertDisplayprogram(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(52);
                        setupDataNd6ProductbyChannelDetail();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads productbyChannelDetail through insertProductbyChannelDetail, with no summary entry.
     */
    private void setupDataNd6ProductbyChannelDetail() {
        jmlh_productbyChannelDetail = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_productbychannelitem(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("productbyChannelDetail");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_productbyChannelDetail = adminManagerDaoJson.insertProductbyChannelDetail(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(53);
                        setupDataNxAdditionalCharge();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Clears masteradditionalcharge and fills it through insertNxAdditionalCharge.
     */
    private void setupDataNxAdditionalCharge() {
        jmlh_nxAdditionalCharge = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxAdditionalCarge(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("masteradditionalcharge");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxAdditionalCharge = adminManagerDaoJson.insertNxAdditionalCharge(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(54);
                        setupDataCustomerFinco();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads customerfinco through insertNxCustomerFinco.
     */
    private void setupDataCustomerFinco() {
        jmlh_nxCustomerFinco = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxCustomerFinco(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("customerfinco");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxCustomerFinco = adminManagerDaoJson.insertNxCustomerFinco(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(55);
                        setupDataSalesInvoice();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Clears salesInvoice and fills it through insertNxSalesInvoice; sales invoice item and item
     * batch follow.
     */
    private void setupDataSalesInvoice() {
        jmlh_nxSalesInvoice = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxSalesInvoice(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesInvoice");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxCustomerFinco = adminManagerDaoJson.insertNxSalesInvoice(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(56);
                        setupDataSalesInvoiceItem();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Clears salesInvoiceItem and fills it through insertNxSalesInvoiceItem.
     */
    private void setupDataSalesInvoiceItem() {
        jmlh_nxSalesInvoiceItem = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxSalesInvoiceItem(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesInvoiceItem");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxCustomerFinco = adminManagerDaoJson.insertNxSalesInvoiceItem(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(57);
                        setupDataSalesInvoiceItemBatch();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Clears salesInvoiceItemBatch and fills it through insertNxSalesInvoiceItemBatch.
     */
    private void setupDataSalesInvoiceItemBatch() {
        jmlh_nxSalesInvoiceItemBatch = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxSalesInvoiceItemBatch(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesInvoiceItemBatch");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxCustomerFinco = adminManagerDaoJson.insertNxSalesInvoiceItemBatch(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        // Position 58 equals the constructor's total, so onProgressUpdate
                        // dismisses the popup at this point; the two following steps still run and
                        // keep updating progressData.
                        onProgressUpdate(58);
                        setupDataAccountQris();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Reloads accountqris through insertNxAccountQris, then fetches salesman division.
     */
    private void setupDataAccountQris() {
        jmlh_nxAccountQris = 0;
        VolleyPostGetResponse.getVolleyTimeout(activity, urlDownload.getUrl_nxAccountQris(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("accountqris");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlh_nxAccountQris = adminManagerDaoJson.insertNxAccountQris(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        onProgressUpdate(59);
                        setupDataNd6SalesmanDivision();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                postSetupNd6();
            }
        });
    }

    /**
     * Final download step; its count is required non-zero by postSetupNd6. Because it runs last,
     * every earlier failure reaches postSetupNd6 with jmlh_SalesmanDivision still 0.
     */
    private void setupDataNd6SalesmanDivision() {
        int[] jmlhDataTotal = {0};
        jmlh_SalesmanDivision = 0;
        VolleyPostGetResponse.getVolley(activity, urlDownload.getUrl_nxsalesmandivision(), new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Executors.newCachedThreadPool().execute(() -> {
                    adminManagerDaoJson.deleteTable("salesmandivision");
                    try {
                        if (result.length() > 0) {
                            if (result.getInt("total") > 0) {
                                jmlhDataTotal[0] = result.getInt("total");
                                jmlh_SalesmanDivision = adminManagerDaoJson.insertSalesmanDivision(result);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");
                    }
                    downloadedData.put("Salesman Division", new DownloadedData(jmlh_SalesmanDivision, jmlhDataTotal[0]));
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        // Position 60 maps to the "DONE" label; postSetupNd6 is then called from
                        // this main-looper post.
                        onProgressUpdate(60);
                        postSetupNd6();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError result) {
                Log.d("ExceptionDownloadNDJson", result.toString());
                postSetupNd6();
            }
        });
    }

    //ini post data setup nd6
    private void postSetupNd6() {
        // Message about the date comparison; it is shown in the summary sheet only on the success
        // path.
        String isFastDate = "";

        ParameterUtil.refreshData(activity);
        try {
            // Inside the try: if pDialog is null, the exception is caught below and the Wi-Fi
            // position report is skipped, but the date and count checks after the try still run.
            pDialog.dismiss();
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The position is sent only when the Wi-Fi network reports connected; with mobile data
            // alone nothing is sent.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo.isConnected()) {
                // Fills latitude_sales and longitude_sales just before they are placed in the URL.
                selectGPS();
                Log.d("asdasd", "onCreate: Connecrred Wifi ");
                // Picks the host: the first-priority setting when it is a four-part dotted number,
                // otherwise the local setting. A host name, or a value with a port such as
                // a.b.c.d:port, fails the check and falls to getIplocal.
                if (checkIpFormat(ParameterUtil.getIpServer())) {
                    // Fire-and-forget: the POST body is an empty map, the coordinates travel in
                    // the query string, and both callbacks only log the outcome.
                    VolleyPostGetResponse.postVolley(activity, new HashMap<>(),
                            NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) + "/nexdist/NexileDataInterchange?" + "action=sendnd6position&" + "latitude=" + latitude_sales + "&"
                            + "longitude=" + longitude_sales, new VolleyCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            Log.d(TAG, "onSuccess: " + result);

                        }

                        @Override
                        public void onFailure(VolleyError result) {
                            Log.d(TAG, "onFailure: " + result);
                        }
                    });
                } else {
                    VolleyPostGetResponse.postVolley(activity, new HashMap<>(),
                            NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/NexileDataInterchange?" + "action=sendnd6position&" + "latitude=" + latitude_sales + "&"
                            + "longitude=" + longitude_sales, new VolleyCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            Log.d(TAG, "onSuccess: " + result);

                        }

                        @Override
                        public void onFailure(VolleyError result) {
                            Log.d(TAG, "onFailure: " + result);
                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        // Starts true and is cleared by a blocking date mismatch or by any of the five required
        // counts being 0; true selects the success sheet, false the retry sheet.
        boolean isTanggalDanHPSama = true;
        Calendar c = new GregorianCalendar();
        int date = c.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, hence the +1 two lines below.
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        month = month + 1;
        String Date = "";
        Date += date;
        String Month = "";
        Month += month;
        String Year = "";
        Year += year;
        // Pads month and day to two digits so tanggalHp reads yyyy-MM-dd; for example month index
        // 2 becomes 3 and then "03", and day 7 becomes "07".
        if (Month.length() < 2) {
            Month = "0" + month;
        }
        if (Date.length() < 2) {
            Date = "0" + date;
        }
        String tanggalHp = Year + "-" + Month + "-" + Date;
        // Both sides are trimmed, but the comparison is exact text, so a datafeed date without
        // zero padding never counts as equal.
        if (tanggal.trim().equals(tanggalHp.trim())) {
            isFastDate = "Tanggal datafeed dengan tanggal hp sudah sama";
            isTanggalDanHPSama = true;
        } else {
            // A mismatch blocks only when the datefeedequalhp parameter is "Y"; any other value
            // keeps the flag true and just reports that the dates differ.
            if (ParameterUtil.getDatefeedequalhp().trim().equals("Y")) {
                isFastDate = "Tanggal datafeed dengan tanggal hp BEDA" + "\n" + "Anda Tidak Bisa Login" + "\n" + "Pastikan Dahulu Tanggal Data Feed Sama Dengan Tanggal HP" + "\n";
                isTanggalDanHPSama = false;
            } else {
                isFastDate = "Tanggal datafeed dengan tanggal hp BEDA";
            }
        }

        // Lines are joined with CRLF and list the two dates, the date message and the five
        // required counts.
        textIsi = "Tanggal Datafeed :" + tanggal + "\r\n" + "Tanggal Hp :" + tanggalHp + "\r\n" + isFastDate
                + "\r\n" + "Customer :" + jmlh_Customer + "\r\n" + "Salesman :" + jmlh_Salesman
                + "\r\n" + "SalesmanDivision :" + jmlh_SalesmanDivision + "\r\n" + "Product :" + jmlh_Product + "\r\n" + "Reason :"
                + jmlh_Reason + "\r\n";

        textLayout = "";
        // Any zero among these counts forces the retry path regardless of the date; for example
        // equal dates with jmlh_Product at 0 still give false.
        if (jmlh_Customer == 0) {
            isTanggalDanHPSama = false;
        }
        if (jmlh_Salesman == 0) {
            isTanggalDanHPSama = false;
        }
        if (jmlh_SalesmanDivision == 0) {
            isTanggalDanHPSama = false;
        }
        if (jmlh_Product == 0) {
            isTanggalDanHPSama = false;
        }
        if (jmlh_Reason == 0) {
            isTanggalDanHPSama = false;
        }
        if (isTanggalDanHPSama == true) {
            SalesmanUtil.refreshData(activity);
            nxPushParameterDao = new NxPushParameterDao(activity);
            // Salesmen of category "CO" skip both the call plan upload and the location service
            // start; the summary sheet is shown either way.
            if (!SalesmanUtil.getSalesmanCategory().equals("CO")) {
                // Runs on AsyncTask's serial executor, so it queues behind any other task already
                // submitted there.
                new UploadCallPlan(activity).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                // The push parameter is looked up twice; only a non-empty value equal to "Y"
                // starts the location service.
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue()))
                    if (nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue().equals("Y")) {
                        // On API 29 and later without background location permission, a toast is
                        // shown and the permission is requested; requestPermissions returns at
                        // once, so the service start below goes ahead without waiting for the
                        // answer.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(activity, "Mohon Atur Perijinan Lokasi Menjadi Setiap Saat", Toast.LENGTH_SHORT).show();
                            ActivityCompat.requestPermissions(activity, new String[]{
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            }, 99);
                        }
                        Intent i = new Intent(activity, MyLocationForegroundService.class);
                        // ContextCompat uses startForegroundService on API 26 and later and plain
                        // startService below that.
                        ContextCompat.startForegroundService(activity, i);
                    }
            }

            // The sheet is shown only while the activity is not finishing; the cast to
            // FragmentActivity inside the UI runnable needs the host to be one.
            if (!activity.isFinishing()) {
                String finalIsFastDate = isFastDate;
                activity.runOnUiThread(() -> {
                    BottomInformationDownloadV2 bottomInformationDownloadV2 = new BottomInformationDownloadV2();
                    // Success sheet: retry flag false, no retry action, and the date message
                    // computed above.
                    bottomInformationDownloadV2.newInstance("Informasi Data Feed"
                                    , tanggal
                                    , tanggalHp
                                    , downloadedData
                                    , finalIsFastDate
                                    , false
                                    , null)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownloadV2.getTag());
                });
            }
        } else {
            // Clears the division rows the last step may have inserted, so the local
            // salesmandivision table is empty whenever the download is judged incomplete, for
            // example after a blocking date mismatch.
            adminManagerDaoJson.deleteTable("salesmandivision");
            if (!activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    // The retry action first checks that both server settings are non-blank and
                    // otherwise shows a message naming the missing priority; only then is
                    // onRetryDownload called, leaving the caller to start a fresh download.
                    Runnable retry = () -> {
                        if (ParameterUtil.getIpServer().toString().trim().equals("")) {
                            activity.runOnUiThread(() -> Helper.pesan(activity, "IP prioritas 1 harus diisi"));
                        } else if (ParameterUtil.getIplocal().toString().trim().equals("")) {
                            activity.runOnUiThread(() -> Helper.pesan(activity, "IP prioritas 2 harus diisi"));
                        } else {
                            callBackDownloadND6Json.onRetryDownload();
                        }
                    };

                    BottomInformationDownloadV2 bottomInformationDownloadV2 = new BottomInformationDownloadV2();
                    // Retry sheet: always shows the incomplete-data message instead of the date
                    // message, with the retry flag set and the action above attached.
                    bottomInformationDownloadV2.newInstance("Informasi Data Feed"
                                    , tanggal
                                    , tanggalHp
                                    , downloadedData
                                    , "Data tidak lengkap, mohon perbarui ulang."
                                    , true
                                    , retry)
                            .show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownloadV2.getTag());
                });
            }
        }

        // Sets progress to the total so the popup is dismissed on every path, including early
        // failures; position 58 also sets the "SALES INVOICE ITEM BATCH" label.
        onProgressUpdate(progressData.getTotalAllData());

    }

    /**
     * Reads the device position into latitude_sales and longitude_sales as text, preferring
     * GPSTracker and asking GPSTracker2 when the first reading looks unset. When GPSTracker cannot
     * get a location at all, both fields keep their previous values.
     */
    public void selectGPS() {
        double lat, lng;
        GPSTracker gpsTracker = new GPSTracker(activity);
        if (gpsTracker.canGetLocation()) {
            // Doubles become text by concatenation, so an unset 0 coordinate becomes "0.0", the
            // value tested next.
            latitude_sales = gpsTracker.getLatitude() + "";
            longitude_sales = gpsTracker.getLongitude() + "";
            if ((NullEmptyChecker.isNullOrEmpty(latitude_sales) || latitude_sales.equals("0.0"))
                    && NullEmptyChecker.isNullOrEmpty(longitude_sales) || longitude_sales.equals("0.0")) {

                // GPSTracker2 is asked only when the test above passes, and its values are used
                // only when it can itself get a location.
                GPSTracker2 gpsTracker2 = new GPSTracker2(activity);
                if (gpsTracker2.canGetLocation()) {
                    lat = gpsTracker2.getLatitude();
                    lng = gpsTracker2.getLongitude();
                    if (NullEmptyChecker.isNullOrEmpty(lat) && NullEmptyChecker.isNullOrEmpty(lng)) {
                        latitude_sales = "0.0";
                        longitude_sales = "0.0";
                    }
                    // Whatever GPSTracker2 returned is stored through String.valueOf, overwriting
                    // the values set just above.
                    latitude_sales = String.valueOf(lat);
                    longitude_sales = String.valueOf(lng);
                }
            }
        }
    }


    /**
     * Accepts exactly four dot-separated parts, each an integer from 0 to 255, with no trailing
     * dot. Parts 0, 255, 7 and 12 give true; a part of 256 or -1 gives false; a letter or an empty
     * part throws NumberFormatException and gives false.
     */
    private Boolean checkIpFormat(String ipParam) {
        Boolean isIpValid = false;
        // split takes a regex, hence the escaped dot. Trailing empty strings are dropped, so a
        // string ending in "." can still split into four parts, which the next check rejects. An
        // empty string splits into one part and returns false before charAt is reached.
        String[] IPexpression = ipParam.split("\\.");
        if (IPexpression.length == 4) {
            if (ipParam.charAt(ipParam.length() - 1) != '.') {
                for (String str : IPexpression) {
                    try {
                        Integer.parseInt(str);
                        // parseInt accepts a leading sign, so "+5" passes and "-1" is rejected
                        // only by this range test.
                        if (Integer.parseInt(str) >= 0 && Integer.parseInt(str) <= 255) {
                            isIpValid = true;
                        } else {
                            return false;
                        }

                    } catch (NumberFormatException ex) {

                        return false;
                    }
                }
            } else {
                isIpValid = false;
            }
        } else {
            isIpValid = false;
        }

        return isIpValid;
    }


    /**
     * Loads item values and tab numbers from layoutitem for one device and division, keeping rows
     * whose siteID column value is not a product code. siteID is a column name spliced into the
     * SQL and looked up with getColumnIndex, while deviceID and divisionID are bound as
     * parameters.
     */
    public void selectlayoutitem(String siteID, String deviceID, String divisionID) {

        try {
            String selectsql;

            selectsql = "SELECT * FROM layoutitem"
                    + " where deviceID = ? and divisionID = ? and " + siteID + " NOT IN (SELECT productCode FROM product) order by tabNumber ASC ";

            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(selectsql, new String[]{deviceID, divisionID});

            // getColumnIndex returns -1 for an unknown column, and getString(-1) then throws
            // inside the loop, which the catch logs.
            Integer SITECOLUMN = cursor.getColumnIndex(siteID);
            Integer TABCOLUMN = cursor.getColumnIndex("tabNumber");
            // The query runs before the lists are cleared, so a failing rawQuery leaves their
            // previous contents; once cleared, rows are appended in tabNumber order.
            apitem.clear();
            aptabnumber.clear();
            if (cursor.moveToFirst()) {
                do {
                    apitem.add(cursor.getString(SITECOLUMN));
                    aptabnumber.add(cursor.getString(TABCOLUMN));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString() + "");
        }
    }

    /**
     * Reads isSalesmanIncentive from every salesman row; the loop keeps the last row's value, and
     * with no rows the field keeps whatever it held before. Called from the master stretching
     * worker thread.
     */
    public void selectsalesman() {

        try {
            String selectsql;
            selectsql = "SELECT isSalesmanIncentive FROM salesman";

            Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(selectsql, null);

            Integer ISSALESMANINCENTIVECOLUMN = cursor.getColumnIndex("isSalesmanIncentive");
            while (cursor.moveToNext()) {

                isSalesmanIncentive = cursor.getString(ISSALESMANINCENTIVECOLUMN);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }
    }

    /**
     * Maps a position to a label, writes both into progressData, refreshes the popup on the UI
     * thread and dismisses it when the position equals the total. The label depends only on the
     * number passed, and positions outside 1 to 60 get an empty label.
     */
    private void onProgressUpdate(int position) {
        String progressTitle = "";
        if (position == 1) {
            progressTitle = "LAYOUT ITEM";
        } else if (position == 2) {
            progressTitle = "REASON";
        } else if (position == 3) {
            progressTitle = "SALESMAN";
        } else if (position == 4) {
            progressTitle = "CUSTOMER";
        } else if (position == 5) {
            progressTitle = "AREA";
        } else if (position == 6) {
            progressTitle = "CUSTOMER EXTRA CALL";
        } else if (position == 7) {
            progressTitle = "SUBAREA";
        } else if (position == 8) {
            progressTitle = "CUSTOMER TYPE";
        } else if (position == 9) {
            progressTitle = "CUSTOMER SUB TYPE";
        } else if (position == 10) {
            progressTitle = "CUSTOMER GROUP";
        } else if (position == 11) {
            progressTitle = "CUSTOMER CATEGORY";
        } else if (position == 12) {
            progressTitle = "STORE STATUS";
        } else if (position == 13) {
            progressTitle = "STORE LOCATION";
        } else if (position == 14) {
            progressTitle = "PRODUCT";
        } else if (position == 15) {
            progressTitle = "PRODUCT BRAND";
        } else if (position == 16) {
            progressTitle = "PRODUCT CATEGORY";
        } else if (position == 17) {
            progressTitle = "PRODUCT GROUP 1";
        } else if (position == 18) {
            progressTitle = "PRODUCT GROUP 2";
        } else if (position == 19) {
            progressTitle = "PRODUCT GROUP 3";
        } else if (position == 20) {
            progressTitle = "PRODUCT GROUP 4";
        } else if (position == 21) {
            progressTitle = "PRODUCT GROUP 5";
        } else if (position == 22) {
            progressTitle = "PRODUCT GROUP 6";
        } else if (position == 23) {
            progressTitle = "PRODUCT VARIAN";
        } else if (position == 24) {
            progressTitle = "TERM OF PAYMENT";
        } else if (position == 25) {
            progressTitle = "RECEIVABLE";
        } else if (position == 26) {
            progressTitle = "HISTORY";
        } else if (position == 27) {
            progressTitle = "PROMOTION";
        } else if (position == 28) {
            progressTitle = "PROMOTION ITEM";
        } else if (position == 29) {
            progressTitle = "PROMOTION BUDGET";
        } else if (position == 30) {
            progressTitle = "MUSTHAVELIST";
        } else if (position == 31) {
            progressTitle = "NPD";
        } else if (position == 32) {
            progressTitle = "PLO";
        } else if (position == 33) {
            progressTitle = "SALES PERFORMANCE";
        } else if (position == 34) {
            progressTitle = "SALES DATA CHART";
        } else if (position == 35) {
            progressTitle = "COMPANY INFORMATION";
        } else if (position == 36) {
            progressTitle = "RETURN HISTORY";
        } else if (position == 37) {
            progressTitle = "CALL PLAN";
        } else if (position == 38) {
            progressTitle = "NEXSURVEY HISTORY";
        } else if (position == 39) {
            progressTitle = "SELLING PRICE";
        } else if (position == 40) {
            progressTitle = "ACCOUNT";
        } else if (position == 41) {
            progressTitle = "MASTER STRETCHING";
        } else if (position == 42) {
            progressTitle = "INCENTIVE HEADER";
        } else if (position == 43) {
            progressTitle = "INCENTIVE DETAIL";
        } else if (position == 44) {
            progressTitle = "PARAMETER";
        } else if (position == 45) {
            progressTitle = "STOCK MONITORING";
        } else if (position == 46) {
            progressTitle = "CONSUMER PROMO";
        } else if (position == 47) {
            progressTitle = "SUMMARY CALL REPORT";
        } else if (position == 48) {
            progressTitle = "UPLIFT SUGGESTION";
        } else if (position == 49) {
            progressTitle = "VOUCHER";
        } else if (position == 50) {
            progressTitle = "HISTORY MSL";
        } else if (position == 51) {
            progressTitle = "PLANOGRAM";
        } else if (position == 52) {
            progressTitle = "ND6 DISPLAY PROGRAM";
        } else if (position == 53) {
            progressTitle = "PRODUCT BY CHANNEL";
        } else if (position == 54) {
            progressTitle = "ADDITIONAL CHARGE";
        } else if (position == 55) {
            progressTitle = "CUSTOMER FINCO";
        } else if (position == 56) {
            progressTitle = "SALES INVOICE";
        } else if (position == 57) {
            progressTitle = "SALES INVOICE ITEM";
        } else if (position == 58) {
            progressTitle = "SALES INVOICE ITEM BATCH";
        } else if (position == 59) {
            progressTitle = "ACCOUNT QRIS";
        } else if (position == 60) {
            progressTitle = "DONE";
        }


        // The position is stored before the label, and the popup is refreshed with both only
        // through the runOnUiThread call that follows.
        progressData.setPosition(position);
        progressData.setDownloadingTitle(progressTitle);
        activity.runOnUiThread(() -> popupProgressBar.updateProgress(progressData));
        Log.d("POSITION", "onProgressUpdate: " + progressData.getPosition());
        // With the constructor's total of 58, a call with 58 and the final call from postSetupNd6
        // both dismiss the popup; dismiss is called directly on the calling thread.
        if (progressData.getPosition() == progressData.getTotalAllData()) {
            popupProgressBar.dismiss();
        }
    }

    /**
     * Background task that fetches consumerID2 + ".jpg" from the server's picture path and writes
     * it under NX2INPUT/NXPICTURE in the folder from FileUtil.getAbsoluteFolder; it always returns
     * a null bitmap.
     */
    private class ImageDownloadAndSave extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... args) {
            downloadImagesToSdCard(consumerID2);
            return null;
        }

        /*
         * Used to download the file from URL to the specific directory on the sdcard.
         */
        private void downloadImagesToSdCard(String consumerID) {

            try {
                URL url = new URL(NexmileConst.Api.getIpServer(ipServer) + "/nexdist/dbimages/nxpicture/" + consumerID + ".jpg");
                // Base folder for the picture directory; the directory is created below if
                // missing.
                String filepath=FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath();
                File file = new File(filepath, "/NX2INPUT/NXPICTURE");
                System.out.println(""+filepath);
                System.out.println(""+file);
                // mkdirs also creates missing parent folders; its result is not checked, and a
                // failure surfaces as an exception when the file is created.
                if (file.exists() == false) {
                    file.mkdirs();
                    Log.v("", "inside mkdir");
                }


                String filename = consumerID + ".jpg";
                File out = new File(file, filename);
                // The target file is created before the request, so a failed or non-200 download
                // still leaves an empty file with that name.
                if (!out.exists()) {
                    if (out.createNewFile()) {
                        Log.d(TAG, "downloadImagesToSdCard: ");
                    }
                }

                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                // Only HTTP 200 is written; any other code skips the copy and still reaches the
                // "Image Saved" log line.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = httpURLConnection.getInputStream();

                    // FileOutputStream truncates an existing file, so a new download replaces an
                    // earlier picture of the same consumer.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(out)) {
                        // getContentLength returns -1 when the server sends no length; the value
                        // is used only in the progress log.
                        int totalSize = httpURLConnection.getContentLength();
                        byte[] data = new byte[1024];
                        int downloadedSize = 0;
                        while (true) {
                            // read returns -1 at end of stream, which the count <= 0 test treats
                            // as the end of the copy.
                            int count = in.read(data);
                            if (count <= 0) {
                                break;
                            }
                            fileOutputStream.write(data, 0, count);
                            downloadedSize += count;
                            Log.i("Progress:", "downloadedSize:" + downloadedSize + "totalSize:" + totalSize);
                        }
                        fileOutputStream.flush();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString() + "");

                    }
                }

                Log.d("test", "Image Saved in sdcard..");

            } catch (Exception i) {
                Log.e("ERROR", i.toString() + "");
            }
        }
    }
}
