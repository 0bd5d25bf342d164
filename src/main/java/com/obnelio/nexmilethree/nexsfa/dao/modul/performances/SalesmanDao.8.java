package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalesmanDao {

    private Context context;

    /**
     * Only additionalCharge_js is cleared before filling. Rows are appended to the list passed in,
     * so the caller must clear it to avoid duplicates. Both lists get one entry per charge row of
     * the given order.
     */
    public void selectorderAdditionalCharge(String SalesNoOrder_sync, List<OrderAdditionalChargeModel> list, List<AdditionalChargeModel> additionalCharge_js) {
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderadditionalcharge " +
                    "where " +
                    "salesNomorOrder = ? ", new String[]{String.valueOf(SalesNoOrder_sync)});

            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexchargeID = cursor.getColumnIndex("chargeID");
            Integer indexchargeBasedAmount = cursor.getColumnIndex("chargeBasedAmount");
            Integer indexchargeFee = cursor.getColumnIndex("chargeFee");
            Integer indexchargeBasedApplied = cursor.getColumnIndex("chargeBasedApplied");
            Integer indexisTaxApplied = cursor.getColumnIndex("isTaxApplied");
            Integer indexpaylaterStatus = cursor.getColumnIndex("paylaterStatus");
            Integer indexchargeAmount = cursor.getColumnIndex("chargeAmount");
            Integer indextopCreditDays = cursor.getColumnIndex("topCreditDays");

            additionalCharge_js.clear();
            if (cursor.moveToFirst()) {
                do {
                    // The company and branch IDs come from ParameterUtil, not from the row itself.
                    additionalCharge_js.add(new AdditionalChargeModel().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                    OrderAdditionalChargeModel accep = new OrderAdditionalChargeModel();
                    accep.setSalesNomorOrder(cursor.getString(indexsalesNomorOrder));
                    accep.setSalesNomorOrder(cursor.getString(indexchargeID));
                    accep.setSalesNomorOrder(cursor.getString(indexchargeBasedAmount));
                    accep.setSalesNomorOrder(cursor.getString(indexchargeFee));
                    accep.setSalesNomorOrder(cursor.getString(indexchargeBasedApplied));
                    accep.setSalesNomorOrder(cursor.getString(indexisTaxApplied));
                    accep.setSalesNomorOrder(cursor.getString(indexpaylaterStatus));
                    accep.setSalesNomorOrder(cursor.getString(indexchargeAmount));
                    accep.setSalesNomorOrder(cursor.getString(indextopCreditDays));
                    list.add(accep);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            Log.d("Tag", "orderadditionalcharge: " + e);
        }
    }

    /**
     * Returns an empty list when nothing matches or the query fails, never null.
     */
    public List<DownloadOrderDataViewModel> selectDownloadOrderDataByCustomerID(TempModel getData, String CustomerID) {
        List<DownloadOrderDataViewModel> orderList = new ArrayList<>();
        try {
            // The customerID equality combined with GROUP BY customerID returns at most one row.
            // Even when a salesman has several headers for the same customer, only one comes back,
            // and SQLite picks which row supplies the other columns.
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM temporderh where salesmanID = ? and customerID = ? GROUP BY customerID",
                    new String[]{String.valueOf(getData.getSalesmanID()), String.valueOf(CustomerID)});
            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexcustomerID = cursor.getColumnIndex("customerID");
            Integer indexsalesmanID = cursor.getColumnIndex("salesmanID");
            Integer indexdivisionID = cursor.getColumnIndex("divisionID");
            Integer indextanggal = cursor.getColumnIndex("tanggal");

            Integer indexcheckintime = cursor.getColumnIndex("checkintime");
            Integer indexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
            Integer indexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
            Integer indexchecktutime = cursor.getColumnIndex("checkouttime");

            Integer indexisHold = cursor.getColumnIndex("isHold");
            Integer indexlamaKredit = cursor.getColumnIndex("lamakredit");
            Integer indexlatitudeIn = cursor.getColumnIndex("latitudein");
            Integer indexlongitudeIn = cursor.getColumnIndex("longitudein");
            Integer indexlatitudeOut = cursor.getColumnIndex("latitudeout");
            Integer indexlongitudeOut = cursor.getColumnIndex("longitudeout");
            Integer indexdeviceID = cursor.getColumnIndex("deviceID");
            Integer indexCustomerName = cursor.getColumnIndex("customerName");
            Integer indexaddress = cursor.getColumnIndex("address");
            Integer indexSudahPhoto = cursor.getColumnIndex("sudahPhoto");
            Integer indexSudahBarcode = cursor.getColumnIndex("sudahBarcode");
            Integer indexSudahNFC = cursor.getColumnIndex("sudahNFC");
            Integer indexKodeTC = cursor.getColumnIndex("kodeTC");
            Integer indexOrderType = cursor.getColumnIndex("orderType");
            Integer indexDiscountNota = cursor.getColumnIndex("discountNota");

            if (cursor.moveToFirst()) {
                do {
                    // The constructor argument order here must match the
                    // DownloadOrderDataViewModel parameter order. The customer name and address
                    // come after lamaKredit, not in the order the column indexes are read above.
                    DownloadOrderDataViewModel orderViewModel = new DownloadOrderDataViewModel(
                            cursor.getString(indexsalesNomorOrder),
                            cursor.getString(indexcustomerID),
                            cursor.getString(indexsalesmanID),
                            cursor.getString(indexdivisionID),
                            cursor.getString(indextanggal),

                            cursor.getString(indexcheckintime),
                            cursor.getString(indexholdtimeStart),
                            cursor.getString(indexholdtimeStop),
                            cursor.getString(indexchecktutime),

                            cursor.getString(indexisHold),
                            cursor.getString(indexlamaKredit),
                            cursor.getString(indexCustomerName),
                            cursor.getString(indexaddress),
                            cursor.getString(indexlatitudeIn),
                            cursor.getString(indexlongitudeIn),
                            cursor.getString(indexlatitudeOut),
                            cursor.getString(indexlongitudeOut),
                            cursor.getString(indexdeviceID),
                            cursor.getString(indexSudahPhoto),
                            cursor.getString(indexSudahBarcode),
                            cursor.getString(indexSudahNFC),
                            cursor.getString(indexKodeTC),
                            cursor.getString(indexOrderType),
                            cursor.getString(indexDiscountNota),
                            select_orderDbySO(cursor.getString(indexsalesNomorOrder)));
                    orderList.add(orderViewModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: " + e);
        }
        return orderList;
    }

    /**
     * When the salesman table holds several rows, the value from the last row read wins. Returns
     * an empty string when there are no rows or the query fails.
     */
    public String selectAllDataSent() {
        String alldataSent = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT allDataSent FROM salesman", null);
            Integer indexallDataSent = cursor.getColumnIndex("allDataSent");


            if (cursor.moveToFirst()) {
                do {
                    alldataSent = cursor.getString(indexallDataSent);
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return alldataSent;

    }

    /**
     * Overwrites allDataSent on every salesman row. A null argument is stored as the text "null"
     * because of String.valueOf.
     */
    public void updateSetAllDataSent(String allDataSent) {

        try {
            // execSQL runs the statement; a raw query cursor closed unread would not
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("UPDATE salesman SET allDataSent = ? ", new Object[]{String.valueOf(allDataSent)});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * The column and table names are concatenated straight into the SQL, so both must be
     * identifiers chosen in code. Rows whose job_status is NULL are also excluded, because NOT IN
     * against NULL is never true.
     */
    public ArrayList<String> selectcekDatabelumTerkirim(String salesnomerOrder, String tableName) {
        ArrayList<String> salesNomerOrder = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT " + salesnomerOrder + " FROM " + tableName + " where job_status NOT IN ('SENT','SUCCESS', 'FAIL_IMPORT')", null);
            Integer indexsalesNomorOrder = cursor.getColumnIndex(salesnomerOrder);


            // The list was just created, so it is already empty here.
            salesNomerOrder.clear();
            if (cursor.moveToFirst()) {
                do {
                    salesNomerOrder.add(cursor.getString(indexsalesNomorOrder));
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return salesNomerOrder;

    }

    /**
     * Same lookup as selectcekDatabelumTerkirim, but it filters on syncNexchief. Rows with a NULL
     * syncNexchief are left out, just like rows set to '1'.
     */
    public ArrayList<String> selectcekDatabelumTerkirimNexchief(String salesnomerOrder, String tableName) {
        ArrayList<String> salesNomerOrder = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT " + salesnomerOrder + " FROM " + tableName + " where syncNexchief NOT IN ('1')", null);
            Integer indexsalesNomorOrder = cursor.getColumnIndex(salesnomerOrder);


            salesNomerOrder.clear();
            if (cursor.moveToFirst()) {
                do {
                    salesNomerOrder.add(cursor.getString(indexsalesNomorOrder));
                } while (cursor.moveToNext());
            }
            cursor.close();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return salesNomerOrder;

    }
    /**
     * Marks every orderh row as synced, not only the rows returned by
     * selectcekDatabelumTerkirimNexchief.
     */
    public void updateOrderhSyncNexchief() {
        try {
            DatabaseHelper.getInstance(context.getApplicationContext()).execSQL("UPDATE orderh SET syncNexchief = '1'");

        } catch (Exception e) {
            // A failure is reported to the user instead of the log, so this must run where a Toast
            // can be shown.
            Toast.makeText(context, "Error update sync orderh.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The count is aliased as salesNomorOrder so it can be read by that name. An aggregate always
     * yields one row, so zero orders return 0, and 0 is also returned on error.
     */
    public int getCountOrderdBySalesNoOrder(String salesNoOrder) {
        int countOrderd = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT count(salesNomorOrder) as salesNomorOrder FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNoOrder)});


            if (cursor.moveToFirst()) {
                countOrderd = cursor.getInt(cursor.getColumnIndex("salesNomorOrder"));

            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return countOrderd;

    }

    /**
     * Returns an empty string when no reason row has this code or the query fails. With duplicate
     * codes, the first row returned is used.
     */
    public String getTcDescription(String TcCode) {
        String TcDescription = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT tcDescription FROM reason where tcCode = ? ", new String[]{String.valueOf(TcCode)});


            if (cursor.moveToFirst()) {
                TcDescription = cursor.getString(cursor.getColumnIndex("tcDescription"));

            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return TcDescription;

    }


    /**
     * The list is cleared first and then refilled, and the caller keeps the same instance. This
     * method has no try block, so query errors propagate to the caller.
     */
    public void selectAdditionalCharge_JOBPROCESS(String salesnoorder, final ArrayList<AdditionalChargeModel> listAdditionalCharge) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderadditionalcharge where salesNomorOrder = ? ", new String[]{String.valueOf(salesnoorder)});
        listAdditionalCharge.clear();
        if (cursor.moveToFirst()) {
            do {

                listAdditionalCharge.add(new AdditionalChargeModel().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                System.out.println(listAdditionalCharge);

            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    /**
     * Counts positions recorded with both coordinates stored as the text '0.0' and status 'NO'.
     * The count query returns a single row, so the loop runs once. Returns 0 on error.
     */
    public int selectCountLocationDisable() {
        int strSalesmanID = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT count(salesmanID) as salesmanID FROM positionnexcloud WHERE latitude = '0.0' AND longitude = '0.0' AND status = 'NO'", null);
            Integer index = cursor.getColumnIndex("salesmanID");

            if (cursor.moveToFirst()) {

                do {
                    strSalesmanID = cursor.getInt(index);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println("Error select product Stretching");

        }
        return strSalesmanID;
    }

    /**
     * Sums the value of every temporary order line, converted to the smallest unit (uom4). The
     * uom1 selling price divided by conversion1to4 gives the price per uom4 unit. Each of the four
     * quantities is converted into uom4 units before multiplying. For example, a price of 24000
     * with conversion1to4 24 gives 1000 per unit. Then uom1qty 2 (48 units), uom2qty 1 with
     * conversion2to4 6 (6 units) and uom4qty 3 give 57 units, so the line adds 57000. An empty
     * list returns zero.
     */
    public BigDecimal getTotalOrderOrderD() {
        List<OrderdModel> listd = selectAllTempOrderd();

        double total = 0;
        for (int i = 0; i < listd.size(); i++) {
            // Double.parseDouble throws on a null or non-numeric string, and nothing here catches
            // it, so the exception reaches the caller.
            double all1 = Double.parseDouble(listd.get(i).getSellingPrice());
            double uom11 = Double.parseDouble(listd.get(i).getCoversetion1to4());
            // A conversion1to4 of zero turns this into infinity or NaN, and new BigDecimal(double)
            // then throws NumberFormatException.
            double uom11to4 = all1 / uom11;


            double x1to4 = Double.parseDouble(listd.get(i).getUom1qty()) * Double.parseDouble(listd.get(i).getCoversetion1to4());
            double x2to4 = Double.parseDouble(listd.get(i).getUom2qty()) * Double.parseDouble(listd.get(i).getCoversetion2to4());
            double x3to4 = Double.parseDouble(listd.get(i).getUom3qty()) * Double.parseDouble(listd.get(i).getCoversetion3to4());
            double x4to4 = Double.parseDouble(listd.get(i).getUom4qty());
            double alltotal = x1to4 + x2to4 + x3to4 + x4to4;

            total = total + (uom11to4 * alltotal);
        }
        // BigDecimal built from a double keeps the exact binary value, so the result can carry
        // many more decimal digits than the prices had.
        BigDecimal b = new BigDecimal(total);

        return b;
    }

    /**
     * Reads every temporary order line across all temporary headers, not only one order. Lines
     * whose productID has no matching product row, or whose order has no header, are left out by
     * the join conditions. On failure the list holds whatever rows were read before the exception.
     */
    private List<OrderdModel> selectAllTempOrderd() {
        List<OrderdModel> listd = new ArrayList<>();
        try {
            // With SELECT * over three tables, a column name present in more than one table, such
            // as salesNomorOrder, matches only one of those columns through getColumnIndex.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * " +
                    " FROM temporderd AS o " +
                    "JOIN product AS p " +
                    "JOIN temporderh AS oh " +
                    "where p.productCode = o.productID and o.salesNomorOrder = oh.salesNomorOrder ", null);

            Integer indexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer indexproductID = cursor.getColumnIndex("productID");
            Integer indexproductName = cursor.getColumnIndex("productName");
            Integer indexuom1qty = cursor.getColumnIndex("uom1qty");
            Integer indexUom2qty = cursor.getColumnIndex("uom2qty");
            Integer indexUom3qty = cursor.getColumnIndex("uom3qty");
            Integer indexUom4qty = cursor.getColumnIndex("uom4qty");
            Integer indexuom1 = cursor.getColumnIndex("uom1");
            Integer indexuom2 = cursor.getColumnIndex("uom2");
            Integer indexuom3 = cursor.getColumnIndex("uom3");
            Integer indexuom4 = cursor.getColumnIndex("uom4");
            Integer indexfreeGood = cursor.getColumnIndex("freeGood");
            Integer indexlineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer indexprodPackaging = cursor.getColumnIndex("productPackaging");
            Integer indexcoversetion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer indexcoversetion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer indexcoversetion3to4 = cursor.getColumnIndex("conversion3to4");
            Integer indexsellingPrice = cursor.getColumnIndex("sellingPriceUom1");
            Integer indexuomLevel = cursor.getColumnIndex("UOMLevel");
            Integer indexstock = cursor.getColumnIndex("stock");

            if (cursor.moveToFirst()) {
                do {
                    OrderdModel orderd = new OrderdModel();
                    orderd.setCoversetion1to4(cursor.getString(indexcoversetion1to4));
                    orderd.setCoversetion2to4(cursor.getString(indexcoversetion2to4));
                    orderd.setCoversetion3to4(cursor.getString(indexcoversetion3to4));
                    orderd.setSellingPrice(cursor.getString(indexsellingPrice));
                    orderd.setFreeGood(cursor.getString(indexfreeGood));
                    orderd.setProd_packaging(cursor.getString(indexprodPackaging));

                    orderd.setSalesNomorOrder(cursor.getString(indexsalesNomorOrder));
                    orderd.setProductID(cursor.getString(indexproductID));
                    orderd.setProductName(cursor.getString(indexproductName));
                    orderd.setLineDiscount(cursor.getString(indexlineDiscount));

                    orderd.setUom1qty(cursor.getString(indexuom1qty));
                    orderd.setUom2qty(cursor.getString(indexUom2qty));
                    orderd.setUom3qty(cursor.getString(indexUom3qty));
                    orderd.setUom4qty(cursor.getString(indexUom4qty));

                    orderd.setUom1(cursor.getString(indexuom1));
                    orderd.setUom2(cursor.getString(indexuom2));
                    orderd.setUom3(cursor.getString(indexuom3));
                    orderd.setUom4(cursor.getString(indexuom4));

                    orderd.setUomLevel(cursor.getString(indexuomLevel));
                    orderd.setStock(cursor.getString(indexstock));

                    listd.add(orderd);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("TAG", "selectAllTempOrderd: ", e.getCause());
        }
        return listd;
    }
}
