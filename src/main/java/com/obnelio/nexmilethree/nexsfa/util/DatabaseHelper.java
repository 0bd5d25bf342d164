/*
 * Keeps one SQLiteOpenHelper for the whole process and routes raw queries, statements, inserts and
 * updates through it. Each call asks getWritableDatabase, so a closed database is reopened. A
 * first install creates the base tables and then runs the RestrukturSchemaTable step from version
 * 0, while a version bump runs the same step from the stored version. firstRow turns a query's
 * first row into a case-insensitive map for the settings caches.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.RestrukturSchemaTable;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import java.util.Map;
import java.util.TreeMap;

/**
 * The app's SQLite database db_nexsfa, shared as one instance. Each call runs on the open
 * database and reopens it when a caller closed it. onCreate makes the tables that the code reads
 * and writes but no other class creates, with their first columns; RestructureSplashDao adds the
 * later columns at every start. The master and transaction tables come from CrudTable,
 * tbl_device from RegisterDao and job_proccess from RestrukturSchemaTable.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open.
     */
    private static final int DATABASE_VERSION = 5;
    /**
     * Shared by all callers. getInstance and closeInstance are synchronized on the class, so two
     * threads cannot build two helpers.
     */
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, NexmileConst.Database.DBNAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so an Activity passed in
            // is not held for the life of the process.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized void closeInstance() {
        if (instance != null) {
            instance.close();
            // Clearing the field makes the next getInstance build a fresh helper instead of
            // handing out the closed one.
            instance = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because of "if not exists", each statement does nothing for a table that is already
        // there.
        db.execSQL("create table if not exists parameter(_id_parameter integer primary key autoincrement, "
                + "folder_path text, ftp_directory text, ftp_username text, ftp_password text, ftp_url text, "
                + "gmt text, checkinmode text, companyID text, branchID text, ipserver text, creditlimitmode text, "
                + "musthavelist text default 'N', AccTaxPercent text, tax1 text, tax2 text, tax3 text)");
        db.execSQL("create table if not exists tbl_user2(_id_user integer primary key autoincrement, "
                + "userName text, userPassword text, userLevel text)");
        db.execSQL("create table if not exists tbl_loglogin(_id_loglogin integer primary key autoincrement, "
                + "userName text, loginTime text, logoutTime text, status text)");
        db.execSQL("create table if not exists companyinformation(companyName text, companyNPWP text, "
                + "branchAddress1 text, branchPhone text)");
        db.execSQL("create table if not exists endofday(salesmanID text, deviceID text, divisionID text, "
                + "eodStatus text, eodDate text, eodTime text)");
        db.execSQL("create table if not exists historySynchronizeVanLoading(documentVanLoading text, "
                + "TimeStamp text, kodeProduct text, namaProduk text, qtyItem text)");
        db.execSQL("create table if not exists masteradditionalcharge(chargeID text, chargeName text, "
                + "chargeType text, chargeBased text, isTaxApplied text, isReturnable text)");
        db.execSQL("create table if not exists orderadditionalcharge(salesNomorOrder text, chargeID text, "
                + "chargeBasedAmount text, chargeFee text, chargeBasedApplied text, isTaxApplied text, "
                + "paylaterStatus text, chargeAmount text, topCreditDays text)");
        db.execSQL("create table if not exists socketadditionalcharge(transNumber text, manualPONumber text, "
                + "chargeID text, chargeBasedAmount text, chargeFee text, chargeBasedApplied text, "
                + "isTaxApplied text, paylaterStatus text, chargeAmount text, topCreditDays text)");
        db.execSQL("create table if not exists positionnexcloud(principalID text, distributorID text, "
                + "salesmanID text, latitude text, longitude text, tanggal text)");
        db.execSQL("create table if not exists tempOrderPointPicos(salesNomorOrder text, imagePath text, qr text)");
        // Runs the schema step with 0 as the old version; onUpgrade makes the same call with the
        // stored version.
        RestrukturSchemaTable.RESTRUKTUR_SCHEMA(context, db, 0, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        RestrukturSchemaTable.RESTRUKTUR_SCHEMA(context, db, oldVersion, newVersion);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // Each wrapper asks getWritableDatabase, which returns the open database or opens it
        // again, so callers never hold a SQLiteDatabase themselves. The cursor returned here must
        // be closed by the caller.
        return getWritableDatabase().rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        getWritableDatabase().execSQL(sql, bindArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(table, values, whereClause, whereArgs);
    }

    /**
     * The first row of a query as column name to text; empty when there is no row or the table is
     * missing; names match in any case. ParameterUtil, SalesmanUtil and CompanyInformationUtil load their values with it.
     */
    static Map<String, String> firstRow(Context context, String sql) {
        // CASE_INSENSITIVE_ORDER lets callers look up columns without matching their exact case;
        // for example, ParameterUtil asks for "principalid" and "distributorid".
        Map<String, String> row = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        try (Cursor c = getInstance(context).rawQuery(sql, null)) {
            if (c.moveToFirst()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // getString gives null for a NULL column, which is stored as a null value. The
                    // utilities' value methods turn that null into "".
                    row.put(c.getColumnName(i), c.getString(i));
                }
            }
        } catch (Exception e) {
            // Any exception from the query is only logged. Columns already read before it stay in
            // the map, and the caller gets whatever was collected.
            android.util.Log.e("ERROR", e.toString());
        }
        return row;
    }
}
