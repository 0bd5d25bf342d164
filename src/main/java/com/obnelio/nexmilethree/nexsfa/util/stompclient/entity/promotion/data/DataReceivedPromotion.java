/*
 * Carries a received sales order with its promotion figures as an iData body: order keys, three
 * discount values, gross, discount and net totals, product lines in detail, and an optional
 * additional charge with its tax and net amounts. Values are stored as given; nothing here derives
 * one total from another. setData copies another instance in, sharing its list and charge object,
 * and getData returns this object.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.additionalcharge.DetailReceivedAdditionalCharge;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.detail.DetailReceivedProduct;

import java.util.List;

public class DataReceivedPromotion implements iData {
    /**
     * Organisation keys, null until set.
     */
    private String companyId, branchId, divisionId;
    /**
     * salesOrderDate is kept as text with no format check; topID is stored as is.
     */
    private String salesmanId, manualPONumber, salesOrderDate, soldToCustomerID, topID;
    /**
     * Unset amounts read as 0.0; the class does not check that totalNetAmount equals
     * totalGrossAmount less the three discount totals.
     */
    private double discount1, discount2, discount3, totalGrossAmount, totalDiscount1, totalDiscount2, totalDiscount3, totalNetAmount;
    /**
     * Holds the caller's list itself; null after the no-argument constructor until set.
     */
    private List<DetailReceivedProduct> detail;
    /**
     * Set only through setTransactionCode or setData; neither constructor takes it.
     */
    private String transactionCode;
    /**
     * One charge per order, null until set; setData shares the source's object rather than copying
     * it.
     */
    private DetailReceivedAdditionalCharge additionalCharge;
    /**
     * Charge figures, 0.0 until set; neither constructor takes them.
     */
    private double totalGrossAdditionalCharge;
    /**
     * Tax and net charge values, stored as given with no link checked to the amounts inside
     * additionalCharge.
     */
    private double taxChargeBased, taxCharge, additionalChargeNetAmount;

    /**
     * Leaves every reference null and every amount 0.0, so the body is empty until it is filled
     * through setters or setData.
     */
    public DataReceivedPromotion() {

    }

    /**
     * Sets the seventeen order fields; transactionCode, additionalCharge and the four charge
     * figures keep their defaults, and detail keeps the caller's list, so later edits to that list
     * show here.
     */
    public DataReceivedPromotion(String companyId, String branchId, String divisionId, String salesmanId, String manualPONumber, String salesOrderDate, String soldToCustomerID, String topID, double discount1, double discount2, double discount3, double totalGrossAmount, double totalDiscount1, double totalDiscount2, double totalDiscount3, double totalNetAmount, List<DetailReceivedProduct> detail) {
        this.companyId = companyId;
        this.branchId = branchId;
        this.divisionId = divisionId;
        this.salesmanId = salesmanId;
        this.manualPONumber = manualPONumber;
        this.salesOrderDate = salesOrderDate;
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
        this.detail = detail;
    }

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

    /**
     * Returns the stored list, not a copy; adding or removing lines through it changes this body
     * and any body that shares the list through setData.
     */
    public List<DetailReceivedProduct> getDetail() {
        return detail;
    }

    /**
     * Stores the given reference without copying, so the caller and this body share one list.
     */
    public void setDetail(List<DetailReceivedProduct> detail) {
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

    /**
     * Returns the shared charge object itself, or null when none was set.
     */
    public DetailReceivedAdditionalCharge getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(DetailReceivedAdditionalCharge additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    /**
     * Prints only the seventeen constructor fields; transactionCode, additionalCharge and the four
     * charge figures are left out of the text, and detail prints through each line's own toString.
     */
    @Override
    public String toString() {
        return "DataReceivedPromotion{" +
                "companyId='" + companyId + '\'' +
                ", branchId='" + branchId + '\'' +
                ", divisionId='" + divisionId + '\'' +
                ", salesmanId='" + salesmanId + '\'' +
                ", manualPONumber='" + manualPONumber + '\'' +
                ", salesOrderDate='" + salesOrderDate + '\'' +
                ", soldToCustomerID='" + soldToCustomerID + '\'' +
                ", topID='" + topID + '\'' +
                ", discount1=" + discount1 +
                ", discount2=" + discount2 +
                ", discount3=" + discount3 +
                ", totalGrossAmount=" + totalGrossAmount +
                ", totalDiscount1=" + totalDiscount1 +
                ", totalDiscount2=" + totalDiscount2 +
                ", totalDiscount3=" + totalDiscount3 +
                ", totalNetAmount=" + totalNetAmount +
                ", detail=" + detail +
                '}';
    }

    /**
     * Casts data to DataReceivedPromotion, so another iData type throws ClassCastException and
     * null throws NullPointerException on the first read. Every field is overwritten; scalars are
     * copied, while detail and additionalCharge become the same objects as the source's, so
     * editing one detail line afterwards changes both bodies.
     */
    @Override
    public void setData(iData data) {
        DataReceivedPromotion dataSendPromotion = (DataReceivedPromotion) data;
        this.companyId = dataSendPromotion.companyId;
        this.branchId = dataSendPromotion.branchId;
        this.divisionId = dataSendPromotion.divisionId;
        this.salesmanId =  dataSendPromotion.salesmanId;
        this.manualPONumber = dataSendPromotion.manualPONumber;
        this.salesOrderDate = dataSendPromotion.salesOrderDate;
        this.soldToCustomerID = dataSendPromotion.soldToCustomerID;
        this.topID = dataSendPromotion.topID;
        this.discount1 = dataSendPromotion.discount1;
        this.discount2 = dataSendPromotion.discount2;
        this.discount3 = dataSendPromotion.discount3;
        this.totalGrossAmount = dataSendPromotion.totalGrossAmount;
        this.totalDiscount1 = dataSendPromotion.totalDiscount1;
        this.totalDiscount2 = dataSendPromotion.totalDiscount2;
        this.totalDiscount3 = dataSendPromotion.totalDiscount3;
        this.totalNetAmount =  dataSendPromotion.totalNetAmount;
        // Copies the transaction code and the charge figures too, so unlike the long constructor
        // this fills all twenty-three fields.
        this.transactionCode = dataSendPromotion.transactionCode;
        this.totalGrossAdditionalCharge = dataSendPromotion.totalGrossAdditionalCharge;
        this.taxChargeBased = dataSendPromotion.taxChargeBased;
        this.taxCharge = dataSendPromotion.taxCharge;
        this.additionalChargeNetAmount = dataSendPromotion.additionalChargeNetAmount;
        this.detail = dataSendPromotion.detail;
        this.additionalCharge = dataSendPromotion.additionalCharge;
    }

    /**
     * Returns this object, not a copy, so changes made through the result land here.
     */
    @Override
    public iData getData() {
        return this;
    }
}
