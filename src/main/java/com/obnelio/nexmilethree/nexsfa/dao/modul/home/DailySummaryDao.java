/*
 * Reads home-screen summary figures from the local SQLite database through the shared
 * DatabaseHelper instance, one query per method. Customer-wide counts and receivable totals query
 * the customer table without arguments, while the target figures are filtered to the current
 * salesman, device and division supplied by salesmanArgs. Each method opens its own cursor, copies
 * a value into a local default, closes the cursor and returns, so no state survives between calls
 * apart from the context. Only countCallPlan and selectTblIncentive catch exceptions; the others
 * let query or column errors reach the caller.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.home;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.IncentiveHeaderModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

public class DailySummaryDao {
    /**
     * Used both to reach the database singleton and, in countCallPlan, to show error toasts.
     */
    private Context context;

    public DailySummaryDao(Context context){
        this.context = context;
    }

    /**
     * Counts distinct customers whose catatan is neither '1' nor '2' by taking the cursor's row
     * count rather than running a COUNT query; on an exception a short toast shows the message and
     * the method still returns.
     */
    public int countCallPlan(){
        int count = 0;
        try{
            String sql = "SELECT distinct customerID FROM customer where catatan <> '1' AND catatan <> '2' ORDER BY customerID ASC ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, null);

            count = cursor.getCount();
            cursor.close();
        } catch(Exception e){
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return count;
    }

 /**
  * Returns the target of the salesman row matching the current salesman, device and division; with
  * no match it stays 0, and with several matches the last row read wins.
  */
 public int targetSalesman(){
     int target_salesman = 0;
        String sql = "SELECT target FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, salesmanArgs());
        Integer target = cursor.getColumnIndex("target");

        if (cursor.moveToFirst()) {
            do {
                target_salesman = cursor.getInt(target);
            } while (cursor.moveToNext());
        }
     cursor.close();
     return target_salesman;
    }
    /**
     * Groups customers that have any receivable or overdue invoices by salesmanID and counts each
     * group; the loop overwrites the result on every row, so with several salesmen the last group
     * read is returned. For example, groups of 3 and 5 read in that order give 5, and no such
     * customers give 0.
     */
    public int countStore() {
        int count_store = 0;
        String sql = "SELECT COUNT(salesmanID) as customer_store FROM customer WHERE jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo > 0 GROUP BY salesmanID ";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql,null);
        Integer customer_store = cursor.getColumnIndex("customer_store");

        if (cursor.moveToFirst()) {
            do {
                count_store = cursor.getInt(customer_store);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return count_store;

    }

    /**
     * Uses the same filter and grouping as countStore but sums the two invoice-count columns per
     * group, so a customer with 2 receivable and 1 overdue invoice adds 3 to its group's total.
     */
    public int countInvoice(){
        int count_invoice = 0;
        String sql = "SELECT SUM(jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo) as total_invoice FROM customer WHERE jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo > 0 GROUP BY salesmanID";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql,null);
        Integer total_invoice = cursor.getColumnIndex("total_invoice");

        if (cursor.moveToFirst()) {
            do {
                count_invoice = cursor.getInt(total_invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return count_invoice;
    }

    /**
     * Sums the two outstanding-balance columns for customers with open invoices, per salesman
     * group, and reads the total with getInt so it comes back as an int.
     */
    public int countNominal(){
        int countnominal = 0;
        String sql = "SELECT SUM(saldo_piutang + saldo_piutang_sudah_jatuh_tempo) as nominal FROM customer WHERE jumlah_faktur_piutang + jumlah_faktur_sudah_jatuh_tempo > 0 GROUP BY salesmanID";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql,null);
        Integer NOMINAL = cursor.getColumnIndex("nominal");

        if (cursor.moveToFirst()) {
            do {
                countnominal = cursor.getInt(NOMINAL);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return countnominal;
    }

    /**
     * Copies totalIncentive and maxIncentive as strings into a new model; with several rows the
     * last one wins, and on an empty table or an error the model keeps its defaults while a
     * message is printed.
     */
    public IncentiveHeaderModel selectTblIncentive(){
        IncentiveHeaderModel incentiveHeaderModel = new IncentiveHeaderModel();

        try{
            String sql = "SELECT totalIncentive, maxIncentive FROM incentiveheader";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, null);

            Integer totalIncentive = cursor.getColumnIndex("totalIncentive");
            Integer maxIncentive = cursor.getColumnIndex("maxIncentive");

            if (cursor.moveToFirst()) {
                do {
                    String Incentive = cursor.getString(totalIncentive);
                    String Max = cursor.getString(maxIncentive);
                    incentiveHeaderModel.setTotalIncentive(Incentive);
                    incentiveHeaderModel.setMaxIncentive(Max);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println(" Error selectsalesman");
        }
        return incentiveHeaderModel;
    }

    /**
     * Reads totalcus1month for the current salesman key, leaving 0 when no row matches.
     */
    public int totalCustomer1Month(){
        int total_cust1 = 0;
        String sql = "SELECT totalcus1month FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, salesmanArgs());
        Integer totalcus1 = cursor.getColumnIndex("totalcus1month");

        if (cursor.moveToFirst()) {
            do {
                total_cust1 = cursor.getInt(totalcus1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return total_cust1;
    }

    /**
     * Same lookup as targetSalesman but reads targetsalesman1month as a double, so decimals are
     * kept.
     */
    public double targetSalesman1Month(){
        double target_salesman1 = 0;
        String sql = "SELECT targetsalesman1month  FROM salesman where salesmanID = ? AND deviceID = ? AND divisionID = ?";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, salesmanArgs());
        Integer target1 = cursor.getColumnIndex("targetsalesman1month");

        if (cursor.moveToFirst()) {
            do {
                target_salesman1 = cursor.getDouble(target1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return target_salesman1;
    }

    /**
     * Builds the bind arguments in the order salesmanID, deviceID, divisionID, matching the
     * placeholders of each salesman-table query here; String.valueOf turns each id into the text
     * rawQuery expects.
     */
    private String[] salesmanArgs() {
        return new String[]{
                String.valueOf(SalesmanUtil.getSalesmanId()),
                String.valueOf(SalesmanUtil.getDeviceId()),
                String.valueOf(SalesmanUtil.getSalesmanDivision())
        };
    }
}
