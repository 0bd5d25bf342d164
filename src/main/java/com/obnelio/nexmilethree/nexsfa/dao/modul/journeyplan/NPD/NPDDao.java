/*
 * Reads a local SQLite database through the DatabaseHelper singleton and turns its rows into
 * catalogue, order-line and settings models for the npd screens of a journey plan. Most
 * order-related methods rebuild one key, salesNomorOrder, by concatenating salesman type, customer
 * ID, a division ID and salesman ID taken from a TempModel, and selecttemp loads that TempModel
 * from tbl_temp. The catalogue path goes from selectProductGroupLevel1, which turns checked filter
 * items into SQL fragments and groups products by level-1 group, to selectNpdList for the first
 * 25-row page of each group and getCountNpdList for its total. Prices depend on ParameterUtil
 * settings that the constructor refreshes. Every query method catches its own exceptions, logs
 * them and returns whatever default or partial result it holds.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.NPD;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDProductEntityModel;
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
 * Stateless apart from the context, so one instance can serve any number of queries; each method
 * opens and reads its own cursor.
 */
public class NPDDao {

    /**
     * Passed to DatabaseHelper.getInstance on every query, so this instance can only be used while
     * the context is valid.
     */
    private Context context;

    /**
     * Calls ParameterUtil.refreshData before any query runs, because later methods read
     * getIncludeppn, getPpnValue and getUseponumber from ParameterUtil.
     */
    public NPDDao(Context context) {
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    /**
     * Returns one DivisionModel per distinct salesmandivision row, in cursor order; with no rows,
     * or on any exception, it returns the list as filled so far, which may be empty.
     */
    public List<DivisionModel> selectDivisionList() {
        List<DivisionModel> divisionModelList = new ArrayList<DivisionModel>();
        try {
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("SELECT DISTINCT * FROM salesmandivision", null);

            Integer divisionID = mCursor.getColumnIndex("divisionID");
            Integer divisionName = mCursor.getColumnIndex("divisionName");
            Integer salesmanID = mCursor.getColumnIndex("salesmanID");
            Integer deviceID = mCursor.getColumnIndex("deviceID");

            // moveToFirst returns false on an empty result, so the do-while body never reads a row
            // that does not exist.
            if (mCursor.moveToFirst()) {
                do {
                    // The constructor takes salesmanID, deviceID, divisionID, divisionName in that
                    // order, which differs from the order the column indexes were looked up; keep
                    // it in step with DivisionModel if either changes.
                    DivisionModel divisionModel = new DivisionModel(mCursor.getString(salesmanID), mCursor.getString(deviceID), mCursor.getString(divisionID), mCursor.getString(divisionName));
                    divisionModelList.add(divisionModel);
                } while (mCursor.moveToNext());
            }

            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return divisionModelList;
    }

    /**
     * Runs one query per division from selectDivisionList and appends each division's Mandatory
     * npd products to a single list, so the result is ordered by division first and then by
     * product code within a division. ChannelId is bound as the customer sub-type, both in the npd
     * match and in the productbyChannelDetail exclusion.
     */
    public List<CatalogNPDProductEntityModel> selectAllNPDWithMandatory(String ChannelId, String salesmanType, boolean show, String salesNomorOrder) {

        List<DivisionModel> divisionModelList = selectDivisionList();
        List<CatalogNPDProductEntityModel> npdList = new ArrayList<>();
        // Looked up once for the whole loop; getTransactionCode returns an empty string when
        // orderh has no header for this order, and an empty string is not "all", so the
        // transaction filter below is still added with an empty argument.
        String transactionCode = getTransactionCode(salesNomorOrder);

        for (int i = 0; i < divisionModelList.size(); i++) {

            // The try sits inside the loop, so a failure in one division is logged and the loop
            // goes on with the next division; rows already added stay in the list.
            try {
                // Arguments must follow placeholder order in the SQL: sub-type, division, optional
                // transaction code, then sub-type again for productbyChannelDetail.
                List<String> queryArgs = new ArrayList<>();
                queryArgs.add(String.valueOf(ChannelId));
                queryArgs.add(String.valueOf(divisionModelList.get(i).getDivisionID()));
                String showAll = "";
                // With show set and a concrete transaction code, products whose transactionCode
                // differs from the order header's are dropped; with "all" no such clause is added.
                if (show) {
                    if (!transactionCode.equals("all")) {
                        showAll = "m.productCode NOT IN (Select productCode from product where transactionCode not in (?)) AND ";
                        queryArgs.add(transactionCode);
                    }
                }
                queryArgs.add(String.valueOf(ChannelId));
                String stockCanvass = "";

                // Exact, case-sensitive match; the multiplication by 1 makes SQLite compare
                // stockcanvass numerically, so a stored text "05" counts as 5 and passes, while
                // "0" or an empty text fails.
                if (salesmanType.equals("CV")) {
                    stockCanvass = " AND p.stockcanvass*1 > 0 ";
                }

                // The customer table has no join condition, so each matching npd row can repeat
                // once per customer row; the GROUP BY below keeps one row per product code.
                String query = "SELECT * FROM npd m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND m.divisionID = pg.divisionID AND m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND (m.customerSubType = ? OR m.customerSubType = 'ALL') AND m.divisionID=? AND m.npdStatus = 'Mandatory' AND " + showAll + " m.productCode NOT IN (Select productCode from productbyChannelDetail where customerSubTypeID not in (?)) " + stockCanvass;

                query += " GROUP BY m.productCode ORDER BY m.productCode ASC";

                // Placeholders are bound from queryArgs in list order, which is why the optional
                // transaction code was inserted between the division and the second ChannelId.
                Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(query, queryArgs.toArray(new String[0]));

                Integer productCode = mCursor.getColumnIndex("productCode");
                Integer productName = mCursor.getColumnIndex("productName");
                Integer productPackaging = mCursor.getColumnIndex("productPackaging");
                Integer uom1 = mCursor.getColumnIndex("uom1");
                Integer uom2 = mCursor.getColumnIndex("uom2");
                Integer uom3 = mCursor.getColumnIndex("uom3");
                Integer uom4 = mCursor.getColumnIndex("uom4");
                Integer uomLevel = mCursor.getColumnIndex("UOMLevel");
                Integer sellingPriceUom1 = mCursor.getColumnIndex("sellingPriceUom1");
                Integer stock = mCursor.getColumnIndex("stock");
                Integer npdStatus = mCursor.getColumnIndex("npdStatus");
                Integer conversion1to4 = mCursor.getColumnIndex("conversion1to4");
                Integer conversion2to4 = mCursor.getColumnIndex("conversion2to4");
                Integer conversion3to4 = mCursor.getColumnIndex("conversion3to4");

                if (mCursor.moveToFirst()) {
                    do {
                        CatalogNPDProductEntityModel productModel = new CatalogNPDProductEntityModel();
                        productModel.setProductCode(mCursor.getString(productCode));
                        productModel.setProductName(mCursor.getString(productName));
                        productModel.setProductPackaging(mCursor.getString(productPackaging));
                        productModel.setUom1(mCursor.getString(uom1));
                        productModel.setUom2(mCursor.getString(uom2));
                        productModel.setUom3(mCursor.getString(uom3));
                        productModel.setUom4(mCursor.getString(uom4));
                        // A null or non-numeric price throws here, which ends this division's loop
                        // through the catch below. Without included tax the stored price is
                        // divided by the ppn value, e.g. "22000" with value "1.1" becomes
                        // "20000.0".
                        double ppn = Double.valueOf(mCursor.getString(sellingPriceUom1));
                        if (ParameterUtil.getIncludeppn().equals("Y")) {
                            productModel.setSellingPriceUom1(String.valueOf(ppn));
                        } else {
                            productModel.setSellingPriceUom1(String.valueOf(ppn / Double.parseDouble(ParameterUtil.getPpnValue())));
                        }
                        productModel.setProductUomLevel(mCursor.getString(uomLevel));
                        productModel.setProductStock(mCursor.getString(stock));
                        productModel.setNpdStatus(mCursor.getString(npdStatus));
                        productModel.setProductConversion1to4(mCursor.getString(conversion1to4));
                        productModel.setProductConversion2to4(mCursor.getString(conversion2to4));
                        productModel.setProductConversion3to4(mCursor.getString(conversion3to4));
                        npdList.add(productModel);
                    } while (mCursor.moveToNext());
                }

                mCursor.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }

        return npdList;
    }

    /**
     * Returns the sub-type of the first matching customer row, an empty string when no row
     * matches, or whatever getString gives for a NULL column.
     */
    public String getCustomerSubTypeID(String customerID) {
        String customerSubTypeID = "";
        try {
            String query = "select customersubtypeID from customer where customerID = ? ";

            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(customerID)});
            Integer getCustomerSubTypeID = mCursor.getColumnIndex("customersubtypeID");

            if (mCursor.moveToFirst()) {
                customerSubTypeID = mCursor.getString(getCustomerSubTypeID);
            }

            mCursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return customerSubTypeID;
    }

    /**
     * For each division, rebuilds the order key with that division's ID instead of the TempModel's
     * division, so order lines of every division for this customer and salesman are gathered into
     * one list.
     */
    public List<OrderdModel> selectSummaryOrder(TempModel temp, boolean status) {
        List<DivisionModel> divisionModelList = selectDivisionList();
        List<OrderdModel> list = new ArrayList<>();
        for (int i = 0; i < divisionModelList.size(); i++) {
            try {
                // The key is plain concatenation with no separator, e.g. type "CV", customer
                // "C01", division "D1", salesman "S1" give "CVC01D1S1".
                String salesNomorOrder = temp.getSalesmanType() + temp.getCustomerID() + divisionModelList.get(i).getDivisionID() + temp.getSalesmanID();
                // The left join keeps order lines whose product is missing from the product table;
                // their conversion and UOMLevel fields come back as null.
                String mSQL = "select d.salesNomorOrder,d.productID,d.productName," +
                        "d.uom1,d.uom2,d.uom3,d.uom4," +
                        "d.uom1qty,d.uom2qty,d.uom3qty,d.uom4qty," +
                        "d.sellingPrice,p.conversion1to4," +
                        "p.conversion2to4,p.conversion3to4,p.UOMLevel " +
                        "from orderd d left join product p on d.productID = p.productCode where d.salesNomorOrder = ?";
                List<String> queryArgs = new ArrayList<>();
                queryArgs.add(salesNomorOrder);

                // status true returns lines of every PO number; status false narrows to the
                // running PO number only when the useponumber setting is "Y".
                if (!status) {
                    if (ParameterUtil.getUseponumber().equals("Y")) {
                        mSQL += " AND ponumber = ? ";
                        queryArgs.add(String.valueOf(temp.getRunningPONumber()));
                    }
                }

                Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(mSQL, queryArgs.toArray(new String[0]));

                Integer salesNomorOrders = mCursor.getColumnIndex("salesNomorOrder");
                Integer productID = mCursor.getColumnIndex("productID");
                Integer productName = mCursor.getColumnIndex("productName");
                Integer uom1 = mCursor.getColumnIndex("uom1");
                Integer uom2 = mCursor.getColumnIndex("uom2");
                Integer uom3 = mCursor.getColumnIndex("uom3");
                Integer uom4 = mCursor.getColumnIndex("uom4");

                Integer uom1qty = mCursor.getColumnIndex("uom1qty");
                Integer uom2qty = mCursor.getColumnIndex("uom2qty");
                Integer uom3qty = mCursor.getColumnIndex("uom3qty");
                Integer uom4qty = mCursor.getColumnIndex("uom4qty");

                Integer sellingPrice = mCursor.getColumnIndex("sellingPrice");
                Integer conversion1to4 = mCursor.getColumnIndex("conversion1to4");
                Integer conversion2to4 = mCursor.getColumnIndex("conversion2to4");
                Integer conversion3to4 = mCursor.getColumnIndex("conversion3to4");
                Integer UOMLevel = mCursor.getColumnIndex("UOMLevel");

                // A fresh cursor starts before the first row, so moveToNext alone visits every
                // row, the same as the moveToFirst do-while used elsewhere.
                while (mCursor.moveToNext()) {

                    OrderdModel orderdModel = new OrderdModel();
                    orderdModel.setSalesNomorOrder(mCursor.getString(salesNomorOrders));
                    orderdModel.setProductID(mCursor.getString(productID));
                    orderdModel.setProductName(mCursor.getString(productName));
                    orderdModel.setUom1(mCursor.getString(uom1));
                    orderdModel.setUom2(mCursor.getString(uom2));
                    orderdModel.setUom3(mCursor.getString(uom3));
                    orderdModel.setUom4(mCursor.getString(uom4));
                    orderdModel.setUom1qty(mCursor.getString(uom1qty));
                    orderdModel.setUom2qty(mCursor.getString(uom2qty));
                    orderdModel.setUom3qty(mCursor.getString(uom3qty));
                    orderdModel.setUom4qty(mCursor.getString(uom4qty));

                    orderdModel.setSellingPrice(mCursor.getString(sellingPrice));
                    orderdModel.setCoversetion1to4(mCursor.getString(conversion1to4));
                    orderdModel.setCoversetion2to4(mCursor.getString(conversion2to4));
                    orderdModel.setCoversetion3to4(mCursor.getString(conversion3to4));
                    orderdModel.setUomLevel(mCursor.getString(UOMLevel));

                    list.add(orderdModel);
                }

                mCursor.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
        return list;
    }

    /**
     * Reads only the tbl_temp row whose _id_temp is '1'; when that row is absent or the query
     * fails, it returns a new TempModel on which no setter was called.
     */
    public TempModel selecttemp() {

        TempModel tempmodel = new TempModel();

        try {
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "SELECT * FROM tbl_temp where _id_temp = '1' ", null);

            Integer salesmanID = mCursor.getColumnIndex("salesmanID");
            Integer salesmanName = mCursor.getColumnIndex("salesmanName");
            Integer salesmanDivision = mCursor.getColumnIndex("salesmanDivision");
            Integer producID = mCursor.getColumnIndex("productID");
            Integer productName = mCursor.getColumnIndex("productName");
            Integer salesmanType = mCursor.getColumnIndex("salesmanType");
            Integer customerID = mCursor.getColumnIndex("customerID");
            Integer customerName = mCursor.getColumnIndex("customerName");
            Integer runningponumber = mCursor.getColumnIndex("runningponumber");

            // Only the first row is read; the id filter should leave at most one.
            if (mCursor.moveToFirst()) {
                tempmodel.setSalesmanID(mCursor.getString(salesmanID));
                tempmodel.setSalesmanName(mCursor.getString(salesmanName));
                tempmodel.setSalesmanDivision(mCursor.getString(salesmanDivision));
                tempmodel.setProductID(mCursor.getString(producID));
                tempmodel.setProductName(mCursor.getString(productName));
                tempmodel.setSalesmanType(mCursor.getString(salesmanType));
                tempmodel.setCustomerID(mCursor.getString(customerID));
                tempmodel.setCustomerName(mCursor.getString(customerName));
                tempmodel.setRunningPONumber(mCursor.getString(runningponumber));


            }

            mCursor.close();

        } catch (Exception e) {
            Log.d("Exception", "selecttemp: " + e);
        }

        return tempmodel;
    }

    /**
     * Reports whether any order line with statusBadge 'new' belongs to a product in the given
     * level-1 group; the query is not limited to one order key, so lines from every order in
     * orderd count.
     */
    public boolean isExpand(String ID) {
        boolean hasData = false;
        try {
            String query = "" +
                    "select " +
                    "pg1.pgLevel1ID, " +
                    "s.productID from orderd s left join product p on s.productID = p.productCode " +
                    "left join " +
                    "productgroup1 pg1 " +
                    "on " +
                    "p.pgLevel1ID = pg1.pgLevel1ID " +
                    "where " +
                    "s.statusBadge='new' AND p.pgLevel1ID = ?";

            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(ID)});

            if (mCursor.moveToFirst()) {
                hasData = true;
            }

            mCursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return hasData;
    }

    /**
     * Counts the current order's lines whose statusBadge is 'new'; returns 0 when there is no row
     * or the query fails.
     */
    public int getCountStatusNew(TempModel tempItem) {
        int total = 0;
        // Uses the TempModel's own division, unlike selectSummaryOrder which loops over all
        // divisions.
        String salesNomorOrder = tempItem.getSalesmanType() + tempItem.getCustomerID() + tempItem.getSalesmanDivision() + tempItem.getSalesmanID();
        try {
            String poNumber = "";
            List<String> queryArgs = new ArrayList<>();
            queryArgs.add(salesNomorOrder);
            // Unlike selectSummaryOrder and selectNpdList, the PO filter here depends only on
            // whether a running PO number is set, not on the useponumber setting.
            if (NullEmptyChecker.isNotNullOrNotEmpty(tempItem.getRunningPONumber())) {
                poNumber = " AND ponumber = ? ";
                queryArgs.add(String.valueOf(tempItem.getRunningPONumber()));
            }
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "select count(productID) as total from orderd " +
                    " where  salesNomorOrder = ? AND statusBadge = 'new' " +
                    poNumber, queryArgs.toArray(new String[0]));

            if (mCursor.moveToFirst()) {
                total = mCursor.getInt(mCursor.getColumnIndex("total"));
            }

            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return total;
    }

    /**
     * Builds one CatalogNPDCategoryEntityModel per level-1 product group that has at least one
     * matching npd product. Checked items of each filter list become quoted, comma-separated ID
     * lists; each list is kept in two forms, a "(...)" name passed on to selectNpdList and
     * FilterModel, and an "AND ... IN (...)" clause for this method's own query.
     */
    public ArrayList<CatalogNPDCategoryEntityModel> selectProductGroupLevel1(TempModel tempmodel,
                                                                             String CustomerID,
                                                                             String searchText,
                                                                             List<FilterProductItem> pgLevel1List,
                                                                             List<FilterProductItem> pgLevel2List,
                                                                             List<FilterProductItem> pgLevel3List,
                                                                             List<FilterProductItem> brandList,
                                                                             List<FilterProductItem> categoryList,
                                                                             boolean show) {
        final ArrayList<CatalogNPDCategoryEntityModel> catalogNPDCategoryEntityModel = new ArrayList<>();
        String pg1filter = "";
        String divisionFilter = "";

        String pgLevel1Filter = "";
        String pgLevel1FilterName = "";

        String pgLevel2Filter = "";
        String pgLevel2FilterName = "";

        String pgLevel3Filter = "";
        String pgLevel3FilterName = "";

        String brandFilter = "";
        String brandFilterName = "";

        String categoriesFilter = "";
        String categoriesFilterName = "";

        try {

            // The count flag plus the empty-string check put a comma only between checked IDs,
            // e.g. A checked, B unchecked, C checked gives "'A','C'"; unchecked items are skipped
            // wherever they fall.
            if (pgLevel1List.size() > 0) {
                int count = 0;
                for (int i = 0; i < pgLevel1List.size(); i++) {
                    if (count == 0 && pgLevel1List.get(i).isChecked()) {
                        pgLevel1Filter += quote(pgLevel1List.get(i).getId());
                        count = 1;
                    } else {
                        if (pgLevel1List.get(i).isChecked()) {
                            if (pgLevel1Filter.equals("")) {
                                pgLevel1Filter += quote(pgLevel1List.get(i).getId());
                            } else {
                                pgLevel1Filter += "," + quote(pgLevel1List.get(i).getId());
                            }
                        }
                    }
                }

                // With checked level-1 IDs and show set, the query is limited to those groups
                // only; with show unset the salesman's division is also applied.
                if (!pgLevel1Filter.equals("")) {
                    if (show) {
                        pgLevel1FilterName = "(" + pgLevel1Filter + ")";
                        pg1filter = "AND prd.pgLevel1ID IN (" + pgLevel1Filter + ")";
                    } else {
                        divisionFilter = "AND prd.divisionID = ? ";
                        pgLevel1FilterName = "(" + pgLevel1Filter + ")";
                        pg1filter = "AND prd.pgLevel1ID IN (" + pgLevel1Filter + ")";
                    }
                } else {
                    // A non-empty list with nothing checked falls back to the salesman's division
                    // filter, whatever show is.
                    pgLevel1Filter = "";
                    divisionFilter = "AND prd.divisionID = ? ";
                }
            } else {
                // An empty level-1 list adds no group clause and no division clause here; the
                // division clause may still come from the check that follows.
                pg1filter = "";
                pgLevel1Filter = "";
                pgLevel1FilterName = "";
            }

            // Without show, the division clause always applies, overriding the cases above where
            // it was left empty.
            if (!show) {
                divisionFilter = "AND prd.divisionID = ? ";
            }

            // Level-2, level-3, brand and category lists follow the same join-and-quote pattern;
            // unlike level 1, the clause replaces the bare list in the same variable.
            if (pgLevel2List.size() > 0) {
                int count = 0;
                for (int i = 0; i < pgLevel2List.size(); i++) {
                    if (count == 0 && pgLevel2List.get(i).isChecked()) {
                        pgLevel2Filter += quote(pgLevel2List.get(i).getId());
                        count = 1;
                    } else {
                        if (pgLevel2List.get(i).isChecked()) {
                            if (pgLevel2Filter.equals("")) {
                                pgLevel2Filter += quote(pgLevel2List.get(i).getId());
                            } else {
                                pgLevel2Filter += "," + quote(pgLevel2List.get(i).getId());
                            }
                        }
                    }
                }

                // The name form keeps just the parenthesised list because selectNpdList prefixes
                // its own column and IN keyword.
                if (!pgLevel2Filter.equals("")) {
                    pgLevel2FilterName = "(" + pgLevel2Filter + ")";
                    pgLevel2Filter = "AND prd.pgLevel2ID IN (" + pgLevel2Filter + ")";
                } else {
                    pgLevel2Filter = "";
                    pgLevel2FilterName = "";
                }
            } else {
                pgLevel2Filter = "";
                pgLevel2FilterName = "";
            }

            if (pgLevel3List.size() > 0) {
                int count = 0;
                for (int i = 0; i < pgLevel3List.size(); i++) {
                    if (count == 0 && pgLevel3List.get(i).isChecked()) {
                        pgLevel3Filter += quote(pgLevel3List.get(i).getId());
                        count = 1;
                    } else {
                        if (pgLevel3List.get(i).isChecked()) {
                            if (pgLevel3Filter.equals("")) {
                                pgLevel3Filter += quote(pgLevel3List.get(i).getId());
                            } else {
                                pgLevel3Filter += "," + quote(pgLevel3List.get(i).getId());
                            }
                        }
                    }
                }

                if (!pgLevel3Filter.equals("")) {
                    pgLevel3FilterName = "(" + pgLevel3Filter + ")";
                    pgLevel3Filter = "AND prd.pgLevel3ID IN (" + pgLevel3Filter + ")";
                } else {
                    pgLevel3Filter = "";
                    pgLevel3FilterName = "";
                }
            } else {
                pgLevel3Filter = "";
                pgLevel3FilterName = "";
            }

            if (brandList.size() > 0) {
                int count = 0;
                for (int i = 0; i < brandList.size(); i++) {
                    if (count == 0 && brandList.get(i).isChecked()) {
                        brandFilter += quote(brandList.get(i).getId());
                        count = 1;
                    } else {
                        if (brandList.get(i).isChecked()) {
                            if (brandFilter.equals("")) {
                                brandFilter += quote(brandList.get(i).getId());
                            } else {
                                brandFilter += "," + quote(brandList.get(i).getId());
                            }
                        }
                    }
                }

                if (!brandFilter.equals("")) {
                    brandFilterName = "(" + brandFilter + ")";
                    brandFilter = "AND prd.brandID IN (" + brandFilter + ")";
                } else {
                    brandFilter = "";
                    brandFilterName = "";
                }
            } else {
                brandFilter = "";
                brandFilterName = "";
            }

            if (categoryList.size() > 0) {
                int count = 0;
                for (int i = 0; i < categoryList.size(); i++) {
                    if (count == 0 && categoryList.get(i).isChecked()) {
                        categoriesFilter += quote(categoryList.get(i).getId());
                        count = 1;
                    } else {
                        if (categoryList.get(i).isChecked()) {
                            if (categoriesFilter.equals("")) {
                                categoriesFilter += quote(categoryList.get(i).getId());
                            } else {
                                categoriesFilter += "," + quote(categoryList.get(i).getId());
                            }
                        }
                    }
                }

                if (!categoriesFilter.equals("")) {
                    categoriesFilterName = "(" + categoriesFilter + ")";
                    categoriesFilter = "AND prd.productCategoryID IN (" + categoriesFilter + ")";
                } else {
                    categoriesFilter = "";
                    categoriesFilterName = "";
                }
            } else {
                categoriesFilter = "";
                categoriesFilterName = "";
            }

            // CustomerID binds the sub-type placeholder; the division argument is added only when
            // divisionFilter holds its placeholder, since every IN list is written into the SQL
            // text instead of bound.
            List<String> queryArgs = new ArrayList<>();
            queryArgs.add(String.valueOf(CustomerID));
            if (!divisionFilter.equals("")) {
                queryArgs.add(String.valueOf(tempmodel.getSalesmanDivision()));
            }

            // Fragments are joined without separating spaces; this works because each one starts
            // with AND and ends with a space or a closing parenthesis, so any new fragment must
            // keep that shape.
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "SELECT " +
                    "prd.pgLevel1ID as pgLevel1ID," +
                    "prd.pgLevel2ID as pgLevel2ID, " +
                    "prd.pgLevel3ID as pgLevel3ID, " +
                    "prd.brandID as brandID, " +
                    "prd.productCategoryID as productCategoryID, " +
                    "pg1.pgLevel1Name as pgLevel1Name " +
                    "FROM " +
                    "product as prd " +
                    "LEFT JOIN " +
                    "productgroup1 as pg1 " +
                    "on " +
                    "prd.pgLevel1ID = pg1.pgLevel1ID " +
                    "LEFT JOIN " +
                    "npd as m " +
                    "on " +
                    "m.productCode = prd.productCode " +
                    "LEFT JOIN " +
                    "customer as c " +
                    "on " +
                    "c.customersubtypeID = m.customerSubType " +
                    "WHERE " +
                    "(m.customerSubType = ? or m.customerSubType = 'ALL')" +
                    divisionFilter +
                    pg1filter +
                    pgLevel2Filter +
                    pgLevel3Filter +
                    brandFilter +
                    categoriesFilter +
                    "GROUP by prd.pgLevel1ID", queryArgs.toArray(new String[0]));

            // GROUP BY pgLevel1ID gives one row per level-1 group; the other selected columns come
            // from one row of that group chosen by SQLite.
            Integer pgLevel1ID = mCursor.getColumnIndex("pgLevel1ID");
            Integer pgLevel2ID = mCursor.getColumnIndex("pgLevel2ID");
            Integer pgLevel3ID = mCursor.getColumnIndex("pgLevel3ID");
            Integer brandID = mCursor.getColumnIndex("brandID");
            Integer productCategoryID = mCursor.getColumnIndex("productCategoryID");
            Integer pgLevel1Name = mCursor.getColumnIndex("pgLevel1Name");

            // One selectNpdList query and one count query run per group row, so the cost grows
            // with the number of groups.
            while (mCursor.moveToNext()) {
                ArrayList<CatalogNPDProductEntityModel> productList;
                // Both branches differ only in whether searchText is passed on; an empty search
                // already makes selectNpdList use its filter mode.
                if (searchText.length() > 0) {
                    productList = selectNpdList(tempmodel,
                            CustomerID,
                            pgLevel1FilterName,
                            searchText,
                            pgLevel2FilterName,
                            pgLevel3FilterName,
                            brandFilterName,
                            categoriesFilterName,
                            mCursor.getString(pgLevel1ID),
                            1);
                } else {
                    productList = selectNpdList(tempmodel,
                            CustomerID,
                            pgLevel1FilterName,
                            "",
                            pgLevel2FilterName,
                            pgLevel3FilterName,
                            brandFilterName,
                            categoriesFilterName,
                            mCursor.getString(pgLevel1ID),
                            1);
                }

                // Groups whose first page comes back empty are left out of the result entirely.
                if (productList.size() > 0) {
                    FilterModel filterModel = new FilterModel(pgLevel1FilterName,
                            pgLevel2FilterName,
                            pgLevel3FilterName,
                            brandFilterName,
                            categoriesFilterName);

                    CatalogNPDCategoryEntityModel categoryEntity = new CatalogNPDCategoryEntityModel();
                    categoryEntity.setProductCategoryId1(mCursor.getString(pgLevel1ID));
                    categoryEntity.setProductCategoryName(mCursor.getString(pgLevel1Name));
                    categoryEntity.setProductItems(productList);
                    categoryEntity.setFilterModel(filterModel);
                    // The total comes from a separate count query with its own conditions, so it
                    // can differ from the number of products shown.
                    categoryEntity.setTotal(getCountNpdList(CustomerID,mCursor.getString(pgLevel1ID)));
                    // 25 matches the LIMIT in selectNpdList; a group with exactly 25 products also
                    // shows load-more, and the next page then returns no rows.
                    if (productList.size() == 25) {
                        categoryEntity.setLoadMoreVisible(true);
                    } else {
                        categoryEntity.setLoadMoreVisible(false);
                    }

                    catalogNPDCategoryEntityModel.add(categoryEntity);
                }
            }

            mCursor.close();

        } catch (Exception e) {
            Log.d("Exception", "selecttbl product join productgroup1: " + e);
            System.out.println("selecttbl product join productgroup1");
        }
        return catalogNPDCategoryEntityModel;
    }

    /**
     * Returns one page, of up to 25 npd products, for a customer sub-type, with prices, stock and
     * three flags per product: already in the current order, allowed for this sub-type channel,
     * and matching the order's transaction code. It works in one of two modes: filter mode applies
     * the level, brand and category lists, while search mode ignores them and matches words within
     * the single pgLevel1ID.
     */
    public ArrayList<CatalogNPDProductEntityModel> selectNpdList(TempModel tempmodel,
                                                                 String CustomerID,
                                                                 String pgLevel1FilterName,
                                                                 String searchText,
                                                                 String pgLevel2FilterName,
                                                                 String pgLevel3FilterName,
                                                                 String brandFilterName,
                                                                 String categoryFilterName,
                                                                 String pgLevel1ID,
                                                                 int page) {

        ArrayList<CatalogNPDProductEntityModel> catalogNPDProductEntityModels = new ArrayList<>();
        // The order key uses the TempModel's division and feeds both the transaction-code lookup
        // and the inputed subquery.
        String salesNomorOrder = tempmodel.getSalesmanType() + tempmodel.getCustomerID() + tempmodel.getSalesmanDivision() + tempmodel.getSalesmanID();
        String stockCanvass = "";

        // Decides whether the inputedTransactionCode column and its argument are included; "all"
        // leaves them out.
        String transactionCode = getTransactionCode(salesNomorOrder);

        try {
            String leftJoin = "";

            // With no level-1 filter list the page is bound to the single pgLevel1ID argument;
            // with a list, pgLevel1ID is not bound in filter mode.
            if (!pgLevel1FilterName.equals("")) {
                leftJoin = "AND pg.pgLevel1ID IN " + pgLevel1FilterName;
            } else {
                leftJoin = "AND pg.pgLevel1ID = ?";
            }


            String pgLevel2 = "";

            if (!pgLevel2FilterName.equals("")) {
                pgLevel2 = "AND pg.pgLevel2ID IN " + pgLevel2FilterName;
            }

            String pgLevel3 = "";

            if (!pgLevel3FilterName.equals("")) {
                pgLevel3 = "AND pg.pgLevel3ID IN " + pgLevel3FilterName;
            }

            String brandFilter = "";

            if (!brandFilterName.equals("")) {
                brandFilter = "AND brandID IN " + brandFilterName;
            }

            String productCategoryFilter = "";

            if (!categoryFilterName.equals("")) {
                productCategoryFilter = "AND productCategoryID IN " + categoryFilterName;
            }

            // Offsets step by 25, e.g. page 1 starts at 0 and page 3 starts at 50.
            int start = 0;

            if (page == 1) {
                start = 0;
            } else {
                start = (page - 1) * 25;
            }

            // These arguments come first because the inputed subquery is the first
            // placeholder-bearing part of the SELECT list.
            List<String> queryArgs = new ArrayList<>();
            // Correlated subquery: returns a productID when the product already has a line in this
            // order, and when useponumber is "Y" only on the running PO number.
            String inputed = "select productID from orderd where salesNomorOrder = ? AND productID = p.productCode";
            queryArgs.add(salesNomorOrder);
            if (ParameterUtil.getUseponumber().equals("Y")) {
                inputed += " AND ponumber = ?";
                queryArgs.add(String.valueOf(tempmodel.getRunningPONumber()));
            }
            // The first subquery finds a channel entry for this sub-type, the second an entry for
            // any other sub-type; both are bound to CustomerID below.
            String inputedSubChannel = "select productCode from productbyChannelDetail WHERE customerSubTypeID in (?) AND productCode = p.productCode";
            String deleteSubChannel = "select productCode from productbyChannelDetail WHERE customerSubTypeID NOT in (?) AND productCode = p.productCode";
            // Non-empty only when the product's own transactionCode equals the order header's
            // code.
            String inputedTransactionCode = "select productCode from product WHERE transactionCode = ? AND productCode = p.productCode";

            // Splitting on single spaces means two spaces in a row yield an empty word, whose "%%"
            // pattern matches any non-null value.
            String[] array_search = searchText.split(" ");
            List<String> searchArgs = new ArrayList<>();

            // Filter-mode query without the transaction-code column, used when the code is "all".
            String querySelect = "SELECT  Distinct *,(" + inputed + ") as inputed, (" + inputedSubChannel + ") as inputedSubChannel, (" + deleteSubChannel + ") as deleteSubChannel  FROM npd m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID AND " +
                    "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND (m.customerSubType = ? or m.customerSubType = 'ALL') " +
                    leftJoin +
                    pgLevel2 +
                    pgLevel3 +
                    brandFilter +
                    productCategoryFilter;
            // Same query plus the inputedTransactionCode column, whose placeholder sits before the
            // WHERE clause and so takes its argument before the sub-type.
            if (!transactionCode.equals("all")) {
                querySelect = "SELECT  Distinct *,(" + inputed + ") as inputed, (" + inputedSubChannel + ") as inputedSubChannel, (" +
                        deleteSubChannel + ") as deleteSubChannel, (" +
                        inputedTransactionCode + ") as inputedTransactionCode  " +
                        "FROM npd m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID " +
                        "AND " +
                        "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND (m.customerSubType = ? or m.customerSubType = 'ALL') " +
                        leftJoin +
                        pgLevel2 +
                        pgLevel3 +
                        brandFilter +
                        productCategoryFilter;
            }
            // Search mode replaces the filter query entirely, so level, brand and category filters
            // and the leftJoin clause are not applied, and the group is always bound through
            // p.pgLevel1ID.
            if (!searchText.equals("")) {
                querySelect = "SELECT Distinct  *,(" + inputed + ") as inputed, (" +
                        inputedSubChannel + ") as inputedSubChannel, (" +
                        deleteSubChannel + ") as deleteSubChannel  " +
                        "FROM npd m, product p, customer c, productgroup1 pg " +
                        "WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID " +
                        "AND " +
                        "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID " +
                        "AND " +
                        "(m.customerSubType = ? or m.customerSubType = 'ALL')" + "AND p.pgLevel1ID = ? ";
                if (!transactionCode.equals("all")) {
                    querySelect = "SELECT Distinct  *,(" + inputed + ") as inputed, (" +
                            inputedSubChannel + ") as inputedSubChannel, (" +
                            deleteSubChannel + ") as deleteSubChannel, (" +
                            inputedTransactionCode + ") as inputedTransactionCode  " +
                            "FROM npd m, product p, customer c, productgroup1 pg " +
                            "WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID " +
                            "AND " +
                            "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID " +
                            "AND " +
                            "(m.customerSubType = ? or m.customerSubType = 'ALL')" + "AND p.pgLevel1ID = ? ";
                }
                // Each word adds a clause that must match name, code or packaging, and all words
                // must match, e.g. "sun oil" adds two clauses and six patterns "%sun%" and
                // "%oil%"; SQLite LIKE ignores ASCII case.
                for (int i = 0; i < array_search.length; i++) {
                    querySelect +=
                            "AND " +
                                    "( m.productName like ? OR m.productCode like ? OR m.productPackaging like ?) ";
                    String searchPattern = "%" + array_search[i] + "%";
                    searchArgs.add(searchPattern);
                    searchArgs.add(searchPattern);
                    searchArgs.add(searchPattern);
                }
            }
            // Canvass salesmen only see products whose stockcanvass is numerically above zero.
            if (tempmodel.getSalesmanType().equalsIgnoreCase("CV")) {
                stockCanvass = " AND stockcanvass*1 > 0 ";
            }

            // Grouping by product code keeps one row per product despite the customer table having
            // no join condition; ordering is by product code so pages are stable.
            String orderBy = " GROUP BY m.productCode ORDER BY m.productCode ASC ";
            String pagination = "LIMIT 25 OFFSET " + start;

            querySelect += stockCanvass + orderBy + pagination;

            // After the inputed arguments: sub-type for inputedSubChannel, sub-type for
            // deleteSubChannel, optional transaction code, then sub-type for the WHERE clause.
            queryArgs.add(String.valueOf(CustomerID));
            queryArgs.add(String.valueOf(CustomerID));
            if (!transactionCode.equals("all")) {
                queryArgs.add(transactionCode);
            }
            queryArgs.add(String.valueOf(CustomerID));
            // The group argument is needed exactly when the SQL holds a pgLevel1ID placeholder:
            // always in search mode, and in filter mode only when no level-1 list was given.
            if (!searchText.equals("") || pgLevel1FilterName.equals("")) {
                queryArgs.add(String.valueOf(pgLevel1ID));
            }
            queryArgs.addAll(searchArgs);

            // Search patterns go last because their clauses were appended after the group
            // placeholder.
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(querySelect, queryArgs.toArray(new String[0]));
            Integer productCode = mCursor.getColumnIndex("productCode");
            Integer productName = mCursor.getColumnIndex("productName");
            Integer productPackaging = mCursor.getColumnIndex("productPackaging");
            Integer uom1 = mCursor.getColumnIndex("uom1");
            Integer uom2 = mCursor.getColumnIndex("uom2");
            Integer uom3 = mCursor.getColumnIndex("uom3");
            Integer uom4 = mCursor.getColumnIndex("uom4");


            // Read only when tax is not included in the price.
            Integer Tax1Applied = mCursor.getColumnIndex("isTax1Applied");
            String price = "";
            int sellingPriceUom1 = 0;

            Integer uomLevel = mCursor.getColumnIndex("UOMLevel");
            Integer stock = mCursor.getColumnIndex("stock");
            Integer npdStatus = mCursor.getColumnIndex("npdStatus");
            Integer conversion1to4 = mCursor.getColumnIndex("conversion1to4");
            Integer conversion2to4 = mCursor.getColumnIndex("conversion2to4");
            Integer conversion3to4 = mCursor.getColumnIndex("conversion3to4");
            Integer stockcanvass = mCursor.getColumnIndex("stockcanvass");

            Integer isInputed = mCursor.getColumnIndex("inputed");
            Integer isInputedSubCahnnel = mCursor.getColumnIndex("inputedSubChannel");
            Integer isDeleteSubCahnnel = mCursor.getColumnIndex("deleteSubChannel");
            // When the transaction code is "all" this column is not in the SELECT, so the index is
            // -1; it is only read in the branch where the column exists.
            Integer isInputedTransactionCode = mCursor.getColumnIndex("inputedTransactionCode");

            if (mCursor.moveToFirst()) {
                do {
                    // With included tax, sellingPriceUom1 holds a column index, not a price, and
                    // the stored text is copied as is below.
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        sellingPriceUom1  = mCursor.getColumnIndex("sellingPriceUom1");
                    }else{
                        // A null isTax1Applied throws here, which ends the loop through the outer
                        // catch and returns the rows built so far.
                        if(mCursor.getString(Tax1Applied).equals("N")){
                            sellingPriceUom1  = mCursor.getColumnIndex("sellingPriceUom1");
                            price = mCursor.getString(sellingPriceUom1);
                        }else{
                            // price without PPN
                            int price_baru = mCursor.getColumnIndex("sellingPriceUom1");
                            // Taxed products have the ppn value divided out, e.g. "22000" with
                            // "1.1" gives "20000.0"; products marked "N" keep the stored price
                            // text.
                            price = String.valueOf(Double.valueOf(mCursor.getString(price_baru)) / Double.parseDouble(ParameterUtil.getPpnValue()));
                        }
                    }
                    CatalogNPDProductEntityModel productModel = new CatalogNPDProductEntityModel();
                    productModel.setProductCode(mCursor.getString(productCode));
                    productModel.setProductName(mCursor.getString(productName));
                    productModel.setProductPackaging(mCursor.getString(productPackaging));

                    productModel.setUom1(mCursor.getString(uom1));
                    productModel.setUom2(mCursor.getString(uom2));
                    productModel.setUom3(mCursor.getString(uom3));
                    productModel.setUom4(mCursor.getString(uom4));

                    if (ParameterUtil.getIncludeppn().equals("Y")) {

                        productModel.setSellingPriceUom1(mCursor.getString(sellingPriceUom1));
                    }else{
                        productModel.setSellingPriceUom1(price);
                    }

                    productModel.setProductUomLevel(mCursor.getString(uomLevel));

                    // Canvass salesmen see stockcanvass as their stock; others see the stock
                    // column.
                    if (tempmodel.getSalesmanType().equalsIgnoreCase("CV")) {
                        productModel.setProductStock(mCursor.getString(stockcanvass));
                    } else {
                        productModel.setProductStock(mCursor.getString(stock));
                    }
                    productModel.setNpdStatus(mCursor.getString(npdStatus));

                    productModel.setProductConversion1to4(mCursor.getString(conversion1to4));
                    productModel.setProductConversion2to4(mCursor.getString(conversion2to4));
                    productModel.setProductConversion3to4(mCursor.getString(conversion3to4));

                    // Reset first so the flag stays false when the subquery is empty or reading it
                    // fails.
                    productModel.setInputed(false);
                    try {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(mCursor.getString(isInputed))) {
                            productModel.setInputed(true);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // True when the product has no channel entry at all or has one for this
                    // sub-type; false only when all its entries are for other sub-types.
                    productModel.setInputedSubChannel(false);
                    try {
                        if (NullEmptyChecker.isNullOrEmpty(mCursor.getString(isInputedSubCahnnel))
                                && NullEmptyChecker.isNullOrEmpty(mCursor.getString(isDeleteSubCahnnel))) {
                            productModel.setInputedSubChannel(true);
                        } else {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(mCursor.getString(isInputedSubCahnnel))) {
                                productModel.setInputedSubChannel(true);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // With "all" the transaction flag copies the channel rule, and when only other
                    // sub-types have entries the flag is left untouched; otherwise it reflects
                    // whether the product's code equals the order's.
                    try {
                        if (transactionCode.equals("all")) {
                            if (NullEmptyChecker.isNullOrEmpty(mCursor.getString(isInputedSubCahnnel))
                                    && NullEmptyChecker.isNullOrEmpty(mCursor.getString(isDeleteSubCahnnel))) {
                                productModel.setInputedTransactionCode(true);
                            } else {
                                if (NullEmptyChecker.isNotNullOrNotEmpty(mCursor.getString(isInputedSubCahnnel))) {
                                    productModel.setInputedTransactionCode(true);
                                }
                            }
                        } else {
                            if (NullEmptyChecker.isNotNullOrNotEmpty(mCursor.getString(isInputedTransactionCode))) {
                                productModel.setInputedTransactionCode(true);
                            } else {
                                productModel.setInputedTransactionCode(false);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    catalogNPDProductEntityModels.add(productModel);
                } while (mCursor.moveToNext());
            }

            mCursor.close();

        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        }

        return catalogNPDProductEntityModels;
    }

    /**
     * Returns the count of joined npd rows for a sub-type and level-1 group, or 0 when no row
     * comes back or the query fails.
     */
    public int getCountNpdList(String CustomerID,String pgLevel1ID) {
        int count = 0;
        try {
            String query = "SELECT count(m.productCode) as total " +
                    "FROM npd m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID AND " +
                    "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND (m.customerSubType = ? or m.customerSubType = 'ALL') " +
                    "AND  pg.level1ID = ?";

            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(CustomerID), String.valueOf(pgLevel1ID)});

            Integer total = mCursor.getColumnIndex("total");

            if (mCursor.moveToFirst()) {
                count = mCursor.getInt(total);
            }

            mCursor.close();

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return count;
    }

    /**
     * Runs over every npd product of the sub-type and overwrites the same model on each row, so
     * the returned model holds the last product in code order, or is left unset when nothing
     * matches.
     */
    public CatalogNPDProductEntityModel getNpdProductDetail(TempModel tempmodel, String CustomerID) {

        CatalogNPDProductEntityModel model = new CatalogNPDProductEntityModel();
        String stockCanvass = "";
        try {
            String querySelect = "SELECT * FROM npd m, product p, customer c, productgroup1 pg WHERE m.productCode = p.productCode AND  m.divisionID = pg.divisionID AND " +
                    "m.pgLevel1ID = pg.pgLevel1ID AND m.pgLevel1ID = pg.pgLevel1ID AND (m.customerSubType = ? or m.customerSubType = 'ALL') ";


            if (tempmodel.getSalesmanType().equalsIgnoreCase("CV")) {
                stockCanvass = " AND stockcanvass*1 > 0 ";
            }

            String orderBy = " GROUP BY m.productCode ORDER BY m.productCode ASC ";

            querySelect += stockCanvass + orderBy;

            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery(querySelect, new String[]{String.valueOf(CustomerID)});
            Integer productCode = mCursor.getColumnIndex("productCode");
            Integer productName = mCursor.getColumnIndex("productName");
            Integer productPackaging = mCursor.getColumnIndex("productPackaging");
            Integer uom1 = mCursor.getColumnIndex("uom1");
            Integer uom2 = mCursor.getColumnIndex("uom2");
            Integer uom3 = mCursor.getColumnIndex("uom3");
            Integer uom4 = mCursor.getColumnIndex("uom4");

            int sellingPriceUom1=0;
            Integer uomLevel = mCursor.getColumnIndex("UOMLevel");
            Integer stock = mCursor.getColumnIndex("stock");
            Integer npdStatus = mCursor.getColumnIndex("npdStatus");
            Integer conversion1to4 = mCursor.getColumnIndex("conversion1to4");
            double price=0;
            Integer conversion2to4 = mCursor.getColumnIndex("conversion2to4");
            Integer conversion3to4 = mCursor.getColumnIndex("conversion3to4");
            Integer stockcanvass = mCursor.getColumnIndex("stockcanvass");

            // No isTax1Applied check is made here, so without included tax the ppn division
            // applies to every row.
            if (mCursor.moveToFirst()) {
                do {
                    // As in selectNpdList, sellingPriceUom1 holds a column index when tax is
                    // included.
                    if (ParameterUtil.getIncludeppn().equals("Y")) {
                        sellingPriceUom1  = mCursor.getColumnIndex("sellingPriceUom1");
                    }else{
                        int price_baru = mCursor.getColumnIndex("sellingPriceUom1");
                        price = Double.valueOf(mCursor.getString(price_baru));
                        price = price / Double.parseDouble(ParameterUtil.getPpnValue());
                    }

                    model.setProductCode(mCursor.getString(productCode));
                    model.setProductName(mCursor.getString(productName));
                    model.setProductPackaging(mCursor.getString(productPackaging));

                    model.setUom1(mCursor.getString(uom1));
                    model.setUom2(mCursor.getString(uom2));
                    model.setUom3(mCursor.getString(uom3));
                    model.setUom4(mCursor.getString(uom4));

                    if (ParameterUtil.getIncludeppn().equals("Y")) {

                        model.setSellingPriceUom1(mCursor.getString(sellingPriceUom1));
                    }else{
                        model.setSellingPriceUom1(String.valueOf(price));
                    }
                    model.setProductUomLevel(mCursor.getString(uomLevel));

                    if (tempmodel.getSalesmanType().equalsIgnoreCase("CV")) {
                        model.setProductStock(mCursor.getString(stockcanvass));
                    } else {
                        model.setProductStock(mCursor.getString(stock));
                    }
                    model.setNpdStatus(mCursor.getString(npdStatus));

                    model.setProductConversion1to4(mCursor.getString(conversion1to4));
                    model.setProductConversion2to4(mCursor.getString(conversion2to4));
                    model.setProductConversion3to4(mCursor.getString(conversion3to4));

                    model.setInputed(false);
                } while (mCursor.moveToNext());
            }

            mCursor.close();

        } catch (Exception whatever) {
            Log.e("ERROR", whatever.toString());
        }
        return model;
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles any inner quote, e.g. O'K
     * becomes 'O''K'; a null value is first turned into the text "null".
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Converts an order line to the smallest unit, e.g. uom1 2 at conversion 24, uom2 1 at 12,
     * uom3 0, uom4 3 gives 48 + 12 + 0 + 3 = 63. A null or non-integer field throws
     * NumberFormatException, which is not caught here.
     */
    private Integer convertToPcsQty(OrderdModel orderModel) {
        Integer qtyPcs = 0;
        Integer Uom1 = Integer.parseInt(orderModel.getUom1qty()) * Integer.parseInt(orderModel.getCoversetion1to4());
        Integer Uom2 = Integer.parseInt(orderModel.getUom2qty()) * Integer.parseInt(orderModel.getCoversetion2to4());
        Integer Uom3 = Integer.parseInt(orderModel.getUom3qty()) * Integer.parseInt(orderModel.getCoversetion3to4());
        Integer Uom4 = Integer.parseInt(orderModel.getUom4qty());
        qtyPcs = Uom1 + Uom2 + Uom3 + Uom4;

        return qtyPcs;
    }

    /**
     * Returns useVoucher from the current order's header, or an empty string when no header row
     * exists or the query fails.
     */
    public String getUseVoucher(TempModel tempModel) {
        String useVoucher = "";
        String salesNomorOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

        try {
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "select useVoucher from orderh where salesNomorOrder = ? ", new String[]{salesNomorOrder});

            Integer useVoucherget = mCursor.getColumnIndex("useVoucher");
            if (mCursor.moveToFirst()) {
                useVoucher = mCursor.getString(useVoucherget);
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return useVoucher;
    }

    /**
     * True when the same order already has a line for this product on a different PO number than
     * the running one.
     */
    public boolean isProductAddedToAnotherPO(TempModel tempModel, String ID) {
        boolean status = false;
        try {
            String salesNomorOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
            // Lines whose ponumber is NULL fail the <> comparison in SQL and are not counted.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("" +
                    "select count(productID) as productCount from orderd " +
                    "where salesNomorOrder = ? " +
                    "AND productID = ? " +
                    "AND ponumber <> ? ", new String[]{salesNomorOrder, String.valueOf(ID), String.valueOf(tempModel.getRunningPONumber())});

            Integer productCountColum = c.getColumnIndex("productCount");

            if (c.moveToFirst()) {
                if (Integer.valueOf(Integer.parseInt(c.getString(productCountColum))) > 0) {
                    status = true;
                }
            }

        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }

        return status;
    }

    /**
     * Returns the product's level-1 group ID, or an empty string when the product is not found.
     */
    public String findPgLevelIDbyProductID(String productID) {
        String id = "";
        CatalogPgLevel1ProductModel model = new CatalogPgLevel1ProductModel();
        ProductModel pmodel = new ProductModel();
        try {
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM productgroup1 pg LEFT JOIN product p on p.pgLevel1ID = pg.pgLevel1ID WHERE p.productCode = ?", new String[]{String.valueOf(productID)});
            // Both joined tables have a pgLevel1ID column; the join condition makes them equal, so
            // either index yields the same value.
            int pgLevels = c.getColumnIndex("pgLevel1ID");

            if (c.moveToFirst()) {
                id = c.getString(pgLevels);
            }
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }
        return id;
    }

    /**
     * Returns the header's transactionCode for the order key, or an empty string when there is no
     * header; callers treat only the text "all" as no restriction.
     */
    public String getTransactionCode(String salesNomorOrder) {
        String useTransactionCode = "";
        try {
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "select transactionCode from orderh where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});

            Integer transactionCode = mCursor.getColumnIndex("transactionCode");
            if (mCursor.moveToFirst()) {
                useTransactionCode = mCursor.getString(transactionCode);
            }
            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return useTransactionCode;
    }

    /**
     * Counts every line of the current order, with no PO-number or badge filter, returning 0 on no
     * row or failure.
     */
    public int getCountOrder(TempModel tempItem) {
        int total = 0;
        String salesNomorOrder = tempItem.getSalesmanType() + tempItem.getCustomerID() + tempItem.getSalesmanDivision() + tempItem.getSalesmanID();
        try {
            Cursor mCursor = DatabaseHelper.getInstance(context).rawQuery("" +
                    "select count(productID) as total from orderd " +
                    " where  salesNomorOrder = ? ", new String[]{salesNomorOrder});

            if (mCursor.moveToFirst()) {
                total = mCursor.getInt(mCursor.getColumnIndex("total"));
            }

            mCursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return total;
    }
}
