/*
 * Loads one customer's classification IDs into an AlternativePriceCustomer, whose zone, area,
 * market segment, type, subtype, group, category and customer IDs are the values
 * SellingPriceDao.selectPriceIDbyProductCode matches price-list columns against.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceCustomer;

public class AlternativePriceCustomerDao {

    /**
     * Never returns null. When no customer row matches, or the query fails, the caller gets the
     * freshly constructed object with no setter called.
     */
    public static AlternativePriceCustomer selectCustomerAlternativePrice(Context context,String customerID, String salesorderID){
        AlternativePriceCustomer alternativePriceCustomer=new AlternativePriceCustomer();
        try {
                // The second parameter, salesorderID, is compared with the customer's divisionID
                // column, so the same customerID can resolve to different rows per division.
                String sql = "Select customerID,areaID,marketSegmentID,customerTypeID,customerGroupID,customerCategoryID,customersubtypeID,zoneID from customer" +
                        " where customerID = ?" +
                        " AND divisionID = ?";
                String[] args = {String.valueOf(customerID), String.valueOf(salesorderID)};
                Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, args);
                // Only the first matching row is read. Any further rows for the same customerID
                // and divisionID are ignored.
                if (c.moveToFirst()) {
                    alternativePriceCustomer.setCustomerID(c.getString(c.getColumnIndex("customerID")));
                    alternativePriceCustomer.setAreaID(c.getString(c.getColumnIndex("areaID")));
                    alternativePriceCustomer.setMarketSegmentID(c.getString(c.getColumnIndex("marketSegmentID")));
                    alternativePriceCustomer.setCustomerTypeID(c.getString(c.getColumnIndex("customerTypeID")));
                    alternativePriceCustomer.setCustomerGroupID(c.getString(c.getColumnIndex("customerGroupID")));
                    alternativePriceCustomer.setCustomerCategoryID(c.getString(c.getColumnIndex("customerCategoryID")));
                    alternativePriceCustomer.setCustomerSubTypeID(c.getString(c.getColumnIndex("customersubtypeID")));
                    alternativePriceCustomer.setZoneID(c.getString(c.getColumnIndex("zoneID")));
                }
            c.close();
        } catch (Exception ex) {
            // On an exception the fields set before the failure stay set, and that partly filled
            // object is returned.
            Log.d("TAG_EXCEPTION", "alternativePriceCustomerList: " + ex);
        }

        return alternativePriceCustomer;
    }
}
