/*
 * Callback interface through which a print command reaches its implementer.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary;

public interface CallbackPrint {
    void onPrintCommand();
}
