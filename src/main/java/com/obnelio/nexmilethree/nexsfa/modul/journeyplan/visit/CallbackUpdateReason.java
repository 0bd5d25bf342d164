/*
 * Holds a single no-argument callback; HomeVisitActivity implements it by redrawing its hub.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

/**
 * Told when BottomSheetReason closes, so the visit hub shows the reason stored for the visit.
 */
public interface CallbackUpdateReason {
    void onUpdate();
}
