package com.obnelio.nexmilethree.nexsfa.util.calculationRemainingTarget;

/**
 * An interface for calculating the remaining target based on customer data.
 */
public interface CalculateRemainingTarget {
    /**
     * Calculates the remaining target for a customer based on their data.
     *
     * @param data The customer data to be used for calculation.
     * @return The remaining target as a Double.
     */
    Double calculateTarget(CustomerData data);
}
