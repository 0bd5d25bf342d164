package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * Represents the data used for suggesting stock quantity.
 */
public interface SuggestStockData {
    /**
     * Retrieves the suggested stock quantity as a string.
     *
     * @return The suggested stock quantity as a string.
     */
    String suggestStock();

    /**
     * Retrieves the total invoice amount as a string.
     *
     * @return The total invoice amount as a string.
     */
    String totalInvoice();
}
