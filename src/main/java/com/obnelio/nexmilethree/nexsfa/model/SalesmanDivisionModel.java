/*
 * Groups a salesman id, a device id and a division id with the division name, as plain strings
 * with no checks.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SalesmanDivisionModel {
    /**
     * Package-private fields, open to direct access from the same package.
     */
    String salesmanID, deviceID, divisionID, divisionName;

    public SalesmanDivisionModel() {
    }

    /**
     * Parameter order is salesman, device, division id, division name; SalesmanModel's short
     * constructor takes division before device, so check the order when moving values between
     * them.
     */
    public SalesmanDivisionModel(String salesmanID, String deviceID, String divisionID, String divisionName) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.divisionName = divisionName;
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

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}
