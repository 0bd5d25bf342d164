/*
 * Builds one customer position from a database row and exposes it through getters. The coordinates
 * stay as the cursor's text, so no number parsing or range check happens here.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

/**
 * The recorded position of one customer, sent to the distributor server.
 */
public class NxRecordGPS implements BaseDomain {
    private String customerID;
    private String latitude;
    private String longitude;

    @Override
    public List<?> convertCacingToList(String cacing) {
        return null;
    }

    @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    /**
     * Reads customerID, latitude and longitude from the current row of a customer query.
     */
    @Override
    public NxRecordGPS convertCursorToEntity(Object o, Object... param) {
        // Expects a Cursor on a row that holds all three named columns, because a missing column
        // gives index -1 and the read then fails.
        Cursor cursor = (Cursor) o;
        // A fresh instance is returned, so one receiver can serve every row of a query.
        NxRecordGPS result = new NxRecordGPS();
        result.customerID = cursor.getString(cursor.getColumnIndex("customerID"));
        result.latitude = cursor.getString(cursor.getColumnIndex("latitude"));
        result.longitude = cursor.getString(cursor.getColumnIndex("longitude"));
        return result;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
