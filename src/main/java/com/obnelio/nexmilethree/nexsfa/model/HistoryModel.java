/*
 * Holds one history row as a mutable bean: identifiers, names and a date as Strings, quantities
 * and unit-conversion figures as ints, and an order total as a double. It can be built empty and
 * filled through setters, or filled mostly at once through the 14-argument constructor. Either
 * way, the conversion and unit-level fields still need their own setters. There is no validation
 * or computation, and each accessor reads or writes one field.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class HistoryModel {

    /**
     * These fields are package-private, so same-package code can set them directly.
     * transactionDate is plain text, so no date format is enforced and any ordering by it is
     * lexical.
     */
    String salesmanID, deviceID, divisionID, customerID, customerNameID, productID, productName, productVarianID, productVarianName, transactionDate;
    /**
     * The three conversion figures and uomLevel are not in the full constructor and stay 0 until
     * set.
     */
    int stockOrder, stockRealization, stockCustomer, convertion1to4, convertion2to4, convertion3to4, uomLevel;

    double totalOrder;

    /**
     * Leaves every String null and every number 0 until the setters run.
     */
    public HistoryModel() {
    }

    /**
     * Takes fourteen values in field declaration order up to stockCustomer, then totalOrder.
     * convertion1to4, convertion2to4, convertion3to4 and uomLevel are not parameters, so they stay
     * 0. Arguments of the same type, such as stockOrder and stockRealization, are matched only by
     * position, so the compiler cannot catch a swapped pair.
     */
    public HistoryModel(String salesmanID, String deviceID, String divisionID, String customerID, String customerNameID, String productID, String productName, String productVarianID, String productVarianName, String transactionDate, int stockOrder, int stockRealization, int stockCustomer, double totalOrder) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.customerID = customerID;
        this.customerNameID = customerNameID;
        this.productID = productID;
        this.productName = productName;
        this.productVarianID = productVarianID;
        this.productVarianName = productVarianName;
        this.transactionDate = transactionDate;
        this.stockOrder = stockOrder;
        this.stockRealization = stockRealization;
        this.stockCustomer = stockCustomer;
        this.totalOrder = totalOrder;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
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

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerNameID() {
        return customerNameID;
    }

    public void setCustomerNameID(String customerNameID) {
        this.customerNameID = customerNameID;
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

    public String getProductVarianID() {
        return productVarianID;
    }

    public void setProductVarianID(String productVarianID) {
        this.productVarianID = productVarianID;
    }

    public String getProductVarianName() {
        return productVarianName;
    }

    public void setProductVarianName(String productVarianName) {
        this.productVarianName = productVarianName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public int getStockOrder() {
        return stockOrder;
    }

    public void setStockOrder(int stockOrder) {
        this.stockOrder = stockOrder;
    }

    public int getStockRealization() {
        return stockRealization;
    }

    public void setStockRealization(int stockRealization) {
        this.stockRealization = stockRealization;
    }

    public int getStockCustomer() {
        return stockCustomer;
    }

    public void setStockCustomer(int stockCustomer) {
        this.stockCustomer = stockCustomer;
    }

    public double getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * Returns 0 for any instance where the setter was never called, including one built by either
     * constructor, so any figure derived from it without a setter call is based on 0.
     */
    public int getConvertion1to4() {
        return convertion1to4;
    }

    public void setConvertion1to4(int convertion1to4) {
        this.convertion1to4 = convertion1to4;
    }

    public int getConvertion2to4() {
        return convertion2to4;
    }

    public void setConvertion2to4(int convertion2to4) {
        this.convertion2to4 = convertion2to4;
    }

    public int getConvertion3to4() {
        return convertion3to4;
    }

    public void setConvertion3to4(int convertion3to4) {
        this.convertion3to4 = convertion3to4;
    }

    /**
     * This is an int with no range check; any value, including a negative one, is stored as given.
     */
    public int getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(int uomLevel) {
        this.uomLevel = uomLevel;
    }
}
