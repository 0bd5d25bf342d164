/*
 * Declares two callbacks: one passes a filter flag with a TempModel, the other passes a reset
 * flag.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;

public interface CallbackFilterSO {
    void onFilteredSalesOrder(boolean isFiltered, TempModel tempModel);
    void onResetFilteredSalesOrder(boolean isReseted);
}
