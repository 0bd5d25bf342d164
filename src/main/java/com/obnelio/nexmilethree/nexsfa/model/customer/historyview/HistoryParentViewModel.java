/*
 * Top level of the history view, with plain accessors and no logic; both fields are null until
 * set.
 */
package com.obnelio.nexmilethree.nexsfa.model.customer.historyview;

import java.util.List;

/**
 * One transaction date of a customer's history, with the invoices of that date below it.
 */
public class HistoryParentViewModel {
    private String transactionDate;
    private List<HistoryDetailViewModel> historyDetailViewList;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public List<HistoryDetailViewModel> getHistoryDetailViewList() {
        return historyDetailViewList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here; an empty list
     * leaves the date with no invoices.
     */
    public void setHistoryDetailViewList(List<HistoryDetailViewModel> historyDetailViewList) {
        this.historyDetailViewList = historyDetailViewList;
    }
}
