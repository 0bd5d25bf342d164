/*
 * Restructures the schema during a version change by running JobProcessTable's create statement on
 * the given database and logging the old and new versions. The versions are only logged and do not
 * choose which steps run.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.AlterTableDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.table.JobProcessTable;

public class RestrukturSchemaTable {
    public static String TAG = "RestrukturSchemaTable";

    private static void printLog(int oldVer, int newVer){
        Log.d(TAG, "RESTRUKTUR SCHEMA, OLD VER :"+oldVer+", NEW VER : "+newVer);
    }


    static AlterTableDao alterTableDao;
    public static void RESTRUKTUR_SCHEMA(Context context, SQLiteDatabase db,int oldVersion, int newVersion){
        // Each call replaces the static AlterTableDao with a new one built from the given context.
        alterTableDao = new AlterTableDao(context);
        db.execSQL(JobProcessTable.createTable());
        printLog(oldVersion, newVersion);
    }
}
