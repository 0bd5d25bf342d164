/*
 * Reads order and promotion data from the local SQLite tables through the shared DatabaseHelper
 * instance and maps each row into promotion detail entities. Line items come from one of two
 * places: socketsalesorderitem, keyed by manual PO number, or the orderd/product/productvarian
 * join, keyed by sales order number. Header fields come from orderh, and a single charge row comes
 * from socketadditionalcharge. Every query binds its key as a parameter, so an unmatched key
 * yields an empty list, an empty string or a blank object rather than null. The one write,
 * removeAllData, empties socket_in through the inherited executeQuery.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.additionalcharge.AdditionalCharge;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailItemsQtySold;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailProductCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The superclass supplies executeQuery, which removeAllData uses, while every query goes through
 * DatabaseHelper.getInstance(childContext).
 */
public class ItemSoldDao extends DBHelper {

    /**
     * Set once in the constructor and passed to DatabaseHelper.getInstance on each call.
     */
    private Context childContext;

    public ItemSoldDao(Context context) {
        super(context);
        this.childContext = context;
    }

    public List<DetailProductCode> getListDetailProductCode(String msgID){
        List<DetailProductCode> productCodeList = new ArrayList<>();
        // msgID is matched against manualPONumber. String.valueOf turns a null key into the text
        // "null", so a null argument searches for that literal instead of failing.
        Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery("select * from socketsalesorderitem where manualPONumber = ?", new String[]{String.valueOf(msgID)});
        // moveToFirst is false on an empty result, so the do-while runs only when at least one row
        // exists; otherwise the list comes back empty.
        if(cursor.moveToFirst()) {
            do{
              productCodeList.add(setDetailProductCode(cursor));
            }while (cursor.moveToNext());
        }
        // The cursor is closed only after every row has been mapped, because the mapper reads from
        // its current position.
        cursor.close();
        return productCodeList;
    }

    /**
     * Copies one socketsalesorderitem row into a DetailProductCode by column name. getColumnIndex
     * returns -1 for a missing column and reading index -1 throws, so each named column must be
     * present in the select * result. The cursor is read where it stands and is not moved.
     */
    private DetailProductCode setDetailProductCode(Cursor cursor){
        DetailProductCode productCode = new DetailProductCode();

        productCode.setProductCode(cursor.getString(cursor.getColumnIndex("productCode")));
        productCode.setQtySold(cursor.getInt(cursor.getColumnIndex("qtySold")));
        productCode.setLineDiscount1(cursor.getDouble(cursor.getColumnIndex("linediscount1")));
        productCode.setLineDiscount2(cursor.getDouble(cursor.getColumnIndex("linediscount2")));
        productCode.setLineDiscount3(cursor.getDouble(cursor.getColumnIndex("linediscount3")));
        productCode.setLineDiscount4(cursor.getDouble(cursor.getColumnIndex("linediscount4")));
        productCode.setLineDiscount5(cursor.getDouble(cursor.getColumnIndex("linediscount5")));
        productCode.setSellingPrice(cursor.getDouble(cursor.getColumnIndex("sellingPrice")));
        productCode.setQtyFreeGood(cursor.getInt(cursor.getColumnIndex("qtyFreeGood")));
        productCode.setLineDiscountAmount1(cursor.getDouble(cursor.getColumnIndex("lineDiscountAmount1")));
        productCode.setLineDiscountAmount2(cursor.getDouble(cursor.getColumnIndex("lineDiscountAmount2")));
        productCode.setLineDiscountAmount3(cursor.getDouble(cursor.getColumnIndex("lineDiscountAmount3")));
        productCode.setLineDiscountAmount4(cursor.getDouble(cursor.getColumnIndex("lineDiscountAmount4")));
        productCode.setLineDiscountAmount5(cursor.getDouble(cursor.getColumnIndex("lineDiscountAmount5")));
        productCode.setLineGrossAmount(cursor.getDouble(cursor.getColumnIndex("lineGrossAmount")));
        productCode.setLineNetAmount(cursor.getDouble(cursor.getColumnIndex("lineNetAmount")));
        productCode.setPromotionDocNumber(cursor.getString(cursor.getColumnIndex("promotionDocNumber")));

        return productCode;
    }

    /**
     * Returns one entry per orderd line of the sales order, excluding lines with freeGood 'N' not
     * met. Example: uom1qty 2 × conversion1to4 24 = 48, uom2qty 1 × conversion2to4 6 = 6, uom3qty
     * 0 and uom4qty 3 give totalpcs 57. Both joins are left joins, so an order line is kept
     * without a product match, and a product with several productvarian rows yields one result row
     * per variant.
     */
    public List<DetailItemsQtySold> getListBySalesNomorOrder(String des){
        List<DetailItemsQtySold> itemsQtySoldList = new ArrayList<>();
        // total quantity is converted to the smallest unit (uom4)
        Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery("select od.productID as productID, pv.productvarianCode as productvarianCode, ((od.uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+(uom4qty)) as totalpcs " +
                "from orderd od left join product p on od.productID = p.productCode " +
                "left join productvarian pv on p.productCode = pv.productCode " +
                "where salesNomorOrder  = ? and freeGood = 'N'", new String[]{String.valueOf(des)});
        // An empty result skips the loop and returns an empty list.
        if(cursor.moveToFirst()) {
            do{
                itemsQtySoldList.add(setProductResponse(cursor));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return itemsQtySoldList;
    }

    /**
     * Reads the SQL aliases productID, totalpcs and productvarianCode, so renaming an alias in the
     * query needs the same change here. totalpcs is read as an int.
     */
    private DetailItemsQtySold setProductResponse(Cursor cursor){
        DetailItemsQtySold itemsQtySold = new DetailItemsQtySold();

        itemsQtySold.setProductCode(cursor.getString(cursor.getColumnIndex("productID")));
        itemsQtySold.setQtySold(cursor.getInt(cursor.getColumnIndex("totalpcs")));
        itemsQtySold.setProductVarianCode(cursor.getString(cursor.getColumnIndex("productvarianCode")));
        return itemsQtySold;
    }

    /**
     * Empties socket_in via the inherited executeQuery. Any exception is logged under the tag
     * ERROR and reported as false instead of propagating.
     */
    public boolean removeAllData() {
        try
        {
            super.executeQuery(" delete from socket_in");
            return true;
        }
        catch(Exception e)
        {
            Log.e("ERROR", e.toString());
            return false;
        }
    }

    /**
     * Returns the transactionCode of the first orderh row for the sales order. It returns an empty
     * string when no row matches, when the stored code is "all", or when any exception occurs. A
     * null code makes the equals call throw, and the catch turns that into the empty result.
     */
    public String getTransactionCodeBySalesNomorOrder(String des){
        String temp = "";
        try{
            Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery("SELECT transactionCode from orderh WHERE salesNomorOrder = ?", new String[]{String.valueOf(des)});
            if (cursor.moveToFirst()) {
                if (!cursor.getString(cursor.getColumnIndex("transactionCode")).equals("all"))
                temp = cursor.getString(cursor.getColumnIndex("transactionCode"));
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return temp;
    }

    /**
     * Returns lamakredit from the first matching orderh row as a string. With no match or a
     * failing query, the empty string set at the start is returned and the error is only logged.
     */
    public String getTopIdBySalesNomorOrder(String des){
        String temp = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery("SELECT lamakredit from orderh WHERE salesNomorOrder = ?", new String[]{String.valueOf(des)});
            if (cursor.moveToFirst())
                temp = cursor.getString(cursor.getColumnIndex("lamakredit"));
            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }
        return temp;
    }

    /**
     * Fills an AdditionalCharge from the first socketadditionalcharge row with this manual PO
     * number. With no row, a new AdditionalCharge with no setter called comes back, so the caller
     * receives an object rather than null.
     */
    public AdditionalCharge getDetailAdditionalCharge(String manualPO){
        AdditionalCharge additionalCharge = new AdditionalCharge();
        Cursor cursor = DatabaseHelper.getInstance(childContext).rawQuery("select * from socketadditionalcharge where manualPONumber = ?", new String[]{String.valueOf(manualPO)});
        // Later rows with the same manualPONumber are ignored, because only the first position is
        // read.
        if(cursor.moveToFirst()) {
            additionalCharge.setChargeID(cursor.getString(cursor.getColumnIndex("chargeID")));
            additionalCharge.setChargeBasedAmount(cursor.getDouble(cursor.getColumnIndex("chargeBasedAmount")));
            additionalCharge.setChargeFee(cursor.getDouble(cursor.getColumnIndex("chargeFee")));
            additionalCharge.setChargeBasedApplied(cursor.getString(cursor.getColumnIndex("chargeBasedApplied")));
            additionalCharge.setIsTaxApplied(cursor.getString(cursor.getColumnIndex("isTaxApplied")));
            additionalCharge.setPaylaterStatus(cursor.getString(cursor.getColumnIndex("paylaterStatus")));
            additionalCharge.setChargeAmount(cursor.getDouble(cursor.getColumnIndex("chargeAmount")));
            additionalCharge.setTopCreditDays(cursor.getInt(cursor.getColumnIndex("topCreditDays")));


        }
        cursor.close();
        return additionalCharge;
    }

}
