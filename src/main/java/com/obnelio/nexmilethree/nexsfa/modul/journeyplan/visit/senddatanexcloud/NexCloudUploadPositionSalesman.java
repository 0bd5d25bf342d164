/*
 * Uploads salesman GPS positions that are not yet sent. On a background thread it reads the
 * positionnexcloud rows with status 'NO' and a non-empty time, and packs them into one text body.
 * On the UI thread it posts that body to the sendsalesposition endpoint, whose URL is built from
 * ParameterUtil values. The tempSelectLatAllPositionNexcloud and resultFeed fields carry state
 * from doInBackground to onPostExecute and its callback. A non-empty reply marks the selected rows
 * 'SYNC'. A failure changes nothing, so those rows are picked up again on the next run.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class NexCloudUploadPositionSalesman extends AsyncTask<String, String, String> {
    private static final String TAG = NexCloudUploadPositionSalesman.class.getSimpleName();
    String resultFeed = "";
    String feed = "";
    String feed2 = "";
    String feed3 = "";
    String feed4 = "";
    private ArrayList<String> tempSelectLatAllPositionNexcloud = new ArrayList<>();
    Activity activity;
    HashMap<String, String> hashMapCallPlan = new HashMap<>();

    public NexCloudUploadPositionSalesman() {
    }

    public NexCloudUploadPositionSalesman(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // The select runs first so the feed and the later status update work from the same
        // snapshot of rows.
        tempSelectLatAllPositionNexcloud = selectLatAllPositionNexcloud();
        // These refreshes run before any getter is read, both in the loop below and later in
        // onPostExecute.
        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(activity);

        System.out.println("size SO :" + tempSelectLatAllPositionNexcloud.size());
        // With no pending rows, resultFeed keeps its initial "", and onPostExecute still posts an
        // empty body.
        if (tempSelectLatAllPositionNexcloud.size() > 0) {
            for (int i = 0; i < tempSelectLatAllPositionNexcloud.size(); i++) {
                // Each row splits back into the nine columns in select order (0 principalID … 5
                // tanggal, 6 time, 7 statusGPS, 8 statusNetwork), so no column value may contain a
                // comma. Index 5 is not sent; the datafeeddate from SalesmanUtil takes its place.
                // For rows A then B the result is "B~…~END^A~…~END^".
                String [] item =  tempSelectLatAllPositionNexcloud.get(i).split(",");
                // each row is put in front of the rows built so far
                feed = item[0] + "~"   //principalID
                        + item[1] + "~" //distributorID
                        + item[2] + "~" //salesmanID
                        + item[3] + "~" //latitude
                        + item[4] + "~" //longitude
                        + item[6] + "~" //time
                        + SalesmanUtil.getDatafeeddate() + "~"
                        + item[7] + "~"
                        + item[8] + "~"
                        + "END^"
                        + feed;
            }
            // resultFeed is assigned only here, after every row is in feed.
            resultFeed = feed;
        }

        return resultFeed;
    }

    public ArrayList<String> selectLatAllPositionNexcloud() {

        ArrayList<String> data = new ArrayList<>();
        // Rows with an empty time are left out, because time is the key later used to mark rows as
        // sent.
        String query = "SELECT principalID, distributorID, salesmanID, latitude, longitude, tanggal, time, statusGPS, statusNetwork from positionnexcloud WHERE status = 'NO' AND time != ''";
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(query, null);
        // Indexes are looked up once by column name; the loop below reads them for every row.
        Integer principalID = cursor.getColumnIndex("principalID");
        Integer distributorID = cursor.getColumnIndex("distributorID");
        Integer salesmanID = cursor.getColumnIndex("salesmanID");
        Integer latitude = cursor.getColumnIndex("latitude");
        Integer longitude = cursor.getColumnIndex("longitude");
        Integer tanggal = cursor.getColumnIndex("tanggal");
        Integer time = cursor.getColumnIndex("time");
        Integer statusGPS = cursor.getColumnIndex("statusGPS");
        Integer statusNetwork = cursor.getColumnIndex("statusNetwork");

        data.clear();
        if (cursor.moveToFirst()) {
            do {
                // A NULL column is concatenated as the text "null", which then goes into the feed
                // unchanged.
                data.add(
                        cursor.getString(principalID) + "," +
                                cursor.getString(distributorID) + "," +
                                cursor.getString(salesmanID) + "," +
                                cursor.getString(latitude) + "," +
                                cursor.getString(longitude) + "," +
                                cursor.getString(tanggal) + "," +
                                cursor.getString(time) + "," +
                                cursor.getString(statusGPS) + "," +
                                cursor.getString(statusNetwork));
            } while (cursor.moveToNext());
        }
        // The cursor is closed here; the shared DatabaseHelper instance stays open.
        cursor.close();
        return data;

    }

    @Override
    protected void onPostExecute(String data) {
        ND6Parser nd6Parser = new ND6Parser();
        super.onPostExecute(data);

        // The parse checks only that datafeeddate can be read as yyyy-MM-dd. If it cannot, the
        // RuntimeException is thrown before the request is made, and nothing is sent.
        SimpleDateFormat tmpDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat tmpDate2 = new SimpleDateFormat("dd-MM-yyyy");
        String datafeeddate = ParameterUtil.getDatafeeddate();
        try {
            tmpDate.parse(datafeeddate);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        Log.d(TAG, "Pengiriman NexChief");
        Log.d(TAG, "URL: " + NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/v2/dataInterchange?action=sendsalesposition&principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() + "&datafeeddate=" + datafeeddate);
        Log.d(TAG, "DATA send callplan : " + resultFeed);

        Log.d("DATA YANG DIKIRIM", "DATA YANG DIKIRIM : " + resultFeed);
        // The body is the resultFeed field, which holds the same string as data. The URL's
        // datafeeddate comes from ParameterUtil, while each row's date in the feed came from
        // SalesmanUtil.
        nd6Parser.newBacaUrlParamBody(activity, NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/v2/dataInterchange?action=sendsalesposition&principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() + "&datafeeddate=" + datafeeddate, resultFeed, new VolleyCallbackString() {
            @Override
            public void onSuccess(String Hasil) {
                // Any non-empty reply counts as success. An empty reply leaves every row at 'NO'.
                if (Hasil.length() > 0) {
                    Log.d("SalesmanActivity", "onSuccess: ");
                    System.out.println("onSuccess");
                    // This marks as 'SYNC' only the rows read by the select, matched on their time,
                    // so a row added after the select stays 'NO' and goes out on the next run.
                    for (String row : tempSelectLatAllPositionNexcloud) {
                        // Index 6 of each cached row is its time column, the same value that was
                        // sent in the feed.
                        DatabaseHelper.getInstance(activity).execSQL("UPDATE positionnexcloud SET status = 'SYNC' WHERE status = 'NO' AND time = ?", new Object[]{row.split(",")[6]});
                    }
                    Log.d("status", "terkirim");
                    Log.d("status", Hasil);
                }

            }

            @Override
            public void onFailure(VolleyError volleyError) {

                // On failure only logging happens, so status stays 'NO' and the rows are sent
                // again on the next run.
                Log.e("DownloadND6JSON", volleyError.toString());
                System.out.println(volleyError.toString());
                Log.d("status", "gagal");

            }
        });

    }
}
