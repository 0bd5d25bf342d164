/*
 * Reads the receivable list from ReceivableData and adds up each item's amount due, parsed from
 * text.
 */
package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;

import java.util.ArrayList;

/**
 * An implementation of the NominalReceivableCalculator interface for calculating the nominal receivable amount.
 */
public class NominalReceivableUtil implements NominalReceivableCalculator {
    /**
     * Calculates the nominal receivable amount: the sum of the amount due of every item, before any
     * payment is taken off.
     *
     * @param data The receivable data to sum.
     * @return The nominal receivable amount.
     */
    @Override
    public double calculateNominalReceivable(ReceivableData data) {
        ArrayList<ReceivableModel> receivableModels = data.listReceivable();
        // An empty list returns 0.0.
        Double nominal = 0.0;
        for (int i = 0; i < receivableModels.size(); i++) {
            // Amounts "1500" and "2500.5" sum to 4000.5. A null amount throws NullPointerException
            // and non-numeric text throws NumberFormatException, ending the whole sum.
            nominal += Double.parseDouble(receivableModels.get(i).getAmountDue());
        }
        return nominal;
    }
}
