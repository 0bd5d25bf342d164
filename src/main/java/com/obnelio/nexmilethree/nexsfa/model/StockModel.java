/*
 * Holds one stock record as fourteen private String fields, each reachable only through its own
 * getter and setter. There is no constructor besides the implicit no-argument one, so an instance
 * starts with every field null and is filled field by field. Quantity, date and conversion values
 * stay as text, and nothing here parses them or relates them to each other.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class StockModel {
    private String deviceID;
    private String divisionID;
    private String salesmanID;
    private String customerID;
    private String productCode;
    private String dateStock;
    /**
     * qtyPcs is held as text, so a caller must parse it before comparing or summing quantities.
     */
    private String qtyPcs;
    private String sync;
    private String status;
    private String productName;
    /**
     * uomLevel and the three conversion fields sit side by side, but this class applies no rule
     * linking a level to a conversion factor. Any such combination is left to whoever reads them.
     */
    private String uomLevel;
    private String conversion1to4;
    private String conversion2to4;
    private String conversion3to4;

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

    /**
     * No fixed set of values is enforced for sync or status here, so any text, including null, can
     * be stored and is returned unchanged.
     */
    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }

    public String getConversion1to4() {
        return conversion1to4;
    }

    public void setConversion1to4(String conversion1to4) {
        this.conversion1to4 = conversion1to4;
    }

    public String getConversion2to4() {
        return conversion2to4;
    }

    public void setConversion2to4(String conversion2to4) {
        this.conversion2to4 = conversion2to4;
    }

    public String getConversion3to4() {
        return conversion3to4;
    }

    public void setConversion3to4(String conversion3to4) {
        this.conversion3to4 = conversion3to4;
    }
}
