/*
 * Mutable row holder with a plain getter and setter per column and no logic; every value is a
 * string that stays null until set, quantities and conversions included, so all arithmetic happens
 * outside it.
 */
package com.obnelio.nexmilethree.nexsfa.model.performance;

/**
 * One store-stock row with its division, customer, salesman and product details, as
 * SalesmanDao.selectstockinfo reads it.
 */
public class PerformanceStockInfoModel {
    /**
     * IDs and names are kept in pairs for division, customer and salesman, so a screen can show a
     * name without another lookup; the pairs are not checked against each other.
     */
    private String divisionID;
    private String divisionName;
    private String customerID;
    private String customerName;
    private String salesmanID;
    private String salesmanName;
    private String productCode;
    private String productName;
    /**
     * The stock date is text in the format it was stored with; comparing dates as strings only
     * orders them correctly if that format is fixed-width with the largest unit first.
     */
    private String dateStock;
    /**
     * qtyPcs is text, so numeric use needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or empty input.
     */
    private String qtyPcs;
    private String productPackaging;
    /**
     * The three conversion values are independent strings; nothing here checks that they agree
     * with each other or with qtyPcs.
     */
    private String conversion1to4;
    private String conversion2to4;
    private String conversion3to4;
    /**
     * Unit names are stored by position 1 to 4, as given; no unit is derived from a conversion
     * value.
     */
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    /**
     * UOMLevel keeps its capitalised form in its accessors, getUOMLevel and setUOMLevel, unlike
     * getUomLevel in QtyInputModel, which matters to any code that maps fields by accessor name.
     */
    private String UOMLevel;

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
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

    public String getDateStock() {
        return dateStock;
    }

    public void setDateStock(String dateStock) {
        this.dateStock = dateStock;
    }

    public String getQtyPcs() {
        return qtyPcs;
    }

    /**
     * Setters replace the value without trimming, so leading or trailing spaces from the source
     * reach any later parse.
     */
    public void setQtyPcs(String qtyPcs) {
        this.qtyPcs = qtyPcs;
    }

    public String getProductPackaging() {
        return productPackaging;
    }

    public void setProductPackaging(String productPackaging) {
        this.productPackaging = productPackaging;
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

    public String getUom1() {
        return uom1;
    }

    public void setUom1(String uom1) {
        this.uom1 = uom1;
    }

    public String getUom2() {
        return uom2;
    }

    public void setUom2(String uom2) {
        this.uom2 = uom2;
    }

    public String getUom3() {
        return uom3;
    }

    public void setUom3(String uom3) {
        this.uom3 = uom3;
    }

    public String getUom4() {
        return uom4;
    }

    public void setUom4(String uom4) {
        this.uom4 = uom4;
    }

    public String getUOMLevel() {
        return UOMLevel;
    }

    public void setUOMLevel(String UOMLevel) {
        this.UOMLevel = UOMLevel;
    }
}
