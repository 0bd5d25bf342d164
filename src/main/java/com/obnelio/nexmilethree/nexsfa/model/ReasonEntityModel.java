/*
 * Carries a reason entry made of an order number, an id, a reason and an optional free-text note,
 * built empty, with all four values, or with the first three.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class ReasonEntityModel {

    /**
     * Only reasonFreeText has an initializer, so it starts as an empty string while the other
     * three start as null.
     */
    String salesNomorOrder, id, reason, reasonFreeText = "";

    public ReasonEntityModel() {
    }

    /**
     * Passing null for reasonFreeText replaces the empty default, so getReasonFreeText can then
     * return null.
     */
    public ReasonEntityModel(String salesNomorOrder, String id, String reason, String reasonFreeText) {
        this.salesNomorOrder = salesNomorOrder;
        this.id = id;
        this.reason = reason;
        this.reasonFreeText = reasonFreeText;
    }

    /**
     * Leaves reasonFreeText at its initial empty string, so objects built this way return empty
     * rather than null from getReasonFreeText.
     */
    public ReasonEntityModel(String salesNomorOrder, String id, String reason) {
        this.salesNomorOrder = salesNomorOrder;
        this.id = id;
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getReasonFreeText() {
        return reasonFreeText;
    }

    public void setReasonFreeText(String reasonFreeText) {
        this.reasonFreeText = reasonFreeText;
    }
}
