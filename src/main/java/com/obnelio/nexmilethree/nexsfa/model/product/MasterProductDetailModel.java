/*
 * Holds one product's full record as plain String fields, set either all at once through the long
 * constructor or one by one through matching setters. No value is parsed, trimmed or validated
 * here: prices, stock, conversion values, sort sequence and yes/no flags stay text, so callers do
 * any parsing and must handle null or malformed values. The long constructor sets every field
 * except productImage, productStock and productUomLevel, which stay null until their setters run.
 * Two pairs of similar fields, productStock with stock and productUomLevel with UOMLevel, are
 * stored independently, and nothing here copies one into the other.
 */
package com.obnelio.nexmilethree.nexsfa.model.product;

public class MasterProductDetailModel {
    /**
     * The long constructor does not take this; only setProductImage fills it.
     */
    private String productImage;
    private String productCode;
    private String productName;
    private String productPackaging;
    private String divisionName;
    /**
     * divisionID and divisionName are independent strings; nothing here checks that they belong
     * together.
     */
    private String divisionID;
    private String brandName;
    private String productCategoryName;
    /**
     * Price is kept as text, so any arithmetic needs a parse by the caller, which must also handle
     * null when the no-argument constructor was used.
     */
    private String sellingPriceUom1;
    /**
     * Four separate unit slots; the three conversion fields below are likewise separate text
     * values, and no code here links a unit to a factor.
     */
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    /**
     * Separate from stock below: the long constructor fills stock but not this field, so
     * getProductStock returns null after construction unless setProductStock is called.
     */
    private String productStock;
    /**
     * Conversion values are held as text; nothing here checks that they are numeric or non-zero,
     * so a caller that divides by one must guard against zero, empty and null.
     */
    private String productConversion1to4;
    private String productConversion2to4;
    private String productConversion3to4;
    /**
     * Separate from UOMLevel: only UOMLevel is filled by the long constructor, so this stays null
     * unless setProductUomLevel is used.
     */
    private String productUomLevel;
    private String productClass;
    private String productStatus;
    private String pgLevel1ID;
    private String minQtyPerLines;
    /**
     * Sort order as text: comparing these as strings puts "10" before "9", so numeric ordering
     * needs a parse first.
     */
    private String productSortSequence;
    /**
     * productgroup2 to productgroup6 are five independent slots; the level-one group is held in
     * pgLevel1ID instead.
     */
    private String productgroup2;
    private String productgroup3;
    private String productgroup4;
    private String productgroup5;
    private String productgroup6;
    private String UOMLevel;
    private String stock;
    private String principalProductCode;
    /**
     * Stored as a single String; no splitting into separate barcodes happens here.
     */
    private String barcodeListForUom1;
    private String stockCanvass;
    private String productDescription;
    /**
     * Flags are kept as text rather than boolean, so their true and false spellings are whatever
     * is passed in; nothing here normalises them.
     */
    private String isAllocatedItem;
    private String isTaxApplied;
    private String transactionCode;

    /**
     * Leaves every field null; fill it through the setters.
     */
    public MasterProductDetailModel(){

    }

    /**
     * Parameter order differs from field order: minQtyPerLines comes before pgLevel1ID here, the
     * reverse of the field list. Since all 34 parameters are String, swapping two arguments still
     * compiles and silently stores values in the wrong fields, so check call sites against this
     * signature when adding or reordering parameters.
     */
    public MasterProductDetailModel(String productCode, String productName, String productPackaging, String divisionName, String divisionID,
                                    String brandName, String productCategoryName, String sellingPriceUom1, String uom1,
                                    String uom2, String uom3, String uom4, String productConversion1to4, String productConversion2to4,
                                    String productConversion3to4, String productClass, String productStatus,
                                    String minQtyPerLines, String pgLevel1ID, String productSortSequence,
                                    String productgroup2, String productgroup3, String productgroup4, String productgroup5,
                                    String productgroup6, String UOMLevel, String stock, String principalProductCode,
                                    String barcodeListForUom1, String stockCanvass, String productDescription,
                                    String isAllocatedItem, String isTaxApplied, String transactionCode) {
        this.productCode = productCode;
        this.productName = productName;
        this.productPackaging = productPackaging;
        this.divisionName = divisionName;
        this.divisionID = divisionID;
        this.brandName = brandName;
        this.productCategoryName = productCategoryName;
        this.sellingPriceUom1 = sellingPriceUom1;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.productConversion1to4 = productConversion1to4;
        this.productConversion2to4 = productConversion2to4;
        this.productConversion3to4 = productConversion3to4;
        this.productClass = productClass;
        this.productStatus = productStatus;
        this.minQtyPerLines = minQtyPerLines;
        this.pgLevel1ID = pgLevel1ID;
        this.productSortSequence = productSortSequence;
        this.productgroup2 = productgroup2;
        this.productgroup3 = productgroup3;
        this.productgroup4 = productgroup4;
        this.productgroup5 = productgroup5;
        this.productgroup6 = productgroup6;
        this.UOMLevel = UOMLevel;
        this.stock = stock;
        this.principalProductCode = principalProductCode;
        this.barcodeListForUom1 = barcodeListForUom1;
        this.stockCanvass = stockCanvass;
        this.productDescription = productDescription;
        this.isAllocatedItem = isAllocatedItem;
        this.isTaxApplied = isTaxApplied;
        this.transactionCode = transactionCode;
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

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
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

    /**
     * Returns the field set by setProductStock, not the stock value the long constructor takes;
     * getStock returns that one.
     */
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

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Returns the field set by setProductUomLevel, not the UOMLevel the long constructor fills.
     */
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

    public String getPgLevel1ID() {
        return pgLevel1ID;
    }

    public void setPgLevel1ID(String pgLevel1ID) {
        this.pgLevel1ID = pgLevel1ID;
    }

    public String getProductSortSequence() {
        return productSortSequence;
    }

    public void setProductSortSequence(String productSortSequence) {
        this.productSortSequence = productSortSequence;
    }

    public String getProductgroup2() {
        return productgroup2;
    }

    public void setProductgroup2(String productgroup2) {
        this.productgroup2 = productgroup2;
    }

    public String getProductgroup3() {
        return productgroup3;
    }

    public void setProductgroup3(String productgroup3) {
        this.productgroup3 = productgroup3;
    }

    public String getProductgroup4() {
        return productgroup4;
    }

    public void setProductgroup4(String productgroup4) {
        this.productgroup4 = productgroup4;
    }

    public String getProductgroup5() {
        return productgroup5;
    }

    public void setProductgroup5(String productgroup5) {
        this.productgroup5 = productgroup5;
    }

    public String getProductgroup6() {
        return productgroup6;
    }

    public void setProductgroup6(String productgroup6) {
        this.productgroup6 = productgroup6;
    }

    /**
     * Reads the UOMLevel field filled by the long constructor, distinct from getProductUomLevel.
     */
    public String getUOMLevel() {
        return UOMLevel;
    }

    public void setUOMLevel(String UOMLevel) {
        this.UOMLevel = UOMLevel;
    }

    /**
     * Returns the stock filled by the long constructor, distinct from getProductStock.
     */
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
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

    public String getStockCanvass() {
        return stockCanvass;
    }

    public void setStockCanvass(String stockCanvass) {
        this.stockCanvass = stockCanvass;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getMinQtyPerLines() {
        return minQtyPerLines;
    }

    public void setMinQtyPerLines(String minQtyPerLines) {
        this.minQtyPerLines = minQtyPerLines;
    }

    /**
     * Returns the raw text flag; callers comparing it should allow for null when the object came
     * from the no-argument constructor.
     */
    public String getIsAllocatedItem() {
        return isAllocatedItem;
    }

    public void setIsAllocatedItem(String isAllocatedItem) {
        this.isAllocatedItem = isAllocatedItem;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getIsTaxApplied() {
        return isTaxApplied;
    }

    public void setIsTaxApplied(String isTaxApplied) {
        this.isTaxApplied = isTaxApplied;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * Each setter here simply replaces the field with no null check, so passing null clears it.
     */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
