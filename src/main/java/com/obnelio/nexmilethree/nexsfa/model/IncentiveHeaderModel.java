/*
 * Holds a mutable pair of text amounts. Both fields start null until set, and callers must parse
 * them before comparing the earned incentive with the maximum.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * The salesman's incentive as the incentiveheader table holds it: the incentive earned so far and
 * the most that can be earned, as the text read.
 */
public class IncentiveHeaderModel {
    private String totalIncentive;
    private String maxIncentive;

    public String getTotalIncentive() {
        return totalIncentive;
    }

    public void setTotalIncentive(String totalIncentive) {
        this.totalIncentive = totalIncentive;
    }

    public String getMaxIncentive() {
        return maxIncentive;
    }

    public void setMaxIncentive(String maxIncentive) {
        this.maxIncentive = maxIncentive;
    }
}
