/*
 * Holds one product's attributes as a plain mutable bean. The no-argument constructor leaves
 * everything at Java defaults, and callers fill it through setters or, inside this package, by
 * writing the fields directly. Most values are kept as String, including quantities, prices, unit
 * conversions and yes/no style flags, so any arithmetic or comparison needs the caller to parse
 * them, and null means never set. A few markers are primitives: the three inputed booleans and the
 * free-good stock int. No method touches more than one field or enforces a relation between
 * fields, so the order in which setters are called doesn't matter.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class ProductModel {
    /**
     * These fields share one declaration with no access modifier, so they are package-private.
     * Other classes in this package can read or assign them without the accessors, and a check
     * added to a setter would not cover those writes. Each starts as null.
     */
    String productCode, productName, productDescription, productPackaging,
    salesmanID, deviceID, divisionID, pgLevel1ID, pgLevel2ID, pgLevel3ID, pgLevel4ID, pgLevel5ID, pgLevel6ID,
    vendorID, brandID, productCategoryID, uom1, uom2, uom3, uom4, conversion1to4,
    conversion2to4, conversion3to4, isProductWithVarian, isProductWithBatch,
    isInventoryItem, isFreeGoodItem, isEmbalaceItem, productClass, productStatus, productSortSequence,
    minQtyPerLines, isAllocatedItem, isNoPurchasesReturn, isNoSalesReturn, allowSellUnderCost, allowEditPrice,
    isNoRegularDiscount, sellingPriceUom1, buyingPriceUom1,
    farmalkesID, farmalkesDesc, UOMLevel, principalProductCode, barcodeListForUom1, stockcanvass, distributorId,
    stock, minSellingPrice, maxSellingPrice, isTaxApplied;
    /**
     * Unlike stock and stockcanvass, which are Strings, this count is an int, so it can't be null
     * and reads 0 until it is set.
     */
    int stockFreeGood;
    /**
     * These are primitive flags, so they start as false and can't hold an unset state distinct
     * from false. The getters use the is-prefix form and the setters drop it.
     */
    boolean isInputed, isInputedSubChannel;
    String principalID;
    String GromartMerchantID;
    /**
     * This is the only private field in the class, so code outside the class can change it only
     * through setInputedTransactionCode.
     */
    private boolean inputedTransactionCode;

    /**
     * Leaves every String null, stockFreeGood at 0 and the three booleans false; no field is given
     * a default here.
     */
    public ProductModel() {

    }

    /**
     * The method shares its name with the field it returns. Java keeps method and field names
     * apart, so this compiles and simply returns the flag.
     */
    public boolean isInputed() {
        return isInputed;
    }

    /**
     * The parameter is called inputed, not isInputed, so the bare assignment reaches the field
     * without needing this.
     */
    public void setInputed(boolean inputed) {
        isInputed = inputed;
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

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getPgLevel1ID() {
        return pgLevel1ID;
    }

    public void setPgLevel1ID(String pgLevel1ID) {
        this.pgLevel1ID = pgLevel1ID;
    }

    public String getPgLevel2ID() {
        return pgLevel2ID;
    }

    public void setPgLevel2ID(String pgLevel2ID) {
        this.pgLevel2ID = pgLevel2ID;
    }

    public String getPgLevel3ID() {
        return pgLevel3ID;
    }

    public void setPgLevel3ID(String pgLevel3ID) {
        this.pgLevel3ID = pgLevel3ID;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    public String getProductCategoryID() {
        return productCategoryID;
    }

    public void setProductCategoryID(String productCategoryID) {
        this.productCategoryID = productCategoryID;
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
     * The three conversion values are Strings. A caller using them as factors has to parse each
     * one, and Integer.parseInt or Double.parseDouble throws NumberFormatException on non-numeric
     * text.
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

    /**
     * This getter and the other is- and allow- getters return String, not boolean, so the value is
     * whatever text the source supplied. Nothing here maps it to true or false, and comparing it
     * with == instead of equals can miss equal text.
     */
    public String getIsProductWithVarian() {
        return isProductWithVarian;
    }

    public void setIsProductWithVarian(String isProductWithVarian) {
        this.isProductWithVarian = isProductWithVarian;
    }

    public String getIsProductWithBatch() {
        return isProductWithBatch;
    }

    public void setIsProductWithBatch(String isProductWithBatch) {
        this.isProductWithBatch = isProductWithBatch;
    }

    public String getIsInventoryItem() {
        return isInventoryItem;
    }

    public void setIsInventoryItem(String isInventoryItem) {
        this.isInventoryItem = isInventoryItem;
    }

    public String getIsFreeGoodItem() {
        return isFreeGoodItem;
    }

    public void setIsFreeGoodItem(String isFreeGoodItem) {
        this.isFreeGoodItem = isFreeGoodItem;
    }

    public String getIsEmbalaceItem() {
        return isEmbalaceItem;
    }

    public void setIsEmbalaceItem(String isEmbalaceItem) {
        this.isEmbalaceItem = isEmbalaceItem;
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
     * Because this is a String, direct comparison orders it by characters, so "10" sorts before
     * "9". Numeric order needs the value parsed first.
     */
    public String getProductSortSequence() {
        return productSortSequence;
    }

    public void setProductSortSequence(String productSortSequence) {
        this.productSortSequence = productSortSequence;
    }

    public String getMinQtyPerLines() {
        return minQtyPerLines;
    }

    public void setMinQtyPerLines(String minQtyPerLines) {
        this.minQtyPerLines = minQtyPerLines;
    }

    public String getIsAllocatedItem() {
        return isAllocatedItem;
    }

    public void setIsAllocatedItem(String isAllocatedItem) {
        this.isAllocatedItem = isAllocatedItem;
    }

    public String getIsNoPurchasesReturn() {
        return isNoPurchasesReturn;
    }

    public void setIsNoPurchasesReturn(String isNoPurchasesReturn) {
        this.isNoPurchasesReturn = isNoPurchasesReturn;
    }

    public String getIsNoSalesReturn() {
        return isNoSalesReturn;
    }

    public void setIsNoSalesReturn(String isNoSalesReturn) {
        this.isNoSalesReturn = isNoSalesReturn;
    }

    public String getAllowSellUnderCost() {
        return allowSellUnderCost;
    }

    public void setAllowSellUnderCost(String allowSellUnderCost) {
        this.allowSellUnderCost = allowSellUnderCost;
    }

    public String getAllowEditPrice() {
        return allowEditPrice;
    }

    public void setAllowEditPrice(String allowEditPrice) {
        this.allowEditPrice = allowEditPrice;
    }

    public String getIsNoRegularDiscount() {
        return isNoRegularDiscount;
    }

    public void setIsNoRegularDiscount(String isNoRegularDiscount) {
        this.isNoRegularDiscount = isNoRegularDiscount;
    }

    /**
     * The bean holds a selling price and a buying price only for uom1; no price field exists here
     * for uom2, uom3 or uom4.
     */
    public String getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(String sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }

    public String getBuyingPriceUom1() {
        return buyingPriceUom1;
    }

    public void setBuyingPriceUom1(String buyingPriceUom1) {
        this.buyingPriceUom1 = buyingPriceUom1;
    }

    public String getFarmalkesID() {
        return farmalkesID;
    }

    public void setFarmalkesID(String farmalkesID) {
        this.farmalkesID = farmalkesID;
    }

    public String getFarmalkesDesc() {
        return farmalkesDesc;
    }

    public void setFarmalkesDesc(String farmalkesDesc) {
        this.farmalkesDesc = farmalkesDesc;
    }

    public String getUOMLevel() {
        return UOMLevel;
    }

    public void setUOMLevel(String UOMLevel) {
        this.UOMLevel = UOMLevel;
    }

    /**
     * stock is a String while stockFreeGood is an int, so the two can't be added together without
     * parsing this one first.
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

    /**
     * All barcodes are kept in a single String. Any separator between several codes comes from
     * whoever fills the field, not from this class.
     */
    public String getBarcodeListForUom1() {
        return barcodeListForUom1;
    }

    public void setBarcodeListForUom1(String barcodeListForUom1) {
        this.barcodeListForUom1 = barcodeListForUom1;
    }

    public String getStockcanvass() {
        return stockcanvass;
    }

    public void setStockcanvass(String stockcanvass) {
        this.stockcanvass = stockcanvass;
    }

    public String getPgLevel4ID() {
        return pgLevel4ID;
    }

    public void setPgLevel4ID(String pgLevel4ID) {
        this.pgLevel4ID = pgLevel4ID;
    }

    public String getPgLevel5ID() {
        return pgLevel5ID;
    }

    public void setPgLevel5ID(String pgLevel5ID) {
        this.pgLevel5ID = pgLevel5ID;
    }

    public String getPgLevel6ID() {
        return pgLevel6ID;
    }

    public void setPgLevel6ID(String pgLevel6ID) {
        this.pgLevel6ID = pgLevel6ID;
    }

    /**
     * No setter checks that the minimum is at most the maximum, or that either value parses as a
     * number; both checks are left to the caller.
     */
    public String getMinSellingPrice() {
        return minSellingPrice;
    }

    public void setMinSellingPrice(String minSellingPrice) {
        this.minSellingPrice = minSellingPrice;
    }

    public String getMaxSellingPrice() {
        return maxSellingPrice;
    }

    public void setMaxSellingPrice(String maxSellingPrice) {
        this.maxSellingPrice = maxSellingPrice;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
    }

    /**
     * Returns 0 both when set to 0 and when never set, because the int field can't be null.
     */
    public int getStockFreeGood() {
        return stockFreeGood;
    }

    public void setStockFreeGood(int stockFreeGood) {
        this.stockFreeGood = stockFreeGood;
    }

    public String getGromartMerchantID() {
        return GromartMerchantID;
    }

    /**
     * The field starts with a capital G and the parameter with a lower-case g, and that case
     * difference lets the unqualified assignment reach the field. A parameter spelled exactly like
     * the field would shadow it and leave the field unchanged.
     */
    public void setGromartMerchantID(String gromartMerchantID) {
        GromartMerchantID = gromartMerchantID;
    }

    public String getIsTaxApplied() {
        return isTaxApplied;
    }

    public void setIsTaxApplied(String isTaxApplied) {
        this.isTaxApplied = isTaxApplied;
    }

    /**
     * Independent of isInputed; setting one flag never changes the other.
     */
    public boolean isInputedSubChannel() {
        return isInputedSubChannel;
    }

    public void setInputedSubChannel(boolean inputedSubChannel) {
        isInputedSubChannel = inputedSubChannel;
    }

    /**
     * Follows the same is-getter pattern as the other two flags, but reads the private field, so
     * it is the only way to get this value from outside the class.
     */
    public boolean isInputedTransactionCode() {
        return inputedTransactionCode;
    }

    public void setInputedTransactionCode(boolean inputedTransactionCode) {
        this.inputedTransactionCode = inputedTransactionCode;
    }
}
