/*
 * Holds one sold line as a mutable bean: a product code, its variant code and an integer sold
 * quantity. It has a no-argument constructor and accessors, and Validate reports the first empty
 * code it finds.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail;

public class DetailItemsQtySold {


    private String productCode;

    private int qtySold;

    private String productVarianCode;

    public DetailItemsQtySold() {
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

    public String getProductVarianCode() {
        return productVarianCode;
    }

    public void setProductVarianCode(String productVarianCode) {
        this.productVarianCode = productVarianCode;
    }

    @Override
    public String toString() {
        return "DetailItemsQtySold{" +
                "productCode=" + productCode +
                ", qtySold=" + qtySold +
                ", productVarianCode=" + productVarianCode +
                '}';
    }

    /**
     * Checks productCode before productVarianCode, so when both are null or empty only
     * PRODUCT_CODE_EMPTY comes back. qtySold is never checked, so 0 or a negative value still
     * yields OK.
     */
    public String Validate(){
        if (productCode == null || productCode.equals(""))
            return "PRODUCT_CODE_EMPTY";
        if (productVarianCode == null || productVarianCode.equals(""))
            return "PRODUCT_VARIAN_CODE_EMPTY";
        return "OK";
    }
}
