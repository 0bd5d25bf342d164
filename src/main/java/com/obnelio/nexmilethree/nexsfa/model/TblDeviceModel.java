/*
 * Holds one device registration record as strings: validity dates and validStatus, device_number,
 * email, maxOfflineDays, lastSyncDate, usingNextrac2, authUserID, and the salesman, company,
 * branch and user ids tied to it. No method parses, checks or converts any of them. Instances come
 * either from the empty constructor followed by setters, or from the thirteen-argument constructor
 * that fills every field at once.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class TblDeviceModel {
    /**
     * Dates stay in whatever text form they were stored in. Comparing validFromDate, validDate or
     * lastSyncDate needs parsing outside this class, because string order matches date order only
     * for a fixed-width, most-significant-first format.
     */
    private String validDate;
    private String device_number;
    private String usingNextrac2;
    private String email;
    /**
     * Held as a string, so using it as a number of days means parsing it first; a null or
     * non-numeric value is kept as is.
     */
    private String maxOfflineDays;
    private String authUserID;
    private String lastSyncDate;
    private String validStatus;
    private String validFromDate;
    private String salesmanID;
    private String companyID;
    private String branchID;
    private String userID;

    public TblDeviceModel(){
    }

    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two swapped
     * values. The order is validDate, device_number, usingNextrac2, email, maxOfflineDays,
     * authUserID, lastSyncDate, validStatus, validFromDate, then salesmanID, companyID, branchID,
     * userID.
     */
    public TblDeviceModel(String validDate, String device_number, String usingNextrac2, String email, String maxOfflineDays, String authUserID, String lastSyncDate, String validStatus, String validFromDate, String salesmanID, String companyID, String branchID, String userID) {
        this.validDate = validDate;
        this.device_number = device_number;
        this.usingNextrac2 = usingNextrac2;
        this.email = email;
        this.maxOfflineDays = maxOfflineDays;
        this.authUserID = authUserID;
        this.lastSyncDate = lastSyncDate;
        this.validStatus = validStatus;
        this.validFromDate = validFromDate;
        this.salesmanID = salesmanID;
        this.companyID = companyID;
        this.branchID = branchID;
        this.userID = userID;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getDevice_number() {
        return device_number;
    }

    public void setDevice_number(String device_number) {
        this.device_number = device_number;
    }

    public String getUsingNextrac2() {
        return usingNextrac2;
    }

    public void setUsingNextrac2(String usingNextrac2) {
        this.usingNextrac2 = usingNextrac2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMaxOfflineDays() {
        return maxOfflineDays;
    }

    public void setMaxOfflineDays(String maxOfflineDays) {
        this.maxOfflineDays = maxOfflineDays;
    }

    public String getAuthUserID() {
        return authUserID;
    }

    public void setAuthUserID(String authUserID) {
        this.authUserID = authUserID;
    }

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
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

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
