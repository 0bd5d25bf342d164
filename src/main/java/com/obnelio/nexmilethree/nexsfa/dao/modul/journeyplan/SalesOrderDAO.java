/*
 * Loads row '1' of tbl_temp into a TempModel, using the same query and column mapping as
 * selecttemp in QrSalesOrderDao.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

public class SalesOrderDAO {
    private Context context;

    public SalesOrderDAO(Context context) {
        this.context = context;
        // Each construction calls ParameterUtil.refreshData with the context before any query
        // runs.
        ParameterUtil.refreshData(context);
    }


    public TempModel selecttemp() {
        // Returned even on failure or a missing row, so callers never get null; fields not read
        // stay as the new TempModel left them.
        TempModel tempModels = new TempModel();
        try {
            // A column the table lacks gives index -1, and getString(-1) throws, which stops the
            // copy at that field; the exception is only logged.
            Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT * FROM tbl_temp " +
                    " where _id_temp = '1' ", null);
            Integer posSalesmanID = c.getColumnIndex("salesmanID");
            Integer posSalesmanName = c.getColumnIndex("salesmanName");
            Integer posSalesmanDivision = c.getColumnIndex("salesmanDivision");
            Integer posproductID = c.getColumnIndex("productID");
            Integer posproductName = c.getColumnIndex("productName");
            Integer posSalesmanType = c.getColumnIndex("salesmanType");
            Integer posCustomerID = c.getColumnIndex("customerID");
            Integer posCustomerName = c.getColumnIndex("customerName");
            Integer posRunningPoNumber = c.getColumnIndex("runningponumber");


            if (c.moveToFirst()) {
                tempModels.setSalesmanID(c.getString(posSalesmanID));
                tempModels.setSalesmanName(c.getString(posSalesmanName));
                tempModels.setSalesmanDivision(c.getString(posSalesmanDivision));
                tempModels.setProductID(c.getString(posproductID));
                tempModels.setProductName(c.getString(posproductName));
                tempModels.setSalesmanType(c.getString(posSalesmanType));
                tempModels.setCustomerID(c.getString(posCustomerID));
                tempModels.setCustomerName(c.getString(posCustomerName));
                tempModels.setRunningPONumber(c.getString(posRunningPoNumber));
            }
            c.close();
        }catch (Exception e)
        {
            Log.d("Exception", "selecttemp: "+ e);
        }
        return tempModels;
    }

}
