/*
 * Single callback passing a product total, as a string, to its listener.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

public interface CallbackUpdateBadge {
    public void onUpdateBadge(String totalProduct);
}
