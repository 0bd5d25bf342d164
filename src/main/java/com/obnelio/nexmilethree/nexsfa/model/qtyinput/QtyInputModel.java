/*
 * Mutable line holder with one getter and setter per value and no logic, so nothing it stores is
 * derived or cross-checked: the total, stock and discounts are whatever the caller last set.
 * Quantities, stock and positions are ints that start at 0, the price is a double that starts at
 * 0.0, and the text fields start null.
 */
package com.obnelio.nexmilethree.nexsfa.model.qtyinput;

/**
 * One order, return or store-stock line as BottomQtyInput hands it to its screen: the quantity in
 * each of the four units (uom1 largest, uom4 pieces), the conversions of units 1 to 3 into pieces,
 * the total in pieces, the price of unit 1, the line discounts, the free-good and credit flags and
 * the stock the line is checked against. TransactionCalculate writes it into orderd.
 */
public class QtyInputModel {
    /**
     * Product code and name are stored separately; changing one never updates the other.
     */
    private String productCode;
    private String productName;
    /**
     * Unit names are independent strings; only their position 1 to 4 pairs a name with its
     * quantity and conversion.
     */
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    /**
     * uomLevel is text, so comparing it with a number needs a string compare or a parse.
     */
    private String uomLevel;
    private String divisionID;
    /**
     * Conversions are strings while the quantities are ints, so any total in pieces requires
     * parsing them first, and Integer.parseInt throws NumberFormatException on null or empty text.
     */
    private String convertion1to4;
    private String convertion2to4;
    private String convertion3to4;
    /**
     * productAllocated is stored as text with no check; its values are not interpreted here.
     */
    private String productAllocated;
    /**
     * Transaction code, invoice number, batch number, expiry date and PO invoice number are
     * carried as given; nothing here formats or validates them.
     */
    private String transactionCode;
    private String invoiceNumber;
    private String productBatchNumber;
    private String productBatchExpiryDate;
    private String poNumberInvoice;
    /**
     * The free-good and credit flags are strings, not booleans, so a test must compare exact text
     * and treat null as a separate case.
     */
    private String isFreeGood;
    private String isKredit;
    /**
     * All discount values are independent text; none is applied to the price here, and the fifth
     * discount is paired with the lineDiscount5Active flag, which is set separately.
     */
    private String uomdiscount;
    private String linediscount;
    private String linediscount2;
    private String linediscount3;
    private String linediscount4;
    private String linediscount5;
    /**
     * qty1 to qty4 do not update totalQtyPcs; with the unit meaning given above, qty1 2,
     * convertion1to4 "24" and qty4 5 stand for 2 * 24 + 5 = 53 pieces, and a caller must set that
     * total itself after changing any quantity.
     */
    private int qty1;
    private int qty2;
    private int qty3;
    private int qty4;
    private int totalQtyPcs;
    /**
     * Stock fields default to 0, so a value never set cannot be told from a real zero; stock and
     * stockCanvass are kept apart, and neither updates the other.
     */
    private int stock;
    private int stockCanvass;
    /**
     * Positions default to 0, which is also the first valid list index, so an unset position
     * points at the first row rather than failing.
     */
    private int positionParent;
    private int positionListUpdate;
    /**
     * Only the unit-1 price is kept; a price for a smaller unit must be derived by the caller,
     * e.g. 24000.0 over a convertion1to4 of "24" gives 1000.0 per piece.
     */
    private double sellingPriceUom1;
    /**
     * Starts false and changes only through its setter, independent of the text in linediscount5.
     */
    private boolean lineDiscount5Active;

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

    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getConvertion1to4() {
        return convertion1to4;
    }

    public void setConvertion1to4(String convertion1to4) {
        this.convertion1to4 = convertion1to4;
    }

    public String getConvertion2to4() {
        return convertion2to4;
    }

    public void setConvertion2to4(String convertion2to4) {
        this.convertion2to4 = convertion2to4;
    }

    public String getConvertion3to4() {
        return convertion3to4;
    }

    public void setConvertion3to4(String convertion3to4) {
        this.convertion3to4 = convertion3to4;
    }

    public String getProductAllocated() {
        return productAllocated;
    }

    public void setProductAllocated(String productAllocated) {
        this.productAllocated = productAllocated;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getProductBatchNumber() {
        return productBatchNumber;
    }

    public void setProductBatchNumber(String productBatchNumber) {
        this.productBatchNumber = productBatchNumber;
    }

    public String getProductBatchExpiryDate() {
        return productBatchExpiryDate;
    }

    public void setProductBatchExpiryDate(String productBatchExpiryDate) {
        this.productBatchExpiryDate = productBatchExpiryDate;
    }

    public String getPoNumberInvoice() {
        return poNumberInvoice;
    }

    public void setPoNumberInvoice(String poNumberInvoice) {
        this.poNumberInvoice = poNumberInvoice;
    }

    public String getIsFreeGood() {
        return isFreeGood;
    }

    public void setIsFreeGood(String isFreeGood) {
        this.isFreeGood = isFreeGood;
    }

    public String getIsKredit() {
        return isKredit;
    }

    public void setIsKredit(String isKredit) {
        this.isKredit = isKredit;
    }

    public String getUomdiscount() {
        return uomdiscount;
    }

    public void setUomdiscount(String uomdiscount) {
        this.uomdiscount = uomdiscount;
    }

    public String getLinediscount() {
        return linediscount;
    }

    public void setLinediscount(String linediscount) {
        this.linediscount = linediscount;
    }

    public String getLinediscount2() {
        return linediscount2;
    }

    public void setLinediscount2(String linediscount2) {
        this.linediscount2 = linediscount2;
    }

    public String getLinediscount3() {
        return linediscount3;
    }

    public void setLinediscount3(String linediscount3) {
        this.linediscount3 = linediscount3;
    }

    public String getLinediscount4() {
        return linediscount4;
    }

    public void setLinediscount4(String linediscount4) {
        this.linediscount4 = linediscount4;
    }

    public String getLinediscount5() {
        return linediscount5;
    }

    public void setLinediscount5(String linediscount5) {
        this.linediscount5 = linediscount5;
    }

    public int getQty1() {
        return qty1;
    }

    public void setQty1(int qty1) {
        this.qty1 = qty1;
    }

    public int getQty2() {
        return qty2;
    }

    public void setQty2(int qty2) {
        this.qty2 = qty2;
    }

    public int getQty3() {
        return qty3;
    }

    public void setQty3(int qty3) {
        this.qty3 = qty3;
    }

    public int getQty4() {
        return qty4;
    }

    public void setQty4(int qty4) {
        this.qty4 = qty4;
    }

    public int getTotalQtyPcs() {
        return totalQtyPcs;
    }

    /**
     * Stores the given total without recomputing it from the four quantities or checking it
     * against stock.
     */
    public void setTotalQtyPcs(int totalQtyPcs) {
        this.totalQtyPcs = totalQtyPcs;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStockCanvass() {
        return stockCanvass;
    }

    public void setStockCanvass(int stockCanvass) {
        this.stockCanvass = stockCanvass;
    }

    public int getPositionParent() {
        return positionParent;
    }

    public void setPositionParent(int positionParent) {
        this.positionParent = positionParent;
    }

    public int getPositionListUpdate() {
        return positionListUpdate;
    }

    public void setPositionListUpdate(int positionListUpdate) {
        this.positionListUpdate = positionListUpdate;
    }

    public double getSellingPriceUom1() {
        return sellingPriceUom1;
    }

    public void setSellingPriceUom1(double sellingPriceUom1) {
        this.sellingPriceUom1 = sellingPriceUom1;
    }

    public boolean isLineDiscount5Active() {
        return lineDiscount5Active;
    }

    public void setLineDiscount5Active(boolean lineDiscount5Active) {
        this.lineDiscount5Active = lineDiscount5Active;
    }
}
