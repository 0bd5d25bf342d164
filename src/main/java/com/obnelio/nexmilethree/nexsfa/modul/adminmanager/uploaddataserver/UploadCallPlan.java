/*
 * Runs as an AsyncTask. doInBackground refreshes the parameter and salesman caches, then reads
 * every callplan row into one text feed. onPostExecute, on the main thread, builds the NexCloud
 * URL from those same caches and posts the feed as the request body through ND6Parser. The outcome
 * is only logged; nothing is retried or stored.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.uploaddataserver;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

/**
 * Sends the downloaded call plan to NexCloud so that the cloud knows which customers the salesman
 * is to visit: one "~"-separated, "END^"-terminated record per call plan row (principal,
 * distributor, salesman, division, customer, date, sequence, call plan id), built in
 * doInBackground and posted in onPostExecute.
 */
public class UploadCallPlan extends AsyncTask<String, String, String> {
    private static final String TAG = UploadCallPlan.class.getSimpleName();
    Activity activity;

    public UploadCallPlan(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Both refreshes must run first: the loop below and onPostExecute read the principal,
        // distributor, salesman id, data feed date and server address from these caches.
        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(activity);
        StringBuilder feed = new StringBuilder();
        try (Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(
                "SELECT salesmanID, divisionID, customerID, tanggal, sequence, callPlanID FROM callplan", null)) {
            while (cursor.moveToNext()) {
                feed.append(ParameterUtil.getPrincipalID()).append("~")
                        .append(ParameterUtil.getDistributorID()).append("~");
                // Every selected column is followed by "~", so with principal P and distributor D
                // a row reads P~D~S1~DV~C9~T~3~CP7~END^. A null column is appended as the text
                // "null".
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    feed.append(cursor.getString(i)).append("~");
                }
                feed.append("END^");
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return feed.toString();
    }

    @Override
    protected void onPostExecute(String feed) {
        // The query string repeats the principal, distributor, salesman and data feed date from
        // the caches refreshed in doInBackground.
        String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=sendcallplan&principalID="
                + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID="
                + SalesmanUtil.getSalesmanId() + "&datafeeddate=" + SalesmanUtil.getDatafeeddate();
        new ND6Parser().newBacaUrlParamBody(activity, url, feed, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: " + result);
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d(TAG, "onFailure: " + error);
            }
        });
    }
}
