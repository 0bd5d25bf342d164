/*
 * Carries the string keys of a payment transaction as an iData body: company, branch, division, PO
 * and transaction numbers, plus the fincoID, grotracTransactionID and paymentFinco values. setData
 * overwrites every field from another instance, and getData returns this object, so the two calls
 * move a whole body between holders.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;

public class DataPaymentTransaction implements iData {
    /**
     * All eight fields are strings and stay null until set; nothing here checks them.
     */
    private String companyId, branchId, divisionId, manualPONumber, transNumber, fincoID, grotracTransactionID;
    private String paymentFinco;

    /**
     * The cast throws ClassCastException when data is any other iData type, and a null data throws
     * NullPointerException on the first field read; all eight fields are copied, so the target
     * keeps none of its earlier values.
     */
    @Override
    public void setData(iData data) {
        DataPaymentTransaction dataPaymentTransaction = (DataPaymentTransaction) data;
        this.companyId = dataPaymentTransaction.companyId;
        this.branchId = dataPaymentTransaction.branchId;
        this.divisionId = dataPaymentTransaction.divisionId;
        this.manualPONumber =  dataPaymentTransaction.manualPONumber;
        this.transNumber = dataPaymentTransaction.transNumber;
        this.fincoID = dataPaymentTransaction.fincoID;
        this.grotracTransactionID = dataPaymentTransaction.grotracTransactionID;
        this.paymentFinco = dataPaymentTransaction.paymentFinco;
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

    public String getManualPONumber() {
        return manualPONumber;
    }

    public void setManualPONumber(String manualPONumber) {
        this.manualPONumber = manualPONumber;
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }

    public String getFincoID() {
        return fincoID;
    }

    public void setFincoID(String fincoID) {
        this.fincoID = fincoID;
    }

    public String getGrotracTransactionID() {
        return grotracTransactionID;
    }

    public void setGrotracTransactionID(String grotracTransactionID) {
        this.grotracTransactionID = grotracTransactionID;
    }

    public String getPaymentFinco() {
        return paymentFinco;
    }

    public void setPaymentFinco(String paymentFinco) {
        this.paymentFinco = paymentFinco;
    }

    /**
     * Returns this object, not a copy, so changes made through the result change this body.
     */
    @Override
    public iData getData() {
        return this;
    }

}
