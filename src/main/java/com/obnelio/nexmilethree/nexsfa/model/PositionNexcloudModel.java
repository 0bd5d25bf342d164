/*
 * Carries one position report as strings: principalID, distributorID, salesmanID, latitude,
 * longtitude and tanggal, each set and read through its own accessor.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class PositionNexcloudModel {

    /**
     * Coordinates are strings, so nothing checks their range or format; a caller must parse them
     * before doing any numeric work.
     */
    String principalID, distributorID, salesmanID, latitude, longtitude, tanggal;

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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The accessors keep the field spelling longtitude, so name-based mapping uses that key.
     */
    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

}
