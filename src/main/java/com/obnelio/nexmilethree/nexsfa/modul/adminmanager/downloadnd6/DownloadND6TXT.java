/*
 * Downloads the master data for one device from the server, one dataset per step, and rebuilds the
 * matching local SQLite tables through AdminManagerDaoTxt. The constructor shows a progress popup
 * and starts the first step. Each step empties its table, fetches text with ND6Parser, parses and
 * inserts it on a worker thread, then posts the next step to the main looper. A failure at any
 * step jumps straight to postSetupNd6, which is also where the chain normally ends. postSetupNd6
 * reports the device position, checks the feed date and the row counts gathered along the way, and
 * shows a summary sheet that offers a retry when data is incomplete.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Txt;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoTxt;
import com.obnelio.nexmilethree.nexsfa.model.LayoutItemModel;
import com.obnelio.nexmilethree.nexsfa.model.SalesmanModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.URLDownload;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker2;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Work starts at construction: the constructor launches the download chain, so a caller only
 * creates the object and then hears back through the summary sheet and, for incomplete data, the
 * retry callback. Steps run one after another because each one starts the next only from its own
 * completion handler. That ordering is what lets them share arData, the counters and tanggal
 * without locking, and it means a new step must be linked in by calling it from the previous
 * step's handler.
 */
public class DownloadND6TXT {

    /**
     * Log tag used by the position-report callbacks in postSetupNd6.
     */
    public static String TAG = "Download ND6";

    /**
     * textIsi receives a plain-text summary of feed date, phone date, the date message and the key
     * row counts in postSetupNd6; textLayout is reset to an empty string there.
     */
    public String textIsi, textLayout;
    SQLiteDatabase mydb;
    /**
     * Scratch array that every step reuses for the records of its current response. Only one step
     * writes it at a time, because the next step is started only after the previous insert has
     * returned.
     */
    String[] arData;
    /**
     * Row counts returned by the DAO inserts. postSetupNd6 treats a zero in customer, salesman,
     * salesman division, product or reason as incomplete data. Each step that owns one of these
     * resets it to zero before its request, so in a new instance a step that fails, or is never
     * reached because an earlier step failed, leaves its count at zero.
     */
    public int jmlh_layoutitem, jmlh_Product, jmlh_Salesman, jmlh_SalesmanDivision, jmlh_Customer, jmlh_SellingPrice, jmlh_SellingPriceItem, jmlh_AccountBank,
            jmlh_MasterStretching, jmlh_consumerpromo, jmlh_summaryCallReport, jmlh_upliftsuggestion, jmlh_Callplan, jmlh_History, jmlh_Reason, jmlh_voucher, jmlh_historyMSL, jmlh_Incentive_Header, jmlh_Incentive_Detail, jmlh_NxAdditionalCharge;
    String consumerID2;
    private GPSTracker gps;
    private GPSTracker2 gps2;

    Activity activity;

    private ProgressDialog pDialog;
    private String ipServer;
    private String deviceID;

    CallBackDownloadND6Txt callBackDownloadND6Txt;
    private String str_ipServer;
    private String str_actionMode;
    URLDownload urlDownload;
    AdminManagerDaoTxt adminManagerDaoTxt;

    List<SalesmanModel> salesmanList = new ArrayList<>();
    List<LayoutItemModel> layoutItemList = new ArrayList<>();
    /**
     * Filled by selectlayoutitem as parallel lists: index i of apitem and index i of aptabnumber
     * come from the same layoutitem row, in tabNumber order.
     */
    ArrayList<String> apitem = new ArrayList<>();
    ArrayList<String> aptabnumber = new ArrayList<>();

    PopupProgressBar popupProgressBar;
    ProgressData progressData = new ProgressData();
    /**
     * latitude_sales and longitude_sales are written by selectGPS and read into the position URL
     * in postSetupNd6. The url_ fields hold request URLs built inside individual steps from the
     * server address, company, branch and device.
     */
    private String latitude_sales, longitude_sales, url_incentivedetail, url_nxpushParameter, url_historyMSL;
    /**
     * Value sent as listIncentiveID in the incentive detail request; it stays empty until
     * selectIncentiveHeader finds at least one row.
     */
    String idIncentiveDetail = "";
    /**
     * Feed date taken from field 29 of the first salesman record. It is sent with the consumer
     * promo request and compared with the phone date in postSetupNd6; it stays empty when the
     * salesman response is empty or its first record has too few fields.
     */
    String tanggal = "";

    /**
     * The activity must be a FragmentActivity, since postSetupNd6 casts it to show the summary
     * sheet. Construction itself clears the first table and sends the first request, so the object
     * should only be created when a full reload of the local tables is wanted.
     */
    public DownloadND6TXT(final Activity activity, String ipServer, String deviceID, ProgressDialog pDialog, CallBackDownloadND6Txt callBackDownloadND6Txt) {
        this.activity = activity;
        this.pDialog = pDialog;
        this.ipServer = ipServer;
        this.deviceID = deviceID;
        this.callBackDownloadND6Txt = callBackDownloadND6Txt;

        // Loads the stored company, branch and server settings before they are read for the URLs
        // here and later for the date rule and the retry checks.
        ParameterUtil.refreshData(activity);
        urlDownload = new URLDownload();
        // URLDownload builds the per-table URLs from the server, company, branch and device. Most
        // steps take their URL from it; incentive detail, push parameter, history MSL and
        // additional charge build their own with the same action name, because they need extra
        // query parameters.
        urlDownload.setDataURL(ipServer, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), deviceID, "NexileDataInterchange");
        adminManagerDaoTxt = new AdminManagerDaoTxt(activity);
        this.str_ipServer = ipServer;
        this.str_actionMode = "NexileDataInterchange";

        // Reads incentive header ids left by an earlier download, before the incentive header
        // table is emptied by its step; setupDataNd6IncentiveDetail reads them again after the
        // reload.
        selectIncentiveHeader();

        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Unduh dari Server ND6");
        // The total of 50 is also the position at which onProgressUpdate dismisses the popup;
        // postSetupNd6 passes this total so the popup closes on every path that reaches it.
        progressData.setTotalAllData(50);
        progressData.setDownloadingTitle("");

        // The popup is shown through runOnUiThread so the constructor can be called from any
        // thread; on the UI thread the runnable runs at once, before the first progress update
        // below.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });

        // Sets position 1, titled LAYOUT ITEM, before the first request is sent.
        onProgressUpdate(1);
        setupDataNd6layoutItem();
    }

    /**
     * First step of the chain. Every step follows the same shape: clear the table, request its
     * URL, clean and split the text on a worker thread, insert, then hop back to the main thread
     * to report progress and start the next step. Changing the order of steps means changing which
     * method each handler calls.
     */
    private void setupDataNd6layoutItem() {
        jmlh_layoutitem = 0;
        // The table is emptied before the request is made, so a failed or empty response leaves
        // this table empty rather than holding the previous rows.
        adminManagerDaoTxt.deleteTable("layoutitem");

        ND6Parser nd6Parser = new ND6Parser();
        // The step continues only through these two callbacks: onSuccess with the body text, or
        // onFailure with the Volley error.
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxlayoutitem(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                // A one-element array lets the lambda below reassign the text, since a local
                // captured by a lambda must be effectively final.
                final String[] res = {response};
                // Parsing and inserting run on a worker thread so a large response does not block
                // the main thread; a new cached pool is created for each step and is not shut down
                // here.
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    // An empty body skips the insert, leaving the table empty and the count at
                    // zero, but the chain still moves on to the next step.
                    if (res[0] != null && !res[0].equals("")) {
                        // Single quotes and backticks become spaces before anything is inserted,
                        // so no stored value in this table contains either character.
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        // Records are separated by ^; for example a~b^c~d gives two records, a~b
                        // and c~d, with fields inside each record still joined by ~, as the
                        // salesman step shows when it reads the date.
                        arData = res[0].split("\\^");
                        // The count is kept in jmlh_layoutitem; postSetupNd6 does not check this
                        // one, so an empty layout item table alone does not block the result.
                        jmlh_layoutitem = adminManagerDaoTxt.insertlayoutItem(arData);
                    }

                    // The next step is posted back to the main looper, so deletes and request
                    // setup run on the main thread while the inserts stay on the worker.
                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        // Progress id 2 labels the REASON step that starts on the next line; each
                        // handler passes the id whose title names the step it is about to start.
                        onProgressUpdate(2);
                        setupDataNd6NxReason();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                // Any failure ends the chain early: postSetupNd6 runs at once, the remaining
                // tables are left as they were, and the missing counts stay at zero.
                postSetupNd6();
            }
        });
    }

    /**
     * Reason step. Besides the reason table it also empties socket_in and socket_out, which none
     * of the steps here reloads.
     */
    public void setupDataNd6NxReason() {
        jmlh_Reason = 0;
        ND6Parser nd6Parser = new ND6Parser();

        adminManagerDaoTxt.deleteTable("reason");
        adminManagerDaoTxt.deleteTable("socket_in");
        adminManagerDaoTxt.deleteTable("socket_out");

        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxreason(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // jmlh_Reason is one of the five counts that must be non-zero for the
                        // download to be accepted in postSetupNd6.
                        jmlh_Reason = adminManagerDaoTxt.insertReason(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(3);
                        setupDataNd6Salesman();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Salesman step. Its first record also supplies the feed date used by consumer promo and by
     * the date check at the end.
     */
    private void setupDataNd6Salesman() {
        // endofday and historySynchronizeVanLoading are cleared inside a try so that an error
        // there is swallowed and does not stop the salesman download.
        try {
            adminManagerDaoTxt.deleteTable("endofday");
            adminManagerDaoTxt.deleteTable("historySynchronizeVanLoading");
        } catch (Exception e) {
        }

        jmlh_Salesman = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("salesman");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxsalesman(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // The salesman count is checked in postSetupNd6; a zero here marks the
                        // download as incomplete.
                        jmlh_Salesman = adminManagerDaoTxt.insertSalesman(arData);
                        try {
                            // Only the first record is read for the date. Splitting on ~ and
                            // taking index 29 needs at least 30 fields; a shorter record throws,
                            // the exception is logged, and tanggal keeps its previous value, which
                            // is empty in a new instance.
                            if (arData.length > 0) {
                                String[] arCol = arData[0].split("~");
                                tanggal = arCol[29];
                                System.out.println("tanggal ArCol[29]: " + tanggal);
                            }
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(4);
                        // Customer runs right after salesman; consumer promo, much later in the
                        // chain, depends on the tanggal set here.
                        setupDataCustomer();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Customer step; customer is one of the five counts checked at the end.
     */
    private void setupDataCustomer() {
        jmlh_Customer = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("customer");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcustomer(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    // Here a body of two characters or fewer counts as empty, so a bare [] or any
                    // other two-character reply skips the insert. Steps that test with equals("")
                    // instead pass such a short body on to the DAO.
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        // The returned count decides, with four others, whether postSetupNd6
                        // accepts the download.
                        jmlh_Customer = adminManagerDaoTxt.insertCustomer(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(5);
                        setupDataNd6Area();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Area step; it keeps no count, so an empty area table does not block the result.
     */
    private void setupDataNd6Area() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("area");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxarea(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // The insert result is not kept, unlike the counted steps.
                        adminManagerDaoTxt.insertArea(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(6);
                        setupDataNd6SubArea();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }

        });
    }

    /**
     * Subarea step, which also decides whether the two incentive steps run.
     */
    private void setupDataNd6SubArea() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("subarea");
        // Reloads salesman settings; the incentive flag read below and the salesman id placed in
        // later URLs both come from SalesmanUtil after this call.
        SalesmanUtil.refreshData(activity);
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxsubarea(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertSubArea(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        // A null or empty incentive flag is handled like N: both skip the
                        // incentive steps and go straight to the push parameter step. Any other
                        // value, for example Y, runs incentive header and then incentive detail
                        // before that.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getIsSalesmanIncentive())) {
                            if (SalesmanUtil.getIsSalesmanIncentive().equals("N")) {
                                // Passing 10 moves the popup straight to the CUSTOMER TYPE
                                // position when incentives are skipped.
                                onProgressUpdate(10);
                                setupDataNd6NxpushParameter();
                            } else {
                                onProgressUpdate(8);
                                setupDataNd6IncentiveHeader();
                            }
                        } else {
                            onProgressUpdate(10);
                            setupDataNd6NxpushParameter();
                        }
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }

        });

    }

    /**
     * Incentive header step, reached only when the salesman incentive flag holds a value other
     * than N.
     */
    private void setupDataNd6IncentiveHeader() {
        jmlh_Incentive_Header = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("incentiveheader");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_incentiveheader(), new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    // Bodies of two characters or fewer skip the insert, and the count stays at
                    // zero.
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        jmlh_Incentive_Header = adminManagerDaoTxt.insertMasterIncentiveHeader(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(7);
                        // Detail must follow header because it reads the header ids just inserted.
                        setupDataNd6IncentiveDetail();
                    });

                });
            }

            @Override
            public void onFailure(VolleyError error) {
                // No log here, unlike most steps; the chain still ends through postSetupNd6.
                postSetupNd6();
            }
        });

    }

    /**
     * Incentive detail step. The detail request is filtered by an id read from the freshly loaded
     * incentive header table.
     */
    private void setupDataNd6IncentiveDetail() {
        jmlh_Incentive_Detail = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("incentivedetail");

        // Runs after the header insert, so idIncentiveDetail comes from the new header rows; with
        // an empty header table it keeps whatever the constructor read, or stays empty.
        selectIncentiveHeader();

        // The URL is assembled here rather than taken from URLDownload because it carries
        // listIncentiveID; values are joined as they are, without URL encoding.
        url_incentivedetail = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?" +
                "companyID" + "=" + ParameterUtil.getCompanyId() +
                "&" + "branchID" + "=" + ParameterUtil.getBranchId() +
                "&" + "deviceID" + "=" + deviceID +
                "&" + "listIncentiveID" + "=" + idIncentiveDetail +
                "&" + "action" + "=" + "getincentivedetail" + "";

        nd6Parser.newBacaUrl(activity, url_incentivedetail, new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        jmlh_Incentive_Detail = adminManagerDaoTxt.insertMasterIncentiveDetail(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(8);
                        // Both the incentive path and the direct path from subarea meet at the
                        // push parameter step.
                        setupDataNd6NxpushParameter();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });

    }

    /**
     * Push parameter step, reached either from incentive detail or directly from subarea.
     */
    private void setupDataNd6NxpushParameter() {
        jmlh_Incentive_Header = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("nxpushParameter");
        // Salesman data is refreshed again so that the salesmanID placed in the URL below comes
        // from the current SalesmanUtil state.
        SalesmanUtil.refreshData(activity);

        // The query carries salesmanID and action getnxpushparameter; an empty salesman id is sent
        // as an empty value.
        url_nxpushParameter = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?" +
                "companyID" + "=" + ParameterUtil.getCompanyId() +
                "&" + "branchID" + "=" + ParameterUtil.getBranchId() +
                "&" + "deviceID" + "=" + deviceID +
                "&" + "salesmanID" + "=" + SalesmanUtil.getSalesmanId() +
                "&" + "action" + "=" + "getnxpushparameter" + "";

        nd6Parser.newBacaUrl(activity, url_nxpushParameter, new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        jmlh_Incentive_Header = adminManagerDaoTxt.insertNxpushParameter(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        // Id 10 labels CUSTOMER TYPE, which starts next.
                        onProgressUpdate(10);
                        setupDataNd6CustomerType();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });

    }

    /**
     * Customer type step; no count is kept, so its result does not affect the final checks.
     */
    private void setupDataNd6CustomerType() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("customertype");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcustomertype(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // The insert result is ignored here, as in the other uncounted lookup
                        // steps.
                        adminManagerDaoTxt.insertCustomerType(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(11);
                        setupDataNd6CustomerSubType();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Customer sub type step, same pattern as customer type: clear, fetch, split on ^, insert,
     * then start customer group.
     */
    private void setupDataNd6CustomerSubType() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("customersubtype");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcustomersubtype(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertCustomerSubType(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(12);
                        setupDataNd6NxCustomerGroup();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Customer group step; it continues to customer category.
     */
    private void setupDataNd6NxCustomerGroup() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("customergroup");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcustomergroup(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertCustomerGroup(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(13);
                        setupDataNd6CustomerCategory();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Customer category step; it continues to store status.
     */
    private void setupDataNd6CustomerCategory() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("customercategory");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcustomercategory(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertCustomerCategory(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {

                    });
                });
                onProgressUpdate(14);
                setupDataNd6StoreStatus();

            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Store status step; it continues to store location.
     */
    private void setupDataNd6StoreStatus() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("storestatus");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxstorestatus(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertStoreStatus(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(15);
                        setupDataNd6StoreLocation();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Store location step; product follows it.
     */
    private void setupDataNd6StoreLocation() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("storelocation");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxstorelocation(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertStoreLocation(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(16);
                        setupDataNd6Product();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }


    /**
     * Product step; the product count is one of the five that must be non-zero at the end.
     */
    private void setupDataNd6Product() {
        jmlh_Product = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("product");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproduct(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // A zero product count here later blocks the result in postSetupNd6.
                        jmlh_Product = adminManagerDaoTxt.insertProduct(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(17);
                        setupDataNd6ProductBrand();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }


        });

    }

    /**
     * Product brand step; the product lookup tables follow in order: brand, category, then groups
     * 1 to 6 and variant.
     */
    private void setupDataNd6ProductBrand() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productbrand");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductbrand(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductBrand(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(18);
                        setupDataNd6ProductCategory();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product category step; it continues to product group 1.
     */
    private void setupDataNd6ProductCategory() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productcategory");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductcategory(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductCategory(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(19);
                        setupDataNd6ProductGroup1();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group steps 1 to 6 run in order, each emptying and reloading its own table while the
     * progress id rises by one per step.
     */
    private void setupDataNd6ProductGroup1() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup1");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup1(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup1(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(20);
                        setupDataNd6ProductGroup2();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group 2 step.
     */
    private void setupDataNd6ProductGroup2() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup2");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup2(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup2(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(21);
                        setupDataNd6ProductGroup3();
                    });

                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group 3 step.
     */
    private void setupDataNd6ProductGroup3() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup3");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup3(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup3(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(22);
                        setupDataNd6ProductGroup4();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group 4 step.
     */
    private void setupDataNd6ProductGroup4() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup4");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup4(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup4(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(23);
                        setupDataNd6ProductGroup5();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group 5 step.
     */
    private void setupDataNd6ProductGroup5() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup5");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup5(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup5(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(24);
                        setupDataNd6ProductGroup6();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product group 6 step; product variant follows.
     */
    private void setupDataNd6ProductGroup6() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productgroup6");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductgroup6(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductGroup6(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(25);
                        setupDataNd6ProductVarian();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Product variant step; it hands over to term of payment.
     */
    private void setupDataNd6ProductVarian() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("productvarian");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxproductvarian(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertProductVarian(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(26);
                        setupDataNd6Termofpayment();

                    });

                });

            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });


    }

    /**
     * Term of payment step; receivable follows.
     */
    private void setupDataNd6Termofpayment() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("termofpayment");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxtermofpayment(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertTermofpayment(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(27);
                        setupDataNd6Rreceivable();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Receivable step; history follows.
     */
    private void setupDataNd6Rreceivable() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("receivable");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxreceivable(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertRreceivable(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(28);
                        setupDataNd6History();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * History step; promotion follows.
     */
    private void setupDataNd6History() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("history");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxhistory(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertHistory(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(29);
                        setupDataNd6Promotion();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Promotion step; the promotion item and promotion budget steps follow in that order.
     */
    private void setupDataNd6Promotion() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("promotion");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxpromotion(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertPromotion(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(30);
                        setupDataNd6PromotionItem();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Promotion item step.
     */
    private void setupDataNd6PromotionItem() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("promotionitem");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxpromotionitem(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertPromotionItem(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(31);
                        setupDataNd6PromotionBudget();

                    });
                });

            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Promotion budget step; must have list follows.
     */
    private void setupDataNd6PromotionBudget() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("promotionbudget");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_promotionBudget(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertPromotionBudget(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(32);
                        setupDataNd6MustHaveList();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Must have list step, one of the two steps that split on a pipe instead of ^.
     */
    private void setupDataNd6MustHaveList() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("musthavelist");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_musthavelistitem(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        // Records here are separated by | rather than ^, so a^b stays one record
                        // and only the pieces between pipes reach insertMustHaveList.
                        arData = res[0].split("\\|");
                        adminManagerDaoTxt.insertMustHaveList(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(33);
                        setupDataNd6Npd();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();

            }
        });
    }

    /**
     * NPD step, split on | like must have list.
     */
    private void setupDataNd6Npd() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("npd");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_npd(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        // The same pipe separator as must have list; a response using ^ would
                        // arrive as a single record.
                        arData = res[0].split("\\|");
                        adminManagerDaoTxt.insertNpd(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(34);
                        setupDataNd6Plo();

                    });

                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();

            }
        });
    }

    /**
     * PLO step, sent through newBacaUrlParam with an empty parameter map.
     */
    public void setupDataNd6Plo() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("plo");

        Map<String, String> params = new HashMap<>();


        nd6Parser.newBacaUrlParam(activity, urlDownload.getUrl_plo(), params, new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    // The body goes to insertPlo whole, without the quote cleanup or splitting; an
                    // empty body or [] in any letter case skips the insert.
                    if (response != null && !response.equals("") && !response.equalsIgnoreCase("[]")) {
                        adminManagerDaoTxt.insertPlo(response);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(35);
                        // Salesman performance follows PLO on both outcomes of the insert check.
                        setupDataNd6SalesmanPerformance();

                    });
                });

            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Salesman performance step; salesman chart follows.
     */
    private void setupDataNd6SalesmanPerformance() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("salesmanperformance");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_sp(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertSalesmanPerformance(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(36);
                        setupDataNd6SalesmanChart();

                    });
                });

            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();

            }
        });


    }

    /**
     * Salesman chart step; company information follows.
     */
    private void setupDataNd6SalesmanChart() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("salesmanchart");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_sc(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertSalesmanChart(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(37);
                        setupDataNd6CompanyInformation();

                    });
                });


            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();

            }
        });


    }

    /**
     * Company information step; it clears no table before the request, unlike the steps around it.
     */
    private void setupDataNd6CompanyInformation() {
        ND6Parser nd6Parser = new ND6Parser();
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_companyinformation(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        // Only bodies longer than five characters are split and inserted; shorter
                        // ones are ignored and the chain moves on.
                        if (res[0].length() > 5) {
                            if (res[0] != null && !res[0].equals("")) {
                                res[0] = res[0].replaceAll("'", " ");
                                res[0] = res[0].replaceAll("\\`", " ");
                                arData = res[0].split("\\^");
                                adminManagerDaoTxt.insertCompanyInformation(arData);
                                try {
                                    if (mydb.isOpen())
                                        mydb.close();
                                } catch (Exception e) {
                                    Log.e("ERROR", e.toString());
                                }
                            }
                        }
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(38);
                        setupDataNd6ReturnHistory();

                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();

            }
        });

    }

    /**
     * Return history step; call plan follows.
     */
    private void setupDataNd6ReturnHistory() {
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("returnhistory");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxreturnhistory(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        adminManagerDaoTxt.insertReturnHistory(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(39);
                        setupDataNd6CallPlan();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    /**
     * Call plan step; selling price follows.
     */
    private void setupDataNd6CallPlan() {
        jmlh_Callplan = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("callplan");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxcallplan(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        // jmlh_Callplan is kept but not checked by postSetupNd6.
                        jmlh_Callplan = adminManagerDaoTxt.insertCallPlan(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(41);
                        setupDataNd6SellingPrice();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });

    }

    private void setupDataNd6NexSurveyHistory() {
        jmlh_History = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("nexsurveyhistory");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxsurveyhistory(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        System.out.println("length:" + arData.length);
                        jmlh_History = adminManagerDaoTxt.insertNexSurveyHistory(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(41);
                        setupDataNd6SellingPrice();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Selling price step; selling price item follows.
     */
    public void setupDataNd6SellingPrice() {
        jmlh_SellingPrice = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("sellingprice");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_sellingprice(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_SellingPrice = adminManagerDaoTxt.insertSellingPrice(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(42);
                        setupDataNd6SellingPriceItem();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Selling price item step; account follows.
     */
    private void setupDataNd6SellingPriceItem() {
        jmlh_SellingPriceItem = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("sellingpriceitem");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_sellingpriceitem(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_SellingPriceItem = adminManagerDaoTxt.insertSellingPriceItem(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(43);
                        setupDataNd6NxAccount();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Account step; master stretching follows.
     */
    private void setupDataNd6NxAccount() {
        jmlh_AccountBank = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("accountbank");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxaccount(), new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_AccountBank = adminManagerDaoTxt.insertNxAccount(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(44);
                        setupDataNd6MasterStretching();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                // The chain ends here on failure without logging the error.
                postSetupNd6();
            }
        });
    }

    /**
     * Master stretching step; stock monitoring follows.
     */
    private void setupDataNd6MasterStretching() {
        jmlh_MasterStretching = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("masterstretching");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_masterstretching(), new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_AccountBank = adminManagerDaoTxt.insertMasterStretching(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(45);
                        setupDataNd6StockMonitoring();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });
    }

    /**
     * Stock monitoring step; consumer promo follows.
     */
    private void setupDataNd6StockMonitoring() {
        jmlh_MasterStretching = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("stockmonitoring");
        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_stockMonitoring(), new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_AccountBank = adminManagerDaoTxt.insertStockMonitoring(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(46);
                        setupDataNd6ConsumerPromo();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });
    }

    /**
     * Consumer promo step, which posts form parameters instead of using a plain URL.
     */
    private void setupDataNd6ConsumerPromo() {
        jmlh_consumerpromo = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("consumerpromo");

        // The parameters include tanggal from the salesman step, so this step relies on salesman
        // having run earlier in the chain; an unreadable feed date is sent as an empty value.
        Map<String, String> params = new HashMap<>();
        params.put("companyID", ParameterUtil.getCompanyId());
        params.put("branchID", ParameterUtil.getBranchId());
        params.put("tanggal", tanggal);
        params.put("deviceID", deviceID);
        params.put("action", "getnxconsumerpromo");


        nd6Parser.newBacaUrlParam(activity, urlDownload.getUrl_consumerPromotion(), params, new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_consumerpromo = adminManagerDaoTxt.insertConsumerpromo(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(47);
                        // Summary call report follows.
                        setupDataNd6SummaryCallReport();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Summary call report step; uplift suggestion follows.
     */
    private void setupDataNd6SummaryCallReport() {
        jmlh_summaryCallReport = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("summarycallreport");

        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_summaryCallReport(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_summaryCallReport = adminManagerDaoTxt.insertSummarycall(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(48);
                        setupDataNd6UpliftSuggestion();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Uplift suggestion step; voucher follows.
     */
    private void setupDataNd6UpliftSuggestion() {
        jmlh_upliftsuggestion = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("upliftsuggestion");

        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_upliftSuggestion(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {
                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_upliftsuggestion = adminManagerDaoTxt.insertUpliftSuggestion(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(49);
                        setupDataNd6Voucher();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Voucher step; history MSL follows.
     */
    private void setupDataNd6Voucher() {
        jmlh_voucher = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("voucher");

        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxVoucher(), new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_voucher = adminManagerDaoTxt.insertVoucher(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        // Passing 50 equals the popup total, so onProgressUpdate dismisses the
                        // popup at this point.
                        onProgressUpdate(50);
                        setupDataNd6HistoryMSL();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });
    }

    /**
     * History MSL step, with a URL built here because it carries salesmanID.
     */
    private void setupDataNd6HistoryMSL() {
        jmlh_historyMSL = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("historyMSL");

        // The query uses action getnxhistorymsl together with company, branch, device and salesman
        // ids, joined without encoding.
        url_historyMSL = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?" +
                "companyID" + "=" + ParameterUtil.getCompanyId() +
                "&" + "branchID" + "=" + ParameterUtil.getBranchId() +
                "&" + "deviceID" + "=" + deviceID +
                "&" + "salesmanID" + "=" + SalesmanUtil.getSalesmanId() +
                "&" + "action" + "=" + "getnxhistorymsl" + "";

        nd6Parser.newBacaUrl(activity, url_historyMSL, new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_voucher = adminManagerDaoTxt.insertHistoryMSL(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(51);
                        setupDataNxAdditionalCharge();

                    });

                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });
    }

    /**
     * Additional charge step; salesman division follows.
     */
    private void setupDataNxAdditionalCharge() {
        jmlh_NxAdditionalCharge = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("masteradditionalcharge ");

        // The query uses action getnxadditionalcharge and has no salesman id.
        url_historyMSL = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + str_actionMode + "?" +
                "companyID" + "=" + ParameterUtil.getCompanyId() +
                "&" + "branchID" + "=" + ParameterUtil.getBranchId() +
                "&" + "deviceID" + "=" + deviceID +
                "&" + "action" + "=" + "getnxadditionalcharge" + "";

        nd6Parser.newBacaUrl(activity, url_historyMSL, new VolleyCallbackString() {

            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && res[0].length() > 2) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        jmlh_voucher = adminManagerDaoTxt.insertNxAdditionalCharge(arData);

                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(52);
                        setupDataNd6SalesmanDivision();

                    });

                });
            }

            @Override
            public void onFailure(VolleyError error) {
                postSetupNd6();
            }
        });
    }

    /**
     * Salesman division step, the last in the chain; success and failure both end in postSetupNd6.
     */
    private void setupDataNd6SalesmanDivision() {
        jmlh_SalesmanDivision = 0;
        ND6Parser nd6Parser = new ND6Parser();
        adminManagerDaoTxt.deleteTable("salesmandivision");

        nd6Parser.newBacaUrl(activity, urlDownload.getUrl_nxsalesmandivision(), new VolleyCallbackString() {
            @Override
            public void onSuccess(String response) {

                final String[] res = {response};
                ExecutorService executorService = Executors.newCachedThreadPool();
                executorService.execute(() -> {
                    if (res[0] != null && !res[0].equals("")) {
                        res[0] = res[0].replaceAll("'", " ");
                        res[0] = res[0].replaceAll("\\`", " ");
                        arData = res[0].split("\\^");
                        // The salesman division count is one of the five checked at the end.
                        jmlh_SalesmanDivision = adminManagerDaoTxt.insertSalesmanDivision(arData);
                    }

                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    handler.post(() -> {
                        onProgressUpdate(53);
                        // Normal end of the chain, reached only after every step has succeeded.
                        postSetupNd6();
                    });
                });
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("EROR", error.toString());
                postSetupNd6();
            }
        });
    }

    /**
     * Final stage, reached once per run, either after the last step or from the first failure. It
     * closes the popup, reports the position, works out whether the data is acceptable from the
     * feed date and five counts, and shows the summary sheet.
     */
    private void postSetupNd6() {
        // Setting the position to the total closes the popup, whichever step ended the chain.
        onProgressUpdate(progressData.getTotalAllData());

        try {
            // The position is reported only when Wi-Fi is connected. Any exception here, including
            // one from a missing network info, is logged so the date check and summary below still
            // run.
            ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeInfo.isConnected()) {
                // selectGPS fills the latitude and longitude strings used in the position URL
                // below.
                selectGPS();
                Log.d("asdasd", "onCreate: Connecrred Wifi ");
                // The primary server setting is used when it is a plain dotted address of four
                // numbers; anything else, such as a host name, sends the report to the local
                // server setting instead.
                if (checkIpFormat(ParameterUtil.getIpServer())) {
                    // The report is fire and forget: both callbacks only log, and the outcome does
                    // not affect the summary.
                    VolleyPostGetResponse.postVolley(activity, new HashMap<>(),
                            NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) +
                                    "/nexdist/NexileDataInterchange?action=sendnd6position"
                                    + "&" + "latitude" + "=" + latitude_sales +
                                    "&" + "longitude" + "=" + longitude_sales,
                            new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    Log.d(TAG, "onSuccess: " + response);
                                }

                                @Override
                                public void onFailure(VolleyError error) {
                                    Log.d(TAG, "onFailure: " + error);
                                }
                            });
                } else {
                    VolleyPostGetResponse.postVolley(activity, new HashMap<>(),
                            NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) +
                                    "/nexdist/NexileDataInterchange?action=sendnd6position"
                                    + "&" + "latitude" + "=" + latitude_sales +
                                    "&" + "longitude" + "=" + longitude_sales,
                            new VolleyCallback() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    Log.d(TAG, "onSuccess: " + response);
                                }

                                @Override
                                public void onFailure(VolleyError error) {
                                    Log.d(TAG, "onFailure: " + error);
                                }
                            });
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        Boolean boolean_proses = true;
        String informasi = "";

        // Builds today's date as year-month-day with zero padding. Calendar months start at 0,
        // hence the +1; for month index 2 and day 7 the parts become 03 and 07.
        Calendar calCurrentDate = new GregorianCalendar();
        int intDayOfMonth = calCurrentDate.get(Calendar.DAY_OF_MONTH);
        int intMonth = calCurrentDate.get(Calendar.MONTH);
        int intYear = calCurrentDate.get(Calendar.YEAR);
        String currentDate;
        String stringMonth;
        String stringDay;

        intMonth += 1;
        stringMonth = "" + intMonth;
        stringDay = "" + intDayOfMonth;

        currentDate = "" + intYear;
        currentDate += "-";
        if (stringMonth.length() < 2)
            currentDate += "0";
        currentDate += stringMonth;
        currentDate += "-";
        if (stringDay.length() < 2)
            currentDate += "0";
        currentDate += stringDay;
        // The feed date must equal the phone date text after trimming, so tanggal has to use the
        // same year-month-day layout with padding to match.
        if (tanggal.trim().equals(currentDate.trim())) {
            informasi = "Tanggal datafeed dengan tanggal hp sudah sama";
            boolean_proses = true;
        } else {
            // When the date-equality parameter is Y, a mismatch blocks the login; with any other
            // value the mismatch is only reported.
            if (ParameterUtil.getDatefeedequalhp().trim().equals("Y")) {
                informasi = "Tanggal datafeed dengan tanggal hp BEDA" + "\n" + "Anda Tidak Bisa Login" + "\n" + "Pastikan Dahulu Tanggal Data Feed Sama Dengan Tanggal HP"
                        + "\n";
                boolean_proses = false;
            } else {
                boolean_proses = true;
                informasi = "Tanggal datafeed dengan tanggal hp BEDA";
            }
        }

        // The summary text repeats both dates, the date message and the five counts the result
        // depends on.
        textIsi = "Tanggal Datafeed :" + tanggal + "\r\n" + "Tanggal Hp :" + currentDate + "\r\n"
                + informasi + "\r\n"
                + "Customer :" + jmlh_Customer + "\r\n" + "Salesman :" + jmlh_Salesman + "\r\n" + "SalesmanDivision :" + jmlh_SalesmanDivision + "\r\n" + "Product :" + jmlh_Product + "\r\n"
                + "Reason :" + jmlh_Reason + "\r\n" + "";

        textLayout = "";


        // Any of the five key counts at zero marks the data incomplete, whatever the date check
        // decided.
        if (jmlh_Customer == 0)
            boolean_proses = false;
        if (jmlh_Salesman == 0)
            boolean_proses = false;
        if (jmlh_SalesmanDivision == 0)
            boolean_proses = false;
        if (jmlh_Product == 0)
            boolean_proses = false;
        if (jmlh_Reason == 0)
            boolean_proses = false;

        // Copied into a final local so the runnables below can capture it.
        final String finalCurrentDate = currentDate;

        if (!boolean_proses) {
            // Incomplete data also empties the salesmandivision table.
            adminManagerDaoTxt.deleteTable("salesmandivision");

            // The sheet is shown only while the activity is not finishing; otherwise nothing is
            // displayed.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Retry requires both server settings to be non-empty; if either is empty
                        // it shows a message and stops. With both set, the caller's
                        // onRetryDownloadTxt decides how the download restarts.
                        Runnable retryActionButton = new Runnable() {
                            @Override
                            public void run() {
                                if (ParameterUtil.getIpServer().toString().trim().equals("")) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Helper.pesan(activity, "IP prioritas 1 harus diisi");
                                        }
                                    });
                                } else if (ParameterUtil.getIplocal().toString().trim().equals("")) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Helper.pesan(activity, "IP prioritas 2 harus diisi");
                                        }
                                    });
                                } else {
                                    callBackDownloadND6Txt.onRetryDownloadTxt();
                                }
                            }
                        };
                        BottomInformationDownload bottomInformationDownloadDialog = new BottomInformationDownload();
                        BottomInformationDownload bottomInformationDownload = bottomInformationDownloadDialog.newInstance("Informasi Data Feed", tanggal, finalCurrentDate, String.valueOf(jmlh_Customer),
                                String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision), String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), "Data tidak lengkap, mohon perbarui ulang.", true, retryActionButton);
                        // The cast needs a FragmentActivity to reach the support fragment manager.
                        bottomInformationDownload.show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownloadDialog.getTag());
                    }
                });
            }

        } else {
            // Complete data shows the same sheet with the date message and no retry action.
            String finalInformasi = informasi;

            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BottomInformationDownload bottomInformationDownloadDialog = new BottomInformationDownload();
                        BottomInformationDownload bottomInformationDownload = bottomInformationDownloadDialog.newInstance("Informasi Data Feed", tanggal, finalCurrentDate, String.valueOf(jmlh_Customer),
                                String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision), String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), finalInformasi, false, null);
                        bottomInformationDownload.show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownloadDialog.getTag());
                    }
                });
            }

        }

    }

    /**
     * Reads the device position into latitude_sales and longitude_sales as strings for the report
     * URL. When the first tracker says it cannot get a location, the fields keep their previous
     * values, which are null in a new instance.
     */
    public void selectGPS() {
        gps = new GPSTracker(activity);
        if (gps.canGetLocation()) {
            latitude_sales = gps.getLatitude() + "";
            longitude_sales = gps.getLongitude() + "";
            // falls back to the second tracker when the first one has no usable position
            if ((NullEmptyChecker.isNullOrEmpty(latitude_sales) || latitude_sales.equals("0.0")) &&
                    NullEmptyChecker.isNullOrEmpty(longitude_sales)
                    || longitude_sales.equals("0.0")) {
                gps2 = new GPSTracker2(activity);
                if (gps2.canGetLocation()) {
                    double latitude2 = gps2.getLatitude();
                    double longitude2 = gps2.getLongitude();
                    if (NullEmptyChecker.isNullOrEmpty(latitude2) && NullEmptyChecker.isNullOrEmpty(longitude2)) {
                        latitude_sales = "0.0";
                        longitude_sales = "0.0";
                    }
                    latitude_sales = String.valueOf(latitude2);
                    longitude_sales = String.valueOf(longitude2);
                }
            }
        }

    }

    /**
     * Returns true only for text made of exactly four dot-separated groups that each parse as an
     * integer from 0 to 255.
     */
    private Boolean checkIpFormat(String ipServer) {
        Boolean isIPAddress = false;
        String[] groups = ipServer.split("\\.");
        // split drops trailing empty strings, so text ending in a dot could still yield four
        // groups; the last-character check rejects it. Any other group count skips the loop and
        // returns false.
        if (groups.length == 4 && ipServer.charAt(ipServer.length() - 1) != '.') {
            for (int index = 0; index < groups.length; index++) {
                try {
                    int parsedInt = Integer.parseInt(groups[index]);
                    // One group out of range or not numeric returns false at once; only four good
                    // groups leave isIPAddress true.
                    if (parsedInt >= 0 && parsedInt <= 255) {
                        isIPAddress = true;
                    } else {
                        return false;
                    }
                } catch (NumberFormatException ex) {
                    return false;
                }
            }
        }
        return isIPAddress;
    }

    private class ImageDownloadAndSave extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... f_url) {
            downloadImagesToSdCard(consumerID2);
            return null;
        }

        private void downloadImagesToSdCard(String consumerID) {
            try {
                String imagepath = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/dbimages/nxpicture/" + consumerID + ".jpg";
                URL imageUrl = new URL(imagepath);
                String pathFolder = FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath();
                final File imageFile = new File(pathFolder, "/NX2INPUT/NXPICTURE");
                System.out.println("" + pathFolder);
                System.out.println("" + imageFile);
                if (!imageFile.exists()) {
                    imageFile.mkdirs();
                    Log.v("", "inside mkdir");
                }
                String fileName = consumerID + ".jpg";
                final File file = new File(imageFile, fileName);
                if (!file.exists())
                    file.createNewFile();

                HttpURLConnection urlConnection = (HttpURLConnection) imageUrl.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    return;
                InputStream inputStream = urlConnection.getInputStream();
                try (FileOutputStream output = new FileOutputStream(file)) {
                    int fileLength = urlConnection.getContentLength();

                    byte[] buffer = new byte[1024];
                    int total = 0;
                    int count;

                    while ((count = inputStream.read(buffer)) > 0) {
                        output.write(buffer, 0, count);
                        total += count;
                        Log.i("Progress:", "downloadedSize:" + total + "totalSize:" + fileLength);
                    }
                    output.flush();

                    Log.d("test", "Image Saved in sdcard..");
                }

            } catch (IOException e) {
                Log.e("ERROR", e.toString());
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Collects layoutitem entries for one device and division whose item code is not yet in the
     * product table, into apitem and aptabnumber.
     */
    public void selectlayoutitem(String strItemColumn, String strDeviceId, String strDivisionId) {
        try {
            // Opens its own handle on db_nexsfa in the mydb field and closes it after reading.
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // The item column name is joined into the SQL text because column names cannot be
            // bound; the caller must pass an existing layoutitem column. Device and division are
            // bound as parameters.
            String selectQuery = "SELECT * FROM layoutitem"
                    + " where deviceID = ?"
                    + " and divisionID = ?"
                    + " and " + strItemColumn + " NOT IN (SELECT productCode"
                    + " FROM product) order by tabNumber ASC ";

            Cursor c = mydb.rawQuery(selectQuery, new String[]{String.valueOf(strDeviceId), String.valueOf(strDivisionId)});

            Integer itemIndex = c.getColumnIndex(strItemColumn);
            Integer tabIndex = c.getColumnIndex("tabNumber");

            // Lists are cleared on each call, so after a successful read they hold only the latest
            // query.
            apitem.clear();
            aptabnumber.clear();

            if (c.moveToFirst()) {
                do {
                    apitem.add(c.getString(itemIndex));
                    aptabnumber.add(c.getString(tabIndex));
                } while (c.moveToNext());
            }

            c.close();
            mydb.close();
        } catch (Exception ex) {
            // An error before the clear, such as an unknown column, leaves the previous list
            // contents; an error while reading leaves them partly filled.
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Loads incentive header ids into idIncentiveDetail using its own database handle.
     */
    public void selectIncentiveHeader() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String query = "SELECT id FROM incentiveheader";

            Cursor c = mydb.rawQuery(query, null);

            Integer idColumn = c.getColumnIndex("id");
            // keeps the id of the last row
            while (c.moveToNext()) {
                idIncentiveDetail = c.getString(idColumn);
            }
            c.close();
            mydb.close();
        } catch (Exception e) {
            // A missing table or other error is only logged, and idIncentiveDetail keeps its
            // earlier value.
            Log.d("Exception", "selecttblcustomer: " + e);
        }
    }

    /**
     * Maps a step id to a popup position and title, pushes them to the popup, and dismisses the
     * popup when the position reaches the total.
     */
    private void onProgressUpdate(int accessProcessID) {
        String downloadingTitle = "";
        // Each id sets the position to the same number with a title. An id outside 1 to 52, such
        // as 53 from the last step, leaves the position unchanged and clears the title.
        if (accessProcessID == 1) {
            progressData.setPosition(1);
            downloadingTitle = "LAYOUT ITEM";
        } else if (accessProcessID == 2) {
            progressData.setPosition(2);
            downloadingTitle = "REASON";
        } else if (accessProcessID == 3) {
            progressData.setPosition(3);
            downloadingTitle = "SALESMAN";
        } else if (accessProcessID == 4) {
            progressData.setPosition(4);
            downloadingTitle = "CUSTOMER";
        } else if (accessProcessID == 5) {
            progressData.setPosition(5);
            downloadingTitle = "AREA";
        } else if (accessProcessID == 6) {
            progressData.setPosition(6);
            downloadingTitle = "SUBAREA";
        } else if (accessProcessID == 7) {
            progressData.setPosition(7);
            downloadingTitle = "INCENTIVE HEADER";
        } else if (accessProcessID == 8) {
            progressData.setPosition(8);
            downloadingTitle = "INCENTIVE DETAIL";
        } else if (accessProcessID == 9) {
            progressData.setPosition(9);
            downloadingTitle = "PARAMETER";
        } else if (accessProcessID == 10) {
            progressData.setPosition(10);
            downloadingTitle = "CUSTOMER TYPE";
        } else if (accessProcessID == 11) {
            progressData.setPosition(11);
            downloadingTitle = "CUSTOMER SUB TYPE";
        } else if (accessProcessID == 12) {
            progressData.setPosition(12);
            downloadingTitle = "CUSTOMER GROUP";
        } else if (accessProcessID == 13) {
            progressData.setPosition(13);
            downloadingTitle = "CUSTOMER CATEGORY";
        } else if (accessProcessID == 14) {
            progressData.setPosition(14);
            downloadingTitle = "STORE STATUS";
        } else if (accessProcessID == 15) {
            progressData.setPosition(15);
            downloadingTitle = "STORE LOCATION";
        } else if (accessProcessID == 16) {
            progressData.setPosition(16);
            downloadingTitle = "PRODUCT";
        } else if (accessProcessID == 17) {
            progressData.setPosition(17);
            downloadingTitle = "PRODUCT BRAND";
        } else if (accessProcessID == 18) {
            progressData.setPosition(18);
            downloadingTitle = "PRODUCT CATEGORY";
        } else if (accessProcessID == 19) {
            progressData.setPosition(19);
            downloadingTitle = "PRODUCT GROUP 1";
        } else if (accessProcessID == 20) {
            progressData.setPosition(20);
            downloadingTitle = "PRODUCT GROUP 2";
        } else if (accessProcessID == 21) {
            progressData.setPosition(21);
            downloadingTitle = "PRODUCT GROUP 3";
        } else if (accessProcessID == 22) {
            progressData.setPosition(22);
            downloadingTitle = "PRODUCT GROUP 4";
        } else if (accessProcessID == 23) {
            progressData.setPosition(23);
            downloadingTitle = "PRODUCT  GROUP 5";
        } else if (accessProcessID == 24) {
            progressData.setPosition(24);
            downloadingTitle = "PRODUCT  GROUP 6";
        } else if (accessProcessID == 25) {
            progressData.setPosition(25);
            downloadingTitle = "PRODUCT VARIANT";
        } else if (accessProcessID == 26) {
            progressData.setPosition(26);
            downloadingTitle = "TERM OF PAYMENT";
        } else if (accessProcessID == 27) {
            progressData.setPosition(27);
            downloadingTitle = "RECEIVABLE";
        } else if (accessProcessID == 28) {
            progressData.setPosition(28);
            downloadingTitle = "HISTORY";
        } else if (accessProcessID == 29) {
            progressData.setPosition(29);
            downloadingTitle = "PROMOTION";
        } else if (accessProcessID == 30) {
            progressData.setPosition(30);
            downloadingTitle = "PROMOTION ITEM";
        } else if (accessProcessID == 31) {
            progressData.setPosition(31);
            downloadingTitle = "PROMOTION BUDGET";
        } else if (accessProcessID == 32) {
            progressData.setPosition(32);
            downloadingTitle = "MUSTHAVELIST";
        } else if (accessProcessID == 33) {
            progressData.setPosition(33);
            downloadingTitle = "NPD";
        } else if (accessProcessID == 34) {
            progressData.setPosition(34);
            downloadingTitle = "PLO";
        } else if (accessProcessID == 35) {
            progressData.setPosition(35);
            downloadingTitle = "SALES PERFORMANCE";
        } else if (accessProcessID == 36) {
            progressData.setPosition(36);
            downloadingTitle = "SALES CHART";
        } else if (accessProcessID == 37) {
            progressData.setPosition(37);
            downloadingTitle = "COMPANY INFROMATION";
        } else if (accessProcessID == 38) {
            progressData.setPosition(38);
            downloadingTitle = "RETURN HISTORY";
        } else if (accessProcessID == 39) {
            progressData.setPosition(39);
            downloadingTitle = "CALL PLAN";
        } else if (accessProcessID == 40) {
            progressData.setPosition(40);
            downloadingTitle = "NEXSURVEY HISTORY";
        } else if (accessProcessID == 41) {
            progressData.setPosition(41);
            downloadingTitle = "SELLING PRICE";
        } else if (accessProcessID == 42) {
            progressData.setPosition(42);
            downloadingTitle = "SELLiNG PRICE ITEM";
        } else if (accessProcessID == 43) {
            progressData.setPosition(43);
            downloadingTitle = "ACCOUNT";
        } else if (accessProcessID == 44) {
            progressData.setPosition(44);
            downloadingTitle = "MASTER STRETCHING";
        } else if (accessProcessID == 45) {
            progressData.setPosition(45);
            downloadingTitle = "STOCK MONITORING";
        } else if (accessProcessID == 46) {
            progressData.setPosition(46);
            downloadingTitle = "CONSUMER PROMO";
        } else if (accessProcessID == 47) {
            progressData.setPosition(47);
            downloadingTitle = "SUMMARY CALL REPORT";
        } else if (accessProcessID == 48) {
            progressData.setPosition(48);
            downloadingTitle = "UPLIFT SUGGESTION";
        } else if (accessProcessID == 49) {
            progressData.setPosition(49);
            downloadingTitle = "VOUCHER";
        } else if (accessProcessID == 50) {
            progressData.setPosition(50);
            downloadingTitle = "HISTORY MSL";
        } else if (accessProcessID == 51) {
            progressData.setPosition(51);
            downloadingTitle = "SALESMAN DIVISION";
        }else if (accessProcessID == 52) {
            progressData.setPosition(52);
            downloadingTitle = "SALESMAN DIVISION";
        }
        progressData.setDownloadingTitle(downloadingTitle);
        // runOnUiThread lets this be called both from the main thread and from background
        // callbacks.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        Log.d("POSITION", "onProgressUpdate: " + progressData.getPosition());
        // Reaching the total of 50 dismisses the popup; postSetupNd6 forces this by passing the
        // total.
        if (progressData.getPosition() == progressData.getTotalAllData()) {
            popupProgressBar.dismiss();
        }
    }
}
