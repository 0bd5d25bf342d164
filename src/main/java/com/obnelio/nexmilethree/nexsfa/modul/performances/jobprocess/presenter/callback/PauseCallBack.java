/*
 * Signals a switch between paused and active states, each carrying a message string.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface PauseCallBack {
    void onPause(String message);
    void onActive(String message);
}
