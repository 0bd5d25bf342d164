/*
 * Holds one ordered product line as String fields: the uom1qty to uom4qty quantities, the
 * conversion1to4, conversion2to4 and conversion3to4 values, sellingPriceUom1, a line discount and
 * a free-good value, tied to an order by salesNomorOrder. Nothing here converts units or computes
 * a line amount, so callers parse the strings and combine them.
 */
package com.obnelio.nexmilethree.nexsfa.model.performance;

public class PerformanceOrderdProductModel {
    /**
     * These fields are package-private, so code in the same package may set them without calling
     * the setters.
     */
    String salesNomorOrder,uom1qty, uom2qty, uom3qty, uom4qty,lineDiscount,sellingPriceUom1 ,conversion1to4 , conversion2to4, conversion3to4, freeGood;

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getUom1qty() {
        return uom1qty;
    }

    public void setUom1qty(String uom1qty) {
        this.uom1qty = uom1qty;
    }

    public String getUom2qty() {
        return uom2qty;
    }

    public void setUom2qty(String uom2qty) {
        this.uom2qty = uom2qty;
    }

    public String getUom3qty() {
        return uom3qty;
    }

    public void setUom3qty(String uom3qty) {
        this.uom3qty = uom3qty;
    }

    public String getUom4qty() {
        return uom4qty;
    }

    public void setUom4qty(String uom4qty) {
        this.uom4qty = uom4qty;
    }

    public String getFreeGood() {
        return freeGood;
    }

    public void setFreeGood(String freeGood) {
        this.freeGood = freeGood;
    }

    public String getLineDiscount() {
        return lineDiscount;
    }

    public void setLineDiscount(String lineDiscount) {
        this.lineDiscount = lineDiscount;
    }

    /**
     * The three conversion fields are stored exactly as given; no arithmetic with the uom
     * quantities happens in this class, and a zero, empty or null value is not rejected.
     */
    public String getConversion1to4() {
        return conversion1to4;
    }

    public void setConversion1to4(String conversion1to4) {
        this.conversion1to4 = conversion1to4;
    }

    public String getConversion2to4() {
        return conversion2to4;
    }

    public void setConversion2to4(String conversion2to4) {
        this.conversion2to4 = conversion2to4;
    }

    public String getConversion3to4() {
        return conversion3to4;
    }

    public void setConversion3to4(String conversion3to4) {
        this.conversion3to4 = conversion3to4;
    }

    public String getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(String sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }
}
