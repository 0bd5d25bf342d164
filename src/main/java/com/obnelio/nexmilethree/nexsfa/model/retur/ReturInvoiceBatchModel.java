/*
 * Holds one mutable record of four String values, a salesNomorRetur, a productCode, a batch number
 * and a batch expiry date, with plain get and set access and no other behaviour. Nothing is
 * checked or parsed, so an expiry date in any format, an empty string or null is stored exactly as
 * given.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

public class ReturInvoiceBatchModel {

    private String salesNomorRetur;
    private String productCode;
    private String productBatchNumber;
    private String productBatchExpiryDate;

    public ReturInvoiceBatchModel() {
    }

    /**
     * Assigns the four arguments in declaration order; since all four share type String, swapped
     * arguments compile and are kept without complaint.
     */
    public ReturInvoiceBatchModel(String salesNomorRetur, String productCode, String productBatchNumber, String productBatchExpiryDate) {
        this.salesNomorRetur = salesNomorRetur;
        this.productCode = productCode;
        this.productBatchNumber = productBatchNumber;
        this.productBatchExpiryDate = productBatchExpiryDate;
    }

    public String getSalesNomorRetur() {
        return salesNomorRetur;
    }

    public void setSalesNomorRetur(String salesNomorRetur) {
        this.salesNomorRetur = salesNomorRetur;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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
}
