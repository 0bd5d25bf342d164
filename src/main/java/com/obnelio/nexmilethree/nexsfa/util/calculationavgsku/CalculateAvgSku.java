package com.obnelio.nexmilethree.nexsfa.util.calculationavgsku;

/**
 * An interface for calculating the average SKU based on provided data.
 */
public interface CalculateAvgSku {
    /**
     * Calculates the average SKU based on the provided data.
     *
     * @param data The data required for calculating the average SKU.
     * @return The calculated average SKU as a Double.
     */
    Double calculateData(AvgSkuDashboardData data);
}
