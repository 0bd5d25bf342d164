/*
 * Carries one record of device, salesman, division and area identifiers plus an area name as plain
 * strings, with no checks. The no-argument constructor leaves every field null for the setters to
 * fill, while the five-argument constructor sets all five at once.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class AreaModel {
    public AreaModel() {
    }
    String deviceID;
    String salesmanID;
    String divisionID;
    String areaID;
    String areaName;
    /**
     * All five parameters are Strings, so the compiler does not catch a wrong argument order;
     * super() only runs Object's constructor.
     */
    public AreaModel(String deviceID, String salesmanID, String divisionID,
            String areaID, String areaName) {
        super();
        this.deviceID = deviceID;
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
        this.areaID = areaID;
        this.areaName = areaName;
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
    public String getAreaName() {
        return areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
