/*
 * Single hook that SleepProcess calls once its delay has finished.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume;

public interface SleepCallback {
    void onRunning();
}
