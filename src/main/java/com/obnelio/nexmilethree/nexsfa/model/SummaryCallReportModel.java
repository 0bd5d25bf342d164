/*
 * Holds one row of a salesman call summary as plain strings. The row has three groups of fields:
 * key fields (company, branch, principal, distributor, salesman, division, order type and
 * transaction date), then the report figures, then device and outlet-activity fields. No
 * constructor is declared, so instances come from the implicit no-argument one with every field
 * null and are filled through the setters. Every field is package-private, so classes in this
 * package can read or write them directly without the accessors. No method parses, checks or
 * derives anything; each getter returns exactly what was last stored.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SummaryCallReportModel {

    /**
     * Key fields saying whose and which day's figures the row holds; nothing here checks them
     * against each other or for null, so any mix of values is accepted.
     */
    String companyID;
    String branchID;
    String principalID;
    String distributorID;
    String salesmanID;
    String transactionDate;
    String divisionID;
    String orderType;

    /**
     * Report figures are kept as strings even where they read as counts or money. Any arithmetic
     * or comparison on them needs the caller to parse them first, and a null or non-numeric value
     * passes through unchanged.
     */
    String salesmanName;
    String duration;
    String plancall;
    String actualcall;
    String effectivecall;
    String extraEffectivecall;
    String extracall;
    String skusold;
    String extsku;
    String salesvalue;
    String target;

    /**
     * Device and outlet-activity fields. kemaren and the two activeOutlet fields are set and read
     * only through their own accessors, with no link to the call figures above.
     */
    String deviceID;
    String kemaren;
    String activeOutletWTD;
    String activeOutletMTD;

    /**
     * Upper-case field names. Under the JavaBeans naming rule, getWTD and getMTD name the
     * properties WTD and MTD exactly as written, because a name whose first two letters are
     * capitals is not decapitalized.
     */
    String WTD;
    String MTD;

    public String getActiveOutletWTD() {
        return activeOutletWTD;
    }

    public void setActiveOutletWTD(String activeOutletWTD) {
        this.activeOutletWTD = activeOutletWTD;
    }

    public String getActiveOutletMTD() {
        return activeOutletMTD;
    }

    public void setActiveOutletMTD(String activeOutletMTD) {
        this.activeOutletMTD = activeOutletMTD;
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

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
    }

    public String getDistributorID() {
        return distributorID;
    }

    public void setDistributorID(String distributorID) {
        this.distributorID = distributorID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlancall() {
        return plancall;
    }

    public void setPlancall(String plancall) {
        this.plancall = plancall;
    }

    public String getActualcall() {
        return actualcall;
    }

    public void setActualcall(String actualcall) {
        this.actualcall = actualcall;
    }

    public String getEffectivecall() {
        return effectivecall;
    }

    public void setEffectivecall(String effectivecall) {
        this.effectivecall = effectivecall;
    }

    public String getExtraEffectivecall() {
        return extraEffectivecall;
    }

    public void setExtraEffectivecall(String extraEffectivecall) {
        this.extraEffectivecall = extraEffectivecall;
    }

    public String getExtracall() {
        return extracall;
    }

    public void setExtracall(String extracall) {
        this.extracall = extracall;
    }

    public String getSkusold() {
        return skusold;
    }

    public void setSkusold(String skusold) {
        this.skusold = skusold;
    }

    public String getExtsku() {
        return extsku;
    }

    public void setExtsku(String extsku) {
        this.extsku = extsku;
    }

    public String getSalesvalue() {
        return salesvalue;
    }

    public void setSalesvalue(String salesvalue) {
        this.salesvalue = salesvalue;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getKemaren() {
        return kemaren;
    }

    public void setKemaren(String kemaren) {
        this.kemaren = kemaren;
    }

    public String getWTD() {
        return WTD;
    }

    public void setWTD(String WTD) {
        this.WTD = WTD;
    }

    public String getMTD() {
        return MTD;
    }

    public void setMTD(String MTD) {
        this.MTD = MTD;
    }
}
