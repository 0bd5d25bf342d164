/*
 * Holds one store location entry as five package-visible String fields: its identifier and name
 * together with the device, salesman and division identifiers. It is built either empty and filled
 * through setters, or in one step through the five-argument constructor. Neither path adds checks.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class StoreLocationModel {
    String  deviceID,
            salesmanID,
            divisionID,
            storeLocationID,
            storeLocationName;

    /**
     * Leaves all five fields null until the setters run.
     */
    public StoreLocationModel() {}

    /**
     * Arguments are assigned in declaration order. Since all five are Strings, swapped arguments
     * compile without error and land in the wrong fields.
     */
    public StoreLocationModel(String deviceID, String salesmanID, String divisionID, String storeLocationID, String storeLocationName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.storeLocationID = storeLocationID;
        this.storeLocationName = storeLocationName;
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

    public String getStoreLocationID() {
        return storeLocationID;
    }

    public void setStoreLocationID(String storeLocationID) {
        this.storeLocationID = storeLocationID;
    }

    public String getStoreLocationName() {
        return storeLocationName;
    }

    public void setStoreLocationName(String storeLocationName) {
        this.storeLocationName = storeLocationName;
    }
}
