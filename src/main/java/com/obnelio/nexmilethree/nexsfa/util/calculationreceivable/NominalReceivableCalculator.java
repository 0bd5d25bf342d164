package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

/**
 * An interface for calculating the nominal receivable amount based on provided receivable data.
 */
public interface NominalReceivableCalculator {
    /**
     * Calculates the nominal receivable amount based on the provided receivable data.
     *
     * @param data The receivable data required for calculation.
     * @return The nominal receivable amount calculated based on the provided data.
     */
    double calculateNominalReceivable(ReceivableData data);
}
