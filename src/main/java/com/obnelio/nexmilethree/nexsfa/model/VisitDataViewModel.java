/*
 * Holds one visit summary row as strings: a sub-type id and name, temp_customer_status, weekly and
 * monthly figures, sku_sold, nominal and grochatPhoneNumber. Nothing here formats or computes
 * anything; the getters return what the setters or the constructor stored.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class VisitDataViewModel {

    String subTypeID;
    String subTypeName;
    String temp_customer_status;
    /**
     * weekly, monthly, sku_sold and nominal are strings, so any sum or comparison needs parsing
     * first, and text such as an empty string passes through untouched.
     */
    String weekly;
    String monthly;
    String sku_sold;
    String nominal;

    String grochatPhoneNumber;

    public VisitDataViewModel() {
    }

    /**
     * Sets six of the eight fields. subTypeID and grochatPhoneNumber stay null until their setters
     * are called, so a row built this way returns null from getSubTypeID and
     * getGrochatPhoneNumber.
     */
    public VisitDataViewModel(String subTypeName, String temp_customer_status, String weekly, String monthly, String sku_sold, String nominal) {
        this.subTypeName = subTypeName;
        this.temp_customer_status = temp_customer_status;
        this.weekly = weekly;
        this.monthly = monthly;
        this.sku_sold = sku_sold;
        this.nominal = nominal;
    }

    public String getSubTypeID() {
        return subTypeID;
    }

    public void setSubTypeID(String subTypeID) {
        this.subTypeID = subTypeID;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getTemp_customer_status() {
        return temp_customer_status;
    }

    public void setTemp_customer_status(String temp_customer_status) {
        this.temp_customer_status = temp_customer_status;
    }

    public String getWeekly() {
        return weekly;
    }

    public void setWeekly(String weekly) {
        this.weekly = weekly;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getSku_sold() {
        return sku_sold;
    }

    public void setSku_sold(String sku_sold) {
        this.sku_sold = sku_sold;
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public String getGrochatPhoneNumber() {
        return grochatPhoneNumber;
    }

    public void setGrochatPhoneNumber(String grochatPhoneNumber) {
        this.grochatPhoneNumber = grochatPhoneNumber;
    }
}
