/*
 * Carries one line's worth of values as plain text: an order number, product identity, four
 * numbered uom and quantity slots, price and discount figures, and a further block of reference,
 * discount and customer fields. Nothing is computed here. Callers fill an instance through one of
 * the constructors or the setters, then read it back through the getters. Every field is a String,
 * so quantities and prices travel unparsed, and any conversion or validation happens wherever the
 * values are produced or consumed.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SendDataToNexcloudModel {
    /**
     * All twenty-four fields have no access modifier, so other classes in this package can read
     * and write them directly without using the accessors. None is initialised, so each starts as
     * null until a constructor or setter assigns it.
     */
    String  orderd_salesNomorOrder,
            orderd_productID,
            orderd_productName,
            orderd_uom1,
            orderd_uom2,
            orderd_uom3,
            orderd_uom4,
            orderd_uom1qty,
            orderd_uom2qty,
            orderd_uom3qty,
            orderd_uom4qty,
            orderd_sellingPrice,
            orderd_lineDiscount,
            orderd_freeGood,
            orderd_ponumber,
            orderd_diskonnota1,
            orderd_diskonnota2,
            orderd_diskonnota3,
            orderd_returdocument,
            orderd_linediscount2,
            orderd_linediscount3,
            orderd_linediscount4,
            orderd_linediscount5,
            orderd_customerID;

    /**
     * The no-argument constructor leaves every field null, so callers can build an instance step
     * by step through the setters.
     */
    public SendDataToNexcloudModel() {}

    /**
     * Fills the first fourteen fields, from the order number through the free good value, in
     * declaration order. The ten later fields, ponumber through customerID, are not touched and
     * stay null. Code that reads them must allow for null when this constructor was used.
     */
    public SendDataToNexcloudModel(String orderd_salesNomorOrder, String orderd_productID, String orderd_productName, String orderd_uom1, String orderd_uom2, String orderd_uom3, String orderd_uom4, String orderd_uom1qty, String orderd_uom2qty, String orderd_uom3qty, String orderd_uom4qty, String orderd_sellingPrice, String orderd_lineDiscount, String orderd_freeGood) {
        this.orderd_salesNomorOrder = orderd_salesNomorOrder;
        this.orderd_productID = orderd_productID;
        this.orderd_productName = orderd_productName;
        this.orderd_uom1 = orderd_uom1;
        this.orderd_uom2 = orderd_uom2;
        this.orderd_uom3 = orderd_uom3;
        this.orderd_uom4 = orderd_uom4;
        // The four quantity values are stored after the four uom values, in the same 1 to 4 order.
        // Because every parameter is a String, swapping two arguments at a call site still
        // compiles, so argument order is the only guard.
        this.orderd_uom1qty = orderd_uom1qty;
        this.orderd_uom2qty = orderd_uom2qty;
        this.orderd_uom3qty = orderd_uom3qty;
        this.orderd_uom4qty = orderd_uom4qty;
        this.orderd_sellingPrice = orderd_sellingPrice;
        this.orderd_lineDiscount = orderd_lineDiscount;
        this.orderd_freeGood = orderd_freeGood;
    }

    /**
     * Sets all twenty-four fields. Its first fourteen parameters match the shorter constructor
     * exactly, and the remaining ten add the later fields. A call that shifts one argument by a
     * position still compiles, so this parameter order must stay in step with every call site.
     */
    public SendDataToNexcloudModel(String orderd_salesNomorOrder, String orderd_productID, String orderd_productName, String orderd_uom1, String orderd_uom2, String orderd_uom3, String orderd_uom4, String orderd_uom1qty, String orderd_uom2qty, String orderd_uom3qty, String orderd_uom4qty, String orderd_sellingPrice, String orderd_lineDiscount, String orderd_freeGood,
                                   String orderd_ponumber, String orderd_diskonnota1, String orderd_diskonnota2, String orderd_diskonnota3, String orderd_returdocument, String orderd_linediscount2,
                                   String orderd_linediscount3, String orderd_linediscount4, String orderd_linediscount5, String orderd_customerID) {
        this.orderd_salesNomorOrder = orderd_salesNomorOrder;
        this.orderd_productID = orderd_productID;
        this.orderd_productName = orderd_productName;
        this.orderd_uom1 = orderd_uom1;
        this.orderd_uom2 = orderd_uom2;
        this.orderd_uom3 = orderd_uom3;
        this.orderd_uom4 = orderd_uom4;
        this.orderd_uom1qty = orderd_uom1qty;
        this.orderd_uom2qty = orderd_uom2qty;
        this.orderd_uom3qty = orderd_uom3qty;
        this.orderd_uom4qty = orderd_uom4qty;
        this.orderd_sellingPrice = orderd_sellingPrice;
        this.orderd_lineDiscount = orderd_lineDiscount;
        this.orderd_freeGood = orderd_freeGood;
        // The assignments from here on are what set this constructor apart from the shorter one.
        // Apart from the setters, nothing else gives these ten fields a value.
        this.orderd_ponumber = orderd_ponumber;
        this.orderd_diskonnota1 = orderd_diskonnota1;
        this.orderd_diskonnota2 = orderd_diskonnota2;
        this.orderd_diskonnota3 = orderd_diskonnota3;
        this.orderd_returdocument = orderd_returdocument;
        this.orderd_linediscount2 = orderd_linediscount2;
        this.orderd_linediscount3 = orderd_linediscount3;
        this.orderd_linediscount4 = orderd_linediscount4;
        this.orderd_linediscount5 = orderd_linediscount5;
        this.orderd_customerID = orderd_customerID;
    }

    /**
     * Each getter and setter below reads or writes exactly one field, with no conversion, trimming
     * or check. A setter accepts null or empty text, and a getter returns whatever was stored
     * last, or null if nothing was.
     */
    public String getOrderd_salesNomorOrder() {
        return orderd_salesNomorOrder;
    }

    public void setOrderd_salesNomorOrder(String orderd_salesNomorOrder) {
        this.orderd_salesNomorOrder = orderd_salesNomorOrder;
    }

    public String getOrderd_productID() {
        return orderd_productID;
    }

    public void setOrderd_productID(String orderd_productID) {
        this.orderd_productID = orderd_productID;
    }

    public String getOrderd_productName() {
        return orderd_productName;
    }

    public void setOrderd_productName(String orderd_productName) {
        this.orderd_productName = orderd_productName;
    }

    public String getOrderd_uom1() {
        return orderd_uom1;
    }

    public void setOrderd_uom1(String orderd_uom1) {
        this.orderd_uom1 = orderd_uom1;
    }

    public String getOrderd_uom2() {
        return orderd_uom2;
    }

    public void setOrderd_uom2(String orderd_uom2) {
        this.orderd_uom2 = orderd_uom2;
    }

    public String getOrderd_uom3() {
        return orderd_uom3;
    }

    public void setOrderd_uom3(String orderd_uom3) {
        this.orderd_uom3 = orderd_uom3;
    }

    public String getOrderd_uom4() {
        return orderd_uom4;
    }

    public void setOrderd_uom4(String orderd_uom4) {
        this.orderd_uom4 = orderd_uom4;
    }

    public String getOrderd_uom1qty() {
        return orderd_uom1qty;
    }

    public void setOrderd_uom1qty(String orderd_uom1qty) {
        this.orderd_uom1qty = orderd_uom1qty;
    }

    public String getOrderd_uom2qty() {
        return orderd_uom2qty;
    }

    public void setOrderd_uom2qty(String orderd_uom2qty) {
        this.orderd_uom2qty = orderd_uom2qty;
    }

    public String getOrderd_uom3qty() {
        return orderd_uom3qty;
    }

    public void setOrderd_uom3qty(String orderd_uom3qty) {
        this.orderd_uom3qty = orderd_uom3qty;
    }

    public String getOrderd_uom4qty() {
        return orderd_uom4qty;
    }

    public void setOrderd_uom4qty(String orderd_uom4qty) {
        this.orderd_uom4qty = orderd_uom4qty;
    }

    /**
     * Price and discount values are kept as the text that was given, so any arithmetic on them
     * needs parsing by the caller first.
     */
    public String getOrderd_sellingPrice() {
        return orderd_sellingPrice;
    }

    public void setOrderd_sellingPrice(String orderd_sellingPrice) {
        this.orderd_sellingPrice = orderd_sellingPrice;
    }

    public String getOrderd_lineDiscount() {
        return orderd_lineDiscount;
    }

    public void setOrderd_lineDiscount(String orderd_lineDiscount) {
        this.orderd_lineDiscount = orderd_lineDiscount;
    }

    public String getOrderd_freeGood() {
        return orderd_freeGood;
    }

    public void setOrderd_freeGood(String orderd_freeGood) {
        this.orderd_freeGood = orderd_freeGood;
    }

    /**
     * The accessors from here to the end cover the ten fields that only the longer constructor or
     * these setters fill. After the shorter or the no-argument constructor, their getters return
     * null.
     */
    public String getOrderd_ponumber() {
        return orderd_ponumber;
    }

    public void setOrderd_ponumber(String orderd_ponumber) {
        this.orderd_ponumber = orderd_ponumber;
    }

    public String getOrderd_diskonnota1() {
        return orderd_diskonnota1;
    }

    public void setOrderd_diskonnota1(String orderd_diskonnota1) {
        this.orderd_diskonnota1 = orderd_diskonnota1;
    }

    public String getOrderd_diskonnota2() {
        return orderd_diskonnota2;
    }

    public void setOrderd_diskonnota2(String orderd_diskonnota2) {
        this.orderd_diskonnota2 = orderd_diskonnota2;
    }

    public String getOrderd_diskonnota3() {
        return orderd_diskonnota3;
    }

    public void setOrderd_diskonnota3(String orderd_diskonnota3) {
        this.orderd_diskonnota3 = orderd_diskonnota3;
    }

    public String getOrderd_returdocument() {
        return orderd_returdocument;
    }

    public void setOrderd_returdocument(String orderd_returdocument) {
        this.orderd_returdocument = orderd_returdocument;
    }

    public String getOrderd_linediscount2() {
        return orderd_linediscount2;
    }

    public void setOrderd_linediscount2(String orderd_linediscount2) {
        this.orderd_linediscount2 = orderd_linediscount2;
    }

    public String getOrderd_linediscount3() {
        return orderd_linediscount3;
    }

    public void setOrderd_linediscount3(String orderd_linediscount3) {
        this.orderd_linediscount3 = orderd_linediscount3;
    }

    public String getOrderd_linediscount4() {
        return orderd_linediscount4;
    }

    public void setOrderd_linediscount4(String orderd_linediscount4) {
        this.orderd_linediscount4 = orderd_linediscount4;
    }

    public String getOrderd_linediscount5() {
        return orderd_linediscount5;
    }

    public void setOrderd_linediscount5(String orderd_linediscount5) {
        this.orderd_linediscount5 = orderd_linediscount5;
    }

    /**
     * customerID is the last parameter of the longer constructor and the last field, and the
     * shorter constructor does not include it.
     */
    public String getOrderd_customerID() {
        return orderd_customerID;
    }

    public void setOrderd_customerID(String orderd_customerID) {
        this.orderd_customerID = orderd_customerID;
    }
}
