/*
 * Holds one additional-charge record keyed by transNumber, manualPONumber and chargeID, with its
 * amounts as doubles and its flags and status as Strings. It has only the implicit no-argument
 * constructor, so every value is set through setters. It stores figures without computing any of
 * them: chargeAmount is not derived from chargeBasedAmount or chargeFee here.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket;

public class SocketAdditionalChargeDTO {

    private String transNumber;
    private String manualPONumber;
    private String chargeID;
    private double chargeBasedAmount;
    private double chargeFee;
    /**
     * These flags are Strings, not booleans, and the class checks no value, so whatever text the
     * caller sets is kept as is and an unset flag reads null.
     */
    private String chargeBasedApplied;
    private String isTaxApplied;
    private String paylaterStatus;
    /**
     * Double fields start at 0.0 and topCreditDays at 0 when never set, so a zero here may mean
     * either an explicit zero or a value that was never supplied.
     */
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
