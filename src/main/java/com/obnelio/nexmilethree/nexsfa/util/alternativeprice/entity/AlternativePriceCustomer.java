/*
 * Holds eight text identifiers for one customer. Each identifier has a plain getter and setter
 * that stores the value unchanged, with no checks, conversion or derived values. The fields are
 * package-private, so code in the same package can also read and write them directly without going
 * through the accessors. Equality falls back to Object identity, because equals and hashCode are
 * not overridden.
 */
package com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity;

public class AlternativePriceCustomer {
    /**
     * Every field starts as null until a constructor or setter assigns it.
     */
    String customerID, areaID, marketSegmentID, customerTypeID, customerGroupID, customerCategoryID, customerSubTypeID, zoneID;

    /**
     * Leaves all eight fields null, for callers that fill the object through setters.
     */
    public AlternativePriceCustomer(){

    }

    /**
     * Copies the six given values as they are, null included. customerSubTypeID and zoneID are not
     * parameters here, so they stay null until their setters are called.
     */
    public AlternativePriceCustomer(String customerID, String areaID, String marketSegmentID, String customerTypeID, String customerGroupID, String customerCategoryID) {
        this.customerID = customerID;
        this.areaID = areaID;
        this.marketSegmentID = marketSegmentID;
        this.customerTypeID = customerTypeID;
        this.customerGroupID = customerGroupID;
        this.customerCategoryID = customerCategoryID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getMarketSegmentID() {
        return marketSegmentID;
    }

    public void setMarketSegmentID(String marketSegmentID) {
        this.marketSegmentID = marketSegmentID;
    }

    public String getCustomerTypeID() {
        return customerTypeID;
    }

    public void setCustomerTypeID(String customerTypeID) {
        this.customerTypeID = customerTypeID;
    }

    public String getCustomerGroupID() {
        return customerGroupID;
    }

    public void setCustomerGroupID(String customerGroupID) {
        this.customerGroupID = customerGroupID;
    }

    public String getCustomerCategoryID() {
        return customerCategoryID;
    }

    public void setCustomerCategoryID(String customerCategoryID) {
        this.customerCategoryID = customerCategoryID;
    }

    public String getCustomerSubTypeID() {
        return customerSubTypeID;
    }

    public void setCustomerSubTypeID(String customerSubTypeID) {
        this.customerSubTypeID = customerSubTypeID;
    }

    public String getZoneID() {
        return zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }
}
