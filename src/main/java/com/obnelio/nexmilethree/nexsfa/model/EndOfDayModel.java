/*
 * Holds the status, date and time of an end-of-day record as text. The fields start null and have
 * setters but no getters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * The end-of-day record of the salesman's device and division as the endofday table holds it.
 */
public class EndOfDayModel {
    private String eodStatus;
    private String eodDate;
    private String eodTime;

    public void setEodStatus(String eodStatus) {
        this.eodStatus = eodStatus;
    }

    public void setEodDate(String eodDate) {
        this.eodDate = eodDate;
    }

    public void setEodTime(String eodTime) {
        this.eodTime = eodTime;
    }
}
