/*
 * Holds one reason row for a product in the return screens. Each field is set and read on its own,
 * with no checks, so the strings stay null and the flag false until a setter runs.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

/**
 * A return reason (tcCode, tcDescription) offered for one product; inputed tells whether the
 * product already has a returd row with this reason.
 */
public class ReasonReturbyProductModel {
    private String reasonId;
    private String reasonName;
    /**
     * Starts false, so a new object reads as not yet entered until setInputed(true) is called.
     */
    private boolean inputed;

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public boolean isInputed() {
        return inputed;
    }

    public void setInputed(boolean inputed) {
        this.inputed = inputed;
    }
}
