/*
 * Holds one store status entry as five package-visible String fields: its identifier and name
 * together with the device, salesman and division identifiers. It is built empty and filled
 * through setters, or in one step through the five-argument constructor. Neither path adds
 * validation.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class StoreStatusModel {
    String  deviceID,
            salesmanID,
            divisionID,
            storeStatusID,
            storeStatusName;

    /**
     * Leaves all five fields null.
     */
    public StoreStatusModel() {}

    /**
     * Assigns in declaration order. All five parameters are Strings, so swapping two of them
     * compiles silently.
     */
    public StoreStatusModel(String deviceID, String salesmanID, String divisionID, String storeStatusID, String storeStatusName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.storeStatusID = storeStatusID;
        this.storeStatusName = storeStatusName;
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

    public String getStoreStatusID() {
        return storeStatusID;
    }

    public void setStoreStatusID(String storeStatusID) {
        this.storeStatusID = storeStatusID;
    }

    public String getStoreStatusName() {
        return storeStatusName;
    }

    public void setStoreStatusName(String storeStatusName) {
        this.storeStatusName = storeStatusName;
    }
}
