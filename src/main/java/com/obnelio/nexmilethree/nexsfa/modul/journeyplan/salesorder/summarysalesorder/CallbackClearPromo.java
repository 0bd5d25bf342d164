/*
 * Declares one no-argument callback that returns nothing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

public interface CallbackClearPromo {
    void onClearPromo();
}
