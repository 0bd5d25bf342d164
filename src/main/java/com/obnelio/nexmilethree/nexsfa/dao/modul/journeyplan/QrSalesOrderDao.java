/*
 * Reads and writes order lines, products and vouchers in the local database from DatabaseHelper.
 * The order key is the concatenation of salesman type, customer ID, division and salesman ID taken
 * from a TempModel. getTotalDataOrderD and selectorderd read the lines stored under that key. The
 * voucher methods take one positional String array, add a free-good line, lower stockcanvass and
 * mark the voucher claimed under the same key. Failures are caught and then logged, printed or
 * shown as a toast instead of thrown.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QrSalesOrderDao{
    /**
     * Used for every DatabaseHelper.getInstance lookup and as the context of each toast.
     */
    private Context context;

    public QrSalesOrderDao(Context context) {
        this.context = context;
        // Each construction calls ParameterUtil.refreshData with the same context before any query
        // runs.
        ParameterUtil.refreshData(context);
    }

    public int getTotalDataOrderD(TempModel tempModels) {
        // Stays 0 when the query throws or returns no row.
        int total = 0;
        // Order number is built from salesman type, customer, division and salesman
        String salesNomorOrder = tempModels.getSalesmanType() + tempModels.getCustomerID() + tempModels.getSalesmanDivision() + tempModels.getSalesmanID();
        try {
            // count(productID) counts only rows whose productID is not null, so with no matching
            // lines the single result row holds 0.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT count(productID) as totalData " +
                    "FROM orderd WHERE salesNomorOrder = ?", new String[]{salesNomorOrder});
            Integer pos1 = c.getColumnIndex("totalData");

            if (c.moveToFirst()) {
                total = c.getInt(pos1);
            }
            c.close();
        }catch (Exception e)
        {
            Log.d("Exception", "selecttblcustomer: "+ e);
        }
        return total;
    }

    public TempModel selecttemp() {
        // Returned even when nothing is read, so callers get an unfilled model rather than null
        // when row '1' is missing or the query fails.
        TempModel tempModels = new TempModel();
        try {
            // getColumnIndex gives -1 for a column the table lacks, and getString(-1) throws,
            // which leaves the model filled only up to that field.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp " +
                    " where _id_temp = '1' ", null);
            Integer posSalesmanID = c.getColumnIndex("salesmanID");
            Integer posSalesmanName = c.getColumnIndex("salesmanName");
            Integer posSalesmanDivision = c.getColumnIndex("salesmanDivision");
            Integer posproductID = c.getColumnIndex("productID");
            Integer posproductName = c.getColumnIndex("productName");
            Integer posSalesmanType = c.getColumnIndex("salesmanType");
            Integer posCustomerID = c.getColumnIndex("customerID");
            Integer posCustomerName = c.getColumnIndex("customerName");
            Integer posRunningPoNumber = c.getColumnIndex("runningponumber");


            if (c.moveToFirst()) {
                tempModels.setSalesmanID(c.getString(posSalesmanID));
                tempModels.setSalesmanName(c.getString(posSalesmanName));
                tempModels.setSalesmanDivision(c.getString(posSalesmanDivision));
                tempModels.setProductID(c.getString(posproductID));
                tempModels.setProductName(c.getString(posproductName));
                tempModels.setSalesmanType(c.getString(posSalesmanType));
                tempModels.setCustomerID(c.getString(posCustomerID));
                tempModels.setCustomerName(c.getString(posCustomerName));
                tempModels.setRunningPONumber(c.getString(posRunningPoNumber));
            }
            c.close();
        }catch (Exception e)
        {
            Log.d("Exception", "selecttemp: "+ e);
        }
        return tempModels;
    }

    public List<OrderdModel> selectorderd(TempModel tempModels, int limit, int page) {
        List<OrderdModel> orderdModelList = new ArrayList<>();
        // Same key as getTotalDataOrderD; a null part becomes the text "null" inside the
        // concatenation.
        String salesNomorOrder = tempModels.getSalesmanType() + tempModels.getCustomerID() + tempModels.getSalesmanDivision() + tempModels.getSalesmanID();
        try {
            // The uom4 term is already in the smallest unit, so it is added with a conversion
            // of one.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT salesNomorOrder,productID,od.productName,od.sellingprice as price,od.uom1,od.uom2,od.uom3,od.uom4,(uom1qty*conversion1to4) + (uom2qty*conversion2to4)+ (uom3qty*conversion3to4)+ (uom4qty*1) as totalqty," +
                            "conversion1to4,conversion2to4,conversion3to4,(lineDiscount + linediscount2 + linediscount3 + linediscount4 + linediscount5  ) as totallinediscount, " +
                            "diskonnota1, diskonnota2, diskonnota3" +
                            ",principalProductCode, " +
                            " p.GromartMerchantID as GromartMerchantID, p.distributorID as distributorID, p.principalID as principalID, " +
                            "(od.diskonnota1 + od.diskonnota2 + od.diskonnota3) as isDiscountNota ,"+
                            "(od.lineDiscount + od.lineDiscount2 + od.lineDiscount3 + od.lineDiscount4 + od.lineDiscount5) as isNoPromoActivity "+
                            "FROM orderd od " +
                            "LEFT JOIN product p on p.productCode = od.productID " +
                            "  where salesNomorOrder = ? " +
                            "LIMIT "+limit+" OFFSET "+page, new String[]{salesNomorOrder});
            Integer posorderdID = c.getColumnIndex("salesNomorOrder");
            Integer posproductID = c.getColumnIndex("productID");
            Integer posproductName = c.getColumnIndex("productName");
            Integer posprice = c.getColumnIndex("price");
            Integer posUom1 = c.getColumnIndex("uom1");
            Integer posUom2 = c.getColumnIndex("uom2");
            Integer posUom3 = c.getColumnIndex("uom3");
            Integer posUom4 = c.getColumnIndex("uom4");
            Integer posConversion1to4 = c.getColumnIndex("conversion1to4");
            Integer posConversion2to4 = c.getColumnIndex("conversion2to4");
            Integer posConversion3to4 = c.getColumnIndex("conversion3to4");
            Integer posQty = c.getColumnIndex("totalqty");
            Integer posLineDiscount = c.getColumnIndex("totallinediscount");
            Integer posDiskonNota1 = c.getColumnIndex("diskonnota1");
            Integer posDiskonNota2 = c.getColumnIndex("diskonnota2");
            Integer posDiskonNota3 = c.getColumnIndex("diskonnota3");
            Integer posprincipalProductCode = c.getColumnIndex("principalProductCode");
            Integer posGromartMerchantID = c.getColumnIndex("GromartMerchantID");
            Integer posdistributorID = c.getColumnIndex("distributorID");
            Integer posprincipalID = c.getColumnIndex("principalID");
            Integer posisDiscountNota = c.getColumnIndex("isDiscountNota");
            Integer posNoPromoActivity = c.getColumnIndex("isNoPromoActivity");

            // An empty result leaves the list empty; if a read throws partway, the rows added
            // before it are still returned.
            if (c.moveToFirst()) {
                do {
                    // The second argument is principalProductCode rather than the line's
                    // productID. Quantity and line discount are read as int, while the two flag
                    // sums are passed as strings.
                    OrderdModel orderdModel = new OrderdModel(
                            c.getString(posorderdID),
                            c.getString(posprincipalProductCode),
                            c.getString(posproductName),
                            c.getString(posUom1),
                            c.getString(posUom2),
                            c.getString(posUom3),
                            c.getString(posUom4),
                            c.getString(posprice),
                            c.getString(posConversion1to4),
                            c.getString(posConversion2to4),
                            c.getString(posConversion3to4),
                            c.getString(posDiskonNota1),
                            c.getString(posDiskonNota2),
                            c.getString(posDiskonNota3),
                            c.getInt(posQty),
                            c.getInt(posLineDiscount),
                            c.getString(posGromartMerchantID),
                            c.getString(posdistributorID),
                            c.getString(posprincipalID),
                            c.getString(posisDiscountNota),
                            c.getString(posNoPromoActivity)
                    );

                    orderdModelList.add(orderdModel);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e)
        {
            Log.d("ExceptionOrderD", "selectorderd: "+ e);
        }
        return orderdModelList;
    }

    public boolean isVoucherAlreadyClaimed(String tragetproduk){
        // Stays false when no voucher row matches or the query throws.
        boolean flag = false;
        try{
            // A voucher counts as claimed only when its FreegoodNotDelivered is 'N', the value
            // updateToVoucher writes.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT VoucherNumber FROM voucher WHERE VoucherNumber = ?"+" AND FreegoodNotDelivered = 'N'",  new String[]{String.valueOf(tragetproduk)});

            if (c.moveToFirst()) {
                flag = true;
            }
        }catch(Exception e){
        }
        return flag;
    }

    // Returns null when no product matches
    public String checkProductStock(String targetProdukCode) {
        try{
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT stockcanvass FROM product WHERE principalProductCode = ?",  new String[]{String.valueOf(targetProdukCode)});

            // On an empty result moveToNext returns false and getString throws, which the catch
            // turns into null; with several matches the first row wins.
            c.moveToNext();
            return c.getString(0);

        }catch (Exception e){
            System.out.println("Error in selecting to table");
            return null;
        }
    }

    // Returns null when no product matches
    public String checkProductCode(String targetProdukCode) {
        try{
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT productCode FROM product WHERE principalProductCode = ?",  new String[]{String.valueOf(targetProdukCode)});

            // Same pattern as checkProductStock: the first matching row's productCode is returned,
            // or null through the catch when none matches.
            c.moveToNext();
            return c.getString(0);

        }catch (Exception e){
            System.out.println("Error in selecting to table");
            return null;
        }
    }

    /**
     * A null stock (no matching product) or a non-numeric quantity makes parseInt throw inside the
     * try, so the stock stays as it was and the toast is shown.
     */
    public void updateStockDelayedFreeGood(String targetProdukCode, String qtyFreegood) {
        // Read before the try; it is null when checkProductStock found no product.
        String productStock = checkProductStock(targetProdukCode);
        try {
            // Example: stock "10" and qty "3" store 7. The difference is written even below zero,
            // so 2 - 5 stores -3.
            int newStock = Integer.parseInt(productStock)-Integer.parseInt(qtyFreegood);
            String sql = "UPDATE product SET stockcanvass = ? where principalProductCode = ?";
            // The new stock is bound as text and written to every product row with this
            // principalProductCode.
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{String.valueOf(newStock), String.valueOf(targetProdukCode)});
        }catch (Exception e){
            Toast.makeText(context, "Error in inserting to table", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fields 4, 5, 14 to 18 and 22 are read before the try, so an array shorter than 23 elements
     * throws ArrayIndexOutOfBoundsException to the caller instead of showing a toast.
     */
    public void insertToOrderd(String[] dataVoucher){
        String principalProductCode = dataVoucher[4];
        String productName = dataVoucher[5];
        String qty = dataVoucher[14];
        String uom1 = dataVoucher[15];
        String uom2 = dataVoucher[16];
        String uom3 = dataVoucher[17];
        String uom4 = dataVoucher[18];
        String salesNomorOrder = dataVoucher[22];

        // When no product matches, this is null, and String.valueOf then stores the text "null" as
        // productID.
        String productCode = checkProductCode(principalProductCode);

        try {
            // The whole quantity goes into uom4qty, and the other quantities, price, discount and
            // ponumber are fixed at '0'. selectorderd therefore reports it unchanged as totalqty.
            // freeGood and isvoucher are both 'Y'.
            String sql = "INSERT INTO orderd (salesnomororder,productID,productName,uom1,uom2,uom3,uom4,uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber,isvoucher) " +
                    "VALUES (?,?,?,?,?,?,?,'0','0','0',?,'0','0','Y','0','Y')";
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{String.valueOf(salesNomorOrder), String.valueOf(productCode), String.valueOf(productName),
                    String.valueOf(uom1), String.valueOf(uom2), String.valueOf(uom3), String.valueOf(uom4), String.valueOf(qty)});
            // Shown only after execSQL returns without throwing.
            Toast.makeText(context, "BERHASIL", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(context, "Error in inserting to table", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks the voucher in dataVoucher[1] as delivered, so isVoucherAlreadyClaimed returns true
     * for it afterwards. It also copies product, type, quantity, units and conversions from the
     * array; these reads sit inside the try, so a short array shows the error toast.
     */
    public void updateToVoucher(String[] dataVoucher, TempModel tempModel){
        try {
            String voucherNumber = dataVoucher[1];
            String principalProductCode = dataVoucher[4];
            String type = dataVoucher[9];
            String qty = dataVoucher[14];
            String uom1 = dataVoucher[15];
            String uom2 = dataVoucher[16];
            String uom3 = dataVoucher[17];
            String uom4 = dataVoucher[18];
            String conversion1to4 = dataVoucher[19];
            String conversion2to4 = dataVoucher[20];
            String conversion3to4 = dataVoucher[21];
            // Same concatenation that getTotalDataOrderD and selectorderd use as the orderd key.
            String manualPoNumber = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();

            // DateSendNCOForFGNotDelivered is cleared to an empty string. An unknown VoucherNumber
            // updates no row and raises no error.
            String sql = "UPDATE voucher SET FreegoodNotDelivered = 'N'," +
                    "PrincipalProductCode = ?,"+
                    "Type = ?," +
                    "Qty = ?," +
                    "uom1 = ?," +
                    "uom2 = ?," +
                    "uom3 = ?," +
                    "uom4 = ?," +
                    "coversion1to4 = ?," +
                    "coversion2to4 = ?," +
                    "coversion3to4 = ?," +
                    "DateSendNCOForFGNotDelivered = '',"+
                    "manualPONumber = ? " +
                    "WHERE VoucherNumber = ?";
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{String.valueOf(principalProductCode), String.valueOf(type), String.valueOf(qty),
                    String.valueOf(uom1), String.valueOf(uom2), String.valueOf(uom3), String.valueOf(uom4),
                    String.valueOf(conversion1to4), String.valueOf(conversion2to4), String.valueOf(conversion3to4),
                    manualPoNumber, String.valueOf(voucherNumber)});
        }catch (Exception e){
            Toast.makeText(context, "Error in updating to table", Toast.LENGTH_LONG).show();
        }
    }
}
