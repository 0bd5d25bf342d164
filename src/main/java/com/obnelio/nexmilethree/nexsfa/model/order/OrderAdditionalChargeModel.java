/*
 * Holds one additional charge record as nine plain strings, including the salesNomorOrder it
 * belongs to, with a no-argument constructor for filling through setters and a full constructor
 * that sets every field at once. Nothing is validated or converted, so chargeBasedAmount,
 * chargeFee, chargeAmount, topCreditDays and the flag fields stay text, and callers that do
 * arithmetic must parse them and handle null.
 */
package com.obnelio.nexmilethree.nexsfa.model.order;

public class OrderAdditionalChargeModel {

    private String salesNomorOrder;
    private String chargeID;
    private String chargeBasedAmount;
    private String chargeFee;
    private String chargeBasedApplied;
    private String isTaxApplied;
    private String paylaterStatus;
    private String chargeAmount;
    private String topCreditDays;

    /**
     * Leaves every field null; an object built this way only has the values that later setter
     * calls give it.
     */
    public OrderAdditionalChargeModel() {
    }

    /**
     * All nine parameters are String and are assigned in field order, so swapping two arguments
     * still compiles and silently stores each value in the wrong field.
     */
    public OrderAdditionalChargeModel(String salesNomorOrder, String chargeID, String chargeBasedAmount, String chargeFee, String chargeBasedApplied, String isTaxApplied, String paylaterStatus, String chargeAmount, String topCreditDays) {
        this.salesNomorOrder = salesNomorOrder;
        this.chargeID = chargeID;
        this.chargeBasedAmount = chargeBasedAmount;
        this.chargeFee = chargeFee;
        this.chargeBasedApplied = chargeBasedApplied;
        this.isTaxApplied = isTaxApplied;
        this.paylaterStatus = paylaterStatus;
        this.chargeAmount = chargeAmount;
        this.topCreditDays = topCreditDays;
    }

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getChargeID() {
        return chargeID;
    }

    public void setChargeID(String chargeID) {
        this.chargeID = chargeID;
    }

    public String getChargeBasedAmount() {
        return chargeBasedAmount;
    }

    public void setChargeBasedAmount(String chargeBasedAmount) {
        this.chargeBasedAmount = chargeBasedAmount;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(String chargeFee) {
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

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getTopCreditDays() {
        return topCreditDays;
    }

    public void setTopCreditDays(String topCreditDays) {
        this.topCreditDays = topCreditDays;
    }
}
