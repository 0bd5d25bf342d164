package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

/**
 * An interface for calculating the remaining receivable amount based on provided receivable data.
 */
public interface RemainingReceivableCalculator {
    /**
     * Calculates the remaining receivable amount based on the provided receivable data.
     *
     * @param data The receivable data required for calculation.
     * @return The remaining receivable amount calculated based on the provided data.
     */
    double calculateRemainingReceivable(ReceivableData data);
}
