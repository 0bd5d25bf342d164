/*
 * Holds four figures as text, each starting as the string "0" rather than null. A fresh instance
 * from the no-argument constructor can therefore be read or parsed as zero without a null check.
 */
package com.obnelio.nexmilethree.nexsfa.model;

public class SuggestStockModel {


    /**
     * A setter can still replace any of these defaults with null or non-numeric text, and the "0"
     * default holds only until then.
     */
    String suggestStock = "0";
    String totalInvoice = "0";
    String uplift = "0";
    String stockMonitoringPCS = "0";


    public SuggestStockModel() {
    }

    public String getSuggestStock() {
        return suggestStock;
    }

    public void setSuggestStock(String suggestStock) {
        this.suggestStock = suggestStock;
    }

    public String getTotalInvoice() {
        return totalInvoice;
    }

    public void setTotalInvoice(String totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    public String getUplift() {
        return uplift;
    }

    public void setUplift(String uplift) {
        this.uplift = uplift;
    }

    public String getStockMonitoringPCS() {
        return stockMonitoringPCS;
    }

    public void setStockMonitoringPCS(String stockMonitoringPCS) {
        this.stockMonitoringPCS = stockMonitoringPCS;
    }
}
