package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * An interface for calculating the uplift value based on provided data.
 */
public interface UpliftCalculator {
    /**
     * Calculates the uplift value based on the provided data.
     *
     * @param data The data required for calculation.
     * @return The calculated uplift value.
     */
    int calculateUplift(UpliftData data);
}
