/*
 * Holds one customer's row of text values in a stock detail list. All fields are set once by the
 * constructor, and there are no setters. uom1 to uom4 pair by number with uom1qty to uom4qty, so
 * uom2qty goes with unit uom2.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * One customer who bought a canvas product, with the quantity bought in each unit and the free
 * goods, as the van-stock detail lists them.
 */
public class CheckStockDetailModel {
    private String customerID;
    private String customerName;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String uom1qty;
    private String uom2qty;
    private String uom3qty;
    private String uom4qty;
    private String freeGood;

    /**
     * Takes eleven String parameters by position. Swapping two of them, such as a unit and its
     * quantity, still compiles, so callers must follow this order exactly.
     */
    public CheckStockDetailModel(String customerID, String customerName, String uom1, String uom2, String uom3, String uom4, String uom1qty, String uom2qty, String uom3qty, String uom4qty, String freeGood) {
        this.customerID = customerID;
        this.customerName = customerName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.freeGood = freeGood;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getUom1() {
        return uom1;
    }

    public String getUom2() {
        return uom2;
    }

    public String getUom3() {
        return uom3;
    }

    public String getUom4() {
        return uom4;
    }

    public String getUom1qty() {
        return uom1qty;
    }

    public String getUom2qty() {
        return uom2qty;
    }

    public String getUom3qty() {
        return uom3qty;
    }

    public String getUom4qty() {
        return uom4qty;
    }
}
