/*
 * Holds the per-product entry that CatalogPglevel1ListModel collects in its list: code, name,
 * packaging, price, four unit slots, stock, three conversion values, unit level, plus an optional
 * pgLevel1ID and an image. Everything is a String stored as passed, with no parsing or checks.
 * There is no no-argument constructor, so each instance starts from one of the two constructors,
 * and productImage is set only through its setter.
 */
package com.obnelio.nexmilethree.nexsfa.model.product;

public class MasterProductListModel {
    /**
     * Neither constructor takes this, so it is null until setProductImage runs.
     */
    private String productImage;
    private String productCode;
    private String productName;
    private String productPackaging;
    private String sellingPriceUom1;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    /**
     * Unlike MasterProductDetailModel, where productStock is left out of the long constructor,
     * here productStock is a constructor argument and is filled at creation.
     */
    private String productStock;
    private String productConversion1to4;
    private String productConversion2to4;
    private String productConversion3to4;
    private String productUomLevel;
    /**
     * Null when the 13-argument constructor is used; the 14-argument one sets it.
     */
    private String pgLevel1ID;


    /**
     * Argument order puts productStock between uom4 and productConversion1to4, and all arguments
     * are String, so a shifted argument compiles but lands in the wrong field; for example,
     * passing a conversion value ninth would store it as productStock.
     */
    public MasterProductListModel(String productCode, String productName, String productPackaging, String sellingPriceUom1,
                                  String uom1, String uom2, String uom3, String uom4, String productStock,
                                  String productConversion1to4, String productConversion2to4, String productConversion3to4,
                                  String productUomLevel) {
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
    }

    /**
     * Same as the 13-argument form with pgLevel1ID appended last; the two bodies repeat their
     * assignments, so a new field must be added to both.
     */
    public MasterProductListModel(String productCode, String productName, String productPackaging, String sellingPriceUom1,
                                  String uom1, String uom2, String uom3, String uom4, String productStock,
                                  String productConversion1to4, String productConversion2to4, String productConversion3to4,
                                  String productUomLevel, String pgLevel1ID) {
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
        this.pgLevel1ID = pgLevel1ID;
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

    /**
     * Returns null for rows built with the 13-argument constructor unless setPgLevel1ID was called
     * later, so code that groups rows by this value must allow for null.
     */
    public String getPgLevel1ID() {
        return pgLevel1ID;
    }

    public void setPgLevel1ID(String pgLevel1ID) {
        this.pgLevel1ID = pgLevel1ID;
    }

}
