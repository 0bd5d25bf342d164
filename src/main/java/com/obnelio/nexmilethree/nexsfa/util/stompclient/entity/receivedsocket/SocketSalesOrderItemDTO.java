/*
 * Holds one line of a sales order. It carries the product and variant codes; sold, stock and
 * free-good quantities as ints; five discount values with five matching discount amounts; the
 * selling price; gross and net line amounts; and a promotion document number. It only stores what
 * it is given: no method relates discounts, amounts, price and quantity, so lineNetAmount is not
 * recomputed when another field changes. toString prints every field, quoting the four String
 * fields and leaving numbers bare.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class SocketSalesOrderItemDTO {

    /**
     * Kept on each line alongside the order header's own manualPONumber; nothing here checks that
     * the two agree.
     */
    private String manualPONumber;
    private String productCode;
    private String productvarianCode;
    /**
     * Quantities are ints, so fractional quantities cannot be held and each defaults to 0 when
     * unset; nothing here checks that qtySold stays within productStock or that values are
     * non-negative.
     */
    private int qtySold;
    private int productStock;
    /**
     * linediscount1 to linediscount5 pair by number with lineDiscountAmount1 to
     * lineDiscountAmount5; the class sets them independently, so changing one of a pair leaves the
     * other as it was.
     */
    private double linediscount1;
    private double linediscount2;
    private double linediscount3;
    private double linediscount4;
    private double linediscount5;
    /**
     * sellingPrice is a double, like every monetary field here, so a value such as 0.1 is held
     * only approximately and comparisons between computed amounts should allow for rounding.
     */
    private double sellingPrice;
    private int qtyFreeGood;
    private double lineDiscountAmount1;
    private double lineDiscountAmount2;
    private double lineDiscountAmount3;
    private double lineDiscountAmount4;
    private double lineDiscountAmount5;
    /**
     * lineGrossAmount and lineNetAmount are stored as given; the class does not derive them from
     * sellingPrice, qtySold or the discount amounts.
     */
    private double lineGrossAmount;
    private double lineNetAmount;
    /**
     * Null until set; toString then prints promotionDocNumber='null', and the quotes make it look
     * like a real string value.
     */
    private String promotionDocNumber;

    /**
     * Leaves Strings null and numbers zero, for callers that set fields one by one.
     */
    public SocketSalesOrderItemDTO() {
    }

    /**
     * Twenty positional arguments: four Strings, three ints and thirteen doubles. Runs of
     * same-typed parameters, such as the five line discounts followed by sellingPrice, let a shift
     * by one position compile silently; pass them in declared field order, noting that qtyFreeGood
     * sits between sellingPrice and lineDiscountAmount1.
     */
    public SocketSalesOrderItemDTO(String manualPONumber, String productCode, String productvarianCode, int qtySold, int productStock, double linediscount1, double linediscount2, double linediscount3, double linediscount4, double linediscount5, double sellingPrice, int qtyFreeGood, double lineDiscountAmount1, double lineDiscountAmount2, double lineDiscountAmount3, double lineDiscountAmount4, double lineDiscountAmount5, double lineGrossAmount, double lineNetAmount, String promotionDocNumber) {
        this.manualPONumber = manualPONumber;
        this.productCode = productCode;
        this.productvarianCode = productvarianCode;
        this.qtySold = qtySold;
        this.productStock = productStock;
        this.linediscount1 = linediscount1;
        this.linediscount2 = linediscount2;
        this.linediscount3 = linediscount3;
        this.linediscount4 = linediscount4;
        this.linediscount5 = linediscount5;
        this.sellingPrice = sellingPrice;
        this.qtyFreeGood = qtyFreeGood;
        this.lineDiscountAmount1 = lineDiscountAmount1;
        this.lineDiscountAmount2 = lineDiscountAmount2;
        this.lineDiscountAmount3 = lineDiscountAmount3;
        this.lineDiscountAmount4 = lineDiscountAmount4;
        this.lineDiscountAmount5 = lineDiscountAmount5;
        this.lineGrossAmount = lineGrossAmount;
        this.lineNetAmount = lineNetAmount;
        this.promotionDocNumber = promotionDocNumber;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductvarianCode() {
        return productvarianCode;
    }

    public void setProductvarianCode(String productvarianCode) {
        this.productvarianCode = productvarianCode;
    }

    public int getQtySold() {
        return qtySold;
    }

    public void setQtySold(int qtySold) {
        this.qtySold = qtySold;
    }

    public int getProductStock() {
        return productStock;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public double getLinediscount1() {
        return linediscount1;
    }

    public void setLinediscount1(double linediscount1) {
        this.linediscount1 = linediscount1;
    }

    public double getLinediscount2() {
        return linediscount2;
    }

    public void setLinediscount2(double linediscount2) {
        this.linediscount2 = linediscount2;
    }

    public double getLinediscount3() {
        return linediscount3;
    }

    public void setLinediscount3(double linediscount3) {
        this.linediscount3 = linediscount3;
    }

    public double getLinediscount4() {
        return linediscount4;
    }

    public void setLinediscount4(double linediscount4) {
        this.linediscount4 = linediscount4;
    }

    public double getLinediscount5() {
        return linediscount5;
    }

    public void setLinediscount5(double linediscount5) {
        this.linediscount5 = linediscount5;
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

    /**
     * The four String fields are wrapped in single quotes and numbers are not, giving output like
     * productCode='A1', qtySold=5; a quote inside a String value is printed unescaped.
     */
    @Override
    public String toString() {
        return "SocketSalesOrderItemDTO{" +
                "manualPONumber='" + manualPONumber + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productvarianCode='" + productvarianCode + '\'' +
                ", qtySold=" + qtySold +
                ", productStock=" + productStock +
                ", linediscount1=" + linediscount1 +
                ", linediscount2=" + linediscount2 +
                ", linediscount3=" + linediscount3 +
                ", linediscount4=" + linediscount4 +
                ", linediscount5=" + linediscount5 +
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
}
