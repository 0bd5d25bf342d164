/*
 * Carries a cancel request's company, branch, division, PO number, transaction number and
 * transaction type as an iData body. Validate checks only that the transaction number and type are
 * present and returns a status string; setData copies another instance in and getData returns this
 * object.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data;

import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;

public class DataRequestCancelTransaction implements iData {
    /**
     * All six are strings, null until set.
     */
    private String companyId, branchId, divisionId, manualPONumber, transNumber, transType;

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

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * Prints values without quotes, so a null field and the text null look the same.
     */
    @Override
    public String toString() {
        return "DataRequestCancelTransaction{" +
                "companyId=" + companyId +
                ", branchId=" + branchId +
                ", divisionId=" + divisionId +
                ", manualPONumber=" + manualPONumber +
                ", transNumber=" + transNumber +
                ", transType=" + transType +
                '}';
    }

    /**
     * Checks transNumber first, so e.g. transNumber "" with transType null returns TRANS_ID_EMPTY;
     * company, branch, division and PO number are never checked, and a value of spaces passes.
     */
    public String Validate(){

        if ((transNumber == null) || (transNumber.equals(""))) {
            return  "TRANS_ID_EMPTY";
        }

        if ((transType == null) || (transType.equals(""))) {
            return  "TRANS_TYPE_EMPTY";
        }

        return "OK";
    }

    /**
     * Another iData type throws ClassCastException and null throws NullPointerException; all six
     * fields are overwritten from the source.
     */
    @Override
    public void setData(iData data) {
        DataRequestCancelTransaction dataRequestCancelTransaction = (DataRequestCancelTransaction) data;
        this.companyId = dataRequestCancelTransaction.companyId;
        this.branchId = dataRequestCancelTransaction.branchId;
        this.divisionId = dataRequestCancelTransaction.divisionId;
        this.manualPONumber =  dataRequestCancelTransaction.manualPONumber;
        this.transNumber = dataRequestCancelTransaction.transNumber;
        this.transType = dataRequestCancelTransaction.transType;
    }

    /**
     * Returns this object itself, not a copy.
     */
    @Override
    public iData getData() {
        return this;
    }
}
