/*
 * Groups a list of MasterProductListModel rows under one pgLevel1 ID and name, with plain getters
 * and setters and no checks; nothing here requires each row's own pgLevel1ID to match the group's.
 */
package com.obnelio.nexmilethree.nexsfa.model.product;

import java.util.ArrayList;

public class CatalogPglevel1ListModel {
    /**
     * These two fields have no access modifier, unlike the list, so code in this package can read
     * or write them directly without the setters.
     */
    String pgLevel1ID;
    String pgLevel1Name;

    private ArrayList<MasterProductListModel> masterProductListArrayList;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getMasterProductListArrayList.
     */
    public CatalogPglevel1ListModel(String pgLevel1ID, String pgLevel1Name, ArrayList<MasterProductListModel> masterProductListArrayList) {
        this.pgLevel1ID = pgLevel1ID;
        this.pgLevel1Name = pgLevel1Name;
        this.masterProductListArrayList = masterProductListArrayList;
    }

    /**
     * Leaves all three fields null, so the list getter returns null until
     * setMasterProductListArrayList runs.
     */
    public CatalogPglevel1ListModel(){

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

    public ArrayList<MasterProductListModel> getMasterProductListArrayList() {
        return masterProductListArrayList;
    }

    public void setMasterProductListArrayList(ArrayList<MasterProductListModel> masterProductListArrayList) {
        this.masterProductListArrayList = masterProductListArrayList;
    }
}
