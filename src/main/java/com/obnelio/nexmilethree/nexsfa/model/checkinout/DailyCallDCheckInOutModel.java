/*
 * Holds one row of the list carried by DailyCallCheckInOutModel, with a getter and setter for each
 * String field. Like the parent, it stores values exactly as given, with no parsing, checking or
 * calculation. The quantity and unit fields come in numbered sets from 1 to 4, and three
 * coversetion fields sit beside them.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

/**
 * The fields have no access modifier, so classes in the same package can set them directly. None
 * is final.
 */
public class DailyCallDCheckInOutModel {
    /**
     * Five fields are declared here and the rest after the accessors; declaration order has no
     * effect on the class.
     */
    String orderd_prod_id;
    /**
     * The coversetion values are stored only. Nothing here applies them to the qtyuom fields, so
     * any unit conversion happens in the code that reads them.
     */
    String coversetion1to4;
    String coversetion2to4;
    String coversetion3to4;
    String selling_price;

    /**
     * Leaves every field null until the setters fill them.
     */
    public DailyCallDCheckInOutModel()
    {

    }
    /**
     * All parameters are Strings in a fixed order, so swapped arguments such as qtyuom1 and uom1
     * still compile. Check each call against this order. Null or empty values are stored
     * unchanged.
     */
    public DailyCallDCheckInOutModel(String orderd_prod_id, String coversetion1to4, String coversetion2to4, String coversetion3to4, String selling_price, String prod_freegood, String prod_packaging, String sales_no_order, String prod_id, String prod_name, String qtyuom1, String qtyuom2, String qtyuom3, String qtyuom4, String uom1, String uom2, String uom3, String uom4, String diskon, String uomLevel, String stock, String allocated) {
        this.orderd_prod_id = orderd_prod_id;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.selling_price = selling_price;
        this.prod_freegood = prod_freegood;
        this.prod_packaging = prod_packaging;
        // sales_no_order is independent of the parent record's salesnomororder; setting one never
        // updates the other.
        this.sales_no_order = sales_no_order;
        this.prod_id = prod_id;
        this.prod_name = prod_name;
        this.qtyuom1 = qtyuom1;
        this.qtyuom2 = qtyuom2;
        this.qtyuom3 = qtyuom3;
        this.qtyuom4 = qtyuom4;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.diskon = diskon;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.allocated = allocated;
    }

    public String getOrderd_prod_id() {
        return orderd_prod_id;
    }

    public void setOrderd_prod_id(String orderd_prod_id) {
        this.orderd_prod_id = orderd_prod_id;
    }

    public String getCoversetion1to4() {
        return coversetion1to4;
    }

    public void setCoversetion1to4(String coversetion1to4) {
        this.coversetion1to4 = coversetion1to4;
    }

    public String getCoversetion2to4() {
        return coversetion2to4;
    }

    public void setCoversetion2to4(String coversetion2to4) {
        this.coversetion2to4 = coversetion2to4;
    }

    public String getCoversetion3to4() {
        return coversetion3to4;
    }

    public void setCoversetion3to4(String coversetion3to4) {
        this.coversetion3to4 = coversetion3to4;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getProd_freegood() {
        return prod_freegood;
    }

    public void setProd_freegood(String prod_freegood) {
        this.prod_freegood = prod_freegood;
    }

    public String getProd_packaging() {
        return prod_packaging;
    }

    public void setProd_packaging(String prod_packaging) {
        this.prod_packaging = prod_packaging;
    }

    public String getSales_no_order() {
        return sales_no_order;
    }

    public void setSales_no_order(String sales_no_order) {
        this.sales_no_order = sales_no_order;
    }

    public String getProd_id() {
        return prod_id;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getQtyuom1() {
        return qtyuom1;
    }

    public void setQtyuom1(String qtyuom1) {
        this.qtyuom1 = qtyuom1;
    }

    public String getQtyuom2() {
        return qtyuom2;
    }

    public void setQtyuom2(String qtyuom2) {
        this.qtyuom2 = qtyuom2;
    }

    public String getQtyuom3() {
        return qtyuom3;
    }

    public void setQtyuom3(String qtyuom3) {
        this.qtyuom3 = qtyuom3;
    }

    public String getQtyuom4() {
        return qtyuom4;
    }

    public void setQtyuom4(String qtyuom4) {
        this.qtyuom4 = qtyuom4;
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

    public String getDiskon() {
        return diskon;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }

    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getAllocated() {
        return allocated;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    String prod_freegood;
    String  prod_packaging;
    String sales_no_order ;
    String prod_id  ;
    String prod_name ;
    /**
     * qtyuom1 to qtyuom4 and uom1 to uom4 are numbered side by side. uomLevel is another free
     * string, and nothing here checks that it matches one of the four.
     */
    String qtyuom1      ;
    String qtyuom2      ;
    String qtyuom3      ;
    String qtyuom4      ;
    String uom1 ;
    String uom2  ;
    String uom3 ;
    String uom4 ;
    /**
     * diskon, stock and allocated are text like the rest. Comparing stock with allocated, or
     * applying diskon to selling_price, requires the caller to convert them first.
     */
    String diskon;
    String uomLevel;
    String stock;
    String allocated;
}
