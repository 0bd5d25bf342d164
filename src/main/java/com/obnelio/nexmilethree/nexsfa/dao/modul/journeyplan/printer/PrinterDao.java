/*
 * Reads the local SQLite database through the shared DatabaseHelper instance to gather the data
 * around the current visit for the receipt. selecttemp runs first. The TempModel it returns gives
 * the customer id to selectCustomer and checkreturpay, and the parts of the order number that
 * checkdiskonorderd builds through salesNomorOrder. Every query closes its cursor through
 * try-with-resources. Every method catches any exception, logs it under TAG and returns its
 * default, so to the caller a failed read looks the same as an empty table.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.printer;

import android.app.Activity;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the printed receipt needs beyond the order: the current visit (tbl_temp), the customer's
 * address and phone, the three invoice discounts and the return offset of the order, the vouchers
 * used in it, and whether the parameters choose the Zebra printer.
 */
public class PrinterDao {

    private static final String TAG = "PrinterDao";

    /**
     * Passed to DatabaseHelper.getInstance on every query; nothing else in the class reads it.
     */
    private final Activity activity;

    public PrinterDao(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the row whose _id_temp is '1' is read, so tbl_temp works as a single slot for the
     * current visit. With no such row, or on an error, the result is a fresh TempModel with no
     * fields set, and the methods that build on it get unset ids.
     */
    public TempModel selecttemp() {
        TempModel tempModel = new TempModel();
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ", null)) {
            if (c.moveToFirst()) {
                tempModel.setSalesmanID(c.getString(c.getColumnIndexOrThrow("salesmanID")));
                tempModel.setSalesmanName(c.getString(c.getColumnIndexOrThrow("salesmanName")));
                tempModel.setSalesmanDivision(c.getString(c.getColumnIndexOrThrow("salesmanDivision")));
                tempModel.setSalesmanType(c.getString(c.getColumnIndexOrThrow("salesmanType")));
                tempModel.setCustomerID(c.getString(c.getColumnIndexOrThrow("customerID")));
                tempModel.setCustomerName(c.getString(c.getColumnIndexOrThrow("customerName")));
                tempModel.setRunningPONumber(c.getString(c.getColumnIndexOrThrow("runningponumber")));
            }
        } catch (Exception e) {
            Log.e(TAG, "selecttemp: " + e);
        }
        return tempModel;
    }

    /**
     * Matches the visit's customer id and the given device id together. When either does not
     * match, the returned CustomerModel has no fields set. Columns are read by position, so they
     * must stay in the order of the SELECT list.
     */
    public CustomerModel selectCustomer(TempModel tempModel, String deviceID) {
        CustomerModel customer = new CustomerModel();
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery(
                "SELECT customerID, customerName, address, phone FROM customer WHERE customerID = ? AND deviceID = ?",
                new String[]{tempModel.getCustomerID(), deviceID})) {
            if (c.moveToFirst()) {
                customer.setCustomerID(c.getString(0));
                customer.setCustomerName(c.getString(1));
                customer.setAddress(c.getString(2));
                customer.setPhone(c.getString(3));
            }
        } catch (Exception e) {
            Log.e(TAG, "selectCustomer: " + e);
        }
        return customer;
    }

    /**
     * The invoice discounts 1 to 3 of the current order ("0" each when there are none).
     */
    public List<String> checkdiskonorderd(TempModel tempModel) {
        // The list holds three "0" entries before the query runs, so each discount keeps its index
        // 0 to 2 whatever the query returns.
        List<String> discount = new ArrayList<>();
        discount.add("0");
        discount.add("0");
        discount.add("0");
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery(
                "SELECT diskonnota1, diskonnota2, diskonnota3 FROM orderd WHERE salesNomorOrder = ?",
                new String[]{salesNomorOrder(tempModel)})) {
            if (c.moveToFirst()) {
                // Only the first matching orderd row is read, and a NULL column leaves its "0" in
                // place. Example: diskonnota1 "5" with the other two NULL gives ["5", "0", "0"].
                for (int i = 0; i < 3; i++) {
                    if (c.getString(i) != null) {
                        discount.set(i, c.getString(i));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkdiskonorderd: " + e);
        }
        return discount;
    }

    /**
     * The return notes (SR, CN) of the customer used to pay this order, summed; "0" for none.
     */
    public String checkreturpay(TempModel tempModel, String deviceID) {
        // The query filters by customer and device only, and it skips rows whose returPay is the
        // text '0'. IFNULL turns the SUM over no matching rows into 0, so "0" comes back both when
        // nothing matches and when the query fails. Example: two rows of 1000 and 2500 sum to
        // 3500.
        String returPay = "0";
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery(
                "SELECT IFNULL(SUM(returPay), 0) FROM receivable WHERE customerID = ? AND deviceID = ? "
                        + "AND returPay != '0' AND documentType IN ('SR','CN')",
                new String[]{tempModel.getCustomerID(), deviceID})) {
            if (c.moveToFirst()) {
                returPay = c.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "checkreturpay: " + e);
        }
        return returPay;
    }

    /**
     * "Y" when the receipt goes to a Zebra printer.
     */
    public String selecttblparameter() {
        // Only the first row of parameter is read. A missing row or a NULL value keeps the default
        // "N", and any other text is returned unchanged rather than mapped to "Y" or "N".
        String zebraPrinter = "N";
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery("SELECT zebraprinter FROM parameter", null)) {
            if (c.moveToFirst() && c.getString(0) != null) {
                zebraPrinter = c.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "selecttblparameter: " + e);
        }
        return zebraPrinter;
    }

    /**
     * The customer's vouchers, each as its name and number, in the order they were redeemed.
     */
    public Map<Integer, ArrayList<String>> printVoucher(String customerID) {
        // A LinkedHashMap keeps its keys in insertion order, which here is RedeemDate order. No
        // rows, or an error, give an empty map, never null.
        Map<Integer, ArrayList<String>> vouchers = new LinkedHashMap<>();
        try (Cursor c = DatabaseHelper.getInstance(activity).rawQuery(
                "SELECT voucherName, VoucherNumber FROM voucher WHERE CustomerID = ? ORDER BY RedeemDate",
                new String[]{customerID})) {
            while (c.moveToNext()) {
                ArrayList<String> voucher = new ArrayList<>();
                voucher.add(c.getString(0));
                voucher.add(c.getString(1));
                // The key is the 0-based cursor position, so three vouchers give keys 0, 1 and 2.
                // Each value is [voucherName, VoucherNumber].
                vouchers.put(c.getPosition(), voucher);
            }
        } catch (Exception e) {
            Log.e(TAG, "printVoucher: " + e);
        }
        return vouchers;
    }

    /**
     * Plain concatenation in this order and with no separators: type "T", customer "C01", division
     * "D1" and salesman "S9" give "TC01D1S9". An unset part is appended as the text "null".
     */
    private String salesNomorOrder(TempModel tempModel) {
        return tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision()
                + tempModel.getSalesmanID();
    }
}
