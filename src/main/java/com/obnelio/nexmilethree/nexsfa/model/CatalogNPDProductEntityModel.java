/*
 * Describes one product row with the same core String fields as CatalogMSLProductEntityModel, plus
 * status text, a tax flag string and three boolean marks. The full constructor fills the thirteen
 * core fields, while npdStatus, isTax1Applied and the booleans change only through setters, so
 * they start null or false. Values are kept as given, with no parsing.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class CatalogNPDProductEntityModel {

    private String productCode;
    private String productName;
    private String productPackaging;

    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;

    private String sellingPriceUom1;
    private String productStock;
    /**
     * Price, stock and conversion values are Strings; any unit arithmetic has to parse them and
     * handle null, since the no-argument constructor leaves them null.
     */
    private String productConversion1to4;
    private String productConversion2to4;
    private String productConversion3to4;
    private String productUomLevel;
    private String npdStatus;
    /**
     * Kept as a String, not a boolean, so checks on it are text comparisons; null unless
     * setIsTax1Applied is called.
     */
    private String isTax1Applied;
    boolean isInputedSubChannel;
    private boolean inputedTransactionCode;
    /**
     * Named inputed here but isInputed on the MSL product model; both classes expose isInputed()
     * and setInputed(), so callers use the same accessor names. Of these three booleans only
     * isInputedSubChannel is package-private.
     */
    private boolean inputed;

    public CatalogNPDProductEntityModel() {
    }

    /**
     * Takes the same thirteen Strings in the same order as the MSL product model's
     * thirteen-argument constructor; every parameter is a String, so a shifted argument compiles
     * silently.
     */
    public CatalogNPDProductEntityModel(String productCode, String productName, String productPackaging, String sellingPriceUom1, String uom1, String uom2, String uom3, String uom4, String productStock, String productConversion1to4, String productConversion2to4, String productConversion3to4, String productUomLevel) {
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
     * npdStatus has no constructor parameter, so this returns null until setNpdStatus is called.
     */
    public String getNpdStatus() {
        return npdStatus;
    }

    public boolean isInputed() {
        return inputed;
    }

    public void setInputed(boolean inputed) {
        this.inputed = inputed;
    }

    public void setNpdStatus(String npdStatus) {
        this.npdStatus = npdStatus;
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

    public String getIsTax1Applied() {
        return isTax1Applied;
    }

    public void setIsTax1Applied(String isTax1Applied) {
        this.isTax1Applied = isTax1Applied;
    }

    /**
     * Defaults to false; no constructor sets it, only setInputedSubChannel.
     */
    public boolean isInputedSubChannel() {
        return isInputedSubChannel;
    }

    public void setInputedSubChannel(boolean inputedSubChannel) {
        isInputedSubChannel = inputedSubChannel;
    }

    public boolean isInputedTransactionCode() {
        return inputedTransactionCode;
    }

    public void setInputedTransactionCode(boolean inputedTransactionCode) {
        this.inputedTransactionCode = inputedTransactionCode;
    }
}
