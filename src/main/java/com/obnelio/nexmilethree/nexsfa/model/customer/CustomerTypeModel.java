/*
 * Record built once through its constructor; no method changes a field afterwards, and the type ID
 * is the value read back.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

/**
 * One customer type (channel) as the customertype table holds it.
 */
public class CustomerTypeModel {
    private String deviceID;
    private String salesmanID;
    private String divisionID;
    private String marketSegmentID;
    private String customerTypeID;
    private String customerTypeName;

    /**
     * All six parameters are Strings in this fixed order, so swapped arguments compile silently
     * and store values under the wrong names.
     */
    public CustomerTypeModel(String deviceID, String salesmanID, String divisionID, String marketSegmentID,
                             String customerTypeID, String customerTypeName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.marketSegmentID = marketSegmentID;
        this.customerTypeID = customerTypeID;
        this.customerTypeName = customerTypeName;
    }

    public String getCustomerTypeID() {
        return customerTypeID;
    }
}
