/*
 * Stores and reads position records in the positionnexcloud table. One method appends a row per
 * reported fix; the others count the rows, fetch a latitude and longitude pair, and print how long
 * ago the newest time value was. Every method gets the database from DatabaseHelper.getInstance
 * with the Context given to the constructor. The insert, count and duration methods catch and log
 * exceptions; selectLatLongSalesman does not, so its errors reach the caller.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LocationSeviceDao {

    static final String TAG = "DeviceDao";
    private final Context context;

    public LocationSeviceDao(Context context) {
        this.context = context;
    }


    /**
     * Appends one row. The parameters map in order to the ten columns, with date going into
     * tanggal. Each value passes through String.valueOf, so a null argument is stored as the text
     * null.
     */
    public void insertPositionNexcloud(String PrincipalID, String DistributorID, String SalesmanID, String Latitude, String Longitude, String date, String time, String status, String statusGPS, String statusNetwork){
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT INTO positionnexcloud " +
                    "(principalID," +
                    "distributorID," +
                    "salesmanID," +
                    "latitude," +
                    "longitude," +
                    "tanggal," +
                    "time," +
                    "status," +
                    "statusGPS," +
                    "statusNetwork" +
                    ") VALUES " +
                    "(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                    String.valueOf(PrincipalID),
                    String.valueOf(DistributorID),
                    String.valueOf(SalesmanID),
                    String.valueOf(Latitude),
                    String.valueOf(Longitude),
                    String.valueOf(date),
                    String.valueOf(time),
                    String.valueOf(status),
                    String.valueOf(statusGPS),
                    String.valueOf(statusNetwork)
                    });
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }

    /**
     * COUNT(*) always returns one row, so the result is the table's row count, or 0 if the query
     * throws.
     */
    public int getCountPositionNexcloud() {
        int countPositionNexcloud = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT COUNT(*) AS count FROM positionnexcloud";
            Cursor cursor = db.rawQuery(str, null);
            if (cursor.moveToFirst()) {
                countPositionNexcloud = cursor.getInt(cursor.getColumnIndex("count"));
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return countPositionNexcloud;
    }

    /**
     * Walks every row and writes into the same two keys, so the map ends up holding the values of
     * the last row the cursor returns. Without ORDER BY, that row follows SQLite's scan order. An
     * empty table gives an empty map.
     */
    public HashMap<String, String> selectLatLongSalesman() {
        HashMap<String, String> details = new HashMap<>();
        Cursor cursor = null;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        String sqlview = "SELECT latitude, longitude FROM positionnexcloud ";
        cursor = db.rawQuery(sqlview, null);
        final Integer latitude = cursor.getColumnIndex("latitude");
        final Integer longitude = cursor.getColumnIndex("longitude");
        if (cursor.moveToFirst() ){
            do {
                details.put("latitude",cursor.getString(latitude));
                details.put("longitude",cursor.getString(longitude));
            } while(cursor.moveToNext());
        }
        cursor.close();
        return details;
    }

    // Only prints the time elapsed since the latest position; the result is always true.
    public boolean getDurationLastTime(long intMins) {
        Cursor cursor = null;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // time is compared as text, so the row picked is the one whose time string sorts
            // highest. LIMIT 1 makes the loop run at most once.
            String str = "SELECT time FROM positionnexcloud WHERE time !='' ORDER BY time DESC LIMIT 1";
            cursor = db.rawQuery(str, null);
            if (cursor.moveToFirst() ){
                do {
                    final Integer firstUserTs = cursor.getColumnIndex("time");
                    String dateFormat = "yyyy-MM-dd'T'HH:mm:ssXXX";
                    SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
                    // Formatting the current time and parsing it back drops its milliseconds, so
                    // both ends of the difference are whole seconds.
                    String strSysDate = new SimpleDateFormat(dateFormat).format(new Date());
                    try {
                        Date dt = formatter.parse(cursor.getString(firstUserTs));
                        Date dtStrSysDate = formatter.parse(strSysDate);
                        // Integer division truncates each unit: a gap of 150000 ms gives 150
                        // seconds, 2 minutes and 0 hours.
                        long duration = dtStrSysDate.getTime() - dt.getTime();
                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;

                        long elapsedSeconds = duration / secondsInMilli;
                        long elapsedMinutes = duration / minutesInMilli;
                        long elapsedHours = duration / hoursInMilli;

                        System.out.println("Selisih dalam detik: " + elapsedSeconds + " detik.");
                        // Adds 0.1 to the whole minutes before printing, so the 2-minute example
                        // prints 2.1.
                        System.out.println("Selisih dalam menit: " + (elapsedMinutes + 0.1) + " menit.");
                        System.out.println("Selisih dalam menit: " + elapsedMinutes + " menit.");
                        System.out.println("Selisih dalam jam: " + elapsedHours + " jam.");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } while(cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
            return true;
        }
        return true;
    }
}
