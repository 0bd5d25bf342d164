/*
 * Mutable container for five String values: a device ID, a salesman ID, a division ID, and a
 * customer group ID and name. The values are filled through the five-argument constructor or the
 * setters and returned unchanged by the getters, with no checks applied.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

public class CustomerGroupModel {
    String deviceID,salesmanID, divisionID,customerGroupID,
            customerGroupName;

    /**
     * All five fields start null and stay null until set.
     */
    public CustomerGroupModel(){

    }

    /**
     * Arguments are stored by position in declaration order, and every type is String, so a
     * misordered call still compiles.
     */
    public CustomerGroupModel(String deviceID, String salesmanID, String divisionID, String customerGroupID, String customerGroupName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.customerGroupID = customerGroupID;
        this.customerGroupName = customerGroupName;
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

    public String getCustomerGroupID() {
        return customerGroupID;
    }

    public void setCustomerGroupID(String customerGroupID) {
        this.customerGroupID = customerGroupID;
    }

    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public void setCustomerGroupName(String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }
}
