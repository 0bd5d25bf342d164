/*
 * Holds one sub-area entry as six package-visible String fields: its identifier and name, the area
 * identifier stored with it, and the device, salesman and division identifiers. It is built empty
 * and filled through setters, or in one step through the six-argument constructor. There is no
 * validation on either path.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SubAreaModel {
    String  deviceID,
            salesmanID,
            divisionID,
            areaID,
            subareaID,
            subareaName;

    /**
     * Leaves all six fields null.
     */
    public SubAreaModel() {}

    /**
     * Assigns in declaration order, with areaID before subareaID. Both are Strings, so swapping
     * them at a call site compiles without warning.
     */
    public SubAreaModel(String deviceID, String salesmanID, String divisionID, String areaID, String subareaID, String subareaName) {
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.areaID = areaID;
        this.subareaID = subareaID;
        this.subareaName = subareaName;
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

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getSubareaID() {
        return subareaID;
    }

    public void setSubareaID(String subareaID) {
        this.subareaID = subareaID;
    }

    public String getSubareaName() {
        return subareaName;
    }

    public void setSubareaName(String subareaName) {
        this.subareaName = subareaName;
    }
}
