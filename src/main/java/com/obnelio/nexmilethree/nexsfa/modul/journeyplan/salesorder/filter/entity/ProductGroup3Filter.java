/*
 * Data holder for one third-level product group row, carrying its level-3 id and name, the level-2
 * and level-1 ids and names above it, and salesman, device and division keys. The full constructor
 * sets every field except id3, which only setId3 fills, so objects built either way report null
 * from getId3 until that setter is called. stock has a getter but no setter, so its value comes
 * only from the full constructor and stays 0 for objects made with the empty one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity;

public class ProductGroup3Filter {
    /**
     * Declared first but left out of the twelve-argument constructor; setId3 is its only writer.
     */
    private String id3;
    private String id1;
    private String id2;
    private String salesmanID;
    private String deviceID;
    private String divisionID;
    private String pgLevel1ID;
    private String pgLevel1Name;
    private String pgLevel2ID;
    private String pgLevel2Name;
    private String pgLevel3ID;
    private String pgLevel3Name;
    /**
     * Fixed after construction: no setter exists, so getStock returns the constructor argument, or
     * 0.
     */
    private int    stock;

    public ProductGroup3Filter() {

    }

    /**
     * Twelve arguments in field order without id3: id1, id2, the three owner keys, then id and
     * name for levels 1, 2 and 3, then stock.
     */
    public ProductGroup3Filter(String id1, String id2, String salesmanID, String deviceID, String divisionID, String pgLevel1ID, String pgLevel1Name, String pgLevel2ID, String pgLevel2Name, String pgLevel3ID, String pgLevel3Name, int stock) {
        this.id1           = id1;
        this.id2           = id2;
        this.salesmanID    = salesmanID;
        this.deviceID      = deviceID;
        this.divisionID    = divisionID;
        this.pgLevel1ID    = pgLevel1ID;
        this.pgLevel1Name  = pgLevel1Name;
        this.pgLevel2ID    = pgLevel2ID;
        this.pgLevel2Name  = pgLevel2Name;
        this.pgLevel3ID    = pgLevel3ID;
        this.pgLevel3Name  = pgLevel3Name;
        this.stock         = stock;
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

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    /**
     * Null for any object whose id3 was never set through setId3, including objects made by either
     * constructor.
     */
    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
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

    public String getPgLevel3ID() {
        return pgLevel3ID;
    }

    public void setPgLevel3ID(String pgLevel3ID) {
        this.pgLevel3ID = pgLevel3ID;
    }

    public String getPgLevel3Name() {
        return pgLevel3Name;
    }

    public void setPgLevel3Name(String pgLevel3Name) {
        this.pgLevel3Name = pgLevel3Name;
    }

    /**
     * For example, new ProductGroup3Filter() gives 0 here, and no method can change it afterwards.
     */
    public int getStock() {
        return stock;
    }
}
