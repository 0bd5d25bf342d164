/*
 * Holds one order entry as plain string values. An entry is built through one of three
 * constructors or filled field by field through setters. OrderhFileTextModel keeps a list of these
 * entries. No field is parsed, validated or defaulted: prices, quantities and discounts stay as
 * the text given. Any field that no constructor argument or setter touched stays null. The class
 * defines no equals, hashCode or toString of its own, so two entries with equal values are still
 * distinct objects.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

public class OrderdFileTextModel {
    /**
     * These fields are package-private, so any class in this package can read or overwrite them
     * directly without the setters. All eleven fields on this line are filled by both
     * argument-taking constructors.
     */
    String orderd_salesNomorOrder, orderd_productID, orderd_productName, orderd_uom1, orderd_uom2, orderd_uom3, orderd_uom4, orderd_uom1qty, orderd_uom2qty, orderd_uom3qty, orderd_uom4qty;
    /**
     * Of these fields, only orderd_sellingPrice, orderd_lineDiscount and orderd_freeGood are set
     * by the 14-argument constructor. The other ten, from orderd_ponumber to orderd_customerID,
     * are set only by the 24-argument constructor or by their setters, and stay null otherwise.
     */
    String orderd_sellingPrice, orderd_lineDiscount, orderd_freeGood, orderd_ponumber, orderd_diskonnota1, orderd_diskonnota2, orderd_diskonnota3, orderd_returdocument,
            orderd_linediscount2, orderd_linediscount3, orderd_linediscount4,orderd_linediscount5, orderd_customerID;

    /**
     * Leaves all 24 fields null, so callers using this form must set every field they later read;
     * the getters return null, not an empty string.
     */
    public OrderdFileTextModel() {
    }

    /**
     * Fills the fourteen fields from orderd_salesNomorOrder to orderd_freeGood, in declaration
     * order, and leaves the other ten null. Every parameter is a String, so two arguments passed
     * in swapped positions still compile and each value lands in the other's field.
     */
    public OrderdFileTextModel(String orderd_salesNomorOrder, String orderd_productID, String orderd_productName,
                               String orderd_uom1, String orderd_uom2, String orderd_uom3, String orderd_uom4,
                               String orderd_uom1qty, String orderd_uom2qty, String orderd_uom3qty, String orderd_uom4qty,
                               String orderd_sellingPrice, String orderd_lineDiscount, String orderd_freeGood) {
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
    }

    /**
     * Fills all 24 fields in declaration order: first the fourteen of the shorter constructor,
     * then orderd_ponumber through orderd_customerID. Since every parameter is a String, passing
     * orderd_diskonnota2 where orderd_diskonnota1 belongs compiles and stores each value in the
     * other's slot.
     */
    public OrderdFileTextModel(String orderd_salesNomorOrder, String orderd_productID, String orderd_productName,
                               String orderd_uom1, String orderd_uom2, String orderd_uom3, String orderd_uom4,
                               String orderd_uom1qty, String orderd_uom2qty, String orderd_uom3qty, String orderd_uom4qty,
                               String orderd_sellingPrice, String orderd_lineDiscount, String orderd_freeGood,
                               String orderd_ponumber, String orderd_diskonnota1, String orderd_diskonnota2,
                               String orderd_diskonnota3, String orderd_returdocument, String orderd_linediscount2,
                               String orderd_linediscount3, String orderd_linediscount4, String orderd_linediscount5,
                               String orderd_customerID) {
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
     * Each getter in this class returns the stored reference unchanged, and each setter overwrites
     * it with no check. Null and empty strings therefore pass through as given.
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

    public String getOrderd_sellingPrice() {
        return orderd_sellingPrice;
    }

    public void setOrderd_sellingPrice(String orderd_sellingPrice) {
        this.orderd_sellingPrice = orderd_sellingPrice;
    }

    /**
     * orderd_lineDiscount, with a capital D, is the first discount slot. The later slots are
     * spelled orderd_linediscount2 to orderd_linediscount5 in lower case, so a search on one
     * spelling misses the others.
     */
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
     * The entry carries its own customer ID, separate from orderh_customerID on any header whose
     * list holds it, and nothing in either class keeps the two equal. Likewise,
     * orderd_salesNomorOrder is not checked against the header's orderh_salesNomorOrder.
     */
    public String getOrderd_customerID() {
        return orderd_customerID;
    }

    public void setOrderd_customerID(String orderd_customerID) {
        this.orderd_customerID = orderd_customerID;
    }
}
