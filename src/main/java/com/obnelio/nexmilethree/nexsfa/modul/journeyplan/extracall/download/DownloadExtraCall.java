/*
 * Downloads the extra-call customer list from the server and rewrites the local customerextracall
 * table with it, while a progress dialog is shown. onPreExecute builds a connection-check URL and
 * a data URL from the stored server address. doInBackground requests the check URL and sends the
 * data request only when that check succeeds. If the check fails, both URLs are rebuilt from
 * ParameterUtil's local IP and the same check-then-fetch sequence runs once more, with no third
 * attempt. Each callback branch dismisses the dialog, and a successful rewrite also calls the
 * refresh callback so the caller's list can reload.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.dao.modul.extracall.ExtraCallDao;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.CallBackRefreshAdapter;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

/**
 * The Integer arguments and the String result of this AsyncTask are not used. Outcomes reach the
 * user only through the progress dialog, the messages shown by Helper.pesan and the refresh
 * callback.
 */
public class DownloadExtraCall extends AsyncTask<Integer, Integer, String> {

    private Activity activity;
    private ProgressDialog prgDialog;
    /**
     * Both URLs are built in onPreExecute and rebuilt in the fallback path, so they always point
     * at the address currently held in ipserver.
     */
    private String url_nxconnection, url_nxcustomer;
    /**
     * Called only after the table has been rewritten; no failure path calls it.
     */
    private CallBackRefreshAdapter callBackRefreshAdapter;
    /**
     * Holds the raw body of the data request. It is set to empty when a request fails and has its
     * quotes stripped before it is split.
     */
    private String dataCustomer = "";
    private ND6Parser parser = new ND6Parser();
    private ExtraCallDao extraCallDao;
    /**
     * Read in the constructor. It is replaced by the local IP when the first connection check
     * fails, and keeps that value for the rest of this task.
     */
    private String ipserver = "";
    /**
     * One entry per ^-separated record of the last response.
     */
    private String arData[] = {};


    public DownloadExtraCall(Activity activity, ProgressDialog prgDialog,
                             CallBackRefreshAdapter callBackRefreshAdapter) {
        this.activity = activity;
        this.prgDialog = prgDialog;
        this.callBackRefreshAdapter = callBackRefreshAdapter;
        // ParameterUtil is refreshed from the activity before getIpServer is read. The company,
        // branch and device getters used in onPreExecute read from the same refresh.
        ParameterUtil.refreshData(activity);
        this.ipserver = ParameterUtil.getIpServer();
        this.extraCallDao = new ExtraCallDao(this.activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Query parameters carry the company, branch and device IDs plus action
        // getnxcustomerextracall2.
        url_nxcustomer = NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange"
                + "?companyID=" + ParameterUtil.getCompanyId()
                + "&branchID=" + ParameterUtil.getBranchId()
                + "&deviceID=" + ParameterUtil.getDeviceId()
                + "&action=" + "getnxcustomerextracall2";

        this.url_nxconnection =
                NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange" + "?" + "action" +
                        "=" + "checkconnection";
        // A dialog the caller is already showing is reused, and only its message changes.
        if (this.prgDialog.isShowing()) {
            this.prgDialog.setMessage("Check Connection. " +
                    "Please wait...");
        } else {
            // A new dialog replaces the field, so every later dismiss call closes this dialog, not
            // the one the caller passed in.
            this.prgDialog = new ProgressDialog(this.activity);
            this.prgDialog.setMessage("Check Connection. Please wait...");
            this.prgDialog.setIndeterminate(false);
            this.prgDialog.setCancelable(false);
            this.prgDialog.show();
        }
    }

    @Override
    protected String doInBackground(Integer... integers) {
        // Requests are chained through callbacks: the data URL is requested only from the success
        // callback of the connection check.
        this.parser.newBacaUrlCheckConnection(activity, url_nxconnection, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                try {
                    parser.newBacaUrl(activity, url_nxcustomer, new VolleyCallbackString() {
                        @Override
                        public void onSuccess(String result) {
                            dataCustomer = result;
                            try {
                                if (dataCustomer != null) {
                                    // A body of two characters or fewer counts as no data. For
                                    // example, a 2-character reply shows "Tidak ada data" and
                                    // leaves the table untouched.
                                    if (dataCustomer.length() > 2) {
                                        // Single quotes and backticks are removed from the whole
                                        // payload before splitting, so no inserted field contains
                                        // them.
                                        dataCustomer = dataCustomer.replaceAll("\'", "");
                                        dataCustomer = dataCustomer.replaceAll("\\`", "");
                                        arData = dataCustomer.split("\\^");
                                        String[] fields;
                                        System.out.println("length:" + arData.length);
                                        // The old rows are replaced only once new data has come;
                                        // a failed or empty download keeps them.
                                        extraCallDao.deleteTable("customerextracall");
                                        // The loop stops before the last piece, so pieces "r1",
                                        // "r2", "x" insert only r1 and r2. Each record is split on
                                        // ~ and its fields go to insertExtraCall as one array.
                                        for (int i = 0; i < arData.length - 1; i++) {
                                            fields = arData[i].split("~");
                                            extraCallDao.insertExtraCall(fields);
                                        }
                                        // The refresh follows the inserts so the adapter can read
                                        // the new rows, and the dialog closes only after that.
                                        callBackRefreshAdapter.refreshData();
                                        prgDialog.dismiss();
                                    } else {
                                        // The dialog is dismissed directly, while the message is
                                        // posted with runOnUiThread.
                                        prgDialog.dismiss();
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                Helper.pesan(activity, "Tidak ada data");
                                            }
                                        });
                                    }
                                } else {
                                    prgDialog.dismiss();
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            Helper.pesan(activity, "Gagal menarik data");
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                prgDialog.dismiss();
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Helper.pesan(activity, "Gagal menarik data");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            dataCustomer = "";
                            prgDialog.dismiss();
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Helper.pesan(activity, "Server tidak terhubung");
                                }
                            });
                        }
                    });
                } catch (final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            prgDialog.dismiss();
                            Helper.pesan(activity, "Server tidak terhubung");
                        }
                    });
                }

            }

            // The first server address failed the check, so the task switches to the local IP and
            // retries once.
            @Override
            public void onFailure(VolleyError error) {
                // The message changes only if the dialog is still visible.
                if (prgDialog.isShowing()) {
                    prgDialog.setMessage("Check Connection IP 2. " +
                            "Please wait...");
                }
                // Overwriting ipserver makes both rebuilt URLs target the local address, with the
                // same query as before.
                ipserver = "" + ParameterUtil.getIplocal();
                url_nxcustomer = NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange"
                        + "?companyID=" + ParameterUtil.getCompanyId()
                        + "&branchID=" + ParameterUtil.getBranchId()
                        + "&deviceID=" + ParameterUtil.getDeviceId()
                        + "&action=" + "getnxcustomerextracall2";

                url_nxconnection =
                        NexmileConst.Api.getIpServer(ipserver) + "/nexdist/NexileDataInterchange" + "?" + "action" +
                                "=" + "checkconnection";
                // Second connection check. Its branches mirror the first attempt, with the same
                // parsing, messages and delete-then-insert rewrite.
                parser.newBacaUrlCheckConnection(activity, url_nxconnection, new VolleyCallbackString() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            parser.newBacaUrl(activity, url_nxcustomer, new VolleyCallbackString() {
                                @Override
                                public void onSuccess(String result) {
                                    dataCustomer = result;
                                    try {
                                        if (dataCustomer != null) {
                                            if (dataCustomer.length() > 2) {
                                                dataCustomer = dataCustomer.replaceAll("\'", "");
                                                dataCustomer = dataCustomer.replaceAll("\\`", "");
                                                arData = dataCustomer.split("\\^");
                                                String[] fields;
                                                System.out.println("length:" + arData.length);
                                                extraCallDao.deleteTable("customerextracall");
                                                // As in the primary path, the last ^-separated piece
                                                // is not inserted.
                                                for (int i = 0; i < arData.length - 1; i++) {
                                                    fields = arData[i].split("~");
                                                    extraCallDao.insertExtraCall(fields);

                                                }
                                                callBackRefreshAdapter.refreshData();
                                                prgDialog.dismiss();
                                            } else {
                                                prgDialog.dismiss();
                                                activity.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        Helper.pesan(activity, "Tidak ada data");
                                                    }
                                                });
                                            }
                                        } else {
                                            prgDialog.dismiss();
                                            activity.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    Helper.pesan(activity, "Gagal menarik data");
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        prgDialog.dismiss();
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                Helper.pesan(activity, "Gagal menarik data");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(VolleyError error) {
                                    dataCustomer = "";
                                    prgDialog.dismiss();
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            Helper.pesan(activity, "Server tidak terhubung");
                                        }
                                    });
                                }
                            });
                        } catch (final Exception e) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    prgDialog.dismiss();
                                    Helper.pesan(activity, "Server tidak terhubung");
                                }
                            });
                        }

                    }

                    // Both addresses failed the check, so the task ends with the not-connected
                    // message.
                    @Override
                    public void onFailure(VolleyError error) {
                        dataCustomer = "";
                        prgDialog.dismiss();
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Helper.pesan(activity, "Server tidak terhubung");
                            }
                        });
                    }
                });
            }
        });
        // The null result is unused. Completion is handled only inside the callbacks, since
        // onPostExecute is not overridden.
        return null;
    }
}
