package com.obnelio.nexmilethree.nexsfa.util.calculationupliftandsuggestorder;

/**
 * Represents the data used for calculating uplift values.
 */
public interface UpliftData {
    /**
     * Retrieves the average order history value.
     *
     * @return The average order history value.
     */
    double averageOrderHistory();

    /**
     * Retrieves the stock product value in an existing store.
     *
     * @return The stock product value in an existing store.
     */
    int stockProductExistingStore();

    /**
     * Retrieves the uplift value as a string.
     *
     * @return The uplift value as a string.
     */
    String upliftValue();
}
