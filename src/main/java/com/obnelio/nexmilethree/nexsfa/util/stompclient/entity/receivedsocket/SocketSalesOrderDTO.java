/*
 * Holds the header of one sales order: identifiers and the order date as Strings; three discount
 * values with matching totals; gross and net totals; and additional-charge and tax figures as
 * doubles. It only stores values, and no method computes a total from the others, so whatever the
 * caller sets, consistent or not, is returned unchanged. Fields are filled either through the
 * sixteen-argument constructor and then setters, or through setters alone after the empty
 * constructor.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class SocketSalesOrderDTO {


    private String companyID;
    private String branchID;
    private String divisionID;
    /**
     * transNumber and manualPONumber also appear on the additional-charge and item records in this
     * package; nothing here links the records, so any match between them rests on callers setting
     * the same values.
     */
    private String transNumber;
    private String manualPONumber;
    /**
     * The date is kept as a String; nothing here parses or checks its format.
     */
    private String salesorderDate;
    private String soldToCustomerID;
    private String topID;
    /**
     * discount1 to discount3 and totalDiscount1 to totalDiscount3 are separate fields; no method
     * derives one from the other, so updating a discount leaves its total as it was.
     */
    private double discount1;
    private double discount2;
    private double discount3;
    /**
     * Amounts are binary doubles, so decimal values are stored only approximately and sums built
     * from them may differ in the last digits, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalGrossAmount;
    private double totalDiscount1;
    private double totalDiscount2;
    private double totalDiscount3;
    private double totalNetAmount;
    /**
     * The five fields from here down are not taken by the sixteen-argument constructor, so after
     * it they stay null or 0.0 until their setters are called.
     */
    private String transactionCode;
    private double totalGrossAdditionalCharge;
    private double taxChargeBased;
    private double taxCharge;
    private double additionalChargeNetAmount;

    /**
     * Leaves every String null and every double 0.0; nothing here checks that any field is set
     * before use.
     */
    public SocketSalesOrderDTO() {
    }

    /**
     * Sixteen positional arguments, eight Strings followed by eight doubles, so two neighbours of
     * the same type can be swapped without a compile error; pass arguments in the declared field
     * order.
     */
    public SocketSalesOrderDTO(String companyID, String branchID, String divisionID, String transNumber, String manualPONumber, String salesorderDate, String soldToCustomerID, String topID, double discount1, double discount2, double discount3, double totalGrossAmount, double totalDiscount1, double totalDiscount2, double totalDiscount3, double totalNetAmount) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.divisionID = divisionID;
        this.transNumber = transNumber;
        this.manualPONumber = manualPONumber;
        this.salesorderDate = salesorderDate;
        this.soldToCustomerID = soldToCustomerID;
        this.topID = topID;
        this.discount1 = discount1;
        this.discount2 = discount2;
        this.discount3 = discount3;
        this.totalGrossAmount = totalGrossAmount;
        this.totalDiscount1 = totalDiscount1;
        this.totalDiscount2 = totalDiscount2;
        this.totalDiscount3 = totalDiscount3;
        this.totalNetAmount = totalNetAmount;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getSalesorderDate() {
        return salesorderDate;
    }

    public void setSalesorderDate(String salesorderDate) {
        this.salesorderDate = salesorderDate;
    }

    public String getSoldToCustomerID() {
        return soldToCustomerID;
    }

    public void setSoldToCustomerID(String soldToCustomerID) {
        this.soldToCustomerID = soldToCustomerID;
    }

    public String getTopID() {
        return topID;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public double getDiscount1() {
        return discount1;
    }

    public void setDiscount1(double discount1) {
        this.discount1 = discount1;
    }

    public double getDiscount2() {
        return discount2;
    }

    public void setDiscount2(double discount2) {
        this.discount2 = discount2;
    }

    public double getDiscount3() {
        return discount3;
    }

    public void setDiscount3(double discount3) {
        this.discount3 = discount3;
    }

    public double getTotalGrossAmount() {
        return totalGrossAmount;
    }

    public void setTotalGrossAmount(double totalGrossAmount) {
        this.totalGrossAmount = totalGrossAmount;
    }

    public double getTotalDiscount1() {
        return totalDiscount1;
    }

    public void setTotalDiscount1(double totalDiscount1) {
        this.totalDiscount1 = totalDiscount1;
    }

    public double getTotalDiscount2() {
        return totalDiscount2;
    }

    public void setTotalDiscount2(double totalDiscount2) {
        this.totalDiscount2 = totalDiscount2;
    }

    public double getTotalDiscount3() {
        return totalDiscount3;
    }

    public void setTotalDiscount3(double totalDiscount3) {
        this.totalDiscount3 = totalDiscount3;
    }

    public double getTotalNetAmount() {
        return totalNetAmount;
    }

    public void setTotalNetAmount(double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public double getTotalGrossAdditionalCharge() {
        return totalGrossAdditionalCharge;
    }

    public void setTotalGrossAdditionalCharge(double totalGrossAdditionalCharge) {
        this.totalGrossAdditionalCharge = totalGrossAdditionalCharge;
    }

    public double getTaxChargeBased() {
        return taxChargeBased;
    }

    public void setTaxChargeBased(double taxChargeBased) {
        this.taxChargeBased = taxChargeBased;
    }

    public double getTaxCharge() {
        return taxCharge;
    }

    public void setTaxCharge(double taxCharge) {
        this.taxCharge = taxCharge;
    }

    public double getAdditionalChargeNetAmount() {
        return additionalChargeNetAmount;
    }

    public void setAdditionalChargeNetAmount(double additionalChargeNetAmount) {
        this.additionalChargeNetAmount = additionalChargeNetAmount;
    }
}
