/*
 * Plain mutable holder for five String values: a device ID, a salesman ID, a division ID, and a
 * customer category ID and name. The values are set through the five-argument constructor or the
 * setters and read back through the getters without any validation or conversion.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer;

public class CustomerCategoryModel {
    String deviceID,salesmanID, divisionID,customerCategoryID,
            customerCategoryName;

    /**
     * Leaves all five fields null until setters assign them.
     */
    public CustomerCategoryModel(){

    }

    /**
     * Assigns the five values by position, and since all of them are Strings, swapped arguments
     * still compile and land in the wrong fields unnoticed.
     */
    public CustomerCategoryModel(String deviceID, String salesmanID, String divisionID, String customerCategoryID, String customerCategoryName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.customerCategoryID = customerCategoryID;
        this.customerCategoryName = customerCategoryName;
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

    public String getCustomerCategoryID() {
        return customerCategoryID;
    }

    public void setCustomerCategoryID(String customerCategoryID) {
        this.customerCategoryID = customerCategoryID;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }
}
