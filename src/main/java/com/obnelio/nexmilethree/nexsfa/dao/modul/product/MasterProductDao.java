/*
 * Reads the app's local SQLite tables to build the product catalog grouped by level-1 product
 * group. It also answers single-row lookups: selling-price limits, an order line, the tbl_temp
 * session row, product details, must-have-list data and invoice quantities. The grouped readers
 * (selectProductGroupLevel1, loadSearch, selectProductGroupLevel1New) first query the distinct
 * pgLevel1ID values. For each group they call a per-group product reader, which leaves its rows in
 * the masterProductListArrayList field, and the caller reads that field right after the call, so
 * the two steps must stay in that order. Most methods catch exceptions, log them and return what
 * they have built so far, so callers get empty or partial results instead of errors.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.product;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TblTempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MasterProductDao {
    private static final String TAG = "MasterProduct";
    CatalogPglevel1ListModel catEnt;
    /**
     * Holds the result of the latest grouped query. Each grouped method assigns a new list here
     * and returns it. If an exception happens before that assignment, the previous call's list is
     * returned, or null if no list was ever built.
     */
    List<CatalogPglevel1ListModel> catalogPglevel1List;
    ArrayList<MasterProductDetailModel> masterProductDetail;
    /**
     * Hand-off slot between a per-group reader and its caller. selectProduct, selectProductSearch
     * and selectProductNew each assign a fresh list here, so every CatalogPglevel1ListModel built
     * right afterwards keeps its own list even though the field is overwritten for the next group.
     */
    ArrayList<MasterProductListModel> masterProductListArrayList;
    /**
     * Kept from construction and passed to DatabaseHelper.getInstance on every query.
     * selectProductNew also uses it to open the database file by name.
     */
    private Context context;

    public MasterProductDao(Context fragmentActivity) {
        context = fragmentActivity;
    }

    /*Mengambil List data product,productGroup1*/
    public List<CatalogPglevel1ListModel> selectProductGroupLevel1(String ppn, String transactionType, String pageName, int allDivisionID, String salesmanDivision) {
        try {
            String query = "";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // Returns one row per distinct pgLevel1ID among products of the salesman's division.
            // The LEFT JOIN keeps groups that have no productgroup1 row, and for those
            // pgLevel1Name reads as null.
            query = "SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID " +
                    " WHERE prd.divisionID = '" + salesmanDivision + "' " +
                    " GROUP by prd.pgLevel1ID";
            Cursor cur = db.rawQuery(query, null);

            // Column indexes are looked up once by alias before iterating. getColumnIndex returns
            // -1 for a name the result does not contain.
            Integer pgLevel1 = cur.getColumnIndex("pgLevel1ID");
            Integer pgLevel1Name = cur.getColumnIndex("pgLevel1Name");
            catalogPglevel1List = new ArrayList<>();

            while (cur.moveToNext()) {
                // selectProduct must run before the add below, because it refills
                // masterProductListArrayList with this group's products and the new model takes
                // that list. A failure inside it, such as a non-numeric price when ppn is not "Y",
                // falls into the catch below, so the returned list holds only the groups finished
                // before it.
                selectProduct(ppn, transactionType, pageName, allDivisionID, cur.getString(pgLevel1), salesmanDivision);
                catalogPglevel1List.add(new CatalogPglevel1ListModel(
                        cur.getString(pgLevel1),
                        cur.getString(pgLevel1Name),
                        masterProductListArrayList
                ));
            }
            cur.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: " + e);
            System.out.println("selecttbl product join productgroup1");
        }
        return catalogPglevel1List;
    }

    /*Mengambil minimum selling price product*/
    public String[] selectMinMaxSellingPrice(String productID) {
        String query = "";
        // Slots are [0] minSellingPrice, [1] maxSellingPrice, [2] allowSellUnderCost as stored
        // text, and [3] buyingPriceUom1. All four stay null when no product has this code or the
        // query fails.
        String[] minSellingPrice = new String[4];
        try {
            query = "SELECT minSellingPrice,maxSellingPrice,allowSellUnderCost,buyingPriceUom1 " +
                    "FROM product   where  productCode =  '" + productID + "'";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cur = db.rawQuery(query, null);

            Integer indexMinSellingPrice = cur.getColumnIndex("minSellingPrice");
            Integer indexMaxSellingPrice = cur.getColumnIndex("maxSellingPrice");
            Integer indexAllowSellingUnderCost = cur.getColumnIndex("allowSellUnderCost");
            Integer indexBuyingPriceUom1 = cur.getColumnIndex("buyingPriceUom1");

            if (cur.moveToFirst()) {
                // The three prices are read with getInt, so fractional parts are dropped; a stored
                // 12.75 comes back as "12". The allowSellUnderCost flag is copied as text.
                minSellingPrice[0] = String.valueOf(cur.getInt(indexMinSellingPrice));
                minSellingPrice[1] = String.valueOf(cur.getInt(indexMaxSellingPrice));
                minSellingPrice[2] = cur.getString(indexAllowSellingUnderCost);
                minSellingPrice[3] = String.valueOf(cur.getInt(indexBuyingPriceUom1));
            }
            cur.close();
        } catch (Exception e) {
            System.out.println("Error select customer where customerid");
        }
        return minSellingPrice;
    }

    /*Mengambil data product*/
    public void selectProduct(String ppn, String transactionType, String pageName, int allDivisionID, String pgLevel1, String salesmanDivision) {
        // Selects every product of one level-1 group within the salesman's division. The pgLevel1
        // value comes from the caller's group row.
        String query = "SELECT * FROM product WHERE pgLevel1ID = '" + pgLevel1
                + "' AND " + " divisionID = '" + salesmanDivision
                + "'";

        DatabaseHelper db = DatabaseHelper.getInstance(context);
        Cursor cur = db.rawQuery(query, null);

        Integer productCode = cur.getColumnIndex("productCode");
        Integer productName = cur.getColumnIndex("productName");
        Integer productPackaging = cur.getColumnIndex("productPackaging");
        Integer sellingPrice = cur.getColumnIndex("sellingPriceUom1");
        Integer uom1 = cur.getColumnIndex("uom1");
        Integer uom2 = cur.getColumnIndex("uom2");
        Integer uom3 = cur.getColumnIndex("uom3");
        Integer uom4 = cur.getColumnIndex("uom4");
        Integer stockcanvass = cur.getColumnIndex("stockcanvass");
        Integer stock = cur.getColumnIndex("stock");
        Integer conversion1_4 = cur.getColumnIndex("conversion1to4");
        Integer conversion2_4 = cur.getColumnIndex("conversion2to4");
        Integer conversion3_4 = cur.getColumnIndex("conversion3to4");
        Integer uomLevel = cur.getColumnIndex("UOMLevel");
        Integer productGroupLevel1 = cur.getColumnIndex("pgLevel1ID");
        // Replaced before any row is read, so a group with no matching products leaves an empty
        // list here rather than the previous group's rows.
        masterProductListArrayList = new ArrayList<>();
        if (cur.moveToFirst()) {
            do {
                String productCodePro = cur.getString(productCode);
                String productNamePro = cur.getString(productName);
                String productPackagingPro = cur.getString(productPackaging);

                String sellingPricePro;
                // With ppn "Y" the stored sellingPriceUom1 text is passed through unchanged.
                // Otherwise it is divided by ParameterUtil.getPpnValue(); for example, a stored
                // "250" with a value of "1.25" becomes "200.0". A null or non-numeric price in
                // that branch throws out of this method, which has no catch of its own.
                if (ppn.equals("Y")) {
                    sellingPricePro = cur.getString(cur.getColumnIndex("sellingPriceUom1"));
                } else {
                    sellingPricePro = String.valueOf(((Double.valueOf(cur.getString(cur.getColumnIndex("sellingPriceUom1")))) / Double.parseDouble(ParameterUtil.getPpnValue())));
                }
                String uom1Pro = cur.getString(uom1);
                String uom2Pro = cur.getString(uom2);
                String uom3Pro = cur.getString(uom3);
                String uom4Pro = cur.getString(uom4);
                String stockPro;
                // Only transactionType "CV" together with pageName "orderd" shows the stockcanvass
                // column. Every other combination shows the stock column.
                if (transactionType.equals("CV") && pageName.equals("orderd")) {
                    stockPro = cur.getString(stockcanvass);
                } else {
                    stockPro = cur.getString(stock);
                }
                String conversion1to4Pro = cur.getString(conversion1_4);
                String conversion2to4Pro = cur.getString(conversion2_4);
                String conversion3to4Pro = cur.getString(conversion3_4);
                String uomLevelPro = cur.getString(uomLevel);
                String productGroupLevel1Pro = cur.getString(productGroupLevel1);

                masterProductListArrayList.add(new MasterProductListModel(
                        productCodePro,
                        productNamePro,
                        productPackagingPro,
                        sellingPricePro,
                        uom1Pro,
                        uom2Pro,
                        uom3Pro,
                        uom4Pro,
                        stockPro,
                        conversion1to4Pro,
                        conversion2to4Pro,
                        conversion3to4Pro,
                        uomLevelPro,
                        productGroupLevel1Pro
                ));

                try {
                    int stockRemovedDot = Integer.parseInt(stockPro.trim());
                } catch (Exception e) {
                    Log.d(TAG, "selectProduct: " + e);
                }
            } while (cur.moveToNext());
        }
        cur.close();
    }

    /*mengambil data tbl_temp*/
    public TblTempModel selecttemp() {
        String query = "";
        TblTempModel temp = new TblTempModel();
        // Declared outside the try so the finally block can close it. There is no catch, so a
        // database failure reaches the caller after the cursor has been closed.
        Cursor cur = null;

        try {
            // tbl_temp keeps the session header in the row whose _id_temp is '1', and
            // updateSalesmanDivisionTbl_temp writes that same row. If the row is missing, the
            // returned model has every field unset.
            query = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            cur = db.rawQuery(query, null);

            Integer idSalesman = cur.getColumnIndex("salesmanID");
            Integer nameSalesman = cur.getColumnIndex("salesmanName");
            Integer salesmanDivision = cur.getColumnIndex("salesmanDivision");
            Integer salesmanType = cur.getColumnIndex("salesmanType");
            Integer idCustomer = cur.getColumnIndex("customerID");
            Integer nameCustomer = cur.getColumnIndex("customerName");
            Integer idProduct = cur.getColumnIndex("productID");
            Integer nameProduct = cur.getColumnIndex("productName");

            if (cur.moveToFirst()) {
                temp.setSalesmanID(cur.getString(idSalesman));
                temp.setSalesmanName(cur.getString(nameSalesman));
                temp.setSalesmanDivision(cur.getString(salesmanDivision));
                temp.setSalesmanType(cur.getString(salesmanType));
                temp.setCustomerID(cur.getString(idCustomer));
                temp.setCustomerName(cur.getString(nameCustomer));
                temp.setProductID(cur.getString(idProduct));
                temp.setProductName(cur.getString(nameProduct));
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return temp;
    }

    public OrderdModel selectOrder(String productID, String salesNomorOrder) {
        OrderdModel order = new OrderdModel();
        try {
            // Looks up the line for one product in one sales order. When several rows match, only
            // the first is copied; with no match or on an error, a blank OrderdModel is returned.
            String query = "SELECT * FROM orderd where productID = '" + productID + "' and salesNomorOrder = '" + salesNomorOrder + "' ";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cur = db.rawQuery(query, null);

            Integer idOrder = cur.getColumnIndex("salesNomorOrder");
            Integer idProduct = cur.getColumnIndex("productID");
            Integer nameProduct = cur.getColumnIndex("productName");
            Integer uom1Qty = cur.getColumnIndex("uom1qty");
            Integer uom2Qty = cur.getColumnIndex("uom2qty");
            Integer uom3Qty = cur.getColumnIndex("uom3qty");
            Integer uom4Qty = cur.getColumnIndex("uom4qty");
            Integer uom1 = cur.getColumnIndex("uom1");
            Integer uom2 = cur.getColumnIndex("uom2");
            Integer uom3 = cur.getColumnIndex("uom3");
            Integer uom4 = cur.getColumnIndex("uom4");
            Integer freeGood = cur.getColumnIndex("freeGood");
            Integer lineDiscount = cur.getColumnIndex("lineDiscount");
            Integer lineDiscount2 = cur.getColumnIndex("lineDiscount2");
            Integer lineDiscount3 = cur.getColumnIndex("lineDiscount3");
            Integer lineDiscount4 = cur.getColumnIndex("lineDiscount4");
            Integer lineDiscount5 = cur.getColumnIndex("lineDiscount5");
            Integer lineDiscountUOM = cur.getColumnIndex("lineDiscountUOM");
            Integer notaDiscount1 = cur.getColumnIndex("diskonnota1");
            Integer notaDiscount2 = cur.getColumnIndex("diskonnota2");
            Integer notaDiscount3 = cur.getColumnIndex("diskonnota3");
            Integer sellingPrice = cur.getColumnIndex("sellingPrice");

            if (cur.moveToFirst()) {
                order.setSalesNomorOrder(cur.getString(idOrder));
                order.setProductID(cur.getString(idProduct));
                order.setProductName(cur.getString(nameProduct));
                order.setUom1qty(cur.getString(uom1Qty));
                order.setUom2qty(cur.getString(uom2Qty));
                order.setUom3qty(cur.getString(uom3Qty));
                order.setUom4qty(cur.getString(uom4Qty));
                order.setUom1(cur.getString(uom1));
                order.setUom2(cur.getString(uom2));
                order.setUom3(cur.getString(uom3));
                order.setUom4(cur.getString(uom4));
                order.setFreeGood(cur.getString(freeGood));
                order.setLineDiscount(cur.getString(lineDiscount));
                order.setLineDiscount2(cur.getString(lineDiscount2));
                order.setLineDiscount3(cur.getString(lineDiscount3));
                order.setLineDiscount4(cur.getString(lineDiscount4));
                order.setLineDiscount5(cur.getString(lineDiscount5));
                order.setDiskonnota1(cur.getString(notaDiscount1));
                order.setDiskonnota2(cur.getString(notaDiscount2));
                order.setDiskonnota3(cur.getString(notaDiscount3));
                order.setSellingPrice(cur.getString(sellingPrice));
                order.setLineDiscountUOM(cur.getString(lineDiscountUOM));
            }
            cur.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return order;
    }

    public MasterProductDetailModel selectProductDetail(String ppn, String productID){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // This method has no try, so a query error or a column problem propagates to the caller.
        Cursor cur = db.rawQuery("SELECT * FROM product where productCode = '" + productID + "' ", null);
        MasterProductDetailModel masterProductDetails = new MasterProductDetailModel();

        // Every matching row overwrites masterProductDetails, so with duplicate product codes the
        // last row wins. With no match, the default-constructed model is returned.
        if(cur.moveToFirst()){
            do {
                String productName = cur.getString(cur.getColumnIndex("productName"));
                String productPackaging = cur.getString(cur.getColumnIndex("productPackaging"));
                String productDescription = cur.getString(cur.getColumnIndex("productDescription"));
                String divisionID = cur.getString(cur.getColumnIndex("divisionID"));
                // Each row costs three more queries, for the division, brand and category names.
                // Each helper returns "" when its lookup finds nothing.
                String divisionName = getDivisionName(context,divisionID);
                String brandID = cur.getString(cur.getColumnIndex("brandID"));
                String brandName = getBrandName(context,brandID);
                String productCategoryID = cur.getString(cur.getColumnIndex("productCategoryID"));
                String productCategoryName = getCategoryName(context,productCategoryID);
                String uom1 = cur.getString(cur.getColumnIndex("uom1"));
                String uom2 = cur.getString(cur.getColumnIndex("uom2"));
                String uom3 = cur.getString(cur.getColumnIndex("uom3"));
                String uom4 = cur.getString(cur.getColumnIndex("uom4"));
                String conversion1to4 = cur.getString(cur.getColumnIndex("conversion1to4"));
                String conversion2to4 = cur.getString(cur.getColumnIndex("conversion2to4"));
                String conversion3to4 = cur.getString(cur.getColumnIndex("conversion3to4"));
                String productClass = cur.getString(cur.getColumnIndex("productClass"));
                String productStatus = cur.getString(cur.getColumnIndex("productStatus"));
                String productSortSequence = cur.getString(cur.getColumnIndex("productSortSequence"));
                String productMinQty = cur.getString(cur.getColumnIndex("minQtyPerLines"));
                String pg1 = cur.getString(cur.getColumnIndex("pgLevel1ID"));
                String pg2 = cur.getString(cur.getColumnIndex("pgLevel2ID"));
                String pg3 = cur.getString(cur.getColumnIndex("pgLevel3ID"));
                String pg4 = cur.getString(cur.getColumnIndex("pgLevel4ID"));
                String pg5 = cur.getString(cur.getColumnIndex("pgLevel5ID"));
                String pg6 = cur.getString(cur.getColumnIndex("pgLevel6ID"));
                String sellingprice = cur.getString(cur.getColumnIndex("sellingPriceUom1"));
                String UOMLevel = cur.getString(cur.getColumnIndex("UOMLevel"));
                String stock = cur.getString(cur.getColumnIndex("stock"));
                String principalCode = cur.getString(cur.getColumnIndex("principalProductCode"));
                String barcodeListForUom1 = cur.getString(cur.getColumnIndex("barcodeListForUom1"));
                String stockcanvass = cur.getString(cur.getColumnIndex("stockcanvass"));
                String isAllocatedItem = cur.getString(cur.getColumnIndex("isAllocatedItem"));
                String isTax1Applied = cur.getString(cur.getColumnIndex("isTax1Applied"));
                String transactionCode = cur.getString(cur.getColumnIndex("transactionCode"));



                // The productID argument, not the row's productCode, is stored as the id. The
                // argument order must match the MasterProductDetailModel constructor; for example,
                // divisionName comes before divisionID, and pg1 comes before productSortSequence.
                masterProductDetails = new MasterProductDetailModel(
                        productID,
                        productName,
                        productPackaging,
                        divisionName,
                        divisionID,
                        brandName,
                        productCategoryName,
                        sellingprice,
                        uom1,
                        uom2,
                        uom3,
                        uom4,
                        conversion1to4,
                        conversion2to4,
                        conversion3to4,
                        productClass,
                        productStatus,
                        productMinQty,
                        pg1,
                        productSortSequence,
                        pg2,
                        pg3,
                        pg4,
                        pg5,
                        pg6,
                        UOMLevel,
                        stock,
                        principalCode,
                        barcodeListForUom1,
                        stockcanvass,
                        productDescription,
                        isAllocatedItem,
                        isTax1Applied,
                        transactionCode);

            }while (cur.moveToNext());
        }
        cur.close();
        return masterProductDetails;
    }

    /*mengambil data nama divisi*/
    private String getDivisionName(Context view, String divisionID){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // If several salesmandivision rows share the ID, the loop leaves the last one's name. No
        // match gives "".
        Cursor cur = db.rawQuery("SELECT * FROM salesmandivision where divisionID = '" + divisionID + "' ", null);

        String divisionName = "";
        if(cur.moveToFirst()){
            do{
                divisionName = cur.getString(cur.getColumnIndex("divisionName"));
            }while(cur.moveToNext());
        }
        cur.close();
        return divisionName;
    }

    /*mengambil data nama brand*/
    private String getBrandName(Context view, String brandID){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Same pattern as getDivisionName: the last matching brand name wins, and "" is returned
        // when the brand ID is not found.
        Cursor cur = db.rawQuery("SELECT * FROM productbrand where brandID = '" + brandID + "' ", null);

        String brandName = "";
        if(cur.moveToFirst()){
            do{
                brandName = cur.getString(cur.getColumnIndex("brandName"));
            }while(cur.moveToNext());
        }
        cur.close();
        return brandName;
    }

    /*mengambil data nama category*/
    private String getCategoryName(Context view, String productCategoryID){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Same pattern again: the last matching category name wins, or "" when nothing matches.
        Cursor cur = db.rawQuery("SELECT * FROM productcategory where productCategoryID = '" + productCategoryID + "' ", null);

        String productCategoryName = "";
        if(cur.moveToFirst()){
            do{
                productCategoryName = cur.getString(cur.getColumnIndex("productCategoryName"));
            }while(cur.moveToNext());
        }
        cur.close();
        return productCategoryName;
    }

    /*merubah data header pada halaman product*/
    public void updateSalesmanDivisionTbl_temp(String salesmanDivision, String salesmanID, String salesmanName){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Rewrites the session header row that selecttemp reads. The name has each single quote
        // doubled, so a name containing an apostrophe stays inside its SQL literal.
        db.execSQL("UPDATE tbl_temp SET salesmanDivision = '" + salesmanDivision + "', salesmanID = '" + salesmanID + "', salesmanName = '" + salesmanName.replace("'", "''") + "' where _id_temp = '1' ");
    }

    /*Mengambil List data hasil pencarian product,product Group1*/
    public List<CatalogPglevel1ListModel> loadSearch(String ppn, String transactionType, String pageName, int allDivisionID, String salesmanDivision, int layoutPosition, String searchkey, boolean isChecked) {
        try {
            // Splits on single spaces, so "abc def" yields two words, each adding its own AND
            // group below, and a product must match both. An empty key yields one empty word whose
            // pattern "%%" matches any non-null value. Trailing spaces are dropped by split.
            String[] searchWord = searchkey.split(" ");

            StringBuilder str = new StringBuilder();
            str.append("SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd " +
                    "LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID" +
                    " = pg1.pgLevel1ID ");
            str.append(" WHERE ");

            // Bound values in placeholder order: the division first when it is used, then three
            // per search word from addLikeArgs.
            List<String> args = new ArrayList<>();

            // With isChecked true, the division filter is dropped and groups from every division
            // are searched.
            if (!isChecked) {
                str.append(" prd.divisionID = ? ");
                args.add(salesmanDivision);
            } else {
                // kondisi pengganti agar "AND" pencarian tetap valid tanpa filter divisi
                str.append(" 1 = 1 ");
            }

            for (int i = 0; i < searchWord.length; i++) {
                str.append("AND ( productCode like ? " +
                        "OR productName like ? " +
                        "OR productPackaging like ? ) ");
                addLikeArgs(args, searchWord[i]);
            }

            // For "CV" on "orderd", everything built above is discarded and rebuilt. Only products
            // whose stock, cast to integer, is above zero are counted. The division filter is
            // again appended only when isChecked is false.
            if (transactionType.equals("CV") && pageName.equals("orderd")) {
                str = new StringBuilder();
                args = new ArrayList<>();
                str.append("SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd "
                        + "LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID"
                        + " WHERE CAST(prd.stock AS INTEGER)*1  > 0 ");

                if (!isChecked) {
                    str.append(" AND prd.divisionID = ? ");
                    args.add(salesmanDivision);
                }

                for (int i = 0; i < searchWord.length; i++) {
                    str.append("AND ( productCode like ? " +
                            "OR productName like ? " +
                            "OR productPackaging like ? ) ");
                    addLikeArgs(args, searchWord[i]);
                }

                str.append(" GROUP by prd.pgLevel1ID");
                // The ORDER BY runs after grouping, so groups are sorted by the stock of the
                // product row SQLite keeps for each group.
                str.append(" ORDER BY CAST(prd.stock AS INTEGER) desc");
            } else {
                str.append(" GROUP by prd.pgLevel1ID");
            }

            // Query the database
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cur = db.rawQuery(str.toString(), args.toArray(new String[0]));

            // Get column indices
            Integer pgLevel1 = cur.getColumnIndex("pgLevel1ID");
            Integer pgLevel1Name = cur.getColumnIndex("pgLevel1Name");

            // Initialize the list
            catalogPglevel1List = new ArrayList<>();

            // Iterate over the cursor
            while (cur.moveToNext()) {
                // Must run before the add, because it replaces masterProductListArrayList with
                // this group's products that match the same search words. Unlike
                // selectProductGroupLevel1New, groups are added here even when their product list
                // is empty.
                selectProductSearch(ppn, transactionType, pageName, allDivisionID, cur.getString(pgLevel1), salesmanDivision, layoutPosition, searchkey);
                catalogPglevel1List.add(new CatalogPglevel1ListModel(
                        cur.getString(pgLevel1),
                        cur.getString(pgLevel1Name),
                        masterProductListArrayList
                ));
            }

            // Close the cursor
            cur.close();
        } catch (Exception e) {
            // Handle exceptions
            Log.d("Exception", "selecttbl product join productgroup1: " + e);
            System.out.println("selecttbl product join productgroup1");
        }
        // Return the catalog list
        return catalogPglevel1List;
    }

    /*Mengambil data product hasil pencarian*/
    public void selectProductSearch(String ppn, String transactionType, String pageName, int allDivisionID, String pgLevel1, String salesmanDivision, int layoutPosition, String searchkey) {
        // Split search keywords
        String[] searchWord = searchkey.split(" ");

        StringBuilder sqlQuery = new StringBuilder();
        List<String> args = new ArrayList<>();
        // The group and the division are bound parameters. Each search word then appends one AND
        // group whose three placeholders all get the same %word% pattern.
        sqlQuery.append("SELECT * FROM product WHERE pgLevel1ID = ?"
                        + " AND divisionID = ?");
        args.add(pgLevel1);
        args.add(salesmanDivision);

        // Add search conditions based on keywords
        for (int i = 0; i < searchWord.length; i++) {
            sqlQuery.append("AND ( productCode like ? " +
                    "OR productName like ? " +
                    "OR productPackaging like ? ) ");
            addLikeArgs(args, searchWord[i]);
        }

        // Mirrors loadSearch: for "CV" on "orderd" the query is rebuilt to keep only products with
        // positive integer stock, sorted by stock descending. The stock shown for each product
        // below then comes from stockcanvass.
        if (transactionType.equals("CV") && pageName.equals("orderd")) {
            sqlQuery = new StringBuilder();
            args = new ArrayList<>();
            sqlQuery.append("SELECT * FROM product WHERE CAST(stock AS INTEGER)*1  > 0 AND pgLevel1ID = ? AND ( divisionID = ? )");
            args.add(pgLevel1);
            args.add(salesmanDivision);
            for (int i = 0; i < searchWord.length; i++) {
                sqlQuery.append("AND ( productCode like ? " +
                        "OR productName like ? " +
                        "OR productPackaging like ? ) ");
                addLikeArgs(args, searchWord[i]);
            }
            sqlQuery.append(" ORDER BY CAST(stock AS INTEGER) desc");
        }

        DatabaseHelper db = DatabaseHelper.getInstance(context);
        Cursor cur = db.rawQuery(sqlQuery.toString(), args.toArray(new String[0]));

        Integer productCode =   cur.getColumnIndex("productCode");
        Integer productName =   cur.getColumnIndex("productName");
        Integer productPackaging=   cur.getColumnIndex("productPackaging");
        Integer sellingPrice=   cur.getColumnIndex("sellingPriceUom1");
        Integer uom1=   cur.getColumnIndex("uom1");
        Integer uom2=   cur.getColumnIndex("uom2");
        Integer uom3=   cur.getColumnIndex("uom3");
        Integer uom4=   cur.getColumnIndex("uom4");
        Integer stockcanvass=   cur.getColumnIndex("stockcanvass");
        Integer stock=   cur.getColumnIndex("stock");
        Integer conversion1_4=   cur.getColumnIndex("conversion1to4");
        Integer conversion2_4=   cur.getColumnIndex("conversion2to4");
        Integer conversion3_4=   cur.getColumnIndex("conversion3to4");
        Integer uomLevel=   cur.getColumnIndex("UOMLevel");
        Integer productGroupLevel1 =   cur.getColumnIndex("pgLevel1ID");
        // Reset before reading, so the caller never attaches the previous group's products to this
        // group.
        masterProductListArrayList = new ArrayList<MasterProductListModel>();
        if (cur.moveToFirst()){

            do{
                String productCodePro = cur.getString(productCode);
                String productNamePro = cur.getString(productName);
                String productPackagingPro = cur.getString(productPackaging);
                String sellingPricePro ;
                // Same price rule as selectProduct: the stored text for "Y", otherwise the price
                // divided by the PPN parameter value.
                if(ppn.equals("Y")){
                    sellingPricePro = cur.getString(cur.getColumnIndex("sellingPriceUom1"));
                }else{
                    sellingPricePro = String.valueOf(((Double.valueOf(cur.getString(cur.getColumnIndex("sellingPriceUom1")))) / Double.parseDouble(ParameterUtil.getPpnValue())));
                }
                String uom1Pro= cur.getString(uom1);
                String uom2Pro= cur.getString(uom2);
                String uom3Pro= cur.getString(uom3);
                String uom4Pro= cur.getString(uom4);
                String stockPro;
                if(transactionType.equals("CV") && pageName.equals("orderd")){
                    stockPro= cur.getString(stockcanvass);
                }else{
                    stockPro= cur.getString(stock);
                }

                String conversion1to4Pro= cur.getString(conversion1_4);
                String conversion2to4Pro= cur.getString(conversion2_4);
                String conversion3to4Pro= cur.getString(conversion3_4);
                String uomLevelPro= cur.getString(uomLevel);
                String productGroupLevel1Pro= cur.getString(productGroupLevel1);

                masterProductListArrayList.add(new MasterProductListModel(
                        productCodePro,productNamePro,productPackagingPro,sellingPricePro,uom1Pro,uom2Pro,uom3Pro,uom4Pro,stockPro,conversion1to4Pro,conversion2to4Pro,conversion3to4Pro,uomLevelPro,productGroupLevel1Pro));
                try {
                    int stockInt = Integer.parseInt(stockPro.trim());
                } catch (Exception e) {
                    Log.d(TAG, "selectProduct: " + e);
                }

            }while(cur.moveToNext());
        }
        cur.close();
    }

    /*Mengambil List data product berdasarkan filter*/
    public List<CatalogPglevel1ListModel> selectProductGroupLevel1New(TblTempModel tblTemp, String searchKey, List<FilterProductItem> productGroup1List, List<FilterProductItem> productGroup2List, List<FilterProductItem> productGroup3List,
                                                                      List<FilterProductItem> brandList, List<FilterProductItem> productCategoryList, String ppn, String transactionType, String pageName, int allDivisionID, boolean isChecked) {
        try {
            // One builder per filter list collects the IDs of checked items as a quoted,
            // comma-separated list. For example, checked IDs A and C give 'A','C', and the
            // matching result string wraps that in parentheses for an IN clause.
            StringBuilder builderPG1 = new StringBuilder();
            StringBuilder builderPG2 = new StringBuilder();
            StringBuilder builderPG3 = new StringBuilder();
            StringBuilder builderBrand = new StringBuilder();
            StringBuilder builderProductCategory = new StringBuilder();

            String resultPG1 = "", resultPG1StringQuery = "";
            String resultPG2 = "", resultPG2StringQuery = "";
            String resultPG3 = "", resultPG3StringQuery = "";
            String resultBrand = "", resultBrandStringQuery = "";
            String resultProductCategory = "", resultProductCategoryStringQuery = "";

            String whereIdDiv = "";
            // Tracks whether the first checked ID has been written, so that one goes in without a
            // leading comma. It is reset before each list.
            boolean isFirstElement = false;

            // When the group-1 list is empty, this whole block is skipped and whereIdDiv stays
            // empty whatever isChecked is.
            if (productGroup1List.size() > 0) {
                for (int i = 0; i < productGroup1List.size(); i++) {
                    if (isFirstElement == false && productGroup1List.get(i).isChecked() == true) {
                        builderPG1.append("'").append(productGroup1List.get(i).getId()).append("'");;
                        isFirstElement = true;
                    }
                    else if (productGroup1List.get(i).isChecked() == true) {
                        if(builderPG1.toString().equals("")){
                            builderPG1.append("'").append(productGroup1List.get(i).getId()).append("'");;
                        }
                        else{
                            builderPG1.append(",'").append(productGroup1List.get(i).getId()).append("'");;
                        }
                    }
                }

                // The group-1 selection also decides the WHERE. With isChecked, the IN clause
                // opens the WHERE and no division filter applies. Otherwise the division WHERE
                // comes first and the IN clause follows with AND.
                if (!builderPG1.toString().equals("")) {
                    resultPG1 = "(" + builderPG1.toString() + ")";

                    if(isChecked){
                        resultPG1StringQuery = " WHERE prd.pgLevel1ID IN (" + builderPG1.toString() + ")";

                        builderPG1.delete(0, builderPG1.length());

                    }else{
                        whereIdDiv = " WHERE prd.divisionID = '"+tblTemp.getSalesmanDivision()+"'";
                        resultPG1StringQuery = "AND prd.pgLevel1ID IN (" + builderPG1.toString() + ")";
                        builderPG1.delete(0, builderPG1.length());
                    }

                } else if(!isChecked) {
                    // When no group-1 item is checked, only the division WHERE is added, and only
                    // when isChecked is false.
                    whereIdDiv = " WHERE prd.divisionID = '"+tblTemp.getSalesmanDivision()+"'";
                    builderPG1.delete(0, builderPG1.length());
                }else{
                    builderPG1.delete(0, builderPG1.length());
                }
            }

            isFirstElement = false;
            if (productGroup2List.size() > 0) {
                for (int i = 0; i < productGroup2List.size(); i++) {
                    if (isFirstElement == false && productGroup2List.get(i).isChecked() == true) {
                        builderPG2.append("'").append(productGroup2List.get(i).getId()).append("'");;
                        isFirstElement = true;
                    }
                    else if (productGroup2List.get(i).isChecked() == true) {
                        if(builderPG2.toString().equals("")){
                            builderPG2.append("'").append(productGroup2List.get(i).getId()).append("'");;;
                        }
                        else{
                            builderPG2.append(",'").append(productGroup2List.get(i).getId()).append("'");;
                        }
                    }
                }
                // The group-2, group-3, brand and category fragments each begin with AND. They are
                // appended after whereIdDiv and the group-1 fragment in the query below.
                if (!builderPG2.toString().equals("") ) {
                    resultPG2 = "(" + builderPG2.toString() + ")";
                    resultPG2StringQuery = "AND prd.pgLevel2ID IN (" + builderPG2.toString() + ")";
                    builderPG2.delete(0, builderPG2.length());
                } else {
                    builderPG2.delete(0, builderPG2.length());
                }
            }

            isFirstElement = false;
            if (productGroup3List.size() > 0) {
                for (int i = 0; i < productGroup3List.size(); i++) {
                    if (isFirstElement == false && productGroup3List.get(i).isChecked() == true) {
                        builderPG3.append("'").append(productGroup3List.get(i).getId()).append("'");;
                        isFirstElement = true;
                    }
                    else if (productGroup3List.get(i).isChecked() == true) {
                        builderPG3.append(",'").append(productGroup3List.get(i).getId()).append("'");;
                    }
                }
                if (!builderPG3.toString().equals("")) {
                    resultPG3 = "(" + builderPG3.toString() + ")";
                    resultPG3StringQuery = "AND prd.pgLevel3ID IN (" + builderPG3.toString() + ")";
                    builderPG3.delete(0, builderPG3.length());
                } else {
                    builderPG3.delete(0, builderPG3.length());
                }
            }

            isFirstElement = false;
            if (brandList.size() > 0) {
                for (int i = 0; i < brandList.size(); i++) {
                    if (isFirstElement == false && brandList.get(i).isChecked() == true) {
                        builderBrand.append("'").append(brandList.get(i).getId()).append("'");
                        isFirstElement = true;
                    }
                    else if (brandList.get(i).isChecked() == true) {
                        if(builderBrand.toString().equals("")){
                            builderBrand.append("'").append(brandList.get(i).getId()).append("'");
                        }
                        else{
                            builderBrand.append(",'").append(brandList.get(i).getId()).append("'");
                        }
                    }
                }
                if (!builderBrand.toString().equals("")) {
                    resultBrand = "(" + builderBrand.toString() + ")";
                    resultBrandStringQuery = "AND prd.brandID IN (" + builderBrand.toString() + ")";
                    builderBrand.delete(0, builderBrand.length());
                } else {
                    builderBrand.delete(0, builderBrand.length());
                }
            }

            isFirstElement = false;
            if (productCategoryList.size() > 0) {
                for (int i = 0; i < productCategoryList.size(); i++) {
                    if (isFirstElement == false && productCategoryList.get(i).isChecked() == true) {
                        builderProductCategory.append("'").append(productCategoryList.get(i).getId()).append("'");
                        isFirstElement = true;
                    }
                    else if (productCategoryList.get(i).isChecked() == true) {
                        if(builderProductCategory.toString().equals("")){
                            builderProductCategory.append("'").append(productCategoryList.get(i).getId()).append("'");;
                        }
                        else{
                            builderProductCategory.append(",'").append(productCategoryList.get(i).getId()).append("'");;
                        }
                    }
                }
                if (!builderProductCategory.toString().equals("")) {
                    resultProductCategory = "(" + builderProductCategory.toString() + ")";
                    resultProductCategoryStringQuery = "AND prd.productCategoryID IN (" + builderProductCategory.toString() + ")";
                    builderProductCategory.delete(0, builderProductCategory.length());
                } else {
                    builderProductCategory.delete(0, builderProductCategory.length());
                }
            }

            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // Returns one row per pgLevel1ID among products that pass every chosen filter.
            String query = "SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  " + whereIdDiv + resultPG1StringQuery + resultPG2StringQuery + resultPG3StringQuery + resultBrandStringQuery + resultProductCategoryStringQuery +" GROUP by prd.pgLevel1ID";
            Cursor cur = db.rawQuery(query, null);

            Integer pgLevel1 = cur.getColumnIndex("pgLevel1ID");
            Integer pgLevel1Name = cur.getColumnIndex("pgLevel1Name");
            catalogPglevel1List = new ArrayList<>();

            while (cur.moveToNext()) {
                // Both branches forward the key to selectProductNew; an empty key arrives as "",
                // so no LIKE groups are added there.
                if(searchKey.length() > 0)
                    selectProductNew(resultPG1, tblTemp, resultPG2, resultPG3, resultBrand, resultProductCategory,cur.getString(pgLevel1),ppn, transactionType, pageName, allDivisionID, searchKey);
                else
                    selectProductNew(resultPG1, tblTemp, resultPG2, resultPG3, resultBrand, resultProductCategory,cur.getString(pgLevel1),ppn, transactionType, pageName, allDivisionID, "");

                // Groups whose filtered product list is empty are left out of the result, unlike
                // in selectProductGroupLevel1 and loadSearch.
                if(!masterProductListArrayList.isEmpty()){
                    catalogPglevel1List.add(new CatalogPglevel1ListModel(cur.getString(pgLevel1),cur.getString(pgLevel1Name),masterProductListArrayList));
                }
            }
            cur.close();
        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: " + e);
            System.out.println("selecttbl product join productgroup1");
        }
        return catalogPglevel1List;
    }

    /*Mengambil data product berdasarkan filter*/
    public void selectProductNew(String resultPG1, TblTempModel tblTemp, String resultPG2, String resultPG3, String resultBrand, String resultProductCategory, String pgLevel1, String ppn, String transactionType, String pageName, int allDivisionID, String searchKey) {
        // Each fragment stays "" unless its filter has a value, so unused filters add nothing to
        // the WHERE.
        String whereAndResultPG1 = "", whereAndResultPG2 = "", whereAndResultPG3 = "", whereAndResultBrand = "", whereAndResultProductCategory = "";
        String group = "";
        try{

            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // database lokal dibuka (dibuat bila belum ada) selama query berjalan
            try (SQLiteDatabase mydatabase = context.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null)) {

                List<String> args = new ArrayList<>();
                // The current group ID is bound as a parameter. The other filters are the
                // parenthesized ID lists built by selectProductGroupLevel1New and are placed into
                // the SQL text as they are, for example "AND brandID IN ('B1','B2')".
                whereAndResultPG1 = " pgLevel1ID = ?";
                args.add(pgLevel1);

                if (!resultPG2.equals("")) {
                    whereAndResultPG2 = "AND pgLevel2ID IN "+resultPG2;
                }

                if (!resultPG3.equals("")) {
                    whereAndResultPG3 = "AND pgLevel3ID IN "+resultPG3;
                }

                if (!resultBrand.equals("")) {
                    whereAndResultBrand = "AND brandID IN "+resultBrand;
                }

                if (!resultProductCategory.equals("")) {
                    whereAndResultProductCategory = "AND productCategoryID IN "+resultProductCategory;
                }

                // Here the clause lists productName first, but every word still gets three
                // identical patterns, so the order of placeholders inside the clause does not
                // matter. With searchKey "" no clause is added, even though split yields one empty
                // word.
                String[]searchWord = searchKey.split(" ");
                if (!searchKey.equals(""))
                {
                    for (int i = 0; i < searchWord.length; i++) {
                        group = group + "AND ( productName like ? " +
                                "OR productCode like ? " +
                                "OR productPackaging like ?) ";
                        addLikeArgs(args, searchWord[i]);
                    }
                }

                // No division condition appears here. Rows are limited only by the group and the
                // chosen filters, and sorted by stock descending.
                String queryPG1 = "SELECT * FROM product WHERE  " + whereAndResultPG1 + whereAndResultPG2 + whereAndResultPG3 + whereAndResultBrand + whereAndResultProductCategory + group+
                        " order by stock DESC ";

                Cursor cur = db.rawQuery(queryPG1, args.toArray(new String[0]));

                Integer productCode =   cur.getColumnIndex("productCode");
                Integer productName =   cur.getColumnIndex("productName");
                Integer productPackaging=   cur.getColumnIndex("productPackaging");
                Integer sellingPrice=   cur.getColumnIndex("sellingPriceUom1");
                Integer uom1=   cur.getColumnIndex("uom1");
                Integer uom2=   cur.getColumnIndex("uom2");
                Integer uom3=   cur.getColumnIndex("uom3");
                Integer uom4=   cur.getColumnIndex("uom4");
                Integer stockcanvass=   cur.getColumnIndex("stockcanvass");
                Integer stock=   cur.getColumnIndex("stock");
                Integer conversion1_4=   cur.getColumnIndex("conversion1to4");
                Integer conversion2_4=   cur.getColumnIndex("conversion2to4");
                Integer conversion3_4=   cur.getColumnIndex("conversion3to4");
                Integer uomLevel=   cur.getColumnIndex("UOMLevel");
                Integer productGroupLevel1 =   cur.getColumnIndex("pgLevel1ID");
                // Reset on each call, so the caller's isEmpty check reflects only this group.
                masterProductListArrayList = new ArrayList<>();

                if (cur.moveToFirst()){

                    do{
                        String productCodePro = cur.getString(productCode);
                        String productNamePro = cur.getString(productName);
                        String productPackagingPro = cur.getString(productPackaging);
                        String sellingPricePro;
                        // Same price rule as selectProduct: the stored text for "Y", otherwise the
                        // price divided by the PPN parameter value.
                        if(ppn.equals("Y")){
                            sellingPricePro = cur.getString(cur.getColumnIndex("sellingPriceUom1"));
                        }else{
                            sellingPricePro = String.valueOf((Double.valueOf(cur.getString(cur.getColumnIndex("sellingPriceUom1")))) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        }
                        String uom1Pro= cur.getString(uom1);
                        String uom2Pro= cur.getString(uom2);
                        String uom3Pro= cur.getString(uom3);
                        String uom4Pro= cur.getString(uom4);
                        String stockPro;
                        // Same stock column choice as the other readers: stockcanvass only for
                        // "CV" on "orderd".
                        if(transactionType.equals("CV") && pageName.equals("orderd")){
                            stockPro= cur.getString(stockcanvass);
                        }else{
                            stockPro= cur.getString(stock);
                        }
                        String conversion1to4Pro= cur.getString(conversion1_4);
                        String conversion2to4Pro= cur.getString(conversion2_4);
                        String conversion3to4Pro= cur.getString(conversion3_4);
                        String uomLevelPro= cur.getString(uomLevel);
                        String productGroupLevel1Pro= cur.getString(productGroupLevel1);

                        masterProductListArrayList.add(new MasterProductListModel(
                                productCodePro,productNamePro,productPackagingPro,sellingPricePro,uom1Pro,uom2Pro,uom3Pro,uom4Pro,stockPro,conversion1to4Pro,conversion2to4Pro,conversion3to4Pro,uomLevelPro,productGroupLevel1Pro));
                        try {
                            int stockInt = Integer.parseInt(stockPro.trim());
                        } catch (Exception e) {
                            Log.d(TAG, "selectProduct: " + e);
                        }

                    }while(cur.moveToNext());
                }
                cur.close();
            }

        } catch (Exception e){
            // Errors are only logged, and the caller then reads whatever
            // masterProductListArrayList holds.
            Log.e("ERROR", e.toString());
        }
    }

    private static void addLikeArgs(List<String> args, String word) {
        // Each search-word clause has three placeholders (code, name and packaging), so the same
        // pattern is added three times. "ab" becomes "%ab%", which matches it anywhere in the
        // value, and any % or _ typed by the user acts as a LIKE wildcard.
        String pattern = "%" + word + "%";
        args.add(pattern);
        args.add(pattern);
        args.add(pattern);
    }

    /*Mengambil data sub type customer*/
    public String getProductCustomerSubType(TblTempModel tblTemp) {
        String mhlStatus = "";

        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);

            // Matches the customer on the session's customer, salesman and division plus this
            // device's ID. With several matches the lowest customerID row is used; no match or an
            // error yields "".
            String query = "SELECT customersubtypeID FROM customer"
                    + " WHERE customerID='" + tblTemp.getCustomerID() + "'"
                    + " AND salesmanID = '" + tblTemp.getSalesmanID() + "'"
                    + " AND deviceID = '" + ParameterUtil.getDeviceId() + "'"
                    + " AND divisionID = '" + tblTemp.getSalesmanDivision() + "'"
                    + " ORDER BY customerID ASC";

            Cursor cur = db.rawQuery(query, null);

            Integer customerSubType = cur.getColumnIndex("customersubtypeID");

            if (cur.moveToFirst()) {
                mhlStatus = cur.getString(customerSubType);
            }
            cur.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return mhlStatus;
    }

    /*Mengambil status MHL dari database*/
    public boolean getMhlStatus(String productID, String productCostumerSubType) {
        boolean cekStatus = false;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            // GROUP BY reduces the result to one row per product, and only the row's existence is
            // tested. Any must-have-list entry for the product and sub type gives true, whatever
            // its mhlStatus value is.
            String query = "SELECT mhlStatus FROM musthavelist "
                    + "where productCode =  '" + productID + "'"
                    + "AND customerSubType = '" + productCostumerSubType + "'"
                    + " GROUP by productCode";
            Cursor cur = db.rawQuery(query, null);
            if (cur.moveToFirst()) {
                do {
                    cekStatus = true;
                } while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return cekStatus;
    }

    /*Mengambil minimum quantity MHL*/
    public HashMap<String, String> getMinQtyStatus(String productID, String productCostumerSubType) {
        // Filled with the keys "minQty" and "mhlStatus" from the matched row. It stays empty when
        // the product has no must-have-list entry for this sub type or the query fails.
        HashMap<String, String> minQty = new HashMap<>();
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String query = "SELECT minQty, mhlStatus FROM musthavelist " +
                    "where productCode =  '" + productID + "'" +
                    "AND customerSubType = '" + productCostumerSubType + "'" +
                    " GROUP by productCode";
            Cursor cur = db.rawQuery(query, null);

            Integer minQtyQuery = cur.getColumnIndex("minQty");
            Integer mhlStatusQuery = cur.getColumnIndex("mhlStatus");
            if (cur.moveToFirst()) {
                do {
                    minQty.put("minQty", cur.getString(minQtyQuery));
                    minQty.put("mhlStatus", cur.getString(mhlStatusQuery));
                } while (cur.moveToNext());
            }
            cur.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return minQty;
    }

    /*Mengambil quantity dari invoice retur*/
    public HashMap<String, String> getQuantityInvoiceRetur(String invoiceNumber, String productID, String retur) {
        HashMap<String, String> productsRetur = new HashMap<>();
            try {
                DatabaseHelper db = DatabaseHelper.getInstance(context);
                // Gives one row per productCode for this invoice. Only productCode and qtySold end
                // up in the map.
                String query = "SELECT productCode, qtySold, qtyFreeGood " +
                        "FROM salesInvoiceItem " +
                        "where invoiceNumber =  '" + invoiceNumber + "'" +
                        "AND productCode = '" + productID + "' " +
                        " GROUP by productCode";
                Cursor cur = db.rawQuery(query, null);

                Integer productCode = cur.getColumnIndex("productCode");
                Integer qtySelling = cur.getColumnIndex("qtySold");
                Integer qtyFreeGood = cur.getColumnIndex("qtyFreeGood");

                if (cur.moveToFirst()) {
                    do {
                        productsRetur.put("productCode", cur.getString(productCode));
                        // Parsing and reformatting normalizes the quantity, so "007" becomes "7".
                        // A value such as "5.0" or null throws NumberFormatException, which is
                        // caught below and leaves the map holding only productCode.
                        productsRetur.put("qtySold", String.valueOf(Integer.parseInt(cur.getString(qtySelling))));
                    } while (cur.moveToNext());
                }
                cur.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        return productsRetur;
    }

}
