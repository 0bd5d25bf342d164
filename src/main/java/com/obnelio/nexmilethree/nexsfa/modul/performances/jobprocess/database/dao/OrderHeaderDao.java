/*
 * Updates the job tracking columns job_id and job_status on order and return headers, and reads
 * order, customer and product data for the job process. Status writes match rows by
 * salesNomorOrder or salesNomorRetur and run either on a caller-supplied SQLiteDatabase or on the
 * DatabaseHelper singleton. Each returns true unless execSQL throws, in which case the error is
 * logged and false is returned. Reads turn cursor rows into NxOrderHeader or NxReturD entities,
 * into result lines, or into plain row counts for call figures.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderHeaderDao extends DBHelper {
    String TAG = OrderHeaderDao.class.getSimpleName();

    /**
     * Static, so each new instance replaces the context that all instances pass to
     * DatabaseHelper.getInstance.
     */
    private static Context childContext;

    public OrderHeaderDao(Context context) {
        super(context);
        childContext = context;
    }

    public boolean updateStatusJob(String tabelName, String JobId, String jobStatus) {
        try {
            // There is no WHERE clause, so every row of the named table gets the same job_id and
            // job_status. The table name is concatenated, not bound.
            String sql = " update " + tabelName + " set job_id = ? , job_status = ?";
            // Values are bound through String.valueOf, so a null JobId or jobStatus is stored as
            // the text null.
            DatabaseHelper.getInstance(childContext).execSQL(sql, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }


    public boolean updateStatusJobOrder(String tabelName, String JobId, String jobStatus, String nomorOrder) {
        try {
            // Only rows whose salesNomorOrder equals nomorOrder change, so the caller-named table
            // must have that column.
            String sql = " update " + tabelName + " set job_id = ? , job_status = ? Where salesNomorOrder = ?";
            DatabaseHelper.getInstance(childContext).execSQL(sql, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorOrder)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    public boolean updateStatusJobRetur(String tabelName, String JobId, String jobStatus, String nomorRetur) {
        try {
            // Works like the order variant but is keyed on salesNomorRetur, so the named table
            // must carry that column.
            String sql = " update " + tabelName + " set job_id = ? , job_status = ? Where salesNomorRetur = ?";
            DatabaseHelper.getInstance(childContext).execSQL(sql, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorRetur)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }


    public List<String> selectStatusSent_JOBPROCESS(String TabelName, String ColomnName) {
        DatabaseHelper dbJOBPROCESS = DatabaseHelper.getInstance(childContext);

        // Only rows with a non-empty checkouttime that are already marked SENT qualify. The status
        // is inlined as a literal from JOB_STATUS rather than bound.
        String sqlData = "SELECT * FROM " + TabelName + " where checkouttime <> '' AND job_status = '" + JobProccessEnumeration.JOB_STATUS.SENT.getVal() + "' ";

        Cursor objPlanCursor = dbJOBPROCESS.rawQuery(sqlData, null);

        List<String> listBerhasil = new ArrayList<String>();
        String berhasil;

        if (objPlanCursor.moveToFirst()) {
            do {
                // Each line joins the ColomnName value with tanggal stripped of dashes, then adds
                // a success suffix. For the value A1 and tanggal 12-34 it yields A11234: \n
                // Berhasil.
                berhasil = objPlanCursor.getString(objPlanCursor.getColumnIndex(ColomnName)) +
                        objPlanCursor.getString(objPlanCursor.getColumnIndex("tanggal")).replaceAll("-", "") +
                        ": \n Berhasil";
                listBerhasil.add(berhasil);
            } while (objPlanCursor.moveToNext());
        }
        objPlanCursor.close();

        return listBerhasil;
    }

    /**
     * Runs the same statement as the singleton overload of orderUpdateStatusJobProses: it updates
     * orderh keyed by salesNomorOrder.
     */
    public boolean orderUpdateByJobProses(String nomorOrder, String JobId, String jobStatus) {
        try {
            String query = "update orderh set " +
                    "job_id = ? , " +
                    "job_status = ? " +
                    "where salesNomorOrder = ?";
            DatabaseHelper.getInstance(childContext).execSQL(query, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorOrder)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    /**
     * Takes a db handle so the update runs on the caller's connection instead of the
     * DatabaseHelper singleton.
     */
    public boolean orderUpdateStatusJobProses(SQLiteDatabase db, String nomorOrder, String JobId, String jobStatus) {
        try {
            String query = "update orderh set " +
                    "job_id = ? , " +
                    "job_status = ? " +
                    "where salesNomorOrder = ?";
            db.execSQL(query, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorOrder)});

            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    /**
     * Return-side counterpart of the db-handle order update; it writes returh rows keyed on
     * salesNomorRetur.
     */
    public boolean returUpdateStatusJobProses(SQLiteDatabase db, String nomorRetur, String JobId, String jobStatus) {
        try {
            String query = "update returh set " +
                    "job_id = ? , " +
                    "job_status = ? " +
                    "where salesNomorRetur = ?";
            db.execSQL(query, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorRetur)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    /**
     * Overload without a db handle, which uses the DatabaseHelper singleton.
     */
    public boolean orderUpdateStatusJobProses(String nomorOrder, String JobId, String jobStatus) {
        try {
            String query = "update orderh set " +
                    "job_id = ? , " +
                    "job_status = ? " +
                    "where salesNomorOrder = ?";
            DatabaseHelper.getInstance(childContext).execSQL(query, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorOrder)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    /**
     * Overload of the returh update that goes through the DatabaseHelper singleton.
     */
    public boolean returUpdateStatusJobProses(String nomorRetur, String JobId, String jobStatus) {
        try {
            String query = "update returh set " +
                    "job_id = ? , " +
                    "job_status = ? " +
                    "where salesNomorRetur = ?";
            DatabaseHelper.getInstance(childContext).execSQL(query, new Object[]{String.valueOf(JobId), String.valueOf(jobStatus), String.valueOf(nomorRetur)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }


    public NxReturD selectProduct(String productId) {
        // Keeps its default fields when no product row matches productId.
        NxReturD returD = new NxReturD();
        String temp = "select " +
                "productCode, " +
                "productName, " +
                "uom1, " +
                "uom2, " +
                "uom3, " +
                "uom4 " +
                "from " +
                "product " +
                "where " +
                "productCode = ?";
        DatabaseHelper db = DatabaseHelper.getInstance(childContext);

        Cursor cur = db.rawQuery(temp, new String[]{String.valueOf(productId)});

        if (cur.moveToFirst()) {
            // If several rows share the productCode, each one overwrites the setters, so the last
            // row's values are returned.
            do {

                returD.setProductID(cur.getString(cur.getColumnIndex("productCode")));
                returD.setProductName(cur.getString(cur.getColumnIndex("productName")));
                returD.setUom1(cur.getString(cur.getColumnIndex("uom1")));
                returD.setUom2(cur.getString(cur.getColumnIndex("uom2")));
                returD.setUom3(cur.getString(cur.getColumnIndex("uom3")));
                returD.setUom4(cur.getString(cur.getColumnIndex("uom4")));
            } while (cur.moveToNext());
        }
        return returD;
    }

    public boolean returUpdateUom(String nomorRetur, String productID, String productName, String uom1, String uom2, String uom3, String uom4) {
        try {
            // productID serves only as a match key together with salesNomorRetur. The name and all
            // four units are copied onto every matching returd row.
            String query = "update returd set " +
                    "productName = ? , " +
                    "uom1 = ? , " +
                    "uom2 = ? , " +
                    "uom3 = ? , " +
                    "uom4 = ? " +
                    "where  " +
                    "salesNomorRetur = ?  AND " +
                    "productID = ? ;";
            DatabaseHelper.getInstance(childContext).execSQL(query, new Object[]{String.valueOf(productName), String.valueOf(uom1), String.valueOf(uom2), String.valueOf(uom3), String.valueOf(uom4), String.valueOf(nomorRetur), String.valueOf(productID)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    /**
     * Method to load All OrderH that are checked out with job status open
     **/
    public List<NxOrderHeader> getListResume() {
        // Rows with an empty checkouttime are skipped, and the OPEN status is inlined from
        // JOB_STATUS rather than bound.
        String sql = "select * from orderh where checkouttime <> '' " +
                " and job_status = '" + JobProccessEnumeration.JOB_STATUS.OPEN.getVal() + "'  ";
        List<NxOrderHeader> NxOrderHeaderList = new ArrayList<NxOrderHeader>();
        NxOrderHeader nxOrderHeader = null;
        DatabaseHelper dbDir = DatabaseHelper.getInstance(childContext);
        Cursor objCursor = dbDir.rawQuery(sql, null);
        if (objCursor.moveToFirst()) {
            do {
                nxOrderHeader = new NxOrderHeader();
                // A fresh NxOrderHeader is built for each row, and no matching rows gives an empty
                // list.
                NxOrderHeaderList.add(nxOrderHeader.convertCursorToEntity(objCursor));
            } while (objCursor.moveToNext());
        }
        return NxOrderHeaderList;
    }

    /**
     * Method to count sum actual call by Sales Man ID, Device ID, Division ID
     **/
    public Integer countActualCall(String salesId, String devId, String divisionId) {
        // Counts only orders with isNOO 'N' and isRoutePlan 'Y' that have a checkout time,
        // filtered by salesman, device and division.
        String sql = "SELECT * FROM orderh where " +
                "salesmanID = ? AND " +
                "deviceID = ? AND " +
                "divisionID = ? AND " +
                "isNOO = 'N' AND " +
                "isRoutePlan = 'Y' AND checkouttime <> '' ";
        DatabaseHelper dbDir = DatabaseHelper.getInstance(childContext);
        Cursor objCursor = dbDir.rawQuery(sql, new String[]{String.valueOf(salesId), String.valueOf(devId), String.valueOf(divisionId)});
        // The result is the cursor's row count, so three qualifying orders return 3 and none
        // returns 0.
        Integer actual_call = objCursor.getCount();
        objCursor.close();

        return actual_call;
    }

    /**
     * Method to count sum target call by Sales Man ID, Device ID, Division ID
     **/
    public Integer countTargetCall(String salesId, String devId, String divisionId) {
        // Customers whose hari_kunjungan is '0' are excluded. The ORDER BY does not change the
        // count.
        String sql = "SELECT * FROM customer where salesmanID = ? AND deviceID = ? AND divisionID = ? AND hari_kunjungan <> '0' ORDER BY customerID ASC ";
        DatabaseHelper dbDir = DatabaseHelper.getInstance(childContext);
        Cursor objCursor = dbDir.rawQuery(sql, new String[]{String.valueOf(salesId), String.valueOf(devId), String.valueOf(divisionId)});
        // Takes the cursor's row count, and the cursor is closed before returning.
        Integer target_call = objCursor.getCount();
        objCursor.close();
        return target_call;
    }
}
