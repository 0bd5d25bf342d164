package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * An implementation of the UpliftCalculator interface for calculating uplift quantity based on data.
 */
public class UpliftUtil implements UpliftCalculator {
    /**
     * Calculates the uplift quantity based on the provided data.
     *
     * @param data The data required for calculation.
     * @return The calculated uplift quantity.
     */
    @Override
    public int calculateUplift(UpliftData data) {
        double average = data.averageOrderHistory();
        // The uplift string is a percentage: average 10 with uplift "20" gives 10 * 1.2 = 12,
        // minus stock 5 gives ceil(7.0) = 7. The result can be negative when stock already exceeds
        // the target.
        int uplift = (int) Math.ceil(average * ((Double.valueOf(Double.valueOf(data.upliftValue()) + 100) / 100))
                - Integer.valueOf(data.stockProductExistingStore()));
        return uplift;
    }
}
