/*
 * Holds a received product line with the same quantity, price, five-level discount, amount and
 * promotion document fields as DetailProductCode, plus a stock count and a variant code. It can be
 * built empty and filled by setters, or filled in one step by the all-fields constructor, whose
 * parameters are positional. No method validates or computes a value. Each field reads back
 * exactly what was last assigned, with 0 or 0.0 for unset numbers and null for unset strings.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail;

public class DetailReceivedProduct {
    private String productCode;

    /**
     * productStock is kept apart from qtySold and qtyFreeGood; nothing here checks that either
     * quantity fits within the stock.
     */
    private int productStock;

    private double lineDiscount1;

    private double lineDiscount2;

    private double lineDiscount3;

    private double lineDiscount4;

    private double lineDiscount5;

    private double sellingPrice;

    private int qtyFreeGood;

    /**
     * Comes after qtyFreeGood both in field order and in the constructor parameter list, which
     * matters when the constructor is called positionally.
     */
    private int qtySold;

    private double lineDiscountAmount1;

    private double lineDiscountAmount2;

    private double lineDiscountAmount3;

    private double lineDiscountAmount4;

    private double lineDiscountAmount5;

    private double lineGrossAmount;

    private double lineNetAmount;

    private String promotionDocNumber;

    /**
     * Spelled with a lowercase v in the field and its accessors, unlike productVarianCode in
     * DetailItemsQtySold. The two property names differ in case, so copying between them by exact
     * name will not pair them.
     */
    private String productvarianCode;

    public DetailReceivedProduct() {
    }

    /**
     * Takes all nineteen fields in declaration order. Swapping two adjacent doubles such as
     * lineDiscount2 and lineDiscount3, or the ints qtyFreeGood and qtySold, compiles without error
     * and stores values in the wrong fields. Each argument is assigned as given, with no check for
     * null codes or negative numbers.
     */
    public DetailReceivedProduct(String productCode, int productStock, double lineDiscount1, double lineDiscount2, double lineDiscount3, double lineDiscount4, double lineDiscount5, double sellingPrice, int qtyFreeGood, int qtySold, double lineDiscountAmount1, double lineDiscountAmount2, double lineDiscountAmount3, double lineDiscountAmount4, double lineDiscountAmount5, double lineGrossAmount, double lineNetAmount, String promotionDocNumber,String productvarianCode) {
        this.productCode = productCode;
        this.productStock = productStock;
        this.lineDiscount1 = lineDiscount1;
        this.lineDiscount2 = lineDiscount2;
        this.lineDiscount3 = lineDiscount3;
        this.lineDiscount4 = lineDiscount4;
        this.lineDiscount5 = lineDiscount5;
        this.sellingPrice = sellingPrice;
        this.qtyFreeGood = qtyFreeGood;
        this.qtySold = qtySold;
        this.lineDiscountAmount1 = lineDiscountAmount1;
        this.lineDiscountAmount2 = lineDiscountAmount2;
        this.lineDiscountAmount3 = lineDiscountAmount3;
        this.lineDiscountAmount4 = lineDiscountAmount4;
        this.lineDiscountAmount5 = lineDiscountAmount5;
        this.lineGrossAmount = lineGrossAmount;
        this.lineNetAmount = lineNetAmount;
        this.promotionDocNumber = promotionDocNumber;
        this.productvarianCode = productvarianCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getProductStock() {
        return productStock;
    }

    /**
     * Stores the count as given, so a negative stock is accepted.
     */
    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public double getLineDiscount1() {
        return lineDiscount1;
    }

    public void setLineDiscount1(double lineDiscount1) {
        this.lineDiscount1 = lineDiscount1;
    }

    public double getLineDiscount2() {
        return lineDiscount2;
    }

    public void setLineDiscount2(double lineDiscount2) {
        this.lineDiscount2 = lineDiscount2;
    }

    public double getLineDiscount3() {
        return lineDiscount3;
    }

    public void setLineDiscount3(double lineDiscount3) {
        this.lineDiscount3 = lineDiscount3;
    }

    public double getLineDiscount4() {
        return lineDiscount4;
    }

    public void setLineDiscount4(double lineDiscount4) {
        this.lineDiscount4 = lineDiscount4;
    }

    public double getLineDiscount5() {
        return lineDiscount5;
    }

    public void setLineDiscount5(double lineDiscount5) {
        this.lineDiscount5 = lineDiscount5;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getQtyFreeGood() {
        return qtyFreeGood;
    }

    public void setQtyFreeGood(int qtyFreeGood) {
        this.qtyFreeGood = qtyFreeGood;
    }

    public int getQtySold() {
        return qtySold;
    }

    public void setQtySold(int qtySold) {
        this.qtySold = qtySold;
    }

    public double getLineDiscountAmount1() {
        return lineDiscountAmount1;
    }

    public void setLineDiscountAmount1(double lineDiscountAmount1) {
        this.lineDiscountAmount1 = lineDiscountAmount1;
    }

    public double getLineDiscountAmount2() {
        return lineDiscountAmount2;
    }

    public void setLineDiscountAmount2(double lineDiscountAmount2) {
        this.lineDiscountAmount2 = lineDiscountAmount2;
    }

    public double getLineDiscountAmount3() {
        return lineDiscountAmount3;
    }

    public void setLineDiscountAmount3(double lineDiscountAmount3) {
        this.lineDiscountAmount3 = lineDiscountAmount3;
    }

    public double getLineDiscountAmount4() {
        return lineDiscountAmount4;
    }

    public void setLineDiscountAmount4(double lineDiscountAmount4) {
        this.lineDiscountAmount4 = lineDiscountAmount4;
    }

    public double getLineDiscountAmount5() {
        return lineDiscountAmount5;
    }

    public void setLineDiscountAmount5(double lineDiscountAmount5) {
        this.lineDiscountAmount5 = lineDiscountAmount5;
    }

    /**
     * Gross and net are stored apart from price, quantities and discounts. After changing any of
     * those, a caller must set these two again, since neither getter recomputes.
     */
    public double getLineGrossAmount() {
        return lineGrossAmount;
    }

    public void setLineGrossAmount(double lineGrossAmount) {
        this.lineGrossAmount = lineGrossAmount;
    }

    public double getLineNetAmount() {
        return lineNetAmount;
    }

    public void setLineNetAmount(double lineNetAmount) {
        this.lineNetAmount = lineNetAmount;
    }

    public String getPromotionDocNumber() {
        return promotionDocNumber;
    }

    /**
     * Unlike DetailProductCode, this class checks nothing, so a null or empty promotionDocNumber
     * is kept.
     */
    public void setPromotionDocNumber(String promotionDocNumber) {
        this.promotionDocNumber = promotionDocNumber;
    }

    public String getProductvarianCode() {
        return productvarianCode;
    }

    public void setProductvarianCode(String productvarianCode) {
        this.productvarianCode = productvarianCode;
    }
}
