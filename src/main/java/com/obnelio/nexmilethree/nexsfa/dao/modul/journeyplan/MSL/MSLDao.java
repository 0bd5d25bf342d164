/*
 * Reads the app's local SQLite tables through the DatabaseHelper singleton to build a must-have
 * product catalog for one customer sub-type, and answers small lookups about the order being
 * taken. selectProductGroupLevel1 is the main path: it turns the checked filter items into quoted
 * IN lists and runs one query grouped by level-1 product group. For each group it then pulls a
 * 25-row page from selectmusthavelist and a total from getCountMustHaveList. Order lines in orderd
 * and headers in orderh are matched by a key concatenated from salesman type, customer id,
 * division id and salesman id, which several methods rebuild from a TempModel. The constructor
 * calls ParameterUtil.refreshData before any query, and later methods branch on its
 * getUseponumber, getIncludeppn and getPpnValue getters; query failures are caught and logged, so
 * most methods return an empty list, empty string, false or zero instead of throwing.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.MSL;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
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
 * Holds only the Context. Each method fetches DatabaseHelper.getInstance(context) itself and opens
 * its own cursor, so no query state is carried from one call to the next.
 */
public class MSLDao {

    private Context context;

    /**
     * ParameterUtil.refreshData runs here, before any query can run, because selectmusthavelist,
     * getMustHaveListProductDetail, selectAllMustHaveListWithMandatory and selectSummaryOrder all
     * branch on values read from ParameterUtil.
     */
    public MSLDao(Context context) {
        this.context = context;
        ParameterUtil.refreshData(this.context);
    }

    /**
     * Turns an id into a quoted SQL literal for the IN lists, which are concatenated into the
     * query text rather than bound. sqlEscapeString wraps the text in single quotes and doubles
     * any quote inside it, so 12 becomes '12' and O'Neil becomes 'O''Neil'. A null id goes through
     * String.valueOf first and becomes the literal 'null'.
     */
    private static String quoteId(Object id) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(id));
    }

    /**
     * Loads the row with _id_temp '1' from tbl_temp into a TempModel. When that row is missing, or
     * the query fails, the model comes back with none of its fields set instead of null, so
     * callers must handle unset salesman and customer values.
     */
    public TempModel selecttemp(){
        TempModel tempModel = new TempModel();
        String queryCOde = "SELECT * FROM tbl_temp where _id_temp = '1' ";
        try{
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor c         = db.rawQuery(queryCOde,null);

            Integer salesmanID = c.getColumnIndex("salesmanID");
            Integer salesmanName = c.getColumnIndex("salesmanName");
            Integer salesmanDivisi = c.getColumnIndex("salesmanDivision");
            Integer productID = c.getColumnIndex("productID");
            Integer productName = c.getColumnIndex("productName");
            Integer salesmanType = c.getColumnIndex("salesmanType");
            Integer customerID = c.getColumnIndex("customerID");
            Integer customerName = c.getColumnIndex("customerName");
            Integer runningPonumber = c.getColumnIndex("runningponumber");

            // Only the first row is read; any other rows with the same _id_temp are ignored.
            if(c.moveToFirst()){
                tempModel.setSalesmanID(c.getString(salesmanID));
                tempModel.setSalesmanName(c.getString(salesmanName));
                tempModel.setSalesmanDivision(c.getString(salesmanDivisi));
                tempModel.setProductID(c.getString(productID));
                tempModel.setProductName(c.getString(productName));
                tempModel.setSalesmanType(c.getString(salesmanType));
                tempModel.setCustomerID(c.getString(customerID));
                tempModel.setCustomerName(c.getString(customerName));
                tempModel.setRunningPONumber(c.getString(runningPonumber));
            }
            c.close();
        }catch (Exception e){
            Log.d("Exception", "selecttemp: "+ e);
        }

        return  tempModel;
    }

    /**
     * Looks up the customer's sub-type id, which the catalog queries compare with
     * c.customersubtypeID. It returns "" when the customer is not found or the query fails.
     */
    public String getCustomerSubTypeID(String custID){


        DatabaseHelper db;
        String subtypeID = "";
        String query = "select customersubtypeID from customer where customerID = ? ";
        try{
            db = DatabaseHelper.getInstance(context);
            // String.valueOf of a null custID yields the text "null", so a null id is bound as
            // that string and simply matches no customer.
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(custID)});
            Integer subtype = c.getColumnIndex("customersubtypeID");

            if (c.moveToFirst()){
                subtypeID = c.getString(subtype);
            }
            c.close();

        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  subtypeID;
    }

    /**
     * Counts order lines marked statusBadge 'new' for the current order. The key is the
     * concatenation type + customer + division + salesman, so type "CV", customer "C001", division
     * "D1" and salesman "S9" give "CVC001D1S9".
     */
    public int getCountStatusNew(TempModel tempModel){

        String salesNomorOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        int total = 0;
        DatabaseHelper db;
        String poNumberCondition = "";
        List<String> countArgs = new ArrayList<String>();

        try{
            countArgs.add(String.valueOf(salesNomorOrder));
            // The PO filter is added only when a running PO number is present. The argument is
            // appended right after the order key so that it lines up with the second ? mark.
            if (NullEmptyChecker.isNotNullOrNotEmpty(tempModel.getRunningPONumber())){
                poNumberCondition = " AND ponumber = ? ";
                countArgs.add(String.valueOf(tempModel.getRunningPONumber()));
            }

            // count(productID) counts only rows whose productID is not null. poNumberCondition is
            // appended last so that its ? mark follows the salesNomorOrder one.
            String query = "select count(productID) as total from orderd  where  salesNomorOrder = ? AND statusBadge = 'new' "+ poNumberCondition;
            db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,countArgs.toArray(new String[0]));
            Integer totalIndex = c.getColumnIndex("total");

            if (c.moveToFirst()){
                total = c.getInt(totalIndex);
            }
            c.close();

        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  total;

    }



    /**
     * Builds the grouped catalog. The five filter lists become quoted IN lists in two forms:
     * "(...)" strings that are passed on to selectmusthavelist, and "AND prd.x IN (...)" clauses
     * for the group query here. One row comes back per level-1 group; for each, the first page of
     * products and a total are loaded. checkAll false adds a division clause bound to the
     * salesman's division. On a failure the method returns whatever groups were built before it.
     */
    public List<CatalogMSLCategoryEntityModel> selectProductGroupLevel1(TempModel m, String customerSubTypeID, String searchTxt, List<FilterProductItem> listFilterLevel1, List<FilterProductItem>
            listFilterLevel2, List<FilterProductItem> listFilterLevel3, List<FilterProductItem> listFilterBrand, List<FilterProductItem>
                                                                                listFilterCategory, boolean checkAll){
        Integer ProductGroupLevel1ID;
        Integer ProductGroupLevel2ID;
        Integer ProductGroupLevel3ID;
        Integer BrandID;
        Integer ProductCategory;
        Integer ProductGroupName1;
        List<CatalogMSLCategoryEntityModel> list = new ArrayList<CatalogMSLCategoryEntityModel>();
        try {

            String listCodePgLevel1 = "";
            String listCodePgLevel2 = "";
            String listCodePgLevel3 = "";
            String listCodeBrand = "";
            String listCodeCategory = "";
            String paramsPgLevel1 = "";
            String paramsLevel1 = "";
            String paramsLevel2 = "";
            String paramsLevel3 = "";
            String paramsLevelBrand = "";
            String paramsLevelCategory = "";
            String paramsDivision = "";
            String paramsPgLevel2 = "";
            String paramsPgLevel3 = "";
            String paramsBrand = "";
            String paramsCategory = "";


            // Collects the ids of checked items only, separated by commas. For example, items with
            // ids 5 (checked), 6 (unchecked) and 7 (checked) give '5','7'. The first flag marks
            // that the list already has an entry, so later ids get a leading comma.
            if (listFilterLevel1.size() > 0) {
                boolean first = false;
                for (int i = 0; i < listFilterLevel1.size(); i++) {
                    if (!first && listFilterLevel1.get(i).isChecked()) {
                        listCodePgLevel1 += quoteId(listFilterLevel1.get(i).getId());
                        first = true;
                    } else if (listFilterLevel1.get(i).isChecked()) {
                        if (listCodePgLevel1.equals("")) {
                            listCodePgLevel1 = quoteId(listFilterLevel1.get(i).getId());

                        } else {
                            listCodePgLevel1 += "," + quoteId(listFilterLevel1.get(i).getId());

                        }
                    }
                }

                // With codes '5','7', paramsLevel1 becomes ('5','7') for selectmusthavelist and
                // paramsPgLevel1 becomes " AND prd.pgLevel1ID IN ('5','7')" for the group query.
                // If nothing is checked, both stay empty and no level-1 restriction applies.
                if (!listCodePgLevel1.equals("")) {
                    if (checkAll) {
                        paramsLevel1 = "(" + listCodePgLevel1 + ")";
                        paramsPgLevel1 = " AND prd.pgLevel1ID IN (" + listCodePgLevel1 + ")";
                        paramsDivision = "";
                    } else {
                        paramsDivision = " AND prd.divisionID = ?  ";
                        paramsLevel1 = "(" + listCodePgLevel1 + ")";
                        paramsPgLevel1 = " AND prd.pgLevel1ID IN (" + listCodePgLevel1 + ")";
                    }
                } else {
                    if (!checkAll){
                        paramsDivision = " AND prd.divisionID = ?  ";
                        paramsLevel1 = "";
                    }else {
                        paramsDivision = "";
                        paramsLevel1 = "";
                    }
                }
            } else {
                paramsDivision = "";
                paramsLevel1 = "";
            }

            // Whatever the branches above chose, this makes the rule simple: the division clause,
            // and its bound argument, are present exactly when checkAll is false.
            if (!checkAll) {
                paramsDivision = " AND prd.divisionID = ?  ";
            }


            // Level 2 uses the same collection loop. Its clause has no leading space, but it still
            // parses, because the text before it always ends in a space or a closing parenthesis.
            if (listFilterLevel2.size() > 0) {
                boolean first = false;
                for (int i = 0; i < listFilterLevel2.size(); i++) {
                    if (!first && listFilterLevel2.get(i).isChecked()) {
                        listCodePgLevel2 += quoteId(listFilterLevel2.get(i).getId());
                        first = true;
                    } else if (listFilterLevel2.get(i).isChecked()) {
                        if (listCodePgLevel2.equals("")) {
                            listCodePgLevel2 = quoteId(listFilterLevel2.get(i).getId());

                        } else {
                            listCodePgLevel2 += "," + quoteId(listFilterLevel2.get(i).getId());

                        }
                    }
                }

                if (!listCodePgLevel2.equals("")) {
                    paramsLevel2 = "(" + listCodePgLevel2 + ")";
                    paramsPgLevel2 = "AND prd.pgLevel2ID IN (" + listCodePgLevel2 + ")";
                } else {
                    paramsLevel2 = "";
                    paramsPgLevel2 = "";
                }
            } else {
                paramsLevel2 = "";
                paramsPgLevel2 = "";
            }


            // Level 3 uses the same pattern as level 2. An empty list or no checked item leaves
            // both of its strings empty.
            if (listFilterLevel3.size() > 0) {
                boolean first = false;
                for (int i = 0; i < listFilterLevel3.size(); i++) {
                    if (!first && listFilterLevel3.get(i).isChecked()) {
                        listCodePgLevel3 += quoteId(listFilterLevel3.get(i).getId());
                        first = true;
                    } else if (listFilterLevel3.get(i).isChecked()) {
                        if (listCodePgLevel3.equals("")) {
                            listCodePgLevel3 = quoteId(listFilterLevel3.get(i).getId());

                        } else {
                            listCodePgLevel3 += "," + quoteId(listFilterLevel3.get(i).getId());

                        }
                    }
                }

                if (!listCodePgLevel3.equals("")) {
                    paramsLevel3 = "(" + listCodePgLevel3 + ")";
                    paramsPgLevel3 = "AND prd.pgLevel3ID IN (" + listCodePgLevel3 + ")";
                } else {
                    paramsLevel3 = "";
                    paramsPgLevel3 = "";
                }
            } else {
                paramsLevel3 = "";
                paramsPgLevel3 = "";
            }

            // Brand ids are collected the same way and filter on prd.brandID.
            if (listFilterBrand.size() > 0) {
                boolean first = false;
                for (int i = 0; i < listFilterBrand.size(); i++) {
                    if (!first && listFilterBrand.get(i).isChecked()) {
                        listCodeBrand += quoteId(listFilterBrand.get(i).getId());
                        first = true;
                    } else if (listFilterBrand.get(i).isChecked()) {
                        if (listCodeBrand.equals("")) {
                            listCodeBrand = quoteId(listFilterBrand.get(i).getId());

                        } else {
                            listCodeBrand += "," + quoteId(listFilterBrand.get(i).getId());

                        }
                    }
                }

                if (!listCodeBrand.equals("")) {
                    paramsLevelBrand = "(" + listCodeBrand + ")";
                    paramsBrand = "AND prd.brandID IN (" + listCodeBrand + ")";
                } else {
                    paramsLevelBrand = "";
                    paramsBrand = "";
                }
            } else {
                paramsLevelBrand = "";
                paramsBrand = "";
            }

            // Category ids are collected the same way and filter on prd.productCategoryID.
            if(listFilterCategory.size() > 0){
                boolean first = false;

                for (int i = 0; i < listFilterCategory.size(); i++ ){
                    if(!first && listFilterCategory.get(i).isChecked()){
                        listCodeCategory += quoteId(listFilterCategory.get(i).getId());
                        first = true;
                    }else if(listFilterCategory.get(i).isChecked()){
                        if(listCodeCategory.equals("")){
                            listCodeCategory = quoteId(listFilterCategory.get(i).getId());

                        }else {
                            listCodeCategory += "," + quoteId(listFilterCategory.get(i).getId());
                        }
                    }
                }

                if(!listCodeCategory.equals("")){
                    paramsLevelCategory = "(" + listCodeCategory + ")";
                    paramsCategory = "AND prd.productCategoryID IN (" + listCodeCategory + ")";
                }else {
                    paramsLevelCategory = "";
                    paramsCategory = "";
                }
            }else {
                paramsLevelCategory  = "";
            }


        // The order of the arguments must follow the order of the ? marks in the query: first the
        // subtype value (compared with c.customersubtypeID), then the division, which is added only
        // when the division clause is present. The IN lists are literals and take no arguments.
        List<String> groupArgs = new ArrayList<String>();
        // A null customerSubTypeID is bound as the text "null", which matches no sub-type, so the
        // result is an empty list.
        groupArgs.add(String.valueOf(customerSubTypeID));
        if (!paramsDivision.equals("")) {
            groupArgs.add(String.valueOf(m.getSalesmanDivision()));
        }

        // The WHERE on c.customersubtypeID keeps only products that have a must-have row for this
        // sub-type, even though the joins are written as LEFT JOIN. GROUP BY prd.pgLevel1ID gives
        // one row per level-1 group. In SQLite, the other selected columns come from one of the
        // grouped rows, so only pgLevel1ID and pgLevel1Name are used below.
        String queryProGrLevel1 = "SELECT prd.pgLevel1ID as pgLevel1ID,prd.pgLevel2ID as pgLevel2ID, prd.pgLevel3ID as pgLevel3ID," +
                " prd.brandID as brandID, prd.productCategoryID as productCategoryID, pg1.pgLevel1Name as pgLevel1Name " +
                "FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  " +
                "LEFT JOIN musthavelist as msl on msl.productCode = prd.productCode LEFT JOIN customer as c on c.customersubtypeID = msl.customerSubType " +
                "WHERE c.customersubtypeID = ? "+ paramsDivision + paramsPgLevel1 + paramsPgLevel2+ paramsPgLevel3 + paramsBrand + paramsCategory + "GROUP by prd.pgLevel1ID" ;

        DatabaseHelper db         = DatabaseHelper.getInstance(context);
        Cursor c         = db.rawQuery(queryProGrLevel1,groupArgs.toArray(new String[0]));
            ProductGroupLevel1ID = c.getColumnIndex("pgLevel1ID");
            ProductGroupLevel2ID = c.getColumnIndex("pgLevel2ID");
            ProductGroupLevel3ID = c.getColumnIndex("pgLevel3ID");
            BrandID = c.getColumnIndex("brandID");
            ProductCategory = c.getColumnIndex("productCategoryID");
            ProductGroupName1 = c.getColumnIndex("pgLevel1Name");

        // For each group row, the first page (page 1) of its products is fetched, passing the
        // "(...)" filter strings and the row's own pgLevel1ID.
        while (c.moveToNext()){
            ArrayList<CatalogMSLProductEntityModel> listItems;

            // A null searchTxt throws here. The outer catch then returns the groups built so far.
            // An empty searchTxt takes the second branch, which passes "" just the same.
            if (searchTxt.length() > 0) {
                listItems = selectmusthavelist(m,customerSubTypeID,paramsLevel1,searchTxt,
                        paramsLevel2,paramsLevel3,paramsLevelBrand,paramsLevelCategory,c.getString(ProductGroupLevel1ID),1);
            } else {
                listItems = selectmusthavelist(m,customerSubTypeID,paramsLevel1,"",
                        paramsLevel2,paramsLevel3,paramsLevelBrand,paramsLevelCategory,c.getString(ProductGroupLevel1ID),1);
            }

             // Groups whose first page is empty are left out of the result, even though the group
             // query returned them.
             if (listItems.size() > 0) {
                 FilterModel filterModel = new FilterModel(paramsLevel1, paramsLevel2, paramsLevel3, paramsLevelBrand, paramsLevelCategory);

                 CatalogMSLCategoryEntityModel orderSummary = new CatalogMSLCategoryEntityModel();
                 orderSummary.setProductCategoryId1(c.getString(ProductGroupLevel1ID));
                 orderSummary.setProductCategoryName(c.getString(ProductGroupName1));
                orderSummary.setFilterModel(filterModel);
                // The total comes from a separate count. That count uses only the sub-type and
                // this level-1 id, not the filters or the search text.
                orderSummary.setTotal(getCountMustHaveList(customerSubTypeID, c.getString(ProductGroupLevel1ID)));
                orderSummary.setProductItems(listItems);

                 // 25 is the page size of selectmusthavelist's LIMIT. A full page means more rows
                 // may follow, so a group with exactly 25 products also shows the load-more
                 // control.
                 if (listItems.size() == 25) {
                     orderSummary.setLoadMoreVisible(true);
                 } else {
                     orderSummary.setLoadMoreVisible(false);
                 }

                 list.add(orderSummary);
             }
            }
            c.close();

        }catch (Exception e){
            Log.d("Exception", "selecttbl product join productgroup1: "+e);
            System.out.println("selecttbl product join productgroup1");
        }
        return list;
    }

    /**
     * Returns true if any 'new' order line in orderd has a product in the given level-1 group. The
     * query does not filter on salesNomorOrder, so lines from every order count.
     */
    public boolean isExpand(String pgLevel1ID){
        DatabaseHelper db;
        boolean isExpand = false;

        String query = "select pg1.pgLevel1ID, s.productID from orderd s left join product p on s.productID = p.productCode left join productgroup1 pg1 on p.pgLevel1ID = pg1.pgLevel1ID where s.statusBadge='new' AND p.pgLevel1ID = ?";
        try{
            db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(pgLevel1ID)});

            if (c.moveToFirst()){
                isExpand = true;
            }
            c.close();

        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  isExpand;
    }


    /**
     * Returns one 25-row page of must-have products for a sub-type. pgLevel1 through category are
     * the "(...)" literal lists built by selectProductGroupLevel1, or "". pgLevel11 is a single
     * level-1 id, and page starts at 1. Each product carries flags telling whether it is already
     * in the order, is in this customer's history, and is allowed for the sub-type and the order's
     * transaction code.
     */
    public ArrayList<CatalogMSLProductEntityModel> selectmusthavelist(TempModel m,String customerSubTypeID,String pgLevel1, String keyword, String pgLevel2,String pgLevel3,String brand,String category, String pgLevel11, int page){
        String calSalesnomororder = m.getSalesmanType() + m.getCustomerID() + m.getSalesmanDivision() + m.getSalesmanID();
        String canvassSql = "";
        String paramsPgLevel1 = "";
        String paramsPgLevel2 = "";
        String paramsPgLevel3 = "";
        String paramsBrand = "";
        String paramsCategory= "";
        String transactionCode = "";
        ArrayList<CatalogMSLProductEntityModel> listProductMSLModel = new ArrayList<CatalogMSLProductEntityModel>();
        List<String> keywordArgs = new ArrayList<String>();
        List<String> queryArgs = new ArrayList<String>();
        Integer ProductCode;
        Integer ProductName;
        Integer ProductPacking;
        Integer ProductUOM1;
        Integer productUOM2;
        Integer productUOM3;
        Integer productUOM4;
        Integer productUOMLevel;
        Integer productStock;
        Integer productMHLStatus;
        Integer coversion1to4;
        Integer coversion2to4;
        Integer coversion3to4;
        Integer isTax1Applied;
        Integer ProductGroupName1;
        Integer MinQtyPerLines;
        Integer StockCanvas;
        Integer productInputed;
        Integer productHistoryMSL;
        Integer productIncludeInBrand;
        Integer ProductInputeddeleteSubChannel;
        Integer transactionCodeInputed;

        int offset = 0;

        // The order header's transaction code decides which query variant is used. "all" means no
        // transaction-code restriction. A missing header gives "", which is treated like any
        // specific code.
        transactionCode = getTransactionCode(calSalesnomororder);

        try {
        // When no level-1 list was passed, the clause falls back to "= ?", bound to pgLevel11
        // further down.
        if (!pgLevel1.equals("")){
            paramsPgLevel1 = "AND pg.pgLevel1ID IN "+ pgLevel1 + " ";
        }else {
            paramsPgLevel1 = "AND pg.pgLevel1ID = ? ";
        }

        if (!pgLevel2.equals("")){
            paramsPgLevel2 = "AND pg.pgLevel2ID IN "+ pgLevel2 + " ";
        }

        if (!pgLevel3.equals("")){
            paramsPgLevel3 = "AND pg.pgLevel3ID IN "+ pgLevel3 + " ";
        }

        if (!brand.equals("")){
            paramsBrand = "AND brandID IN "+ brand + " ";
        }
        if (!category.equals("")){
            paramsCategory = "AND productCategoryID IN "+ category + " ";
        }


        // pages hold 25 items each
        if (page != 1){
            // For example, page 3 gives (3 - 1) * 25 = 50, so the page holds rows 51 to 75 of the
            // ordered result.
            offset = (page - 1) * 25;
        }

        // The keyword is split on single spaces. "green tea" gives two tokens, and each must
        // match. Two spaces in a row produce an empty token, which becomes %% and matches every
        // row.
        String[] ks = keyword.split(" ");

        DatabaseHelper db;
        String query = "";

        // For a salesman type of CV (in any case), only products with positive canvass stock are
        // listed. The *1 makes SQLite compare stockcanvass as a number rather than as text.
        if (m.getSalesmanType().equalsIgnoreCase("CV"))
            canvassSql = " stockcanvass*1 > 0 AND ";



        // This correlated subquery returns the product id when the product already has a line in
        // this order, which sets the inputed flag. Its order-key argument is the first one bound.
        String queryInputSubQuery = "select productID from orderd where salesNomorOrder = ? AND productID = p.productCode ";
        queryArgs.add(String.valueOf(calSalesnomororder));

        // The PO filter depends on the useponumber parameter being "Y", not on whether a running
        // PO number is set. In that case the running PO number is bound second.
        if (ParameterUtil.getUseponumber().equals("Y")){
            queryInputSubQuery += " AND ponumber = ?";
            queryArgs.add(String.valueOf(m.getRunningPONumber()));
        }

        // Each "in (?)" binds a single value, so it behaves as an equality test. The first
        // subquery finds a channel row for this sub-type; the second finds channel rows for any
        // other sub-type.
        String querySubChannelInputed = "select productCode from productbyChannelDetail WHERE customerSubTypeID in (?) AND productCode = p.productCode";

        String querySubchanelSupidDelete = "select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in (?) AND productCode = p.productCode";

        // The history subquery correlates on m.productCode and is bound to the customer id.
        String querySubQueryHisoty   = "SELECT productcode FROM historyMSL WHERE customerID = ? AND productCode = m.productCode";

        String queryInputTransactionCode = "select productCode from product WHERE transactionCode = ? AND productCode = p.productCode";

        // The arguments follow the ? marks in query order. For example, with no PO filter, a
        // transaction code "T1", no level-1 list and keyword "tea", the order is: order key,
        // customer id, sub-type, sub-type, "T1", sub-type, pgLevel11, then "%tea%" three times.
        queryArgs.add(String.valueOf(m.getCustomerID()));
        queryArgs.add(String.valueOf(customerSubTypeID));
        queryArgs.add(String.valueOf(customerSubTypeID));
        if (!transactionCode.equals("all")) {
            queryArgs.add(String.valueOf(transactionCode));
        }
        queryArgs.add(String.valueOf(customerSubTypeID));

            // Comma joins tie each must-have row to its product, customer and level-1 group.
            // DISTINCT * together with the GROUP BY added later leaves one row per productCode.
            query = "SELECT  Distinct *,("+queryInputSubQuery+") as inputed, " +
                    "("+querySubQueryHisoty+") as historyMSL, " +
                    "("+querySubChannelInputed+") as inputedSubChannel, " +
                    "("+querySubchanelSupidDelete+") as deleteSubChannel " +
                    " FROM musthavelist m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND "+canvassSql+"c.customersubtypeID = m.customerSubType AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND c.customersubtypeID = ? " + paramsPgLevel1 + paramsPgLevel2 + paramsPgLevel3 + paramsBrand + paramsCategory;

            // This variant adds the inputedTransactionCode column, whose subquery takes the
            // transaction-code argument queued above. The extra ? comes before the WHERE, which is
            // why that argument is added before the last sub-type.
            if (!transactionCode.equals("all")) {

                query = "SELECT  Distinct *,("+queryInputSubQuery+") as inputed, " +
                        "("+querySubQueryHisoty+") as historyMSL, " +
                        "("+querySubChannelInputed+") as inputedSubChannel, " +
                        "("+querySubchanelSupidDelete+") as deleteSubChannel, " +
                        "("+queryInputTransactionCode+") as inputedTransactionCode " +
                        " FROM musthavelist m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND "+canvassSql+"c.customersubtypeID = m.customerSubType AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND c.customersubtypeID = ? " + paramsPgLevel1 + paramsPgLevel2 + paramsPgLevel3 + paramsBrand + paramsCategory;

            }

            // The level-1 id is bound when the keyword query is used, since it has its own
            // "p.pgLevel1ID = ?", or when the "= ?" fallback clause is in place. With a level-1
            // list and no keyword, there is no ? for it.
            if (!keyword.equals("") || pgLevel1.equals("")) {
                queryArgs.add(String.valueOf(pgLevel11));
            }

            // A search replaces the whole query. The level-2, level-3, brand and category lists
            // are dropped, and only the sub-type and the single level-1 id restrict the rows
            // before the keyword terms.
            if (!keyword.equals("")) {

                query = "SELECT  Distinct  *,("+queryInputSubQuery+") as inputed, " +
                        "("+querySubQueryHisoty+") as historyMSL, " +
                        "("+querySubChannelInputed+") as inputedSubChannel, " +
                        "("+querySubchanelSupidDelete+") as deleteSubChannel " +
                        " FROM musthavelist m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND "+ canvassSql +"c.customersubtypeID = m.customerSubType AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND c.customersubtypeID = ? AND p.pgLevel1ID = ? ";


                if (!transactionCode.equals("all")) {

                    query = "SELECT  Distinct  *,("+queryInputSubQuery+") as inputed, " +
                            "("+querySubQueryHisoty+") as historyMSL, " +
                            "("+querySubChannelInputed+") as inputedSubChannel, " +
                            "("+querySubchanelSupidDelete+") as deleteSubChannel, " +
                            "("+queryInputTransactionCode+") as inputedTransactionCode " +
                            " FROM musthavelist m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND "+canvassSql+"c.customersubtypeID = m.customerSubType AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND c.customersubtypeID = ? AND p.pgLevel1ID = ? ";
                }

                // Each token adds one AND group and three identical arguments, for name, code and
                // packaging. These are kept in keywordArgs so that they can be appended after
                // every other argument.
                for (int i = 0; i < ks.length; i++) {
                    String keys = "%" + ks[i] + "%";
                    query += " AND ( m.productName like ? OR m.productCode like ? OR m.productPackaging like ?) ";
                    keywordArgs.add(keys);
                    keywordArgs.add(keys);
                    keywordArgs.add(keys);
                }
            }

            // The offset is concatenated as a number. keywordArgs are appended only now because
            // the LIKE marks are the last ? marks in the text.
            query = query +  " GROUP BY m.productCode ORDER BY m.productCode ASC LIMIT 25 OFFSET " + offset ;
            queryArgs.addAll(keywordArgs);


            db    = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,queryArgs.toArray(new String[0]));
            // inputedTransactionCode exists only in the transaction-code variants, so elsewhere
            // its index is -1. It is read only in the branch where transactionCode is not "all",
            // which is exactly when the column is present.
            ProductCode       = c.getColumnIndex("productCode");
            ProductName       = c.getColumnIndex("productName");
            ProductPacking    = c.getColumnIndex("productPackaging");
            ProductUOM1       = c.getColumnIndex("uom1");
            productUOM2       = c.getColumnIndex("uom2");
            productUOM3       = c.getColumnIndex("uom3");
            productUOM4       = c.getColumnIndex("uom4");
            isTax1Applied = c.getColumnIndex("isTax1Applied");
            productUOMLevel   = c.getColumnIndex("UOMLevel");
            productStock      = c.getColumnIndex("stock");
            productMHLStatus  = c.getColumnIndex("mhlStatus");
            coversion1to4     = c.getColumnIndex("conversion1to4");
            coversion2to4     = c.getColumnIndex("conversion2to4");
            coversion3to4     = c.getColumnIndex("conversion3to4");
            ProductGroupName1 = c.getColumnIndex("pgLevel1Name");
            MinQtyPerLines    = c.getColumnIndex("minQty");
            StockCanvas       = c.getColumnIndex("stockcanvass");
            productInputed    = c.getColumnIndex("inputed");
            productHistoryMSL = c.getColumnIndex("historyMSL");
            productIncludeInBrand = c.getColumnIndex("inputedSubChannel");
            ProductInputeddeleteSubChannel = c.getColumnIndex("deleteSubChannel");
            transactionCodeInputed = c.getColumnIndex("inputedTransactionCode");

            // The price is the raw sellingPriceUom1 when includeppn is "Y", or when the product's
            // isTax1Applied is "N". Otherwise it is divided by the getPpnValue divisor. A null
            // isTax1Applied throws here and ends the whole page through the outer catch.
            if(c.moveToFirst()){
                do{
                    String sellingPrice;
                    if (ParameterUtil.getIncludeppn().equals("Y")){
                        sellingPrice = c.getString(c.getColumnIndex("sellingPriceUom1"));
                    }else {

                        if (c.getString(isTax1Applied).equals("N")){
                            sellingPrice = c.getString(c.getColumnIndex("sellingPriceUom1"));
                        }else{
                            // For example, a stored price of "1000" with a divisor of "1.25"
                            // becomes "800.0". Prices that go through this path always carry a
                            // decimal part, unlike the raw column text.
                            sellingPrice = String.valueOf(Double.valueOf(c.getString(c.getColumnIndex("sellingPriceUom1")))
                                    / Double.parseDouble(ParameterUtil.getPpnValue()));
                        }

                    }
                    CatalogMSLProductEntityModel paramsProductMsl = new CatalogMSLProductEntityModel();
                    paramsProductMsl.setProductCode(c.getString(ProductCode));
                    paramsProductMsl.setProductName(c.getString(ProductName));
                    paramsProductMsl.setProductPackaging(c.getString(ProductPacking));
                    paramsProductMsl.setUom1(c.getString(ProductUOM1));
                    paramsProductMsl.setUom2(c.getString(productUOM2));
                    paramsProductMsl.setUom3(c.getString(productUOM3));
                    paramsProductMsl.setUom4(c.getString(productUOM4));
                    paramsProductMsl.setSellingPriceUom1(sellingPrice);
                    paramsProductMsl.setProductUomLevel(c.getString(productUOMLevel));
                    // A CV salesman sees the canvass stock column; any other type sees the regular
                    // stock column.
                    if (m.getSalesmanType().equalsIgnoreCase("CV")){
                        paramsProductMsl.setProductStock(c.getString(StockCanvas));
                    }else{
                        paramsProductMsl.setProductStock(c.getString(productStock));
                    }
                    paramsProductMsl.setMhlStatus(c.getString(productMHLStatus));
                    paramsProductMsl.setProductConversion1to4(c.getString(coversion1to4));
                    paramsProductMsl.setProductConversion2to4(c.getString(coversion2to4));
                    paramsProductMsl.setProductConversion3to4(c.getString(coversion3to4));
                    paramsProductMsl.setPgGroup1ID(c.getString(ProductGroupName1));
                    paramsProductMsl.setMinQtyPerLines(c.getString(MinQtyPerLines));


                    // Both flags start false. Each one turns true only when its subquery column
                    // holds a value, and each check has its own try, so one failure leaves the
                    // other flag and the row intact.
                    paramsProductMsl.setInputed(false);
                    paramsProductMsl.setHistoryMSL(false);


                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(productInputed))){
                            paramsProductMsl.setInputed(true);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(productHistoryMSL))){
                            paramsProductMsl.setHistoryMSL(true);

                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    paramsProductMsl.setInputedSubChannel(false);

                    try {
                        // A product counts as allowed for the sub-type when it has no channel rows
                        // at all, or has one for this sub-type. For example, a product listed only
                        // for other sub-types has a null first column and a non-null second one,
                        // and stays false.
                        if (NullEmptyChecker.isNullOrEmpty(c.getString(productIncludeInBrand)) && NullEmptyChecker.isNullOrEmpty(c.getString(ProductInputeddeleteSubChannel))){
                            paramsProductMsl.setInputedSubChannel(true);
                        }else if(NullEmptyChecker.isNotNullOrNotEmpty(c.getString(productIncludeInBrand))){
                            paramsProductMsl.setInputedSubChannel(true);
                        }

                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    paramsProductMsl.setInputedTransactionCode(false);

                    try {
                        // With "all", the transaction flag follows the same channel rule as above.
                        // Otherwise it is true only when the product's transactionCode equals the
                        // order's code.
                        if(transactionCode.equals("all")){
                            if (NullEmptyChecker.isNullOrEmpty(c.getString(productIncludeInBrand)) && NullEmptyChecker.isNullOrEmpty(c.getString(ProductInputeddeleteSubChannel))){
                                paramsProductMsl.setInputedTransactionCode(true);
                            }else if(NullEmptyChecker.isNotNullOrNotEmpty(c.getString(productIncludeInBrand))){
                                paramsProductMsl.setInputedTransactionCode(true);
                            }
                        }else {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(c.getString(transactionCodeInputed))){
                                paramsProductMsl.setInputedTransactionCode(true);
                            }else{
                                paramsProductMsl.setInputedTransactionCode(false);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    listProductMSLModel.add(paramsProductMsl);
                }while (c.moveToNext());

            }
            c.close();
        }
        catch(Exception e) {
            Log.e("ERROR", e.toString());
        }
        return  listProductMSLModel;

    }



    /**
     * Counts the must-have rows for one level-1 group. The first argument is compared with
     * c.customersubtypeID, which is the same binding used in the group query above.
     */
    public int getCountMustHaveList(String customerSubTypeID, String pgLevel1){
        DatabaseHelper db;
        int total = 0;
        String query = "";
        try {
            // Unlike selectmusthavelist, this count applies no filter list, search term or
            // canvass-stock clause. count(msl.productCode) skips rows where no must-have entry
            // joined.
            query = "SELECT count(msl.productCode) as total " +
                    "FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  " +
                    "LEFT JOIN musthavelist as msl on msl.productCode = prd.productCode LEFT JOIN customer as c on c.customersubtypeID = msl.customerSubType " +
                    "WHERE c.customersubtypeID = ? AND  prd.pgLevel1ID = ?";

            db    = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(customerSubTypeID), String.valueOf(pgLevel1)});

            Integer totals = c.getColumnIndex("total");

            if(c.moveToFirst()){
                total = c.getInt(totals);
            }

            c.close();
        }
        catch(Exception e) {
            Log.e("ERROR", e.toString());
        }
        return  total;
    }

    /**
     * Runs the must-have query for the sub-type and copies each row into the same model, so the
     * returned model holds the last row, which is the highest productCode under the ASC order. An
     * empty result returns a model with no fields set.
     */
    public CatalogMSLProductEntityModel getMustHaveListProductDetail(TempModel m, String customerSubTypeID){
        DatabaseHelper db;
        String canvassSql = "";
        String query = "";
        Integer ProductCode;
        Integer ProductName;
        Integer ProductPacking;
        Integer ProductUOM1;
        Integer productUOM2;
        Integer productUOM3;
        Integer productUOM4;
        Integer productSellingPrice = 0;
        Integer productUOMLevel;
        Integer productStock;
        Integer productMHLStatus;
        Integer coversion1to4;
        Integer coversion2to4;
        Integer coversion3to4;
        Integer ProductGroupName1;
        Integer MinQtyPerLines;
        Integer StockCanvas;
        String ppnpricesellingPriceUom1 = "";
        CatalogMSLProductEntityModel mustHaveListProductEntityModel = new CatalogMSLProductEntityModel();

        try {
            if (m.getSalesmanType().equalsIgnoreCase("CV"))
                canvassSql = " stockcanvass*1 > 0 AND ";

            query = "SELECT * FROM musthavelist m, product p, customer c LEFT JOIN productgroup1 pg ON p.pgLevel1ID = pg.pgLevel1ID WHERE m.productCode = p.productCode AND "+canvassSql+"c.customersubtypeID = m.customerSubType AND c.customersubtypeID = ? ";
            query = query +  " GROUP BY m.productCode ORDER BY m.productCode ASC";
            db    = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(customerSubTypeID)});
            ProductCode       = c.getColumnIndex("productCode");
            ProductName       = c.getColumnIndex("productName");
            ProductPacking    = c.getColumnIndex("productPackaging");
            ProductUOM1       = c.getColumnIndex("uom1");
            productUOM2       = c.getColumnIndex("uom2");
            productUOM3       = c.getColumnIndex("uom3");
            productUOM4       = c.getColumnIndex("uom4");

            productUOMLevel   = c.getColumnIndex("UOMLevel");
            productStock      = c.getColumnIndex("stock");
            productMHLStatus  = c.getColumnIndex("mhlStatus");
            coversion1to4     = c.getColumnIndex("conversion1to4");
            coversion2to4     = c.getColumnIndex("conversion2to4");
            coversion3to4     = c.getColumnIndex("conversion3to4");

            ProductGroupName1 = c.getColumnIndex("pgLevel1Name");
            MinQtyPerLines    = c.getColumnIndex("minQty");
            StockCanvas       = c.getColumnIndex("stockcanvass");

            if(c.moveToFirst()){
                do{
                    // With includeppn "Y", the column index is stored and read below. Otherwise
                    // every row is divided by the getPpnValue divisor, with no isTax1Applied
                    // check.
                    if (ParameterUtil.getIncludeppn().equals("Y")){
                        productSellingPrice = c.getColumnIndex("sellingPriceUom1");
                    }else {
                        ppnpricesellingPriceUom1 = String.valueOf(Double.valueOf(c.getString(c.getColumnIndex("sellingPriceUom1")))
                                / Double.parseDouble(ParameterUtil.getPpnValue()));
                    }

                    mustHaveListProductEntityModel.setProductCode(c.getString(ProductCode));
                    mustHaveListProductEntityModel.setProductName(c.getString(ProductName));
                    mustHaveListProductEntityModel.setProductPackaging(c.getString(ProductPacking));
                    mustHaveListProductEntityModel.setUom1(c.getString(ProductUOM1));
                    mustHaveListProductEntityModel.setUom2(c.getString(productUOM2));
                    mustHaveListProductEntityModel.setUom3(c.getString(productUOM3));
                    mustHaveListProductEntityModel.setUom4(c.getString(productUOM4));

                    if (ParameterUtil.getIncludeppn().equals("Y")){
                        mustHaveListProductEntityModel.setSellingPriceUom1(c.getString(productSellingPrice));
                    }else {
                        mustHaveListProductEntityModel.setSellingPriceUom1(ppnpricesellingPriceUom1);
                    }

                    mustHaveListProductEntityModel.setProductUomLevel(c.getString(productUOMLevel));
                    if (m.getSalesmanType().equalsIgnoreCase("CV")){
                        mustHaveListProductEntityModel.setProductStock(c.getString(StockCanvas));
                    }else{
                        mustHaveListProductEntityModel.setProductStock(c.getString(productStock));
                    }
                    mustHaveListProductEntityModel.setMhlStatus(c.getString(productMHLStatus));
                    mustHaveListProductEntityModel.setProductConversion1to4(c.getString(coversion1to4));
                    mustHaveListProductEntityModel.setProductConversion2to4(c.getString(coversion2to4));
                    mustHaveListProductEntityModel.setProductConversion3to4(c.getString(coversion3to4));
                    mustHaveListProductEntityModel.setPgGroup1ID(c.getString(ProductGroupName1));
                    mustHaveListProductEntityModel.setMinQtyPerLines(c.getString(MinQtyPerLines));
                    mustHaveListProductEntityModel.setInputed(false);
                }while (c.moveToNext());

            }
            c.close();
        }
        catch(Exception e) {
            Log.e("ERROR", e.toString());
        }
        return  mustHaveListProductEntityModel;
    }

    /**
     * Converts an order line to the smallest unit: uom1 to uom3 quantities are multiplied by their
     * conversion to uom4, and uom4 is added as it is. For example, 2×24 + 1×12 + 0×6 + 5 = 65. A
     * null or non-numeric field throws NumberFormatException, which is not caught here.
     */
    private Integer convertToPcsQty(OrderdModel orderd){
        Integer uom1qtyInpcs =  0;
        Integer uom2qtyInpcs = 0;
        Integer uom3qtyInpcs = 0;
        Integer uom4qtyInpcs = 0;
        Integer totalpcs = 0;

        uom1qtyInpcs = Integer.parseInt(orderd.getUom1qty()) * Integer.parseInt(orderd.getCoversetion1to4());
        uom2qtyInpcs = Integer.parseInt(orderd.getUom2qty()) * Integer.parseInt(orderd.getCoversetion2to4());
        uom3qtyInpcs = Integer.parseInt(orderd.getUom3qty()) * Integer.parseInt(orderd.getCoversetion3to4());
        uom4qtyInpcs = Integer.parseInt(orderd.getUom4qty());

        totalpcs = uom1qtyInpcs + uom2qtyInpcs + uom3qtyInpcs + uom4qtyInpcs;

        return  totalpcs;
    }

    /**
     * Lists the salesmandivision rows. DISTINCT * removes only rows that are equal in every
     * column. The DivisionModel constructor takes salesman, device, division id, then name.
     */
    public List<DivisionModel> selectDivisionList(){
        DatabaseHelper db;
        Integer DivisionID;
        Integer DivisionName;
        Integer SalesmanID;
        Integer DeviceID;
        List<DivisionModel> listdivisionModel = new ArrayList<DivisionModel>();
        String query = "SELECT DISTINCT * FROM salesmandivision";
        try {
            db    = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,null);
            DivisionID = c.getColumnIndex("divisionID");
            DivisionName = c.getColumnIndex("divisionName");
            SalesmanID = c.getColumnIndex("salesmanID");
            DeviceID = c.getColumnIndex("deviceID");

            if(c.moveToFirst()){
                do{
                    listdivisionModel.add(new DivisionModel(c.getString(SalesmanID),c.getString(DeviceID),c.getString(DivisionID),c.getString(DivisionName)));
                }while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return listdivisionModel ;
    }

    /**
     * Gathers the 'Mandatory' must-have products for the sub-type across every division returned
     * by selectDivisionList. The transaction code read from salesNomorOrder's header is the same
     * for all divisions.
     */
    public List<CatalogMSLProductEntityModel> selectAllMustHaveListWithMandatory(String customerSubTypeID,boolean isCer, String salesNomorOrder){
        DatabaseHelper db;
        String cerAdditionalQuery                     = "";
        List<DivisionModel> listdivisionModel = selectDivisionList();
        List<CatalogMSLProductEntityModel> listProductMSLModel        = new ArrayList<CatalogMSLProductEntityModel>();
        Integer ProductCode;
        Integer ProductName;
        Integer ProductPacking;
        Integer ProductUOM1;
        Integer productUOM2;
        Integer productUOM3;
        Integer productUOM4;
        Integer productSellingPrice;
        Integer productUOMLevel;
        Integer productStock;
        Integer productMHLStatus;
        Integer coversion1to4;
        Integer coversion2to4;
        Integer coversion3to4;
        Integer ProductGroupName1;
        Integer MinQtyPerLines;
        String transactionCode = "";

        transactionCode = getTransactionCode(salesNomorOrder);

                // Each division has its own try, so a failure in one division drops only the rest
                // of that division's rows and the loop moves on.
                for (int i_div=0;i_div < listdivisionModel.size();i_div++) {
                    String trxCodeCondition = "";
                    List<String> mandatoryArgs = new ArrayList<String>();

                    try {
                        mandatoryArgs.add(String.valueOf(customerSubTypeID));
                        mandatoryArgs.add(String.valueOf(listdivisionModel.get(i_div).getDivisionID()));
                        // The transaction restriction applies only when isCer is true and the code
                        // is not "all". Its argument sits between the division and the final
                        // sub-type to match the ? order.
                        if (isCer){
                            if (!transactionCode.equals("all")){
                                trxCodeCondition = "m.productCode NOT IN (Select productCode from product where transactionCode not in (?)) AND ";
                                mandatoryArgs.add(String.valueOf(transactionCode));
                            }
                        }
                        mandatoryArgs.add(String.valueOf(customerSubTypeID));

                        // The last clause excludes any product that has a channel row for a
                        // different sub-type. The optional clause before it excludes products
                        // whose transactionCode differs from the order's code.
                        cerAdditionalQuery = "SELECT * FROM musthavelist m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND c.customersubtypeID = m.customerSubType AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND c.customersubtypeID = ? AND m.divisionID= ? AND m.mhlStatus = 'Mandatory' AND "+trxCodeCondition+"m.productCode NOT IN (Select productCode from productbyChannelDetail where customerSubTypeID not in (?))";
                        cerAdditionalQuery = cerAdditionalQuery + " GROUP BY m.productCode ORDER BY m.productCode ASC";
                        db = DatabaseHelper.getInstance(context);
                        Cursor c = db.rawQuery(cerAdditionalQuery, mandatoryArgs.toArray(new String[0]));
                        ProductCode = c.getColumnIndex("productCode");
                        ProductName = c.getColumnIndex("productName");
                        ProductPacking = c.getColumnIndex("productPackaging");
                        ProductUOM1 = c.getColumnIndex("uom1");
                        productUOM2 = c.getColumnIndex("uom2");
                        productUOM3 = c.getColumnIndex("uom3");
                        productUOM4 = c.getColumnIndex("uom4");
                        productSellingPrice = c.getColumnIndex("sellingPriceUom1");
                        productUOMLevel = c.getColumnIndex("UOMLevel");
                        productStock = c.getColumnIndex("stock");
                        productMHLStatus = c.getColumnIndex("mhlStatus");
                        coversion1to4 = c.getColumnIndex("conversion1to4");
                        coversion2to4 = c.getColumnIndex("conversion2to4");
                        coversion3to4 = c.getColumnIndex("conversion3to4");
                        ProductGroupName1 = c.getColumnIndex("pgLevel1Name");
                        MinQtyPerLines = c.getColumnIndex("minQty");

                        if (c.moveToFirst()) {
                            do {
                                CatalogMSLProductEntityModel paramsSelectSummaryProductList = new CatalogMSLProductEntityModel();
                                paramsSelectSummaryProductList.setProductCode(c.getString(ProductCode));
                                paramsSelectSummaryProductList.setProductName(c.getString(ProductName));
                                paramsSelectSummaryProductList.setProductPackaging(c.getString(ProductPacking));
                                paramsSelectSummaryProductList.setUom1(c.getString(ProductUOM1));
                                paramsSelectSummaryProductList.setUom2(c.getString(productUOM2));
                                paramsSelectSummaryProductList.setUom3(c.getString(productUOM3));
                                paramsSelectSummaryProductList.setUom4(c.getString(productUOM4));

                                // The price is parsed before the includeppn check, so a null or
                                // non-numeric price stops the rest of the division. When
                                // includeppn is not "Y", the price is divided by the getPpnValue
                                // divisor for every row.
                                Double priceUom1 = Double.valueOf(c.getString(productSellingPrice));

                                if (ParameterUtil.getIncludeppn().equals("Y")) {
                                    paramsSelectSummaryProductList.setSellingPriceUom1(String.valueOf(priceUom1));
                                } else {
                                    paramsSelectSummaryProductList.setSellingPriceUom1(String.valueOf(priceUom1 / Double.parseDouble(ParameterUtil.getPpnValue())));
                                }

                                paramsSelectSummaryProductList.setProductUomLevel(c.getString(productUOMLevel));
                                paramsSelectSummaryProductList.setProductStock(c.getString(productStock));
                                paramsSelectSummaryProductList.setMhlStatus(c.getString(productMHLStatus));
                                paramsSelectSummaryProductList.setProductConversion1to4(c.getString(coversion1to4));
                                paramsSelectSummaryProductList.setProductConversion2to4(c.getString(coversion2to4));
                                paramsSelectSummaryProductList.setProductConversion3to4(c.getString(coversion3to4));
                                paramsSelectSummaryProductList.setPgGroup1ID(c.getString(ProductGroupName1));
                                paramsSelectSummaryProductList.setMinQtyPerLines(c.getString(MinQtyPerLines));


                                listProductMSLModel.add(paramsSelectSummaryProductList);
                            } while (c.moveToNext());

                        }
                        c.close();
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                }
        return  listProductMSLModel;

    }

    /**
     * Collects order lines for this salesman and customer across all divisions, each joined to its
     * product conversions. Lines whose product is missing keep null conversion values because of
     * the left join.
     */
    public List<OrderdModel> selectSummaryOrder(TempModel m,boolean isUsePoNumber){
        DatabaseHelper db;
        Integer salesNumberOrder;
        Integer productID;
        Integer productName;
        Integer uom1qty;
        Integer uom2qty;
        Integer uom3qty;
        Integer uom4qty;
        Integer uom1;
        Integer uom2;
        Integer uom3;
        Integer uom4;
        Integer sellingPrice;
        Integer coversion1to4;
        Integer coversion2to4;
        Integer coversion3to4;
        List<DivisionModel> listdivisionModel = selectDivisionList();
        List<OrderdModel> listSummaryOrder = new ArrayList<OrderdModel>();
        String query             = "";
        for (int i_div=0;i_div < listdivisionModel.size();i_div++)
        {
            try {
                // The key uses each division's id instead of m.getSalesmanDivision. With divisions
                // D1 and D2, both "CVC001D1S9" and "CVC001D2S9" are read.
                String randomValues = m.getSalesmanType() + m.getCustomerID() + listdivisionModel.get(i_div).getDivisionID() + m.getSalesmanID();
                query = "select d.salesNomorOrder,d.productID,d.productName,d.uom1,d.uom2," +
                        "d.uom3,d.uom4,d.uom1qty,d.uom2qty,d.uom3qty,d.uom4qty,d.sellingPrice," +
                        "p.conversion1to4,p.conversion2to4,p.conversion3to4 from orderd d " +
                        "left join product p on d.productID = p.productCode where " +
                        "d.salesNomorOrder = ?";
                List<String> summaryArgs = new ArrayList<String>();
                summaryArgs.add(String.valueOf(randomValues));
                // The PO filter is added only when isUsePoNumber is false and the useponumber
                // parameter is "Y". Passing true therefore returns lines from every PO.
                if(!isUsePoNumber && ParameterUtil.getUseponumber().equals("Y")){
                    query = query + " AND ponumber = ? ";
                    summaryArgs.add(String.valueOf(m.getRunningPONumber()));
                }

                db = DatabaseHelper.getInstance(context);
                Cursor c = db.rawQuery(query, summaryArgs.toArray(new String[0]));
                salesNumberOrder = c.getColumnIndex("salesNomorOrder");
                productID = c.getColumnIndex("productID");
                productName = c.getColumnIndex("productName");
                uom1 = c.getColumnIndex("uom1");
                uom2 = c.getColumnIndex("uom2");
                uom3 = c.getColumnIndex("uom3");
                uom4 = c.getColumnIndex("uom4");
                uom1qty = c.getColumnIndex("uom1qty");
                uom2qty = c.getColumnIndex("uom2qty");
                uom3qty = c.getColumnIndex("uom3qty");
                uom4qty = c.getColumnIndex("uom4qty");
                sellingPrice = c.getColumnIndex("sellingPrice");
                coversion1to4 = c.getColumnIndex("conversion1to4");
                coversion2to4 = c.getColumnIndex("conversion2to4");
                coversion3to4 = c.getColumnIndex("conversion3to4");
                // A fresh cursor sits before the first row, so moveToNext visits every row,
                // including the first.
                while (c.moveToNext()) {
                    OrderdModel summaryOrder = new OrderdModel();
                    summaryOrder.setSalesNomorOrder(c.getString(salesNumberOrder));
                    summaryOrder.setProductID(c.getString(productID));
                    summaryOrder.setProductName(c.getString(productName));
                    summaryOrder.setUom1(c.getString(uom1));
                    summaryOrder.setUom2(c.getString(uom2));
                    summaryOrder.setUom3(c.getString(uom3));
                    summaryOrder.setUom4(c.getString(uom4));
                    summaryOrder.setUom1qty(c.getString(uom1qty));
                    summaryOrder.setUom2qty(c.getString(uom2qty));
                    summaryOrder.setUom3qty(c.getString(uom3qty));
                    summaryOrder.setUom4qty(c.getString(uom4qty));
                    summaryOrder.setSellingPrice(c.getString(sellingPrice));
                    summaryOrder.setCoversetion1to4(c.getString(coversion1to4));
                    summaryOrder.setCoversetion2to4(c.getString(coversion2to4));
                    summaryOrder.setCoversetion3to4(c.getString(coversion3to4));
                    listSummaryOrder.add(summaryOrder);
                }
                c.close();

            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
        return listSummaryOrder;
    }

    /**
     * Reads useVoucher from the header of the current division's order. It returns "" when there
     * is no header or the query fails.
     */
    public String getUseVoucher(TempModel m){
        DatabaseHelper db;
        Integer UseVoucher;
        String useVoucher = "";

        String randomValues = m.getSalesmanType() + m.getCustomerID() + m.getSalesmanDivision() + m.getSalesmanID();

        String query = "select useVoucher from orderh where salesNomorOrder = ? ";
        try{
            db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(randomValues)});
            UseVoucher = c.getColumnIndex("useVoucher");

            if (c.moveToFirst()){
                useVoucher = c.getString(UseVoucher);
            }
            c.close();
        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  useVoucher;
    }

    /**
     * Returns true when the same product already has a line in this order under a PO number other
     * than the running one.
     */
    public boolean isProductAddedToAnotherPO(TempModel m, String productCode){
        boolean isAddedToAnotherPO = false;

        try {
            String randomValues = m.getSalesmanType() + m.getCustomerID() + m.getSalesmanDivision() + m.getSalesmanID();
            // Rows with a NULL ponumber are not counted, because in SQL, NULL <> x is never true.
            String query = "select count(productID) as productCount from orderd where salesNomorOrder = ? AND productID = ? AND ponumber <> ? ";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query, new String[]{String.valueOf(randomValues), String.valueOf(productCode), String.valueOf(m.getRunningPONumber())});
            Integer productCountC = c.getColumnIndex("productCount");

            if (c.moveToFirst()) {
                int productCount = Integer.parseInt(c.getString(productCountC));
                if (productCount > 0){
                    isAddedToAnotherPO = true;
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }

        return isAddedToAnotherPO;
    }

    /**
     * Returns the level-1 group id of a product, or "" when the product or its group is not found.
     */
    public String findPgLevelIDbyProductID(String productCode){

        String pgLevelID = "";

        CatalogPgLevel1ProductModel catalogPgLevel1Product = new CatalogPgLevel1ProductModel();
        ProductModel product = new ProductModel();
        try{
            String query = "SELECT * FROM productgroup1 pg LEFT JOIN product p on p.pgLevel1ID = pg.pgLevel1ID WHERE p.productCode = ?";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(productCode)});
            // Both joined tables have a pgLevel1ID column. The join condition makes them equal, so
            // whichever column getColumnIndex picks gives the same value.
            int pgLevelIDColumn = cursor.getColumnIndex("pgLevel1ID");


            if(cursor.moveToFirst()){
                pgLevelID = cursor.getString(pgLevelIDColumn);
            }


        }catch (Exception e){
            Log.e("ERROR", e.getMessage());
        }

        return pgLevelID;
    }

    /**
     * Returns the customer's lastvisitthismonth value as text, or "" when the customer is not
     * found. GROUP BY customerID keeps duplicate customer rows down to one.
     */
    public String isLastVisitThisMonth(String customerID){

        String lastVisitThisMonth = "";
        try{
            String queryTBL  = "SELECT lastvisitthismonth FROM customer WHERE customerID = ? GROUP by customerID";
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cursor = db.rawQuery(queryTBL, new String[]{String.valueOf(customerID)});
            int lastVisit = cursor.getColumnIndex("lastvisitthismonth");

            if (cursor.moveToFirst()){
                lastVisitThisMonth = cursor.getString(lastVisit);
            }
        }catch (Exception e){
            Log.e("ERROR", e.getMessage());
        }
        return lastVisitThisMonth;
    }

    /**
     * Returns the header's transactionCode for an order key. Callers treat "all" as no
     * restriction, and a missing header gives "".
     */
    public String getTransactionCode(String salesNumberOrder){

        DatabaseHelper db;
        String trxCode = "";
        String query = "select transactionCode from orderh where salesNomorOrder = ? ";
        try{
            db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(salesNumberOrder)});
            Integer trxCodeC = c.getColumnIndex("transactionCode");

            if (c.moveToFirst()){
                trxCode = c.getString(trxCodeC);
            }
            c.close();

        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  trxCode;
    }

    /**
     * Counts every line of the current division's order, with no status or PO number filter,
     * unlike getCountStatusNew.
     */
    public int getCountOrder(TempModel tempModel){

        String salesNomorOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        int total = 0;
        DatabaseHelper db;
        String query = "select count(productID) as total from orderd  where  salesNomorOrder = ? ";
        try{
            db = DatabaseHelper.getInstance(context);
            Cursor c = db.rawQuery(query,new String[]{String.valueOf(salesNomorOrder)});
            Integer totalIndex = c.getColumnIndex("total");

            if (c.moveToFirst()){
                total = c.getInt(totalIndex);
            }
            c.close();

        }catch(Exception e){
            Log.e("ERROR", e.toString());
        }
        return  total;

    }
}
