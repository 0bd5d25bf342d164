/*
 * Pairs a tcCode with its tcDescription. The no-argument constructor leaves both null, and the
 * two-argument one sets them together without checks.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class ReasonModel {

    String tcCode, tcDescription;

    public ReasonModel() { }

    public ReasonModel(String tcCode, String tcDescription) {
        this.tcCode = tcCode;
        this.tcDescription = tcDescription;
    }

    public String getTcCode() {
        return tcCode;
    }

    public void setTcCode(String tcCode) {
        this.tcCode = tcCode;
    }

    public String getTcDescription() {
        return tcDescription;
    }

    public void setTcDescription(String tcDescription) {
        this.tcDescription = tcDescription;
    }


}
