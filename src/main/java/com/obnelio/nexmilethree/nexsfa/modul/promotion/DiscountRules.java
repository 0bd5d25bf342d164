/*
 * Mutable holder for three discount values, a salesman type and a customer ID, which it exposes
 * through the read-only IsDiscountRules interface. Only this class has setters, so code that holds
 * the interface type can read the values but not change them. Until set, the doubles are 0.0 and
 * the strings are null.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

public class DiscountRules implements IsDiscountRules {
    private double discountRules1;
    private double discountRules2;
    private double discountRules3;
    private String salesmanType;
    private String customerID;

    @Override
    public double getDiscountRules1() {
        return discountRules1;
    }

    @Override
    public double getDiscountRules2() {
        return discountRules2;
    }

    @Override
    public double getDiscountRules3() {
        return discountRules3;
    }

    @Override
    public String getSalesmanType() {
        return salesmanType;
    }

    @Override
    public String getCustomerID() {
        return customerID;
    }

    /**
     * No checks are made here, so a negative value or NaN is stored as given.
     */
    public void setDiscountRules1(double discountRules1) {
        this.discountRules1 = discountRules1;
    }

    public void setDiscountRules2(double discountRules2) {
        this.discountRules2 = discountRules2;
    }

    public void setDiscountRules3(double discountRules3) {
        this.discountRules3 = discountRules3;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
}
