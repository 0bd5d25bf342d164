/*
 * Reads the nxpushParameter table and answers whether a customer visit already has stock,
 * receivable, order or return records. The visit is described by a TempModel carrying salesman
 * type, salesman ID, division and customer ID. The check methods either bind these as query
 * arguments or join them into a document number. Each method opens the database through
 * DatabaseHelper.getInstance with the stored context, logs any exception, and returns its default:
 * an empty list, an unfilled model, or false.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class NxPushParameterDao {
    /**
     * Passed to DatabaseHelper.getInstance by every query. The no-argument constructor leaves it
     * null.
     */
    private Context context;

    public NxPushParameterDao(Context context) {
        this.context = context;
    }

    public NxPushParameterDao() {
    }

    /**
     * Maps every nxpushParameter row to a model in cursor order. An empty table yields an empty
     * list.
     */
    public List<NxPushParameterModel> selectNxParameterList(){
        List<NxPushParameterModel> nxPushParameterModelList = new ArrayList<>();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT deviceID,salesmanID, divisionID,parameterID, parameterValue " +
                    "FROM nxpushParameter";
            Cursor cursor = db.rawQuery(str,null);
            final Integer deviceID=cursor.getColumnIndex("deviceID");
            final Integer salesmanID=cursor.getColumnIndex("salesmanID");
            final Integer divisionID=cursor.getColumnIndex("divisionID");
            final Integer parameterID=cursor.getColumnIndex("parameterID");
            final Integer parameterValue=cursor.getColumnIndex("parameterValue");
            if (cursor.moveToFirst() ){
                do {
                    NxPushParameterModel nxPushParameterModel = new NxPushParameterModel();
                    nxPushParameterModel.setDeviceID(cursor.getString(deviceID));
                    nxPushParameterModel.setSalesmanID(cursor.getString(salesmanID));
                    nxPushParameterModel.setDivisionID(cursor.getString(divisionID));
                    nxPushParameterModel.setParameterID(cursor.getString(parameterID));
                    nxPushParameterModel.setParameterValue(cursor.getString(parameterValue));
                    nxPushParameterModelList.add(nxPushParameterModel);
                } while(cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  nxPushParameterModelList;
    }

    /**
     * Fills the model from the first row whose parameterID matches. The result is never null: with
     * no match, or on failure, the freshly constructed model comes back with no setter called.
     */
    public NxPushParameterModel getNxPushParameterByID(String parameterID){
        NxPushParameterModel nxPushParameterModel = new NxPushParameterModel();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT deviceID,salesmanID, divisionID,parameterID, parameterValue " +
                    "FROM nxpushParameter where parameterID = ?";
            Cursor cursor = db.rawQuery(str,new String[]{String.valueOf(parameterID)});
            final Integer deviceID=cursor.getColumnIndex("deviceID");
            final Integer salesmanID=cursor.getColumnIndex("salesmanID");
            final Integer divisionID=cursor.getColumnIndex("divisionID");
            final Integer parameterID1=cursor.getColumnIndex("parameterID");
            final Integer parameterValue=cursor.getColumnIndex("parameterValue");
            if (cursor.moveToFirst() ){
                nxPushParameterModel.setDeviceID(cursor.getString(deviceID));
                nxPushParameterModel.setSalesmanID(cursor.getString(salesmanID));
                nxPushParameterModel.setDivisionID(cursor.getString(divisionID));
                nxPushParameterModel.setParameterID(cursor.getString(parameterID1));
                nxPushParameterModel.setParameterValue(cursor.getString(parameterValue));
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  nxPushParameterModel;
    }


    /**
     * Returns true when at least one stock row matches the device, division, salesman and
     * customer; the division argument comes from getSalesmanDivision. Only existence is checked,
     * so the selected productCode is never read.
     */
    public boolean isStockMonitoringDone(TempModel tempModel, String DeviceID){
        boolean queryStatus = false;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT productCode from stock where deviceID = ? " +
                    "AND divisionID=? AND salesmanID = ?" +
                    " AND customerID=?";

            Cursor cursor = db.rawQuery(str,new String[]{
                    String.valueOf(DeviceID),
                    String.valueOf(tempModel.getSalesmanDivision()),
                    String.valueOf(tempModel.getSalesmanID()),
                    String.valueOf(tempModel.getCustomerID())});
            if (cursor.moveToFirst() ){
                queryStatus =true;
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  queryStatus;
    }

    public boolean isReceivableDone(TempModel tempModel, String DeviceID){
        boolean queryStatus = false;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // Returns true if any receivable row for this salesman, device, division and customer
            // is settled, meaning cash, giro, transfer and return payments together reach
            // amountDue. For example, amountDue 100 with cashPay 60 and transfer 40 gives 100 <=
            // 100. A NULL in any summed column makes the sum NULL, so that row never matches.
            String str ="select documentType " +
                    "from receivable " +
                    "where salesmanID =? " +
                    "AND deviceID =? " +
                    "AND divisionID = ? " +
                    "AND customerID =? " +
                    "AND (amountDue<=(cashPay+giroPay+transfer+returPay))";
            Cursor cursor = db.rawQuery(str,new String[]{
                    String.valueOf(tempModel.getSalesmanID()),
                    String.valueOf(DeviceID),
                    String.valueOf(tempModel.getSalesmanDivision()),
                    String.valueOf(tempModel.getCustomerID())});
            if (cursor.moveToFirst() ){
                queryStatus =true;
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  queryStatus;
    }

    public boolean isOrderDone(TempModel tempModel){
        boolean queryStatus = false;
        // The order number is the plain concatenation of salesman type, customer ID, division and
        // salesman ID; for example, T, C01, D1 and S9 give TC01D1S9. A null part appears as the
        // text null.
        String ordernumber = tempModel.getSalesmanType() + tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str ="select productID from orderd where salesNomorOrder = ?";
            Cursor cursor = db.rawQuery(str,new String[]{ordernumber});
            if (cursor.moveToFirst() ){
                queryStatus =true;
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  queryStatus;
    }

    /**
     * Runs the same check as isOrderDone against returd, with the number prefixed by R, so the
     * example becomes RTC01D1S9.
     */
    public boolean isReturDone(TempModel tempModel){
        boolean queryStatus = false;
        String ordernumberReturn = "R" + tempModel.getSalesmanType() + tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str ="select productID from returd where salesNomorRetur = ?";
            Cursor cursor = db.rawQuery(str,new String[]{ordernumberReturn});
            if (cursor.moveToFirst() ){
                queryStatus =true;
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  queryStatus;
    }

}
