/*
 * Provides static lookups over the salesman and salesmandivision tables, plus one update of the
 * working row in tbl_temp. Each method takes the Context it needs to reach
 * DatabaseHelper.getInstance. The read methods catch and log any exception and return what they
 * had, while updateTempSalesDivision lets SQL errors reach its caller.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class DivisionDao {

    /**
     * Maps every distinct salesmandivision row to a DivisionModel. An empty table gives an empty
     * list, and a failure partway through returns the rows read so far.
     */
    public static List<DivisionModel> selectDivisionList(Context context){
        List<DivisionModel> divisionModelList = new ArrayList<>();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT DISTINCT * " +
                         "FROM salesmandivision";
            Cursor cursor = db.rawQuery(str,null);
            final Integer divisionID=cursor.getColumnIndex("divisionID");
            final Integer divisionName=cursor.getColumnIndex("divisionName");
            final Integer salesmanID=cursor.getColumnIndex("salesmanID");
            final Integer deviceID=cursor.getColumnIndex("deviceID");
            if (cursor.moveToFirst() ){
                do {
                    // The constructor takes salesmanID, deviceID, divisionID and divisionName in
                    // that order, which differs from the order the indexes are looked up above.
                    DivisionModel divisionModel = new DivisionModel(cursor.getString(salesmanID),cursor.getString(deviceID),cursor.getString(divisionID),cursor.getString(divisionName));
                    divisionModelList.add(divisionModel);
                } while(cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return  divisionModelList;
    }

    /**
     * Counts distinct salesmanID values in salesman and returns the count as text, such as "3". An
     * empty table yields "0", while a failed query yields an empty string.
     */
    public static String countSalesmanIDinSalesman(Context context) {
        String countSalid = "";
        List<DivisionModel> salesmanModelList = new ArrayList<>();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT COUNT(DISTINCT salesmanID) AS CountSalesmanID FROM salesman";
            Cursor cursor = db.rawQuery(str, null);
            final Integer salesmanID = cursor.getColumnIndex("CountSalesmanID");
            if (cursor.moveToFirst()) {
                countSalid = cursor.getString(salesmanID);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return countSalid;
    }


    /**
     * Returns salesmanName from the first salesman row whose divisionID matches, or an empty
     * string when none does. With no ORDER BY, SQLite decides which of several matching rows comes
     * first.
     */
    public static String getSalesmanName(Context context, String divisionid) {
        String salesmanName = "";
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String str = "SELECT DISTINCT * "
                      + "FROM salesman "
                      + "where divisionID "
                      + "= "
                      +"?";
            Cursor cursor = db.rawQuery(str,new String[]{String.valueOf(divisionid)});
            final Integer salesmanName1 = cursor.getColumnIndex("salesmanName");
            if (cursor.moveToFirst() ){
                salesmanName= cursor.getString(salesmanName1);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return salesmanName;
    }

    /**
     * Writes the chosen division and salesman into the tbl_temp row keyed '1'. If that row is
     * absent nothing changes, and null arguments are stored as the text null.
     */
    public static void updateTempSalesDivision(Context context, String salesmanDivision, String salesmanID, String salesmanName){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        db.execSQL("UPDATE tbl_temp SET salesmanDivision = ?, "
                +"salesmanID = ?, "
                +"salesmanName = ? "
                +"where _id_temp = '1' ",
                new Object[]{String.valueOf(salesmanDivision), String.valueOf(salesmanID), String.valueOf(salesmanName)});
    }




}
