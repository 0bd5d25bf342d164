/*
 * Carries a sales-order save request as an iData payload. Its fields are header identifiers, an
 * order date, three discount values with their totals, gross, tax and additional-charge amounts,
 * product detail lines and one AdditionalCharge. Values arrive through setters or in one step
 * through setData, which copies every field from another instance. Validate checks the detail
 * lines via their own Validate results together with four header fields and returns "OK" or the
 * first error code; getData returns this same object.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.additionalcharge.AdditionalCharge;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailProductCode;

import java.util.ArrayList;
import java.util.List;

public class DataRequestSaveTransaction implements iData
{
    private String companyId;
    private String branchId;
    private String divisionId;
    private String salesmanId;
    private String manualPONumber;
    private String salesOrderDate;
    private String soldToCustomerID;
    private String topID;

    private String transactionCode;

    /**
     * Amounts are plain doubles with no rounding or range checks in this class; a value never set
     * reads as 0.0, and setData copies it as it is.
     */
    private double discount1;
    private double discount2;
    private double discount3;
    private double totalGrossAmount;
    private double totalGrossAdditionalCharge;
    private double taxChargeBased;
    private double taxCharge;
    private double additionalChargeNetAmount;
    private double totalDiscount1;
    private double totalDiscount2;
    private double totalDiscount3;
    private double totalNetAmount;
    /**
     * These are free strings; nothing in this class checks or parses them, and Validate ignores
     * them.
     */
    private String transType;
    private String isFinco;
    private String paymentFinco;

    public String getIsFinco() {
        return isFinco;
    }

    public void setIsFinco(String isFinco) {
        this.isFinco = isFinco;
    }

    public String getPaymentFinco() {
        return paymentFinco;
    }

    public void setPaymentFinco(String paymentFinco) {
        this.paymentFinco = paymentFinco;
    }

    /**
     * Declared after the first accessors but still initialised to an empty list at construction; a
     * null stored through setDetail makes Validate throw at the size check.
     */
    private List<DetailProductCode> detail = new ArrayList<>();
    /**
     * Left null until set; neither Validate nor toString reads it, so a request with no charge can
     * still pass validation.
     */
    private AdditionalCharge additionalCharge;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getSalesOrderDate() {
        return salesOrderDate;
    }

    public void setSalesOrderDate(String salesOrderDate) {
        this.salesOrderDate = salesOrderDate;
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

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * Returns the live list, so lines added through it change what Validate checks.
     */
    public List<DetailProductCode> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailProductCode> detail) {
        this.detail = detail;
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

    public AdditionalCharge getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(AdditionalCharge additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    @Override
    public String toString() {
        return "DataRequestSaveTransaction{" +
                "companyId=" + companyId +
                ", branchId=" + branchId +
                ", divisionId=" + divisionId +
                ", salesmanId=" + salesmanId +
                ", manualPONumber=" + manualPONumber +
                ", salesOrderDate=" + salesOrderDate +
                ", soldToCustomerID=" + soldToCustomerID +
                ", topID=" + topID +
                ", discount1=" + discount1 +
                ", discount2=" + discount2 +
                ", discount3=" + discount3 +
                ", totalGrossAmount=" + totalGrossAmount +
                ", totalDiscount1=" + totalDiscount1 +
                ", totalDiscount2=" + totalDiscount2 +
                ", totalDiscount3=" + totalDiscount3 +
                ", totalNetAmount=" + totalNetAmount +
                ", transType=" + transType +
                ", detail=" + detail +
                '}';
    }

    /**
     * Returns "OK" or an error code. Detail lines are checked in list order; after each passing
     * line the header is checked in the order division, manual PO number, sold-to customer, topID,
     * while companyId, branchId and salesmanId are not checked at all. Example: with lines X and
     * Y, X passing, topID null and Y failing, the result is "TOP_ID_EMPTY", since the header check
     * after X comes before Y is looked at.
     */
    public String Validate()
    {
        // An empty detail list skips every check, the header fields included, and returns "OK".
        if(detail.size() > 0)
        {
            for (DetailProductCode item : detail)
            {
                // Any result other than exactly "OK" from a line is passed back as is, taken from
                // a second call to that line's Validate.
                if (item.Validate().equals("OK"))
                {
                    // Null and "" count as empty; a value made of spaces passes.
                    if(divisionId == null || divisionId.equals(""))
                        return "DIVISION_ID_EMPTY";
                    else if(manualPONumber == null || manualPONumber.equals(""))
                        return "MANUAL_PO_NUMBER_EMPTY";
                    else if(soldToCustomerID == null || soldToCustomerID.equals(""))
                        return "SOLD_TO_CUSTOMER_ID_EMPTY";
                    else if(topID == null || topID.equals(""))
                        return "TOP_ID_EMPTY";
                }
                else return item.Validate();
            }
        }
        return "OK";
    }

    @Override
    public void setData(iData o)
    {
        // Throws ClassCastException if o is another iData type; a null o fails at the first field
        // read.
        DataRequestSaveTransaction data = (DataRequestSaveTransaction)(o);
        this.companyId = data.companyId;
        this.branchId = data.branchId;
        this.divisionId = data.divisionId;
        this.salesmanId = data.salesmanId;
        this.manualPONumber = data.manualPONumber;
        this.salesOrderDate = data.salesOrderDate;
        this.soldToCustomerID = data.soldToCustomerID;
        this.topID = data.topID;
        // The primitive amounts are copied by value, so the two objects can change them
        // independently afterwards.
        this.discount1 = data.discount1;
        this.discount2 = data.discount2;
        this.discount3 = data.discount3;
        this.totalGrossAmount = data.totalGrossAmount;
        this.totalDiscount1 = data.totalDiscount1;
        this.totalDiscount2 = data.totalDiscount2;
        this.totalDiscount3 = data.totalDiscount3;
        this.totalNetAmount = data.totalNetAmount;
        this.transType = data.transType;
        this.transactionCode = data.transactionCode;
        this.totalGrossAdditionalCharge = data.totalGrossAdditionalCharge;
        this.taxChargeBased = data.taxChargeBased;
        this.taxCharge = data.taxCharge;
        this.additionalChargeNetAmount = data.additionalChargeNetAmount;
        // The detail list and the AdditionalCharge object are shared by reference, so edits made
        // through either request are seen by the other.
        this.detail = data.detail;
        this.additionalCharge = data.additionalCharge;
        this.isFinco = data.isFinco;
        this.paymentFinco = data.paymentFinco;
    }

    @Override
    public iData getData() {
        // Returns this instance itself, so a caller that changes the result changes this request.
        return this;
    }
}
