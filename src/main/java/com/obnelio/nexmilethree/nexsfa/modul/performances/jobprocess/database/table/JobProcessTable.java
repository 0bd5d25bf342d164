/*
 * Defines the layout of the job table: column-name constants for code that reads or writes it, and
 * a static method that builds its CREATE statement. The constructor only passes the Context on to
 * DBHelper.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.table;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;

public class JobProcessTable extends DBHelper {

    public static final String TABLE_NAME = "job_proccess";
    public static final String JOB_ID = "job_id";
    public static final String JOB_TYPE = "job_type";
    public static final String TOTAL_DATA = "total_data";
    public static final String COUNTER_DATA = "counter_data";
    public static final String STATUS = "status";
    public static final String MESSAGE = "message";

    public JobProcessTable(Context context) {
        super(context);
    }

    /**
     * Every column, including the two count columns, is declared TEXT, so counts are stored and
     * read back as strings. IF NOT EXISTS turns a repeated run on an existing table into a no-op.
     */
    public static String createTable() {
        return "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "+JOB_ID+" TEXT PRIMARY KEY, "+JOB_TYPE+" TEXT, "+TOTAL_DATA+" TEXT, "+COUNTER_DATA+" TEXT, "+STATUS+" TEXT, "+MESSAGE+" TEXT  )";
    }

}
