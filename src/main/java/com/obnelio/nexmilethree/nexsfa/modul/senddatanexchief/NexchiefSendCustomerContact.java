/*
 * Builds the contact feed on a background thread from the local customer table, then posts it to
 * the NexChief dataInterchange endpoint from onPostExecute on the UI thread. The constructor's
 * customerID sets the scope: an empty id sends every customer, and any other id sends only that
 * row. The principal, distributor and salesman IDs come from ParameterUtil and go both into each
 * record and into the URL query. The server's answer is only logged, and the send is never
 * retried.
 */
package com.obnelio.nexmilethree.nexsfa.modul.senddatanexchief;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

/**
 * Sends the customers' contact details that visits collect (the chat phone number and account and
 * when they were scanned) to the cloud server (NexChief) as one "~"-separated, "END^"-terminated
 * feed: all customers, or only the one whose id is given.
 */
public class NexchiefSendCustomerContact extends AsyncTask<String, String, String> {
    private static final String TAG = NexchiefSendCustomerContact.class.getSimpleName();
    private final Activity activity;
    private final String customerID;

    public NexchiefSendCustomerContact(Activity activity, String customerID) {
        this.activity = activity;
        this.customerID = customerID;
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder feed = new StringBuilder();
        String query = "SELECT customerID, grochatPhoneNumber, grochatAccount, scandate FROM customer";
        String[] args = null;
        // The id is passed as a bound argument rather than written into the SQL text, so quotes in
        // it cannot break the query.
        if (!customerID.isEmpty()) {
            query += " WHERE customerID = ?";
            args = new String[]{customerID};
        }
        try (Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(query, args)) {
            // Each row becomes
            // principal~distributor~salesman~customerID~phone~account~scandate~END^. For example,
            // customer C01 with phone 0812, account a and scan date d gives
            // P~D~S~C01~0812~a~d~END^ when the three IDs are P, D and S. A NULL column is appended
            // as the text null.
            while (cursor.moveToNext()) {
                feed.append(ParameterUtil.getPrincipalID()).append("~")
                        .append(ParameterUtil.getDistributorID()).append("~")
                        .append(ParameterUtil.getSalesmanId()).append("~")
                        .append(cursor.getString(0)).append("~")
                        .append(cursor.getString(1)).append("~")
                        .append(cursor.getString(2)).append("~")
                        .append(cursor.getString(3)).append("~")
                        .append("END^");
            }
        } catch (Exception e) {
            // A failing query is only logged, and the rows appended before it, possibly none, are
            // still returned and sent.
            Log.e("ERROR", e.toString());
        }
        return feed.toString();
    }

    @Override
    protected void onPostExecute(String feed) {
        String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud())
                + "/v2/dataInterchange?action=sendcustomercontact&principalID=" + ParameterUtil.getPrincipalID()
                + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId();
        // The feed is posted even when it is empty, for example when the id matches no customer.
        new ND6Parser().newBacaUrlParamBody(activity, url, feed, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "customer contact sent: " + result);
            }

            @Override
            public void onFailure(VolleyError volleyError) {
                Log.e(TAG, volleyError.toString());
            }
        });
    }
}
