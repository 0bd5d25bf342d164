/*
 * Data holder for one brand row used by the sales-order filter, pairing a brand id and name with
 * salesman, device and division keys and an integer stock figure. It has no logic: values enter
 * through the full constructor or the setters and leave unchanged through the getters. Any string
 * left unset stays null, and stock stays 0.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

public class ProductBrandFilter {
    private String id1;
    private String salesmanID;
    private String deviceID;
    private String divisionID;
    private String brandID;
    private String brandName;
    /**
     * Primitive int, so an object built with the empty constructor reports 0 here rather than
     * null.
     */
    private int    stock;

    public ProductBrandFilter(){

    }

    /**
     * Arguments follow field order, with brand id and name fifth and sixth; the values are stored
     * as given, with no checks, null included.
     */
    public ProductBrandFilter(String id1, String salesmanID, String deviceID, String divisionID, String brandID, String brandName, int stock) {
        this.id1        = id1;
        this.salesmanID = salesmanID;
        this.deviceID   = deviceID;
        this.divisionID = divisionID;
        this.brandID    = brandID;
        this.brandName  = brandName;
        this.stock      = stock;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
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

    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
