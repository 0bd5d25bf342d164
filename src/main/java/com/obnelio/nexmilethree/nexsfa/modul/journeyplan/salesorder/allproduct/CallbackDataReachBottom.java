/*
 * Declares one no-argument callback, onReachBottom, with no result.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct;

public interface CallbackDataReachBottom {
    void onReachBottom();
}
