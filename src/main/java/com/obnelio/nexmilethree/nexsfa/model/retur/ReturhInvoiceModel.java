/*
 * A plain holder with setters for both fields; nothing here checks them, so either stays null
 * until it is set.
 */
package com.obnelio.nexmilethree.nexsfa.model.retur;

/**
 * An invoice of the customer that goods can be returned against: its number and date.
 */
public class ReturhInvoiceModel {
    private String invoiceNumber;
    /**
     * Kept as text, so its format is whatever the caller puts in; nothing here parses it.
     */
    private String invoiceDate;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }
}
