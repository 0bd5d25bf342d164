/*
 * Receives the retry decision from ResumeProcess, either stop or continue, with a message and the
 * updated attempt count.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume;

public interface ResumeCallback {
    void stopResume(String errMessage, Integer lastCount);
    void nextResume(String errMessage, Integer lastCount);
}
