/*
 * Describes one product row: code, name, packaging, a price, stock, four unit names with three
 * conversion values and a unit level, plus status text and several boolean marks. Every value is
 * kept exactly as given, with no parsing or arithmetic, so stock, price and conversions stay text.
 * Five overloaded constructors differ only in which trailing fields they fill, and pgGroup1ID and
 * most boolean marks are set only through setters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class CatalogMSLProductEntityModel {


    /**
     * No constructor sets pgGroup1ID; it is null until setPgGroup1ID is called.
     */
    private String pgGroup1ID;
    private String productCode;
    private String productName;
    private String productPackaging;
    private String sellingPriceUom1;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    /**
     * Stock and the three conversion values are Strings, so any caller doing unit arithmetic must
     * parse them and handle null or non-numeric text itself.
     */
    private String productStock;
    private String productConversion1to4;
    private String productConversion2to4;
    private String productConversion3to4;
    private String productUomLevel;
    private String flagOrder;
    private String minQtyPerLines;
    private String mhlStatus;
    /**
     * These three booleans are package-private and default to false; only isInputed can be set by
     * a constructor, while historyMSL, isInputedSubChannel and inputedTransactionCode change only
     * through setters.
     */
    boolean isInputed;
    boolean historyMSL;
    boolean isInputedSubChannel;
    private boolean inputedTransactionCode;

    public CatalogMSLProductEntityModel() {
    }

    /**
     * Thirteen-String form: fills the shared core fields, leaving flagOrder, minQtyPerLines,
     * mhlStatus and pgGroup1ID null; a shifted argument still compiles, since every parameter is a
     * String.
     */
    public CatalogMSLProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel) {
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
     * The fourteenth String becomes flagOrder. Overloads are chosen by argument count, so a call
     * with 14 Strings lands here and sets flagOrder, while a call with 15 Strings goes to the
     * mhlStatus form, where the fourteenth value becomes minQtyPerLines instead.
     */
    public CatalogMSLProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel, String flagOrder) {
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
        this.flagOrder = flagOrder;
    }

    /**
     * The isInputed parameter is assigned to the isInputed field. mhlStatus stays null.
     */
    public CatalogMSLProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel, String minQtyPerLines, String flagOrder, boolean isInputed) {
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
        // minQtyPerLines comes before flagOrder here with no mhlStatus between them; for example
        // trailing arguments ("a", "b", true) set minQtyPerLines to "a", flagOrder to "b" and
        // isInputed to true.
        this.minQtyPerLines = minQtyPerLines;
        this.flagOrder = flagOrder;
        // The only constructor that sets a boolean; historyMSL, isInputedSubChannel and
        // inputedTransactionCode remain false.
        this.isInputed = isInputed;
    }

    /**
     * The last two Strings become minQtyPerLines and mhlStatus, and flagOrder stays null, so a
     * caller also needing flagOrder must use the sixteen-String form or setFlagOrder.
     */
    public CatalogMSLProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel, String minQtyPerLines, String mhlStatus) {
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
        this.minQtyPerLines = minQtyPerLines;
        this.mhlStatus = mhlStatus;
    }

    /**
     * Sixteen Strings, the widest form: sets every String field except pgGroup1ID and leaves all
     * four booleans false.
     */
    public CatalogMSLProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel, String minQtyPerLines, String mhlStatus, String flagOrder) {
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
        this.minQtyPerLines = minQtyPerLines;
        this.mhlStatus = mhlStatus;
        this.flagOrder = flagOrder;
    }

    public boolean isInputed() {
        return isInputed;
    }

    public void setInputed(boolean inputed) {
        isInputed = inputed;
    }

    public String getPgGroup1ID() {
        return pgGroup1ID;
    }

    public void setPgGroup1ID(String pgGroup1ID) {
        this.pgGroup1ID = pgGroup1ID;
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

    /**
     * flagOrder is filled by the fourteen-String, sixteen-String and boolean constructors; it
     * stays null after the thirteen- and fifteen-String ones.
     */
    public String getFlagOrder() {
        return flagOrder;
    }

    public void setFlagOrder(String flagOrder) {
        this.flagOrder = flagOrder;
    }

    /**
     * minQtyPerLines is held as text; nothing in this class checks a quantity against it.
     */
    public String getMinQtyPerLines() {
        return minQtyPerLines;
    }

    public void setMinQtyPerLines(String minQtyPerLines) {
        this.minQtyPerLines = minQtyPerLines;
    }

    /**
     * mhlStatus is filled only by the fifteen- and sixteen-String constructors or setMhlStatus; it
     * is null otherwise.
     */
    public String getMhlStatus() {
        return mhlStatus;
    }

    public void setMhlStatus(String mhlStatus) {
        this.mhlStatus = mhlStatus;
    }

    public boolean isHistoryMSL() {
        return historyMSL;
    }

    public void setHistoryMSL(boolean historyMSL) {
        this.historyMSL = historyMSL;
    }

    public boolean isInputedSubChannel() {
        return isInputedSubChannel;
    }

    public void setInputedSubChannel(boolean inputedSubChannel) {
        isInputedSubChannel = inputedSubChannel;
    }

    /**
     * CatalogNPDProductEntityModel has accessors with these same names, so both product types
     * expose isInputed, isInputedSubChannel and isInputedTransactionCode alike.
     */
    public boolean isInputedTransactionCode() {
        return inputedTransactionCode;
    }

    public void setInputedTransactionCode(boolean inputedTransactionCode) {
        this.inputedTransactionCode = inputedTransactionCode;
    }
}
