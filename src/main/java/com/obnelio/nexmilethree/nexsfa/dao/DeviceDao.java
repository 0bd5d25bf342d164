/*
 * Writes device and registration records into local SQLite tables and counts registrations per
 * auth user. Each method gets the database from DatabaseHelper.getInstance using the Context given
 * at construction, and binds its values as ? parameters. Any exception is caught and logged under
 * TAG rather than passed to the caller, so a failed write shows only in the log.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TblDeviceModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

public class DeviceDao {

    static final String TAG = "DeviceDao";
    /**
     * Context passed to DatabaseHelper.getInstance on every call; it is set once in the
     * constructor.
     */
    private final Context context;

    public DeviceDao(Context context) {
        this.context = context;
    }

    /**
     * Adds one tbl_device row from the model. The thirteen placeholders follow the column list in
     * order, so a column added here needs its value at the same position in the array. Each value
     * goes through String.valueOf and is stored as text.
     */
    public void insertTblDevice(TblDeviceModel deviceModel){
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT INTO tbl_device " +
                    "(validDate," +
                    "device_number," +
                    "usingNextrac2," +
                    "email," +
                    "maxOfflineDays," +
                    "authUserID," +
                    "lastSyncDate," +
                    "validStatus," +
                    "validFromDate," +
                    "salesmanID," +
                    "companyID," +
                    "branchID," +
                    "userID)" +
                    "values"+
                    "(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                    String.valueOf(deviceModel.getValidDate()),
                    String.valueOf(deviceModel.getDevice_number()),
                    String.valueOf(deviceModel.getUsingNextrac2()),
                    String.valueOf(deviceModel.getEmail()),
                    String.valueOf(deviceModel.getMaxOfflineDays()),
                    String.valueOf(deviceModel.getAuthUserID()),
                    String.valueOf(deviceModel.getLastSyncDate()),
                    String.valueOf(deviceModel.getValidStatus()),
                    String.valueOf(deviceModel.getValidFromDate()),
                    String.valueOf(deviceModel.getSalesmanID()),
                    String.valueOf(deviceModel.getCompanyID()),
                    String.valueOf(deviceModel.getBranchID()),
                    String.valueOf(deviceModel.getUserID())
                    });
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }

    /**
     * Stores a registration row. Because of INSERT OR REPLACE, a row that clashes with a unique or
     * primary key of tbl_registrasi makes SQLite drop the old row and write this one instead of
     * failing. clientTypeID is filled from CustomerID, and Userid from the model's user ID. A null
     * password, CustomerID or OTP is stored as the text null, since String.valueOf turns a null
     * reference into that.
     */
    public void insertTblRegistrasi(TblDeviceModel deviceModel, String password,String CustomerID,String macAddress,String OTP){
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            db.execSQL("INSERT OR REPLACE INTO tbl_registrasi " +
                    "(authUserID," +
                    "companyID," +
                    "branchID," +
                    "clientTypeID," +
                    "salesmanID," +
                    "Userid," +
                    "password," +
                    "email," +
                    "usingNextrac2," +
                    "otp)" +
                    "values"+
                    "(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                    String.valueOf(deviceModel.getAuthUserID()),
                    String.valueOf(deviceModel.getCompanyID()),
                    String.valueOf(deviceModel.getBranchID()),
                    String.valueOf(CustomerID),
                    String.valueOf(deviceModel.getSalesmanID()),
                    String.valueOf(deviceModel.getUserID()),
                    String.valueOf(password),
                    String.valueOf(deviceModel.getEmail()),
                    String.valueOf(deviceModel.getUsingNextrac2()),
                    String.valueOf(OTP)
                    });
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }

    /**
     * Returns how many tbl_registrasi rows hold the given AuthuserID: for example 2 when two
     * registrations share it, and 0 when none do. COUNT always yields one row, so the loop reads a
     * single value. If the query throws, the error is logged and 0 is returned.
     */
    public int getCountAuthuserId(String authUserID){
        int authuserid = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT count(AuthuserID) as authuserID FROM tbl_registrasi " +
                    "WHERE AuthuserID = ?";
            Cursor cursor = db.rawQuery(str,new String[]{String.valueOf(authUserID)});
            final Integer authID=cursor.getColumnIndex("authuserID");
            if (cursor.moveToFirst() ){
                do {
                    authuserid = cursor.getInt(authID);
                } while(cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }

        return authuserid;
    }


}
