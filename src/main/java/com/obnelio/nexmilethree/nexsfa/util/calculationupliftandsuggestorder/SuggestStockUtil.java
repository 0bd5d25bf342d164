package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * An implementation of the SuggestStockCalculator interface for calculating suggested stock quantity based on data.
 */
public class SuggestStockUtil implements SuggestStockCalculator {
    /**
     * Calculates the suggested stock quantity based on the provided data.
     *
     * @param data The data required for calculation.
     * @return The calculated suggested stock quantity.
     */
    @Override
    public double calculateSuggestStock(SuggestStockData data) {
        // Rounds up after dividing; 10 over 3 gives 4.0. A zero invoice total gives Infinity or
        // NaN, and unparsable strings throw NumberFormatException.
        Double suggestStock = Math.ceil(Double.valueOf(data.suggestStock()) / Double.valueOf(data.totalInvoice()));
        // Division by zero is mapped to 0.0 instead of propagating a non-finite value.
        if (suggestStock.isInfinite() || suggestStock.isNaN()) {
            suggestStock = 0.0;
        }
        return suggestStock;
    }
}
