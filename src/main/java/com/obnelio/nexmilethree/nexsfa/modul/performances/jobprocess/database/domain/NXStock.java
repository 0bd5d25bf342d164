/*
 * Holds a stock row's division, salesman, customer, product, date and quantity values plus a
 * device id, all as strings. convertCursorToEntity copies six named columns of the cursor's
 * current row into a new NXStock. deviceID is not among those columns and is set only through
 * setDeviceID. listDummyData produces fixed sample records without any database access, and
 * neither path changes the instance it is called on.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class NXStock implements BaseDomain {

    private String deviceID;
    private String divisionID;
    private String salesmanID;
    private String customerID;
    private String productCode;
    private String dateStock;
    /**
     * Kept as text, as in the sample value "13"; no number parsing happens in this class.
     */
    private String qtyPcs;


    /**
     * Returns 30 separate NXStock objects with identical field values; the loop index is not used
     * in any field, and deviceID stays null in each.
     */
    public List<NXStock> listDummyData(){
        List<NXStock> dataList = new ArrayList<>();
        for (int i=0;i<30;i++){
            NXStock data = new NXStock();
            data.salesmanID = "BBS1-0012";
            data.divisionID = "1519892166318";
            data.customerID = "BBS1-001";
            data.productCode = "BBS1-001";
            data.dateStock = "2018-01-01";
            data.qtyPcs = "13";
            dataList.add(data);
        }

        return dataList;

    }

    @Override
    public NXStock convertCursorToEntity(Object c, Object... params) {
        // c must be a Cursor positioned on a row; params are ignored.
        Cursor cursor = (Cursor)c;
        NXStock result = new NXStock();
        // Each of the six column names must be selected by the query, because getColumnIndex
        // returns -1 for one that is absent.
        result.divisionID   = cursor.getString(cursor.getColumnIndex("divisionID"));
        result.customerID   = cursor.getString(cursor.getColumnIndex("customerID"));
        result.salesmanID   = cursor.getString(cursor.getColumnIndex("salesmanID"));
        result.productCode  = cursor.getString(cursor.getColumnIndex("productCode"));
        result.dateStock    = cursor.getString(cursor.getColumnIndex("dateStock"));
        result.qtyPcs       = cursor.getString(cursor.getColumnIndex("qtyPcs"));

        return result;
    }

    @Override
    public Object convertCacingToEntity(String object) {
        return null;
    }

    @Override
    public List<?> convertCacingToList(String object) {
        return null;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getDateStock() {
        return dateStock;
    }

    public void setDateStock(String dateStock) {
        this.dateStock = dateStock;
    }

    public String getQtyPcs() {
        return qtyPcs;
    }

    public void setQtyPcs(String qtyPcs) {
        this.qtyPcs = qtyPcs;
    }
}
