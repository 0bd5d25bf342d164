package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;

import java.util.ArrayList;

/**
 * An implementation of the RemainingReceivableCalculator interface for calculating the remaining receivable amount.
 */
public class RemainingReceivableUtil implements RemainingReceivableCalculator {
    /**
     * Calculates the remaining receivable amount based on provided receivable data.
     *
     * @param data The receivable data to calculate the remaining receivable from.
     * @return The calculated remaining receivable amount.
     */
    @Override
    public double calculateRemainingReceivable(ReceivableData data) {
        ArrayList<ReceivableModel> receivableModels = data.listReceivable();
        // Starts at 0.0, so an empty list reports no remaining receivable.
        Double remaining = 0.0;
        for (int i = 0; i < receivableModels.size(); i++) {
            // Every amount is held as a string; a null value throws NullPointerException and a
            // non-numeric value throws NumberFormatException, which aborts the whole sum.
            Double amountDue = Double.parseDouble(receivableModels.get(i).getAmountDue());
            Double cashPay = Double.parseDouble(receivableModels.get(i).getCashPay());
            Double giroPay = Double.parseDouble(receivableModels.get(i).getGiroPay());
            Double transfer = Double.parseDouble(receivableModels.get(i).getTransfer());
            Double returPay = Double.parseDouble(receivableModels.get(i).getReturPay());
            Double adjustmentPay = Double.parseDouble(receivableModels.get(i).getAdjustment());
            // Each item adds amount due minus all five payment kinds; for example 1000 - (300 + 0
            // + 200 + 0 + 0) adds 500. Overpaid items subtract from the total.
            remaining += amountDue - (cashPay + giroPay + transfer + returPay + adjustmentPay);
        }
        return remaining;
    }
}
