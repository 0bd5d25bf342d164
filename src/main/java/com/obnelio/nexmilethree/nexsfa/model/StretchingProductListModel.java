/*
 * Holds one product entry as private String fields and implements BaseDomain so that it can be
 * built from a database row. Each of the several constructors fills a different subset of fields
 * and leaves the rest null. convertCursorToEntity is the method here that does real work. Given a
 * Cursor positioned on a row and a company identifier, it returns a new instance filled from named
 * columns and leaves the receiving instance unchanged. The two convertCacing methods return null.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDomain;

import java.util.List;

public class StretchingProductListModel implements BaseDomain {
    private String companyID;
    private String productCode;
    private String principalProductCode;
    private String id;
    private String productName;
    private String remark;
    private String qty;
    private String recordType;
    private String sync;
    private String deviceID;
    private String principalID;
    private String divisionID;
    private String salesmanID;
    private String customerID;
    private String dateStock;

    /**
     * Empty constructor. convertCursorToEntity starts from one of these and fills it through
     * setters.
     */
    public StretchingProductListModel() {
    }

    /**
     * Fills only the identifier, both product codes, the name and recordType. Quantity, remark,
     * sync and every owner identifier stay null.
     */
    public StretchingProductListModel(String id, String productCode, String principalProductCode, String productName, String recordType) {
        this.id = id;
        this.productCode = productCode;
        this.principalProductCode = principalProductCode;
        this.productName = productName;
        this.recordType = recordType;
    }

    /**
     * Same as the previous constructor but without id, which stays null.
     */
    public StretchingProductListModel(String productCode, String principalProductCode, String productName, String recordType) {
        this.productCode = productCode;
        this.principalProductCode = principalProductCode;
        this.productName = productName;
        this.recordType = recordType;
    }

    /**
     * Adds qty, remark and customerID on top of the code, name and recordType fields. Device,
     * principal, division, salesman and date stay null.
     */
    public StretchingProductListModel(String productCode, String principalProductCode, String productName, String recordType, String qty, String remark, String customerID) {
        this.productCode = productCode;
        this.principalProductCode = principalProductCode;
        this.productName = productName;
        this.recordType = recordType;
        this.qty = qty;
        this.remark = remark;
        this.customerID = customerID;
    }

    /**
     * Takes remark before qty, unlike the constructor above, and also sets sync.
     * principalProductCode is not set here. Every parameter is a String, so mixing up the two
     * orders compiles silently.
     */
    public StretchingProductListModel(String productCode, String productName, String remark, String qty, String recordType, String sync) {
        this.productCode = productCode;
        this.productName = productName;
        this.remark = remark;
        this.qty = qty;
        this.recordType = recordType;
        this.sync = sync;
    }

    /**
     * Sets the owner identifiers, date, quantity, sync and remark. It does not set productName,
     * principalProductCode or id.
     */
    public StretchingProductListModel(String deviceID, String principalID, String divisionID, String salesmanID, String customerID, String recordType, String productCode, String dateStock, String qty, String sync, String remark) {
        this.deviceID = deviceID;
        this.principalID = principalID;
        this.divisionID = divisionID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.recordType = recordType;
        this.productCode = productCode;
        this.dateStock = dateStock;
        this.qty = qty;
        this.sync = sync;
        this.remark = remark;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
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

    public String getDateStock() {
        return dateStock;
    }

    public void setDateStock(String dateStock) {
        this.dateStock = dateStock;
    }

    @Override
    public List<?> convertCacingToList(String key) {
        return null;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getPrincipalProductCode() {
        return principalProductCode;
    }

    public void setPrincipalProductCode(String principalProductCode) {
        this.principalProductCode = principalProductCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Object convertCacingToEntity(String key) {
        return null;
    }

    @Override
    public StretchingProductListModel convertCursorToEntity(Object cursor, Object... object) {
        Cursor c = (Cursor) cursor;
        StretchingProductListModel model = new StretchingProductListModel();
        model.setCompanyID(String.valueOf(object[0]));
        model.setPrincipalID(c.getString(c.getColumnIndex("principalID")));
        model.setDivisionID(c.getString(c.getColumnIndex("divisionID")));
        model.setSalesmanID(c.getString(c.getColumnIndex("salesmanID")));
        model.setCustomerID(c.getString(c.getColumnIndex("customerID")));
        model.setRecordType(c.getString(c.getColumnIndex("recordType")));
        // The product code is taken from the principal's product code column
        model.setProductCode(c.getString(c.getColumnIndex("principalProductCode")));
        model.setDateStock(c.getString(c.getColumnIndex("dateStock")));
        // qty is filled from the qtyPcs column, not from a column named qty.
        model.setQty(c.getString(c.getColumnIndex("qtyPcs")));
        model.setRemark(c.getString(c.getColumnIndex("remark")));
        // productName, principalProductCode, id, deviceID and sync are not set in this method and
        // remain null in the returned model.
        return model;
    }
}
