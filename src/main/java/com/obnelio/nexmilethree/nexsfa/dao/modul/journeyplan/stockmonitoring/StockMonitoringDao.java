/*
 * Reads and writes the local stock-count records for the salesman and customer held in the single
 * tbl_temp session row, which selecttemp loads into a TempModel that the other methods take as
 * their scope. selectProductGroupLevel1 builds the grouped list: for each level-1 product group of
 * the salesman's division it loads page one of the monitored products, from either
 * selectStockMonitoring or its word-search variant, and asks isExpand whether the group has new
 * stock rows. Every product row is flagged through isInputed. insertStock and updateStock store
 * counted quantities. getCountStatusNew and updateStatusStockBadge read and clear the 'new'
 * status. Most methods catch and log their own exceptions and fall back to an empty list, false, 0
 * or an empty string, but insertStock lets database errors reach its caller.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.stockmonitoring;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.CatalogPgLevel1StockMonitorModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class StockMonitoringDao {
    /**
     * Used only to reach the DatabaseHelper instance on every query and to refresh ParameterUtil.
     */
    private Context context;


    public StockMonitoringDao(Context context) {
        this.context = context;
        // Refreshing here runs before any insertStock call on this instance, and insertStock reads
        // the device id from ParameterUtil.
        ParameterUtil.refreshData(context);
    }


    /**
     * Returns one entry per level-1 group that has at least one monitored product on page one. A
     * failure partway returns the groups collected so far. _ProdukName must be non-null because
     * its length is checked.
     */
    public List<CatalogPgLevel1StockMonitorModel> selectProductGroupLevel1(TempModel tempModel,String _CustomerSubTypeID,String _ProdukName){
        List<CatalogPgLevel1StockMonitorModel> list = new ArrayList<>();
        CatalogPgLevel1StockMonitorModel model;
        List<StockMonitoringModel> listDtl = new ArrayList<>();
        try {

            // GROUP BY yields one row per pgLevel1ID found among the division's products. The LEFT
            // JOIN keeps groups that have no productgroup1 row, and their name comes back null.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT prd.pgLevel1ID as pgLevel1ID, pg1.pgLevel1Name as pgLevel1Name FROM product as prd LEFT JOIN productgroup1 as pg1 on prd.pgLevel1ID = pg1.pgLevel1ID  WHERE prd.divisionID = ?  GROUP by prd.pgLevel1ID", new String[]{tempModel.getSalesmanDivision()});
            int pgLevel1ID = cursor.getColumnIndex("pgLevel1ID");
            int pgLevel1Name = cursor.getColumnIndex("pgLevel1Name");
            while (cursor.moveToNext()){
                // Any non-empty search text switches every group to the word-filtered query, so
                // groups with no matching product drop out.
                if (_ProdukName.length()>0){
                    // Only page 1 is requested, so each group carries at most 25 products here.
                    listDtl = selectStockMonitoringSearch(tempModel,_CustomerSubTypeID,_ProdukName,cursor.getString(pgLevel1ID),1);
                }else {
                    listDtl = selectStockMonitoring(tempModel,_CustomerSubTypeID,cursor.getString(pgLevel1ID),1);
                }

                // Groups whose page is empty are skipped, for example when the customer sub-type
                // has no stockmonitoring entries in that group.
                if (listDtl.size()>0)
                {
                    model = new CatalogPgLevel1StockMonitorModel(
                            cursor.getString(pgLevel1ID),
                            cursor.getString(pgLevel1Name),
                            listDtl,
                            isExpand(cursor.getString(pgLevel1ID))
                            );
                    list.add(model);

                }
            }
            cursor.close();
        }
        catch (Exception e)
        {
            Log.d("Exception", "selecttbl product join productgroup1: "+e);
            System.out.println("selecttbl product join productgroup1");
        }
        return list;
    }


    /**
     * Lists every stock row of the current customer across all divisions and salesmen, with the
     * product's name, UOM level and conversion factors. The LEFT JOIN keeps stock rows whose
     * productCode has no product row, leaving those product fields null.
     */
    public List<StockModel> selectSummaryStock(TempModel tempModel){

        List<StockModel> list = new ArrayList<>();
        StockModel model = new StockModel();
        try {

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select s.deviceID as deviceID,s.divisionID as divisionID,s.salesmanID as salesmanID,s.customerID as customerID,s.productCode as productCode,s.dateStock as dateStock,s.qtyPcs as qtyPcs,s.sync as sync,s.status as status,p.productName as productName ,p.uom1 as uom1,p.uom2 as uom2,p.uom3 as uom3,p.uom4 as uom4,p.UOMLevel as UOMLevel,p.conversion1to4 as conversion1to4,p.conversion2to4 as conversion2to4,p.conversion3to4 as conversion3to4 from stock s left join product p on s.productCode = p.productCode where s.customerID = ?", new String[]{tempModel.getCustomerID()});
            Integer deviceID = cursor.getColumnIndex("deviceID");
            Integer divisionID = cursor.getColumnIndex("divisionID");
            Integer salesmanID = cursor.getColumnIndex("salesmanID");
            Integer customerID = cursor.getColumnIndex("customerID");
            Integer productCode = cursor.getColumnIndex("productCode");
            Integer dateStock = cursor.getColumnIndex("dateStock");
            Integer qtyPcs = cursor.getColumnIndex("qtyPcs");
            Integer sync = cursor.getColumnIndex("sync");
            Integer status = cursor.getColumnIndex("status");
            Integer productName = cursor.getColumnIndex("productName");

            Integer uomLevel = cursor.getColumnIndex("UOMLevel");
            Integer conversion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4 = cursor.getColumnIndex("conversion3to4");


            while (cursor.moveToNext()) {
                // A fresh model per row keeps the list entries from all pointing at one object.
                model = new StockModel();

                model.setDeviceID(cursor.getString(deviceID));
                model.setDivisionID(cursor.getString(divisionID));
                model.setSalesmanID(cursor.getString(salesmanID));
                model.setCustomerID(cursor.getString(customerID));
                model.setProductCode(cursor.getString(productCode));
                model.setDateStock(cursor.getString(dateStock));
                model.setQtyPcs(cursor.getString(qtyPcs));
                model.setSync(cursor.getString(sync));
                model.setStatus(cursor.getString(status));
                model.setProductName(cursor.getString(productName));

                model.setUomLevel(cursor.getString(uomLevel));
                model.setConversion1to4(cursor.getString(conversion1to4));
                model.setConversion2to4(cursor.getString(conversion2to4));
                model.setConversion3to4(cursor.getString(conversion3to4));

                list.add(model);
            }
            cursor.close();
        }
        catch (Exception e)
        {
            Log.d("Exception", "selecttbl product join productgroup1: "+e);
            System.out.println("selecttbl product join productgroup1");
        }
        return list;
    }

    /**
     * The count query returns a single row even when nothing matches, so no rows, no customer
     * match or an error all give 0.
     */
    public int getCountStatusNew(TempModel tempModel) {

        int count = 0;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select count(productCode) as total from stock  where " +
                    " customerID = ? AND status = 'new' ", new String[]{tempModel.getCustomerID()});

            if (cursor.moveToFirst()) {
                // count(productCode) ignores rows whose productCode is null.
                count = cursor.getInt(cursor.getColumnIndex("total"));

            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return count;
    }


    /**
     * True when any stock row exists for the product and customer, whatever its division or
     * salesman.
     */
    public boolean stockIsExists(String productCode,TempModel tempModel) {
        boolean exists = false;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select productCode as productCode from stock  where " +
                    "productCode = ? AND customerID = ?", new String[]{productCode, tempModel.getCustomerID()});

            exists = (cursor.moveToFirst());
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return exists;
    }

    /**
     * True when any stock row with status 'new' belongs to a product in the given group. The query
     * has no customer filter, so rows of any customer count.
     */
    public boolean isExpand(String productGroupLevel1ID)
    {
        boolean expand = false;
        try {

            // The condition on p.pgLevel1ID drops stock rows without a matching product, and the
            // productgroup1 join does not change which rows qualify.
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select pg1.pgLevel1ID, s.productCode from stock s left join product p on s.productCode = p.productCode left join productgroup1 pg1 on p.pgLevel1ID = pg1.pgLevel1ID where s.status='new' AND p.pgLevel1ID = ?", new String[]{productGroupLevel1ID});
            expand = (cursor.moveToFirst());
            cursor.close();

        }
        catch (Exception e)
        {
            Log.e("ERROR",e.toString());
        }

        return expand;
    }

    /**
     * Overwrites quantity and date on the row matched by division, product and customer, and
     * leaves status untouched. When no row matches, nothing changes and no row is created. The
     * total is written as its string form.
     */
    public void updateStock(QtyInputModel qtyInputModel, String _Datenow, TempModel tempModel) {
        try {
            String updateSql = "UPDATE stock SET qtyPcs = ?,dateStock = ? where divisionID = ? AND productCode = ? AND customerID = ? ";
            DatabaseHelper.getInstance(context).execSQL(updateSql, new Object[]{"" + qtyInputModel.getTotalQtyPcs(), _Datenow, tempModel.getSalesmanDivision(), qtyInputModel.getProductCode(), tempModel.getCustomerID()});
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
    }

    /**
     * Marks all of the customer's stock rows in the salesman's division as 'read'. After this,
     * getCountStatusNew no longer counts them and isExpand no longer sees them.
     */
    public void updateStatusStockBadge(TempModel tempModel) {
        try {
            String updateSql = "UPDATE stock SET status = 'read' where divisionID = ?  AND customerID = ? " ;
            DatabaseHelper.getInstance(context).execSQL(updateSql, new Object[]{tempModel.getSalesmanDivision(), tempModel.getCustomerID()});

        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
    }


    /**
     * Lists the products that stockmonitoring assigns to the customer sub-type within one level-1
     * group, with product details and this salesman's counted quantity for the current customer.
     * Results are ordered by product code and returned 25 per page.
     */
    public List<StockMonitoringModel> selectStockMonitoring(TempModel tempModel,String _CustomerSubTypeID,String _ProductGroupLevel1,int _Page) {

        List<StockMonitoringModel> list = new ArrayList<>();

        // pages of 25 rows, page 1 starts at offset 0
        int end = 25;
        int start = 0;

        // Worked example: _Page 3 gives start = (3 - 1) * 25 = 50, so rows 51 to 75 are returned.
        if (_Page != 1){
            end = 25;
            start = (_Page - 1) * end;
        }


        Cursor c = null;
        try {
            // The CASE turns a missing stock row into qtyPcs 0. The outer a.pgLevel1ID filter
            // discards monitored codes with no product row. LIMIT and OFFSET are concatenated from
            // the two ints computed above, and the five ? values follow the order of the array
            // below.
            c = DatabaseHelper.getInstance(context).rawQuery("SELECT DISTINCT c.productCode as productCode,c.divisionID as divisionID, c.customersubtypeID as customersubtypeID,a.productName as productName , a.productPackaging as productPackaging,a.uom1 as uom1,a.uom2 as uom2,a.uom3 as uom3,a.uom4 as uom4, a.sellingPriceUom1 as sellingPriceUom1 ,a.UOMLevel as UOMLevel,a.stock as stock,a.conversion1to4 as conversion1to4,a.conversion2to4 as conversion2to4,a.conversion3to4 as conversion3to4, CASE WHEN b.qtyPcs IS NULL THEN 0 ELSE b.qtyPcs END as qtyPcs  FROM (Select productCode,divisionID, customersubtypeID from stockmonitoring where customersubtypeID = ?) c  " +
                    "LEFT JOIN product a ON  c.productCode = a.productCode LEFT JOIN (select qtyPcs,productCode from stock where salesmanID = ? AND divisionID = ? AND customerID = ? ) b  ON a.productCode = b.productCode  where a.pgLevel1ID = ? ORDER BY c.productCode ASC LIMIT "+end+" OFFSET " +start,
                    new String[]{_CustomerSubTypeID, tempModel.getSalesmanID(), tempModel.getSalesmanDivision(), tempModel.getCustomerID(), _ProductGroupLevel1});


            Integer productCode = c.getColumnIndex("productCode");
            Integer divisionID = c.getColumnIndex("divisionID");
            Integer customersubtypeID = c.getColumnIndex("customersubtypeID");
            Integer productName = c.getColumnIndex("productName");
            Integer productPackaging = c.getColumnIndex("productPackaging");
            Integer uom1 = c.getColumnIndex("uom1");
            Integer uom2 = c.getColumnIndex("uom2");
            Integer uom3 = c.getColumnIndex("uom3");
            Integer uom4 = c.getColumnIndex("uom4");
            Integer sellingPriceUom1 = c.getColumnIndex("sellingPriceUom1");
            Integer UOMLevel = c.getColumnIndex("UOMLevel");
            Integer stock = c.getColumnIndex("stock");
            Integer conversion1to4 = c.getColumnIndex("conversion1to4");
            Integer conversion2to4 = c.getColumnIndex("conversion2to4");
            Integer conversion3to4 = c.getColumnIndex("conversion3to4");
            Integer qtyPcs = c.getColumnIndex("qtyPcs");


            list.clear();
            if (c.moveToFirst()){
                do {
                    StockMonitoringModel widget = new StockMonitoringModel(
                            c.getString(productCode),
                            c.getString(productName),
                            c.getString(productPackaging),
                            c.getString(uom1),
                            c.getString(uom2),
                            c.getString(uom3),
                            c.getString(uom4),
                            c.getString(sellingPriceUom1),
                            c.getString(UOMLevel),
                            c.getString(stock),
                            c.getString(conversion1to4),
                            c.getString(conversion2to4),
                            c.getString(conversion3to4),
                            c.getString(qtyPcs),
                            c.getString(divisionID),
                            c.getString(customersubtypeID),
                            isInputed(tempModel.getCustomerID(),c.getString(productCode))
                    );

                    list.add(widget);
                } while (c.moveToNext());
            }


        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }

        finally {
            if (c != null)
                c.close ();
        }
        return list;

    }

    /**
     * Same result shape and paging as selectStockMonitoring, narrowed so that every
     * space-separated word of _ProdukName must occur in the product's name, code or packaging.
     */
    public List<StockMonitoringModel> selectStockMonitoringSearch(TempModel tempModel,String _CustomerSubTypeID,String  _ProdukName,String _ProductGroupLevel1,int _Page) {

        List<StockMonitoringModel> list = new ArrayList<>();

        // pages of 25 rows, page 1 starts at offset 0
        int end = 25;
        int start = 0;

        if (_Page != 1){
            end = 25;
            start = (_Page - 1) * end;
        }


        Cursor c = null;
        try {

            // Splitting on a single space turns "choco 250" into two words, each giving its own
            // AND group below.
            String [] sParts = _ProdukName.split(" ");

            StringBuilder sbA = new StringBuilder();
            sbA.append("SELECT DISTINCT c.productCode as productCode,c.divisionID as divisionID, c.customersubtypeID as customersubtypeID,a.productName as productName , a.productPackaging as productPackaging,a.uom1 as uom1,a.uom2 as uom2,a.uom3 as uom3,a.uom4 as uom4, a.sellingPriceUom1 as sellingPriceUom1 ,a.UOMLevel as UOMLevel,a.stock as stock,a.conversion1to4 as conversion1to4,a.conversion2to4 as conversion2to4,a.conversion3to4 as conversion3to4, CASE WHEN b.qtyPcs IS NULL THEN 0 ELSE b.qtyPcs END as qtyPcs  FROM (Select productCode,divisionID, customersubtypeID from stockmonitoring where customersubtypeID = ?) c  " +
                    "LEFT JOIN product a ON  c.productCode = a.productCode LEFT JOIN (select qtyPcs,productCode from stock where salesmanID = ? AND divisionID = ? AND customerID = ? ) b  ON a.productCode = b.productCode  where a.pgLevel1ID = ? ");

            // The first five arguments fill the fixed placeholders in the base query, in order.
            // The word patterns are appended after them.
            List<String> args = new ArrayList<>();
            args.add(_CustomerSubTypeID);
            args.add(tempModel.getSalesmanID());
            args.add(tempModel.getSalesmanDivision());
            args.add(tempModel.getCustomerID());
            args.add(_ProductGroupLevel1);

            // every search word must match name, code or packaging; bound as arguments
            for (int x = 0;x < sParts.length;x++){
                // Each word adds three placeholders and the loop adds the pattern three times,
                // keeping the argument list aligned with the placeholders. For "choco 250" that
                // gives 5 + 3 + 3 = 11 arguments.
                sbA.append("AND ( a.productName like ? OR a.productCode like ? OR a.productPackaging like ?) ");
                String pattern = "%" + sParts[x] + "%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }

            // Ordering and paging come after all word filters so that they apply to the filtered
            // set.
            sbA.append("ORDER BY c.productCode ASC").append(" LIMIT " + end+" OFFSET " +start);

            c = DatabaseHelper.getInstance(context).rawQuery(sbA.toString(), args.toArray(new String[0]));

            Integer productCode = c.getColumnIndex("productCode");
            Integer divisionID = c.getColumnIndex("divisionID");
            Integer customersubtypeID = c.getColumnIndex("customersubtypeID");
            Integer productName = c.getColumnIndex("productName");
            Integer productPackaging = c.getColumnIndex("productPackaging");
            Integer uom1 = c.getColumnIndex("uom1");
            Integer uom2 = c.getColumnIndex("uom2");
            Integer uom3 = c.getColumnIndex("uom3");
            Integer uom4 = c.getColumnIndex("uom4");
            Integer sellingPriceUom1 = c.getColumnIndex("sellingPriceUom1");
            Integer UOMLevel = c.getColumnIndex("UOMLevel");
            Integer stock = c.getColumnIndex("stock");
            Integer conversion1to4 = c.getColumnIndex("conversion1to4");
            Integer conversion2to4 = c.getColumnIndex("conversion2to4");
            Integer conversion3to4 = c.getColumnIndex("conversion3to4");
            Integer qtyPcs = c.getColumnIndex("qtyPcs");

            list.clear();
            if (c.moveToFirst()){
                do {
                    StockMonitoringModel widget = new StockMonitoringModel(
                            c.getString(productCode),
                            c.getString(productName),
                            c.getString(productPackaging),
                            c.getString(uom1),
                            c.getString(uom2),
                            c.getString(uom3),
                            c.getString(uom4),
                            c.getString(sellingPriceUom1),
                            c.getString(UOMLevel),
                            c.getString(stock),
                            c.getString(conversion1to4),
                            c.getString(conversion2to4),
                            c.getString(conversion3to4),
                            c.getString(qtyPcs),
                            c.getString(divisionID),
                            c.getString(customersubtypeID),
                            isInputed(tempModel.getCustomerID(),c.getString(productCode))
                    );

                    list.add(widget);
                } while (c.moveToNext());
            }


        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }

        finally {
            if (c != null)
                c.close ();
        }
        return list;
    }

    /**
     * Loads the session row whose _id_temp is '1'. If that row is missing, the returned TempModel
     * has had no setters applied. Because of the catch, a failed query also returns such a model
     * instead of throwing.
     */
    public TempModel selecttemp(){

        Cursor cursor = null;
        TempModel tempModel = new TempModel();
        try{

            // SELECT * is read by column name below, so extra or reordered columns in tbl_temp do
            // not matter.
            cursor = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp where _id_temp = '1' ",null);

            int salesmanID = cursor.getColumnIndex("salesmanID");
            int salesmanName = cursor.getColumnIndex("salesmanName");
            int salesmanDivision = cursor.getColumnIndex("salesmanDivision");
            int productID = cursor.getColumnIndex("productID");
            int productName = cursor.getColumnIndex("productName");
            int salesmanType = cursor.getColumnIndex("salesmanType");
            int customerID = cursor.getColumnIndex("customerID");
            int customerName = cursor.getColumnIndex("customerName");
            int runningponumber = cursor.getColumnIndex("runningponumber");

            if(cursor.moveToFirst()) {
                tempModel.setSalesmanID(cursor.getString(salesmanID));
                tempModel.setSalesmanName(cursor.getString(salesmanName));
                tempModel.setSalesmanDivision(cursor.getString(salesmanDivision));
                tempModel.setProductID(cursor.getString(productID));
                tempModel.setProductName(cursor.getString(productName));
                tempModel.setSalesmanType(cursor.getString(salesmanType));
                tempModel.setCustomerID(cursor.getString(customerID));
                tempModel.setCustomerName(cursor.getString(customerName));
                tempModel.setRunningPONumber(cursor.getString(runningponumber));

            }

            cursor.close();

        }
        catch (Exception e){
            Log.d("Exception","selecttemp: "+e);
        }
        return tempModel;
    }

    /**
     * True when a stock row exists for this customer and product. This is the same test as
     * stockIsExists, with the arguments taken directly instead of from a TempModel.
     */
    public boolean isInputed(String _CustomerID,String _ProductCode)
    {
        boolean inputed = false;
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select productCode from stock where customerID = ? AND productCode = ? ", new String[]{_CustomerID, _ProductCode});
            inputed = cursor.moveToFirst();
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        return inputed;
    }

    /**
     * Returns the first customersubtypeID found for the customer. If there is no such customer or
     * the query fails, it returns an empty string.
     */
    public String getCustomerSubTypeID(String _CustomerID)
    {
        String customerSubTypeID = "";
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select customersubtypeID from customer where customerID = ? ", new String[]{_CustomerID});
            Integer customersubtypeID = cursor.getColumnIndex("customersubtypeID");
            if (cursor.moveToFirst()){
                customerSubTypeID = cursor.getString(customersubtypeID);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        return customerSubTypeID;
    }

    /**
     * Adds a stock row keyed by division, salesman, customer and product. The sync and status
     * columns are not supplied, so they take whatever the stock table gives by default. Unlike
     * updateStock there is no try block, so a failed insert throws to the caller.
     */
    public void insertStock(TempModel tempModel,String _DateNow,QtyInputModel qtyInputModel) {
        String sqlStock = "INSERT INTO stock (deviceID,divisionID,salesmanID,customerID,productCode,dateStock,qtyPcs) VALUES (?,?,?,?,?,?,?)";

        // The device id comes from ParameterUtil as refreshed in the constructor, and the total
        // quantity is stored as a string.
        DatabaseHelper.getInstance(context).execSQL(sqlStock, new Object[]{ParameterUtil.getDeviceId(),tempModel.getSalesmanDivision(),tempModel.getSalesmanID(),tempModel.getCustomerID(),qtyInputModel.getProductCode(),_DateNow, "" + qtyInputModel.getTotalQtyPcs()});

    }
}
