/*
 * Checks whether the configured server answers a connection probe and then either starts the
 * server data setup or falls back to a local connection check. onPreExecute shows a blocking
 * progress dialog, and doInBackground builds the probe URL and hands a success callback and a
 * failure callback to ND6Parser. On success the response is kept in datakoneksi and four output
 * picture folders are cleared one after another through nested DeleteCallbacks; only then is the
 * response tested. A failed request, a response without OK, or an exception while starting
 * SetUpNd6 in the fallback ends in CheckConnectionIPLocal.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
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

import java.util.ArrayList;

public class CheckConnectionIPServer extends AsyncTask<String, String, String> {

    private Activity activity;
    /**
     * Replaced in onPreExecute by a new dialog, so the one given to the constructor is never shown
     * by this class; the replacement is the one dismissed and handed on to the next step.
     */
    ProgressDialog pDialog;
    /**
     * Passed through unchanged to SetUpNd6 or CheckConnectionIPLocal; this class never reads its
     * contents.
     */
    private ArrayList<String> ar_cekdata;
    private CallbackButtonDownloadActive callbackButtonDownloadActive;
    private String url_nxconnection;
    private boolean btnDownloadActive;
    private CallBackDownloadND6Json callBackDownloadND6Json;
    private CallBackDownloadND6Txt callBackDownloadND6Txt;
    /**
     * Starts as an empty string so the contains("OK") tests never meet null; it is written only in
     * onSuccess.
     */
    private String datakoneksi = "";
    AdminManagerDaoJson adminManagerDaoJson;
    ND6Parser parser = new ND6Parser();

    public CheckConnectionIPServer(Activity activity, ProgressDialog pDialog, ArrayList<String> ar_cekdata,
                                   CallbackButtonDownloadActive callbackButtonDownloadActive, CallBackDownloadND6Json callBackDownloadND6Json,
                                   CallBackDownloadND6Txt callBackDownloadND6Txt) {
        this.activity = activity;
        this.pDialog = pDialog;
        this.ar_cekdata = ar_cekdata;
        this.callbackButtonDownloadActive = callbackButtonDownloadActive;
        this.callBackDownloadND6Json = callBackDownloadND6Json;
        this.callBackDownloadND6Txt = callBackDownloadND6Txt;
        // Reloads stored parameters before the DAO is built and before doInBackground reads the
        // server IP and device id through ParameterUtil.
        ParameterUtil.refreshData(activity);
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread, so the dialog can be shown here; it is not
        // cancellable, so it stays up until one of the callback paths dismisses it.
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Cek jaringan IP Server . . .");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        // The probe URL is the server base from NexmileConst.Api.getIpServer followed by a fixed
        // servlet path with action=checkconnection.
        url_nxconnection = NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) + "/nexdist/NexileDataInterchange?action=checkconnection";
        // The outcome is handled only inside these callbacks; the task itself returns null and
        // does not override onPostExecute.
        parser.newBacaUrlCheckConnection(activity, url_nxconnection, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                // Stored in the field so the nested delete callbacks and the catch block below can
                // test it.
                datakoneksi = result;
                try {
                    // The dialog is dismissed before any folder is cleared; a failing dismiss is
                    // only logged and does not stop the chain.
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.d("CHECKCONNECTION", "onPostExecute: " + e);
                }
                try {
                    // The four folders are cleared strictly in order, each deletion started from
                    // the previous one's callback, so the connection decision below runs only
                    // after the last folder, NOO_PHOTO, reports completion.
                    CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXDOCPICTURE/").getAbsolutePath(), new DeleteCallback() {
                        @Override
                        public void delete(Object result) {
                            CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXORDERPICTURE/").getAbsolutePath(), new DeleteCallback() {
                                @Override
                                public void delete(Object result) {
                                    CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXPICOSPICTURE/").getAbsolutePath(), new DeleteCallback() {
                                        @Override
                                        public void delete(Object result) {
                                            CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NOO_PHOTO/").getAbsolutePath(), new DeleteCallback() {
                                                @Override
                                                public void delete(Object result) {
                                                    Log.d("CHECKCONNECTION", "delete: DONE");
                                                    try {
                                                        pDialog.dismiss();
                                                    } catch (Exception e) {
                                                        Log.e("ERROR", e.toString());
                                                    }
                                                    // This is a substring match: any response containing
                                                    // OK anywhere, such as "OK" or "STATUS OK", starts
                                                    // the server setup, while an empty or different
                                                    // response falls back to the local check.
                                                    if (datakoneksi.contains("OK")) {
                                                        new SetUpNd6(
                                                                activity,
                                                                adminManagerDaoJson,
                                                                pDialog,
                                                                ParameterUtil.getIpServer(),
                                                                ParameterUtil.getDeviceId(),
                                                                ar_cekdata,
                                                                callbackButtonDownloadActive,
                                                                callBackDownloadND6Json,
                                                                callBackDownloadND6Txt).startSetup();
                                                    } else {
                                                        // SERIAL_EXECUTOR runs the local check one task at a
                                                        // time, after any AsyncTask already queued on that
                                                        // executor.
                                                        new CheckConnectionIPLocal(activity, pDialog,
                                                                ar_cekdata, callbackButtonDownloadActive,
                                                                callBackDownloadND6Json, callBackDownloadND6Txt).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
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
                    // Reached if an exception escapes the deletion chain; the response is then
                    // tested even though the remaining folders may not have been cleared.
                    try {
                        Log.e("ERROR", e.toString());
                        try {
                            pDialog.dismiss();
                        } catch (Exception ex) {
                            Log.e("ERROR", ex.toString());
                        }
                        if (datakoneksi.contains("OK")) {
                            new SetUpNd6(
                                    activity,
                                    adminManagerDaoJson,
                                    pDialog,
                                    ParameterUtil.getIpServer(),
                                    ParameterUtil.getDeviceId(),
                                    ar_cekdata,
                                    callbackButtonDownloadActive,
                                    callBackDownloadND6Json,
                                    callBackDownloadND6Txt).startSetup();

                        } else {
                            new CheckConnectionIPLocal(activity, pDialog,
                                    ar_cekdata, callbackButtonDownloadActive,
                                    callBackDownloadND6Json, callBackDownloadND6Txt).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                    } catch (Exception ex) {
                        // If the fallback itself throws, for example while building SetUpNd6, the
                        // local check is started whatever the response was.
                        Log.e("ERROR", ex.toString());
                        try {
                            pDialog.dismiss();
                        } catch (Exception exc) {
                            Log.e("ERROR", exc.toString());
                        }
                        new CheckConnectionIPLocal(activity, pDialog,
                                ar_cekdata, callbackButtonDownloadActive,
                                callBackDownloadND6Json, callBackDownloadND6Txt).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                    }
                }


            }

            @Override
            public void onFailure(VolleyError result) {
                // Any VolleyError skips folder cleanup and goes straight to the local check.
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.d("CHECKCONNECTION", "onPostExecute: " + e);
                }
                new CheckConnectionIPLocal(activity, pDialog,
                        ar_cekdata, callbackButtonDownloadActive,
                        callBackDownloadND6Json, callBackDownloadND6Txt).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        });

        // Prints whatever datakoneksi holds when this line is reached, which is the empty string
        // unless onSuccess has already run.
        System.out.println("isi:" + datakoneksi);
        return null;
    }


}
