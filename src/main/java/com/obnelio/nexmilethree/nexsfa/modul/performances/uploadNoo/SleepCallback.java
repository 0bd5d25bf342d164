/*
 * Single hook passed to SleepProcess; the implementations in ResumeProcess advance the reconnect
 * counter.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo;

public interface SleepCallback {

    public void onRunning();
}
