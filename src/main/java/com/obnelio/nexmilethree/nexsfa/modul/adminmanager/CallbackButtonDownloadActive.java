/*
 * Single-method callback passing one boolean to whatever implements it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

public interface CallbackButtonDownloadActive {
    void onButtonDownloadActive(boolean isActive);
}
