/*
 * Reads the single working-state row of tbl_temp, the one with _id_temp '1', and copies its
 * salesman, customer, product, PO-number, target and sequence columns into a new TempModel. The
 * class opens the db_nexsfa database itself with openOrCreateDatabase instead of going through
 * DatabaseHelper, and it closes that database again before returning. Failures are logged and
 * never thrown, so callers always get a TempModel back.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;

public class TblTempDao {
    /**
     * Set on every call to selectDataTemp and closed before that call returns, so it holds no open
     * handle between calls.
     */
    SQLiteDatabase mydb;
    private Context context;

    public TblTempDao(Context context) {
        this.context = context;
    }

    public TempModel selectDataTemp(){
        TempModel tempdata = new TempModel();
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // The filter is hard-coded to id '1', so at most this one row is read even if the
            // table holds more.
            Cursor c = mydb.rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);
            Integer _salesmanID = c.getColumnIndex("salesmanID");
            Integer _salesmanName = c.getColumnIndex("salesmanName");
            Integer _salesmanDivision = c.getColumnIndex("salesmanDivision");
            Integer _salesmanType = c.getColumnIndex("salesmanType");
            Integer _customerID = c.getColumnIndex("customerID");
            Integer _customerName = c.getColumnIndex("customerName");
            Integer _productID = c.getColumnIndex("productID");
            Integer _productName = c.getColumnIndex("productName");
            Integer _runningponumber = c.getColumnIndex("runningponumber");
            Integer _customerTarget = c.getColumnIndex("customerTarget");
            Integer _sequencenumber = c.getColumnIndex("sequencenumber");


            // When the row is missing, no setter runs and the caller gets a TempModel whose fields
            // are all unset.
            if (c.moveToFirst()){
                tempdata.setSalesmanID(c.getString(_salesmanID));
                tempdata.setSalesmanName(c.getString(_salesmanName));
                tempdata.setSalesmanDivision(c.getString(_salesmanDivision));
                tempdata.setSalesmanType(c.getString(_salesmanType));
                tempdata.setCustomerID(c.getString(_customerID));
                tempdata.setCustomerName(c.getString(_customerName));
                tempdata.setProductID(c.getString(_productID));
                tempdata.setProductName(c.getString(_productName));
                tempdata.setRunningPONumber(c.getString(_runningponumber));
                tempdata.setCustomerTarget(c.getString(_customerTarget));
                tempdata.setSequenceNumber(c.getString(_sequencenumber));
            }

            c.close();
            mydb.close();
        } catch (Exception ex) {
            // After an exception the partly filled TempModel is still returned, with only the
            // setters that ran before the failure applied.
            Log.e("ERROR", ex.toString());
        }
        return tempdata;
    }


}
