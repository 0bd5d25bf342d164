/*
 * Callback that BottomSheetResetCheckOut calls when the user confirms the check-out reset.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet;

public interface CallBackResetCheckout {
    void doResetCheckout();
}
