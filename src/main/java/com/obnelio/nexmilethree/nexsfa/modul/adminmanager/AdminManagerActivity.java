/*
 * Runs an admin screen with four actions, each started from a button and usually gated by a
 * BottomNotifYesOrNo confirmation sheet that is handed a Runnable holding the real work. The two
 * download actions first query AdminManagerDao for customers with no order, no checkout or unsent
 * orders. They build a message from the results and store an all-data-sent flag. When the message
 * is not empty, a BottomInformationOrder sheet re-reads that flag and either sends the user back
 * to login or continues. The btnDownloadNexcloud path runs RestructureAsync, then doDownload for a
 * token, then downloaddirectory, which hands the file to DownloadUnzip. The btnDownloadNd6 path
 * starts CheckConnectionIPServer, throttled by btnDownloadActive and TIMER_BEFORE and restarted
 * through the callback methods at the end.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Json;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Txt;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackRestructure;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.createtxt.CreateFileTxt;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud.CheckConnectionIPServer;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud.DownloadUnzip;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.updatebytxt.ImportTxt;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.CallBackRefreshAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiNexChief;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.parser.HttpParser;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.JobSession;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.udbAndAdb.Tracker;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationOrder;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupInformationDialog;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpError;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackFuture;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import id.co.obnelio.adapter.TrackerAction;
import id.co.obnelio.impl.TrackerWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the two download callback interfaces and CallbackButtonDownloadActive so that
 * CheckConnectionIPServer, which is given this activity, can trigger a retry or re-enable the ND6
 * download button through the last three methods of the class.
 */
public class AdminManagerActivity extends AppCompatActivity implements View.OnClickListener, CallBackDownloadND6Json, CallBackDownloadND6Txt, CallbackButtonDownloadActive {

    /**
     * Built in onCreate with this activity; it is not read anywhere else in this class.
     */
    AdminManagerDaoJson adminManagerDaoJson;
    /**
     * Built in onCreate; supplies the pending-customer queries, writes the all-data-sent flag with
     * updateSetAllDataSent, and reads it back with selectAllDataSent inside the information-sheet
     * runnables.
     */
    AdminManagerDao adminManagerDao;
    /**
     * A new dialog is created on every tap of btnDownloadNd6. The retry callbacks pass this field
     * again, so a retry reuses the dialog from the most recent tap.
     */
    ProgressDialog pDialogND6;
    /**
     * Clears leftover JSON and text files at the start of the btnDownloadNexcloud flow, before any
     * check or confirmation.
     */
    FileDeleteAdminManager fileDeleteAdminManager;

    private Activity activity;
    private Toolbar toolbar;
    private TextView btnDownloadNd6;
    private TextView btnDownloadNexcloud;
    private TextView btnUpdateByTxt;
    private TextView btnCreateTxt;
    /**
     * Static and only read in this class, where downloaddirectory passes its current value to
     * DownloadUnzip; its default is 0.
     */
    public static int countRequest;
    /**
     * Taken from the totalFileSize field of the download-request response just before
     * DownloadUnzip is built with it.
     */
    public long totalFileSize;
    /**
     * Taken from the fileName field of the same response and passed to DownloadUnzip.
     */
    public String fileName;

    /**
     * The same list instance goes to every RestructureAsync and CheckConnectionIPServer started
     * here; this class never adds to it or clears it itself.
     */
    ArrayList<String> ar_cekdata = new ArrayList<>();

    /**
     * Looked up in onCreate but not used by any method in this class.
     */
    ProgressBar progressBar;
    /**
     * Epoch milliseconds of the last ND6 tap that passed the time check. It starts at 0, so the
     * first tap always passes because any current time minus 5000 is greater than 0.
     */
    private long TIMER_BEFORE = 0;
    /**
     * Holds 5 * 1000 = 5000 milliseconds, the minimum gap between accepted ND6 taps. Example: an
     * accepted tap at 100000 sets TIMER_BEFORE; a tap at 103000 fails because 100000 < 98000 is
     * false; a tap at 106000 passes because 100000 < 101000.
     */
    private final int TEN_SECOND = 5 * 1000;
    /**
     * True from the moment CheckConnectionIPServer is started until onButtonDownloadActive(false)
     * arrives. While it is true, ND6 taps still run the DAO queries and write the flag, but they
     * show no sheet.
     */
    private boolean btnDownloadActive = false;
    /**
     * Server lastModified value from the latest download-request response. downloaddirectory
     * compares it with the value kept in UserSession.
     */
    long tempLastModified = 0;

    /**
     * These lists are replaced on each download tap. The three "belumSend" lists used below come
     * from selectcekDatabelumTerkirim, selectcekDatabelumTerkirimNexchief and
     * selectcekDatabelumTerkirimNexchiefNd6, each queried with the customerID column of orderh.
     */
    ArrayList<String> array_customerID_belumorder = new ArrayList<>();
    ArrayList<String> array_customerID_belumcheckout = new ArrayList<>();
    ArrayList<String> array_customerID_belumSend = new ArrayList<>();
    /**
     * Not filled or read by any method in this class; the same holds for the noo and stock lists
     * below.
     */
    ArrayList<String> array_receivable_belumSend = new ArrayList<>();
    ArrayList<String> array_noo_belumSend = new ArrayList<>();
    ArrayList<String> array_stock_belumSend = new ArrayList<>();

    ArrayList<String> array_customerID_belumSendNexchief = new ArrayList<>();
    ArrayList<String> array_customerID_belumSendNexchiefNd6 = new ArrayList<>();


    /**
     * The parameter and salesman caches are refreshed before any click handler reads ParameterUtil
     * or SalesmanUtil. The socket session is reset, then dialogs, the toolbar, the DAOs and the
     * four button listeners are wired up, with this activity as the single listener for all
     * buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_manager_activity);
        activity = this;
        // Keeps the display on while this activity's window is visible, so long restructure or
        // download runs are not interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Reloads the parameter values that every later getter call, such as getSendAllData or
        // getIpnexcloud, reads from.
        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(this);
        // The session store is initialised with this activity. Its stored TOKEN is then removed
        // and STATUS_CONNECT_SOCKET is set to 0, so no earlier socket state carries into this
        // screen.
        new SocketSession();
        SocketSession.beginInitialization(activity);
        SocketSession.removeSession("TOKEN");
        SocketSession.setSessionInt("STATUS_CONNECT_SOCKET", 0);
        fileDeleteAdminManager = new FileDeleteAdminManager(activity);
        progressBar = findViewById(R.id.progressbar_downloading);
        toolbar = findViewById(R.id.toolbar);
        // Must run after the toolbar has been found by its id, because setToolbar installs that
        // view as the support action bar.
        setToolbar();
        adminManagerDaoJson = new AdminManagerDaoJson(this);
        adminManagerDao = new AdminManagerDao(this);
        btnUpdateByTxt = findViewById(R.id.btnUpdateByTxt);
        btnUpdateByTxt.setOnClickListener(this);
        btnCreateTxt = findViewById(R.id.btnCreateTxt);
        btnCreateTxt.setOnClickListener(this);
        btnDownloadNexcloud = findViewById(R.id.btnDownloadNexcloud);
        btnDownloadNexcloud.setOnClickListener(this);
        btnDownloadNd6 = findViewById(R.id.btnDownloadNd6);
        btnDownloadNd6.setOnClickListener(this);

    }

    /**
     * Clears the title and routes the toolbar's navigation icon to onBackPressed, so the toolbar
     * arrow and the system back button go through the same logout-tracking path.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * The default back handling runs first. Then a LOGOUT tracker record is written for the
     * USER_ID kept in NexmileSession, and LoginActivity is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any failure while reading the session or writing the tracker record is only logged, so
        // the switch to LoginActivity below still happens.
        try {
            NexmileSession.beginInitialization(activity);
            String userId = NexmileSession.getSession("USER_ID");
            Tracker tracker = new Tracker();
            tracker.setUserId(userId);
            tracker.setAction(TrackerAction.Action.LOGOUT.name());
            tracker.setPhoneNumber("000000000000");
            TrackerWriter.getInstance().write(activity, tracker);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        // Reached whether or not the tracker write succeeded.
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Picks the action by comparing the clicked view's identity against the four button fields
     * assigned in onCreate; a view that matches none of them does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == btnUpdateByTxt) {
            // The dialog is created before the runnable so that both the show step and the
            // restructure callback refer to the same instance.
            final ProgressDialog pDialog = new ProgressDialog(AdminManagerActivity.this, R.style.AppCompatAlertDialogStyle);
            // Handed to the confirmation sheet below; nothing in it runs until the sheet invokes
            // it.
            Runnable methodSelected = new Runnable() {
                @Override
                public void run() {
                    // The dialog is shown through runOnUiThread because the runnable may be
                    // invoked off the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.setMessage("Proses Restruktur ...");
                            pDialog.setIndeterminate(false);
                            pDialog.setCancelable(true);
                            pDialog.show();
                        }
                    });
                    // RestructureAsync and then ImportTxt both go on AsyncTask.SERIAL_EXECUTOR.
                    // Because ImportTxt is only submitted from doneRestructure, the import always
                    // starts after the restructure has reported completion, and never alongside
                    // it.
                    new RestructureAsync(activity, ar_cekdata, pDialog, new CallBackRestructure() {
                        @Override
                        public void doneRestructure() {
                            // Dismissed before ImportTxt starts, so the restructure dialog does
                            // not remain on screen over the import.
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                            new ImportTxt(AdminManagerActivity.this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                    }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
            };
            BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
            BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_update_txt));
            bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());
        } else if (view == btnCreateTxt) {
            // Unlike the other actions, creating the text file runs no restructure first. It is
            // started with execute() once the user confirms.
            Runnable methodSelected = new Runnable() {
                @Override
                public void run() {
                    new CreateFileTxt(AdminManagerActivity.this).execute();
                }
            };
            BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
            BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_create_file));
            bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());
        } else if (view == btnDownloadNexcloud) {
            // Runs immediately on tap, before the pending-data checks and before any confirmation,
            // so the files are gone even if the user then declines.
            fileDeleteAdminManager.deleteFileJson();
            fileDeleteAdminManager.deleteFileTxt();
            try {
                // Each list is reset and then immediately replaced by the DAO result below, so
                // only the query results are kept.
                array_customerID_belumorder = new ArrayList<>();
                array_customerID_belumcheckout = new ArrayList<>();
                array_customerID_belumSend = new ArrayList<>();
                array_customerID_belumSendNexchief = new ArrayList<>();
                array_customerID_belumSendNexchiefNd6 = new ArrayList<>();
                // The five queries feed both the message text and the all-data-sent decision
                // below. If any query throws, the catch at the end of this branch logs it and no
                // sheet appears.
                array_customerID_belumorder = adminManagerDao.selectcekcustomerbelumorder();
                array_customerID_belumcheckout = adminManagerDao.selectcekcustomerbelumcheckout();
                array_customerID_belumSend = adminManagerDao.selectcekDatabelumTerkirim("customerID", "orderh");
                array_customerID_belumSendNexchief = adminManagerDao.selectcekDatabelumTerkirimNexchief("customerID", "orderh");
                array_customerID_belumSendNexchiefNd6 = adminManagerDao.selectcekDatabelumTerkirimNexchiefNd6("customerID", "orderh");

                // Words the message uses for a customer with no order. A null or empty salesman
                // category keeps the default; only the exact category "OM" switches it.
                String CapLang = "order";
                if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getSalesmanCategory()) && SalesmanUtil.getSalesmanCategory().equals("OM")) {
                    CapLang = "survey";
                }

                // Each customer ID adds one line ending in \r\n. An empty string at the end means
                // nothing is pending, and the confirmation is shown directly.
                String messageOrder = "";
                for (int i = 0; i < array_customerID_belumorder.size(); i++) {
                    messageOrder += "Customer  " + array_customerID_belumorder.get(i) + " belum " + CapLang + " \r\n";
                }

                for (int i = 0; i < array_customerID_belumcheckout.size(); i++) {
                    messageOrder += "Customer  " + array_customerID_belumcheckout.get(i) + " belum checkout \r\n";
                }

                // With getSendAllData "Y" the unsent list from selectcekDatabelumTerkirim is
                // listed; with "B" the Nd6 variant is listed; any other value lists no unsent
                // orders, so the message only reflects visits.
                if (ParameterUtil.getSendAllData().equals("Y")) {
                    for (int i = 0; i < array_customerID_belumSend.size(); i++) {
                        messageOrder += "Orderan Customer  " + array_customerID_belumSend.get(i) + " belum Terkirim \r\n";
                    }
                } else if (ParameterUtil.getSendAllData().equals("B")) {
                    for (int i = 0; i < array_customerID_belumSendNexchiefNd6.size(); i++) {
                        messageOrder += "Orderan Customer  " + array_customerID_belumSendNexchiefNd6.get(i) + " belum Terkirim \r\n";
                    }
                }

                // mark whether all data has been sent, depending on the send and sync parameters
                if (NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getSendAllData())) {
                    // Summary of the decision for "Y": sync Y with send Y, or sync N with send Y,
                    // gives "Y"; every other sync and send pair gives "N" only when
                    // array_customerID_belumSend is non-empty.
                    if (ParameterUtil.getSendAllData().equals("Y")) {
                        if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            adminManagerDao.updateSetAllDataSent("Y");
                        } else if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            // Example: sendAllData "Y", sync "Y", send "N", with two customers in
                            // array_customerID_belumSend, stores "N". With that list empty, it
                            // stores "Y".
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("N") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            adminManagerDao.updateSetAllDataSent("Y");
                        } else {
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        }
                    } else if (ParameterUtil.getSendAllData().equals("B")) {
                        // For "B", sync Y with send Y looks only at the Nexchief list. Sync Y with
                        // send N looks at either list. Sync N with send N looks at the plain
                        // unsent list. Any other pair stores "Y".
                        if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            if (array_customerID_belumSendNexchief.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            // Example: belumSend empty and belumSendNexchief holding one customer
                            // gives "N", because either list being non-empty is enough.
                            if (array_customerID_belumSend.size() > 0 || array_customerID_belumSendNexchief.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("N") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else {
                            adminManagerDao.updateSetAllDataSent("Y");
                        }
                    } else {
                        // Any sendAllData value other than "Y" or "B", and a null or empty one,
                        // counts as all data sent.
                        adminManagerDao.updateSetAllDataSent("Y");
                    }
                } else {
                    adminManagerDao.updateSetAllDataSent("Y");
                }

                // No pending customers, so the confirmation sheet is shown directly without the
                // information sheet.
                if (messageOrder.equals("")) {
                    final ProgressDialog pDialog = new ProgressDialog(AdminManagerActivity.this, R.style.AppCompatAlertDialogStyle);

                    Runnable methodSelected = new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pDialog.setMessage("Proses Restruktur ...");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setCancelable(true);
                                    pDialog.show();
                                }
                            });
                            // Same restructure step as the text import, but its completion leads
                            // to doDownload, which gets the same dialog so the later steps can
                            // update and close it.
                            new RestructureAsync(activity, ar_cekdata, pDialog, new CallBackRestructure() {
                                @Override
                                public void doneRestructure() {
                                    // The message change is posted to the UI thread. doDownload
                                    // itself also routes every dialog and snackbar change through
                                    // the UI thread, because it may run on the thread that calls
                                    // doneRestructure.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pDialog.setMessage("Downloading Data...");
                                        }
                                    });
                                    doDownload(pDialog);
                                }
                            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                    };
                    BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
                    BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_download_nexcloud));
                    bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());
                } else {
                    // Runs when the user accepts the information sheet listing pending customers.
                    // It reads back the flag stored above, so a stored "N" blocks the download
                    // even after the user has seen the list.
                    Runnable methodSelected = new Runnable() {
                        @Override
                        public void run() {
                            // "N" sends the user to LoginActivity and finishes this activity once
                            // the popup's button runnable runs. Any other stored value leads to
                            // the same confirmation and restructure as the empty-message path.
                            if (adminManagerDao.selectAllDataSent().equals("N")) {
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                };
                                PopupInformationDialog.showDialog(activity, "Peringatan!", "Terdapat penjualan yang belum atau gagal terkirim, Silakan kembali login dan lakukan unggah pesanan terlebih dahulu", runnable, "center", "Kembali Login", true);
                            } else {
                                final ProgressDialog pDialog = new ProgressDialog(AdminManagerActivity.this, R.style.AppCompatAlertDialogStyle);

                                Runnable methodSelected = new Runnable() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pDialog.setMessage("Proses Restruktur ...");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setCancelable(true);
                                                pDialog.show();
                                            }
                                        });
                                        new RestructureAsync(activity, ar_cekdata, pDialog, new CallBackRestructure() {
                                            @Override
                                            public void doneRestructure() {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pDialog.setMessage("Downloading Data...");
                                                    }
                                                });
                                                doDownload(pDialog);
                                            }
                                        }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                    }
                                };
                                BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
                                BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_download_nexcloud));
                                bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());
                            }
                        }
                    };

                    // The cast works because activity holds this AppCompatActivity, which is a
                    // FragmentActivity.
                    BottomInformationOrder newFragment = new BottomInformationOrder();
                    BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance("Informasi Order", messageOrder, methodSelected);
                    bottomSheetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), newFragment.getTag());
                }
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        } else if (view == btnDownloadNd6) {
            // Created on every tap, even when the throttle below later ignores the tap, so
            // pDialogND6 always refers to the newest dialog.
            pDialogND6 = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            try {
                // Same five queries as the btnDownloadNexcloud branch, but this branch does not
                // delete the JSON and text files first.
                array_customerID_belumorder = new ArrayList<>();
                array_customerID_belumcheckout = new ArrayList<>();
                array_customerID_belumSend = new ArrayList<>();
                array_customerID_belumSendNexchief = new ArrayList<>();
                array_customerID_belumSendNexchiefNd6 = new ArrayList<>();
                array_customerID_belumorder = adminManagerDao.selectcekcustomerbelumorder();
                array_customerID_belumcheckout = adminManagerDao.selectcekcustomerbelumcheckout();
                array_customerID_belumSend = adminManagerDao.selectcekDatabelumTerkirim("customerID", "orderh");
                array_customerID_belumSendNexchief = adminManagerDao.selectcekDatabelumTerkirimNexchief("customerID", "orderh");
                array_customerID_belumSendNexchiefNd6 = adminManagerDao.selectcekDatabelumTerkirimNexchiefNd6("customerID", "orderh");

                // Same substitution rule as the other download branch, with a different default
                // word and "survey" for category "OM".
                String CapLang = "dikunjungi";
                if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getSalesmanCategory()) && SalesmanUtil.getSalesmanCategory().equals("OM")) {
                    CapLang = "survey";
                }

                String messageOrder = "";
                for (int i = 0; i < array_customerID_belumorder.size(); i++) {
                    messageOrder += "Pelanggan  " + array_customerID_belumorder.get(i) + " belum " + CapLang + " \r\n";
                }
                for (int i = 0; i < array_customerID_belumcheckout.size(); i++) {
                    messageOrder += "Pelanggan  " + array_customerID_belumcheckout.get(i) + " belum menyelesaikan kunjungan \r\n";
                }

                if (ParameterUtil.getSendAllData().equals("Y")) {
                    for (int i = 0; i < array_customerID_belumSend.size(); i++) {
                        messageOrder += "Orderan Pelanggan  " + array_customerID_belumSend.get(i) + " belum Terkirim \r\n";
                    }
                } else if (ParameterUtil.getSendAllData().equals("B")) {
                    for (int i = 0; i < array_customerID_belumSendNexchiefNd6.size(); i++) {
                        messageOrder += "Orderan Pelanggan  " + array_customerID_belumSendNexchiefNd6.get(i) + " belum Terkirim \r\n";
                    }
                }

                // mark whether all data has been sent, depending on the send and sync parameters
                if (NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getSendAllData())) {
                    if (ParameterUtil.getSendAllData().equals("Y")) {
                        if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            adminManagerDao.updateSetAllDataSent("Y");
                        } else if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("N") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            adminManagerDao.updateSetAllDataSent("Y");
                        } else {
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        }
                    } else if (ParameterUtil.getSendAllData().equals("B")) {
                        if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("Y")) {
                            if (array_customerID_belumSendNexchief.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("Y") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            if (array_customerID_belumSend.size() > 0 || array_customerID_belumSendNexchief.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else if (ParameterUtil.getSyncNexcloud().equals("N") && ParameterUtil.getSenddatanexcloud().equals("N")) {
                            if (array_customerID_belumSend.size() > 0) {
                                adminManagerDao.updateSetAllDataSent("N");
                            } else {
                                adminManagerDao.updateSetAllDataSent("Y");
                            }
                        } else {
                            adminManagerDao.updateSetAllDataSent("Y");
                        }
                    } else {
                        adminManagerDao.updateSetAllDataSent("Y");
                    }
                } else {
                    adminManagerDao.updateSetAllDataSent("Y");
                }

                // The throttle is checked only after the flag has been written, so an ignored tap
                // still updates the stored all-data-sent value.
                if (!btnDownloadActive) {
                    Date currentDate = new Date();
                    // TIMER_BEFORE is updated when the time check passes, before any sheet
                    // appears. A tap the user then declines still blocks further taps for 5000 ms.
                    if (TIMER_BEFORE < (currentDate.getTime() - TEN_SECOND)) {
                        TIMER_BEFORE = currentDate.getTime();
                        // Both IP parameters are checked again when the user confirms. If either
                        // is blank the button is released and a snackbar is shown. If both are
                        // present the button is marked busy and the connection task is started.
                        Runnable methodSelected = new Runnable() {
                            @Override
                            public void run() {
                                // trim() makes an IP made only of spaces count as missing.
                                if (ParameterUtil.getIpServer().toString().trim().equals("")) {
                                    btnDownloadActive = false;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "IP prioritas 1 harus diisi", Snackbar.LENGTH_LONG);
                                            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                            textView.setTextColor(Color.WHITE);
                                            snackbar.show();
                                        }
                                    });
                                } else if (ParameterUtil.getIplocal().toString().trim().equals("")) {
                                    btnDownloadActive = false;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "IP prioritas 2 harus diisi", Snackbar.LENGTH_LONG);
                                            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                            textView.setTextColor(Color.WHITE);
                                            snackbar.show();
                                        }
                                    });
                                } else {
                                    // Set before the task starts, so any tap while the task runs
                                    // is ignored until onButtonDownloadActive(false) arrives.
                                    btnDownloadActive = true;
                                    // This activity fills three argument positions; it implements
                                    // the three callback interfaces whose methods close this
                                    // class.
                                    new CheckConnectionIPServer(activity, pDialogND6, ar_cekdata, AdminManagerActivity.this, AdminManagerActivity.this, AdminManagerActivity.this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                }
                            }
                        };

                        // No pending customers: the confirmation runs methodSelected directly.
                        if (messageOrder.equals("")) {
                            BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
                            BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_download_nd6));
                            bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());

                        } else {
                            // Runs after the user accepts the pending list. A stored "N" sends the
                            // user back to login. Otherwise the download is allowed only when
                            // getAllCustomerMustOrder is "W"; any other value ends with a failure
                            // popup.
                            Runnable methodSelectcek = new Runnable() {
                                @Override
                                public void run() {
                                    if (adminManagerDao.selectAllDataSent().equals("N")) {
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(activity, LoginActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        };
                                        PopupInformationDialog.showDialog(activity, "Peringatan!", "Terdapat penjualan yang belum atau gagal terkirim, Silakan kembali login dan lakukan unggah pesanan terlebih dahulu", runnable, "center", "Kembali Login", true);
                                    } else {
                                        if (ParameterUtil.getAllCustomerMustOrder().equals("W")) {
                                            // The IP values are checked here too, before the
                                            // confirmation, so a blank IP is reported without a
                                            // second sheet. This check does not touch
                                            // btnDownloadActive.
                                            if (ParameterUtil.getIpServer().toString().trim().equals("")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "IP prioritas 1 harus diisi", Snackbar.LENGTH_LONG);
                                                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                                        textView.setTextColor(Color.WHITE);
                                                        snackbar.show();
                                                    }
                                                });
                                            } else if (ParameterUtil.getIplocal().toString().trim().equals("")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "IP prioritas 2 harus diisi", Snackbar.LENGTH_LONG);
                                                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                                        textView.setTextColor(Color.WHITE);
                                                        snackbar.show();
                                                    }
                                                });
                                            } else {
                                                // The flag is set only once the user confirms, by
                                                // methodSelected, so declining leaves the button
                                                // working.
                                                BottomNotifYesOrNo newFragment = new BottomNotifYesOrNo();
                                                BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance(methodSelected, getString(R.string.title_warning), getString(R.string.message_download_nd6));
                                                bottomSheetDialog.show(getSupportFragmentManager(), newFragment.getTag());
                                            }
                                        } else {
                                            // A null runnable is passed, so the popup only informs
                                            // and starts no follow-up action.
                                            PopupFailDialog.showDialog(AdminManagerActivity.this.activity, "Informasi", "Tidak bisa mengirim data karena masih ada customer yang belum order atau selesai checkout", null, "center");
                                        }
                                    }
                                }
                            };
                            BottomInformationOrder newFragment = new BottomInformationOrder();
                            BottomSheetDialogFragment bottomSheetDialog = newFragment.newInstance("Informasi Order", messageOrder, methodSelectcek);
                            bottomSheetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), newFragment.getTag());
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Company, branch and FTP directory are first copied into UserSession globals. The nexcloud
     * IP, FTP directory, principal ID and distributor ID are then checked in that order; the first
     * one missing closes the dialog and shows a snackbar naming it. When all four are present, a
     * token request is sent and its success continues in downloaddirectory.
     */
    private void doDownload(ProgressDialog prodial) {
        UserSession.beginInitialization(activity);
        // These globals are written on every call, including calls that then stop at a missing
        // parameter.
        UserSession.setSessionGlobal("companyID", ParameterUtil.getCompanyId());
        UserSession.setSessionGlobal("branchID", ParameterUtil.getBranchId());
        UserSession.setSessionGlobal("ftpDir", ParameterUtil.getFtpDirectory());
        if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getIpnexcloud())) {
            try {
                // If evaluating this check throws, the catch falls back to hide() on the UI thread
                // and logs, so the dialog is still taken off screen. The same pattern repeats in
                // every early exit below.
                if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.dismiss();
                        }
                    });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prodial.hide();
                    }
                });
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "IP Nexcloud Kosong", Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
        } else if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getFtpDirectory())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.dismiss();
                        }
                    });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prodial.hide();
                    }
                });
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Directory Kosong", Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
        } else if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getPrincipalID())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.dismiss();
                        }
                    });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prodial.hide();
                    }
                });
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Principal ID Kosong", Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
        } else if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getDistributorID())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.dismiss();
                        }
                    });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prodial.hide();
                    }
                });
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Distributor ID Kosong", Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
        } else {
            // The request URL and header value both come from apiTokenRequest, built from the IP,
            // principal ID and distributor ID validated above.
            APITemplate apiTokenRequest = ApiNexChief.apiTokenRequest(ParameterUtil.getIpnexcloud(), ParameterUtil.getPrincipalID(), ParameterUtil.getDistributorID());
            List<com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders> headers = new ArrayList<>();
            // The header name is HttpHeaders.KEY from the jobprocess client package; the list type
            // is the separate volley HttpHeaders class, hence the fully qualified name.
            headers.add(new com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders(HttpHeaders.KEY, apiTokenRequest.getHeader()));
            // Posting to the main looper keeps show() on the UI thread. The message is replaced
            // only when the dialog was hidden, so a visible dialog keeps its current text.
            HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                if (!prodial.isShowing()) {
                    prodial.show();
                    prodial.setMessage("Please wait..");
                }
            });
            VolleyPostGetResponse.getVolleyFutureToken(activity, headers, apiTokenRequest.getUrl(), new VolleyCallbackFuture() {
                @Override
                public void onResponse(JSONObject response) {
                    // The token is stored before downloaddirectory runs because that method reads
                    // it back through MyJobSession for its empty check and for the request header.
                    JobSession.saveOrUpdateTokenNexchief(activity, HttpParser.getTokenResponse(response.toString()));
                    downloaddirectory(prodial);
                }

                @Override
                public void onFailure(HttpError error) {
                    // A failed token request closes the dialog with the same fallback as above and
                    // reports a connection failure; nothing is retried automatically.
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    prodial.dismiss();
                                }
                            });
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                prodial.hide();
                            }
                        });
                        Log.d("RESPONSETOKEN", "downloaddirectory: " + e);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Gagal Terhubung Ke Server", Snackbar.LENGTH_LONG);
                            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        }
                    });
                    Log.d("RESPONSETOKEN", "onFailure: " + error);
                }
            });
        }
    }

    /**
     * Asks the server for the file at a path built from company, branch and FTP directory, records
     * its name, size and lastModified, and starts DownloadUnzip. The confrim runnable calls this
     * method again with the same dialog and is passed to DownloadUnzip, so a retry repeats the
     * whole request.
     */
    public void downloaddirectory(ProgressDialog prodial) {
        Runnable confrim = new Runnable() {
            @Override
            public void run() {
                downloaddirectory(prodial);
            }
        };
        // An empty stored token closes the dialog and shows a retry message; the fallback to
        // hide() matches doDownload.
        if (NullEmptyChecker.isNullOrEmpty(new MyJobSession().getTokenNexchief())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(prodial) || prodial.isShowing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.dismiss();
                        }
                    });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prodial.hide();
                    }
                });
                Log.d("DOWNLOAD", "downloaddirectory: " + e);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Gagal Mendapatkan Token, Coba Lagi", Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
        }

        // The host part comes from getIpServerNexCloud applied to the configured IP; the API path
        // is fixed.
        final String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/api/nexmileAPI";
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("action", "REQUEST_DOWNLOAD_FILE");
            // Example: company "C1", branch "B2" and FTP directory "S3" give the path
            // /usr/ftpfolder/nd6/sfa/C1/B2/S3.zip. If put throws, the error is only logged and the
            // body is sent with whatever fields were already set.
            requestBody.put("filePath", "/usr/ftpfolder/nd6/sfa/" + ParameterUtil.getCompanyId() + "/" + ParameterUtil.getBranchId() + "/" + ParameterUtil.getFtpDirectory() + ".zip");
        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }

        List<com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders> headers = new ArrayList<>();
        // The token is read from MyJobSession again at this point, so it carries whatever value
        // doDownload stored.
        headers.add(new com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders(HttpHeaders.TOKEN_KEY, new MyJobSession().getTokenNexchief()));
        headers.add(new com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders("Content-Type", "application/json"));
        // Same guarded show as in doDownload; a dialog that is already visible keeps its current
        // message.
        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
            if (!prodial.isShowing()) {
                prodial.show();
                prodial.setMessage("Request Download File");
            }
        });
        VolleyPostGetResponse.postVolleyFuture(activity, headers, requestBody, url, new VolleyCallbackFuture() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing fileName, totalFileSize or lastModified field throws
                    // JSONException. The catch only logs it, so the dialog stays open and no
                    // download starts.
                    fileName = response.getString("fileName");
                    totalFileSize = response.getLong("totalFileSize");
                    tempLastModified = Long.valueOf(response.getLong("lastModified"));

                    UserSession.beginInitialization(activity);
                    // A stored lastModified older than the server's value deletes the local
                    // NX2INPUT zip named by SALESMAN_ID, and clears the stored value when the
                    // delete succeeds. An empty stored value is replaced by the server's. Example:
                    // stored 1000 and server 2000 deletes the file and leaves "" stored, so the
                    // next call stores 2000.
                    if (UserSession.getSessionGlobal("lastModified") != null && !UserSession.getSessionGlobal("lastModified").equals("")) {
                        // The stored value is a String and is parsed with Long.valueOf before the
                        // comparison; an equal or newer stored value leaves both the file and the
                        // session unchanged.
                        if (Long.valueOf(UserSession.getSessionGlobal("lastModified")) < tempLastModified) {
                            File wallpaperDirectory = FileUtil.getAbsoluteFile(activity, "/NX2INPUT/", UserSession.getSessionGlobal("SALESMAN_ID") + ".zip");
                            if (wallpaperDirectory.delete())
                                UserSession.setSessionGlobal("lastModified", "");

                        }

                    } else {
                        UserSession.setSessionGlobal("lastModified", String.valueOf(tempLastModified));
                    }
                    // Checked after the lastModified handling, so a FAILED response can still have
                    // deleted the local zip. The comparison ignores case, and the server's message
                    // is shown to the user.
                    if (response.getString("status").equalsIgnoreCase("FAILED")) {
                        Helper.pesan(activity, response.getString("message"));
                        runOnUiThread(prodial::dismiss);
                    } else {
                        // DownloadUnzip is built and executed from the main looper, because
                        // AsyncTask instances must be executed on the UI thread. It receives the
                        // retry runnable, the file details, the dialog and an empty refresh
                        // callback.
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> new DownloadUnzip(activity, confrim, countRequest, fileName, totalFileSize, prodial, "AllDownload", new CallBackRefreshAdapter() {
                            @Override
                            public void refreshData() {

                            }
                        }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR));
                    }
                } catch (JSONException e) {
                    Log.e("ERROR", e.toString());
                }
            }

            // dismiss and the snackbar run in one UI-thread block, so the dialog is closed before
            // the failure message appears.
            @Override
            public void onFailure(HttpError error) {
                try {
                    runOnUiThread(() -> {
                        prodial.dismiss();
                        Snackbar snackbar = Snackbar.make(getWindow().getDecorView().getRootView(), "Gagal Terhubung Ke Server", Snackbar.LENGTH_LONG);
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    });
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
            }
        });
    }

    /**
     * Restarts the connection task with the same arguments as the original tap, reusing the latest
     * pDialogND6. btnDownloadActive and TIMER_BEFORE are left as they are.
     */
    @Override
    public void onRetryDownload() {
        new CheckConnectionIPServer(activity, pDialogND6, ar_cekdata, AdminManagerActivity.this, AdminManagerActivity.this, AdminManagerActivity.this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Same restart as onRetryDownload; both retry callbacks lead to the same
     * CheckConnectionIPServer call.
     */
    @Override
    public void onRetryDownloadTxt() {
        new CheckConnectionIPServer(activity, pDialogND6, ar_cekdata, AdminManagerActivity.this, AdminManagerActivity.this, AdminManagerActivity.this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * The only path in this class by which the connection task can release the ND6 button after
     * starting. Passing false lets the next tap through, once 5000 ms have also passed since
     * TIMER_BEFORE.
     */
    @Override
    public void onButtonDownloadActive(boolean active) {
        btnDownloadActive = active;
    }
}
