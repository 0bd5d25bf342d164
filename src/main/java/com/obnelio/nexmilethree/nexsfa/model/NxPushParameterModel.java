/*
 * Holds one parameter row as mutable text fields that start null. The device, salesman, division
 * and parameter id can only be set, while parameterValue can be both set and read. parameterValue
 * is therefore the only part a caller can read back from an instance.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * One server-pushed switch of the nxpushParameter table (an @Nexmile... parameterID and its
 * value) for a device, salesman and division.
 */
public class NxPushParameterModel {
    private String deviceID;
    private String salesmanID;
    private String divisionID;
    private String parameterID;
    private String parameterValue;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public void setParameterID(String parameterID) {
        this.parameterID = parameterID;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
