/*
 * Computes two counts from the local SQLite database for one salesman, device and division. One
 * counts qualifying orderh rows and the other counts customers whose hari_kunjungan is not '0'.
 * Each method opens a readable database into the inherited database field and closes it before
 * returning.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao;

import android.content.Context;
import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;

public class SalesmanDao extends DBHelper {
    String TAG = "SalesmanDao";
    private static Context childContext;

    public SalesmanDao(Context context) {
        super(context);
        childContext = context;
    }

    /**
     * Returns the number of matching order rows, so repeat orders count separately. isNOO must be
     * 'N', isRoutePlan 'Y', and checkouttime must be non-empty.
     */
    public Integer countActualCall(String sales_id, String device_id, String division_id) {
        database = this.getReadableDatabase();
        String query = "SELECT * FROM orderh where salesmanID = ? " +
                "AND deviceID = ? AND divisionID = ? AND isNOO = 'N' AND isRoutePlan = 'Y' AND checkouttime <> '' ";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(sales_id), String.valueOf(device_id), String.valueOf(division_id)});
        int cursorCount = cursor.getCount();
        cursor.close();
        database.close();
        return cursorCount;
    }

    /**
     * The ORDER BY does not change the result. Only customers whose hari_kunjungan is '0' are left
     * out of the count.
     */
    public Integer countTargetCall(String sales_id, String deviceid, String division_id) {
        database = this.getReadableDatabase();
        String strQry = "SELECT * FROM customer where salesmanID = ? " +
                "AND deviceID = ? AND divisionID = ? AND hari_kunjungan <> '0' ORDER BY customerID ASC ";

        Cursor cursor = database.rawQuery(strQry, new String[]{String.valueOf(sales_id), String.valueOf(deviceid), String.valueOf(division_id)});
        int cursorCount = cursor.getCount();
        cursor.close();
        database.close();
        return cursorCount;
    }
}
