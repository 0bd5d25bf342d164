/*
 * Reads and edits the on-device return records for one salesman and customer, all stored in the
 * SQLite database "db_nexsfa". Every return is keyed by a number built as "R" + salesman type +
 * customer ID + division + salesman ID, and the methods use it to join the returd detail rows, the
 * returh header, products, invoices, manual PO numbers and reasons. The product listing goes from
 * selectProductGroupLevel1 through getProductByGroup or getSearchedProductByGroup. Those in turn
 * call selecttemp, selectSummaryRetur and getTransactionCode to mark products already entered and
 * to limit them by transaction code. When the pushed parameter @NexmileSendInvoice is "Y" and the
 * salesman type is "TO", listing, summing and deleting are limited to a single invoice. Each
 * method opens its own connection into the shared mydb field and closes it before returning.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReasonReturbyProductModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturInvoiceBatchModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhInvoiceModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhPoModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the shared connection field, so a new instance can be made wherever a
 * context is at hand. Methods catch their own failures and return an empty or default result,
 * except where noted.
 */
public class ReturDao {
    private Context context;
    /**
     * Shared by every method and reassigned on each open. A method that calls another DAO method
     * between its own open and close finds mydb replaced by the helper's handle, which the helper
     * has already closed. getProductByGroup therefore runs its helpers before it opens its own
     * connection.
     */
    SQLiteDatabase mydb;
    /**
     * Recreated in each method that needs the invoice parameter, so a parameter change is picked
     * up on the next call.
     */
    private NxPushParameterDao nxPushParameterDao;

    /**
     * Stores the context that is later used to open the database. ParameterUtil.refreshData runs
     * once here for each new instance, before any query.
     */
    public ReturDao(Context context) {
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    /**
     * Builds the return catalog: one entry per product group level 1 found among the division's
     * products, each holding the first page (at most 25) of its products. When queryProduct is
     * non-empty, the keyword search is used instead of the plain listing. A group whose first page
     * is empty is left out, so a search shows only groups with matches. A null queryProduct throws
     * inside the try and yields an empty list.
     */
    public List<CatalogPgLevel1ProductModel> selectProductGroupLevel1(TempModel tempModel, String queryProduct, String customerSubChannel, String invoiceNumber){
        List<CatalogPgLevel1ProductModel> catalogPgLevel1ProductModelList = new ArrayList<>();
        List<ProductModel> productModelList = new ArrayList<>();
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // GROUP BY gives one row per pgLevel1ID. The LEFT JOIN keeps groups that have no
            // productgroup1 row, in which case pgLevel1Name is null. Only the division comes from
            // tempModel; the other return-key parts are passed on through the helpers.
            Cursor res = mydb.rawQuery("SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  WHERE prd.divisionID = '"+tempModel.getSalesmanDivision()+"'  GROUP by prd.pgLevel1ID",null);
            Integer pgLevel1ID         = res.getColumnIndex("pgLevel1ID");
            Integer pgLevel1Name       = res.getColumnIndex("pgLevel1Name");
            while(res.moveToNext()){
                // Both helpers are asked for page 1 only; later pages come from calling the
                // helpers directly with higher page numbers.
                if (queryProduct.length() > 0){
                    productModelList = getSearchedProductByGroup(res.getString(pgLevel1ID), queryProduct, 1, tempModel, customerSubChannel, invoiceNumber);
                }else {
                    productModelList = getProductByGroup(res.getString(pgLevel1ID),1,tempModel, customerSubChannel, invoiceNumber);
                }
                if (productModelList.size() > 0){
                    CatalogPgLevel1ProductModel catalogPgLevel1ProductModel = new CatalogPgLevel1ProductModel();
                    catalogPgLevel1ProductModel.setPgLevel1ID(res.getString(pgLevel1ID));
                    catalogPgLevel1ProductModel.setPgLevel1Name(res.getString(pgLevel1Name));
                    catalogPgLevel1ProductModel.setProductList(productModelList);
                    // 25 is the page size used in the helpers' LIMIT. A full page turns on "load
                    // more" even when the group has exactly 25 products, in which case page 2
                    // comes back empty.
                    if (productModelList.size() == 25){
                        catalogPgLevel1ProductModel.setLoadMoreVisible(true);
                    }else {
                        catalogPgLevel1ProductModel.setLoadMoreVisible(false);
                    }
                    isExpand(res.getString(pgLevel1ID));
                    catalogPgLevel1ProductModelList.add(catalogPgLevel1ProductModel);
                }
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: " + e);
            System.out.println("selecttbl product join productgroup1");
        }

        return catalogPgLevel1ProductModelList;
    }

    /**
     * True when any returd row with statusBadge 'new' refers to a product in this group. The check
     * covers all returns in the table, not only the current one. The WHERE clause on p.pgLevel1ID
     * discards rows whose product is missing, so the LEFT JOINs act as inner joins here. A failure
     * returns false.
     */
    public boolean isExpand(String pgLevel1Id) {
        boolean hasRecords = false;
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select pg1.pgLevel1ID from returd rd left join product p on rd.productID = p.productCode left join productgroup1 pg1 on p.pgLevel1ID = pg1.pgLevel1ID where rd.statusBadge='new' AND p.pgLevel1ID = '"+ pgLevel1Id +"'";
            Cursor res = mydb.rawQuery(sql, null);
            if (res.moveToFirst()){
                hasRecords = true;
            }else{
                hasRecords = false;
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return hasRecords;
    }

    /**
     * Returns one page of the group's products for the return screen. Page is 1-based: page 1
     * gives offset 0 and page 3 gives offset 50. Each product is flagged as already entered,
     * allowed for the customer's sub-channel, and allowed by the header's transaction code. Unlike
     * most methods here, the query part is not inside a try, so database errors reach the caller.
     */
    public List<ProductModel> getProductByGroup(String pgLevel1ID, int page, TempModel tempModel, String customerSubChannel, String invoiceNumber){
        // Return key, for example type "TO", customer "C1", division "D2", salesman "S3" gives
        // "RTOC1D2S3". A null part is concatenated as the text "null".
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<ProductModel> productModelList = new ArrayList<>();
        // The entered lines are read with the return key of the tbl_temp row from selecttemp, not
        // of the tempModel argument, so the two should describe the same return. invoiceNumber
        // filters them only in invoice mode.
        List<ReturdModel> returdModelList = selectSummaryRetur(selecttemp(), invoiceNumber);
        int offset = 0;
        // "all" means no restriction. Any other value, including "" when the header row is
        // missing, adds the inputedTransactionCode column below.
        String transactionCode = getTransactionCode(salesNomorRetur);

        if (page != 1){
            offset = (page-1) * 25;
        }

        // Correlated subquery that refers to the outer alias p, so it only works embedded in the
        // product query below. It yields the product's own code when the product carries the
        // header's transaction code, otherwise NULL.
        String inputedTransactionCodeQuery = "select productCode from product WHERE transactionCode = '"+transactionCode+"' AND productCode = p.productCode";
        String sendInvoiceParam;
        nxPushParameterDao = new NxPushParameterDao(context);
        // Null or empty parameter values fall back to "N"; only the exact value "Y" turns on
        // invoice mode below.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && !nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("")){
            sendInvoiceParam = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue();
        }else {
            sendInvoiceParam = "N";
        }

        // Opened after selectSummaryRetur, getTransactionCode and the parameter lookup, so none of
        // their open/close pairs replace this handle before the cursor is read.
        mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
        // stock is the entered quantity in the smallest unit: uom1qty 2 × conversion1to4 24 +
        // uom2qty 1 × conversion2to4 6 + uom3qty 0 + uom4qty 3 = 57. With no returd row the
        // subquery is NULL, which fails the > 0 test, so '0' is returned. inputedSubChannel holds
        // the code when the product is listed for the customer's sub type; deleteSubChannel holds
        // it when the product is listed for any other sub type.
        String queryproduct = "SELECT p.productName,p.productCode,p.productPackaging, CASE     WHEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)>0 THEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)     ELSE '0' END AS stock, p.conversion1to4, p.conversion2to4,p.conversion3to4,p.UOMLevel,p.sellingPriceUom1, (select productID from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode) as inputed, (select productCode from productbyChannelDetail WHERE customerSubTypeID in ('"+customerSubChannel+"') AND productCode = p.productCode) as inputedSubChannel, (select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ('"+customerSubChannel+"') AND productCode = p.productCode) as deleteSubChannel ";

        // The longer select is the same column list plus inputedTransactionCode; both texts have
        // to be kept in step when a column is changed.
        if (!transactionCode.equals("all")){
            queryproduct = "SELECT p.productName,p.productCode,p.productPackaging, CASE     WHEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)>0 THEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)     ELSE '0' END AS stock, p.conversion1to4, p.conversion2to4,p.conversion3to4,p.UOMLevel,p.sellingPriceUom1, (select productID from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode) as inputed, (select productCode from productbyChannelDetail WHERE customerSubTypeID in ('"+customerSubChannel+"') AND productCode = p.productCode) as inputedSubChannel, (select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ('"+customerSubChannel+"') AND productCode = p.productCode) as deleteSubChannel, ("+inputedTransactionCodeQuery+") as inputedTransactionCode ";
        }

        // Invoice mode: the extra p.productcode = sii.productcode test in WHERE turns the LEFT
        // JOIN into an inner join, so only products on the given invoice are listed. Both branches
        // page in steps of 25 with no ORDER BY.
        if (sendInvoiceParam.equals("Y") && tempModel.getSalesmanType().equals("TO")) {
            queryproduct += " FROM product p LEFT JOIN salesInvoiceItem sii on p.productcode = sii.productcode WHERE p.pgLevel1ID = '"+pgLevel1ID+"' AND p.productcode = sii.productcode AND sii.invoiceNumber = '"+ invoiceNumber +"' LIMIT 25 OFFSET "+offset;
        }else{
            queryproduct += " FROM product p WHERE p.pgLevel1ID = '"+pgLevel1ID+"' LIMIT 25 OFFSET "+offset;
        }
        Cursor res2 = mydb.rawQuery(queryproduct,null);
        Integer productName                 = res2.getColumnIndex("productName");
        Integer productPackaging            = res2.getColumnIndex("productPackaging");
        Integer productCode                 = res2.getColumnIndex("productCode");
        Integer stock                       = res2.getColumnIndex("stock");
        Integer conversion1to4              = res2.getColumnIndex("conversion1to4");
        Integer conversion2to4              = res2.getColumnIndex("conversion2to4");
        Integer conversion3to4              = res2.getColumnIndex("conversion3to4");
        Integer UOMLevel                    = res2.getColumnIndex("UOMLevel");
        Integer sellingPriceUom1            = res2.getColumnIndex("sellingPriceUom1");
        Integer inputedSubChannel           = res2.getColumnIndex("inputedSubChannel");
        Integer deleteSubChannel            = res2.getColumnIndex("deleteSubChannel");
        // getColumnIndex returns -1 when the column is absent, as in the "all" query, which is why
        // the read further down is skipped for "all".
        Integer inputedTransactionCode            = res2.getColumnIndex("inputedTransactionCode");

        if (res2.moveToFirst()) {
            do {
                ProductModel productModel = new ProductModel();
                productModel.setProductName(res2.getString(productName));
                productModel.setProductPackaging(res2.getString(productPackaging));
                productModel.setProductCode(res2.getString(productCode));
                productModel.setStock(res2.getString(stock));
                productModel.setConversion1to4(res2.getString(conversion1to4));
                productModel.setConversion2to4(res2.getString(conversion2to4));
                productModel.setConversion3to4(res2.getString(conversion3to4));
                productModel.setUOMLevel(res2.getString(UOMLevel));
                productModel.setSellingPriceUom1(res2.getString(sellingPriceUom1));
                // Starts as not entered; the SQL stock value stays until a matching summary line
                // replaces it.
                productModel.setInputed(false);
                try {
                    // The loop has no break, so with several lines for one product (different
                    // batches or invoices) the last matching line sets stock. A parse failure in
                    // convertToPcsQty leaves stock and the entered flag as they were before that
                    // line.
                    for (int i = 0; i < returdModelList.size(); i++) {
                        if (returdModelList.get(i).getProductID().equals(res2.getString(productCode))){
                            productModel.setStock(String.valueOf(convertToPcsQty(returdModelList.get(i))));
                            productModel.setInputed(true);
                        }
                    }
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                productModel.setInputedSubChannel(false);
                try {
                    // Allowed when the product has no sub-channel rows at all, or has a row for
                    // the customer's sub type. For example, a product listed only for other sub
                    // types has a null inputedSubChannel and a non-null deleteSubChannel, so it
                    // stays false.
                    if (NullEmptyChecker.isNullOrEmpty(res2.getString(inputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(res2.getString(deleteSubChannel))) {
                        productModel.setInputedSubChannel(true);
                    }else if (NullEmptyChecker.isNotNullOrNotEmpty(res2.getString(inputedSubChannel))){
                        productModel.setInputedSubChannel(true);
                    }
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }

                // With "all" every product passes. Otherwise only products whose transactionCode
                // equals the header's code pass.
                if (transactionCode.equals("all")){
                    productModel.setInputedTransactionCode(true);
                }else {
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(res2.getString(inputedTransactionCode))) {
                            productModel.setInputedTransactionCode(true);
                        }else{
                            productModel.setInputedTransactionCode(false);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                }
                productModelList.add(productModel);
            }while (res2.moveToNext());
        }

        res2.close();
        mydb.close();
        return productModelList;
    }

    // Total quantity expressed in the smallest unit (uom4)
    private Integer convertToPcsQty(ReturdModel returdModel) {
        Integer qtyUom1 = 0;
        Integer qtyUom2 = 0;
        Integer qtyUom3 = 0;
        Integer qtyUom4 = 0;
        qtyUom1 = Integer.parseInt(returdModel.getUom1qty()) * Integer.parseInt(returdModel.getCoversetion1to4());

        qtyUom2 = Integer.parseInt(returdModel.getUom2qty()) * Integer.parseInt(returdModel.getCoversetion2to4());
        qtyUom3 = Integer.parseInt(returdModel.getUom3qty()) * Integer.parseInt(returdModel.getCoversetion3to4());
        qtyUom4 = Integer.parseInt(returdModel.getUom4qty());
        return (qtyUom1) + (qtyUom2) + (qtyUom3) + (qtyUom4);
    }

    /**
     * Same as getProductByGroup, but also filters by keywords and orders by product code, so pages
     * follow a fixed order. The same tbl_temp and tempModel rule applies, and database errors are
     * not caught here.
     */
    public List<ProductModel> getSearchedProductByGroup(String pgLevel1ID, String queryProduct, int page, TempModel tempModel, String customerSubChannel, String invoiceNumber){
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<ReturdModel> returdModelList = selectSummaryRetur(selecttemp(), invoiceNumber);
        List<ProductModel> productModelList = new ArrayList<>();
        String transactionCode = getTransactionCode(salesNomorRetur);
        // Split on single spaces: "milk 1L" gives two words. A double or leading space yields an
        // empty word, which becomes "%%" and matches every product; trailing spaces are dropped by
        // split.
        String[] keywords = queryProduct.split(" ");
        String sendInvoiceParam;
        nxPushParameterDao = new NxPushParameterDao(context);
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && !nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("")){
            sendInvoiceParam = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue();
        }else {
            sendInvoiceParam = "N";
        }
        String inputedTransactionCodeQuery = "select productCode from product WHERE transactionCode = '"+transactionCode+"' AND productCode = p.productCode";
        mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
        String queryproduct =  "SELECT p.productName,p.productCode,p.productPackaging, CASE     WHEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)>0 THEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)     ELSE '0' END AS stock, p.conversion1to4, p.conversion2to4,p.conversion3to4,p.UOMLevel,p.sellingPriceUom1, (select productID from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode) as inputed, (select productCode from productbyChannelDetail WHERE customerSubTypeID in ('"+customerSubChannel+"') AND productCode = p.productCode) as inputedSubChannel, (select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ('"+customerSubChannel+"') AND productCode = p.productCode) as deleteSubChannel ";

        if (!transactionCode.equals("all")){
            queryproduct =  "SELECT p.productName,p.productCode,p.productPackaging, CASE     WHEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)>0 THEN (select (uom1qty*p.conversion1to4)+(uom2qty*p.conversion2to4)+(uom3qty*p.conversion3to4)+uom4qty from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode)     ELSE '0' END AS stock, p.conversion1to4, p.conversion2to4,p.conversion3to4,p.UOMLevel,p.sellingPriceUom1, (select productID from returd where salesNomorRetur = '"+salesNomorRetur+"' AND productID = p.productCode) as inputed, (select productCode from productbyChannelDetail WHERE customerSubTypeID in ('"+customerSubChannel+"') AND productCode = p.productCode) as inputedSubChannel, (select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ('"+customerSubChannel+"') AND productCode = p.productCode) as deleteSubChannel, ("+inputedTransactionCodeQuery+") as inputedTransactionCode ";
        }
        // Both FROM variants end in a WHERE clause, so the keyword conditions below can be
        // appended with AND in either mode.
        if (sendInvoiceParam.equals("Y") && tempModel.getSalesmanType().equals("TO")) {
            queryproduct += " FROM product p LEFT JOIN salesInvoiceItem sii on p.productcode = sii.productcode WHERE p.pgLevel1ID = '"+pgLevel1ID+"' AND p.productcode = sii.productcode AND sii.invoiceNumber = '"+ invoiceNumber +"'";
        }else{
            queryproduct += " FROM product p WHERE p.pgLevel1ID = '"+pgLevel1ID+"'";
        }

        // Keywords are bound as arguments rather than concatenated. Each word adds one group with
        // three placeholders, so the argument list always holds three copies per word, in the same
        // order as the placeholders.
        List<String> keywordArgs = new ArrayList<>();
        for (int i = 0; i < keywords.length; i++) {
            // Each word must match at least one of name, code or packaging (OR inside the group),
            // and every word must match (AND across groups). "milk 1L" therefore finds a product
            // named "milk" packed as "1L".
            queryproduct +=   " AND ( "
                    + " productName like ?"
                    + " OR p.productCode like ?"
                    + " OR productPackaging like ?) ";
            keywordArgs.add("%" + keywords[i] + "%");
            keywordArgs.add("%" + keywords[i] + "%");
            keywordArgs.add("%" + keywords[i] + "%");

        }
        queryproduct += " ORDER BY p.productCode ASC";
        int offset = 0;
        if (page != 1){
            offset = (page-1) * 25;
        }
        // The LIMIT is appended after ORDER BY, as SQLite requires; page 2 gives offset 25.
        queryproduct += " LIMIT 25 OFFSET "+offset;

        Cursor res2 = mydb.rawQuery(queryproduct, keywordArgs.toArray(new String[0]));
        Integer productName = res2.getColumnIndex("productName");
        Integer productPackaging = res2.getColumnIndex("productPackaging");
        Integer productCode = res2.getColumnIndex("productCode");
        Integer stock = res2.getColumnIndex("stock");
        Integer conversion1to4 = res2.getColumnIndex("conversion1to4");
        Integer conversion2to4 = res2.getColumnIndex("conversion2to4");
        Integer conversion3to4 = res2.getColumnIndex("conversion3to4");
        Integer UOMLevel = res2.getColumnIndex("UOMLevel");
        Integer sellingPriceUom1 = res2.getColumnIndex("sellingPriceUom1");
        Integer inputedSubChannel           = res2.getColumnIndex("inputedSubChannel");
        Integer deleteSubChannel            = res2.getColumnIndex("deleteSubChannel");
        Integer inputedTransactionCode      = res2.getColumnIndex("inputedTransactionCode");
        Integer inputedSalesInvoiceItem     = res2.getColumnIndex("inputedSalesInvoiceItem");
        Integer deleteSalesInvoiceItem      = res2.getColumnIndex("deleteSalesInvoiceItem");

        if (res2.moveToFirst()) {
            do {
                ProductModel productModel = new ProductModel();
                productModel.setProductName(res2.getString(productName));
                productModel.setProductPackaging(res2.getString(productPackaging));
                productModel.setProductCode(res2.getString(productCode));
                productModel.setStock(res2.getString(stock));
                productModel.setConversion1to4(res2.getString(conversion1to4));
                productModel.setConversion2to4(res2.getString(conversion2to4));
                productModel.setConversion3to4(res2.getString(conversion3to4));
                productModel.setUOMLevel(res2.getString(UOMLevel));
                productModel.setSellingPriceUom1(res2.getString(sellingPriceUom1));
                productModel.setInputed(false);
                try {
                    for (int i = 0; i < returdModelList.size(); i++) {
                        if (returdModelList.get(i).getProductID().equals(res2.getString(productCode))) {
                            productModel.setStock(String.valueOf(convertToPcsQty(returdModelList.get(i))));
                            productModel.setInputed(true);
                        }
                    }
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                productModel.setInputedSubChannel(false);
                try {
                    if (NullEmptyChecker.isNullOrEmpty(res2.getString(inputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(res2.getString(deleteSubChannel))) {
                        productModel.setInputedSubChannel(true);
                    }else if (NullEmptyChecker.isNotNullOrNotEmpty(res2.getString(inputedSubChannel))){
                        productModel.setInputedSubChannel(true);
                    }
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                // Same three flags as in getProductByGroup, with the same rules and the same -1
                // column index in the "all" case.
                if (transactionCode.equals("all")){
                    productModel.setInputedTransactionCode(true);
                }else {
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(res2.getString(inputedTransactionCode))) {
                            productModel.setInputedTransactionCode(true);
                        }else{
                            productModel.setInputedTransactionCode(false);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                }
                productModelList.add(productModel);
            }while (res2.moveToNext());
        }

        res2.close();
        mydb.close();
        return productModelList;
    }

    /**
     * Counts the current return's lines still marked 'new'; count(productID) skips rows with a
     * null productID. Returns 0 when nothing matches or the query fails.
     */
    public int getCountStatusNew(TempModel tempModel){
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        int totalCountStatusNew = 0;
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res = mydb.rawQuery("select count(productID) as total from returd "
                    + " where  salesNomorRetur = '"+salesNomorRetur+"' AND statusBadge = 'new' ",null);

            if(res.moveToFirst()){
                totalCountStatusNew = res.getInt(res.getColumnIndex("total"));
            }
            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return totalCountStatusNew;
    }

    /**
     * Invoice mode ("Y" and salesman type "TO") deletes only the line matching invoice, PO number
     * and batch. Otherwise every line of the product in this return is deleted, whatever its batch
     * or invoice.
     */
    public void deleteRetur(String productid, TempModel tempModel, String poNumberInvoice, String invoiceNumber, String productBatch){
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        String sendInvoiceParam;
        nxPushParameterDao = new NxPushParameterDao(context);
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && !nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("")){
            sendInvoiceParam = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue();
        }else {
            sendInvoiceParam = "N";
        }

        try{
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String deleteQuery = "";
            if (sendInvoiceParam.equals("Y") && tempModel.getSalesmanType().equals("TO")) {
                deleteQuery = "DELETE FROM returd WHERE salesNomorRetur ='" + salesNomorRetur + "' AND productID = '"+productid+"' AND poNumberInvoice='"+poNumberInvoice+"' AND invoiceNumber='"+invoiceNumber+"' AND productBacth='"+productBatch+"'";
            }else{
                deleteQuery = "DELETE FROM returd WHERE salesNomorRetur ='" + salesNomorRetur + "' AND productID = '"+productid+"'";
            }
            mydb.execSQL(deleteQuery);
            mydb.close();
        } catch (Exception e){
            Log.e("ERROR", e.toString());
        }

        // Runs even when the delete failed. When no lines remain, the header's transactionCode
        // goes back to 'all', so the next product listing is unrestricted. getCountReturD also
        // returns 0 on failure, which triggers the same reset.
        if (getCountReturD(salesNomorRetur) < 1){
            try{
                mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
                mydb.execSQL("UPDATE returh SET transactionCode = 'all'  where salesNomorRetur = '"+salesNomorRetur+"'");
                mydb.close();
            } catch (Exception e) {
                Log.d("ERROR", e.getMessage());
            }
        }
    }

    /**
     * Marks all lines of the return as 'read', after which getCountStatusNew returns 0 for it.
     * isExpand reads all returns, so lines of other returns can still make it true.
     */
    public void updateStatusStockBadge(TempModel tempModel){
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        try{
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            mydb.execSQL("UPDATE returd SET statusBadge = 'read' where salesNomorRetur ='" + salesNomorRetur + "'");
            mydb.close();
        } catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns "" when the customer is not found or the query fails. The value is later placed
     * inside IN ('...') as a single sub type.
     */
    public String getCustomerSubTypeID(String customerID) {
        String customersubtypeID = "";

        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select customersubtypeID from customer where customerID = '"+customerID+"' ";
            Cursor res = mydb.rawQuery(sql, null);
            Integer customerSubtypeID = res.getColumnIndex("customersubtypeID");
            if(res.moveToFirst()){
                customersubtypeID = res.getString(customerSubtypeID);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return customersubtypeID;
    }

    /**
     * Reads the working context from tbl_temp. Only the row with _id_temp '1' is used; if it is
     * missing, the model is returned as constructed, with none of these setters called.
     */
    public TempModel selecttemp() {
        TempModel tempModel = new TempModel();
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res = mydb.rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);

            Integer selectSalesmanID = res.getColumnIndex("salesmanID");
            Integer selectSalesmanName = res.getColumnIndex("salesmanName");
            Integer selectsalesmanDivisionCode = res.getColumnIndex("salesmanDivision");
            Integer selectProductID = res.getColumnIndex("productID");
            Integer selectProductName = res.getColumnIndex("productName");
            Integer selectSalesmanType = res.getColumnIndex("salesmanType");
            Integer selectCustomerID = res.getColumnIndex("customerID");
            Integer selectCustomerName = res.getColumnIndex("customerName");
            Integer selectRunningPONumber = res.getColumnIndex("runningponumber");

            if(res.moveToFirst()){
                tempModel.setSalesmanID(res.getString(selectSalesmanID));
                tempModel.setSalesmanName(res.getString(selectSalesmanName));
                tempModel.setSalesmanDivision(res.getString(selectsalesmanDivisionCode));
                tempModel.setProductID(res.getString(selectProductID));
                tempModel.setProductName(res.getString(selectProductName));
                tempModel.setSalesmanType(res.getString(selectSalesmanType));
                tempModel.setCustomerID(res.getString(selectCustomerID));
                tempModel.setCustomerName(res.getString(selectCustomerName));
                tempModel.setRunningPONumber(res.getString(selectRunningPONumber));
            }
            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.d("Exception", "selecttemp: " + e);
        }

        return tempModel;
    }

    /**
     * Lists the current return's lines with their product conversions. totalSellingPriceUom4 is
     * the quantity in the smallest unit times the unit price sellingPriceUom1 / conversion1to4: 57
     * × (48000 / 24) = 114000. A zero conversion1to4 makes that value NULL in SQLite. Lines whose
     * product is missing keep null conversions through the LEFT JOIN.
     */
    public List<ReturdModel> selectSummaryRetur(TempModel tempModel, String invoiceNumber){
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        List<ReturdModel> returdModelList = new ArrayList<>();
        String sendInvoiceParam;
        nxPushParameterDao = new NxPushParameterDao(context);
        // Unlike the other methods, the "TO" check is folded into the parameter here, so the
        // invoice filter applies only when both conditions hold.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && !nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("") && tempModel.getSalesmanType().equals("TO")){
            sendInvoiceParam = nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue();
        }else {
            sendInvoiceParam = "N";
        }

        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select d.salesNomorRetur,d.productID,d.productName,d.uom1,d.uom2,d.uom3,d.uom4,d.uom1qty,d.uom2qty,d.uom3qty,d.uom4qty,p.sellingPriceUom1,p.conversion1to4,p.conversion2to4,p.conversion3to4, ((uom1qty*conversion1to4) + (uom2qty*conversion2to4) + (uom3qty*conversion3to4) + (uom4qty)) * (sellingPriceUom1/conversion1to4) as totalSellingPriceUom4,poNumberInvoice,invoiceNumber ,productBacth, reasonID from returd d left join product p on d.productID = p.productCode where d.salesNomorRetur = '"+salesNomorRetur+"'";
            if (sendInvoiceParam.equals("Y")) {
                sql = sql + " AND invoiceNumber = '" + invoiceNumber + "'";
            }
            Cursor res = mydb.rawQuery(sql,null);
            Integer salesNomorRetur1 = res.getColumnIndex("salesNomorRetur");
            Integer productID =          res.getColumnIndex("productID");
            Integer productName =        res.getColumnIndex("productName");
            Integer uom1 =               res.getColumnIndex("uom1");
            Integer uom2 =               res.getColumnIndex("uom2");
            Integer uom3 =               res.getColumnIndex("uom3");
            Integer uom4 =               res.getColumnIndex("uom4");
            Integer uom1qty =            res.getColumnIndex("uom1qty");
            Integer uom2qty =            res.getColumnIndex("uom2qty");
            Integer uom3qty =            res.getColumnIndex("uom3qty");
            Integer uom4qty =            res.getColumnIndex("uom4qty");
            Integer coversetion1to4 =    res.getColumnIndex("conversion1to4");
            Integer coversetion2to4 =    res.getColumnIndex("conversion2to4");
            Integer coversetion3to4 =    res.getColumnIndex("conversion3to4");
            Integer totalSellingPriceUom4 = res.getColumnIndex("totalSellingPriceUom4");
            Integer poNumberInvoice =    res.getColumnIndex("poNumberInvoice");
            Integer invoiceNumber1 =     res.getColumnIndex("invoiceNumber");
            Integer productBacth =       res.getColumnIndex("productBacth");
            Integer reasonID          =    res.getColumnIndex("reasonID");
            // moveToNext on a fresh cursor moves to the first row, so no row is skipped.
            while (res.moveToNext()){
                ReturdModel returdModel = new ReturdModel();
                returdModel.setSalesNomorRetur(res.getString(salesNomorRetur1));
                returdModel.setProductID(res.getString(productID));
                returdModel.setProductName(res.getString(productName));
                returdModel.setUom1(res.getString(uom1));
                returdModel.setUom2(res.getString(uom2));
                returdModel.setUom3(res.getString(uom3));
                returdModel.setUom4(res.getString(uom4));
                returdModel.setUom1qty(res.getString(uom1qty));
                returdModel.setUom2qty(res.getString(uom2qty));
                returdModel.setUom3qty(res.getString(uom3qty));
                returdModel.setUom4qty(res.getString(uom4qty));
                returdModel.setCoversetion1to4(res.getString(coversetion1to4));
                returdModel.setCoversetion2to4(res.getString(coversetion2to4));
                returdModel.setCoversetion3to4(res.getString(coversetion3to4));
                // The model's selling price receives the line total, not the per-unit price.
                returdModel.setSellingPrice(res.getString(totalSellingPriceUom4));
                returdModel.setPoNumberInvoice(res.getString(poNumberInvoice));
                returdModel.setInvoiceNumber(res.getString(invoiceNumber1));
                returdModel.setProductBacth(res.getString(productBacth));
                returdModel.setReasonID(res.getString(reasonID));

                returdModelList.add(returdModel);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return returdModelList;
    }

    /**
     * Stores the free-text reason on the return header as a bound argument. Nothing changes when
     * the header row does not exist yet.
     */
    public void setReasonRetur(String reason, TempModel tempModel){
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            mydb.execSQL("UPDATE returh SET keterangan = ? where salesNomorRetur = 'R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID()+"'", new Object[]{reason});
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

    }

    /**
     * Returns "" when the header is missing or the query fails. Callers treat any value other than
     * "all" as a restriction.
     */
    public String getTransactionCode(String salesNomorRetur){
        String transactionCode = "";
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select transactionCode from returh where salesNomorRetur = '"+salesNomorRetur+"' ";
            Cursor res = mydb.rawQuery(sql, null);
            Integer indexTransactionCode = res.getColumnIndex("transactionCode");
            if(res.moveToFirst()){
                transactionCode = res.getString(indexTransactionCode);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return transactionCode;
    }

    /**
     * Returns 0 both for an empty return and on failure; deleteRetur relies on this count to reset
     * the header.
     */
    public int getCountReturD(String salesNomorRetur){
        int countReturD = 0;
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res1 = mydb.rawQuery("SELECT count(productID) as totalReturD FROM returd WHERE salesNomorRetur = '"+salesNomorRetur+"'", null);
            if(res1.moveToFirst()){
                countReturD = res1.getInt(res1.getColumnIndex("totalReturD"));
            }
            res1.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return countReturD;
    }

    /**
     * Lists the customer's invoices, 25 per page. A given invoiceNumber limits the list to that
     * invoice; "" instead hides invoices already used by this return. The NOT IN subquery returns
     * no invoices at all if any of the return's lines has a NULL invoiceNumber. A null
     * invoiceNumber throws and yields an empty list.
     */
    public List<ReturhInvoiceModel> selectReturhInvoice(TempModel tempModel, String queryInvoiceNumber, String transactionCode, int page, String invoiceNumber){
        List<ReturhInvoiceModel> returhInvoiceModelList = new ArrayList<>();
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        try {
            int offset = 0;
            if (page != 1){
                offset = (page-1) * 25;
            }
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String queryPoNumber = "SELECT invoiceNumber, invoiceDate FROM salesInvoice WHERE invoiceToCustomerID = '"+tempModel.getCustomerID()+"' ";
            List<String> keywordArgs = new ArrayList<>();
            // Each space-separated word adds a bound LIKE, and all of them must match the invoice
            // number. The two branches differ only in these keyword conditions.
            if (queryInvoiceNumber.length() > 0){
                String[] keywords = queryInvoiceNumber.split(" ");

                for (int i = 0; i < keywords.length; i++) {
                    queryPoNumber +=   " AND ( "
                            + " invoiceNumber like ?) ";
                    keywordArgs.add("%" + keywords[i] + "%");

                }
                if (!invoiceNumber.equals("")){
                    queryPoNumber += " AND invoiceNumber = '" + invoiceNumber + "' ";
                }else {
                    queryPoNumber += " AND invoiceNumber NOT IN (SELECT DISTINCT invoiceNumber FROM returd WHERE salesNomorRetur = '"+salesNomorRetur+"')";
                }
                queryPoNumber += " LIMIT 25 OFFSET "+offset;
            }else {
                if (!invoiceNumber.equals("")){
                    queryPoNumber += " AND invoiceNumber = '" + invoiceNumber + "' ";
                }else {
                    queryPoNumber += " AND invoiceNumber NOT IN (SELECT DISTINCT invoiceNumber FROM returd WHERE salesNomorRetur = '"+salesNomorRetur+"')";
                }
                queryPoNumber += " LIMIT 25 OFFSET " + offset;
            }
            Cursor res = mydb.rawQuery(queryPoNumber, keywordArgs.toArray(new String[0]));
            Integer indexInvoiceNumber = res.getColumnIndex("invoiceNumber");
            Integer indexInvoiceDate = res.getColumnIndex("invoiceDate");
            while (res.moveToNext()) {
                ReturhInvoiceModel returhInvoiceModel = new ReturhInvoiceModel();
                returhInvoiceModel.setInvoiceNumber(res.getString(indexInvoiceNumber));
                returhInvoiceModel.setInvoiceDate(res.getString(indexInvoiceDate));
                returhInvoiceModelList.add(returhInvoiceModel);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join salesInvoice: " + e);
            System.out.println("selecttbl product join salesInvoice");
        }

        return returhInvoiceModelList;
    }

    /**
     * Lists the PO numbers entered manually for the current return, 25 per page, with optional
     * keywords that must all appear in returPoNumber.
     */
    public List<ReturhPoModel> selectReturhPoNumber(TempModel tempModel, String queryPoNumber, String transactionCode, int page){
        List<ReturhPoModel> returhPoModelList = new ArrayList<>();
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        int offset = 0;

        if (page != 1){
            offset = (page-1) * 25;
        }

        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String queryPO = "SELECT salesNomorRetur, customerID, returPoNumber FROM masterManualPoRetur WHERE  salesNomorRetur = '"+salesNomorRetur+"'";
            List<String> keywordArgs = new ArrayList<>();
            if (queryPoNumber.length() > 0){
                String[] keywords = queryPoNumber.split(" ");

                for (int i = 0; i < keywords.length; i++) {
                    queryPO +=   " AND ( "
                            + " returPoNumber like ?) ";
                    keywordArgs.add("%" + keywords[i] + "%");

                }
            }
            queryPO+= " LIMIT 25 OFFSET "+offset;
            Cursor res = mydb.rawQuery(queryPO, keywordArgs.toArray(new String[0]));
            Integer indexSalesNomorRetur = res.getColumnIndex("salesNomorRetur");
            Integer indexCustomerID = res.getColumnIndex("customerID");
            Integer indexPoNumberRetur = res.getColumnIndex("returPoNumber");
            while (res.moveToNext()) {
                ReturhPoModel returhPoModel = new ReturhPoModel();
                returhPoModel.setSalesNomorRetur(res.getString(indexSalesNomorRetur));
                returhPoModel.setCustomerID(res.getString(indexCustomerID));
                returhPoModel.setPoNumberRetur(res.getString(indexPoNumberRetur));
                returhPoModelList.add(returhPoModel);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl PO masterManualPoRetur: " + e);
            System.out.println("selecttbl PO masterManualPoRetur");
        }
        return returhPoModelList;
    }

    /**
     * Writes through the DatabaseHelper instance instead of opening "db_nexsfa", and does not
     * close it. sqlEscapeString adds the surrounding quotes itself, so those two values carry no
     * extra quotes in the text. No duplicate check is done here; isPoNumberRetur reports whether
     * the pair already exists.
     */
    public void insertPoNumberRetur(String poNumber, TempModel tempModel){
        String snRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try{
            DatabaseHelper.getInstance(context).execSQL("INSERT INTO masterManualPoRetur"
                    + " ("
                    + "salesNomorRetur,"
                    + "customerID,"
                    + "returPoNumber"
                    + ")values("
                    + DatabaseUtils.sqlEscapeString(snRetur)+","
                    + "'"+tempModel.getCustomerID()+"',"
                    + DatabaseUtils.sqlEscapeString(poNumber)
                    + ")");


        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns every batch row of one product on one invoice, or an empty list when there are none
     * or the query fails.
     */
    public ArrayList<ReturInvoiceBatchModel> selectTblSalesInvoiceItemBatch(String productCode, String invoiceNumber){
        ArrayList<ReturInvoiceBatchModel> returInvoiceBatchModelArrayList = new ArrayList<>();
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "SELECT *  FROM salesInvoiceItemBatch" +
                    " where invoiceNumber = '"+invoiceNumber+"' " +
                    "and productCode = '"+productCode+"'";

            Cursor res = mydb.rawQuery(sql, null);

            Integer selectInvoiceNumber = res.getColumnIndex("invoiceNumber");
            Integer selectProductCode = res.getColumnIndex("productCode");
            Integer selectProductBatchNumber = res.getColumnIndex("productBatchNumber");
            Integer selectProductBatchExpiryDate = res.getColumnIndex("productBatchExpiryDate");
            returInvoiceBatchModelArrayList.clear();
            if (res.moveToFirst()){
                do {
                    ReturInvoiceBatchModel returInvoiceBatchModel = new ReturInvoiceBatchModel(
                            res.getString(selectInvoiceNumber),
                            res.getString(selectProductCode),
                            res.getString(selectProductBatchNumber),
                            res.getString(selectProductBatchExpiryDate)
                    );

                    returInvoiceBatchModelArrayList.add(returInvoiceBatchModel);
                } while (res.moveToNext());
            }

            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return returInvoiceBatchModelArrayList;
    }

    /**
     * count(productBatchNumber) skips rows with a null batch number, so it can be lower than the
     * size of the selectTblSalesInvoiceItemBatch list for the same product and invoice.
     */
    public int getCountSalesInvoiceItemBatch(String productCode, String invoiceNumber){
        int totalCountStatusNew = 0;
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select count(productBatchNumber) as total  FROM salesInvoiceItemBatch" +
                    " where invoiceNumber = '"+invoiceNumber+"' " +
                    "and productCode = '"+productCode+"'";

            Cursor res = mydb.rawQuery(sql, null);


            if(res.moveToFirst()){
                totalCountStatusNew = res.getInt(res.getColumnIndex("total"));
            }
            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return totalCountStatusNew;
    }

    /**
     * True when this return already has the given manual PO number; both values are bound. False
     * on failure.
     */
    public boolean isPoNumberRetur(String poNumber, TempModel tempModel){
        String snRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        boolean hasRecords = false;
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sql = "select returPoNumber from masterManualPoRetur where salesNomorRetur = ? AND returPoNumber = ?";
            Cursor res = mydb.rawQuery(sql, new String[]{snRetur, poNumber});
            if (res.moveToFirst()){
                hasRecords = true;
            }else{
                hasRecords = false;
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return hasRecords;
    }

    /**
     * Returns the invoice used by this return's lines that carry the PO number. LIMIT 1 has no
     * ORDER BY, so with several invoices the one returned is whichever row SQLite reads first.
     * Returns "" when none is found.
     */
    public String getTempInvoice(String poNumber, TempModel tempModel) {
        String tempInvoiceNumber = "";
        String salesNomorRetur = "R"+tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res = mydb.rawQuery("select invoiceNumber  FROM returd where salesNomorRetur = ? AND poNumberInvoice = ? LIMIT 1", new String[]{salesNomorRetur, poNumber});

            Integer selectInvoiceNumber = res.getColumnIndex("invoiceNumber");
            if(res.moveToFirst()){
                tempInvoiceNumber = res.getString(selectInvoiceNumber);
            }
            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return tempInvoiceNumber;
    }

    /**
     * Lists every reason of category 'ST' and marks those already set on lines of this product in
     * the given return. The LEFT JOIN repeats a reason once per returd row using it; DISTINCT over
     * code, description and flag folds those repeats back into one row.
     */
    public ArrayList<ReasonReturbyProductModel> selectReasonperProduct(String salesNomorRetur, String productCode){
        ArrayList<ReasonReturbyProductModel> reasonReturbyProductModelArrayList = new ArrayList<>();
        try {
            String inputedQuery = "SELECT DISTINCT reasonID FROM returd WHERE salesNomorRetur = '"+salesNomorRetur+"' AND productID = '"+productCode+"' AND reasonID = rn.tcCode";
            String sql = "SELECT DISTINCT tcCode,tcDescription, ("+inputedQuery+") as inputed FROM reason as rn LEFT JOIN returd rd on rd.reasonID = rn.tcCode WHERE reasonCategory = 'ST'";

            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res = mydb.rawQuery(sql, null);

            Integer selectTcCode = res.getColumnIndex("tcCode");
            Integer selectTcDescription = res.getColumnIndex("tcDescription");
            Integer selectTcInputed = res.getColumnIndex("inputed");

            while (res.moveToNext()) {
                ReasonReturbyProductModel reasonReturbyProductModel = new ReasonReturbyProductModel();
                reasonReturbyProductModel.setReasonId(res.getString(selectTcCode));
                reasonReturbyProductModel.setReasonName(res.getString(selectTcDescription));
                reasonReturbyProductModel.setInputed(false);
                try {
                    // The subquery is non-null only when one of this product's lines holds this
                    // reason, so a null or empty value leaves the flag false.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(res.getString(selectTcInputed))){
                        reasonReturbyProductModel.setInputed(true);
                    }
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                reasonReturbyProductModelArrayList.add(reasonReturbyProductModel);
            }
            res.close();
            mydb.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl reason: " + e);
            System.out.println("selecttbl reason");
        }

        return reasonReturbyProductModelArrayList;
    }

    /**
     * Sets the reason on the single line identified by return, product, batch and invoice. Lines
     * whose batch or invoice is NULL are not matched by these equality tests.
     */
    public void updateReasonOrderd( String reasonid, String ordernumber, String salesNomorRetur, String productCode, String productBacth, String invoiceNumber){
        try{
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            mydb.execSQL("UPDATE returd SET reasonID = '"+reasonid+"' where salesNomorRetur ='" + salesNomorRetur + "' AND productID ='"+productCode+"' AND productBacth ='"+productBacth+"' AND invoiceNumber ='"+invoiceNumber+"'");

            mydb.close();
        } catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Returns the description for a reason code, not the ID, or "" when the code is unknown or the
     * query fails.
     */
    public String selectReasonID(String reasonID) {
        String reasonName = "";
        try {
            mydb = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            Cursor res = mydb.rawQuery("SELECT tcCode, tcDescription from reason WHERE tcCode = '"+reasonID+"'", null);
            if(res.moveToFirst()){
                reasonName = res.getString(res.getColumnIndex("tcDescription"));
            }
            res.close();
            mydb.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return reasonName;
    }
}
