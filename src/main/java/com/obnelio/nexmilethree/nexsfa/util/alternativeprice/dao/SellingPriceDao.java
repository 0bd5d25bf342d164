/*
 * Reads price lists from the local sellingprice and sellingpriceitem tables, and a default price
 * from the product table. selectPriceIDbyProductCode decides which price lists apply to a product.
 * It does this for one customer's classification, the branch from ParameterUtil and the salesman
 * from SalesmanUtil. The priceID values it returns are the keys the other lookups take, together
 * with a product code: the per-unit prices, the quantity range, the header and the item rows. The
 * class keeps no state: each method runs its own query through the DatabaseHelper singleton. Each
 * method catches any exception, logs it and returns its default.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceCustomer;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.SellingPrice;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.SellingPriceItem;

import java.util.ArrayList;
import java.util.List;

public class SellingPriceDao {
    /**
     * Returns a new SellingPrice even when priceID has no row, in which case no setter is called;
     * only the first row is copied if several share the priceID.
     */
    public static SellingPrice selectSellingPricebyPriceID(Context context,String priceID){
        SellingPrice sellingPrice=new SellingPrice();
        try {
                String sql = "Select * from sellingprice" +
                        " where priceID = ?";
                // The query is SELECT *, so each column is looked up by name. A name absent from
                // the table gives index -1, and reading it throws; that is caught below, leaving
                // that field and all later fields unset.
                Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceID)});
                if (c.moveToFirst()) {
                    sellingPrice.setCompanyID(c.getString(c.getColumnIndex("companyID")));
                    sellingPrice.setBranchID(c.getString(c.getColumnIndex("branchID")));
                    sellingPrice.setDivisionID(c.getString(c.getColumnIndex("divisionID")));
                    sellingPrice.setSalesmanID(c.getString(c.getColumnIndex("salesmanID")));
                    sellingPrice.setDeviceID(c.getString(c.getColumnIndex("deviceID")));
                    sellingPrice.setPriceID(c.getString(c.getColumnIndex("priceID")));
                    sellingPrice.setPriceName(c.getString(c.getColumnIndex("priceName")));
                    sellingPrice.setPriceIncludeVAT(c.getString(c.getColumnIndex("priceIncludeVAT")));
                    sellingPrice.setPricePriority(c.getString(c.getColumnIndex("pricePriority")));
                    sellingPrice.setPriceValidFrom(c.getString(c.getColumnIndex("priceValidFrom")));
                    sellingPrice.setPriceValidThru(c.getString(c.getColumnIndex("priceValidThru")));
                    sellingPrice.setBranchIDList(c.getString(c.getColumnIndex("branchIDList")));
                    sellingPrice.setBranchNameList(c.getString(c.getColumnIndex("branchNameList")));
                    sellingPrice.setZoneIDList(c.getString(c.getColumnIndex("zoneIDList")));
                    sellingPrice.setZoneNameList(c.getString(c.getColumnIndex("zoneNameList")));
                    sellingPrice.setAreaIDList(c.getString(c.getColumnIndex("areaIDList")));
                    sellingPrice.setAreaNameList(c.getString(c.getColumnIndex("areaNameList")));
                    sellingPrice.setMarketSegmentIDList(c.getString(c.getColumnIndex("marketSegmentIDList")));
                    sellingPrice.setMarketSegmentNameList(c.getString(c.getColumnIndex("marketSegmentNameList")));
                    sellingPrice.setCustomerTypeIDList(c.getString(c.getColumnIndex("customerTypeIDList")));
                    sellingPrice.setCustomerTypeNameList(c.getString(c.getColumnIndex("customerTypeNameList")));
                    sellingPrice.setCustomerGroupIDList(c.getString(c.getColumnIndex("customerGroupIDList")));
                    sellingPrice.setCustomerGroupNameList(c.getString(c.getColumnIndex("customerGroupNameList")));
                    sellingPrice.setCustomerCategoryIDList(c.getString(c.getColumnIndex("customerCategoryIDList")));
                    sellingPrice.setCustomerCategoryNameList(c.getString(c.getColumnIndex("customerCategoryNameList")));
                    sellingPrice.setSalesmanIDList(c.getString(c.getColumnIndex("salesmanIDList")));
                    sellingPrice.setSalesmanNameList(c.getString(c.getColumnIndex("salesmanNameList")));
                    sellingPrice.setCustomerIDList(c.getString(c.getColumnIndex("customerIDList")));
                    sellingPrice.setCustomerNameList(c.getString(c.getColumnIndex("customerNameList")));
                    sellingPrice.setCustomerID(c.getString(c.getColumnIndex("customerID")));
                    sellingPrice.setCustomerSubTypeIDList(c.getString(c.getColumnIndex("customerSubTypeIDList")));
                    sellingPrice.setCustomerSubTypeNameList(c.getString(c.getColumnIndex("customerSubTypeNameList")));
                    sellingPrice.setShipmentMethod(c.getString(c.getColumnIndex("shipmentMethod")));
                }

            c.close();
        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceList: " + ex);
        }
        return sellingPrice;
    }

    /**
     * Returns one SellingPriceItem per sellingpriceitem row with this priceID, in cursor order; an
     * empty list when there are none, and the rows read so far if a read fails midway.
     */
    public static List<SellingPriceItem> selectSellingPriceItem(Context context,String priceID){
        List<SellingPriceItem> sellingPriceItemList = new ArrayList<>();
        try {

                String sql = "Select * from sellingpriceitem" +
                        " where priceID = ?";
                Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceID)});
                if (c.moveToFirst()) {
                    do {
                        // The fifteen values are passed positionally, so their order here must
                        // stay in step with the SellingPriceItem constructor's parameter order.
                        SellingPriceItem sellingPriceItem = new SellingPriceItem(c.getString(c.getColumnIndex("companyID")),
                                c.getString(c.getColumnIndex("branchID")),
                                c.getString(c.getColumnIndex("divisionID")),
                                c.getString(c.getColumnIndex("salesmanID")),
                                c.getString(c.getColumnIndex("deviceID")),
                                c.getString(c.getColumnIndex("priceID")),
                                c.getString(c.getColumnIndex("productCode")),
                                c.getString(c.getColumnIndex("currencyID")),
                                c.getString(c.getColumnIndex("qtyGreaterEqualThan")),
                                c.getString(c.getColumnIndex("qtyLessEqualThan")),
                                c.getString(c.getColumnIndex("sellingPriceUom1")),
                                c.getString(c.getColumnIndex("sellingPriceUom2")),
                                c.getString(c.getColumnIndex("sellingPriceUom3")),
                                c.getString(c.getColumnIndex("sellingPriceUom4")),
                                c.getString(c.getColumnIndex("promoClaimPrice")));
                        sellingPriceItemList.add(sellingPriceItem);
                    } while (c.moveToNext());
                }

            c.close();
        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceItemList: " + ex);
        }
        return sellingPriceItemList;
    }


    /**
     * Returns one priceID per matching sellingpriceitem row, so a price list with several rows for
     * the same product, such as quantity tiers, appears more than once; no ORDER BY is given, so
     * the order is whatever SQLite yields.
     */
    public static ArrayList<String> selectPriceIDbyProductCode(Context context, String productcode, AlternativePriceCustomer alternativePriceCustomer) {
        ArrayList<String> priceid = new ArrayList<String>();
        // Both refreshes run before getBranchId and getSalesmanId are read further down, so the
        // branch and salesman used in the filter come after a reload.
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
        // Each ID column is tested with the ID wrapped in separators. Example: branchIDList
        // "B1`B2|" becomes "|B1|B2|", which matches LIKE '%|B2|%' for branch B2, but not for
        // branch B, since "|B|" is absent. An ID with no separator after it, as in "B1|B2", is not
        // matched. A NULL list column fails all three tests, and so does a missing sellingprice
        // row under the LEFT JOIN, since sp columns are then NULL; both exclude the row.
        try {

            // Each list column holds IDs terminated by '|' or '`'; an empty list matches everyone
            String sql="select spi.priceID FROM sellingpriceitem AS spi LEFT JOIN " +
                "sellingprice AS sp ON spi.priceID = sp.priceID " +
                " where spi.productCode = ?" +
                    " AND (('|' || REPLACE(sp.branchIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.branchIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.branchIDList= '')"+
                    " AND(('|' || REPLACE(sp.zoneIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.zoneIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.zoneIDList = '')" +
                    " AND(('|' || REPLACE(sp.areaIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.areaIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.areaIDList = '')" +
                    " AND(('|' || REPLACE(sp.marketSegmentIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.marketSegmentIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.marketSegmentIDList = '')"+
                    " AND(('|' || REPLACE(sp.customerTypeIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.customerTypeIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.customerTypeIDList = '')"+
                    " AND(('|' || REPLACE(sp.customerSubTypeIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.customerSubTypeIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.customerSubTypeIDList = '')"+
                    " AND(('|' || REPLACE(sp.customerGroupIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.customerGroupIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.customerGroupIDList = '')"+
                    " AND(('|' || REPLACE(sp.customerCategoryIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.customerCategoryIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.customerCategoryIDList = '')"+
                    " AND(('|' || REPLACE(sp.salesmanIDList, '`', '|')) LIKE '%|' || ? || '|%'" +
                    " OR ('`' || REPLACE(sp.salesmanIDList, '|', '`')) LIKE '%`' || ? || '`%'" +
                    " OR sp.salesmanIDList = '')" +
                " AND(('|' || REPLACE(sp.customerIDList, '`', '|')) LIKE '%|' || ? || '|%'"+
                    " OR ('`' || REPLACE(sp.customerIDList, '|', '`')) LIKE '%`' || ? || '`%'"+
                    " OR sp.customerIDList = '')"
                    ;

            // String.valueOf on a null String yields "null". So a customer field left unset is
            // bound as the text "null", which matches only an empty list or a list containing that
            // text.
            String branchId = String.valueOf(ParameterUtil.getBranchId());
            String zoneId = String.valueOf(alternativePriceCustomer.getZoneID());
            String areaId = String.valueOf(alternativePriceCustomer.getAreaID());
            String marketSegmentId = String.valueOf(alternativePriceCustomer.getMarketSegmentID());
            String customerTypeId = String.valueOf(alternativePriceCustomer.getCustomerTypeID());
            String customerSubTypeId = String.valueOf(alternativePriceCustomer.getCustomerSubTypeID());
            String customerGroupId = String.valueOf(alternativePriceCustomer.getCustomerGroupID());
            String customerCategoryId = String.valueOf(alternativePriceCustomer.getCustomerCategoryID());
            String salesmanId = String.valueOf(SalesmanUtil.getSalesmanId());
            String customerId = String.valueOf(alternativePriceCustomer.getCustomerID());
            // The order must follow the placeholders: product code first, then each ID twice (pipe
            // form, backtick form) in the SQL's group order. That order is branch, zone, area,
            // market segment, customer type, customer subtype, customer group, customer category,
            // salesman, customer, which makes 21 arguments.
            String[] args = {String.valueOf(productcode),
                    branchId, branchId,
                    zoneId, zoneId,
                    areaId, areaId,
                    marketSegmentId, marketSegmentId,
                    customerTypeId, customerTypeId,
                    customerSubTypeId, customerSubTypeId,
                    customerGroupId, customerGroupId,
                    customerCategoryId, customerCategoryId,
                    salesmanId, salesmanId,
                    customerId, customerId};

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, args);
            if (c.moveToFirst()) {
                do {

                    priceid.add(c.getString(c.getColumnIndex("priceID")));

                } while (c.moveToNext());
            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceItemList: " + ex);
        }
        return priceid;
    }

    /**
     * Returns the sellingPriceUom1 text of the first row for this priceID and product code. "0"
     * means no row or a failed query, while a NULL column comes back as null rather than "0".
     */
    public static String selectPriceUOM1byPriceID(Context context,String priceid, String productcode) {
        String UOM="0";
        try {

            String sql="Select sellingPriceUom1 from sellingpriceitem" +
                    " where priceID = ?" +
                    " AND productCode =? ";

            // When the price list has several rows for the product, for example one per quantity
            // range, only the first row returned is used.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceid), String.valueOf(productcode)});
            if (c.moveToFirst()) {

                UOM=c.getString(c.getColumnIndex("sellingPriceUom1"));


            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return UOM;
    }
    /**
     * Same lookup as the Uom1 variant, but reads sellingPriceUom2: "0" when no row or on error,
     * null for a NULL column, and the first row only.
     */
    public static String selectPriceUOM2byPriceID(Context context,String priceid, String productcode) {
        String UOM="0";
        try {

            String sql="Select sellingPriceUom2 from sellingpriceitem" +
                    " where priceID = ?" +
                    " AND productCode =? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceid), String.valueOf(productcode)});
            if (c.moveToFirst()) {

                UOM=c.getString(c.getColumnIndex("sellingPriceUom2"));


            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return UOM;
    }
    /**
     * Same lookup reading sellingPriceUom3, with the same "0" default, null for a NULL column and
     * first-row-only behaviour.
     */
    public static String selectPriceUOM3byPriceID(Context context,String priceid, String productcode) {
        String UOM="0";
        try {

            String sql="Select sellingPriceUom3 from sellingpriceitem" +
                    " where priceID = ?" +
                    " AND productCode =? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceid), String.valueOf(productcode)});
            if (c.moveToFirst()) {

                UOM=c.getString(c.getColumnIndex("sellingPriceUom3"));


            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return UOM;
    }
    /**
     * Same lookup reading sellingPriceUom4, with the same "0" default, null for a NULL column and
     * first-row-only behaviour.
     */
    public static String selectPriceUOM4byPriceID(Context context,String priceid, String productcode) {
        String UOM="0";
        try {

            String sql="Select sellingPriceUom4 from sellingpriceitem" +
                    " where priceID = ?" +
                    " AND productCode =? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceid), String.valueOf(productcode)});
            if (c.moveToFirst()) {

                UOM=c.getString(c.getColumnIndex("sellingPriceUom4"));


            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return UOM;
    }
    /**
     * Reads the price from the product table rather than a price list, keyed by product code
     * alone. It returns "0" when the product is absent or the query fails.
     */
    public static String selectPriceMasterUOM1(Context context, String productcode) {
        String UOM="0";
        try {

            String sql="Select sellingPriceUom1 from product" +
                    " where productCode =? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(productcode)});
            if (c.moveToFirst()) {

                UOM=c.getString(c.getColumnIndex("sellingPriceUom1"));

            }
            c.close();

        } catch (Exception ex) {
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return UOM;
    }
    /**
     * Returns a two-element list from the first matching row: index 0 is the upper bound
     * qtyLessEqualThan, and index 1 is the lower bound qtyGreaterEqualThan. It is empty when no
     * row matches.
     */
    public static ArrayList<String> selectQtyRange(Context context,String priceid, String productcode) {
        ArrayList<String> QtyRange = new ArrayList<>();

        try {

            String sql="Select qtyLessEqualThan,qtyGreaterEqualThan from sellingpriceitem" +
                    " where priceID = ?" +
                    " AND productCode =? ";

            Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{String.valueOf(priceid), String.valueOf(productcode)});
            if (c.moveToFirst()) {

                // Add order, not SELECT order, fixes the positions. A row with qtyGreaterEqualThan
                // 10 and qtyLessEqualThan 49 yields ["49", "10"].
                QtyRange.add(c.getString(c.getColumnIndex("qtyLessEqualThan")));
                QtyRange.add(c.getString(c.getColumnIndex("qtyGreaterEqualThan")));
            }
            c.close();

        } catch (Exception ex) {
            // An exception after the first add would leave a one-element list holding only the
            // upper bound.
            Log.d("TAG_EXCEPTION", "sellingPriceUom1: " + ex);
        }
        return QtyRange;
    }
}
