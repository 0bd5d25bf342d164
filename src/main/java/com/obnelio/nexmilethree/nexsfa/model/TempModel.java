/*
 * Mutable holder with a getter and setter per value and no logic of its own, so each field is
 * exactly what a caller last stored and is null until then. Every value is kept as a string, the
 * PO number and sequence number included.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * The row of tbl_temp: the current salesman and division, the customer being visited, the product
 * last chosen and the running PO number.
 */
public class TempModel {
    /**
     * Salesman fields come first; their setters accept null or empty text without checks.
     */
    private String salesmanID;
    private String salesmanName;
    private String salesmanDivision;
    private String salesmanType;
    /**
     * Customer and product values are independent fields, so changing the customer does not clear
     * the product last chosen; a caller that wants them cleared must set them itself.
     */
    private String customerID;
    private String customerName;
    private String productID;
    private String productName;
    /**
     * Held as text, so advancing the running PO number means parsing it, incrementing it and
     * storing it back through setRunningPONumber; nothing here changes it on its own.
     */
    private String runningPONumber;
    private String customerTarget;
    private String sequenceNumber;

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanDivision() {
        return salesmanDivision;
    }

    public void setSalesmanDivision(String salesmanDivision) {
        this.salesmanDivision = salesmanDivision;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRunningPONumber() {
        return runningPONumber;
    }

    public void setRunningPONumber(String runningPONumber) {
        this.runningPONumber = runningPONumber;
    }

    public void setCustomerTarget(String customerTarget) {
        this.customerTarget = customerTarget;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
