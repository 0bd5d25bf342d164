/*
 * Holds one product's stock-check row: identity and packaging, four uom labels, a selling price, a
 * level, before and after stock for both plain and canvass stock, a principal product code,
 * barcodes for uom1 and three conversion values. Every field is a String and the class computes
 * nothing. The single constructor must be given all eighteen values, and the setters replace them
 * one at a time afterward.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class CheckStockModel {
    /**
     * Package-private fields let other classes in this package bypass the accessors.
     */
    String productCode;
    String productName;
    String productPackaging;
    String uom1;
    String uom2;
    String uom3;
    String uom4;
    String sellingPriceUom1;
    String UOMLevel;
    /**
     * beforeStock and afterStock form a pair, as do the canvass fields below; nothing here keeps
     * any relation between before and after, so any difference must be computed by callers after
     * parsing.
     */
    String beforeStock;
    String afterStock;

    String beforeStockcanvass;
    String afterStockcanvass;
    String principalProductCode;
    /**
     * A single String named as a list; any separator inside it is the caller's concern, since no
     * method here splits it.
     */
    String barcodeListForUom1;
    /**
     * Named like the productConversion fields of CatalogProductEntityModel but without the product
     * prefix, so code copying between the two must map the names by hand.
     */
    String conversion1to4;
    String conversion2to4;
    String conversion3to4;


    /**
     * This is the only constructor, and there is no no-arg form, so every instance starts with all
     * fields assigned, though any argument may be null. All eighteen parameters are Strings, so
     * the argument order at each call site is the only guard against mixing up, say, beforeStock
     * and afterStock.
     */
    public CheckStockModel(String productCode, String productName, String productPackaging,
                           String uom1, String uom2, String uom3, String uom4,
                           String sellingPriceUom1, String UOMLevel, String beforeStock,
                           String afterStock, String beforeStockcanvass, String afterStockcanvass,
                           String principalProductCode, String barcodeListForUom1,
                           String conversion1to4, String conversion2to4,
                           String conversion3to4) {
        this.productCode = productCode;
        this.productName = productName;
        this.productPackaging = productPackaging;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.sellingPriceUom1 = sellingPriceUom1;
        this.UOMLevel = UOMLevel;
        this.beforeStock = beforeStock;
        this.afterStock = afterStock;
        this.beforeStockcanvass = beforeStockcanvass;
        this.afterStockcanvass = afterStockcanvass;
        this.principalProductCode = principalProductCode;
        this.barcodeListForUom1 = barcodeListForUom1;
        this.conversion1to4 = conversion1to4;
        this.conversion2to4 = conversion2to4;
        this.conversion3to4 = conversion3to4;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPackaging() {
        return productPackaging;
    }

    public void setProductPackaging(String productPackaging) {
        this.productPackaging = productPackaging;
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

    public String getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(String sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }

    /**
     * The accessor name follows the upper-case field UOMLevel, unlike the uom1 to uom4 getters.
     */
    public String getUOMLevel() {
        return UOMLevel;
    }

    public void setUOMLevel(String UOMLevel) {
        this.UOMLevel = UOMLevel;
    }

    public String getBeforeStock() {
        return beforeStock;
    }

    public void setBeforeStock(String beforeStock) {
        this.beforeStock = beforeStock;
    }

    public String getAfterStock() {
        return afterStock;
    }

    public void setAfterStock(String afterStock) {
        this.afterStock = afterStock;
    }

    /**
     * Returns the canvass counterpart of getBeforeStock, which is stored independently of it.
     */
    public String getBeforeStockcanvass() {
        return beforeStockcanvass;
    }

    public void setBeforeStockcanvass(String beforeStockcanvass) {
        this.beforeStockcanvass = beforeStockcanvass;
    }

    public String getAfterStockcanvass() {
        return afterStockcanvass;
    }

    public void setAfterStockcanvass(String afterStockcanvass) {
        this.afterStockcanvass = afterStockcanvass;
    }

    public String getPrincipalProductCode() {
        return principalProductCode;
    }

    public void setPrincipalProductCode(String principalProductCode) {
        this.principalProductCode = principalProductCode;
    }

    public String getBarcodeListForUom1() {
        return barcodeListForUom1;
    }

    public void setBarcodeListForUom1(String barcodeListForUom1) {
        this.barcodeListForUom1 = barcodeListForUom1;
    }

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
}
