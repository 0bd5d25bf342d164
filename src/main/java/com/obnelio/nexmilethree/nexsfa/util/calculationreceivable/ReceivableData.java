package com.obnelio.nexmilethree.nexsfa.util.calculationreceivable;

import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;

import java.util.ArrayList;

/**
 * Represents an interface to retrieve a list of receivable data.
 */
public interface ReceivableData {
    /**
     * Retrieves a list of ReceivableModel objects representing receivable data.
     *
     * @return An ArrayList of ReceivableModel objects.
     */
    ArrayList<ReceivableModel> listReceivable();
}
