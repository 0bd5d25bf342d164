package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;

import java.util.ArrayList;

/**
 * An implementation of the CountReceivableCalculator interface for counting the number of receivable data items.
 */
public class CountReceivableUtil implements CountReceivableCalculator {
    /**
     * Calculates the countable size based on the number of receivable data items.
     *
     * @param data The receivable data to be counted.
     * @return The number of receivable data items in the data.
     */
    @Override
    public int calculateReceivableSize(ReceivableData data) {
        // The list is read once; a null list throws when its size is read.
        ArrayList<ReceivableModel> receivableModels = data.listReceivable();
        int countable = 0;
        // The loop counts one per element, so the result always equals the list size and is 0 for
        // an empty list.
        for(int i = 0;i<receivableModels.size();i++){
            countable++;
        }
        return countable;
    }
}
