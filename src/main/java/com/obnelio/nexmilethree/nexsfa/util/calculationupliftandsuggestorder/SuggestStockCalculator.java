package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * An interface for calculating the suggested stock quantity based on provided data.
 */
public interface SuggestStockCalculator {
    /**
     * Calculates the suggested stock quantity based on the provided data.
     *
     * @param data The data required for calculation.
     * @return The calculated suggested stock quantity.
     */
    double calculateSuggestStock(SuggestStockData data);
}
