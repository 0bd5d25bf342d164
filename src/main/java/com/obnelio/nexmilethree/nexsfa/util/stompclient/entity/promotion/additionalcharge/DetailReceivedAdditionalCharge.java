/*
 * Mutable bean for a received additional charge: the same eight charge values as AdditionalCharge,
 * plus the transaction and manual PO numbers that tie it to an order. DataReceivedPromotion holds
 * one in its additionalCharge field. It has no toString override, so printing it shows only the
 * class name and hash code.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.additionalcharge;

public class DetailReceivedAdditionalCharge {
    /**
     * Order keys, null until set, with no check that they match the manualPONumber of the
     * DataReceivedPromotion that holds this charge.
     */
    private String transNumber, manualPONumber;
    private String chargeID;
    /**
     * Unset amounts read as 0.0, the same as a real zero.
     */
    private double chargeBasedAmount, chargeFee;
    /**
     * Flags stored as strings, null until set, with no allowed values checked.
     */
    private String chargeBasedApplied, isTaxApplied, paylaterStatus;
    private double chargeAmount;
    private int topCreditDays;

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

    public String getChargeID() {
        return chargeID;
    }

    public void setChargeID(String chargeID) {
        this.chargeID = chargeID;
    }

    public double getChargeBasedAmount() {
        return chargeBasedAmount;
    }

    public void setChargeBasedAmount(double chargeBasedAmount) {
        this.chargeBasedAmount = chargeBasedAmount;
    }

    public double getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(double chargeFee) {
        this.chargeFee = chargeFee;
    }

    public String getChargeBasedApplied() {
        return chargeBasedApplied;
    }

    public void setChargeBasedApplied(String chargeBasedApplied) {
        this.chargeBasedApplied = chargeBasedApplied;
    }

    public String getIsTaxApplied() {
        return isTaxApplied;
    }

    public void setIsTaxApplied(String isTaxApplied) {
        this.isTaxApplied = isTaxApplied;
    }

    public String getPaylaterStatus() {
        return paylaterStatus;
    }

    public void setPaylaterStatus(String paylaterStatus) {
        this.paylaterStatus = paylaterStatus;
    }

    public double getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getTopCreditDays() {
        return topCreditDays;
    }

    public void setTopCreditDays(int topCreditDays) {
        this.topCreditDays = topCreditDays;
    }
}
