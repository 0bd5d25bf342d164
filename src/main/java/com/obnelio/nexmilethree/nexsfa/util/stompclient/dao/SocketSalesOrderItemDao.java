/*
 * Keeps a local table of sales-order lines received over the socket, socketsalesorderitem, in step
 * with the app's orderd rows. doInsertList takes a received promotion message and, for each
 * product line, either updates the stored row keyed by order number and product code or inserts a
 * new one. It then copies the line discounts into orderd and, when the free-good quantity is
 * positive, writes a matching free-good orderd row whose quantity is split across four units of
 * measure using the product table's conversion factors. doUpdateListProductStock later fills in
 * the stock figure for each stored line. Keyed reads and writes go through the DatabaseHelper
 * singleton, while free-good writes and deletes are built as SQL text with quoted literals and run
 * through the inherited executeQuery.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.CatalogProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedSoNumber;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailReceivedProduct;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailSendStockProduct;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketSalesOrderItemDTO;

import java.util.List;

/**
 * Inherits executeQuery from DBHelper, which runs the raw SQL statements built below.
 */
public class SocketSalesOrderItemDao extends DBHelper {

    /**
     * Context handed to DatabaseHelper.getInstance on every keyed read and write in this class.
     */
    private Context childContext;
    public SocketSalesOrderItemDao(Context context) {
        super(context);
        this.childContext = context;
    }


    /**
     * Each detail line is matched against socketsalesorderitem by the message's manualPONumber
     * plus the line's productCode, so a repeated message for the same order and product overwrites
     * rather than duplicates. Lines are handled one at a time with no transaction around the loop,
     * so an exception partway leaves the earlier lines written. An empty detail list writes
     * nothing.
     */
    public void doInsertList(DataReceivedPromotion data) {
        List<DetailReceivedProduct> detailReceivedProductList = data.getDetail();
        for (int i = 0; i < detailReceivedProductList.size(); i++) {
            // Every line carries the message-level order number, which is the key used by all
            // later lookups and updates.
            SocketSalesOrderItemDTO socketSalesOrderItemDTO = new SocketSalesOrderItemDTO();
            socketSalesOrderItemDTO.setManualPONumber(data.getManualPONumber());
            socketSalesOrderItemDTO.setProductCode(detailReceivedProductList.get(i).getProductCode());
            socketSalesOrderItemDTO.setProductvarianCode(detailReceivedProductList.get(i).getProductvarianCode());
            socketSalesOrderItemDTO.setQtySold(detailReceivedProductList.get(i).getQtySold());
            socketSalesOrderItemDTO.setLinediscount1(detailReceivedProductList.get(i).getLineDiscount1());
            socketSalesOrderItemDTO.setLinediscount2(detailReceivedProductList.get(i).getLineDiscount2());
            socketSalesOrderItemDTO.setLinediscount3(detailReceivedProductList.get(i).getLineDiscount3());
            socketSalesOrderItemDTO.setLinediscount4(detailReceivedProductList.get(i).getLineDiscount4());
            socketSalesOrderItemDTO.setLinediscount5(detailReceivedProductList.get(i).getLineDiscount5());
            socketSalesOrderItemDTO.setSellingPrice(detailReceivedProductList.get(i).getSellingPrice());
            socketSalesOrderItemDTO.setQtyFreeGood(detailReceivedProductList.get(i).getQtyFreeGood());
            socketSalesOrderItemDTO.setLineDiscountAmount1(detailReceivedProductList.get(i).getLineDiscountAmount1());
            socketSalesOrderItemDTO.setLineDiscountAmount2(detailReceivedProductList.get(i).getLineDiscountAmount2());
            socketSalesOrderItemDTO.setLineDiscountAmount3(detailReceivedProductList.get(i).getLineDiscountAmount3());
            socketSalesOrderItemDTO.setLineDiscountAmount4(detailReceivedProductList.get(i).getLineDiscountAmount4());
            socketSalesOrderItemDTO.setLineDiscountAmount5(detailReceivedProductList.get(i).getLineDiscountAmount5());
            socketSalesOrderItemDTO.setLineGrossAmount(detailReceivedProductList.get(i).getLineGrossAmount());
            socketSalesOrderItemDTO.setLineNetAmount(detailReceivedProductList.get(i).getLineNetAmount());
            socketSalesOrderItemDTO.setPromotionDocNumber(detailReceivedProductList.get(i).getPromotionDocNumber());

            // Existing line: update it and its orderd discounts, rewriting a free-good row only if
            // one is already there. New line: insert it with productStock -1, then add or refresh
            // the free-good row.
            if (isHaveDataSalesOrderItem(socketSalesOrderItemDTO)) {
                doUpdate(socketSalesOrderItemDTO);
                doUpdateOrderd(socketSalesOrderItemDTO);
            } else {
                doInsert(socketSalesOrderItemDTO);
                doUpdateOrderdAddFreeGood(socketSalesOrderItemDTO);
            }
        }
    }

    /**
     * Only productStock changes. The update is keyed by order number and product code, so it takes
     * effect only for lines already stored by doInsertList; a stock entry for an unknown line
     * matches no row and is dropped.
     */
    public void doUpdateListProductStock(DataReceivedSoNumber data) {
        List<DetailSendStockProduct> detailSendStockProducts=data.getDetail();
        for (int i = 0; i < detailSendStockProducts.size(); i++) {
            SocketSalesOrderItemDTO socketSalesOrderItemDTO = new SocketSalesOrderItemDTO();
            socketSalesOrderItemDTO.setManualPONumber(data.getManualPONumber());
            socketSalesOrderItemDTO.setProductCode(detailSendStockProducts.get(i).getProductCode());
            socketSalesOrderItemDTO.setProductStock(detailSendStockProducts.get(i).getProductStock());
            doUpdateProductStock(socketSalesOrderItemDTO);
        }
    }

    /**
     * Always inserts a new row; it does not check for an existing key, so doInsertList calls
     * isHaveDataSalesOrderItem first.
     */
    public boolean doInsert(SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        ContentValues values = new ContentValues();
        values.put("manualPONumber", socketSalesOrderItemDTO.getManualPONumber());
        values.put("productCode", socketSalesOrderItemDTO.getProductCode());
        values.put("productvarianCode", socketSalesOrderItemDTO.getProductvarianCode());
        values.put("qtySold", socketSalesOrderItemDTO.getQtySold());
        values.put("linediscount1", socketSalesOrderItemDTO.getLinediscount1());
        values.put("linediscount2", socketSalesOrderItemDTO.getLinediscount2());
        values.put("linediscount3", socketSalesOrderItemDTO.getLinediscount3());
        values.put("linediscount4", socketSalesOrderItemDTO.getLinediscount4());
        values.put("linediscount5", socketSalesOrderItemDTO.getLinediscount5());
        values.put("sellingPrice", socketSalesOrderItemDTO.getSellingPrice());
        values.put("qtyFreeGood", socketSalesOrderItemDTO.getQtyFreeGood());
        values.put("lineDiscountAmount1", socketSalesOrderItemDTO.getLineDiscountAmount1());
        values.put("lineDiscountAmount2", socketSalesOrderItemDTO.getLineDiscountAmount2());
        values.put("lineDiscountAmount3", socketSalesOrderItemDTO.getLineDiscountAmount3());
        values.put("lineDiscountAmount4", socketSalesOrderItemDTO.getLineDiscountAmount4());
        values.put("lineDiscountAmount5", socketSalesOrderItemDTO.getLineDiscountAmount5());
        values.put("lineGrossAmount", socketSalesOrderItemDTO.getLineGrossAmount());
        values.put("lineNetAmount", socketSalesOrderItemDTO.getLineNetAmount());
        values.put("promotionDocNumber", socketSalesOrderItemDTO.getPromotionDocNumber());
        // The -1 stays until doUpdateProductStock writes a stock figure for the same order and
        // product; doUpdate never touches this column.
        values.put("productStock", -1);
        DatabaseHelper.getInstance(childContext).insert("socketsalesorderitem", null, values);
        // The result comes from the values map, not from the insert call, whose return value is
        // not used.
        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Tests whether a line with this order number and product code is stored. String.valueOf turns
     * a null field into the text null, which is then matched as that literal rather than as SQL
     * NULL.
     */
    public boolean isHaveDataSalesOrderItem( SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        String sql = "select  manualPoNumber from socketsalesorderitem where manualPoNumber = ? AND productCode = ?";
        String[] selectionArgs = {String.valueOf(socketSalesOrderItemDTO.getManualPONumber()),
                String.valueOf(socketSalesOrderItemDTO.getProductCode())};
        Cursor c = DatabaseHelper.getInstance(childContext).rawQuery(sql, selectionArgs);
        // moveToFirst is true as soon as one row exists; the number of matching rows is not
        // checked.
        return c.moveToFirst();
    }


    /**
     * Runs after a fresh insert, so the free-good row may be created here as well as updated.
     */
    public boolean doUpdateOrderdAddFreeGood(SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        ContentValues values = new ContentValues();
        // A free-good quantity of 0 or less skips the free-good row entirely, leaving any existing
        // one unchanged.
        if(socketSalesOrderItemDTO.getQtyFreeGood()>0) {
            addFreeGoodOrderd(socketSalesOrderItemDTO);
        }
        values.put("salesNomorOrder", socketSalesOrderItemDTO.getManualPONumber());
        values.put("productID", socketSalesOrderItemDTO.getProductCode());
        values.put("lineDiscount", socketSalesOrderItemDTO.getLinediscount1());
        values.put("lineDiscount2", socketSalesOrderItemDTO.getLinediscount2());
        values.put("lineDiscount3", socketSalesOrderItemDTO.getLinediscount3());
        values.put("lineDiscount4", socketSalesOrderItemDTO.getLinediscount4());
        values.put("lineDiscount5", socketSalesOrderItemDTO.getLinediscount5());

        // The WHERE has no freeGood filter, so it also reaches the free-good row written just
        // above for the same order and product and replaces the lineDiscount that
        // addFreeGoodOrderd set.
        String whereClause = "salesNomorOrder=? AND productID=? ";
        String whereArgs[] = {socketSalesOrderItemDTO.getManualPONumber(), socketSalesOrderItemDTO.getProductCode()};
        DatabaseHelper.getInstance(childContext).update("orderd", values, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Applies doUpdate in list order and stops at the first false result. An empty list returns
     * false because isInserted starts false.
     */
    public boolean doUpdateList(List<SocketSalesOrderItemDTO> socketSalesOrderItemDTO) {
        Boolean isInserted = false;
        for (SocketSalesOrderItemDTO orders : socketSalesOrderItemDTO) {
            isInserted = doUpdate(orders);
            if (!isInserted)
                break;
        }
        return isInserted;
    }

    /**
     * Rewrites every promotion field of the stored line. manualPONumber and productCode get the
     * same values the WHERE matches, and productStock is left as it was, so a stock figure
     * survives later promotion updates.
     */
    public boolean doUpdate(SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        ContentValues values = new ContentValues();
        values.put("manualPONumber", socketSalesOrderItemDTO.getManualPONumber());
        values.put("productCode", socketSalesOrderItemDTO.getProductCode());
        values.put("productvarianCode", socketSalesOrderItemDTO.getProductvarianCode());
        values.put("qtySold", socketSalesOrderItemDTO.getQtySold());
        values.put("linediscount1", socketSalesOrderItemDTO.getLinediscount1());
        values.put("linediscount2", socketSalesOrderItemDTO.getLinediscount2());
        values.put("linediscount3", socketSalesOrderItemDTO.getLinediscount3());
        values.put("linediscount4", socketSalesOrderItemDTO.getLinediscount4());
        values.put("linediscount5", socketSalesOrderItemDTO.getLinediscount5());
        values.put("sellingPrice", socketSalesOrderItemDTO.getSellingPrice());
        values.put("qtyFreeGood", socketSalesOrderItemDTO.getQtyFreeGood());
        values.put("lineDiscountAmount1", socketSalesOrderItemDTO.getLineDiscountAmount1());
        values.put("lineDiscountAmount2", socketSalesOrderItemDTO.getLineDiscountAmount2());
        values.put("lineDiscountAmount3", socketSalesOrderItemDTO.getLineDiscountAmount3());
        values.put("lineDiscountAmount4", socketSalesOrderItemDTO.getLineDiscountAmount4());
        values.put("lineDiscountAmount5", socketSalesOrderItemDTO.getLineDiscountAmount5());
        values.put("lineGrossAmount", socketSalesOrderItemDTO.getLineGrossAmount());
        values.put("lineNetAmount", socketSalesOrderItemDTO.getLineNetAmount());
        values.put("promotionDocNumber", socketSalesOrderItemDTO.getPromotionDocNumber());
        String whereClause = "manualPONumber=? AND productCode=? ";
        String whereArgs[] = {socketSalesOrderItemDTO.getManualPONumber(), socketSalesOrderItemDTO.getProductCode()};
        DatabaseHelper.getInstance(childContext).update("socketsalesorderitem", values, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    public boolean doUpdateProductStock(SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        ContentValues values = new ContentValues();
        values.put("productStock", socketSalesOrderItemDTO.getProductStock());
        String whereClause = "manualPONumber=? AND productCode=? ";
        String whereArgs[] = {socketSalesOrderItemDTO.getManualPONumber(), socketSalesOrderItemDTO.getProductCode()};
        DatabaseHelper.getInstance(childContext).update("socketsalesorderitem", values, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Used when the line already existed: the free-good row is only rewritten, never created, then
     * the discounts are copied onto every orderd row of this order and product. Because
     * updateFreeGoodOrderd runs first, its lineDiscount of 0 on the free-good row is replaced here
     * by linediscount1.
     */
    public boolean doUpdateOrderd(SocketSalesOrderItemDTO socketSalesOrderItemDTO) {
        if(socketSalesOrderItemDTO.getQtyFreeGood()>0) {
            updateFreeGoodOrderd(socketSalesOrderItemDTO);
        }
        ContentValues values = new ContentValues();
        values.put("salesNomorOrder", socketSalesOrderItemDTO.getManualPONumber());
        values.put("productID", socketSalesOrderItemDTO.getProductCode());
        values.put("lineDiscount", socketSalesOrderItemDTO.getLinediscount1());
        values.put("lineDiscount2", socketSalesOrderItemDTO.getLinediscount2());
        values.put("lineDiscount3", socketSalesOrderItemDTO.getLinediscount3());
        values.put("lineDiscount4", socketSalesOrderItemDTO.getLinediscount4());
        values.put("lineDiscount5", socketSalesOrderItemDTO.getLinediscount5());

        String whereClause = "salesNomorOrder=? AND productID=? ";
        String whereArgs[] = {socketSalesOrderItemDTO.getManualPONumber(), socketSalesOrderItemDTO.getProductCode()};
        DatabaseHelper.getInstance(childContext).update("orderd", values, whereClause, whereArgs);
        return NullEmptyChecker.isNotNullOrNotEmpty(values);
    }

    /**
     * Clears the stored lines of every order. Failures are logged and reported as false rather
     * than thrown.
     */
    public boolean removeAllData(){
        try {
            super.executeQuery(" delete from socketsalesorderitem");
            return true;
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            return false;
        }
    }

    /**
     * Deletes only one order's lines. The order number goes through sqlLiteral, so a value such as
     * AB'C is sent as 'AB''C'.
     */
    public boolean removeAllDataByManualPONumber(String manualPONumber){
        try {
            super.executeQuery(" delete from socketsalesorderitem where manualPONumber = " + sqlLiteral(manualPONumber));
            return true;
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            return false;
        }
    }

    /**
     * Creates this order's free-good orderd row for the product, or updates it if
     * isFreeGoodAvailable finds one. Any exception, from the product lookup or the SQL, is logged
     * and turned into false.
     */
    public boolean addFreeGoodOrderd(SocketSalesOrderItemDTO socketSalesOrderItemDTO){
        int quantityUOM1 = 0;
        int quantityUOM2 = 0;
        int quantityUOM3 = 0;
        int quantityUOM4 = 0;
        try {
            // When the product code has no row, the model's fields are unset; Integer.valueOf then
            // throws, the split is skipped and all four quantities stay 0.
            CatalogProductEntityModel product = getProductConvertion(socketSalesOrderItemDTO.getProductCode());

            // Split the free-good quantity into UOM units; on a bad conversion the remaining units stay 0
            try {
                // Example: qtyFreeGood 41 with conversions 24, 12 and 3 gives uom1 = 41/24 = 1
                // with remainder 17, uom2 = 17/12 = 1 with remainder 5, uom3 = 5/3 = 1 and uom4 =
                // 5%3 = 2; in base units 24 + 12 + 3 + 2 = 41.
                quantityUOM1 = socketSalesOrderItemDTO.getQtyFreeGood()/Integer.valueOf(product.getProductConversion1to4());
                quantityUOM2 = (socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4()))/Integer.valueOf(product.getProductConversion2to4());
                quantityUOM3 = ((socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4())) % Integer.valueOf(product.getProductConversion2to4()))/Integer.valueOf(product.getProductConversion3to4());
                quantityUOM4 = ((socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4())) % Integer.valueOf(product.getProductConversion2to4())) % Integer.valueOf(product.getProductConversion3to4());
            }catch (Exception e){
                Log.e("ERROR",e.toString());
            }

            // The existing free-good row is found by product and order number, so only this
            // order's free-good row is refreshed.
            if (isFreeGoodAvailable(socketSalesOrderItemDTO.getProductCode(), socketSalesOrderItemDTO.getManualPONumber())) {
                // The update branch keeps the request's linediscount1 and writes ponumber '0'; the
                // four quantities are written as quoted text.
                super.executeQuery("UPDATE orderd SET salesNomorOrder = " + sqlLiteral(socketSalesOrderItemDTO.getManualPONumber()) + ", productID = " + sqlLiteral(socketSalesOrderItemDTO.getProductCode()) + ", productName = " + sqlLiteral(product.getProductName()) + ", uom1qty='" + quantityUOM1 + "', uom2qty = '" + quantityUOM2 + "', uom3qty ='" + quantityUOM3 + "', uom4qty='" + quantityUOM4 + "', sellingPrice = " + sqlLiteral(product.getSellingPriceUom1()) + ", lineDiscount=" + sqlLiteral(socketSalesOrderItemDTO.getLinediscount1()) + ", freeGood ='Y', ponumber ='0', uom1= " + sqlLiteral(product.getUom1()) + ", uom2 = " + sqlLiteral(product.getUom2()) + ", uom3 = " + sqlLiteral(product.getUom3()) + ", uom4 = " + sqlLiteral(product.getUom4()) + " WHERE productID  = " + sqlLiteral(socketSalesOrderItemDTO.getProductCode()) + " AND salesNomorOrder = " + sqlLiteral(socketSalesOrderItemDTO.getManualPONumber()) + " AND freeGood = 'Y'");
            } else {
                // INSERT ... SELECT copies productName, sellingPriceuom1 and uom1 to uom4 straight
                // from the product row, with lineDiscount '0', freeGood 'Y' and ponumber '0'. If
                // the product table has no row for the code, nothing is inserted and the method
                // still returns true.
                super.executeQuery("INSERT INTO orderd (salesnomororder,productID,productName,uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber, uom1, uom2, uom3,uom4)" +
                        " SELECT " + sqlLiteral(socketSalesOrderItemDTO.getManualPONumber()) + ","
                        + sqlLiteral(socketSalesOrderItemDTO.getProductCode())
                        + ",productName,'" + quantityUOM1
                        + "','" + quantityUOM2
                        + "','" + quantityUOM3
                        + "','" + quantityUOM4
                        + "',sellingPriceuom1,'0','Y','0',uom1, uom2, uom3, uom4"
                        + " FROM product p WHERE productCode  = " + sqlLiteral(socketSalesOrderItemDTO.getProductCode()) + " ");
            }
            return true;
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            return false;
        }
    }



    /**
     * Rewrites this order's free-good "orderd" row for this product with the newly split
     * quantities, resets lineDiscount to 0 and empties ponumber. Unlike addFreeGoodOrderd, it
     * never inserts, so with no matching row nothing is written.
     */
    public boolean updateFreeGoodOrderd(SocketSalesOrderItemDTO socketSalesOrderItemDTO){
        int quantityUOM1 = 0;
        int quantityUOM2 = 0;
        int quantityUOM3 = 0;
        int quantityUOM4 = 0;
        try {
            CatalogProductEntityModel product = getProductConvertion(socketSalesOrderItemDTO.getProductCode());

            // Split the free-good quantity into UOM units; on a bad conversion the remaining units stay 0
            try {
                // Same split as in addFreeGoodOrderd; the two copies must change together or the
                // insert and update paths would write different quantities for the same free-good
                // amount.
                quantityUOM1 = socketSalesOrderItemDTO.getQtyFreeGood()/Integer.valueOf(product.getProductConversion1to4());
                quantityUOM2 = (socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4()))/Integer.valueOf(product.getProductConversion2to4());
                quantityUOM3 = ((socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4())) % Integer.valueOf(product.getProductConversion2to4()))/Integer.valueOf(product.getProductConversion3to4());
                quantityUOM4 = ((socketSalesOrderItemDTO.getQtyFreeGood() % Integer.valueOf(product.getProductConversion1to4())) % Integer.valueOf(product.getProductConversion2to4())) % Integer.valueOf(product.getProductConversion3to4());
            }catch (Exception e){
                Log.e("ERROR",e.toString());
            }

            // The WHERE filters on productID, order number and freeGood, so only this order's
            // free-good rows for the product are rewritten.
            super.executeQuery("update orderd set "
                            +" salesnomororder = "+sqlLiteral(socketSalesOrderItemDTO.getManualPONumber())+" ,"
                            +" productID = "+sqlLiteral(socketSalesOrderItemDTO.getProductCode())+","
                            +"productName = "+sqlLiteral(product.getProductName())+","
                            +"uom1qty = '"+quantityUOM1+"',"
                            +"uom2qty = '"+quantityUOM2+"',"
                            +"uom3qty = '"+quantityUOM3+"',"
                            +"uom4qty = '"+quantityUOM4+"',"
                            +"sellingPrice = "+sqlLiteral(product.getSellingPriceUom1())+","
                            +"lineDiscount = '"+0+"',"
                            +"freeGood ='Y',"
                            +"ponumber = '',"
                            +"uom1 = "+sqlLiteral(product.getUom1())+","
                            +"uom2 = "+sqlLiteral(product.getUom2())+","
                            +"uom3 = "+sqlLiteral(product.getUom3())+","
                            +"uom4 = "+sqlLiteral(product.getUom4())
                            +"WHERE productID  = "+sqlLiteral(socketSalesOrderItemDTO.getProductCode())
                            +" AND salesnomororder = "+sqlLiteral(socketSalesOrderItemDTO.getManualPONumber())
                            +" AND freeGood = 'Y';");
            // true means the statement ran without an exception, not that a row matched.
            return true;
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            return false;
        }
    }



    /**
     * Reads the fields the free-good writers need. With no product row it returns a model on which
     * no setter was called, never null itself. Conversion factors come back as text and are parsed
     * by the callers.
     */
    public CatalogProductEntityModel getProductConvertion(String productCode){
        String sql     = "select sellingPriceUom1,conversion1to4,conversion2to4,conversion3to4,productName,uom1,uom2,uom3,uom4 from product where " +
                " productCode = ?;";
        String[] selectionArgs = {String.valueOf(productCode)};
        CatalogProductEntityModel catalogProductModel = new CatalogProductEntityModel();
        Cursor c = DatabaseHelper.getInstance(childContext).rawQuery(sql, selectionArgs);
        // If the product code appears more than once, only the first row is read.
        if (c.moveToFirst()){
            catalogProductModel.setProductConversion1to4(c.getString(c.getColumnIndex("conversion1to4")));
            catalogProductModel.setProductConversion2to4(c.getString(c.getColumnIndex("conversion2to4")));
            catalogProductModel.setProductConversion3to4(c.getString(c.getColumnIndex("conversion3to4")));
            catalogProductModel.setSellingPriceUom1(c.getString(c.getColumnIndex("sellingPriceUom1")));
            catalogProductModel.setProductName(c.getString(c.getColumnIndex("productName")));
            catalogProductModel.setUom1(c.getString(c.getColumnIndex("uom1")));
            catalogProductModel.setUom2(c.getString(c.getColumnIndex("uom2")));
            catalogProductModel.setUom3(c.getString(c.getColumnIndex("uom3")));
            catalogProductModel.setUom4(c.getString(c.getColumnIndex("uom4")));
        }
        return catalogProductModel;
    }

    /**
     * True when "orderd" already holds a free-good row for this product on this order.
     */
    public boolean isFreeGoodAvailable(String productCode, String manualPONumber){
        String sql     = "select productID from orderd where " +
                " productID = ? AND salesNomorOrder = ? AND freeGood = 'Y' ;";
        String[] selectionArgs = {String.valueOf(productCode), String.valueOf(manualPONumber)};
        new CatalogProductEntityModel();
        Cursor c = DatabaseHelper.getInstance(childContext).rawQuery(sql, selectionArgs);
        // The result is taken while the cursor is still open, then the cursor is closed before
        // returning.
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    /**
     * Builds a quoted SQL literal: sqlEscapeString wraps the text in single quotes and doubles any
     * inner quote, so AB'C becomes 'AB''C'. A null value becomes the quoted text 'null', not SQL
     * NULL, because String.valueOf runs first.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

}
