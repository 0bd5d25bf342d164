/*
 * Holds one term-of-payment entry tied to a salesman, device and division, with its topID,
 * topName, topDays and topDiscount, all as strings. It only stores and returns values; topDays and
 * topDiscount have to be parsed elsewhere before any number is worked out from them.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class TermOfPaymentModel {

    String salesmanID;
    String deviceID;
    String divisionID;
    String topID;
    String topName;
    String topDays;
    String topDiscount;

    /**
     * Leaves every field null until the setters fill them.
     */
    public TermOfPaymentModel() {
    }

    /**
     * Parameters follow field order: salesmanID, deviceID, divisionID, then the four top fields.
     * Because all seven are strings, a swapped pair still compiles.
     */
    public TermOfPaymentModel(String salesmanID, String deviceID, String divisionID, String topID, String topName, String topDays, String topDiscount) {
        this.salesmanID = salesmanID;
        this.deviceID = deviceID;
        this.divisionID = divisionID;
        this.topID = topID;
        this.topName = topName;
        this.topDays = topDays;
        this.topDiscount = topDiscount;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getTopID() {
        return topID;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getTopDays() {
        return topDays;
    }

    public void setTopDays(String topDays) {
        this.topDays = topDays;
    }

    public String getTopDiscount() {
        return topDiscount;
    }

    public void setTopDiscount(String topDiscount) {
        this.topDiscount = topDiscount;
    }
}
