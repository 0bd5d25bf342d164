package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

/**
 * An interface for calculating the countable size based on provided receivable data.
 */
public interface CountReceivableCalculator {
    /**
     * Calculates the countable size based on the provided receivable data.
     *
     * @param data The receivable data required for calculation.
     * @return The countable size calculated based on the provided data.
     */
    int calculateReceivableSize(ReceivableData data);
}
