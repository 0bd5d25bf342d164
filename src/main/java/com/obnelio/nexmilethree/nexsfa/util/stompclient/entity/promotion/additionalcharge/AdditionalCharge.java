/*
 * Mutable bean for one additional charge: an ID, a base amount, a fee, the resulting amount,
 * credit days, and three flags kept as strings. Nothing here computes chargeAmount from
 * chargeBasedAmount and chargeFee; each value is stored exactly as set.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.additionalcharge;

public class AdditionalCharge {
    private String chargeID;
    /**
     * Unset amounts read as 0.0, so a real zero cannot be told apart from a missing value.
     */
    private double chargeBasedAmount, chargeFee;
    /**
     * Flags are free strings with no allowed values checked here; unset ones are null.
     */
    private String chargeBasedApplied, isTaxApplied, paylaterStatus;
    private double chargeAmount;
    /**
     * Defaults to 0 when never set.
     */
    private int topCreditDays;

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

    /**
     * Lists all eight fields on one line; null string fields print as null.
     */
    @Override
    public String toString() {
        return "DetailProductCode{" +
                "chargeID='" + chargeID + '\'' +
                ", chargeBasedAmount=" + chargeBasedAmount +
                ", chargeFee=" + chargeFee +
                ", chargeBasedApplied=" + chargeBasedApplied +
                ", isTaxApplied=" + isTaxApplied +
                ", paylaterStatus=" + paylaterStatus +
                ", chargeAmount=" + chargeAmount +
                ", topCreditDays='" + topCreditDays + '\'' +
                '}';
    }
}
