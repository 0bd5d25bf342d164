/*
 * Checks whether the local-IP server answers and, if it does, starts the data setup against that
 * server. onPreExecute shows a fresh non-cancelable progress dialog; doInBackground only issues a
 * check-connection request and returns null, so the real work happens in that request's callbacks.
 * On success the response is kept in datakoneksi and four picture folders under NX2OUTPUT are
 * emptied one after another. After that, a response containing OK leads to a Snackbar and
 * SetUpNd6.startSetup with the local IP, while any other response shows a different Snackbar. A
 * failed request shows a Snackbar and reports false to the button callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Json;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Txt;
import com.obnelio.nexmilethree.nexsfa.core.callback.DeleteCallback;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CallbackButtonDownloadActive;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6.SetUpNd6;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.io.File;
import java.util.ArrayList;

/**
 * The execute arguments are ignored, no progress is published and doInBackground returns null.
 */
public class CheckConnectionIPLocal extends AsyncTask<String, String, String> {

    private Activity activity;
    /**
     * Replaced in onPreExecute, so the dialog passed to the constructor is never shown or
     * dismissed by this class; the new dialog is the one handed on to SetUpNd6.
     */
    private ProgressDialog pDialog;
    /**
     * Starts empty so the OK checks below never see null; set from the success response, or to
     * Failed when the request fails.
     */
    private String datakoneksi = "";
    private String url_nxconnection, url_parameterjsontxt;
    ND6Parser parser = new ND6Parser();
    AdminManagerDaoJson adminManagerDaoJson;
    /**
     * This initial empty list is overwritten by the constructor argument.
     */
    ArrayList<String> ar_cekdata = new ArrayList<>();
    private CallBackDownloadND6Json callBackDownloadND6Json;
    private CallBackDownloadND6Txt callBackDownloadND6Txt;
    private CallbackButtonDownloadActive callbackButtonDownloadActive;


    public CheckConnectionIPLocal(Activity activity, ProgressDialog pDialog, ArrayList<String> ar_cekdata, CallbackButtonDownloadActive callbackButtonDownloadActive, CallBackDownloadND6Json callBackDownloadND6Json, CallBackDownloadND6Txt callBackDownloadND6Txt) {
        this.activity = activity;
        this.pDialog = pDialog;
        this.ar_cekdata = ar_cekdata;
        this.callbackButtonDownloadActive = callbackButtonDownloadActive;
        this.callBackDownloadND6Json = callBackDownloadND6Json;
        this.callBackDownloadND6Txt = callBackDownloadND6Txt;
        // Refreshed before any URL is built, so the later ParameterUtil getters for the local IP,
        // company, branch and device ids read refreshed values.
        ParameterUtil.refreshData(activity);
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created here, on the main thread before doInBackground starts.
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Cek jaringan IP Lokal . . .");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Built from the local IP, not from the main server address used elsewhere.
        url_nxconnection = NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/NexileDataInterchange?action=checkconnection";
        // Everything after the request happens in these callbacks; the code after this call only
        // logs and returns.
        parser.newBacaUrlCheckConnection(activity, url_nxconnection, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                datakoneksi = result;

                try {
                    // Closed before the deletions start. Any exception from dismiss is only
                    // logged, so it cannot stop the flow.
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }

                try {
                    // Each delete callback starts the next folder, giving the fixed order
                    // NXDOCPICTURE, NXORDERPICTURE, NXPICOSPICTURE, NOO_PHOTO. The connection
                    // result is acted on only after the last folder reports done.
                    File deletepicture = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXDOCPICTURE/");

                    CompressFile.deleteAllFile(deletepicture.getAbsolutePath(), new DeleteCallback() {
                        @Override
                        public void delete(Object result) {

                            // Each nested level declares its own deletepicture, shadowing the
                            // outer one, and resolves its own folder.
                            File deletepicture = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXORDERPICTURE");

                            CompressFile.deleteAllFile(deletepicture.getAbsolutePath(), new DeleteCallback() {
                                @Override
                                public void delete(Object result) {
                                    File deletepicture = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXPICOSPICTURE");

                                    CompressFile.deleteAllFile(deletepicture.getAbsolutePath(), new DeleteCallback() {
                                        @Override
                                        public void delete(Object result) {
                                            File deletepicture = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NOO_PHOTO");

                                            CompressFile.deleteAllFile(deletepicture.getAbsolutePath(), new DeleteCallback() {
                                                @Override
                                                public void delete(Object result) {
                                                    Log.d("CHECKCONNECTION2", "delete: DONE");
                                                    try {
                                                        // The dialog was already dismissed above; this call
                                                        // is guarded the same way.
                                                        pDialog.dismiss();
                                                    } catch (Exception e) {
                                                        Log.d("CHECKCONNECTION2", "onPostExecute: " + e);
                                                    }

                                                    // A substring match: any response text containing OK
                                                    // counts as connected, for example OK or Connection
                                                    // OK.
                                                    if (datakoneksi.contains("OK")) {
                                                        // Posted to the main thread so the Snackbar and the
                                                        // new setup run there, whatever thread the delete
                                                        // callback arrives on.
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Menghubungi server lokal", Snackbar.LENGTH_LONG);
                                                                View sbview = snackbar.getView();
                                                                // R.id.snackbar_text is the Material Snackbar's
                                                                // message view; its text colour is forced to white.
                                                                TextView textView = sbview.findViewById(R.id.snackbar_text);
                                                                textView.setTextColor(Color.WHITE);
                                                                snackbar.show();
                                                                url_parameterjsontxt = NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/nexmileDataExchange?companyID=" + ParameterUtil.getCompanyId()
                                                                        + "&branchID=" + ParameterUtil.getBranchId() + "&deviceID=" + ParameterUtil.getDeviceId() + "&action=getVersionGenerateDatafeed";
                                                                // Receives the local IP as its server address and
                                                                // the dialog created in onPreExecute, which SetUpNd6
                                                                // passes on to the restructure task and the
                                                                // downloaders.
                                                                new SetUpNd6(activity, adminManagerDaoJson, pDialog, ParameterUtil.getIplocal(), ParameterUtil.getDeviceId(),
                                                                        ar_cekdata, callbackButtonDownloadActive, callBackDownloadND6Json, callBackDownloadND6Txt)
                                                                        .startSetup();
                                                            }
                                                        });

                                                    } else {
                                                        // Only a Snackbar is shown on this path; the button
                                                        // callback is not invoked.
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Tidak bisa terhubung ke server lokal, IP tidak aktif",
                                                                        Snackbar.LENGTH_LONG);
                                                                View sbview = snackbar.getView();
                                                                TextView textView = sbview.findViewById(R.id.snackbar_text);
                                                                textView.setTextColor(Color.WHITE);
                                                                snackbar.show();
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Reached if starting the deletions throws. The same OK decision is then made
                    // without clearing the picture folders.
                    try {
                        Log.e("ERROR", e.toString());
                        try {
                            pDialog.dismiss();
                        } catch (Exception e1) {
                            Log.d("CHECKCONNECTION2", "onPostExecute: " + e1);
                        }

                        if (datakoneksi.contains("OK")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Menghubungi server lokal", Snackbar.LENGTH_LONG);
                                    View sbview = snackbar.getView();
                                    TextView textView = sbview.findViewById(R.id.snackbar_text);
                                    textView.setTextColor(Color.WHITE);
                                    snackbar.show();
                                    url_parameterjsontxt = NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/nexmileDataExchange?companyID=" + ParameterUtil.getCompanyId()
                                            + "&branchID=" + ParameterUtil.getBranchId() + "&deviceID=" + ParameterUtil.getDeviceId() + "&action=getVersionGenerateDatafeed";
                                    new SetUpNd6(activity, adminManagerDaoJson, pDialog, ParameterUtil.getIplocal(), ParameterUtil.getDeviceId(),
                                            ar_cekdata, callbackButtonDownloadActive, callBackDownloadND6Json, callBackDownloadND6Txt).startSetup();
                                }
                            });

                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Tidak bisa terhubung ke server lokal, IP tidak aktif",
                                            Snackbar.LENGTH_LONG);
                                    View sbview = snackbar.getView();
                                    TextView textView = sbview.findViewById(R.id.snackbar_text);
                                    textView.setTextColor(Color.WHITE);
                                    snackbar.show();
                                    // Unlike the non-OK branch after the deletions, this branch
                                    // also reports false to the button callback.
                                    callbackButtonDownloadActive.onButtonDownloadActive(false);
                                }
                            });

                        }
                    } catch (Exception e2) {

                        // If handling the first error fails as well, the code falls back to a
                        // generic Snackbar, which is skipped once the activity is finishing.
                        try {
                            pDialog.dismiss();
                        } catch (Exception e3) {
                            Log.d("CHECKCONNECTION2", "onPostExecute: " + e3);
                        }

                        Log.e("ERROR", e2.toString());
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Tidak dapat terhubung ke server lokal", Snackbar.LENGTH_LONG);
                                    View sbview = snackbar.getView();
                                    TextView textView = sbview.findViewById(R.id.snackbar_text);
                                    textView.setTextColor(Color.WHITE);
                                    snackbar.show();
                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                // Request failure: the dialog is closed, datakoneksi becomes Failed, and the
                // Snackbar is built directly here without runOnUiThread, unlike the success paths.
                try {
                    pDialog.dismiss();
                } catch (Exception e3) {
                    Log.d("CHECKCONNECTION2", "onPostExecute: " + e3);
                }
                datakoneksi = "Failed";
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "Tidak dapat terhubung ke server", Snackbar.LENGTH_LONG);
                View sbview = snackbar.getView();
                TextView textView = sbview.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                callbackButtonDownloadActive.onButtonDownloadActive(false);
            }
        });
        // Prints whatever datakoneksi holds when this line runs, which is still empty unless a
        // callback has already run.
        System.out.println("isi:" + datakoneksi);
        // The null result is not used by this class, which defines no onPostExecute.
        return null;
    }
}
