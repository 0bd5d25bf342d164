/*
 * A single no-argument callback that the screen implements to reload its list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall;

/**
 * Told by a download when its rows are stored, so the screen reloads its list.
 */
public interface CallBackRefreshAdapter {
    void refreshData();
}
