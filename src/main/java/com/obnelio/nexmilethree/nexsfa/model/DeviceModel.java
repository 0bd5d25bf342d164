/*
 * Holds details for one device as Strings: validity date and status, device number, email, two
 * user IDs, last sync date, company and branch IDs, an offline-day limit and a field named
 * usingNextrac2. It has no logic of its own. Values are read and written only through its
 * accessors, or directly by code in the same package.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class DeviceModel {

    String validDate;
    String deviceNumber;
    String email;
    /**
     * Held as a String rather than a boolean, so its accepted values are whatever callers write.
     */
    String usingNextrac2;
    String authUserID;
    String userID;
    String lastSyncDate;
    String companyID;
    String branchID;
    /**
     * Stored as text, so whoever enforces a numeric limit must parse it.
     */
    String maxOfflineDays;
    String validStatus;

    /**
     * Leaves every field null.
     */
    public DeviceModel() {
    }

    /**
     * Sets only validDate and deviceNumber; the other nine fields remain null until their setters
     * run.
     */
    public DeviceModel(
            String validDate,
            String deviceNumber) {
        this.validDate = validDate;
        this.deviceNumber = deviceNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsingNextrac2() {
        return usingNextrac2;
    }

    public void setUsingNextrac2(String usingNextrac2) {
        this.usingNextrac2 = usingNextrac2;
    }

    public String getAuthUserID() {
        return authUserID;
    }

    public void setAuthUserID(String authUserID) {
        this.authUserID = authUserID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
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

    public String getMaxOfflineDays() {
        return maxOfflineDays;
    }

    public void setMaxOfflineDays(String maxOfflineDays) {
        this.maxOfflineDays = maxOfflineDays;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }
}
