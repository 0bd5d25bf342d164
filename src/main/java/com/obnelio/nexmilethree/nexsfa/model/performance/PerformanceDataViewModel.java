/*
 * Holds a summary of performance figures for one date, with each measure stored as a String and
 * only the date typed as java.util.Date. The accessors only read or overwrite their own field, so
 * no value is parsed or computed from another, and each field is null until it is set.
 */
package com.obnelio.nexmilethree.nexsfa.model.performance;

import java.util.Date;

public class PerformanceDataViewModel{
    String penjualan, target,dropSize, activeOutlet, avgSku, plan, actualCall, effectiveCall, extraCall, extraEffectiveCall, totalMSL,totalCustomer;
    Date date;

    public Date getDate() {
        return date;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes made through that
     * Date object show up through getDate.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public String getPenjualan() {
        return penjualan;
    }

    public void setPenjualan(String penjualan) {
        this.penjualan = penjualan;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDropSize() {
        return dropSize;
    }

    public void setDropSize(String dropSize) {
        this.dropSize = dropSize;
    }

    public String getActiveOutlet() {
        return activeOutlet;
    }

    public void setActiveOutlet(String activeOutlet) {
        this.activeOutlet = activeOutlet;
    }

    public String getAvgSku() {
        return avgSku;
    }

    public void setAvgSku(String avgSku) {
        this.avgSku = avgSku;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getActualCall() {
        return actualCall;
    }

    public void setActualCall(String actualCall) {
        this.actualCall = actualCall;
    }

    public String getEffectiveCall() {
        return effectiveCall;
    }

    public void setEffectiveCall(String effectiveCall) {
        this.effectiveCall = effectiveCall;
    }

    public String getExtraCall() {
        return extraCall;
    }

    public void setExtraCall(String extraCall) {
        this.extraCall = extraCall;
    }

    /**
     * ExtraEffectiveCall is held apart from extraCall and effectiveCall, and nothing here checks
     * that it is no larger than either of them.
     */
    public String getExtraEffectiveCall() {
        return extraEffectiveCall;
    }

    public void setExtraEffectiveCall(String extraEffectiveCall) {
        this.extraEffectiveCall = extraEffectiveCall;
    }

    public String getTotalMSL() {
        return totalMSL;
    }

    public void setTotalMSL(String totalMSL) {
        this.totalMSL = totalMSL;
    }

    /**
     * TotalCustomer and totalMSL are free text, so a count like 120 is held as "120" and must be
     * parsed before any arithmetic.
     */
    public String getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(String totalCustomer) {
        this.totalCustomer = totalCustomer;
    }
}
