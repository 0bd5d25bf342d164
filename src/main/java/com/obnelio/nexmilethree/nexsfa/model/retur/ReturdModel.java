/*
 * Holds one returned product line: identifiers, a product name, four unit names with four
 * quantities, several prices and discount values, stock figures, and invoice and batch references.
 * Every value is a String except grossAmount, a double, so numeric text is neither parsed nor
 * checked here. Three constructors fill different subsets of fields, and the rest are reached
 * through setters. Nothing links or validates fields against one another.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

public class ReturdModel {
    /**
     * Fields from here down to principalProductCode are private and reached only through the
     * accessors below.
     */
    private String idRetur;
    private String salesNomorRetur;
    private String productID;
    private String productName;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String uom1qty;
    private String uom2qty;
    private String uom3qty;
    private String uom4qty;
    private String sellingPrice;
    private String lineDiscount;
    private String freeGood;
    private String ponumber;
    private String coversetion1to4;
    private String coversetion2to4;
    private String coversetion3to4;
    private String prod_packaging;
    private String uomLevel;
    private String stock;
    private String allocated;
    private String principalProductCode;
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly, bypassing the setters.
     */
    String sellingPrice2;
    String sellingPrice3;
    String sellingPrice4;
    /**
     * No constructor sets any of the six fields from barcodeListForUom1 through reasonID; each
     * stays null until its setter or a direct package write assigns it.
     */
    String barcodeListForUom1;
    String poNumberInvoice;
    String invoiceNumber;
    String productBacth;
    String batchExpiredDate;
    String reasonID;
    /**
     * The only primitive field: it defaults to 0.0, not null, when a constructor leaves it unset.
     */
    double grossAmount;

    /**
     * Assigns 28 positional parameters straight to the fields of the same name. Because 27 of them
     * are Strings, swapping two, for example uom1qty and uom2qty, compiles and silently stores the
     * wrong values. The six fields from barcodeListForUom1 onward are left null.
     */
    public ReturdModel(String idRetur, String salesNomorRetur, String productID, String productName, String uom1, String uom2, String uom3, String uom4, String uom1qty, String uom2qty, String uom3qty, String uom4qty, String sellingPrice, String lineDiscount, String freeGood, String ponumber, String coversetion1to4, String coversetion2to4, String coversetion3to4, String prod_packaging, String uomLevel, String stock, String allocated, String principalProductCode, String sellingPrice2, String sellingPrice3, String sellingPrice4, double grossAmount) {
        this.idRetur = idRetur;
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
        this.ponumber = ponumber;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.prod_packaging = prod_packaging;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.allocated = allocated;
        this.principalProductCode = principalProductCode;
        this.sellingPrice2 = sellingPrice2;
        this.sellingPrice3 = sellingPrice3;
        this.sellingPrice4 = sellingPrice4;
        this.grossAmount = grossAmount;
    }

    /**
     * Sets only productID and productName; every other String field stays null and grossAmount
     * stays 0.0. Callers reading prices or quantities from such an object must handle null.
     */
    public ReturdModel(String productID, String productName) {
        this.productID = productID;
        this.productName = productName;
    }

    /**
     * Leaves every String field null and grossAmount at 0.0 until setters fill them.
     */
    public ReturdModel() {
    }

    public String getIdRetur() {
        return idRetur;
    }

    public void setIdRetur(String idRetur) {
        this.idRetur = idRetur;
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

    /**
     * Returns the quantity as stored text, so the caller must parse it before doing arithmetic;
     * the value may be null or non-numeric.
     */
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

    /**
     * Returns the price as text. sellingPrice2 through sellingPrice4 are kept separately, and
     * nothing here relates them to this value or to the uom fields.
     */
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

    public String getPonumber() {
        return ponumber;
    }

    public void setPonumber(String ponumber) {
        this.ponumber = ponumber;
    }

    /**
     * The three coversetion values are stored as text with no link to the uom or quantity fields;
     * nothing here converts quantities using them.
     */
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

    public String getProd_packaging() {
        return prod_packaging;
    }

    public void setProd_packaging(String prod_packaging) {
        this.prod_packaging = prod_packaging;
    }

    /**
     * uomLevel is plain text; nothing here restricts it to the four uom slots.
     */
    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }

    /**
     * stock and allocated are independent text values; nothing here compares them or keeps
     * allocated within stock.
     */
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

    public String getPrincipalProductCode() {
        return principalProductCode;
    }

    public void setPrincipalProductCode(String principalProductCode) {
        this.principalProductCode = principalProductCode;
    }

    public String getSellingPrice2() {
        return sellingPrice2;
    }

    public void setSellingPrice2(String sellingPrice2) {
        this.sellingPrice2 = sellingPrice2;
    }

    public String getSellingPrice3() {
        return sellingPrice3;
    }

    public void setSellingPrice3(String sellingPrice3) {
        this.sellingPrice3 = sellingPrice3;
    }

    public String getSellingPrice4() {
        return sellingPrice4;
    }

    public void setSellingPrice4(String sellingPrice4) {
        this.sellingPrice4 = sellingPrice4;
    }

    /**
     * Not derived from the price, quantity or discount fields; it returns whatever the constructor
     * or setGrossAmount last stored.
     */
    public double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getBarcodeListForUom1() {
        return barcodeListForUom1;
    }

    public void setBarcodeListForUom1(String barcodeListForUom1) {
        this.barcodeListForUom1 = barcodeListForUom1;
    }

    /**
     * poNumberInvoice is a separate field from ponumber, each with its own accessors; the
     * constructor sets only ponumber.
     */
    public String getPoNumberInvoice() {
        return poNumberInvoice;
    }

    public void setPoNumberInvoice(String poNumberInvoice) {
        this.poNumberInvoice = poNumberInvoice;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getProductBacth() {
        return productBacth;
    }

    public void setProductBacth(String productBacth) {
        this.productBacth = productBacth;
    }

    public String getBatchExpiredDate() {
        return batchExpiredDate;
    }

    public void setBatchExpiredDate(String batchExpiredDate) {
        this.batchExpiredDate = batchExpiredDate;
    }

    public String getReasonID() {
        return reasonID;
    }

    public void setReasonID(String reasonID) {
        this.reasonID = reasonID;
    }
}
