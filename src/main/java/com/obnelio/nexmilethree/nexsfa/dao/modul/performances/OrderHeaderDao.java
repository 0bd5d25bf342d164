/*
 * Reads and updates the local SQLite tables orderh, returh, returd, product and customer. Status
 * writes set job_id and job_status, either on a whole named table or on one order or return keyed
 * by its sales number. Most writes go through executeBound, which opens and closes a writable
 * database for each call. Reads open a readable database into the inherited database field, walk a
 * cursor, then close both, so calls on one instance must not overlap. Write methods log any
 * exception and return false instead of throwing.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;

import java.util.ArrayList;
import java.util.List;

public class OrderHeaderDao extends DBHelper {
    String TAG = "OrderHeaderDao";
    private static Context daoContext;

    public OrderHeaderDao(Context context) {
        super(context);
        daoContext = context;
    }

    /**
     * Has no WHERE clause, so every row of namaTabel gets the same job_id and job_status. The
     * table name is concatenated into the SQL because placeholders can only bind values.
     * String.valueOf turns a null argument into the text "null", not SQL NULL.
     */
    public boolean updateStatusJob(String namaTabel, String job_id, String job_status) {
        String query = null;
        try {
            query = " update " + namaTabel + " set job_id = ? , job_status = ?";
            executeBound(query, new Object[]{String.valueOf(job_id), String.valueOf(job_status)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            return false;
        }
    }

    /**
     * Same update limited to rows whose salesNomorOrder matches. Zero matching rows still returns
     * true, since execSQL reports no row count.
     */
    public boolean updateStatusJobOrder(String namaTabel, String job_id, String job_status, String salesNomorOrder) {
        String query = null;
        try {
            query = " update " + namaTabel + " set job_id = ? , job_status = ? Where salesNomorOrder = ?";
            executeBound(query, new Object[]{String.valueOf(job_id), String.valueOf(job_status), String.valueOf(salesNomorOrder)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            return false;
        }
    }

    /**
     * Counterpart of updateStatusJobOrder for returns, matching on salesNomorRetur instead.
     */
    public boolean updateStatusJobRetur(String namaTabel, String job_id, String job_status, String salesNomorRetur) {
        String query = null;
        try {
            query = " update " + namaTabel + " set job_id = ? , job_status = ? Where salesNomorRetur = ?";
            executeBound(query, new Object[]{String.valueOf(job_id), String.valueOf(job_status), String.valueOf(salesNomorRetur)});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
            return false;
        }
    }

    /**
     * Builds one display line for each row of namaTabel with a non-empty checkouttime and
     * job_status SENT. Each line is the value of column kolom, then tanggal with hyphens removed,
     * then a colon, a newline and " Berhasil". For example, kolom "A1" and tanggal "ab-cd" give
     * "A1abcd:" followed by the newline text. Returns an empty list when nothing matches.
     */
    public List<String> selectStatusSent_JOBPROCESS(String namaTabel, String kolom){
        database = this.getReadableDatabase();
        String query = "SELECT * FROM "+ namaTabel + " where checkouttime <> '' AND job_status = '" + JobProccessEnumeration.JOB_STATUS.SENT.getVal() + "' ";
        Cursor cursor = database.rawQuery(query, null);

        List<String> listOldVal = new ArrayList<String>();

        if (cursor.moveToFirst()) {

            do {
                // The table must have a tanggal column and a column named by kolom. A NULL tanggal
                // comes back as null and would throw on replaceAll.
                String oldID = cursor.getString(cursor.getColumnIndex(kolom)) + "" +
                        cursor.getString(cursor.getColumnIndex("tanggal")).replaceAll("-","") + ": \n Berhasil";

                listOldVal.add(oldID);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return listOldVal;
    }

    /**
     * Always targets orderh and updates only the order whose salesNomorOrder matches.
     */
    public boolean orderUpdateByJobProses(String salesNomorOrder, String jobId, String jobStatus){
        try {
            String query = "update orderh set job_id = ? , job_status = ? where salesNomorOrder = ?";
            executeBound(query, new Object[]{String.valueOf(jobId), String.valueOf(jobStatus), String.valueOf(salesNomorOrder)});
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    /**
     * Uses the caller's database handle instead of opening one, and closes it after a successful
     * update, so the caller must not reuse that handle. If execSQL throws, the handle stays open.
     */
    public boolean orderUpdateStatusJobProses(SQLiteDatabase db, String salesNomorOrder, String jobId, String jobStatus){
        String query = "";
        try {
            query = "update orderh set job_id = ? , job_status = ? where salesNomorOrder = ?";
            db.execSQL(query, new Object[]{String.valueOf(jobId), String.valueOf(jobStatus), String.valueOf(salesNomorOrder)});
            db.close();
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    /**
     * Same contract as the handle-taking orderUpdateStatusJobProses, but on returh keyed by
     * salesNomorRetur.
     */
    public boolean returUpdateStatusJobProses(SQLiteDatabase db, String salesNomorRetur, String jobId, String jobStatus){
        String query = "";
        try {
            query = "update returh set job_id = ? , job_status = ? where salesNomorRetur = ?";
            db.execSQL(query, new Object[]{String.valueOf(jobId), String.valueOf(jobStatus), String.valueOf(salesNomorRetur)});
            db.close();
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    /**
     * This overload opens and closes its own database through executeBound, so the caller supplies
     * no handle.
     */
    public boolean orderUpdateStatusJobProses(String salesNomorOrder, String jobId, String jobStatus){
        String query = "";
        try {
            query = "update orderh set job_id = ? , job_status = ? where salesNomorOrder = ?";
            executeBound(query, new Object[]{String.valueOf(jobId), String.valueOf(jobStatus), String.valueOf(salesNomorOrder)});
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    public boolean returUpdateStatusJobProses(String salesNomorRetur, String jobId, String jobStatus){
        String query = "";
        try {
            query = "update returh set job_id = ? , job_status = ? where salesNomorRetur = ?";
            executeBound(query, new Object[]{String.valueOf(jobId), String.valueOf(jobStatus), String.valueOf(salesNomorRetur)});
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    /**
     * Loads one product's code, name and four unit fields into a NxReturD. If several rows share
     * the code, the loop leaves the last row's values. If none match, the NxReturD is returned
     * with its fields unset.
     */
    public NxReturD selectProduct(String productCode){
        database = this.getReadableDatabase();
        String strQry = "select productCode, productName, uom1, uom2, uom3, uom4 from product where productCode = ?";

        NxReturD product = new NxReturD();

        Cursor cursor = database.rawQuery(strQry, new String[]{String.valueOf(productCode)});

        if (cursor.moveToFirst())  {
            do {
                product.setProductID(cursor.getString(cursor.getColumnIndex("productCode")));
                product.setProductName(cursor.getString(cursor.getColumnIndex("productName")));
                product.setUom1(cursor.getString(cursor.getColumnIndex("uom1")));
                product.setUom2(cursor.getString(cursor.getColumnIndex("uom2")));
                product.setUom3(cursor.getString(cursor.getColumnIndex("uom3")));
                product.setUom4(cursor.getString(cursor.getColumnIndex("uom4")));

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return product;
    }

    /**
     * Writes the name and four units, the same fields selectProduct reads, onto the returd line
     * that matches both the return number and productID.
     */
    public boolean returUpdateUom(String salesNomorRetur, String productId, String productName, String uom1, String uom2, String uom3, String uom4) {
        String query = "";
        try {
            query = "update returd set productName = ? , uom1 = ? , uom2 = ? , uom3 = ? , uom4 = ? where  salesNomorRetur = ?  AND productID = ?";
            executeBound(query, new Object[]{String.valueOf(productName), String.valueOf(uom1), String.valueOf(uom2), String.valueOf(uom3), String.valueOf(uom4), String.valueOf(salesNomorRetur), String.valueOf(productId)});
            return true;
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
            return false;
        }
    }

    /**
     * Lists orders with a non-empty checkouttime and job_status OPEN. Each cursor row is turned
     * into an entity by NxOrderHeader.convertCursorToEntity while the cursor is positioned on it.
     */
    public List<NxOrderHeader> getListResume() {
        database = this.getReadableDatabase();

        String strQry = "select * from orderh where checkouttime <> ''  and job_status = '"+JobProccessEnumeration.JOB_STATUS.OPEN.getVal()+"'  ";

        List<NxOrderHeader> orderH = new ArrayList<>();
        Cursor cursor = database.rawQuery(strQry, null);
        if (cursor.moveToFirst())
        {
            do
            {
                NxOrderHeader orderHead = new NxOrderHeader().convertCursorToEntity(cursor);
                orderH.add(orderHead);

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return orderH;
    }

    /**
     * Counts orders for one salesman, device and division with isNOO 'N', isRoutePlan 'Y' and a
     * non-empty checkouttime. It fetches every matching row and takes the cursor's row count, so
     * two such orders for one customer count as two.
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
     * Counts that salesman's customers for the device and division whose hari_kunjungan is not
     * '0'. The ORDER BY has no effect on the count.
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

    /**
     * Runs one write with bound arguments on a fresh writable connection and closes it in finally.
     * Exceptions still reach the calling method, whose catch turns them into false.
     */
    private void executeBound(String query, Object[] args) {
        database = this.getWritableDatabase();
        try {
            database.execSQL(query, args);
        } finally {
            database.close();
        }
    }
}
