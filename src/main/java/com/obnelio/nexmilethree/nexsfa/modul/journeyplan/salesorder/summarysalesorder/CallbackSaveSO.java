/*
 * Declares one no-argument callback, onSaveSO, that returns nothing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

public interface CallbackSaveSO {
    void onSaveSO();
}
