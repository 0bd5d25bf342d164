/*
 * Holds three mutable Strings, a salesNomorRetur, a customerID and a poNumberRetur. There is no
 * explicit constructor, so the implicit no-arg one leaves all three null until their setters run.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

public class ReturhPoModel {
    private String salesNomorRetur;
    private String customerID;
    private String poNumberRetur;

    public String getSalesNomorRetur() {
        return salesNomorRetur;
    }

    public void setSalesNomorRetur(String salesNomorRetur) {
        this.salesNomorRetur = salesNomorRetur;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getPoNumberRetur() {
        return poNumberRetur;
    }

    public void setPoNumberRetur(String poNumberRetur) {
        this.poNumberRetur = poNumberRetur;
    }
}
