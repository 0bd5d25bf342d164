/*
 * Groups one customer's id, name, sub-type and address text with the ReceivableModel rows
 * downloaded for that customer. Everything is set once by the constructor and read back through
 * getters.
 */
package com.obnelio.nexmilethree.nexsfa.model;

import java.util.List;

/**
 * One customer with the receivables downloaded for him from the distributor server, as the
 * download-receivable lists show them.
 */
public class DownloadReceivableDataViewModel {
    private String customerID;
    private String customerSubTypeName;
    private String customerName;
    private String customerAddress;
    private List<ReceivableModel> receivableList;

    /**
     * Takes four Strings in a fixed order, then the list. The list is stored by reference, so
     * getReceivableList returns the very object the caller passed, null included.
     */
    public DownloadReceivableDataViewModel(String customerID, String customerSubTypeName, String customerName, String customerAddress, List<ReceivableModel> receivableList) {
        this.customerID = customerID;
        this.customerSubTypeName = customerSubTypeName;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.receivableList = receivableList;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerSubTypeName() {
        return customerSubTypeName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public List<ReceivableModel> getReceivableList() {
        return receivableList;
    }
}
