/*
 * Prepares the device for a data download and then starts it in one of two formats. startSetup
 * deletes JPEG files from the output folder and runs a restructure task on the serial executor.
 * Only when that task calls back does it ask the server for the data version and store it locally.
 * Whether or not the version request succeeds, callDownload then asks the server which format to
 * use: it starts the JSON downloader on a Y answer and the text downloader in every other case,
 * and afterwards reports false to the button callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Json;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackDownloadND6Txt;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackRestructure;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.CallbackButtonDownloadActive;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.RestructureAsync;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallback;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetUpNd6 {
    Activity activity;
    AdminManagerDaoJson adminManagerDaoJson;
    ProgressDialog pDialog;
    String ipserver, deviceId;
    /**
     * Passed unchanged to the restructure task.
     */
    ArrayList<String> ar_cekdata;
    boolean btnDownloadActive;
    private CallBackDownloadND6Json callBackDownloadND6Json;
    private CallBackDownloadND6Txt callBackDownloadND6Txt;
    private CallbackButtonDownloadActive callbackButtonDownloadActive;


    public SetUpNd6(Activity activity, AdminManagerDaoJson adminManagerDaoJson, ProgressDialog pDialog, String ipserver, String deviceId, ArrayList<String> ar_cekdata, CallbackButtonDownloadActive callbackButtonDownloadActive, CallBackDownloadND6Json callBackDownloadND6Json, CallBackDownloadND6Txt callBackDownloadND6Txt) {
        this.activity = activity;
        this.adminManagerDaoJson = adminManagerDaoJson;
        this.pDialog = pDialog;
        this.ipserver = ipserver;
        this.deviceId = deviceId;
        this.ar_cekdata = ar_cekdata;
        this.callbackButtonDownloadActive = callbackButtonDownloadActive;
        this.callBackDownloadND6Json = callBackDownloadND6Json;
        this.callBackDownloadND6Txt = callBackDownloadND6Txt;
    }

    public void startSetup() {

        try {
            // Built from the constructor's server address. The version request below uses
            // ParameterUtil.getIpServer() instead, so the two requests can target different hosts.
            String url_parameterjsontxt = NexmileConst.Api.getIpServer(ipserver) + "/nexdist/nexmileDataExchange?companyID=" + ParameterUtil.getCompanyId()
                    + "&branchID=" + ParameterUtil.getBranchId() + "&deviceID=" + ParameterUtil.getDeviceId() + "&action=getVersionGenerateDatafeed";

            // Only files directly in this folder whose names end in .jpeg or .jpg are deleted,
            // matched case-sensitively; subfolders and their contents are left alone.
            File file = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT");
            if (file.exists() && file.isDirectory() && file.isDirectory()) {
                String[] allFile;
                allFile = file.list();
                for (int i = 0; i < allFile.length; i++) {
                    String namefile = allFile[i];
                    if (namefile.endsWith(".jpeg") || namefile.endsWith(".jpg")) {
                        File filetodelete = new File(file, namefile);
                        filetodelete.delete();
                    }
                }
            }

            // The serial executor queues this task behind anything else submitted to it, and the
            // version fetch and download wait until doneRestructure fires.
            new RestructureAsync(activity, ar_cekdata, pDialog, new CallBackRestructure() {
                @Override
                public void doneRestructure() {
                    VolleyPostGetResponse.getVersionND6JsonArrayGetJsonObject(activity, NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) + "/nexdist/NexileDataInterchange?action=getndversion", new VolleyCallbackString() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONArray jsonArray = new JSONArray(result);
                                // The response must be a JSON array whose first element is an
                                // object, or its string form, carrying versionID. A missing
                                // element or key throws and is only logged.
                                JSONObject jsonObject = new JSONObject(jsonArray.getString(0));
                                String versionNd6 = jsonObject.getString("versionID");
                                try {
                                    // quotes are doubled so the server value cannot break out of the SQL literal
                                    DatabaseHelper.getInstance(activity).execSQL("INSERT INTO version (versionNd6)" +
                                            "VALUES ('" + versionNd6.replace("'", "''") + "' )");
                                } catch (Exception e) {
                                    Log.e("ERROR", e.toString());
                                }
                            } catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }

                            // Reached even when parsing or the insert failed, so a bad version
                            // response never blocks the download.
                            callDownload(url_parameterjsontxt);

                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            // A failed version request is not fatal either; the download still
                            // runs.
                            callDownload(url_parameterjsontxt);
                        }
                    });
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        } catch (Exception e) {
            // Only catches errors raised synchronously while building the URL, deleting files or
            // starting the task; failures inside the later callbacks do not reach this handler.
            Log.e("ERROR", e.toString());
            pDialog.dismiss();
            callbackButtonDownloadActive.onButtonDownloadActive(false);
        }

    }

    /**
     * The response picks the format. An empty object, any data value other than Y (case ignored),
     * a missing data key (getString throws) or a request failure all start the TXT downloader.
     */
    private void callDownload(String url) {
        VolleyPostGetResponse.getVolley(activity, url, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.length() > 0) {
                        if (result.getString("data").equalsIgnoreCase("Y")) {
                            // The downloader is only constructed; nothing keeps a reference to the
                            // instance.
                            new DownloadND6JSON(activity, ipserver, deviceId, pDialog, callBackDownloadND6Json);
                        } else {
                            new DownloadND6TXT(activity, ipserver, deviceId, pDialog, callBackDownloadND6Txt);
                        }
                    } else {
                        new DownloadND6TXT(activity, ipserver, deviceId, pDialog, callBackDownloadND6Txt);
                    }
                    // Runs once a downloader has been created, on both the normal and the
                    // exception path.
                    callbackButtonDownloadActive.onButtonDownloadActive(false);
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                    new DownloadND6TXT(activity, ipserver, deviceId, pDialog, callBackDownloadND6Txt);
                    callbackButtonDownloadActive.onButtonDownloadActive(false);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("ADMINMANAG", error.toString());
                new DownloadND6TXT(activity, ipserver, deviceId, pDialog, callBackDownloadND6Txt);
                callbackButtonDownloadActive.onButtonDownloadActive(false);
            }
        });
    }
}
