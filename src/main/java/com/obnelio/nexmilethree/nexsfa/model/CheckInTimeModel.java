/*
 * Carries one customer visit's times (check-in, check-out, hold start and hold stop) plus the
 * customer ID and order type, all as Strings. No method parses or compares the times, so their
 * format is up to the callers.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class CheckInTimeModel {
    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the setters.
     */
    String customerID;
    String checkinTime;
    String checkoutTime;
    String holdTimeStart;
    String holdTimeStop;
    String orderType;

    /**
     * Starts every field as an empty string instead of null, so the getters on a default instance
     * return "" until a value is set.
     */
    public CheckInTimeModel(){
        customerID = "";
        checkinTime = "";
        checkoutTime = "";
        holdTimeStart = "";
        holdTimeStop = "";
        orderType = "";
    }

    /**
     * Stores the arguments as given; passing null here brings back the null values that the no-arg
     * constructor avoids.
     */
    public CheckInTimeModel(
            String customerID,
            String checkinTime,
            String checkoutTime,
            String holdTimeStart,
            String holdTimeStop,
            String orderType) {
        this.customerID = customerID;
        this.checkinTime = checkinTime;
        this.checkoutTime = checkoutTime;
        this.holdTimeStart = holdTimeStart;
        this.holdTimeStop = holdTimeStop;
        this.orderType = orderType;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public String getHoldTimeStart() {
        return holdTimeStart;
    }

    public void setHoldTimeStart(String holdTimeStart) {
        this.holdTimeStart = holdTimeStart;
    }

    public String getHoldTimeStop() {
        return holdTimeStop;
    }

    public void setHoldTimeStop(String holdTimeStop) {
        this.holdTimeStop = holdTimeStop;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
