/*
 * Holds one customer entry: identifier, name, sub-type, the customerLat and customerLong strings,
 * and three status strings, plus four amounts (target1Bulan, actualMTD, remainingTarget,
 * totalOrder) and a sort number. With no explicit constructor, everything is filled through
 * setters. The two calculation methods take target1Bulan, actualMTD and remainingTarget from the
 * model passed in rather than from this one, but getCalculateSisaTarget also subtracts this
 * object's own totalOrder. Passing the object itself keeps all inputs from one record.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class JourneyPlanModel {

    /**
     * These fields carry no access modifier, so code in the same package can set them directly.
     * Unset strings read as null, and unset numbers read as 0.
     */
    String customerID, customerName, customerSubTypeID, customerSubTypeName, customerLat, customerLong
            , customerStatusCall, customerStatusSync, customerStatusHistoryOrder;
    double target1Bulan, actualMTD, remainingTarget, totalOrder;
    int sortNumberCall;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public double getTarget1Bulan() {
        return target1Bulan;
    }

    public void setTarget1Bulan(double target1Bulan) {
        this.target1Bulan = target1Bulan;
    }

    public double getActualMTD() {
        return actualMTD;
    }

    public void setActualMTD(double actualMTD) {
        this.actualMTD = actualMTD;
    }

    public String getCustomerSubTypeID() {
        return customerSubTypeID;
    }

    public void setCustomerSubTypeID(String customerSubTypeID) {
        this.customerSubTypeID = customerSubTypeID;
    }

    public String getCustomerSubTypeName() {
        return customerSubTypeName;
    }

    public void setCustomerSubTypeName(String customerSubTypeName) {
        this.customerSubTypeName = customerSubTypeName;
    }

    public String getCustomerLat() {
        return customerLat;
    }

    public void setCustomerLat(String customerLat) {
        this.customerLat = customerLat;
    }

    public String getCustomerLong() {
        return customerLong;
    }

    public void setCustomerLong(String customerLong) {
        this.customerLong = customerLong;
    }

    public String getCustomerStatusCall() {
        return customerStatusCall;
    }

    public void setCustomerStatusCall(String customerStatusCall) {
        this.customerStatusCall = customerStatusCall;
    }

    public String getCustomerStatusSync() {
        return customerStatusSync;
    }

    public void setCustomerStatusSync(String customerStatusSync) {
        this.customerStatusSync = customerStatusSync;
    }

    public String getCustomerStatusHistoryOrder() {
        return customerStatusHistoryOrder;
    }

    public void setCustomerStatusHistoryOrder(String customerStatusHistoryOrder) {
        this.customerStatusHistoryOrder = customerStatusHistoryOrder;
    }

    public double getRemainingTarget() {
        return remainingTarget;
    }

    public void setRemainingTarget(double remainingTarget) {
        this.remainingTarget = remainingTarget;
    }

    public double getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(double totalOrder) {
        this.totalOrder = totalOrder;
    }

    public int getSortNumberCall() {
        return sortNumberCall;
    }

    public void setSortNumberCall(int sortNumberCall) {
        this.sortNumberCall = sortNumberCall;
    }

    /**
     * Computes (target1Bulan − remainingTarget) / target1Bulan × 100 and truncates toward zero:
     * target 1000 and remaining 333 give 66.7, returned as 66. A zero target gives NaN or an
     * infinity, which the int cast turns into 0, Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getCalculatePercentageAchieve(JourneyPlanModel journeyPlanModel){
        return (int) ((Double.valueOf(journeyPlanModel.getTarget1Bulan()) - journeyPlanModel.getRemainingTarget()) /
                Double.valueOf(journeyPlanModel.getTarget1Bulan()) * 100);
    }

    /**
     * Returns target1Bulan minus actualMTD minus totalOrder, with the first two read from the
     * argument and totalOrder from this object. For example, target 1000, actual 400 and
     * totalOrder 150 give 450. The result goes negative once actual plus orders exceed the target.
     */
    public double getCalculateSisaTarget(JourneyPlanModel journeyPlanModel){
        return Double.valueOf(journeyPlanModel.getTarget1Bulan()) -
                Double.valueOf(journeyPlanModel.getActualMTD()) - totalOrder;
    }
}
