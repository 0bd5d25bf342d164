/*
 * Data holder for one second-level product group row, carrying its own level-2 id and name, the
 * level-1 id and name above it, and salesman, device and division keys. Unlike the brand, category
 * and level-1 holders, it has two id fields and stores an integer named count instead of stock, so
 * code reading these rows must call getCount. Values pass through the constructor or setters and
 * come back unchanged. Unset strings stay null and count stays 0.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

public class ProductGroup2Filter {

    private String id1;
    private String id2;
    private String salesmanID;
    private String deviceID;
    private String divisionID;
    private String pgLevel1ID;
    private String pgLevel1Name;
    private String pgLevel2ID;
    private String pgLevel2Name;
    /**
     * The only numeric field, named count rather than stock as in the other holders; it is 0 for
     * objects made with the empty constructor.
     */
    private int    count;

    public ProductGroup2Filter(){

    }

    /**
     * Ten arguments in field order: both id strings first, then the three owner keys, then the
     * level-1 pair before the level-2 pair, then count.
     */
    public ProductGroup2Filter(String id1, String id2, String salesmanID, String deviceID, String divisionID, String pgLevel1ID, String pgLevel1Name, String pgLevel2ID, String pgLevel2Name, int count) {
        this.id1           = id1;
        this.id2           = id2;
        this.salesmanID    = salesmanID;
        this.deviceID      = deviceID;
        this.divisionID    = divisionID;
        this.pgLevel1ID    = pgLevel1ID;
        this.pgLevel1Name  = pgLevel1Name;
        this.pgLevel2ID    = pgLevel2ID;
        this.pgLevel2Name  = pgLevel2Name;
        this.count         = count;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public String getPgLevel1ID() {
        return pgLevel1ID;
    }

    public String getPgLevel1Name() {
        return pgLevel1Name;
    }

    public String getPgLevel2ID() {
        return pgLevel2ID;
    }

    public String getPgLevel2Name() {
        return pgLevel2Name;
    }

    public int getCount() {
        return count;
    }


    /**
     * Setters sit in a block after all the getters; each one only stores its argument.
     */
    public void setId1(String id1) {
        this.id1 = id1;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public void setPgLevel1ID(String pgLevel1ID) {
        this.pgLevel1ID = pgLevel1ID;
    }

    public void setPgLevel1Name(String pgLevel1Name) {
        this.pgLevel1Name = pgLevel1Name;
    }

    public void setPgLevel2ID(String pgLevel2ID) {
        this.pgLevel2ID = pgLevel2ID;
    }

    public void setPgLevel2Name(String pgLevel2Name) {
        this.pgLevel2Name = pgLevel2Name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
