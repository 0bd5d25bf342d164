package com.obnelio.nexmilethree.nexsfa.util.calculationavgsku;

/**
 * An implementation of the CalculateAvgSku interface for calculating the average SKU.
 */
public class AvgSkuCalculator implements CalculateAvgSku {
    /**
     * Calculates the average SKU based on the provided data.
     *
     * @param data The data required for calculating the average SKU.
     * @return The calculated average SKU as a Double.
     */
    @Override
    public Double calculateData(AvgSkuDashboardData data) {
        double skuPlusExtSku = data.getSkuSold() + data.getExtSku(); // Calculate the total SKU value
        double effectivePlusExtraCall = data.getEffectiveCall() + data.getExtraEffectiveCall(); // Calculate the total call count
        // Both sums are done in double, so zero calls gives NaN or Infinity instead of an
        // exception; for example 12 SKUs over 4 calls gives 3.0.
        Double avgSku = skuPlusExtSku / effectivePlusExtraCall; // Calculate the average SKU
        // NaN (0/0) and Infinity (n/0) both collapse to 0.0, so callers never see a non-finite
        // average.
        if (avgSku.isNaN() || avgSku.isInfinite()) {
            avgSku = 0.0; // Handle cases where division result is not a number or infinite
        }
        return avgSku; // Return the calculated average SKU
    }
}
