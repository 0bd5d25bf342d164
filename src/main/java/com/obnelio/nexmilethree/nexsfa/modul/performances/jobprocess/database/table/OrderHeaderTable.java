/*
 * Defines the layout of the orderh table, keyed by order number with a job_id column named like
 * JobProcessTable's key, plus a static method returning its CREATE statement.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.table;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;

public class  OrderHeaderTable extends DBHelper {

    public static final String TABLE_NAME = "orderh";
    public static final String ORDER_NOMOR= "salesNomorOrder";
    public static final String JOB_ID= "job_id";
    public static final String JOB_STATUS= "job_status";


    public OrderHeaderTable(Context context) {
        super(context);
    }

    /**
     * Static, so the statement can be built without an instance or Context. The order number is
     * the primary key, so a second insert with the same number conflicts.
     */
    public static String createTable() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + ORDER_NOMOR + " TEXT PRIMARY KEY, "+ JOB_ID + " TEXT, "+JOB_STATUS+" TEXT  )";
    }

}
