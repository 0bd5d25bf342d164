/*
 * Declares two no-argument callbacks that return nothing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

public interface CallbackUpdate {
    void onUpdate();
    void onUpdateAdditionalCharge();
}
