/*
 * Holds one catalog product row as plain mutable state: code, name, packaging, a selling price,
 * four uom labels, stock, three conversion values and a level, plus two boolean flags. Every value
 * except the flags is kept as a String, so any arithmetic on price, stock or conversions needs
 * parsing by the caller. The constructors fill everything but productImage, and the getters and
 * setters read and write the fields directly with no checks.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class CatalogProductEntityModel {
    /**
     * No constructor sets this, so it stays null until setProductImage is called.
     */
    private String productImage;
    private String productCode;
    private String productName;
    private String productPackaging;
    /**
     * Price text tied to uom1 by name only; this class stores no price for uom2 to uom4 and
     * derives none.
     */
    private String sellingPriceUom1;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String productStock;
    /**
     * The three conversion strings each pair uom1, uom2 or uom3 with uom4 by name; no conversion
     * between other pairs is held, and nothing here checks that the values parse as numbers.
     */
    private String productConversion1to4;
    private String productConversion2to4;
    private String productConversion3to4;
    private String productUomLevel;
    /**
     * Both argument constructors set this flag; after the no-arg constructor it is false.
     */
    private boolean isMarkPromo;

    /**
     * Reads the isMark field declared further down; the 14-argument constructor never sets it, so
     * objects built that way report false until setMark is called.
     */
    public boolean isMark() {
        return isMark;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    /**
     * Declared after the methods that use it, which Java allows; with no initializer it starts
     * false like any boolean field.
     */
    private boolean isMark;

    /**
     * Leaves every String field null and both flags false, so callers must use the setters before
     * reading values.
     */
    public CatalogProductEntityModel(){

    }

    /**
     * Takes the same values as the 15-argument constructor minus isMark; because every parameter
     * but the last is a String, swapped arguments still compile, so call sites must keep this
     * exact order.
     */
    public CatalogProductEntityModel(String productCode, String productName,
                                     String productPackaging, String sellingPriceUom1, String uom1,
                                     String uom2, String uom3, String uom4, String productStock,
                                     String productConversion1to4, String productConversion2to4,
                                     String productConversion3to4, String productUomLevel, boolean isMarkPromo) {
        this.productCode = productCode;
        this.productName = productName;
        this.productPackaging = productPackaging;
        this.sellingPriceUom1 = sellingPriceUom1;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.productStock = productStock;
        this.productConversion1to4 = productConversion1to4;
        this.productConversion2to4 = productConversion2to4;
        this.productConversion3to4 = productConversion3to4;
        this.productUomLevel = productUomLevel;
        this.isMarkPromo = isMarkPromo;
    }

    /**
     * Differs from the previous constructor only by the extra isMark argument placed before
     * isMarkPromo; with two adjacent booleans, passing them in the wrong order also compiles.
     */
    public CatalogProductEntityModel(String productCode, String productName,
                                     String productPackaging, String sellingPriceUom1, String uom1,
                                     String uom2, String uom3, String uom4, String productStock,
                                     String productConversion1to4, String productConversion2to4,
                                     String productConversion3to4, String productUomLevel, boolean isMark, boolean isMarkPromo) {
        this.productCode = productCode;
        this.productName = productName;
        this.productPackaging = productPackaging;
        this.sellingPriceUom1 = sellingPriceUom1;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.productStock = productStock;
        this.productConversion1to4 = productConversion1to4;
        this.productConversion2to4 = productConversion2to4;
        this.productConversion3to4 = productConversion3to4;
        this.productUomLevel = productUomLevel;
        this.isMark = isMark;
        this.isMarkPromo = isMarkPromo;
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

    public String getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(String sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }

    public String getProductStock() {
        return productStock;
    }

    public void setProductStock(String productStock) {
        this.productStock = productStock;
    }

    public String getProductConversion1to4() {
        return productConversion1to4;
    }

    public void setProductConversion1to4(String productConversion1to4) {
        this.productConversion1to4 = productConversion1to4;
    }

    public String getProductConversion2to4() {
        return productConversion2to4;
    }

    public void setProductConversion2to4(String productConversion2to4) {
        this.productConversion2to4 = productConversion2to4;
    }

    public String getProductConversion3to4() {
        return productConversion3to4;
    }

    public void setProductConversion3to4(String productConversion3to4) {
        this.productConversion3to4 = productConversion3to4;
    }

    public String getProductUomLevel() {
        return productUomLevel;
    }

    public void setProductUomLevel(String productUomLevel) {
        this.productUomLevel = productUomLevel;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public boolean isMarkPromo() {
        return isMarkPromo;
    }

    public void setMarkPromo(boolean isMarkPromo) {
        this.isMarkPromo = isMarkPromo;
    }
}
