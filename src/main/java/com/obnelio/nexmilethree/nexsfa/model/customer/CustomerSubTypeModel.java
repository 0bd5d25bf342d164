/*
 * Holds one customer subtype entry as seven String fields with a getter and setter for each,
 * filled either by the positional constructor or through setters after the empty one. The ID
 * fields are stored unchecked, and the class keeps no link to any CustomerModel object.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

public class CustomerSubTypeModel {
    String deviceID;
    String salesmanID;
    String divisionID;
    String marketSegmentID;
    String customerTypeID;
    String customerSubTypeID;
    String customerSubTypeName;

    public CustomerSubTypeModel() {
    }

    /**
     * Arguments bind by position and are all Strings, so mixing up marketSegmentID, customerTypeID
     * and customerSubTypeID still compiles; nulls are stored as given.
     */
    public CustomerSubTypeModel(String deviceID, String salesmanID, String divisionID, String marketSegmentID,
                                String customerTypeID, String customerSubTypeID, String customerSubTypeName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.marketSegmentID = marketSegmentID;
        this.customerTypeID = customerTypeID;
        this.customerSubTypeID = customerSubTypeID;
        this.customerSubTypeName = customerSubTypeName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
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

    /**
     * The name spells SubType with a capital T, while CustomerModel uses getCustomerSubtypeID, so
     * code matching the two classes by property name sees different names.
     */
    public String getCustomerSubTypeID() {
        return customerSubTypeID;
    }

    public void setCustomerSubTypeID(String customerSubTypeID) {
        this.customerSubTypeID = customerSubTypeID;
    }

    public String getCustomerSubTypeName() {
        return customerSubTypeName;
    }

    public void setCustomerSubTypeName(String customerSubTypeName) {
        this.customerSubTypeName = customerSubTypeName;
    }
}
