/*
 * Data holder for one first-level product group row used by the sales-order filter, pairing a
 * level-1 id and name with salesman, device and division keys and an integer stock figure. Its
 * layout matches the brand and category holders, with the level-1 pair in place of their id and
 * name. Values come in through the constructor or setters and are returned unchanged; unset
 * strings are null and stock is 0.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

public class ProductGroup1Filter {
    private String id1;
    private String salesmanID;
    private String deviceID;
    private String divisionID;
    private String pgLevel1ID;
    private String pgLevel1Name;
    /**
     * Primitive int; reads 0 unless the full constructor or setStock provided a value.
     */
    private int    stock;

    public ProductGroup1Filter() {

    }

    /**
     * Arguments follow field order, with the level-1 id and name fifth and sixth; they are stored
     * as given, with no checks.
     */
    public ProductGroup1Filter(String id1, String salesmanID, String deviceID, String divisionID, String pgLevel1ID, String pgLevel1Name, int stock) {
        this.id1           = id1;
        this.salesmanID    = salesmanID;
        this.deviceID      = deviceID;
        this.divisionID    = divisionID;
        this.pgLevel1ID    = pgLevel1ID;
        this.pgLevel1Name  = pgLevel1Name;
        this.stock         = stock;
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

    public String getPgLevel1ID() {
        return pgLevel1ID;
    }

    public void setPgLevel1ID(String pgLevel1ID) {
        this.pgLevel1ID = pgLevel1ID;
    }

    public String getPgLevel1Name() {
        return pgLevel1Name;
    }

    public void setPgLevel1Name(String pgLevel1Name) {
        this.pgLevel1Name = pgLevel1Name;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
