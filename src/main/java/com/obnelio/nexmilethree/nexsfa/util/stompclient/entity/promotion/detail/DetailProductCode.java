/*
 * Carries one promoted product line: quantities sold and free, a selling price, five discount
 * values with five matching amount fields, gross and net line amounts, and the promotion document
 * number it belongs to. Each numeric field is set only through its setter, and no method here
 * derives one from another. Any relation between price, discounts and amounts must be kept by
 * whoever fills the object. Validate checks only the two string keys, and toString lists every
 * field.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail;

public class DetailProductCode {
    /**
     * Must be non-null and non-empty for Validate to pass; it is the first field checked.
     */
    private String productCode;

    /**
     * This is a primitive, so a fresh object reports 0 and an unset quantity cannot be told apart
     * from a real zero.
     */
    private int qtySold;

    /**
     * The five lineDiscount fields are plain doubles that default to 0.0. Nothing here bounds them
     * or links them to the lineDiscountAmount fields.
     */
    private double lineDiscount1;

    private double lineDiscount2;

    private double lineDiscount3;

    private double lineDiscount4;

    private double lineDiscount5;

    private double sellingPrice;

    private int qtyFreeGood;

    /**
     * Stored apart from lineDiscount1 and sellingPrice. A caller that changes one must update the
     * other itself, since no setter recalculates anything.
     */
    private double lineDiscountAmount1;

    private double lineDiscountAmount2;

    private double lineDiscountAmount3;

    private double lineDiscountAmount4;

    private double lineDiscountAmount5;

    /**
     * Gross and net amounts are not recomputed from the quantity, price or discounts; both stay
     * 0.0 until their setters are called.
     */
    private double lineGrossAmount;

    private double lineNetAmount;

    /**
     * This is the second key Validate checks; a blank value fails validation even when productCode
     * is present.
     */
    private String promotionDocNumber;

    public DetailProductCode() {
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getQtySold() {
        return qtySold;
    }

    public void setQtySold(int qtySold) {
        this.qtySold = qtySold;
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

    public void setPromotionDocNumber(String promotionDocNumber) {
        this.promotionDocNumber = promotionDocNumber;
    }

    @Override
    public String toString() {
        // Wraps the two string fields in single quotes, so a null prints as 'null' and an empty
        // one as '', while numbers are printed bare.
        return "DetailProductCode{" +
                "productCode='" + productCode + '\'' +
                ", qtySold=" + qtySold +
                ", lineDiscount1=" + lineDiscount1 +
                ", lineDiscount2=" + lineDiscount2 +
                ", lineDiscount3=" + lineDiscount3 +
                ", lineDiscount4=" + lineDiscount4 +
                ", lineDiscount5=" + lineDiscount5 +
                ", sellingPrice=" + sellingPrice +
                ", qtyFreeGood=" + qtyFreeGood +
                ", lineDiscountAmount1=" + lineDiscountAmount1 +
                ", lineDiscountAmount2=" + lineDiscountAmount2 +
                ", lineDiscountAmount3=" + lineDiscountAmount3 +
                ", lineDiscountAmount4=" + lineDiscountAmount4 +
                ", lineDiscountAmount5=" + lineDiscountAmount5 +
                ", lineGrossAmount=" + lineGrossAmount +
                ", lineNetAmount=" + lineNetAmount +
                ", promotionDocNumber='" + promotionDocNumber + '\'' +
                '}';
    }

    /**
     * Returns the first failing rule as a code string rather than throwing. For productCode "A1"
     * and promotionDocNumber null, the result is PROMOTION_DOC_NUMBER_EMPTY. Numeric fields,
     * including negative quantities or amounts, never affect the result.
     */
    public String Validate(){
        if (productCode == null || productCode.equals(""))
            return "PRODUCT_CODE_EMPTY";
        if (promotionDocNumber == null || promotionDocNumber.equals(""))
            return "PROMOTION_DOC_NUMBER_EMPTY";

        return "OK";
    }
}
