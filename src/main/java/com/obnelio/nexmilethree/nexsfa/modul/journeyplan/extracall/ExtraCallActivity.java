/*
 * Shows the locally stored extra-call customer rows in a list that a search box can filter, and
 * refreshes that table from the server through a confirmed download menu action. ResumeAsyncTask
 * is the one reload path: it reads all rows, or the search results, from ExtraCallDao and hands
 * them to the adapter, and it runs on resume, on search and at the end of every download path. A
 * download first asks the server which feed format to use, then takes either the JSON feed or the
 * text path. The text path either runs DownloadExtraCall or goes through the token, file-request
 * and DownloadUnzip chain. All of these paths share the progressDialog field created when the menu
 * item is clicked and dismiss it when they end.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.extracall.ExtraCallDao;
import com.obnelio.nexmilethree.nexsfa.model.ExtraCallModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud.DownloadUnzip;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.AdapterExtraCall;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.download.DownloadExtraCall;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiNexChief;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.parser.HttpParser;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.JobSession;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomNotifYesOrNo;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpError;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackFuture;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The download steps below chain through server callbacks rather than returning values, so each
 * step decides by itself whether to continue, reload the list or dismiss the shared dialog.
 */
public class ExtraCallActivity extends AppCompatActivity {

    /**
     * Replaced wholesale in onPreExecute and again in doInBackground, then pushed to the adapter
     * in onPostExecute; the adapter keeps the list it was last given.
     */
    private List<ExtraCallModel> extraCallList = new ArrayList<ExtraCallModel>();
    private ExtraCallDao extraCallDao;
    private AdminManagerDaoJson adminManagerDaoJson;
    private RecyclerView rvExtraCall;
    private AdapterExtraCall adapterExtraCall;
    private Activity activity;
    private Toolbar toolbar;
    private SearchView searchView;
    /**
     * Re-read in onCreate and onResume after ParameterUtil.refreshData, and used as the base of
     * the version-check and JSON feed URLs.
     */
    private String ipserver;
    /**
     * Created only when the download item is clicked; every download method below dismisses this
     * same instance, so they assume a click has set it first.
     */
    ProgressDialog progressDialog;
    /**
     * Never changed in the shown code; passed to DownloadUnzip alongside fileName and
     * totalFileSize, which are set from the file-request response in downloaddirectory.
     */
    static public int countRequest = 0;
    static public String fileName;
    static public long totalFileSize = 0;
    /**
     * Server timestamp of the archive, compared with the "lastModified" session value to decide
     * whether the cached zip is stale.
     */
    long tempLastModified = 0;

    /**
     * Parameters are refreshed before the IP is read, so the getters return current settings. The
     * adapter starts empty because onResume, which follows onCreate, fills it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_extra_call_activity);
        activity = this;

        extraCallDao = new ExtraCallDao(this);
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
        ParameterUtil.refreshData(activity);
        ipserver = ParameterUtil.getIpServer();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();

        searchView = findViewById(R.id.searchExtraCall);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting passes the query, so doInBackground takes the search branch;
                // returning false leaves SearchView's default submit handling in place.
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box to empty restores the full list, through the no-argument
                // execute. Other edits do nothing until the next submit.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });

        rvExtraCall = findViewById(R.id.rv_ExtraCall);
        rvExtraCall.setHasFixedSize(true);
        rvExtraCall.setNestedScrollingEnabled(true);
        rvExtraCall.setLayoutManager(new LinearLayoutManager(this));
        rvExtraCall.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts with its own empty list; rows arrive only through updateItem in
        // ResumeAsyncTask.onPostExecute.
        adapterExtraCall = new AdapterExtraCall(activity, new ArrayList<ExtraCallModel>());
        rvExtraCall.setAdapter(adapterExtraCall);

    }

    /**
     * Inflates the menu and wires only the download item; returning true makes the menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_extracall_menu, menu);
        menu.findItem(R.id.action_download)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The action getVersionGenerateDatafeed asks which feed format to use; its
                        // "data" field selects the JSON or the text download.
                        final String urlParameter = NexmileConst.Api.getIpServer(ipserver)
                                + "/nexdist/nexmileDataExchange?companyID="
                                + ParameterUtil.getCompanyId()
                                + "&branchID="
                                + ParameterUtil.getBranchId()
                                + "&deviceID="
                                + ParameterUtil.getDeviceId()
                                + "&action=getVersionGenerateDatafeed";

                        // A fresh dialog replaces the field on each click, but it is shown only
                        // after the user confirms.
                        progressDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
                        // Passed to BottomNotifYesOrNo as the confirm action; the work is posted
                        // to the UI thread because showing the dialog and starting the request
                        // touch views.
                        Runnable onDone = new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.setMessage("Mohon menunggu...");
                                        progressDialog.setIndeterminate(false);
                                        progressDialog.setCancelable(true);
                                        progressDialog.show();

                                        VolleyPostGetResponse.getVolley(activity, urlParameter, new VolleyCallback() {
                                            @Override
                                            public void onSuccess(JSONObject result) {

                                                try {
                                                    // "data" equal to "Y" in any case, e.g. "y", selects
                                                    // JSON. Any other value, an empty object, a missing
                                                    // key (getString throws and the catch is taken) or a
                                                    // failed request all fall back to the text download.
                                                    if (result.length() > 0) {

                                                        if (result.getString("data").equalsIgnoreCase("Y")) {
                                                            downloadExtraCallJson();
                                                        } else {
                                                            downloadExtraCallTxt();
                                                        }

                                                    } else {
                                                        downloadExtraCallTxt();
                                                    }
                                                } catch (Exception e) {
                                                    Log.e("ERROR", e.toString());
                                                    downloadExtraCallTxt();
                                                }
                                            }

                                            @Override
                                            public void onFailure(VolleyError error) {
                                                Log.d("ADMINMANAG", error.toString());
                                                downloadExtraCallTxt();
                                            }
                                        });
                                    }
                                });
                            }
                        };


                        BottomNotifYesOrNo dialog = new BottomNotifYesOrNo();
                        dialog.newInstance(onDone, "Peringatan!", "Apakah Anda yakin ingin unduh Extra Call?")
                                .show(((FragmentActivity) activity).getSupportFragmentManager(), dialog.getTag());


                        // Returning false does not consume the click, so the normal options-item
                        // handling still sees it.
                        return false;
                    }
                });
        return true;
    }

    /**
     * Reloads the list each time the screen comes back to the foreground, after re-reading
     * parameters so later downloads use the current server IP.
     */
    protected void onResume() {
        super.onResume();
        ParameterUtil.refreshData(activity);
        ipserver = ParameterUtil.getIpServer();

        new ResumeAsyncTask().execute();
    }

    /**
     * Called with no argument it loads every row through selectExtraCall. Called with an argument
     * it searches using only the first string.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resetting here means that if the background step throws, the adapter receives an
            // empty list rather than stale rows.
            extraCallList = new ArrayList<>();

            // Non-cancellable, so the user cannot interact while the rows are read.
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... str) {
            if (str.length == 0) {
                extraCallList = extraCallDao.selectExtraCall();
            } else {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                extraCallList = extraCallDao.searchExtraCall(str[0].toString());
            }
            return null;
        }

        /**
         * Runs on the UI thread. A failure to dismiss or update is only logged, and the adapter
         * then keeps whatever it showed before.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                pDialog.dismiss();
                adapterExtraCall.updateItem(extraCallList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }
    }

    /**
     * Makes the toolbar the action bar with an empty title, and routes its navigation icon to the
     * normal back behaviour.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbar.inflateMenu(R.menu.a_extracall_menu);
    }

    /**
     * Calls the getnxcustomerextracall action. On a response with rows, the whole
     * customerextracall table is rebuilt from that response and the list is reloaded.
     */
    private void downloadExtraCallJson() {

        String urlParameter = NexmileConst.Api.getIpServer(ipserver)
                + "/nexdist/nexmileDataExchange?companyID="
                + ParameterUtil.getCompanyId()
                + "&branchID="
                + ParameterUtil.getBranchId()
                + "&deviceID="
                + ParameterUtil.getDeviceId()
                + "&action=getnxcustomerextracall";

        VolleyPostGetResponse.getVolley(activity, urlParameter, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // The old rows are replaced and the list reloaded only when "total" is above
                    // zero. A missing "total" counts as zero, and the dialog is dismissed either
                    // way; with no rows the text feed's "no data" message is shown.
                    if (result.length() > 0 && result.optInt("total") > 0) {
                        // The table is emptied before the insert, so afterwards it holds only the
                        // rows from this response.
                        extraCallDao.deleteTable("customerextracall");
                        adminManagerDaoJson.insertCustomerExtraCall(result);
                        new ResumeAsyncTask().execute();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        Helper.pesan(activity, "Tidak ada data");
                    }

                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
            }

            // Unlike the version check, a failed JSON download does not fall back to the text
            // path; it only dismisses the dialog and shows a message.
            @Override
            public void onFailure(VolleyError error) {
                progressDialog.dismiss();
                Log.d("ExceptionDownloadNDJson", error.toString());
                System.out.println("gagal menarik data");
                Helper.pesan(activity, "Gagal Unduh Extra call");
            }
        });
    }

    /**
     * Picks the source from the settings. With senddatanexcloud set to "Y" and principal,
     * distributor and FTP directory all present, it fetches the zip archive. Otherwise
     * DownloadExtraCall runs with the shared dialog and a callback that reloads the list.
     */
    private void downloadExtraCallTxt() {

        try {

            ParameterUtil.refreshData(activity);
            // The comparison with "Y" is case-sensitive, unlike the version check. Any exception,
            // such as a null setting, is caught below and only logged.
            if (ParameterUtil.getSenddatanexcloud().equals("Y")
                    && NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getPrincipalID())
                    && NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getDistributorID())
                    && NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getFtpDirectory())) {

                // The table is cleared before the archive is even requested, so the old rows are
                // gone from this point on, whatever happens later in the chain.
                extraCallDao.deleteTable("customerextracall");
                doDownloadFileZip();
            } else {
                // The thread-pool executor lets this task run without queueing behind other
                // AsyncTasks on the serial executor.
                new DownloadExtraCall(activity, progressDialog, new CallBackRefreshAdapter() {
                    @Override
                    public void refreshData() {
                        new ResumeAsyncTask().execute();
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * Stores company, branch and FTP directory in the global session. It then checks the four
     * nexcloud settings and, if they are set, requests a token; a successful token response moves
     * on to downloaddirectory.
     */
    private void doDownloadFileZip() {
        ParameterUtil.refreshData(this);
        UserSession.beginInitialization(activity);
        UserSession.setSessionGlobal("companyID", ParameterUtil.getCompanyId());
        UserSession.setSessionGlobal("branchID", ParameterUtil.getBranchId());
        UserSession.setSessionGlobal("ftpDir", ParameterUtil.getFtpDirectory());

        // The nexcloud IP is checked here for the first time; downloadExtraCallTxt did not require
        // it. Any missing value ends the chain with a message naming the four settings.
        if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getIpnexcloud())
                || NullEmptyChecker.isNullOrEmpty(ParameterUtil.getPrincipalID())
                || NullEmptyChecker.isNullOrEmpty(ParameterUtil.getDistributorID())
                || NullEmptyChecker.isNullOrEmpty(ParameterUtil.getFtpDirectory())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(progressDialog) || progressDialog.isShowing()) {
                    // Dialog and message calls are posted to the UI thread so they can be made
                    // from whichever thread runs this step.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                progressDialog.hide();
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.pesan(activity, "Mohon periksa : IP Nexcloud," +
                            "Principal ID, Distributor ID dan Nexcloud Directory ");
                }
            });
        } else {
            // The template supplies both the token URL and the header value built from the
            // nexcloud IP, principal and distributor.
            APITemplate template = ApiNexChief.apiTokenRequest(ParameterUtil.getIpnexcloud(),
                    ParameterUtil.getPrincipalID(),
                    ParameterUtil.getDistributorID());

            List<HttpHeaders> addHeaders = new ArrayList<>();
            // The header key constant comes from the jobprocess HttpHeaders class, while the list
            // holds the volley HttpHeaders wrapper of the same simple name.
            addHeaders.add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.KEY, template.getHeader()));


            VolleyPostGetResponse.getVolleyFutureToken(activity, addHeaders, template.getUrl(), new VolleyCallbackFuture() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("JSON", "onResponse: " + response);

                    // The token is saved before downloaddirectory runs, because that method reads
                    // it back from MyJobSession for its header.
                    JobSession.saveOrUpdateTokenNexchief(activity, HttpParser.getTokenResponse(response.toString()));


                    downloaddirectory();

                }

                // A failed token request ends the chain: the dialog is dismissed and a connection
                // message is shown, with no retry.
                @Override
                public void onFailure(HttpError error) {
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(progressDialog) || progressDialog.isShowing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            });
                        }
                    } catch (Exception e) {
                        progressDialog.hide();
                        Log.e("ERROR", e.toString());
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Helper.pesan(activity, "Gagal Terhubung Ke Server");
                        }
                    });

                    Log.d("Fail", "onFailure: " + error);
                }
            });
        }

    }

    /**
     * Requests the archive descriptor from the nexcloud API, refreshes the cached-zip bookkeeping
     * and then starts DownloadUnzip with the returned file name and size.
     */
    private void downloaddirectory() {
        if (NullEmptyChecker.isNullOrEmpty(new MyJobSession().getTokenNexchief())) {
            try {
                if (NullEmptyChecker.isNotNullOrNotEmpty(progressDialog) || progressDialog.isShowing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            } catch (Exception e) {
                progressDialog.hide();
                Log.e("ERROR", e.toString());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.pesan(activity, "Gagal Mendapatkan Token, Coba Lagi");
                }
            });
        }
        // The nexcloud API root comes from the nexcloud IP, not from ipserver.
        String urlNexcloud = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/api/nexmileAPI";
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("action", "REQUEST_DOWNLOAD_FILE");
            // The path is built from settings. For company "C1", branch "B2" and FTP directory
            // "dir" it is "/usr/ftpfolder/nd6/sfa/C1/B2/dir.zip".
            requestParam.put("filePath", "/usr/ftpfolder/nd6/sfa/"
                    + ParameterUtil.getCompanyId() + "/"
                    + ParameterUtil.getBranchId() + "/"
                    + ParameterUtil.getFtpDirectory() + ".zip");


        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }
        List<HttpHeaders> addHeaders = new ArrayList<>();
        // The saved token goes under TOKEN_KEY, and the JSON content type matches the JSONObject
        // body.
        addHeaders.add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.TOKEN_KEY, new MyJobSession().getTokenNexchief()));
        addHeaders.add(new HttpHeaders("Content-Type", "application/json"));


        VolleyPostGetResponse.postVolleyFuture(activity, addHeaders, requestParam, urlNexcloud, new VolleyCallbackFuture() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response must contain fileName, totalFileSize and lastModified. If any
                    // is missing, getString or getLong throws JSONException, and the catch below
                    // dismisses the dialog.
                    ExtraCallActivity.fileName = response.getString("fileName");
                    ExtraCallActivity.totalFileSize = response.getLong("totalFileSize");
                    tempLastModified = response.getLong("lastModified");
                    UserSession.beginInitialization(activity);
                    // Drop the cached archive when the server reports a newer one
                    if (UserSession.getSessionGlobal("lastModified") == null || UserSession.getSessionGlobal("lastModified").equals("")) {
                        UserSession.setSessionGlobal("lastModified", String.valueOf(tempLastModified));
                    } else if (Long.valueOf(UserSession.getSessionGlobal("lastModified")) < tempLastModified) {
                        if (FileUtil.getAbsoluteFile(activity
                                , "/NX2INPUT/"
                                , UserSession.getSessionGlobal("SALESMAN_ID") + ".zip").delete()) {
                            UserSession.setSessionGlobal("lastModified", "");
                        }
                    }

                    // Handed to DownloadUnzip. When it runs, the whole file request starts again
                    // from a fresh response.
                    Runnable onDone = new Runnable() {
                        @Override
                        public void run() {

                            downloaddirectory();
                        }
                    };

                    // The serial executor runs unzip tasks one at a time in submission order. The
                    // callback reloads the list once the rows are in place.
                    new DownloadUnzip(
                            activity, onDone,
                            ExtraCallActivity.countRequest, fileName,
                            totalFileSize, progressDialog,
                            "ExtraCall", new CallBackRefreshAdapter() {
                        @Override
                        public void refreshData() {
                            new ResumeAsyncTask().execute();
                        }
                    }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                } catch (JSONException e) {
                    Log.e("ERROR", e.toString());
                    progressDialog.dismiss();
                }

            }

            // A failed file request dismisses the dialog and shows a connection message on the UI
            // thread; the exception catch only guards the posting itself.
            @Override
            public void onFailure(HttpError error) {
                Log.d("FAIL", "onFailure: " + error);
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Helper.pesan(activity, "Gagal Terhubung ke Server");
                        }
                    });

                } catch (Exception e) {
                    Log.d("FAIL", "onFailure: " + e);
                }
            }
        });
    }

}
