package com.obnelio.nexmilethree.nexsfa.util.calculationRemainingTarget;

/**
 * An implementation of the CalculateRemainingTarget interface that calculates the remaining target based on customer data.
 */
public class RemainingTargetCalculator implements CalculateRemainingTarget {
    /**
     * Calculates the remaining target for a customer based on their data.
     *
     * @param data The customer data to be used for calculation.
     * @return The remaining target as a Double.
     */
    @Override
    public Double calculateTarget(CustomerData data) {
        // The result is the month target minus both actual MTD and total target; for example 100 -
        // 40 - 30 gives 30. Nothing clamps it, so it can be negative.
        return data.getTarget1Bulan() - data.getActualMtd() - data.getTotalTarget();
    }
}
