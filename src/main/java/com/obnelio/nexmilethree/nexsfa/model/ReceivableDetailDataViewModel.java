/*
 * Holds one customer row of a receivable screen in four text fields that start null. A screen
 * fills them through the setters and reads the same four values back for display.
 */
package com.obnelio.nexmilethree.nexsfa.model;

/**
 * A customer row of the receivable screens: id, name, address and sub-type name.
 */
public class ReceivableDetailDataViewModel {
    /**
     * The fields hold whatever text was set, including null, so display code must handle a missing
     * value.
     */
    private String customerID;
    private String customerName;
    private String address;
    private String customerSubTypeName;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerSubTypeName() {
        return customerSubTypeName;
    }

    public void setCustomerSubTypeName(String customerSubTypeName) {
        this.customerSubTypeName = customerSubTypeName;
    }
}
