/*
 * Middle level of a three-level history view: HistoryParentViewModel groups these by date, and
 * each one carries its HistoryModel lines. Plain getters and setters with no logic; every field is
 * null until set.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer.historyview;

import com.obnelio.nexmilethree.nexsfa.model.HistoryModel;

import java.util.List;

/**
 * One invoice in a customer's history: its number, the sales order, proforma and sales invoice
 * numbers and dates of its delivery status, the delivery status from the cloud, and the product
 * lines of the invoice.
 */
public class HistoryDetailViewModel {
    /**
     * Numbers and dates are strings, so they display as given and sort only as text; e.g. "9"
     * sorts after "10".
     */
    private String invoiceNumber;
    private String soInvoice;
    private String soDate;
    private String pfiInvoice;
    private String pfiDate;
    private String siInvoice;
    private String siDate;
    /**
     * Held exactly as received; no mapping from status text to a meaning is done here.
     */
    private String statusNexchief;
    private List<HistoryModel> historyList;

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getSoInvoice() {
        return soInvoice;
    }

    public void setSoInvoice(String soInvoice) {
        this.soInvoice = soInvoice;
    }

    public String getSoDate() {
        return soDate;
    }

    public void setSoDate(String soDate) {
        this.soDate = soDate;
    }

    public String getPfiInvoice() {
        return pfiInvoice;
    }

    public void setPfiInvoice(String pfiInvoice) {
        this.pfiInvoice = pfiInvoice;
    }

    public String getPfiDate() {
        return pfiDate;
    }

    public void setPfiDate(String pfiDate) {
        this.pfiDate = pfiDate;
    }

    public String getSiInvoice() {
        return siInvoice;
    }

    public void setSiInvoice(String siInvoice) {
        this.siInvoice = siInvoice;
    }

    public String getSiDate() {
        return siDate;
    }

    public void setSiDate(String siDate) {
        this.siDate = siDate;
    }

    public String getStatusNexchief() {
        return statusNexchief;
    }

    public void setStatusNexchief(String statusNexchief) {
        this.statusNexchief = statusNexchief;
    }

    public List<HistoryModel> getHistoryList() {
        return historyList;
    }

    /**
     * The list reference itself is stored, not a copy, so later changes the caller makes to that
     * list show through getHistoryList; a null is stored as null.
     */
    public void setHistoryList(List<HistoryModel> historyList) {
        this.historyList = historyList;
    }
}
