/*
 * Carries one customer's summary line: id and name, Duration, Target and ActualMTD strings, a
 * customer sub-type id, check-in and check-out time strings, and a numeric total of today's
 * orders. Three constructors fill different subsets of these fields. The no-argument one leaves
 * every string null and the total at 0.0, and the six-argument one also leaves both times null and
 * the total at 0.0. Getters and setters only store and return values.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SummaryPerCustomerModel {

    private String customerId;
    private String customerName;
    /**
     * Duration, Target and ActualMTD start with a capital, so the constructors assign them without
     * this. The parameter names differ in case, so they are different identifiers and do not
     * shadow the fields.
     */
    private String Duration;
    private String Target;
    private String ActualMTD;

    private String customerSubTypeID;

    private String checkintime;
    private String checkouttime;

    /**
     * The only numeric field. As a primitive double it can never be null, so a customer with no
     * orders and an object built without a total both read 0.0 and cannot be told apart here.
     */
    private double totalOrderToday;

    public SummaryPerCustomerModel() {
    }

    public SummaryPerCustomerModel(String customerId, String customerName, String duration, String target, String actualMTD, String customerSubTypeID) {
        this.customerId = customerId;
        this.customerName = customerName;
        Duration = duration;
        Target = target;
        ActualMTD = actualMTD;
        this.customerSubTypeID = customerSubTypeID;
    }

    /**
     * Parameter order differs from field order: customerSubTypeID comes last, after checkintime,
     * checkouttime and totalOrderToday. Positional calls must follow this list, not the field
     * declarations.
     */
    public SummaryPerCustomerModel(String customerId, String customerName, String duration, String target, String actualMTD, String checkintime, String checkouttime, double totalOrderToday, String customerSubTypeID) {
        this.customerId = customerId;
        this.customerName = customerName;
        Duration = duration;
        Target = target;
        ActualMTD = actualMTD;
        this.checkintime = checkintime;
        this.checkouttime = checkouttime;
        this.totalOrderToday = totalOrderToday;
        this.customerSubTypeID = customerSubTypeID;
    }

    public String getCustomerSubTypeID() {
        return customerSubTypeID;
    }

    public void setCustomerSubTypeID(String customerSubTypeID) {
        this.customerSubTypeID = customerSubTypeID;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        this.Duration = duration;
    }

    public String getTarget() {
        return Target;
    }

    public void setTarget(String target) {
        this.Target = target;
    }

    public String getActualMTD() {
        return ActualMTD;
    }

    public void setActualMTD(String actualMTD) {
        this.ActualMTD = actualMTD;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public double getTotalOrderToday() {
        return totalOrderToday;
    }

    public void setTotalOrderToday(double totalOrderToday) {
        this.totalOrderToday = totalOrderToday;
    }
}
