/*
 * Builds the figures for a stock suggestion for one customer and product: stock realized and
 * invoice count from history, an uplift factor, and the last monitored piece quantity from stock.
 * The uplift comes from the highest upliftsuggestion value when that table has rows, and otherwise
 * from the @NexmileUplift entry in nxpushParameter. The queries run in sequence on one cursor
 * variable, each closed in its own finally block. Each failure is only logged, so later steps
 * still run, and fields from a failed or empty query keep the model's initial values.
 */
package com.obnelio.nexmilethree.nexsfa.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestStockDao {

    public static SuggestStockModel selectSuggestProductStock (Context context, String customerid, String productid){
        SuggestStockModel suggestStockModel = new SuggestStockModel();
        Cursor cursor = null;

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // Both subqueries aggregate without GROUP BY, so each yields exactly one row. Two
            // history rows with stockRealization 5 and 7 give stock 12 and totalInvoice 2. With no
            // history rows, SUM gives NULL and customerID is NULL, so the join finds no partner
            // and both fields fall back to "0".
            String str = "SELECT a.customerID,a.stock , b.totalInvoice " +
                    "  FROM (select customerID,SUM(stockRealization) as stock from history " +
                    "   where customerID = ? and productID = ?) a " +
                    "  Left Join (select customerID , count (transactionDate) as totalInvoice from history " +
                    "   where customerID = ? and productID = ?) b " +
                    "  on a.customerID = b.customerID ";
            cursor = db.rawQuery(str,new String[]{
                    String.valueOf(customerid), String.valueOf(productid),
                    String.valueOf(customerid), String.valueOf(productid)});
            final Integer stock = cursor.getColumnIndex("stock");
            final Integer totalInvoice = cursor.getColumnIndex("totalInvoice");
            if (cursor.moveToFirst() ){
                if(NullEmptyChecker.isNullOrEmpty(cursor.getString(stock))){
                    suggestStockModel.setSuggestStock("0");
                }else {
                    suggestStockModel.setSuggestStock(cursor.getString(stock));
                }
                if(NullEmptyChecker.isNullOrEmpty(cursor.getString(totalInvoice))){
                    suggestStockModel.setTotalInvoice("0");
                }else {
                    suggestStockModel.setTotalInvoice(cursor.getString(totalInvoice));
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }

        if(isUpliftSuggestionDataExist(context)){
            try {
                DatabaseHelper db = DatabaseHelper.getInstance(context);
                String str = "select upliftValue from upliftsuggestion order by upliftValue desc";
                cursor = db.rawQuery(str,null);

                List<Double> comparedupliftModelList = new ArrayList<>();

                final Integer uplift = cursor.getColumnIndex("upliftValue");
                if (cursor.moveToFirst() ){
                    do {
                        // An empty value only sets the "0" fallback. A value that is not numeric
                        // makes parseDouble throw; the exception is logged and ends this step with
                        // whatever uplift was set so far.
                        if(NullEmptyChecker.isNullOrEmpty(cursor.getString(uplift))){
                            suggestStockModel.setUplift("0");
                        }else {
                            Double d = Double.parseDouble(cursor.getString(uplift));
                            comparedupliftModelList.add(d);
                        }
                    } while(cursor.moveToNext());
                }

                // The highest uplift value wins over any empty entry.
                if(!comparedupliftModelList.isEmpty()){
                    // Collections.max picks the top value regardless of the query's ORDER BY.
                    // Values 1.5 and 2 give "2.0", because String.valueOf on a double adds the .0;
                    // the parameter branch instead stores the raw text.
                    double upliftMax = Collections.max(comparedupliftModelList);

                    suggestStockModel.setUplift(String.valueOf(upliftMax));
                }

            } catch (Exception ex) {
                Log.e("ERROR",ex.toString());
            } finally {
                if(cursor!=null){
                    cursor.close();
                }
            }
        }else{
            try {
                DatabaseHelper db = DatabaseHelper.getInstance(context);
                // Fallback uplift: the value of the first nxpushParameter row for @NexmileUplift,
                // stored as text, or "0" when that value is empty.
                String str = "select parameterValue from nxpushParameter where parameterID = '@NexmileUplift'";
                cursor = db.rawQuery(str,null);
                final Integer uplift = cursor.getColumnIndex("parameterValue");
                if (cursor.moveToFirst() ){
                    if(NullEmptyChecker.isNullOrEmpty(cursor.getString(uplift))){
                        suggestStockModel.setUplift("0");
                    }else {
                        suggestStockModel.setUplift(cursor.getString(uplift));
                    }
                }
            } catch (Exception ex) {
                Log.e("ERROR",ex.toString());
            } finally {
                if(cursor!=null){
                    cursor.close();
                }
            }
        }

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // productid is matched against productCode here. The first matching row's qtyPcs
            // becomes the monitored quantity, or "0" when it is empty.
            String str = "select qtyPcs from stock where customerID = ? AND productCode=?";
            cursor = db.rawQuery(str,new String[]{String.valueOf(customerid), String.valueOf(productid)});
            final Integer monitoringPCS = cursor.getColumnIndex("qtyPcs");
            if (cursor.moveToFirst() ){
                if(NullEmptyChecker.isNullOrEmpty(cursor.getString(monitoringPCS))){
                    suggestStockModel.setStockMonitoringPCS("0");
                }else {
                    suggestStockModel.setStockMonitoringPCS(cursor.getString(monitoringPCS));
                }
            }
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return  suggestStockModel;
    }

    /**
     * Returns true when upliftsuggestion has at least one row. It has no try block, and the caller
     * invokes it outside one, so a query error here propagates out of selectSuggestProductStock.
     */
    private static boolean isUpliftSuggestionDataExist(Context context){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        String str = "select * from upliftsuggestion";
        Cursor cst = db.rawQuery(str,null);
        boolean upliftDataIssExist = false;

        if(cst.moveToFirst()){
            upliftDataIssExist = true;
        }
        cst.close();
        return upliftDataIssExist;
    }

}
