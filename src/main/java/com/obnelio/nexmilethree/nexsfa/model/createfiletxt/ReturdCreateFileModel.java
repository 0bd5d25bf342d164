/*
 * Holds fourteen string values per object. They match, one for one and in the same order, the
 * fourteen values that OrderdFileTextModel's shorter constructor takes. Here the fields carry no
 * prefix, and salesNomorRetur takes the place of the order number. No class shown converts between
 * the two, so a change to one field list does not carry over to the other. Values are stored and
 * returned unchanged, with no parsing or checks.
 */
package com.obnelio.nexmilethree.nexsfa.model.createfiletxt;

public class ReturdCreateFileModel {
    /**
     * These fields are package-private, so code in this package can read or write them without the
     * accessors. Each field stays null until a constructor argument or setter fills it.
     */
    String salesNomorRetur, productID, productName, uom1, uom2, uom3, uom4, uom1qty, uom2qty, uom3qty, uom4qty, sellingPrice, lineDiscount, freeGood;

    /**
     * Leaves all fourteen fields null.
     */
    public ReturdCreateFileModel(){

    }

    /**
     * Assigns every field from its parameter in declaration order. Since all parameters are
     * String, swapped arguments such as uom1 and uom1qty compile, and each value is stored in the
     * other's field.
     */
    public ReturdCreateFileModel(String salesNomorRetur, String productID, String productName, String uom1, String uom2, String uom3, String uom4,
                                 String uom1qty, String uom2qty, String uom3qty, String uom4qty, String sellingPrice,
                                 String lineDiscount, String freeGood) {
        this.salesNomorRetur = salesNomorRetur;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
    }

    public String getSalesNomorRetur() {
        return salesNomorRetur;
    }

    public void setSalesNomorRetur(String salesNomorRetur) {
        this.salesNomorRetur = salesNomorRetur;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUom1() {
        return uom1;
    }

    public void setUom1(String uom1) {
        this.uom1 = uom1;
    }

    public String getUom2() {
        return uom2;
    }

    public void setUom2(String uom2) {
        this.uom2 = uom2;
    }

    public String getUom3() {
        return uom3;
    }

    public void setUom3(String uom3) {
        this.uom3 = uom3;
    }

    public String getUom4() {
        return uom4;
    }

    public void setUom4(String uom4) {
        this.uom4 = uom4;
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

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getLineDiscount() {
        return lineDiscount;
    }

    public void setLineDiscount(String lineDiscount) {
        this.lineDiscount = lineDiscount;
    }

    public String getFreeGood() {
        return freeGood;
    }

    public void setFreeGood(String freeGood) {
        this.freeGood = freeGood;
    }
}
