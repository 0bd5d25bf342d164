package com.obnelio.nexmilethree.nexsfa.util.calculationRemainingTarget;

/**
 * Represents the data structure for customer information.
 */
public interface CustomerData {
    /**
     * Gets the target for a 1-month period.
     *
     * @return The target for a 1-month period as a double.
     */
    double getTarget1Bulan();

    /**
     * Gets the actual MTD (Month to Date) performance.
     *
     * @return The actual MTD performance as a double.
     */
    double getActualMtd();

    /**
     * Gets the total target.
     *
     * @return The total target as a double.
     */
    double getTotalTarget();
}
