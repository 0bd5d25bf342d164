/*
 * Holds one planogram record as strings: document number, dateFrom and dateThru, planogram ID and
 * name, customer ID, and allowance amount, each set and read through its own accessor.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class PlanogramModel {

    /**
     * Dates and the amount are strings, so comparisons or sums need parsing by the caller. Nothing
     * here checks that dateFrom does not come after dateThru.
     */
    private String documentNumber, dateFrom, dateThru, planogramID, planogramName, customerID, allowanceAmount;

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateThru() {
        return dateThru;
    }

    public void setDateThru(String dateThru) {
        this.dateThru = dateThru;
    }

    public String getPlanogramID() {
        return planogramID;
    }

    public void setPlanogramID(String planogramID) {
        this.planogramID = planogramID;
    }

    public String getPlanogramName() {
        return planogramName;
    }

    public void setPlanogramName(String planogramName) {
        this.planogramName = planogramName;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The amount is returned as the stored text, or null if it was never set.
     */
    public String getAllowanceAmount() {
        return allowanceAmount;
    }

    public void setAllowanceAmount(String allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }
}
