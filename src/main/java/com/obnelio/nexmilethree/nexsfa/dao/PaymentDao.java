/*
 * Looks up single payment fields of one receivable row by its documentNumber. Each method runs its
 * own query through DatabaseHelper.getInstance, logs any failure, and returns its default instead.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

public class PaymentDao {
    /**
     * Returns transfer from the first receivable row whose documentNumber equals nomorFaktur, or
     * "0" when no row matches or the query throws.
     */
    public static String getTransferOrder(Context context,String nomorFaktur) {
        String transfer = "0";
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String query = "SELECT transfer "+
                    "FROM receivable where documentNumber =?";

            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nomorFaktur)});
            final Integer transfer_order = cursor.getColumnIndex("transfer");
            if (cursor.moveToFirst()) {
                transfer = cursor.getString(transfer_order);
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return transfer;
    }



    /**
     * Same lookup for cashPay, also defaulting to "0" when nothing is found or the query fails.
     */
    public static String getCashOrder(Context context,String nomorFaktur) {
        String cashPay = "0";
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String query = "SELECT cashPay "+
                    "FROM receivable where documentNumber =?";

            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nomorFaktur)});
            final Integer cash_order = cursor.getColumnIndex("cashPay");
            if (cursor.moveToFirst()) {
                cashPay = cursor.getString(cash_order);
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return cashPay;
    }

    /**
     * Same lookup for transferNumber, but the default is an empty string when no row matches or
     * the query fails.
     */
    public static String getTransferNumber(Context context,String nomorFaktur) {
        String transferNumber = "";
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String query = "SELECT transferNumber "+
                    "FROM receivable where documentNumber =?";

            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(nomorFaktur)});
            final Integer transfer_number = cursor.getColumnIndex("transferNumber");
            if (cursor.moveToFirst()) {
                transferNumber = cursor.getString(transfer_number);
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return transferNumber;
    }
}
