/*
 * Reads and updates the local stock tables for canvass (CV) salesmen and keeps a record of van
 * loading documents. The check-stock lists join the tempStock snapshot to the live product table,
 * so each row carries "before" values from tempStock and "after" values from product; the search
 * variants add one keyword filter per word. A van loading JSON payload with a "data" array is
 * applied by two methods. selectTblProductAndUpdateStockCv adds each line's qtyTransferred to
 * canvass stock, and insertProductvanLoading writes the line into historySynchronizeVanLoading.
 * Both skip a line whose document number and product code are already in the history table, so for
 * one payload the stock update has to run before the insert, or every line is skipped. The catalog
 * methods group van-loaded products by pgLevel1ID, passing each group's product list through the
 * shared masterProductListArrayList field.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.CheckStockDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.CheckStockModel;
import com.obnelio.nexmilethree.nexsfa.model.HistoryVanLoadingListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds only the Context used for every DatabaseHelper.getInstance lookup, plus the
 * two catalog lists that the group-level methods rebuild on each call.
 */
public class CheckStockCanvassDao {

    /**
     * Log tag used by the per-product parse logging in the two catalog fill methods.
     */
    private static final String TAG = "CheckStockCanvass";
    private Context context;
    /**
     * Assigned a new list by selectProductGroupLevel1 and loadSearchProductVanLoding and then
     * returned by them. If the group query throws before that assignment, the method returns
     * whatever this field already held: null on a first call, or the previous call's list.
     */
    List<CatalogPglevel1ListModel> catalogPglevel1List;
    /**
     * Written by selectProductVanLoading and searchProductVanLoding and read by their callers
     * right after each call. Every fill assigns a new list instead of clearing the old one, so the
     * list already handed to an earlier group model is left untouched.
     */
    ArrayList<MasterProductListModel> masterProductListArrayList;
    public CheckStockCanvassDao(Context context) {
        this.context = context;
    }

    /**
     * Returns one CheckStockModel per tempStock row whose canvass stock is above zero, largest
     * canvass stock first. Any exception is logged and the rows gathered so far are returned, so
     * callers get an empty or partial list instead of an error.
     */
    public List<CheckStockModel> selectProduct() {
        List<CheckStockModel> productList = new ArrayList<>();
        try {
            String queryData = "";
            // The product query is only set up for salesman type "CV"; for any other type
            // queryData stays the empty string.
            if (ParameterUtil.getSalesmanType().equals("CV")) {
                // "stockcanvass*1 > 0" makes SQLite compare the value as a number, so "0", "" and
                // text that isn't a number are all left out. The CAST in ORDER BY sorts
                // numerically: "10" comes before "9", where text order would put "9" first. The
                // left join keeps tempStock rows that have no product row, and their afterStock
                // and afterStockCanvass are then null.
                queryData = "SELECT temps.productCode, temps.productName, temps.productPackaging, " +
                        "temps.uom1,temps.uom2,temps.uom3,temps.uom4,temps.sellingPriceUom1," +
                        "temps.UOMLevel,temps.principalProductCode,temps.barcodeListForUom1," +
                        "temps.conversion1to4,temps.conversion2to4,temps.conversion3to4, p.stock as afterStock, " +
                        "temps.stock as beforeStock, temps.stockcanvass as beforeStockCanvass, p.stockcanvass as afterStockCanvass " +
                        "FROM tempStock temps Left Join product p ON temps.productCode = p.productCode " +
                        "where temps.stockcanvass*1 > 0 ORDER BY CAST(temps.stockcanvass AS INTEGER) DESC  ";
            }
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryData, null);
            // Indexes are looked up once, by the aliases in the SELECT, so an alias changed there
            // must also be changed here. An index that resolves to -1 makes the getString calls
            // below throw, which ends the read through the outer catch.
            Integer beforeStockCanvassIdx = cursor.getColumnIndex("beforeStockCanvass");
            Integer afterStockCanvassIdx = cursor.getColumnIndex("afterStockCanvass");
            Integer beforeStockIdx = cursor.getColumnIndex("beforeStock");
            Integer afterStockIdx = cursor.getColumnIndex("afterStock");
            Integer productCodeIdx = cursor.getColumnIndex("productCode");
            Integer productNameIdx = cursor.getColumnIndex("productName");
            Integer productPackaingIdx = cursor.getColumnIndex("productPackaging");
            Integer uom1Idx = cursor.getColumnIndex("uom1");
            Integer uom2Idx = cursor.getColumnIndex("uom2");
            Integer uom3Idx = cursor.getColumnIndex("uom3");
            Integer uom4Idx = cursor.getColumnIndex("uom4");
            Integer UOMLevelIdx = cursor.getColumnIndex("UOMLevel");
            Integer principalProductCodeIdx = cursor.getColumnIndex("principalProductCode");
            Integer barcodeListForUom1Idx = cursor.getColumnIndex("barcodeListForUom1");
            Integer conversion1to4Idx = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4Idx = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4Idx = cursor.getColumnIndex("conversion3to4");
            // An empty result makes moveToFirst return false, and the method returns an empty
            // list.
            if (cursor.moveToFirst()) {
                do {
                    String productCode;
                    String productName;
                    String productPackaging;
                    String uom1;
                    String uom2;
                    String uom3;
                    String uom4;
                    String sellingPrice;
                    String UOMLevel;
                    String beforeStock;
                    String afterStock;
                    String beforeStockC;
                    String afterStockC;
                    String principalProductCode;
                    String barcodeListForUom1;
                    String conversion1to4;
                    String conversion2to4;
                    String conversion3to4;
                    productCode = cursor.getString(productCodeIdx);
                    productName = cursor.getString(productNameIdx);
                    productPackaging = cursor.getString(productPackaingIdx);
                    uom1 = cursor.getString(uom1Idx);
                    uom2 = cursor.getString(uom2Idx);
                    uom3 = cursor.getString(uom3Idx);
                    uom4 = cursor.getString(uom4Idx);
                    // Prices are stored including PPN; strip it when PPN is not to be included
                    if (ParameterUtil.getIncludeppn().equals("Y")){
                        // With PPN included, the stored text is passed on as is, for example
                        // "11100".
                        sellingPrice = cursor.getString(cursor.getColumnIndex("sellingPriceUom1"));
                    }else{
                        // The stored price is divided by the PPN value exactly as ParameterUtil
                        // returns it: "11100" with a value of 1.11 gives "10000.0". A null price
                        // makes Double.valueOf throw NullPointerException. The outer catch logs
                        // it, and the rows read before that row are returned.
                        Double sellingPriceDouble = (Double.valueOf(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sellingPrice = String.valueOf(sellingPriceDouble);
                    }
                    UOMLevel = cursor.getString(UOMLevelIdx);
                    beforeStock = cursor.getString(beforeStockIdx);
                    afterStock = cursor.getString(afterStockIdx);
                    beforeStockC = cursor.getString(beforeStockCanvassIdx);
                    afterStockC = cursor.getString(afterStockCanvassIdx);
                    principalProductCode = cursor.getString(principalProductCodeIdx);
                    barcodeListForUom1 = cursor.getString(barcodeListForUom1Idx);
                    conversion1to4 = cursor.getString(conversion1to4Idx);
                    conversion2to4 = cursor.getString(conversion2to4Idx);
                    conversion3to4 = cursor.getString(conversion3to4Idx);
                    // Values are positional. For both plain and canvass stock, the before value
                    // (tempStock) comes ahead of the after value (product).
                    CheckStockModel checkStockData = new CheckStockModel(productCode, productName, productPackaging, uom1, uom2, uom3, uom4, sellingPrice, UOMLevel, beforeStock, afterStock, beforeStockC, afterStockC,  principalProductCode, barcodeListForUom1,conversion1to4,conversion2to4,conversion3to4);
                    productList.add(checkStockData);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return productList;
    }

    /**
     * Returns the same rows as selectProduct, narrowed by keyword. Each space-separated word must
     * match in at least one text column, and all words must match. For "abc 12" the query gets two
     * AND groups, each with %abc% or %12%. A keyword of only spaces splits into no words, which
     * gives selectProduct's rows. A null keyword throws inside the try, and the result is an empty
     * list.
     */
    public List<CheckStockModel> selectSearchProduct(String keyword) {
        List<CheckStockModel> productList = new ArrayList<>();
        try {

            String queryData = "";
            String[] queryArgs = null;
            // split(" ") does not trim. "abc  12" yields an empty middle word, whose pattern "%%"
            // matches any non-null value, and a leading space adds the same kind of empty word.
            // Trailing spaces are dropped by split.
            String[] values = keyword.split(" ");
            List<String> args = new ArrayList<>();
            StringBuilder queryValues = new StringBuilder();
            queryValues.append("SELECT temps.productCode, temps.productName, temps.productPackaging, " +
                    "temps.uom1,temps.uom2,temps.uom3,temps.uom4,temps.sellingPriceUom1," +
                    "temps.UOMLevel,temps.principalProductCode,temps.barcodeListForUom1," +
                    "temps.conversion1to4,temps.conversion2to4,temps.conversion3to4, p.stock as afterStock, " +
                    "temps.stock as beforeStock, temps.stockcanvass as beforeStockCanvass, p.stockcanvass as afterStockCanvass " +
                    "FROM tempStock temps Left Join product p ON temps.productCode = p.productCode " +
                    "where temps.stockcanvass*1 > 0 ");
            // Each word adds one parenthesised group with four placeholders and adds four copies
            // of its pattern to args. These counts must stay equal, or binding fails.
            for (int i = 0; i < values.length; i++) {
                queryValues.append("AND ( ")
                        .append("temps.productCode like ? OR ")
                        .append("temps.productName like ? OR ")
                        .append("temps.productPackaging like ? OR ")
                        .append("temps.productPackaging like ? ")
                        .append(") ");
                // The word is not escaped, so a % or _ typed by the user acts as a LIKE wildcard.
                // SQLite LIKE ignores case for ASCII letters.
                String pattern = "%" + values[i] + "%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
            // ORDER BY is appended only after every AND group, because SQL requires it at the end
            // of the WHERE clause.
            queryValues.append("ORDER BY CAST(temps.stockcanvass AS INTEGER) DESC  ");
            if (ParameterUtil.getSalesmanType().equals("CV")) {
                queryData = queryValues.toString();
                queryArgs = args.toArray(new String[0]);
            }
            // The words reach SQLite as bound parameters, so quotes in the keyword don't change
            // the statement text.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryData, queryArgs);
            Integer beforeStockCanvassIdx = cursor.getColumnIndex("beforeStockCanvass");
            Integer afterStockCanvassIdx = cursor.getColumnIndex("afterStockCanvass");
            Integer beforeStockIdx = cursor.getColumnIndex("beforeStock");
            Integer afterStockIdx = cursor.getColumnIndex("afterStock");
            Integer productCodeIdx = cursor.getColumnIndex("productCode");
            Integer productNameIdx = cursor.getColumnIndex("productName");
            Integer productPackaingIdx = cursor.getColumnIndex("productPackaging");
            Integer uom1Idx = cursor.getColumnIndex("uom1");
            Integer uom2Idx = cursor.getColumnIndex("uom2");
            Integer uom3Idx = cursor.getColumnIndex("uom3");
            Integer uom4Idx = cursor.getColumnIndex("uom4");
            Integer UOMLevelIdx = cursor.getColumnIndex("UOMLevel");
            Integer principalProductCodeIdx = cursor.getColumnIndex("principalProductCode");
            Integer barcodeListForUom1Idx = cursor.getColumnIndex("barcodeListForUom1");
            Integer conversion1to4Idx = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4Idx = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4Idx = cursor.getColumnIndex("conversion3to4");
            if (cursor.moveToFirst()) {
                do {
                    String productCode;
                    String productName;
                    String productPackaging;
                    String uom1;
                    String uom2;
                    String uom3;
                    String uom4;
                    String sellingPrice;
                    String UOMLevel;
                    String beforeStock;
                    String afterStock;
                    String beforeStockC;
                    String afterStockC;
                    String principalProductCode;
                    String barcodeListForUom1;
                    String conversion1to4;
                    String conversion2to4;
                    String conversion3to4;
                    productCode = cursor.getString(productCodeIdx);
                    productName = cursor.getString(productNameIdx);
                    productPackaging = cursor.getString(productPackaingIdx);
                    uom1 = cursor.getString(uom1Idx);
                    uom2 = cursor.getString(uom2Idx);
                    uom3 = cursor.getString(uom3Idx);
                    uom4 = cursor.getString(uom4Idx);
                    // Same PPN handling as selectProduct: the raw text when included, otherwise
                    // price divided by ParameterUtil.getPpnValue(), formatted like "10000.0".
                    if (ParameterUtil.getIncludeppn().equals("Y")){
                        sellingPrice = cursor.getString(cursor.getColumnIndex("sellingPriceUom1"));
                    }else{
                        Double sellingPriceDouble = (Double.valueOf(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        sellingPrice = String.valueOf(sellingPriceDouble);
                    }
                    UOMLevel = cursor.getString(UOMLevelIdx);
                    beforeStock = cursor.getString(beforeStockIdx);
                    afterStock = cursor.getString(afterStockIdx);
                    beforeStockC = cursor.getString(beforeStockCanvassIdx);
                    afterStockC = cursor.getString(afterStockCanvassIdx);
                    principalProductCode = cursor.getString(principalProductCodeIdx);
                    barcodeListForUom1 = cursor.getString(barcodeListForUom1Idx);
                    conversion1to4 = cursor.getString(conversion1to4Idx);
                    conversion2to4 = cursor.getString(conversion2to4Idx);
                    conversion3to4 = cursor.getString(conversion3to4Idx);
                    CheckStockModel checkStockData = new CheckStockModel(productCode, productName, productPackaging, uom1, uom2, uom3, uom4, sellingPrice, UOMLevel, beforeStock, afterStock, beforeStockC, afterStockC,  principalProductCode, barcodeListForUom1,conversion1to4,conversion2to4,conversion3to4);
                    productList.add(checkStockData);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return productList;
    }

    /**
     * Lists every order line whose od.productID equals the value passed in, with the customer ID
     * and name taken from the order header. One row is returned per order line, so a customer with
     * two orders for the product appears twice. Order lines without a header or customer still
     * appear, with null customer fields. Exceptions are logged, and the rows read so far are
     * returned.
     */
    public List<CheckStockDetailModel> selectProductDetail(String selectedCustomerId) {
        List<CheckStockDetailModel> productList = new ArrayList<>();
        try {
            String queryData = "";
            String[] queryArgs = null;
            if (ParameterUtil.getSalesmanType().equals("CV")) {
                queryData = "select oh.customerID,c.customerName, " +
                        "od.uom1,od.uom2,od.uom3,od.uom4," +
                        "od.uom1qty,od.uom2qty,od.uom3qty,od.uom4qty,od.freeGood " +
                        "from orderd od " +
                        "left join orderh oh on od.salesNomorOrder = oh.salesNomorOrder " +
                        "left join customer c on oh.customerID = c.customerID " +
                        "Where od.productID = ?";
                // String.valueOf on a null argument produces the text "null", which is then bound
                // as the search value.
                queryArgs = new String[]{String.valueOf(selectedCustomerId)};
            }
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryData, queryArgs);
            Integer customerIDIdx = cursor.getColumnIndex("customerID");
            Integer customerNameIdx = cursor.getColumnIndex("customerName");
            Integer uom1Idx = cursor.getColumnIndex("uom1");
            Integer uom2Idx = cursor.getColumnIndex("uom2");
            Integer uom3Idx = cursor.getColumnIndex("uom3");
            Integer uom4Idx = cursor.getColumnIndex("uom4");
            Integer uom1qtyIdx = cursor.getColumnIndex("uom1qty");
            Integer uom2qtyIdx = cursor.getColumnIndex("uom2qty");
            Integer uom3qtyIdx = cursor.getColumnIndex("uom3qty");
            Integer uom4qtyIdx = cursor.getColumnIndex("uom4qty");
            Integer freeGoodIdx = cursor.getColumnIndex("freeGood");

            if (cursor.moveToFirst()) {
                do {
                    String customerID = cursor.getString(customerIDIdx);
                    String customerName = cursor.getString(customerNameIdx);
                    String uom1 = cursor.getString(uom1Idx);
                    String uom2 = cursor.getString(uom2Idx);
                    String uom3 = cursor.getString(uom3Idx);
                    String uom4 = cursor.getString(uom4Idx);
                    String uom1qty = cursor.getString(uom1qtyIdx);
                    String uom2qty = cursor.getString(uom2qtyIdx);
                    String uom3qty = cursor.getString(uom3qtyIdx);
                    String uom4qty = cursor.getString(uom4qtyIdx);
                    String freeGood = cursor.getString(freeGoodIdx);

                    CheckStockDetailModel checkStockData = new CheckStockDetailModel(customerID, customerName, uom1, uom2, uom3, uom4, uom1qty, uom2qty, uom3qty, uom4qty,  freeGood);
                    productList.add(checkStockData);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return productList;
    }

    /**
     * For each item in obj's "data" array, adds qtyTransferred to product.stockcanvass unless
     * historySynchronizeVanLoading already holds that documentNumber/productCode pair. The new
     * total is then written to both product and tempStock. For example, stockcanvass 5 and
     * qtyTransferred 3 set both tables to 8, whatever tempStock held before. Items are applied one
     * at a time, so an exception partway leaves the earlier items applied.
     */
    public void selectTblProductAndUpdateStockCv(JSONObject obj) {
        int qtyTransferred;

        try {
            JSONArray jsonarr = obj.getJSONArray("data");
            for(int i = 0; i < jsonarr.length(); i++) {
                JSONObject jsonObject = jsonarr.getJSONObject(i);
                // Parsed before the history lookup. A non-integer value throws
                // NumberFormatException, which the JSONException catch does not take, so it leaves
                // the method.
                qtyTransferred = Integer.parseInt(jsonObject.getString("qtyTransferred"));
                // GROUP BY collapses repeated history rows into at most one. Only whether a row
                // exists is used below.
                String queryProductCode = "SELECT documentVanLoading from historySynchronizeVanLoading " +
                        "WHERE documentVanLoading = ? " +
                        "AND kodeProduct = ? " +
                        "GROUP BY documentVanLoading";
                Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryProductCode,
                        new String[]{jsonObject.getString("documentNumber"), jsonObject.getString("productCode")});
                Integer productCodeIdx = cursor.getColumnIndex("documentVanLoading");
                String productCodeResult = "";

                // productCodeResult stays "" when no history row exists for this document and
                // product.
                while (cursor.moveToNext()) {
                    productCodeResult = cursor.getString(productCodeIdx);
                }
                // Only add stock for van loading lines that were not synchronized before
                if (productCodeResult.equals("")) {
                    Cursor cursorGetStockCanvass = DatabaseHelper.getInstance(context).rawQuery("SELECT productCode,stockcanvass FROM product WHERE productCode = ?",
                            new String[]{jsonObject.getString("productCode")});
                    Integer productIdx = cursorGetStockCanvass.getColumnIndex("productCode");
                    Integer stockCanvassIdx = cursorGetStockCanvass.getColumnIndex("stockcanvass");

                    // Runs once for each product row with this code. If the product isn't in the
                    // product table, neither table changes for this item.
                    while (cursorGetStockCanvass.moveToNext()) {
                        // getInt reads the stored text as a number, and a null stockcanvass reads
                        // as 0.
                        int StockCanvass = cursorGetStockCanvass.getInt(stockCanvassIdx);
                        StockCanvass += qtyTransferred;

                        String querySubStock = "UPDATE product SET stockcanvass = ? where productCode = ?";
                        DatabaseHelper.getInstance(context).execSQL(querySubStock,
                                new Object[]{String.valueOf(StockCanvass), jsonObject.getString("productCode")});

                        // tempStock receives product's new absolute total, not its own value plus
                        // qtyTransferred.
                        String addSubStockTable2 = "UPDATE tempStock SET stockcanvass = ? where productCode = ?";
                        DatabaseHelper.getInstance(context).execSQL(addSubStockTable2,
                                new Object[]{String.valueOf(StockCanvass), jsonObject.getString("productCode")});
                    }
                    cursorGetStockCanvass.close();
                }
                cursor.close();
            }
        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Writes each "data" item into historySynchronizeVanLoading unless that document/product pair
     * is already there. It returns the number of items looped over, skipped ones included. With
     * three items, one already recorded, it inserts two rows and returns 3. If item index 2 is
     * malformed, it returns 2. Run it after selectTblProductAndUpdateStockCv for the same payload,
     * or that method finds these rows and adds no stock.
     */
    public int insertProductvanLoading(JSONObject obj) {
        JSONArray jsonarr = null;
        int item = 0;
        try {
            jsonarr = obj.getJSONArray("data");
            for(int i = 0; i < jsonarr.length(); i++) {
                JSONObject jsonObject = jsonarr.getJSONObject(i);

                String queryProductCode = "SELECT documentVanLoading from historySynchronizeVanLoading " +
                        "WHERE documentVanLoading = ? " +
                        "AND kodeProduct = ? " +
                        "GROUP BY documentVanLoading";
                Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryProductCode,
                        new String[]{jsonObject.getString("documentNumber"), jsonObject.getString("productCode")});
                Integer productCodeIdx = cursor.getColumnIndex("documentVanLoading");
                String productCodeResult = "";

                while (cursor.moveToNext()) {
                    productCodeResult = cursor.getString(productCodeIdx);
                }

                if (productCodeResult.equals("")) {
                    String query = "INSERT INTO historySynchronizeVanLoading " +
                            "(documentVanLoading,TimeStamp,kodeProduct,namaProduk,qtyItem) " +
                            "VALUES(?,?,?,?,?)";
                    // transactionDate goes into TimeStamp, and qtyTransferred is stored as the raw
                    // JSON string, the same value the catalog methods later read back as qtyItem.
                    DatabaseHelper.getInstance(context).execSQL(query, new Object[]{
                            jsonObject.getString("documentNumber"),
                            jsonObject.getString("transactionDate"),
                            jsonObject.getString("productCode"),
                            jsonObject.getString("productName"),
                            jsonObject.getString("qtyTransferred")});
                }
                cursor.close();
                item++;
            }
        } catch (JSONException e) {
            Log.e("ERROR", e.toString());
        }
        return  item;
    }

    /**
     * Returns one entry per distinct van loading document. The timestamp is a bare column in a
     * grouped query, so SQLite takes it from one of that document's rows. Exceptions are logged,
     * and the entries built so far are returned.
     */
    public List<HistoryVanLoadingListModel> selectVanLoading() {
        List<HistoryVanLoadingListModel> HistoryVanLoading = new ArrayList<>();
        try {
            String selectQuery = "SELECT documentVanLoading,timestamp from historySynchronizeVanLoading GROUP by documentVanLoading";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(selectQuery, null);
            Integer documentVanLoadingId = cursor.getColumnIndex("documentVanLoading");
            Integer timestampCol = cursor.getColumnIndex("TimeStamp");

            HistoryVanLoading = new ArrayList<HistoryVanLoadingListModel>();
            while (cursor.moveToNext()) {
                HistoryVanLoadingListModel HistoryVanLoadingListModel = new HistoryVanLoadingListModel(cursor.getString(documentVanLoadingId), cursor.getString(timestampCol));
                HistoryVanLoading.add(HistoryVanLoadingListModel);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: "+ e);
        }
        return HistoryVanLoading;
    }

    /**
     * Filters documents by number: every space-separated word must appear in documentVanLoading.
     * For "DO 12" the query gets "WHERE documentVanLoading like ? AND documentVanLoading like ?",
     * bound to %DO% and %12%.
     */
    public List<HistoryVanLoadingListModel> selectSearchVanLoading(String keyword) {
        List<HistoryVanLoadingListModel> HistoryVanLoading = new ArrayList<>();
        try {

            String[] values = keyword.split(" ");
            List<String> args = new ArrayList<>();
            StringBuilder queryValues = new StringBuilder();
            queryValues.append("SELECT documentVanLoading,timestamp from historySynchronizeVanLoading ");
            for (int i = 0; i < values.length; i++) {
                // Only the first word opens the WHERE clause, and later words join with AND. A
                // keyword of only spaces splits into no words, so no WHERE is written and all
                // documents are listed. An empty keyword gives one word "", whose pattern "%%"
                // matches any non-null document number.
                queryValues.append(i == 0 ? "WHERE " : "AND ");
                queryValues.append("documentVanLoading like ?  ");
                args.add("%" + values[i] + "%");
            }
            // GROUP BY follows the filters, so each document still appears once.
            queryValues.append("GROUP by documentVanLoading ");
            String selectQuery = queryValues.toString();
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(selectQuery, args.toArray(new String[0]));
            Integer documentVanLoadingId = cursor.getColumnIndex("documentVanLoading");
            Integer timestampCol = cursor.getColumnIndex("TimeStamp");

            HistoryVanLoading = new ArrayList<HistoryVanLoadingListModel>();
            while (cursor.moveToNext()) {
                HistoryVanLoadingListModel HistoryVanLoadingListModel = new HistoryVanLoadingListModel(cursor.getString(documentVanLoadingId), cursor.getString(timestampCol));
                HistoryVanLoading.add(HistoryVanLoadingListModel);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttblcustomer: "+ e);
        }
        return HistoryVanLoading;
    }

    //----> Pg1 Model
    public List<CatalogPglevel1ListModel> selectProductGroupLevel1(String includeppn, String ppnvalue, String producTypeAndQty, int producttotal, String selectedCustomerId, String noDocument) {
        try{
            String selectQuery1 = "SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name " +
                    "FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  " +
                    "LEFT JOIN historySynchronizeVanLoading as hsvl on prd.productCode = hsvl.kodeProduct " +
                    "WHERE prd.divisionID = ? AND documentVanLoading = ? GROUP by prd.pgLevel1ID";
            Cursor cursor1 = DatabaseHelper.getInstance(context).rawQuery(selectQuery1,
                    new String[]{String.valueOf(selectedCustomerId), String.valueOf(noDocument)});
            Integer pgLevel1IdCode = cursor1.getColumnIndex("pgLevel1ID");
            Integer pgLevel1NameCode = cursor1.getColumnIndex("pgLevel1Name");

            catalogPglevel1List = new ArrayList<>();
            while (cursor1.moveToNext()) {
                // Fills masterProductListArrayList for this group. It must run before the model on
                // the next line is built, because the model reads that field; swapped, each group
                // would get the previous group's products.
                selectProductVanLoading(includeppn,ppnvalue,producTypeAndQty,producttotal,cursor1.getString(pgLevel1IdCode),selectedCustomerId,noDocument);
                CatalogPglevel1ListModel pg1List = new CatalogPglevel1ListModel(cursor1.getString(pgLevel1IdCode),cursor1.getString(pgLevel1NameCode), masterProductListArrayList);
                catalogPglevel1List.add(pg1List);
            }
            cursor1.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: "+ e);
            System.out.println("selecttbl product join productgroup1");
        }
        return catalogPglevel1List;
    }

    /**
     * Fills masterProductListArrayList with one model per product of the given group, division and
     * document. qtyItem comes from the joined history row, so it is the quantity loaded in that
     * document. A product recorded twice for the same document gives two models.
     */
    public void selectProductVanLoading(String includeppn, String ppnvalue, String producTypeAndQty, int producttotal, String pgLevel1ID, String selectedCustomerId, String noDocument) {
        // SELECT * returns the columns of both product and historySynchronizeVanLoading. The
        // unqualified column names in the WHERE clause are resolved across the two tables.
        String query = "SELECT * FROM product as prd LEFT JOIN historySynchronizeVanLoading as hsvl on prd.productCode = hsvl.kodeProduct " +
                "WHERE pgLevel1ID = ? AND divisionID = ? AND documentVanLoading = ?";
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,
                new String[]{String.valueOf(pgLevel1ID), String.valueOf(selectedCustomerId), String.valueOf(noDocument)});
        Integer productCodeCol = cursor.getColumnIndex("productCode");
        Integer productNameCol = cursor.getColumnIndex("productName");
        Integer productPackaging = cursor.getColumnIndex("productPackaging");
        Integer sellingPriceCol = cursor.getColumnIndex("sellingPriceUom1");
        Integer uom1Col = cursor.getColumnIndex("uom1");
        Integer uom2Col = cursor.getColumnIndex("uom2");
        Integer uom3Col = cursor.getColumnIndex("uom3");
        Integer uom4Col = cursor.getColumnIndex("uom4");
        Integer stockCanvassCol = cursor.getColumnIndex("stockcanvass");
        Integer stockCol = cursor.getColumnIndex("stock");
        Integer conversion1to4Col = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4Col = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4Col = cursor.getColumnIndex("conversion3to4");
        Integer qtyItemCol = cursor.getColumnIndex("qtyItem");
        Integer uomLevelCol = cursor.getColumnIndex("UOMLevel");
        Integer pgLevel1IdCol = cursor.getColumnIndex("pgLevel1ID");

        // A new list is assigned before reading, so a group with no matching rows gets an empty
        // list, not the previous group's.
        masterProductListArrayList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String productCode = cursor.getString(productCodeCol);
                String productName = cursor.getString(productNameCol);
                String productPackaging1 = cursor.getString(productPackaging);
                String sellingPrice;
                // Here the PPN choice comes from the includeppn argument, but the divisor is still
                // read from ParameterUtil.getPpnValue(). For example, "11100" with 1.11 becomes
                // "10000.0".
                if (includeppn.equals("Y")) {
                    sellingPrice = cursor.getString(cursor.getColumnIndex("sellingPriceUom1"));
                }else{
                    Double sellingPriceDouble = (Double.valueOf(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    sellingPrice = String.valueOf(sellingPriceDouble);
                }
                String uom1 = cursor.getString(uom1Col);
                String uom2 = cursor.getString(uom2Col);
                String uom3 = cursor.getString(uom3Col);
                String uom4 = cursor.getString(uom4Col);
                String qtyItem = cursor.getString(qtyItemCol);
                String conversion1to4 = cursor.getString(conversion1to4Col);
                String conversion2to4 = cursor.getString(conversion2to4Col);
                String conversion3to4 = cursor.getString(conversion3to4Col);
                String uomLevel = cursor.getString(uomLevelCol);
                String pgLevel1Id = cursor.getString(pgLevel1IdCol);
                // The model receives the history quantity (qtyItem) in the slot after the four
                // units.
                MasterProductListModel model = new MasterProductListModel(productCode,
                        productName,
                        productPackaging1,
                        sellingPrice,
                        uom1,
                        uom2,
                        uom3,
                        uom4,
                        qtyItem,
                        conversion1to4,
                        conversion2to4,
                        conversion3to4,
                        uomLevel,
                        pgLevel1Id);
                masterProductListArrayList.add(model);
                try {
                    int stockCanvass1 = Integer.parseInt(qtyItem.trim());
                } catch (Exception e) {
                    Log.d(TAG, "selectProduct: " + e);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
    }

    /**
     * Search form of selectProductGroupLevel1. Only groups holding at least one product of the
     * division and document that matches every search word are listed, and each group is filled by
     * searchProductVanLoding with the same words. Exceptions are logged, and the list as built so
     * far (or the previous one) is returned.
     */
    public List<CatalogPglevel1ListModel> loadSearchProductVanLoding(String includeppn, String ppnvalue, String producTypeAndQty, int producttotal, String idCus, int lastProductCounter, String strSearch, String document) {
        try{
            String[] values = strSearch.split(" ");
            List<String> args = new ArrayList<>();
            // Parameter order must follow the placeholders: division and document first, then
            // three patterns per word. With "ab 5" the args are [idCus, document, %ab% three
            // times, %5% three times], eight in all.
            args.add(String.valueOf(idCus));
            args.add(String.valueOf(document));
            StringBuilder queryValues = new StringBuilder();
            queryValues.append("SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name " +
                    "FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  " +
                    "LEFT JOIN historySynchronizeVanLoading as hsvl on prd.productCode = hsvl.kodeProduct " +
                    "WHERE prd.divisionID = ? " +
                    " AND documentVanLoading = ? ");
            // Each word adds a group of three LIKE tests joined by OR, and the groups are joined
            // by AND. Splitting follows the selectSearchProduct rules, so a search of only spaces
            // adds no group.
            for (int i = 0; i < values.length; i++) {
                queryValues.append("AND ( ")
                        .append("productCode like ? OR ")
                        .append("productName like ? OR ")
                        .append("productPackaging like ? ")
                        .append(") ");
                String pattern = "%" + values[i] + "%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
            // GROUP BY is appended after the filters, giving one row per product group.
            queryValues.append(" GROUP by prd.pgLevel1ID");
            Cursor cursor1 = DatabaseHelper.getInstance(context).rawQuery(queryValues.toString(), args.toArray(new String[0]));
            Integer pgLevel1IdCode = cursor1.getColumnIndex("pgLevel1ID");
            Integer pgLevel1NameCode = cursor1.getColumnIndex("pgLevel1Name");

            catalogPglevel1List = new ArrayList<>();
            while (cursor1.moveToNext()) {
                // Must run before the model below is built, because it replaces
                // masterProductListArrayList with this group's filtered products.
                searchProductVanLoding(includeppn,ppnvalue,producTypeAndQty,producttotal,cursor1.getString(pgLevel1IdCode),idCus,lastProductCounter,strSearch,document);
                CatalogPglevel1ListModel pg1List = new CatalogPglevel1ListModel(cursor1.getString(pgLevel1IdCode),cursor1.getString(pgLevel1NameCode), masterProductListArrayList);
                catalogPglevel1List.add(pg1List);
            }
            cursor1.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: "+ e);
            System.out.println("selecttbl product join productgroup1");
        }
        return catalogPglevel1List;
    }

    /**
     * Like selectProductVanLoading, but also requires every search word to match the product's
     * code, name or packaging. The group, division and document are bound first, then three copies
     * of each word's pattern.
     */
    public void searchProductVanLoding(String includeppn, String ppnvalue, String producTypeAndQty, int producttotal, String pgLevel1ID , String selectedCustomerId, int lastProductCounter, String strSearch, String document) {
        String[] values = strSearch.split(" ");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(pgLevel1ID));
        args.add(String.valueOf(selectedCustomerId));
        args.add(String.valueOf(document));
        StringBuilder queryValues = new StringBuilder();
        queryValues.append("SELECT * FROM product  as prd LEFT JOIN historySynchronizeVanLoading as hsvl on prd.productCode = hsvl.kodeProduct  WHERE pgLevel1ID = ? " +
                "AND divisionID = ? AND documentVanLoading = ? ");

        // One AND group per word, each with three placeholders matched by three args. Adding a
        // column means adding a placeholder and an arg together.
        for (int i = 0; i < values.length; i++) {
            queryValues.append(" AND ( ")
                    .append("productCode like ? OR ")
                    .append("productName like ? OR ")
                    .append("productPackaging like ? ")
                    .append(") ");
            String pattern = "%" + values[i] + "%";
            args.add(pattern);
            args.add(pattern);
            args.add(pattern);
        }

        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(queryValues.toString(), args.toArray(new String[0]));

        Integer productCodeCol = cursor.getColumnIndex("productCode");
        Integer productNameCol = cursor.getColumnIndex("productName");
        Integer productPackaging = cursor.getColumnIndex("productPackaging");
        Integer sellingPriceCol = cursor.getColumnIndex("sellingPriceUom1");
        Integer uom1Col = cursor.getColumnIndex("uom1");
        Integer uom2Col = cursor.getColumnIndex("uom2");
        Integer uom3Col = cursor.getColumnIndex("uom3");
        Integer uom4Col = cursor.getColumnIndex("uom4");
        Integer conversion1to4Col = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4Col = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4Col = cursor.getColumnIndex("conversion3to4");
        Integer stockCanvassCol = cursor.getColumnIndex("stockcanvass");
        Integer stockCol = cursor.getColumnIndex("stock");
        Integer pgLevel1IdCol = cursor.getColumnIndex("pgLevel1ID");
        Integer uomLevelCol = cursor.getColumnIndex("UOMLevel");
        Integer qtyItemCol = cursor.getColumnIndex("qtyItem");

        // A new list is assigned before reading, so a group with no matching rows gets an empty
        // list.
        masterProductListArrayList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String productCode = cursor.getString(productCodeCol);
                String productName = cursor.getString(productNameCol);
                String productPackaging1 = cursor.getString(productPackaging);
                String sellingPrice;
                // PPN handling as in selectProductVanLoading: the includeppn argument decides, and
                // ParameterUtil.getPpnValue() supplies the divisor.
                if (includeppn.equals("Y")){
                    sellingPrice = cursor.getString(cursor.getColumnIndex("sellingPriceUom1"));
                }else{
                    Double sellingPriceDouble = (Double.valueOf(cursor.getString(cursor.getColumnIndex("sellingPriceUom1"))) / Double.parseDouble(ParameterUtil.getPpnValue()));
                    sellingPrice = String.valueOf(sellingPriceDouble);
                }
                String uom1 = cursor.getString(uom1Col);
                String uom2 = cursor.getString(uom2Col);
                String uom3 = cursor.getString(uom3Col);
                String uom4 = cursor.getString(uom4Col);
                String stockCanvass = cursor.getString(stockCanvassCol);
                String conversion1to4 = cursor.getString(conversion1to4Col);
                String conversion2to4 = cursor.getString(conversion2to4Col);
                String conversion3to4 = cursor.getString(conversion3to4Col);
                String uomLevel = cursor.getString(uomLevelCol);
                String qtyItem = cursor.getString(qtyItemCol);
                // As in selectProductVanLoading, the quantity slot gets qtyItem from the history
                // row, not the product's canvass stock.
                MasterProductListModel model = new MasterProductListModel(productCode,
                        productName,
                        productPackaging1,
                        sellingPrice,
                        uom1,
                        uom2,
                        uom3,
                        uom4,
                        qtyItem,
                        conversion1to4,
                        conversion2to4,
                        conversion3to4,
                        uomLevel,
                        cursor.getString(pgLevel1IdCol));
                masterProductListArrayList.add(model);
                try {
                    int stockCanvass1 = Integer.parseInt(stockCanvass.trim());
                } catch (Exception e) {
                    Log.d(TAG, "selectProduct: " + e);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
    }

}
