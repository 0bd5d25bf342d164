/*
 * Holds one flat row that pairs a salesman's id, name, division and type with a customer's id and
 * name and a product's id and name. It does no work of its own: getters return the stored strings
 * and setters replace them. The empty constructor leaves every field null; the eight-argument one
 * fills them all.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class TblTempModel {

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    String salesmanID;
    String salesmanName;
    String salesmanDivision;
    String salesmanType;

    String customerID;
    String customerName;

    String productID;
    String productName;

    public TblTempModel(){}

    /**
     * All eight parameters are strings taken in salesman, customer, product order, matching the
     * field declarations, so a call with swapped positions still compiles.
     */
    public TblTempModel(String salesmanID, String salesmanName, String salesmanDivision, String salesmanType, String customerID, String customerName, String productID, String productName) {
        this.salesmanID = salesmanID;
        this.salesmanName = salesmanName;
        this.salesmanDivision = salesmanDivision;
        this.salesmanType = salesmanType;
        this.customerID = customerID;
        this.customerName = customerName;
        this.productID = productID;
        this.productName = productName;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanDivision() {
        return salesmanDivision;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Setters are grouped after all the getters. Each replaces one field with no checks, so null
     * or empty values are accepted.
     */
    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSalesmanDivision(String salesmanDivision) {
        this.salesmanDivision = salesmanDivision;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
