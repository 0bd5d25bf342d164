package com.obnelio.nexmilethree.nexsfa.util.calculationavgsku;

/**
 * Represents the data structure for average SKU dashboard information.
 */
public interface AvgSkuDashboardData {
    /**
     * Gets the extra SKU value.
     *
     * @return The extra SKU value as a double.
     */
    double getExtSku();

    /**
     * Gets the sold SKU value.
     *
     * @return The sold SKU value as a double.
     */
    double getSkuSold();

    /**
     * Gets the effective call count.
     *
     * @return The effective call count.
     */
    int getEffectiveCall();

    /**
     * Gets the extra effective call count.
     *
     * @return The extra effective call count.
     */
    int getExtraEffectiveCall();
}
