/*
 * Reads the local SQLite tables product, productgroup1, orderd, orderh, productbyChannelDetail,
 * customer and tbl_temp to build a product catalog grouped by level-1 product group, with
 * per-product flags for one order. selecttemp loads a TempModel, and most methods turn it into an
 * order key by concatenating salesman type, customer ID, salesman division and salesman ID.
 * selectProductGroupLevel1 turns checked filter items into quoted IN lists and finds the matching
 * level-1 groups. For each group it fetches a first page of 25 products through getProductByGroup
 * or getSearchedProductByGroup, and both of these call getTransactionCode first. Every query goes
 * through DatabaseHelper.getInstance with the stored context.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.allproduct;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.FilterModel;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the Context between calls. Each method opens its own cursor, so one call leaves no
 * query state behind for the next.
 */
public class AllProductDao {

    private Context context;

    public AllProductDao(Context context){
        this.context = context;
        // Refreshes ParameterUtil once per instance, before any method reads getUseponumber or
        // getSalesmanId. Nothing else in this class calls refreshData, so these values are read as
        // of construction.
        ParameterUtil.refreshData(context);
    }

    /**
     * Returns one CatalogPgLevel1ProductModel for each level-1 group whose first product page is
     * not empty. Each of the five filter lists adds a condition only when at least one of its
     * items is checked. A non-empty keyword switches the per-group fetch to the keyword search. If
     * anything throws, the exception is logged and the groups collected so far are returned.
     */
    public List<CatalogPgLevel1ProductModel> selectProductGroupLevel1(TempModel tempModel , String keyword, List<FilterProductItem> productLevel1,List<FilterProductItem> productLevel2,List<FilterProductItem> productLevel3,List<FilterProductItem> brandList,List<FilterProductItem> productCategoryList, boolean isHideDivision,String customerSubTypeID){
        List<CatalogPgLevel1ProductModel> pgLevel1List = new ArrayList<>();
        List<ProductModel> productList = new ArrayList<>();
        try {

            // productIDLevel1List holds the bare quoted list, whereIDLevel1List and whereDivision
            // hold SQL fragments for the group query, and filterProductLevel1 holds the same list
            // in parentheses for the per-group fetchers and the FilterModel.
            String productIDLevel1List = "";
            String whereIDLevel1List   = "";
            String whereDivision       = "";
            String filterProductLevel1 = "";
            // The division condition is built only inside this block. If productLevel1 is empty,
            // no division filter is applied, even when isHideDivision is false.
            if(productLevel1.size() > 0){
                //build productIDList with real formatting
                //real format would be "( ##productID1##, ##productID2##, ##productID3##....)"
                int bullet = 0;
                // bullet stays 0 until the first checked item is written; every later checked item
                // is prefixed with a comma. With A checked, B unchecked and C checked, the result
                // is 'A','C', because sqlLiteral quotes each ID.
                for (int i = 0; i < productLevel1.size(); i++) {
                    if (bullet == 0) {
                        if (productLevel1.get(i).isChecked()) {
                            productIDLevel1List += sqlLiteral(productLevel1.get(i).getId());
                            bullet ++ ;
                        }

                    } else {

                        if (productLevel1.get(i).isChecked()) {
                            if (productIDLevel1List.equals(""))
                                productIDLevel1List += sqlLiteral(productLevel1.get(i).getId());
                            else
                                productIDLevel1List += "," + sqlLiteral(productLevel1.get(i).getId());
                        }
                    }
                }

                if(!productIDLevel1List.equals("")) {
                    // With isHideDivision set, the level-1 list opens the WHERE clause itself.
                    // Otherwise the division test opens it and the list follows with AND, giving
                    // for example WHERE prd.divisionID = 'D1'AND prd.pgLevel1ID IN ('A','C').
                    // SQLite accepts the missing space because the closing quote ends the token.
                    if(isHideDivision) {
                        filterProductLevel1 += "(" + productIDLevel1List + ")";
                        whereIDLevel1List += " WHERE prd.pgLevel1ID IN " + "(" + productIDLevel1List + ")";
                    } else {
                        whereDivision += " WHERE prd.divisionID = " + sqlLiteral(tempModel.getSalesmanDivision());
                        filterProductLevel1 += "(" + productIDLevel1List + ")";
                        whereIDLevel1List += "AND prd.pgLevel1ID IN " + "(" + productIDLevel1List + ")";
                    }
                }
                else {
                    // Level-1 items exist but none is checked, so only the division test remains,
                    // and only when divisions are not hidden.
                    if(!isHideDivision) {
                        whereDivision += " WHERE prd.divisionID = " + sqlLiteral(tempModel.getSalesmanDivision());
                    }
                }
            }

            String productIDLevel2List = "";
            String whereIDLevel2List = "";
            String filterProductLevel2 = "";
            //check how many productID has been checked
            if(productLevel2.size() > 0){

                //build productIDList with real formatting
                //real format would be "( ##productID1##, ##productID2##, ##productID3##....)"
                int bullet = 0;
                // Builds the level-2 list the same way as level 1, for example 'X','Y' from two
                // checked items.
                for (int i = 0; i< productLevel2.size(); i++){

                    if(bullet == 0){
                        if(productLevel2.get(i).isChecked()) {
                            productIDLevel2List += sqlLiteral(productLevel2.get(i).getId());
                            bullet ++ ;
                        }

                    } else {

                        if(productLevel2.get(i).isChecked()) {
                            if (productIDLevel2List.equals(""))
                                productIDLevel2List += sqlLiteral(productLevel2.get(i).getId());
                            else
                                productIDLevel2List += "," + sqlLiteral(productLevel2.get(i).getId());
                        }
                    }
                }

                // This fragment starts with AND and has no WHERE of its own. It relies on the
                // WHERE written by the level-1 step or on the WHERE 1=1 fallback in the query
                // below.
                if(!productIDLevel2List.equals("")) {

                    filterProductLevel2 += "("+productIDLevel2List+")";
                    whereIDLevel2List += "AND prd.pgLevel2ID IN " + "(" + productIDLevel2List + ")";


                }
            }

            //init variable type for filterModel
            String filterLevel3 = "";
            String whereIDLevel3List = "";
            String productIDLevel3List = "";
            //check how many productID has been checked
            if(productLevel3.size() > 0){

                //build productIDList with real formatting
                //real format would be "( ##productID1##, ##productID2##, ##productID3##....)"
                int bullet = 0;
                // Builds the level-3 list. The first checked item starts the list and every later
                // checked one is added after a comma.
                for (int i = 0; i< productLevel3.size(); i++){

                    if(bullet == 0){
                        if(productLevel3.get(i).isChecked()) {
                            productIDLevel3List += sqlLiteral(productLevel3.get(i).getId());
                            bullet ++ ;
                        }

                    } else {

                        if(productLevel3.get(i).isChecked()) {
                            productIDLevel3List += "," + sqlLiteral(productLevel3.get(i).getId());
                        }
                    }
                }

                // filterLevel3 is passed on to the per-group fetchers in parentheses, and the
                // where fragment narrows the group query.
                if(!productIDLevel3List.equals("")) {

                    filterLevel3 += "("+productIDLevel3List+")";
                    whereIDLevel3List += "AND prd.pgLevel3ID IN " + "(" + productIDLevel3List + ")";

                }
            }

            //init variable type for filterModel
            String filterBrandList = "";
            String whereIDBrandList = "";
            String brandIDList = "";
            //check how many brandID has been checked
            if(brandList.size() > 0){

                //build brandIDList with real formatting
                //real format would be "( ##brandID1##, ##brandID2##, ##brandID3##....)"
                int bullet = 0;
                // Builds the brand list with the same first-item-then-comma pattern.
                for (int i = 0; i< brandList.size(); i++){

                    if(bullet == 0){
                        if(brandList.get(i).isChecked()) {
                            brandIDList += sqlLiteral(brandList.get(i).getId());
                            bullet ++ ;
                        }

                    } else {

                        if(brandList.get(i).isChecked()) {
                            if (brandIDList.equals(""))
                                brandIDList += sqlLiteral(brandList.get(i).getId());
                            else
                                brandIDList += "," + sqlLiteral(brandList.get(i).getId());
                        }
                    }
                }

                // Like the level-2 and level-3 fragments, this starts with AND and so needs a
                // preceding WHERE.
                if(!brandIDList.equals("")) {
                    filterBrandList += "("+brandIDList+")";
                    whereIDBrandList += "AND prd.brandID IN " + "(" + brandIDList + ")";
                }
            }

            //init variable type for filterModel
            String filterProductCategoryList = "";
            String whereProductCategoryList = "";
            String productCategoryList2 = "";
            //check how many productCategoryID has been checked
            if(productCategoryList.size() > 0){

                //build ProductCategoryList with real formatting
                //real format would be "( ##ProductCategoryID1##, ##ProductCategoryID2##, ##ProductCategoryID3##....)"
                int bullet = 0;
                // Builds the product category list with the same pattern. Its name ends in 2
                // because productCategoryList is already taken by the parameter.
                for (int i = 0; i< productCategoryList.size(); i++){

                    if(bullet == 0){
                        if(productCategoryList.get(i).isChecked()) {
                            productCategoryList2 += sqlLiteral(productCategoryList.get(i).getId());
                            bullet ++ ;
                        }

                    } else {

                        if(productCategoryList.get(i).isChecked()) {
                            if (productCategoryList2.equals(""))
                                productCategoryList2 += sqlLiteral(productCategoryList.get(i).getId());
                            else
                                productCategoryList2 += "," + sqlLiteral(productCategoryList.get(i).getId());
                        }
                    }
                }

                // Produces the last AND fragment, which sits right before GROUP by in the query.
                if(!productCategoryList2.equals("")) {
                    filterProductCategoryList += "("+productCategoryList2+")";
                    whereProductCategoryList += "AND prd.productCategoryID IN " + "(" + productCategoryList2 + ")";
                }
            }

            // If neither the division nor the level-1 fragment was produced, WHERE 1=1 is inserted
            // so the AND fragments still follow a WHERE. GROUP BY prd.pgLevel1ID yields one row
            // per level-1 group, and the non-grouped columns come from one of that group's rows.
            // pgLevel1Name comes from a LEFT JOIN, so it is null when productgroup1 has no
            // matching row.
            String query = "SELECT prd.pgLevel1ID as pgLevel1ID," +
                    "prd.pgLevel2ID as pgLevel2ID," +
                    "prd.pgLevel3ID as pgLevel3ID," +
                    "prd.brandID as brandID," +
                    "prd.productCategoryID as productCategoryID,"+
                    "pg1.pgLevel1Name as pgLevel1Name "+
                    "FROM product as prd " +

                    "LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID " +

                    ((whereDivision + whereIDLevel1List).equals("") ? " WHERE 1=1 " : whereDivision + whereIDLevel1List) + whereIDLevel2List + whereIDLevel3List + whereIDBrandList + whereProductCategoryList +

                    "GROUP by prd.pgLevel1ID";

            // No bind arguments are passed, because every value was already embedded through
            // sqlLiteral.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);

            Integer cPgLevel1ID     = cursor.getColumnIndex("pgLevel1ID");
            Integer cPgLevel1Name   = cursor.getColumnIndex("pgLevel1Name");

            Integer cPgLevel2ID     = cursor.getColumnIndex("pgLevel2ID");

            Integer cPgLevel3ID     = cursor.getColumnIndex("pgLevel3ID");

            Integer cBrandID        = cursor.getColumnIndex("brandID");

            Integer cProductCategoryID                  = cursor.getColumnIndex("productCategoryID");

            // Each result row is one level-1 group; its ID drives the per-group product fetch and
            // the count.
            while (cursor.moveToNext()) {

                CatalogPgLevel1ProductModel catalog = new CatalogPgLevel1ProductModel();
                int allProduct = 0;
                // page is fixed at 1, which gives OFFSET 0, so each group gets at most its first
                // 25 products here.
                int page = 1;
                // Any keyword with at least one character takes the search path. The search also
                // receives the parenthesised filter strings, but it matches the group by the
                // single pgLevel1ID value.
                if(keyword.length() > 0){
                    productList = getSearchedProductByGroup(filterProductLevel1, keyword, tempModel, filterProductLevel2, filterLevel3, filterBrandList, filterProductCategoryList, cursor.getString(cPgLevel1ID) ,page,customerSubTypeID);

                }
                else {
                    productList = getProductByGroup(filterProductLevel1, tempModel, filterProductLevel2, filterLevel3, filterBrandList, filterProductCategoryList, cursor.getString(cPgLevel1ID),page,customerSubTypeID);

                }

                // allProduct counts the rows on the first page, not the whole group.
                allProduct = productList.size();

                // Groups whose first page is empty are skipped. This happens, for example, when a
                // CV salesman's stockcanvass filter excludes every product in the group, or when
                // the keyword matches nothing in it.
                if (allProduct > 0) {
                    // Records the five parenthesised lists this entry was built with, so each
                    // catalog entry carries its own filter state.
                    FilterModel filter = new FilterModel(filterProductLevel1, filterProductLevel2, filterLevel3, filterBrandList, filterProductCategoryList);

                    catalog.setPgLevel1ID(cursor.getString(cPgLevel1ID));
                    catalog.setPgLevel1Name(cursor.getString(cPgLevel1Name));
                    catalog.setProductList(productList);

                    catalog.setFilterModel(filter);

                    // getCountAllProductDetail counts every product row with this pgLevel1ID. It
                    // ignores salesman, stock, keyword and the other filters, so the total can
                    // exceed what the fetchers can list.
                    catalog.setTotal(getCountAllProductDetail(cursor.getString(cPgLevel1ID)));
                    // 25 is the LIMIT used by both fetchers, so a full page means more rows may
                    // exist. A group with exactly 25 matches also shows load-more.
                    if(productList.size() == 25){
                        catalog.setLoadMoreVisible(true);
                    } else {
                        catalog.setLoadMoreVisible(false);
                    }
                    pgLevel1List.add(catalog);
                }

            }

            // Reached only when no exception occurred.
            cursor.close();

        } catch (Exception e) {
            Log.d("Exception","selecttbl product join productgroup1: "+e);
            System.out.println("selecttbl product join productgroup1");
        }
        return pgLevel1List;
    }

    /**
     * Counts this order's orderd lines whose statusBadge is 'new'. The result is 0 when no row
     * comes back or the query fails.
     */
    public int getCountStatusNew(TempModel tempModel) {
        // The order key is a plain concatenation: type "CV", customer "C01", division "D1" and
        // salesman "S9" give "CVC01D1S9". The same key is rebuilt in several other methods and
        // must match the salesNomorOrder values stored in orderd and orderh.
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        int count  = 0;
        String where = " AND statusBadge = 'new' ";
        String ponumberCondition = "";
        List<String> args = new ArrayList<>();
        args.add(salesNumberOrder);
        // The PO condition is added only for a non-null, non-empty running PO number. The
        // arguments are added in the same order as the ? placeholders: first the order key, then
        // the PO number.
        if(NullEmptyChecker.isNotNullOrNotEmpty(tempModel.getRunningPONumber())) {
            ponumberCondition = " AND ponumber = ? ";
            args.add(tempModel.getRunningPONumber());
        }
        try {
            String query = "select count(productID) as total from orderd " +
                    " where " +
                    " salesNomorOrder = ? "
                    + where + ponumberCondition;
            // args becomes one or two bind values, matching the placeholders built above.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, args.toArray(new String[0]));

            Integer cTotal   = cursor.getColumnIndex("total");

            if (cursor.moveToFirst()) {
                count = cursor.getInt(cTotal);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return count;
    }

    /**
     * Returns true when any orderd line with statusBadge 'new', across all orders, belongs to a
     * product in the given level-1 group. The productID argument is compared with p.pgLevel1ID.
     */
    public boolean isExpand(String productID) {
        boolean isExpand = false;
        try {
            // Because the WHERE tests p.pgLevel1ID, orderd lines with no matching product row are
            // excluded, so the LEFT JOIN behaves like an inner join here.
            String query =
                    "select pg1.pgLevel1ID, s.productID " +
                            " from orderd  s " +
                            " left join product p on s.productID = p.productCode " +
                            " left join productgroup1 pg1 on p.pgLevel1ID = pg1.pgLevel1ID " +
                            " where s.statusBadge='new' AND p.pgLevel1ID = ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{productID});

            // One matching row is enough, so no count is needed.
            if (cursor.moveToFirst()) {
                isExpand = true;
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return isExpand;
    }

    //to get all data from product
    public List<ProductModel> getProductByGroup(String productIDLevel1List, TempModel tempModel, String productIDLevel2List, String productIDLevel3List, String brandListID, String productCategoryListID, String pgLevel1ID, int page,String customerSubTypeID){
        // Returns up to 25 of the current salesman's products in one level-1 group, sorted by
        // descending stock and paged by page. Each product carries the inputed, inputedSubChannel
        // and inputedTransactionCode flags. On an error it returns whatever was read so far,
        // possibly an empty list.
        List<ProductModel> list    = new ArrayList<>();
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        // Read before the try. Its value "all" selects the query shape without the
        // transaction-code column, and that choice is repeated when the rows are mapped.
        String transactionCode = getTransactionCode(salesNumberOrder);
        try {

            // The sort is by descending stock, so when only 25 rows fit, the highest-stock
            // products come first.
            String sort = " order by stock DESC ";

            String searchByProductCategoryID = "";

            String searchByCanvassStock = "";
            // For CV salesmen, stockcanvass both filters and sorts. The *1 makes SQLite compare a
            // numeric value even when the column holds text, so rows with '0' or non-numeric text
            // are dropped.
            if(tempModel.getSalesmanType().equalsIgnoreCase("CV")) {
                searchByCanvassStock = " AND stockcanvass*1 > 0 ";
                sort = " order by stockcanvass DESC ";
            }

            String searchByPgLevel1ID = "";
            // The incoming lists already carry their parentheses, for example ('A','C'). With a
            // level-1 list, the product must be in the list and also equal pgLevel1ID, so a group
            // outside the list yields no rows.
            if(!productIDLevel1List.equals("")){
                searchByPgLevel1ID = "AND pgLevel1ID IN " + productIDLevel1List + " AND pgLevel1ID = " + sqlLiteral(pgLevel1ID) + " ";
            } else {
                searchByPgLevel1ID = "AND pgLevel1ID = " + sqlLiteral(pgLevel1ID);
            }

            String searchByPgLevel2ID = "";
            // Each optional fragment starts with AND and is added only when its list is non-empty.
            if(!productIDLevel2List.equals("")){
                searchByPgLevel2ID = "AND pgLevel2ID IN " + productIDLevel2List ;
            }

            String searchByPgLevel3ID = "";
            if(!productIDLevel3List.equals("")){
                searchByPgLevel3ID = "AND pgLevel3ID IN " + productIDLevel3List ;
            }

            String searchByBrandID = "";
            if(!brandListID.equals("")){
                searchByBrandID = "AND brandID IN " + brandListID ;
            }

            if(!productCategoryListID.equals("")){
                searchByProductCategoryID = "AND productCategoryID IN " + productCategoryListID ;
            }

            /**number page mark*/
            int totalPage = (page != 1? (page-1)*25 : 0);

            // The page offset is (page - 1) * 25, for example page 3 skips 50 rows. It is computed
            // just above and appended as OFFSET.
            String orderedQuery="";
            String ponumberCondition = "";

            String query="";

            // A correlated subquery that returns this product's productID when the current order
            // already has a line for it, and NULL otherwise. The result becomes the inputed flag.
            orderedQuery=" select productID from orderd where salesNomorOrder = " + sqlLiteral(salesNumberOrder) + " AND productID = p.productCode";

            // When the parameter is "Y", an order line counts only if it is on the running PO
            // number.
            if(ParameterUtil.getUseponumber().equals("Y")){
                ponumberCondition = " AND ponumber = " + sqlLiteral(tempModel.getRunningPONumber());
                orderedQuery = orderedQuery + ponumberCondition;
            }

            // subChannelQuery finds the product in the channel list for this customer subtype, and
            // deleteSubChannelQuery finds it listed for other subtypes. The mapping below reads
            // both to decide inputedSubChannel.
            String subChannelQuery =" select productCode from productbyChannelDetail WHERE customerSubTypeID in ("+ sqlLiteral(customerSubTypeID) +") AND productCode = p.productCode";
            String deleteSubChannelQuery =" select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ("+ sqlLiteral(customerSubTypeID) +") AND productCode = p.productCode";

            // Looks up the same product by productCode and checks that its transactionCode equals
            // the order header's code.
            String transactionCodeQuery =" select productCode from product WHERE transactionCode = "+ sqlLiteral(transactionCode) +" AND productCode = p.productCode";

            // Both shapes join orderd, which can repeat a product once per order line. DISTINCT
            // collapses the repeats because no od column is selected. LIMIT 25 and the page offset
            // then apply to the de-duplicated rows.
            if(transactionCode.equals("all")){
                query= "SELECT DISTINCT p.productName, p.productCode, p.stock ,p.conversion1to4, p.conversion2to4,p.conversion3to4,p.UOMLevel,p.productPackaging" +
                        ",p.sellingPriceUom1,p.stockcanvass,p.isTax1Applied,(" + orderedQuery + ") as inputed, (" + subChannelQuery + ") as inputedSubChannel, (" + deleteSubChannelQuery + ") as deleteSubChannel " +
                        "FROM product p " + "left join orderd od on p.productCode = od.productID " +
                        " WHERE salesmanID" + " = " + sqlLiteral(ParameterUtil.getSalesmanId()) + " " + searchByCanvassStock +
                        searchByPgLevel1ID + searchByPgLevel2ID + searchByPgLevel3ID + searchByBrandID + searchByProductCategoryID
                        +
                        sort + " LIMIT 25 OFFSET " + totalPage;
            }else{
                query= "SELECT DISTINCT p.productName, p.productCode, p.stock ,p.conversion1to4, p.conversion2to4, p.conversion3to4" +
                        ", p.UOMLevel,p.productPackaging, p.sellingPriceUom1,p.stockcanvass,p.isTax1Applied,(" + orderedQuery + ") as inputed, " +
                        "(" + subChannelQuery + ") as inputedSubChannel, " +
                        "(" + deleteSubChannelQuery + ") as deleteSubChannel, (" + transactionCodeQuery + ") as inputedTransactionCode " +
                        "FROM product p " + "left join orderd od on p.productCode = od.productID " +
                        " WHERE salesmanID" + " = " + sqlLiteral(ParameterUtil.getSalesmanId()) + " " + searchByCanvassStock +
                        searchByPgLevel1ID + searchByPgLevel2ID + searchByPgLevel3ID + searchByBrandID + searchByProductCategoryID
                        +
                        sort + " LIMIT 25 OFFSET " + totalPage;

            }

            // Every value was embedded with sqlLiteral, so no bind arguments are passed.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);

            Integer cProductName            = cursor.getColumnIndex("productName");
            Integer cProductCode            = cursor.getColumnIndex("productCode");
            Integer cProductStock           = cursor.getColumnIndex("stock");
            Integer cConversion1to4         = cursor.getColumnIndex("conversion1to4");
            Integer cConversion2to4         = cursor.getColumnIndex("conversion2to4");
            Integer cConversion3to4         = cursor.getColumnIndex("conversion3to4");
            Integer cUOMLevel               = cursor.getColumnIndex("UOMLevel");
            Integer cProductPackaging       = cursor.getColumnIndex("productPackaging");
            Integer cSellingPriceUom1       = cursor.getColumnIndex("sellingPriceUom1");
            Integer cProductStockCanvass    = cursor.getColumnIndex("stockcanvass");
            Integer cInputed                = cursor.getColumnIndex("inputed");
            Integer isTax                   = cursor.getColumnIndex("isTax1Applied");
            Integer fInputedSubChannel      = cursor.getColumnIndex("inputedSubChannel"); //berdasarkan customerSubType yg ln nya kita transfer parameter as customerSubTypeID
            Integer fDeleteSubChannel       = cursor.getColumnIndex("deleteSubChannel");  //berdasarkan customerSubType yg ln nya kita transfer parameter as customerSubTypeID
            // For the "all" query this column does not exist, so getColumnIndex returns -1. That
            // index is read only in the non-"all" branch below, where the column is selected.
            Integer fInputedTransactionCode = cursor.getColumnIndex("inputedTransactionCode");

            if (cursor.moveToFirst()) {
                do {

                    ProductModel product = new ProductModel();
                        product.setProductName(cursor.getString(cProductName));
                        product.setProductCode(cursor.getString(cProductCode));
                        // CV salesmen see canvass stock and everyone else sees warehouse stock,
                        // matching the column used for sorting.
                        if(tempModel.getSalesmanType().equalsIgnoreCase("CV")){
                            product.setStock(cursor.getString(cProductStockCanvass));
                        } else {
                            product.setStock(cursor.getString(cProductStock));
                        }
                        product.setConversion1to4(cursor.getString(cConversion1to4));
                        product.setConversion2to4(cursor.getString(cConversion2to4));
                        product.setConversion3to4(cursor.getString(cConversion3to4));
                        product.setProductPackaging(cursor.getString(cProductPackaging));
                        product.setUOMLevel(cursor.getString(cUOMLevel));
                        product.setIsTaxApplied(cursor.getString(isTax));
                        product.setSellingPriceUom1(cursor.getString(cSellingPriceUom1));

                        // Starts false and becomes true only when the ordered subquery returned a
                        // non-empty productID.
                        product.setInputed(false);

                        try {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(cInputed))) {
                                product.setInputed(true);
                            }
                        }catch (Exception ex) {
                            Log.e("ERROR",ex.toString());
                        }
                        product.setInputedSubChannel(false);

                        try{
                            // Truth table: a product listed for no subtype, or listed for this
                            // subtype, is true. A product listed only for other subtypes stays
                            // false. For example, listed only for subtype B with customerSubTypeID
                            // A gives null and 'P1', so the result is false.
                            if(NullEmptyChecker.isNullOrEmpty(cursor.getString(fInputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(cursor.getString(fDeleteSubChannel)) ){
                                product.setInputedSubChannel(true);
                            }
                            else if(NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedSubChannel))){
                                product.setInputedSubChannel(true);
                            }
                        }catch (Exception ex){
                            Log.e("ERROR",ex.toString());
                        }

                        product.setInputedTransactionCode(false);
                        // Without a header code to match ("all"), the transaction-code flag
                        // follows the same channel rule as inputedSubChannel.
                        if(transactionCode.equals("all")) {
                            try {
                                if(NullEmptyChecker.isNullOrEmpty(cursor.getString(fInputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(cursor.getString(fDeleteSubChannel))){
                                    product.setInputedTransactionCode(true);
                                }
                                else if(NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedSubChannel))){
                                    product.setInputedTransactionCode(true);
                                }
                            } catch (Exception ex) {
                                Log.e("ERROR",ex.toString());
                            }
                        }else{
                            try {
                                // With a specific header code, the flag is true only when the
                                // product's own transactionCode equals it.
                                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedTransactionCode))) {
                                    product.setInputedTransactionCode(true);
                                } else {
                                    product.setInputedTransactionCode(false);
                                }
                            } catch (Exception ex) {
                                Log.e("ERROR", ex.toString());
                            }
                        }

                    list.add(product);
                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return list;
    }

    /**
     * Counts product rows whose pgLevel1ID equals the argument, with no other filter. Returns 0
     * when no row comes back or the query fails.
     */
    public int getCountAllProductDetail(String filterProductLevel1ID){
        int count  = 0;
        try {
            String query = "";

            query = "SELECT count(prd.productCode) as total " +
                    "FROM product as prd " +
                    "LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID " +
                    " WHERE " +
                    " prd.pgLevel1ID" + " = ?";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{filterProductLevel1ID});
            Integer cTotal   = cursor.getColumnIndex("total");

            if (cursor.moveToFirst()) {
                count = cursor.getInt(cTotal);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return count;
    }

    /**
     * Runs the same salesman/stock query as the group fetcher but over all groups, without paging
     * or channel columns, and fills a single ProductModel. isTaxApplied is not set.
     */
    public ProductModel getProductCodeStockDetail(TempModel tempModel){
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        ProductModel product = new ProductModel();
        try {

            String where = "";
            String ponumberCondition = "";
            String sort = " order by stock DESC ";
            if(tempModel.getSalesmanType().equalsIgnoreCase("CV")) {
                where += " AND stockcanvass*1 > 0 ";
                sort = " order by stockcanvass DESC ";
            }
            String orderedQuery="";
            // Same correlated order-line check as in getProductByGroup, giving inputed for this
            // order and, when the parameter is "Y", this PO.
            orderedQuery = " select productID from orderd where salesNomorOrder = " + sqlLiteral(salesNumberOrder) + " AND productID = p.productCode";

            if(ParameterUtil.getUseponumber().equals("Y")){
                ponumberCondition = " AND ponumber = " + sqlLiteral(tempModel.getRunningPONumber());
                orderedQuery = orderedQuery + ponumberCondition;
            }
            String query = "SELECT DISTINCT p.productName, p.productCode, p.stock ,p.conversion1to4, p.conversion2to4, p.conversion3to4"
                    + ", p.UOMLevel,p.productPackaging, p.sellingPriceUom1,p.stockcanvass,("+orderedQuery+") as inputed " +
                    " FROM product p " +
                    "left join orderd od on p.productCode = od.productID " +
                    " WHERE salesmanID" + " = " + sqlLiteral(ParameterUtil.getSalesmanId()) + " "
                    + where
                    + sort;

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);

            Integer cProductName         = cursor.getColumnIndex("productName");
            Integer cProductCode         = cursor.getColumnIndex("productCode");
            Integer cProductStock         = cursor.getColumnIndex("stock");
            Integer cConversion1to4         = cursor.getColumnIndex("conversion1to4");
            Integer cConversion2to4         = cursor.getColumnIndex("conversion2to4");
            Integer cConversion3to4         = cursor.getColumnIndex("conversion3to4");
            Integer cUOMLevel               = cursor.getColumnIndex("UOMLevel");
            Integer cProductPackaging   = cursor.getColumnIndex("productPackaging");
            Integer cSellingPriceUom1   = cursor.getColumnIndex("sellingPriceUom1");
            Integer cProductStockCanvass    = cursor.getColumnIndex("stockcanvass");
            Integer cInputed                = cursor.getColumnIndex("inputed");

            // Each row overwrites the same ProductModel, so the result holds the last row in
            // stock-descending order, which is the lowest-stock product. If there are no rows, an
            // empty ProductModel is returned.
            if (cursor.moveToFirst()) {
                do {

                    product.setProductName(cursor.getString(cProductName));
                    product.setProductCode(cursor.getString(cProductCode));
                    if(tempModel.getSalesmanType().equalsIgnoreCase("CV")){
                        product.setStock(cursor.getString(cProductStockCanvass));
                    } else {
                        product.setStock(cursor.getString(cProductStock));
                    }
                    product.setConversion1to4(cursor.getString(cConversion1to4));
                    product.setConversion2to4(cursor.getString(cConversion2to4));
                    product.setConversion3to4(cursor.getString(cConversion3to4));
                    product.setProductPackaging(cursor.getString(cProductPackaging));
                    product.setUOMLevel(cursor.getString(cUOMLevel));
                    product.setSellingPriceUom1(cursor.getString(cSellingPriceUom1));

                    product.setInputed(false);
                        try {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(cInputed))) {
                                product.setInputed(true);
                            }
                        } catch (Exception ex) {
                            Log.e("ERROR",ex.toString());
                        }

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return product;
    }

    //to search grouped item from product
    public List<ProductModel> getSearchedProductByGroup(String productIDList, String keyword, TempModel tempModel, String productIDList2, String productIDListLevel3, String brandIDList, String productCategoryListID, String pgLevel1ID,int page, String customerSubTypeID){

        // This search has no try/catch, so a query failure propagates to the caller;
        // selectProductGroupLevel1 catches and logs it. It reads product alone, without the orderd
        // join or the salesman condition used by getProductByGroup, and matches the group only by
        // pgLevel1ID equality.
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        String transactionCode = getTransactionCode(salesNumberOrder);

        String ponumberCondition = "";

        List<ProductModel> list     = new ArrayList<>();
        String where  = "";
        String sort   = " order by stock DESC ";
        String query  = "";
        /**separate by space for query */
        String[] separated = keyword.split(" ");
        String orderedQuery="";
        // Same correlated order-line check as in getProductByGroup, narrowed to the running PO
        // when the parameter is "Y".
        orderedQuery = " select productID from orderd where salesNomorOrder = " + sqlLiteral(salesNumberOrder) + " AND productID = p.productCode";

        if(ParameterUtil.getUseponumber().equals("Y")){
            ponumberCondition = " AND ponumber = " + sqlLiteral(tempModel.getRunningPONumber());
            orderedQuery = orderedQuery + ponumberCondition;
        }

        // Same pair of channel subqueries as in getProductByGroup; the row mapping combines them
        // into inputedSubChannel.
        String subChannelQuery = " select productCode from productbyChannelDetail WHERE customerSubTypeID in ("+ sqlLiteral(customerSubTypeID) +") AND productCode = p.productCode";
        String deleteSubChannelQuery = " select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in ("+ sqlLiteral(customerSubTypeID) +") AND productCode = p.productCode";

        String transactionCodeQuery = " select productCode from product WHERE transactionCode = "+sqlLiteral(transactionCode)+" AND productCode = p.productCode";

        // For CV salesmen, stockcanvass filters and sorts, with *1 forcing a numeric comparison.
        if(tempModel.getSalesmanType().equalsIgnoreCase("CV")) {
            where += " AND stockcanvass*1 > 0 ";
            sort = " order by stockcanvass DESC ";
        }
        // Each fragment starts and ends with a space, so the fragments can be joined without
        // further spacing.
        if(!productIDList2.equals("")) where += " AND pgLevel2ID IN " + productIDList2 + " ";
        if(!productIDListLevel3.equals("")) where += " AND pgLevel3ID IN " + productIDListLevel3 + " ";
        if(!brandIDList.equals("")) where += " AND brandID IN " + brandIDList + " ";
        if(!productCategoryListID.equals("")) where += " AND productCategoryID IN " + productCategoryListID + " ";

        // The query ends with the where fragments; the keyword conditions are appended after them
        // and the sort after those.
        if(transactionCode.equals("all")) {
            query = "SELECT distinct productName,productCode,stock,conversion1to4,conversion2to4,conversion3to4,productPackaging,UOMLevel,isTax1Applied" +
                    ",(" + orderedQuery + ") as inputed, " +
                    "(" + subChannelQuery + ") as inputedSubChannel, " +
                    "(" + deleteSubChannelQuery + ") as deleteSubChannel, " +
                    "sellingPriceUom1, stockcanvass FROM product p" +
                    " WHERE pgLevel1ID" + " = " + sqlLiteral(pgLevel1ID) + "  " + where ;
        }else{
            query = "SELECT distinct productName,productCode,stock,conversion1to4,conversion2to4,conversion3to4,productPackaging,UOMLevel,isTax1Applied" +
                    ",(" + orderedQuery + ") as inputed, " +
                    "(" + subChannelQuery + ") as inputedSubChannel, " +
                    "(" + deleteSubChannelQuery + ") as deleteSubChannel, " +
                    "(" + transactionCodeQuery + ") as inputedTransactionCode, " +
                    "sellingPriceUom1, stockcanvass FROM product p" +
                    " WHERE pgLevel1ID" + " = " + sqlLiteral(pgLevel1ID) + "  " + where ;
        }

        /**search by keyword query, keyword words are bound as arguments */
        List<String> keywordArgs = new ArrayList<>();
        // Each space-separated word adds one group of three LIKE tests, and all groups must hold.
        // "milk 1L" needs "%milk%" in the name, code or packaging, and also "%1L%". Doubled spaces
        // give an empty word whose "%%" matches any non-null value. A keyword of only spaces
        // splits into no words, so it adds no LIKE condition.
        for(int i = 0; i < separated.length; i++) {
            query += "AND ( productName" + " like ? " +
                    "OR productCode" + " like ? " +
                    "OR productPackaging" + " like ?) ";
            String pattern = "%" + separated[i] + "%";
            // Three copies per word match the three ? placeholders just appended, in the same
            // order.
            keywordArgs.add(pattern);
            keywordArgs.add(pattern);
            keywordArgs.add(pattern);
        }

        /**number page mark*/
        int totalPage = (page != 1? (page-1)*25 : 0);


        /**to finalize query */
        query += sort+" LIMIT 25 OFFSET "+totalPage;

        // keywordArgs is the only source of bind values, because every other value was embedded
        // with sqlLiteral.
        Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, keywordArgs.toArray(new String[0]));

        Integer cProductName            = cursor.getColumnIndex("productName");
        Integer cProductCode            = cursor.getColumnIndex("productCode");
        Integer cProductStock           = cursor.getColumnIndex("stock");
        Integer cConversion1to4         = cursor.getColumnIndex("conversion1to4");
        Integer cConversion2to4         = cursor.getColumnIndex("conversion2to4");
        Integer cConversion3to4         = cursor.getColumnIndex("conversion3to4");
        Integer cProductPackaging       = cursor.getColumnIndex("productPackaging");
        Integer cUOMLevel               = cursor.getColumnIndex("UOMLevel");
        Integer cSellingPrice           = cursor.getColumnIndex("sellingPriceUom1");
        Integer cProductStockCanvass    = cursor.getColumnIndex("stockcanvass");
        Integer cInputed                = cursor.getColumnIndex("inputed");
        Integer isTax                   = cursor.getColumnIndex("isTax1Applied");

        Integer fInputedSubChannel      = cursor.getColumnIndex("inputedSubChannel"); //berdasarkan customerSubType yg ln nya kita transfer parameter as customerSubTypeID
        Integer fDeleteSubChannel       = cursor.getColumnIndex("deleteSubChannel");  //berdasarkan customerSubType yg ln nya kita transfer parameter as customerSubTypeID
        // Returns -1 for the "all" query shape, which lacks this column. It is read only in the
        // non-"all" branch.
        Integer fInputedTransactionCode         = cursor.getColumnIndex("inputedTransactionCode");

        if (cursor.moveToFirst()) {
            do {

                ProductModel product = new ProductModel();

                product.setProductName(cursor.getString(cProductName));
                product.setProductCode(cursor.getString(cProductCode));
                // The stock column is chosen the same way as in the sort: canvass stock for CV,
                // warehouse stock otherwise.
                if(tempModel.getSalesmanType().equalsIgnoreCase("CV")){
                    product.setStock(cursor.getString(cProductStockCanvass));
                } else {
                    product.setStock(cursor.getString(cProductStock));
                }

                product.setConversion1to4(cursor.getString(cConversion1to4));
                product.setConversion2to4(cursor.getString(cConversion2to4));
                product.setConversion3to4(cursor.getString(cConversion3to4));
                product.setUOMLevel(cursor.getString(cUOMLevel));
                product.setProductPackaging(cursor.getString(cProductPackaging));
                product.setSellingPriceUom1(cursor.getString(cSellingPrice));

                product.setInputed(false);
                product.setIsTaxApplied(cursor.getString(isTax));
                        try {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(cInputed))) {
                                product.setInputed(true);
                            }
                        } catch (Exception ex) {
                            Log.e("ERROR",ex.toString());
                        }

                product.setInputedSubChannel(false);
                try{
                    // A product with no channel rows, or one listed for this customer subtype, is
                    // marked true. A product listed only for other subtypes stays false.
                    if(NullEmptyChecker.isNullOrEmpty(cursor.getString(fInputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(cursor.getString(fDeleteSubChannel)) ){
                        product.setInputedSubChannel(true);
                    }
                    else if(NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedSubChannel))){
                        product.setInputedSubChannel(true);
                    }
                }catch (Exception ex){
                    Log.e("ERROR",ex.toString());
                }

                product.setInputedTransactionCode(false);
                // When the header code is "all", the transaction-code flag copies the channel rule
                // above. Otherwise it requires the product's transactionCode to equal the
                // header's.
                if(transactionCode.equals("all")) {
                    try {
                        if(NullEmptyChecker.isNullOrEmpty(cursor.getString(fInputedSubChannel)) && NullEmptyChecker.isNullOrEmpty(cursor.getString(fDeleteSubChannel))){
                            product.setInputedTransactionCode(true);
                        }
                        else if(NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedSubChannel))){
                            product.setInputedTransactionCode(true);
                        }
                    } catch (Exception ex) {
                        Log.e("ERROR",ex.toString());
                    }
                }else{
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(fInputedTransactionCode))) {
                            product.setInputedTransactionCode(true);
                        } else {
                            product.setInputedTransactionCode(false);
                        }
                    } catch (Exception ex) {
                        Log.e("ERROR", ex.toString());
                    }
                }

                list.add(product);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return list;
    }

    /**
     * Converts an order line to its level-4 unit total: each of the first three quantities is
     * multiplied by its conversion to level 4, and uom4qty is added. Quantities 2, 1, 0, 3 with
     * conversions 24, 6, 2 give 48 + 6 + 0 + 3 = 57. A null or non-numeric field makes parseInt
     * throw.
     */
    private Integer convertToPcsQty(OrderdModel order) {
        Integer totalOrder = 0;
        Integer tmp1       = Integer.parseInt(order.getUom1qty()) * Integer.parseInt(order.getCoversetion1to4());
        Integer tmp2       = Integer.parseInt(order.getUom2qty()) * Integer.parseInt(order.getCoversetion2to4());
        Integer tmp3       = Integer.parseInt(order.getUom3qty()) * Integer.parseInt(order.getCoversetion3to4());
        Integer tmp4       = Integer.parseInt(order.getUom4qty());
        return tmp1 + tmp2 + tmp3 + tmp4;
    }

    /**
     * Counts every orderd line for the order key across all PO numbers, unlike getCountStatusNew,
     * which can narrow to one PO and only counts 'new' lines.
     */
    public int getCountOrder(TempModel tempModel) {
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        int count  = 0;
        try {
            String query = "select count(productID) as total from orderd " +
                    " where " +
                    " salesNomorOrder = ? ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{salesNumberOrder});

            Integer cTotal   = cursor.getColumnIndex("total");

            if (cursor.moveToFirst()) {
                count = cursor.getInt(cTotal);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return count;
    }

    /**
     * Returns the customer's customersubtypeID, or "" when the customer row is missing or the
     * query fails.
     */
    public String getCustomerSubTypeID(String customerID){
        String customerSubTypeID ="";

        try {
            String query = "select customersubtypeID from customer where customerID = ? ";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{customerID});

            Integer cCustomerSubTypeID   = cursor.getColumnIndex("customersubtypeID");

            if (cursor.moveToFirst()) {
                customerSubTypeID = (cursor.getString(cCustomerSubTypeID));
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return customerSubTypeID;
    }

    /**
     * Loads the single tbl_temp row with _id_temp '1'. Its salesman and customer fields feed the
     * order key used by most methods here. If the row is absent, the TempModel keeps its default
     * field values.
     */
    public TempModel selecttemp() {
        TempModel tempModel = new TempModel();

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);
            Integer cSalesmanID      = cursor.getColumnIndex("salesmanID");
            Integer cSalesmanName    = cursor.getColumnIndex("salesmanName");
            Integer cSalesmanDivision= cursor.getColumnIndex("salesmanDivision");
            Integer cProductID       = cursor.getColumnIndex("productID");
            Integer cProductName     = cursor.getColumnIndex("productName");
            Integer cSalesmanType    = cursor.getColumnIndex("salesmanType");
            Integer cCustomerID      = cursor.getColumnIndex("customerID");
            Integer cCustomerName    = cursor.getColumnIndex("customerName");
            Integer cRunningPONumber = cursor.getColumnIndex("runningponumber");

            // Only the first row is read; any row beyond it is ignored.
            if (cursor.moveToFirst()) {
                tempModel.setSalesmanID(cursor.getString(cSalesmanID));
                tempModel.setSalesmanName(cursor.getString(cSalesmanName));
                tempModel.setSalesmanDivision(cursor.getString(cSalesmanDivision));
                tempModel.setProductID(cursor.getString(cProductID));
                tempModel.setProductName(cursor.getString(cProductName));
                tempModel.setSalesmanType(cursor.getString(cSalesmanType));

                tempModel.setCustomerID(cursor.getString(cCustomerID));
                tempModel.setCustomerName(cursor.getString(cCustomerName));
                tempModel.setRunningPONumber(cursor.getString(cRunningPONumber));
            }
            cursor.close();
        } catch (Exception ex) {
            Log.d("Exception","selecttemp: "+ex);
        }

        return tempModel;
    }

    /**
     * Lists this order's lines with price and conversion factors from product. When the parameter
     * is "Y", only lines on the running PO are included. Because the join is a LEFT JOIN, lines
     * whose product row is missing get null price and conversions.
     */
    public List<OrderdModel> selectSummaryOrder(TempModel tempModel) {
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        List<OrderdModel> orderList  = new ArrayList<>();

        try {
            // The key is embedded with sqlLiteral rather than bound, so the same query string can
            // be extended with the PO condition below.
            String query = "select d.salesNomorOrder,d.productID,d.productName, d.uom1, d.uom2, d.uom3, d.uom4, d.uom1qty, d.uom2qty, d.uom3qty, d.uom4qty, p.sellingPriceUom1, p.conversion1to4, p.conversion2to4, p.conversion3to4 from orderd d " +
                    "left join product p on d.productID = p.productCode " +
                    "where d.salesNomorOrder = " + sqlLiteral(salesNumberOrder);

            if(ParameterUtil.getUseponumber().equals("Y")){
                query = query + " and d.ponumber = " + sqlLiteral(tempModel.getRunningPONumber());
            }
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query,null);

            Integer cSalesNomor = cursor.getColumnIndex("salesNomorOrder");
            Integer cUom1        = cursor.getColumnIndex("uom1");
            Integer cUom2        = cursor.getColumnIndex("uom2");
            Integer cUom3        = cursor.getColumnIndex("uom3");
            Integer cUom4        = cursor.getColumnIndex("uom4");
            Integer cConversion1to4        = cursor.getColumnIndex("conversion1to4");
            Integer cConversion2to4        = cursor.getColumnIndex("conversion2to4");
            Integer cConversion3to4        = cursor.getColumnIndex("conversion3to4");
            Integer cUom1qty     = cursor.getColumnIndex("uom1qty");
            Integer cUom2qty     = cursor.getColumnIndex("uom2qty");
            Integer cUom3qty     = cursor.getColumnIndex("uom3qty");
            Integer cUom4qty     = cursor.getColumnIndex("uom4qty");
            Integer cSellingPrice= cursor.getColumnIndex("sellingPriceUom1");
            Integer cProductID   = cursor.getColumnIndex("productID");
            Integer cProductName = cursor.getColumnIndex("productName");

            // moveToNext on a fresh cursor moves to the first row, so every row is read.
            while (cursor.moveToNext()) {
                OrderdModel orderd = new OrderdModel();
                    orderd.setSalesNomorOrder(cursor.getString(cSalesNomor));
                    orderd.setProductID(cursor.getString(cProductID));
                    orderd.setProductName(cursor.getString(cProductName));

                    orderd.setUom1(cursor.getString(cUom1));
                    orderd.setUom2(cursor.getString(cUom2));
                    orderd.setUom3(cursor.getString(cUom3));
                    orderd.setUom4(cursor.getString(cUom4));

                    orderd.setUom1qty(cursor.getString(cUom1qty));
                    orderd.setUom2qty(cursor.getString(cUom2qty));
                    orderd.setUom3qty(cursor.getString(cUom3qty));
                    orderd.setUom4qty(cursor.getString(cUom4qty));

                    orderd.setSellingPrice(cursor.getString(cSellingPrice));
                    orderd.setCoversetion1to4(cursor.getString(cConversion1to4));
                    orderd.setCoversetion2to4(cursor.getString(cConversion2to4));
                    orderd.setCoversetion3to4(cursor.getString(cConversion3to4));
                orderList.add(orderd);
            }

            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }
        return orderList;
    }

    /**
     * Returns the useVoucher value from the first orderh row for this order key, or "" when no
     * header exists. The value can be null when the column itself is null.
     */
    public String getUseVoucher(TempModel tempModel) {

        String useVoucher = "";
        String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

        try {
            String query = "select useVoucher from orderh " +
                            "where salesNomorOrder = ? ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{salesNumberOrder});

            Integer cUseVoucher = cursor.getColumnIndex("useVoucher");

            if (cursor.moveToFirst()) {
                useVoucher = cursor.getString(cUseVoucher);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }

        return useVoucher;

    }

    /**
     * Returns true when the order key already has a line for this product on a PO number other
     * than the running one. Errors are logged and give false.
     */
    public boolean isProductAddedToAnotherPO (TempModel tempModel, String productCode) {
        boolean isProductAddedToAnotherPO = false;

        try {
            String salesNumberOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();


            // <> excludes lines on the running PO, so only lines on other PO numbers are counted.
            String selectQuery = "select count(productID) as productCount from orderd " +
                    "where salesNomorOrder = " + sqlLiteral(salesNumberOrder) + " AND productID = " + sqlLiteral(productCode) + " " + "AND ponumber <> " + sqlLiteral(tempModel.getRunningPONumber()) + " ";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(selectQuery,null);

            Integer cProductCount = cursor.getColumnIndex("productCount");


            if (cursor.moveToFirst()) {

                // The count is read as text and parsed; any count above zero means the product is
                // on another PO.
                if (Integer.valueOf(Integer.parseInt(cursor.getString(cProductCount))) > 0)
                    isProductAddedToAnotherPO = true;
                else
                    isProductAddedToAnotherPO = false;

            }

        } catch (Exception ex) {
            Log.e("ERROR", ex.getMessage());
        }

        return isProductAddedToAnotherPO;

    }

    /**
     * Returns the level-1 group ID of the product with the given productCode, or "" when none is
     * found.
     */
    public String findPgLevelIDbyProductID(String productID){

        CatalogPgLevel1ProductModel catalogPgLevel1ProductModel = new CatalogPgLevel1ProductModel();
        ProductModel product = new ProductModel();
        String pgLevel1ID = "";

        try {
            // SELECT * returns both tables' pgLevel1ID columns. The WHERE on p.productCode removes
            // rows where the LEFT JOIN found no product, so on every returned row both columns
            // hold the same value and either index gives the same result.
            String query = "SELECT * FROM productgroup1 pg " +
                    "LEFT JOIN product p on p.pgLevel1ID = pg.pgLevel1ID " +
                   "WHERE p.productCode = ?";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{productID});

            Integer cPgLevel1ID  = cursor.getColumnIndex("pgLevel1ID");

            if (cursor.moveToFirst()) {
               pgLevel1ID = cursor.getString(cPgLevel1ID);
            }

        } catch (Exception ex) {
            Log.e("ERROR",ex.getMessage());
        }

        return pgLevel1ID;
    }

    /**
     * Returns the order header's transactionCode, or "" when no header exists. The product
     * fetchers treat the value "all" as no code restriction and any other value as a code to
     * match.
     */
    public String getTransactionCode(String salesNumberOrder){
        String transactionCode  = "";
        try {
            String query = "select transactionCode from orderh " +
                            "where salesNomorOrder = ? ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{salesNumberOrder});

            Integer cTransactionCode = cursor.getColumnIndex("transactionCode");

            if (cursor.moveToFirst()) {
                transactionCode = cursor.getString(cTransactionCode);
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("ERROR",ex.toString());
        }

        return transactionCode;
    }

    /**
     * Turns any value into a quoted SQL string literal: String.valueOf, then
     * DatabaseUtils.sqlEscapeString, which wraps the text in single quotes and doubles any
     * embedded single quote, so ab'c becomes 'ab''c'. A null argument becomes the text 'null', not
     * SQL NULL.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
