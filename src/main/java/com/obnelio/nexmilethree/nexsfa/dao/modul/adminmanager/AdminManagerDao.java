/*
 * Read-only checks plus one flag write, used to decide whether the salesman's day still has
 * unfinished work, all against the shared DatabaseHelper instance. Each query walks its cursor
 * from moveToFirst through moveToNext and collects one column as strings, or the last value for
 * single-value reads. Two of the queries build their SQL from column and table names passed in by
 * the caller. No method throws: errors are logged, and the caller gets whatever was collected
 * before the failure, usually an empty list or "".
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;

public class AdminManagerDao {
    private Context context;

    public AdminManagerDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the customerID of every customer row that has no matching row in orderh, in cursor
     * order; the list is empty when every customer has ordered.
     */
    public ArrayList<String> selectcekcustomerbelumorder() {
        DatabaseHelper mydb;

        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT * from customer where customerID NOT IN (SELECT customerID FROM orderh) ",null);

            Integer _customerID = c.getColumnIndex("customerID");

            ListposM.clear();
            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(_customerID));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }

    /**
     * Lists customerIDs from orderh rows whose checkouttime is exactly the empty string. A NULL
     * checkouttime does not match. A customer with two such order headers appears twice.
     */
    public ArrayList<String> selectcekcustomerbelumcheckout() {
        DatabaseHelper mydb;

        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT customerID FROM orderh where checkouttime = '' ", null);

            Integer _customerID = c.getColumnIndex("customerID");

            ListposM.clear();
            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(_customerID));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }

    /**
     * nama_header and table_name are pasted straight into the SQL, so they must be real
     * identifiers, and the table must have a job_status column. For example, a row with job_status
     * 'PENDING' is listed and one with 'SUCCESS' is not. A NULL job_status makes NOT IN evaluate
     * to NULL, so that row is left out as well.
     */
    public ArrayList<String> selectcekDatabelumTerkirim(String nama_header, String table_name) {
        DatabaseHelper mydb;
        String select;
        Integer kolomindex;
        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            select = "SELECT "+nama_header+" FROM "+table_name+" where job_status NOT IN ('SENT','SUCCESS', 'FAIL_IMPORT')";

            Cursor c = mydb.rawQuery(select, null);

            // The index is looked up by the same name that was selected, so the single result
            // column is read whatever the caller passes.
            kolomindex = c.getColumnIndex(nama_header);

            ListposM.clear();
            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(kolomindex));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }

    public void updateSetAllDataSent(String allDataSent) {
        DatabaseHelper mydb;
        String insert;

        try {
            mydb = DatabaseHelper.getInstance(context);
            // There is no WHERE clause, so every salesman row gets the same allDataSent value.
            insert = "UPDATE salesman SET allDataSent = '"+allDataSent+"' ";
            mydb.execSQL(insert);
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
    }

    /**
     * Returns the value from the last salesman row the cursor visits, or "" when the table is
     * empty or the read fails.
     */
    public String selectAllDataSent() {
        DatabaseHelper mydb;

        String allDataSent = "";
        try {
            mydb = DatabaseHelper.getInstance(context);

            Cursor c = mydb.rawQuery("SELECT allDataSent FROM salesman", null);

            Integer _allDataSent = c.getColumnIndex("allDataSent");

            if (c.moveToFirst()){
                do {
                    allDataSent = c.getString(_allDataSent);
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return allDataSent;
    }

    public ArrayList<String> selectcekDatabelumTerkirimNexchief(String nama_header, String table_name) {
        DatabaseHelper mydb;
        String select;
        Integer kolomindex;
        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            // A row is listed when syncNexchief holds anything other than '1', for example '0'. A
            // NULL syncNexchief is left out, because NOT IN on NULL is not true.
            select = "SELECT "+nama_header+" FROM "+table_name+" where syncNexchief NOT IN ('1')";

            Cursor c = mydb.rawQuery(select, null);

            kolomindex = c.getColumnIndex(nama_header);

            ListposM.clear();
            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(kolomindex));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }

    public ArrayList<String> selectcekDatabelumTerkirimNexchiefNd6(String nama_header, String table_name) {
        DatabaseHelper mydb;
        String select;
        Integer kolomindex;
        ArrayList<String> ListposM = new ArrayList<String>();

        try {
            mydb = DatabaseHelper.getInstance(context);

            // Combines the two earlier filters with OR. A row with job_status 'SENT' but
            // syncNexchief '0' is still listed, while a row needs both
            // 'SENT'/'SUCCESS'/'FAIL_IMPORT' and '1' to be left out.
            select = "SELECT "+nama_header+" FROM "+table_name+" where job_status NOT IN ('SENT','SUCCESS', 'FAIL_IMPORT') OR syncNexchief NOT IN ('1')";

            Cursor c = mydb.rawQuery(select, null);

            kolomindex = c.getColumnIndex(nama_header);

            ListposM.clear();
            if (c.moveToFirst()){
                do {
                    ListposM.add(c.getString(kolomindex));
                } while (c.moveToNext());
            }

            c.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return ListposM;
    }


}
